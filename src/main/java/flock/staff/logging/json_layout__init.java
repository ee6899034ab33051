/*
 * Loads the flock.staff.logging.json-layout namespace when the class is initialized. __init0 fills
 * paired static fields: a Var, then a map holding that var's source position and, for every var
 * here, its argument lists. load switches into the namespace, runs its setup, and then binds
 * eighteen vars in declaration order, setting each one's metadata before its root function object.
 * The var names mirror a Logback layout's lifecycle, context and formatting methods with a dash
 * prefix, alongside helpers for thread context, throwable proxies and caller data. The static
 * block fixes the call order: __init0, push namespace bindings, load, pop.
 */
package flock.staff.logging;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class json_layout__init {
   /**
    * Each Var field is followed by the AFn metadata field for that same var, and load walks the
    * pairs in the order they are declared here.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__20;
   public static Var const__21;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__28;
   public static Var const__29;
   public static AFn const__32;
   public static Var const__33;
   public static AFn const__36;
   public static Var const__37;
   public static AFn const__40;
   public static Var const__41;
   public static AFn const__44;
   public static Var const__45;
   public static AFn const__48;
   public static Var const__49;
   public static AFn const__52;
   public static Var const__53;
   public static AFn const__56;
   public static Var const__57;
   public static AFn const__60;
   public static Var const__61;
   public static AFn const__64;
   public static Var const__65;
   public static AFn const__68;
   public static Var const__69;
   public static AFn const__72;
   public static Var const__73;
   public static AFn const__76;
   public static Var const__77;
   public static AFn const__80;
   /**
    * Must run before load, because load only reads these fields; if they were still null, the
    * first setMeta call would fail.
    */
   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null, "flock.staff.logging.json-layout");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("flock.staff.logging.json-layout", "set-started!");
      // The arglists value is a list with one vector per arity, here the single arity [this
      // started?]. The :private true entry hides set-started! from the public mappings of the
      // namespace.
      const__12 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "started?"))})), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__13 = RT.var("flock.staff.logging.json-layout", "-init");
      // An empty vector records -init as a zero-argument function. Every other dash-prefixed entry
      // takes this as its first argument.
      const__16 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create()})), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__17 = RT.var("flock.staff.logging.json-layout", "-start");
      const__20 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__21 = RT.var("flock.staff.logging.json-layout", "-stop");
      const__24 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__25 = RT.var("flock.staff.logging.json-layout", "-isStarted");
      const__28 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__29 = RT.var("flock.staff.logging.json-layout", "-setContext");
      // The context argument symbol carries a :tag of ch.qos.logback.core.Context, which lets
      // calls on it be resolved against that Logback type rather than by reflection.
      const__32 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {
            Tuple.create(Symbol.intern(null, "this"), 
                         (IObj)(Symbol.intern(null, "context")).withMeta((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "tag"), Symbol.intern(null, "ch.qos.logback.core.Context")})))
            )
            })), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__33 = RT.var("flock.staff.logging.json-layout", "-getContext");
      const__36 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__37 = RT.var("flock.staff.logging.json-layout", "-setPretty");
      // The pretty argument is tagged with Boolean, so it is hinted as the boxed java.lang.Boolean
      // rather than a primitive.
      const__40 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {
            Tuple.create(Symbol.intern(null, "this"), 
                         (IObj)(Symbol.intern(null, "pretty")).withMeta((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "tag"), Symbol.intern(null, "Boolean")})))
            )
            })), RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__41 = RT.var("flock.staff.logging.json-layout", "->current-thread-context");
      // ->current-thread-context, ->throwable-proxy and ->proxy are marked :private. ->caller
      // below is not, so it stays reachable from other namespaces.
      const__44 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "event"))})), RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__45 = RT.var("flock.staff.logging.json-layout", "->throwable-proxy");
      const__48 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "t-proxy"))})), RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__49 = RT.var("flock.staff.logging.json-layout", "->proxy");
      const__52 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "event"))})), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__53 = RT.var("flock.staff.logging.json-layout", "->caller");
      const__56 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "event"))})), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__57 = RT.var("flock.staff.logging.json-layout", "-doLayout");
      // The event argument is tagged with the short name ILoggingEvent, which is resolved through
      // the namespace's imports rather than given as a fully qualified class.
      const__60 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {
            Tuple.create(Symbol.intern(null, "this"), 
                         (IObj)(Symbol.intern(null, "event")).withMeta((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "tag"), Symbol.intern(null, "ILoggingEvent")})))
            )
            })), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__61 = RT.var("flock.staff.logging.json-layout", "-getContentType");
      // This getter and the four header and footer getters after it all take only this, so their
      // metadata maps differ only in name and source line.
      const__64 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__65 = RT.var("flock.staff.logging.json-layout", "-getFileHeader");
      const__68 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__69 = RT.var("flock.staff.logging.json-layout", "-getPresentationHeader");
      const__72 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 108, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__73 = RT.var("flock.staff.logging.json-layout", "-getPresentationFooter");
      const__76 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 109, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
      const__77 = RT.var("flock.staff.logging.json-layout", "-getFileFooter");
      const__80 = ((AFn)((IPersistentMap)(RT.map(new Object [] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object [] {Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "flock/staff/logging/json_layout.clj"}))));
   }
   
   /**
    * The in-ns call makes json-layout the current namespace for the setup code that runs next,
    * inside the bindings pushed by the static block.
    */
   public static void load() {
      ((IFn)(const__0.getRawRoot())).invoke(const__1);
       new json_layout$loading__7482__auto____46().invoke();
       // The namespace symbol never equals clojure.core here, so the transaction always runs.
       if(!(const__1.equals(const__2))) {
          try {
             LockingTransaction.runInTransaction(new json_layout$fn__760());
          } catch (Exception e) {
             // rethrow the checked exception unchanged
             throw Util.sneakyThrow(e);
          }
       }
      // Each var gets its metadata first and then its root. Code that dereferences one of these
      // vars before its bindRoot finds it unbound.
      Var setStarted = const__3;
      setStarted.setMeta((IPersistentMap)const__12);
       setStarted.bindRoot(new json_layout$set_started_BANG_());
      Var init = const__13;
      init.setMeta((IPersistentMap)const__16);
       init.bindRoot(new json_layout$_init());
      Var start = const__17;
      start.setMeta((IPersistentMap)const__20);
       start.bindRoot(new json_layout$_start());
      Var stop = const__21;
      stop.setMeta((IPersistentMap)const__24);
       stop.bindRoot(new json_layout$_stop());
      Var isStarted = const__25;
      isStarted.setMeta((IPersistentMap)const__28);
       isStarted.bindRoot(new json_layout$_isStarted());
      Var setContext = const__29;
      setContext.setMeta((IPersistentMap)const__32);
       setContext.bindRoot(new json_layout$_setContext());
      Var getContext = const__33;
      getContext.setMeta((IPersistentMap)const__36);
       getContext.bindRoot(new json_layout$_getContext());
      Var setPretty = const__37;
      setPretty.setMeta((IPersistentMap)const__40);
       setPretty.bindRoot(new json_layout$_setPretty());
      Var currentThreadContext = const__41;
      currentThreadContext.setMeta((IPersistentMap)const__44);
       currentThreadContext.bindRoot(new json_layout$__GT_current_thread_context());
      Var throwableProxy = const__45;
      throwableProxy.setMeta((IPersistentMap)const__48);
       throwableProxy.bindRoot(new json_layout$__GT_throwable_proxy());
      Var proxy = const__49;
      proxy.setMeta((IPersistentMap)const__52);
       proxy.bindRoot(new json_layout$__GT_proxy());
      Var caller = const__53;
      caller.setMeta((IPersistentMap)const__56);
       caller.bindRoot(new json_layout$__GT_caller());
      Var doLayout = const__57;
      doLayout.setMeta((IPersistentMap)const__60);
       // Binds the function whose recorded argument list has the ILoggingEvent-tagged event
       // parameter.
       doLayout.bindRoot(new json_layout$_doLayout());
      Var getContentType = const__61;
      getContentType.setMeta((IPersistentMap)const__64);
       getContentType.bindRoot(new json_layout$_getContentType());
      Var getFileHeader = const__65;
      getFileHeader.setMeta((IPersistentMap)const__68);
       getFileHeader.bindRoot(new json_layout$_getFileHeader());
      Var getPresentationHeader = const__69;
      getPresentationHeader.setMeta((IPersistentMap)const__72);
       getPresentationHeader.bindRoot(new json_layout$_getPresentationHeader());
      Var getPresentationFooter = const__73;
      getPresentationFooter.setMeta((IPersistentMap)const__76);
       getPresentationFooter.bindRoot(new json_layout$_getPresentationFooter());
      Var getFileFooter = const__77;
      getFileFooter.setMeta((IPersistentMap)const__80);
       // This is the last binding. After it, every var interned in __init0 has both its metadata
       // and a root value.
       getFileFooter.bindRoot(new json_layout$_getFileFooter());
   }
   
   static  {
     __init0();
     // Pushes bindings for the current namespace and for this class's own class loader, so load
     // runs with that loader. The finally below pops them even if load throws.
     Compiler.pushNSandLoader(RT.classForName("flock.staff.logging.json_layout__init").getClassLoader());
      try {
        load();
      } finally {
        Var.popThreadBindings();
      }
   }
}
