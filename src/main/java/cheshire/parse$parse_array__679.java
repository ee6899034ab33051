package cheshire;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;

import static cheshire.parse$parse_object__667.*;

/**
 * The :inline function of parse-array: given the four argument forms, the form that reads the
 * array in the caller's own code, into a vector or the collection array-coerce-fn returns.
 */
public final class parse$parse_array__679 extends AFunction {
public static final Symbol endArraySymbol = Symbol.intern("com.fasterxml.jackson.core.JsonToken", "END_ARRAY");
public static final Symbol arrayFieldNameSymbol = Symbol.intern(null, "array-field-name__680__auto__");
public static final Symbol collSymbol = Symbol.intern(null, "coll__681__auto__");

@Override
public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
	final Object parser = tagged(jp);
	return form(letSymbol, RT.vector(arrayFieldNameSymbol, form(dotSymbol, parser, Symbol.intern(null, "getCurrentName"))),
		form(dotSymbol, parser, nextTokenSymbol),
		form(loopSymbol, RT.vector(collSymbol, form(transientSymbol,
				form(ifSymbol, arrayCoerceFn, form(arrayCoerceFn, arrayFieldNameSymbol), PersistentVector.EMPTY))),
			form(ifSymbol, form(identicalSymbol, form(dotSymbol, parser, getCurrentTokenSymbol), endArraySymbol),
				form(persistentSymbol, collSymbol),
				form(letSymbol, RT.vector(collSymbol, form(Symbol.intern("clojure.core", "conj!"), collSymbol,
						form(parseStarSymbol, parser, keyFn, bd, arrayCoerceFn))),
					form(dotSymbol, parser, nextTokenSymbol),
					form(recurSymbol, collSymbol)))));
}
}
