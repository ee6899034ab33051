/*
 * Turns the first stack frame that Logback recorded for the logging call into a map of class,
 * method, file and line.
 */
package flock.staff.logging;

import ch.qos.logback.classic.spi.ILoggingEvent;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (->caller [event]): {:class :method :file :line} of the event's first caller-data element,
 * nil when there is none.
 */
public final class json_layout$__GT_caller extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "class");
   public static final Keyword const__1 = RT.keyword(null, "method");
   public static final Keyword const__2 = RT.keyword(null, "file");
   public static final Keyword const__3 = RT.keyword(null, "line");

   @Override
   public Object invoke(Object event) {
      // RT.first of a null or empty array is null, so an event without caller data yields nil
      // instead of failing.
      final StackTraceElement caller = (StackTraceElement)RT.first(((ILoggingEvent)event).getCallerData());
      // The file name can be null and the line number negative when unknown, and both are stored
      // as they are.
      return caller == null ? null : RT.map(const__0, caller.getClassName(), const__1, caller.getMethodName(), const__2, caller.getFileName(), const__3, caller.getLineNumber());
   }
}
