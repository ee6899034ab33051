package flock.staff.logging;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;

/**
 * (-init []): [[] state], where state is an atom of {:pretty false, :started? false}; the
 * setters and the lifecycle functions swap it, since JsonLayout.state itself is final.
 */
public final class json_layout$_init extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "pretty");
   public static final Keyword const__1 = RT.keyword(null, "started?");

   @Override
   public Object invoke() {
      return Tuple.create(PersistentVector.EMPTY, new Atom(RT.map(const__0, Boolean.FALSE, const__1, Boolean.FALSE)));
   }
}
