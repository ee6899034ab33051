/*
 * Sets up the namespace's references before its body runs. It refers core, imports one Logback
 * class and requires two libraries under short aliases.
 */
package flock.staff.logging;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * What the namespace's ns form does: with Compiler/LOADER bound to this class's loader, refers
 * clojure.core, imports ILoggingEvent (the unqualified :tag of -doLayout's event) and requires
 * cheshire.core and flock.staff.logging.constants.
 */
public final class json_layout$loading__7482__auto____46 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");
   public static final Var const__2 = RT.var("clojure.core", "require");
   public static final Object const__3 = RT.vector(Symbol.intern(null, "cheshire.core"), RT.keyword(null, "as"), Symbol.intern(null, "json"));
   public static final Object const__4 = RT.vector(Symbol.intern(null, "flock.staff.logging.constants"), RT.keyword(null, "as"), Symbol.intern(null, "constants"));

   @Override
   public Object invoke() {
      // Binding Compiler/LOADER lets require resolve namespace files and classes through this
      // class's own loader while the ns body loads.
      Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("ch.qos.logback.classic.spi.ILoggingEvent"));
         // Both libraries load in one require call, cheshire.core first, and their aliases json
         // and constants are added to the current namespace.
         return ((IFn)const__2.getRawRoot()).invoke(const__3, const__4);
      } finally {
         // The binding is popped in finally so it never outlives this call, even when a require
         // fails.
         Var.popThreadBindings();
      }
   }
}
