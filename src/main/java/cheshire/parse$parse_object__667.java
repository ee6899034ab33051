/*
 * Builds, as list data, the code that parse-object's :inline option expands to in the caller:
 * advance past START_OBJECT, loop assoc!-ing each key-fn key with its parse* value into a
 * transient map until END_OBJECT, then return the persistent map. The symbols, tagged and form are
 * also imported by parse-array's inline function, so renaming or removing any of them affects both
 * expansions. The jp form is tagged as JsonParser so the compiler can resolve the interop calls
 * without reflection.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * The :inline function of parse-object: given the four argument forms, the form that reads the
 * object in the caller's own code, jp tagged as a JsonParser (what the tag macro expands to).
 */
public final class parse$parse_object__667 extends AFunction {
public static final Var varyMetaVar = RT.var("clojure.core", "vary-meta");
public static final Var assocVar = RT.var("clojure.core", "assoc");
public static final Keyword tagKeyword = RT.keyword(null, "tag");
/**
 * Unqualified, so the :tag names the class by its full name rather than as a var.
 */
public static final Symbol jsonParserSymbol = Symbol.intern(null, "com.fasterxml.jackson.core.JsonParser");
public static final Symbol dotSymbol = Symbol.intern(null, ".");
public static final Symbol nextTokenSymbol = Symbol.intern(null, "nextToken");
public static final Symbol getCurrentTokenSymbol = Symbol.intern(null, "getCurrentToken");
/**
 * if, recur and the dot are special forms and stay unqualified, while loop, let and the core
 * functions are qualified so local names in the caller's namespace cannot shadow them.
 */
public static final Symbol ifSymbol = Symbol.intern(null, "if");
public static final Symbol recurSymbol = Symbol.intern(null, "recur");
public static final Symbol loopSymbol = Symbol.intern("clojure.core", "loop");
public static final Symbol letSymbol = Symbol.intern("clojure.core", "let");
public static final Symbol identicalSymbol = Symbol.intern("clojure.core", "identical?");
public static final Symbol transientSymbol = Symbol.intern("clojure.core", "transient");
public static final Symbol persistentSymbol = Symbol.intern("clojure.core", "persistent!");
public static final Symbol parseStarSymbol = Symbol.intern("cheshire.parse", "parse*");
public static final Symbol endObjectSymbol = Symbol.intern("com.fasterxml.jackson.core.JsonToken", "END_OBJECT");
/**
 * Names of locals bound by the expanded loop and let.
 */
public static final Symbol mmapSymbol = Symbol.intern(null, "mmap__668__auto__");
public static final Symbol keyStrSymbol = Symbol.intern(null, "key-str__669__auto__");
/**
 * Bound only so that nextToken runs inside the let vector, moving from the field name to the
 * value's first token before parse* reads it.
 */
public static final Symbol ignoredSymbol = Symbol.intern(null, "___670__auto__");
public static final Symbol keySymbol = Symbol.intern(null, "key__671__auto__");

/** (tag jp): jp with the :tag JsonParser in its metadata. */
static Object tagged(Object jp) {
	// vary-meta runs at expansion time on the argument form, not on the parser, so jp must be a
	// form that takes metadata, such as a symbol.
	return ((IFn)varyMetaVar.getRawRoot()).invoke(jp, assocVar.getRawRoot(), tagKeyword, jsonParserSymbol);
}

/**
 * Builds a list form from its items in order, e.g. form(ifSymbol, a, b, c) gives (if a b c).
 */
static Object form(Object... items) {
	return PersistentList.create(Arrays.asList(items));
}

@Override
public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
	final Object parser = tagged(jp);
	// Each argument form is copied wherever it appears, so keyFn and bd are evaluated once per
	// field on every pass; side-effecting argument forms would repeat their effects. The trailing
	// nextToken moves from the value's last token to the next field name or to END_OBJECT.
	return form(Symbol.intern(null, "do"),
		form(dotSymbol, parser, nextTokenSymbol),
		form(loopSymbol, RT.vector(mmapSymbol, form(transientSymbol, PersistentArrayMap.EMPTY)),
			form(ifSymbol, form(identicalSymbol, form(dotSymbol, parser, getCurrentTokenSymbol), endObjectSymbol),
				form(persistentSymbol, mmapSymbol),
				form(letSymbol, RT.vector(
						keyStrSymbol, form(dotSymbol, parser, Symbol.intern(null, "getText")),
						ignoredSymbol, form(dotSymbol, parser, nextTokenSymbol),
						keySymbol, form(keyFn, keyStrSymbol),
						mmapSymbol, form(Symbol.intern("clojure.core", "assoc!"), mmapSymbol, keySymbol,
							form(parseStarSymbol, parser, keyFn, bd, arrayCoerceFn))),
					form(dotSymbol, parser, nextTokenSymbol),
					form(recurSymbol, mmapSymbol)))));
}
}
