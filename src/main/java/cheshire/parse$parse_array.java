package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IEditableCollection;
import clojure.lang.IFn;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * (parse-array [jp key-fn bd? array-coerce-fn]): reads the array that starts at the parser's
 * current token into a vector, or into the collection that array-coerce-fn returns for the
 * array's field name.
 */
public final class parse$parse_array extends AFunction {
public static final Var parseStarVar = RT.var("cheshire.parse", "parse*");

@Override
public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
	final JsonParser parser = (JsonParser)jp;
	try {
		final String arrayFieldName = parser.getCurrentName();
		parser.nextToken();
		ITransientCollection coll = ((IEditableCollection)(RT.booleanCast(arrayCoerceFn)
				? ((IFn)arrayCoerceFn).invoke(arrayFieldName) : PersistentVector.EMPTY)).asTransient();
		while(parser.getCurrentToken() != JsonToken.END_ARRAY) {
			coll = coll.conj(((IFn)parseStarVar.getRawRoot()).invoke(jp, keyFn, bd, arrayCoerceFn));
			parser.nextToken();
		}
		return coll.persistent();
	} catch(IOException e) {
		throw Util.sneakyThrow(e);
	}
}
}
