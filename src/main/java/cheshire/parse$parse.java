/*
 * Top-level reader for one JSON value. It picks the key function, advances the parser to the
 * value's first token and returns eof when there is none. It sends arrays to lazily-parse-array
 * and everything else to parse*, passing the current binding of *use-bigdecimals?*.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * (parse [jp key-fn eof array-coerce-fn]): as parse-strict, but a top-level array comes back as
 * a lazy sequence from lazily-parse-array, and any true Boolean key-fn means keyword keys.
 */
public final class parse$parse extends AFunction {
public static final Var keywordVar = RT.var("clojure.core", "keyword");
public static final Var identityVar = RT.var("clojure.core", "identity");
public static final Var lazilyParseArrayVar = RT.var("cheshire.parse", "lazily-parse-array");
public static final Var parseStarVar = RT.var("cheshire.parse", "parse*");
public static final Var useBigdecimalsVar = RT.var("cheshire.parse", "*use-bigdecimals?*");

@Override
public Object invoke(Object jp, Object keyFn, Object eof, Object arrayCoerceFn) {
	// Any Boolean true value is matched, not only the Boolean.TRUE instance, unlike parse-strict's
	// identity check.
	final Object fn = keyFn instanceof Boolean && (Boolean)keyFn ? keywordVar.getRawRoot() : keyFn;
	// A false or nil key function falls back to identity, so keys stay strings.
	final Object key = RT.booleanCast(fn) ? fn : identityVar.getRawRoot();
	final JsonParser parser = (JsonParser)jp;
	try {
		parser.nextToken();
		final JsonToken token = parser.getCurrentToken();
		// A null current token means the input has no further value.
		if(token == null)
			return eof;
		if(token == JsonToken.START_ARRAY) {
			// Skips START_ARRAY, because lazily-parse-array expects the parser on the first
			// element or on END_ARRAY.
			parser.nextToken();
			return ((IFn)lazilyParseArrayVar.getRawRoot()).invoke(jp, key, useBigdecimalsVar.get(), arrayCoerceFn);
		}
		return ((IFn)parseStarVar.getRawRoot()).invoke(jp, key, useBigdecimalsVar.get(), arrayCoerceFn);
	} catch(IOException e) {
		throw Util.sneakyThrow(e);
	}
}
}
