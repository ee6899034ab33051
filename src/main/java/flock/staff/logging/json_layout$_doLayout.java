/*
 * Formats one Logback event as a line of JSON. It starts from the fields every event has, then
 * adds each optional section returned by the ->current-thread-context, ->proxy and ->caller
 * helpers. It reads :pretty from the state atom that _init creates and _setPretty updates.
 */
package flock.staff.logging;

import ch.qos.logback.classic.spi.ILoggingEvent;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;

/**
 * (-doLayout [this event]): the event as one JSON object, written with
 * cheshire.core/generate-string (pretty when the layout's :pretty is true), then the line
 * separator. context, exception and caller are there only when the event has them.
 */
public final class json_layout$_doLayout extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "timestamp");
   public static final Keyword const__1 = RT.keyword(null, "level");
   public static final Keyword const__2 = RT.keyword(null, "thread");
   public static final Keyword const__3 = RT.keyword(null, "logger");
   public static final Keyword const__4 = RT.keyword(null, "message");
   public static final Keyword const__5 = RT.keyword(null, "context");
   public static final Var const__6 = RT.var("flock.staff.logging.json-layout", "->current-thread-context");
   public static final Keyword const__7 = RT.keyword(null, "exception");
   public static final Var const__8 = RT.var("flock.staff.logging.json-layout", "->proxy");
   public static final Keyword const__9 = RT.keyword(null, "caller");
   public static final Var const__10 = RT.var("flock.staff.logging.json-layout", "->caller");
   public static final Keyword const__11 = RT.keyword(null, "pretty");
   public static final Var const__12 = RT.var("cheshire.core", "generate-string");

   @Override
   public Object invoke(Object this_, Object event) {
      final ILoggingEvent e = (ILoggingEvent)event;
      // The timestamp, in milliseconds since the epoch, becomes ISO-8601 UTC, e.g. 0 gives
      // 1970-01-01T00:00:00Z, and the level becomes its name, such as WARN.
      Object json = RT.map(const__0, Instant.ofEpochMilli(e.getTimeStamp()).toString(), const__1, String.valueOf(e.getLevel()),
            const__2, e.getThreadName(), const__3, e.getLoggerName(), const__4, e.getFormattedMessage());
      // The helpers are looked up through their vars for each event, so redefining them changes
      // the output without rebuilding the layout.
      final Object context = ((IFn)const__6.getRawRoot()).invoke(event);
      // A key is added only when its helper returns non-nil, so an event logged after MDC.clear()
      // with no throwable has neither context nor exception.
      if(context != null) json = RT.assoc(json, const__5, context);
      final Object exception = ((IFn)const__8.getRawRoot()).invoke(event);
      if(exception != null) json = RT.assoc(json, const__7, exception);
      final Object caller = ((IFn)const__10.getRawRoot()).invoke(event);
      if(caller != null) json = RT.assoc(json, const__9, caller);
      // Invoking the keyword on the dereferenced state map reads :pretty, which _init sets to
      // false and _setPretty always stores as a Boolean.
      final Object pretty = const__11.invoke(((Atom)((JsonLayout)this_).state).deref());
      // The option map is rebuilt for every event, and the platform line separator ends each
      // record even when pretty output spans several lines.
      return ((IFn)const__12.getRawRoot()).invoke(json, RT.map(const__11, pretty)) + System.lineSeparator();
   }
}
