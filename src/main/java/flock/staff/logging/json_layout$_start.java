/*
 * Marks the layout started for Logback's lifecycle by calling set-started! with true; the function
 * is fetched from its var on each call, so a redefinition applies.
 */
package flock.staff.logging;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (-start [this]): (set-started! this true).
 */
public final class json_layout$_start extends AFunction {
   public static final Var const__0 = RT.var("flock.staff.logging.json-layout", "set-started!");

   @Override
   public Object invoke(Object this_) {
      return ((IFn)const__0.getRawRoot()).invoke(this_, Boolean.TRUE);
   }
}
