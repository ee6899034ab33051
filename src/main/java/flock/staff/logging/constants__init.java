/*
 * Loads the flock.staff.logging.constants namespace when the class is initialized. The static
 * block fills the constant fields, and load then switches into the namespace, runs its setup, and
 * binds three vars to fixed values. Two of those vars hold string keys and the third holds a
 * keyword.
 */
package flock.staff.logging;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class constants__init {
   /**
    * The root of this Var is clojure.core/in-ns. load reads it first, so __init0 must have filled
    * it before load is called.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__9;
   public static Var const__10;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__15;
   public static Keyword const__16;
   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null, "flock.staff.logging.constants");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("flock.staff.logging.constants", "mdc-context-key");
      const__9 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/constants.clj"}))));
      const__10 = RT.var("flock.staff.logging.constants", "mdc-request-id-key");
      const__12 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/constants.clj"}))));
      const__13 = RT.var("flock.staff.logging.constants", "context-request-id-key");
      const__15 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/constants.clj"}))));
      const__16 = RT.keyword(null, "__request-id");
   }
   
   public static void load() {
      ((IFn)(const__0.getRawRoot())).invoke(const__1);
       new constants$loading__7482__auto____756().invoke();
       // The namespace symbol here is never clojure.core, so the setup always runs inside an STM
       // transaction.
       if(!(const__1.equals(const__2))) {
          try {
             LockingTransaction.runInTransaction(new constants$fn__758());
          } catch (Exception e) {
             // rethrow the checked exception unchanged
             throw Util.sneakyThrow(e);
          }
       }
      Var mdcContextKey = const__3;
      // Metadata is set before the root binding, so the var already carries its source location
      // when its value becomes visible.
      mdcContextKey.setMeta((IPersistentMap)const__9);
       mdcContextKey.bindRoot("context");
      Var mdcRequestIdKey = const__10;
      mdcRequestIdKey.setMeta((IPersistentMap)const__12);
       mdcRequestIdKey.bindRoot("request-id");
      Var contextRequestIdKey = const__13;
      contextRequestIdKey.setMeta((IPersistentMap)const__15);
       // This root is the keyword :__request-id, unlike the two string roots above. Lookups that
       // use this key must match a keyword, not a string.
       contextRequestIdKey.bindRoot(const__16);
   }
   
   static  {
     __init0();
     Compiler.pushNSandLoader(RT.classForName("flock.staff.logging.constants__init").getClassLoader());
      try {
        load();
      } finally {
        // Pops the bindings that pushNSandLoader pushed, even when load throws, so the loading
        // thread's namespace and class loader bindings do not leak.
        Var.popThreadBindings();
      }
   }
}
