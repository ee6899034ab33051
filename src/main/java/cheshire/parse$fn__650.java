/*
 * Marks cheshire.parse as loaded by commuting conj onto the *loaded-libs* ref, so later requires
 * of the namespace skip reloading it.
 */
package cheshire;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds cheshire.parse to clojure.core/*loaded-libs*; load() runs it inside a transaction.
 */
public final class parse$fn__650 extends AFunction {
public static final Var commuteVar = RT.var("clojure.core", "commute");
public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
public static final Var conjVar = RT.var("clojure.core", "conj");
public static final AFn parseNsSymbol = Symbol.intern(null, "cheshire.parse");

@Override
public Object invoke() {
	// get returns the ref held by *loaded-libs*, and commute adds the symbol to that ref's set;
	// outside a transaction commute throws.
	return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), parseNsSymbol);
}
}
