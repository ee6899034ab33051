/*
 * Reads back the Logback context that _setContext stored in the layout's state atom; it is nil
 * before that, since the map built by _init has no :context.
 */
package flock.staff.logging;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (-getContext [this]): (:context @(.state this)).
 */
public final class json_layout$_getContext extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "context");

   @Override
   public Object invoke(Object this_) {
      return const__0.invoke(((Atom)((JsonLayout)this_).state).deref());
   }
}
