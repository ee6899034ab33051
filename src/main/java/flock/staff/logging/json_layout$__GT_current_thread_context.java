package flock.staff.logging;

import ch.qos.logback.classic.spi.ILoggingEvent;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (->current-thread-context [event]): the JSON object in the event's MDC under
 * constants/mdc-context-key, parsed into keyword keys, plus the MDC's
 * constants/mdc-request-id-key under constants/context-request-id-key; nil when neither is set.
 */
public final class json_layout$__GT_current_thread_context extends AFunction {
   public static final Var const__0 = RT.var("flock.staff.logging.constants", "mdc-context-key");
   public static final Var const__1 = RT.var("cheshire.core", "parse-string");
   public static final Var const__2 = RT.var("flock.staff.logging.constants", "mdc-request-id-key");
   public static final Var const__3 = RT.var("flock.staff.logging.constants", "context-request-id-key");

   @Override
   public Object invoke(Object event) {
      final Object mdc = ((ILoggingEvent)event).getMDCPropertyMap();
      final Object json = RT.get(mdc, const__0.getRawRoot());
      final Object context = json == null ? null : ((IFn)const__1.getRawRoot()).invoke(json, Boolean.TRUE);
      final Object requestId = RT.get(mdc, const__2.getRawRoot());
      return requestId == null ? context : RT.assoc(context, const__3.getRawRoot(), requestId);
   }
}
