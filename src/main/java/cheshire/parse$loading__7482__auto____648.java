package cheshire;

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
 * clojure.core and imports JsonParser and JsonToken.
 */
public final class parse$loading__7482__auto____648 extends AFunction {
public static final Var referVar = RT.var("clojure.core", "refer");
public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

@Override
public Object invoke() {
	Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
	try {
		((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
		Namespace ns = (Namespace)RT.CURRENT_NS.deref();
		ns.importClass(RT.classForNameNonLoading("com.fasterxml.jackson.core.JsonParser"));
		return ns.importClass(RT.classForNameNonLoading("com.fasterxml.jackson.core.JsonToken"));
	} finally {
		Var.popThreadBindings();
	}
}
}
