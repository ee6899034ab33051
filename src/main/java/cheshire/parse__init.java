/*
 * Sets up the cheshire.parse namespace at class initialization: the static block fills every
 * static field through __init0, then runs load with the namespace and this class's loader pushed
 * as thread bindings. load makes cheshire.parse the current namespace and runs its loading and
 * registration functions. It then gives each var its metadata and root value in a fixed order.
 * parse* is only declared at first and gets its root last, after parse-object, parse-array and
 * lazily-parse-array. *use-bigdecimals?* becomes dynamic with root false, and tag becomes a macro.
 */
package cheshire;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class parse__init {
/**
 * Each field is written once by __init0 before load reads it. The Var fields name vars in
 * cheshire.parse or clojure.core, and the AFn fields hold the metadata maps that load installs
 * with setMeta.
 */
public static Var inNsVar;
public static AFn parseNsSymbol;
public static AFn clojureCoreSymbol;
public static Var parseStarVar;
public static AFn parseStarMeta;
public static Var useBigdecimalsVar;
public static AFn useBigdecimalsMeta;
public static Var tagVar;
public static AFn tagMeta;
public static Var parseObjectVar;
public static AFn parseObjectMeta;
public static Var alterMetaVar;
public static Var assocVar;
public static Keyword inlineKeyword;
public static Var parseArrayVar;
public static AFn parseArrayMeta;
public static Var lazilyParseArrayVar;
public static AFn lazilyParseArrayMeta;
public static AFn parseStarArglistsMeta;
public static Var parseStrictVar;
public static AFn parseStrictMeta;
public static Var parseVar;
public static AFn parseMeta;

/**
 * Order matters here: setMeta replaces a var's whole metadata map, so each :inline entry added
 * through alter-meta! must come after the setMeta of the same var.
 */
public static void load() {
((IFn)inNsVar.getRawRoot()).invoke(parseNsSymbol);
new parse$loading__7482__auto____648().invoke();
// parseNsSymbol is cheshire.parse and clojureCoreSymbol is clojure.core, so this test is always
// true and the transaction always runs.
if(!(parseNsSymbol.equals(clojureCoreSymbol)))
 try {
  // runInTransaction executes the function inside a software transactional memory transaction,
  // which may retry it on conflict; its checked exceptions reach the catch below.
  LockingTransaction.runInTransaction(new parse$fn__650());
 } catch(Exception e) {
  // rethrow unchecked, as the compiled namespace loader does
  throw Util.sneakyThrow(e);
 }
// This first map only marks parse* as :declared, so the var exists before the functions bound
// below; its root stays unbound until after lazily-parse-array.
parseStarVar.setMeta((IPersistentMap)parseStarMeta);
// Being dynamic lets callers bind the flag per thread; the root value false applies wherever no
// binding is in force.
useBigdecimalsVar.setDynamic(true);
useBigdecimalsVar.setMeta((IPersistentMap)useBigdecimalsMeta);
useBigdecimalsVar.bindRoot(Boolean.FALSE);
tagVar.setMeta((IPersistentMap)tagMeta);
tagVar.bindRoot(new parse$tag());
// Marking the var as a macro after binding its root makes tag receive its caller's forms
// unevaluated at expansion time; its metadata also makes it private.
tagVar.setMacro();
parseObjectVar.setMeta((IPersistentMap)parseObjectMeta);
parseObjectVar.bindRoot(new parse$parse_object());
((IFn)alterMetaVar.getRawRoot()).invoke(parseObjectVar, assocVar.getRawRoot(), inlineKeyword, new parse$parse_object__667());
parseArrayVar.setMeta((IPersistentMap)parseArrayMeta);
parseArrayVar.bindRoot(new parse$parse_array());
((IFn)alterMetaVar.getRawRoot()).invoke(parseArrayVar, assocVar.getRawRoot(), inlineKeyword, new parse$parse_array__679());
lazilyParseArrayVar.setMeta((IPersistentMap)lazilyParseArrayMeta);
lazilyParseArrayVar.bindRoot(new parse$lazily_parse_array());
// Replaces the :declared map with arglists metadata just before the function becomes the root, so
// parse* ends up documented like its siblings.
parseStarVar.setMeta((IPersistentMap)parseStarArglistsMeta);
parseStarVar.bindRoot(new parse$parse_STAR_());
// Per their arglists, parse-strict and parse take eof where the other parsing functions take bd?.
parseStrictVar.setMeta((IPersistentMap)parseStrictMeta);
parseStrictVar.bindRoot(new parse$parse_strict());
parseVar.setMeta((IPersistentMap)parseMeta);
parseVar.bindRoot(new parse$parse());
}

/**
 * Builds every var, symbol and metadata map that load uses; RT.var interns each var if absent, so
 * the vars exist here but stay unbound until load. Each map records :line, :column and :file for
 * its definition.
 */
public static void __init0() {
	inNsVar = RT.var("clojure.core", "in-ns");
	parseNsSymbol = Symbol.intern(null, "cheshire.parse");
	clojureCoreSymbol = Symbol.intern(null, "clojure.core");
	parseStarVar = RT.var("cheshire.parse", "parse*");
	parseStarMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE,
			RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
			"cheshire/parse.clj"});
	useBigdecimalsVar = RT.var("cheshire.parse", "*use-bigdecimals?*");
	useBigdecimalsMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "doc"),
			"Flag to determine whether float values should be returned as\n             BigDecimals to retain precision. Defaults to false.",
			RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "cheshire/parse.clj"});
	tagVar = RT.var("cheshire.parse", "tag");
	tagMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE,
			RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "obj"))})),
			RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
			"cheshire/parse.clj"});
	parseObjectVar = RT.var("cheshire.parse", "parse-object");
	// The tag in the metadata on the jp symbol is a type hint naming JsonParser for the first
	// argument.
	parseObjectMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "jp"))
			.withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"),
			Symbol.intern(null, "JsonParser")})), Symbol.intern(null, "key-fn"), Symbol.intern(null, "bd?"),
			Symbol.intern(null, "array-coerce-fn"))})), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "cheshire/parse.clj"});
	// alter-meta! and assoc are resolved here and later read through getRawRoot in load.
	alterMetaVar = RT.var("clojure.core", "alter-meta!");
	assocVar = RT.var("clojure.core", "assoc");
	inlineKeyword = RT.keyword(null, "inline");
	parseArrayVar = RT.var("cheshire.parse", "parse-array");
	parseArrayMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "jp"))
			.withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"),
			Symbol.intern(null, "JsonParser")})), Symbol.intern(null, "key-fn"), Symbol.intern(null, "bd?"),
			Symbol.intern(null, "array-coerce-fn"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "cheshire/parse.clj"});
	lazilyParseArrayVar = RT.var("cheshire.parse", "lazily-parse-array");
	lazilyParseArrayMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "jp"))
			.withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"),
			Symbol.intern(null, "JsonParser")})), Symbol.intern(null, "key-fn"), Symbol.intern(null, "bd?"),
			Symbol.intern(null, "array-coerce-fn"))})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "cheshire/parse.clj"});
	parseStarArglistsMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "jp"))
			.withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"),
			Symbol.intern(null, "JsonParser")})), Symbol.intern(null, "key-fn"), Symbol.intern(null, "bd?"),
			Symbol.intern(null, "array-coerce-fn"))})), RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "cheshire/parse.clj"});
	parseStrictVar = RT.var("cheshire.parse", "parse-strict");
	parseStrictMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "jp"))
			.withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"),
			Symbol.intern(null, "JsonParser")})), Symbol.intern(null, "key-fn"), Symbol.intern(null, "eof"),
			Symbol.intern(null, "array-coerce-fn"))})), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "cheshire/parse.clj"});
	parseVar = RT.var("cheshire.parse", "parse");
	parseMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "jp"))
			.withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"),
			Symbol.intern(null, "JsonParser")})), Symbol.intern(null, "key-fn"), Symbol.intern(null, "eof"),
			Symbol.intern(null, "array-coerce-fn"))})), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1,
			RT.keyword(null, "file"), "cheshire/parse.clj"});
}

static {
	// Must run before load, because load dereferences these fields.
	__init0();
	// Pushes thread bindings for the current namespace and this class's loader, so in-ns and the
	// loading code run against them.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("cheshire.parse__init").getClassLoader());
	try {
	load();
	}
	finally
		{
		// Pops those bindings even when load throws, restoring the caller's namespace.
		Var.popThreadBindings();
		}
}
}
