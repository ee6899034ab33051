package flock.staff.logging;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (-isStarted [this]): (boolean (:started? @(.state this))).
 */
public final class json_layout$_isStarted extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "started?");

   @Override
   public Object invoke(Object this_) {
      // booleanCast turns nil or false into false, so a state without :started? reads as not
      // started.
      return RT.booleanCast(const__0.invoke(((Atom)((JsonLayout)this_).state).deref())) ? Boolean.TRUE : Boolean.FALSE;
   }
}
