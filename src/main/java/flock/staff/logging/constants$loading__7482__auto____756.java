/*
 * Sets up the namespace the way its ns form does: for the current thread it binds Compiler/LOADER
 * to this class's loader, refers clojure.core into the current namespace, then drops the binding.
 */
package flock.staff.logging;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * What the namespace's ns form does: refers clojure.core with Compiler/LOADER bound to this
 * class's loader.
 */
public final class constants$loading__7482__auto____756 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");

   @Override
   public Object invoke() {
      // With this binding, class and namespace lookups made during refer go through the loader
      // that loaded this namespace.
      Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
      try {
         return ((IFn)const__0.getRawRoot()).invoke(const__1);
      } finally {
         Var.popThreadBindings();
      }
   }
}
