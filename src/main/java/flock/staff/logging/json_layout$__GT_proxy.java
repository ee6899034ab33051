package flock.staff.logging;

import ch.qos.logback.classic.spi.ILoggingEvent;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (->proxy [event]): ->throwable-proxy of the event's throwable proxy, nil when it has none.
 */
public final class json_layout$__GT_proxy extends AFunction {
   public static final Var const__0 = RT.var("flock.staff.logging.json-layout", "->throwable-proxy");

   @Override
   public Object invoke(Object event) {
      final Object proxy = ((ILoggingEvent)event).getThrowableProxy();
      return proxy == null ? null : ((IFn)const__0.getRawRoot()).invoke(proxy);
   }
}
