package flock.staff.logging;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (-setPretty [this pretty]): (swap! (.state this) assoc :pretty (boolean pretty)); a null
 * Boolean counts as false.
 */
public final class json_layout$_setPretty extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "assoc");
   public static final Keyword const__1 = RT.keyword(null, "pretty");

   @Override
   public Object invoke(Object this_, Object pretty) {
      return ((Atom)((JsonLayout)this_).state).swap((IFn)const__0.getRawRoot(), const__1, RT.booleanCast(pretty) ? Boolean.TRUE : Boolean.FALSE);
   }
}
