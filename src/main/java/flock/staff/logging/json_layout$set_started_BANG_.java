/*
 * Records the layout's started flag in the map held by its state atom.
 */
package flock.staff.logging;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (set-started! [this started?]): (swap! (.state this) assoc :started? started?).
 */
public final class json_layout$set_started_BANG_ extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "assoc");
   public static final Keyword const__1 = RT.keyword(null, "started?");

   @Override
   public Object invoke(Object this_, Object started) {
      // swap! applies assoc atomically and retries under contention, so the other keys in the
      // state map survive. An argument that is not a JsonLayout fails the cast.
      return ((Atom)((JsonLayout)this_).state).swap((IFn)const__0.getRawRoot(), const__1, started);
   }
}
