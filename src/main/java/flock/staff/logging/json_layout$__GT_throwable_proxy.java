/*
 * Converts a Logback throwable proxy into nested maps, one per exception. It recurses through the
 * var for each cause, so a chain of causes becomes a chain of nested :cause maps.
 */
package flock.staff.logging;

import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.StackTraceElementProxy;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (->throwable-proxy [t-proxy]): {:class :message :stack-trace [one string a frame]}, with
 * :cause, of the same shape, when the proxy has a cause.
 */
public final class json_layout$__GT_throwable_proxy extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "class");
   public static final Keyword const__1 = RT.keyword(null, "message");
   public static final Keyword const__2 = RT.keyword(null, "stack-trace");
   public static final Keyword const__3 = RT.keyword(null, "cause");
   public static final Var const__4 = RT.var("flock.staff.logging.json-layout", "->throwable-proxy");

   @Override
   public Object invoke(Object tProxy) {
      final IThrowableProxy proxy = (IThrowableProxy)tProxy;
      ITransientCollection stackTrace = PersistentVector.EMPTY.asTransient();
      // Frames are added in the proxy's array order, so the vector keeps the order of the recorded
      // trace.
      for(StackTraceElementProxy frame : proxy.getStackTraceElementProxyArray()) {
         // Each frame is rendered the way StackTraceElement.toString renders it, e.g.
         // example.Example.main(Example.java:15).
         stackTrace = stackTrace.conj(String.valueOf(frame.getStackTraceElement()));
      }
      // A null message is stored as nil under :message.
      final Object result = RT.map(const__0, proxy.getClassName(), const__1, proxy.getMessage(), const__2, stackTrace.persistent());
      final IThrowableProxy cause = proxy.getCause();
      // Recursion depth equals the length of the cause chain, e.g. an IllegalStateException caused
      // by an IOException gives one nested :cause with no cause below it.
      return cause == null ? result : RT.assoc(result, const__3, ((IFn)const__4.getRawRoot()).invoke(cause));
   }
}
