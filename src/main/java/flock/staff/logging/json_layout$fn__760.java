/*
 * Marks the json-layout namespace as loaded by commuting conj of its symbol onto the Ref held in
 * *loaded-libs*.
 */
package flock.staff.logging;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds the namespace to clojure.core/*loaded-libs*; load() runs it inside a transaction.
 */
public final class json_layout$fn__760 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "commute");
   public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
   public static final Var const__2 = RT.var("clojure.core", "conj");
   public static final AFn const__3 = Symbol.intern(null, "flock.staff.logging.json-layout");

   @Override
   public Object invoke() {
      // get() reads the Var's current value, which is the Ref. commute throws when no transaction
      // is running, and conj onto the set ignores a symbol that is already there.
      return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
   }
}
