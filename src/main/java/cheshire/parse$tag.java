/*
 * Macro function behind tag: builds a form that adds a JsonParser :tag to the metadata of obj's
 * value at run time, whereas tagged in the inline functions tags the argument form itself during
 * expansion.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.Arrays;

/**
 * The private macro tag ([obj]): expands to
 * (clojure.core/vary-meta obj clojure.core/assoc :tag (quote com.fasterxml.jackson.core.JsonParser)).
 */
public final class parse$tag extends AFunction {
public static final Symbol varyMetaSymbol = Symbol.intern("clojure.core", "vary-meta");
public static final Symbol assocSymbol = Symbol.intern("clojure.core", "assoc");
public static final Keyword tagKeyword = RT.keyword(null, "tag");
/**
 * Quoted, so the expansion hands assoc the symbol itself instead of evaluating it to the Class.
 */
public static final Object jsonParserForm = PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "quote"),
		Symbol.intern(null, "com.fasterxml.jackson.core.JsonParser")}));

/**
 * form and env receive the macro's implicit &form and &env and go unused, and obj is the one real
 * argument.
 */
@Override
public Object invoke(Object form, Object env, Object obj) {
	return PersistentList.create(Arrays.asList(new Object[]{varyMetaSymbol, obj, assocSymbol, tagKeyword, jsonParserForm}));
}
}
