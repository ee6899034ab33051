/*
 * Stores the Logback context in the layout's state atom, where _getContext reads it back.
 */
package flock.staff.logging;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (-setContext [this context]): (swap! (.state this) assoc :context context).
 */
public final class json_layout$_setContext extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "assoc");
   public static final Keyword const__1 = RT.keyword(null, "context");

   @Override
   public Object invoke(Object this_, Object context) {
      // swap! retries assoc until its compare-and-set succeeds, so concurrent updates do not drop
      // the :pretty or :started? entries; the new state map is returned.
      return ((Atom)((JsonLayout)this_).state).swap((IFn)const__0.getRawRoot(), const__1, context);
   }
}
