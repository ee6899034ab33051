package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * (parse-strict [jp key-fn eof array-coerce-fn]): the next value of the parser, eof at the end
 * of input. key-fn true means keyword keys, a false value string keys. A top-level array is read
 * whole.
 */
public final class parse$parse_strict extends AFunction {
public static final Var keywordVar = RT.var("clojure.core", "keyword");
public static final Var identityVar = RT.var("clojure.core", "identity");
public static final Var parseStarVar = RT.var("cheshire.parse", "parse*");
public static final Var useBigdecimalsVar = RT.var("cheshire.parse", "*use-bigdecimals?*");

@Override
public Object invoke(Object jp, Object keyFn, Object eof, Object arrayCoerceFn) {
	final Object fn = keyFn == Boolean.TRUE ? keywordVar.getRawRoot() : keyFn;
	final Object key = RT.booleanCast(fn) ? fn : identityVar.getRawRoot();
	final JsonParser parser = (JsonParser)jp;
	try {
		parser.nextToken();
	} catch(IOException e) {
		throw Util.sneakyThrow(e);
	}
	if(parser.getCurrentToken() == null)
		return eof;
	return ((IFn)parseStarVar.getRawRoot()).invoke(jp, key, useBigdecimalsVar.get(), arrayCoerceFn);
}
}
