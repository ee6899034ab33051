package cheshire;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * (parse-object [jp key-fn bd? array-coerce-fn]): reads the object that starts at the parser's
 * current token into a map, each key through key-fn and each value through parse*.
 */
public final class parse$parse_object extends AFunction {
public static final Var parseStarVar = RT.var("cheshire.parse", "parse*");

@Override
public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
	final JsonParser parser = (JsonParser)jp;
	try {
		parser.nextToken();
		ITransientMap mmap = PersistentArrayMap.EMPTY.asTransient();
		while(parser.getCurrentToken() != JsonToken.END_OBJECT) {
			final String keyStr = parser.getText();
			parser.nextToken();
			final Object key = ((IFn)keyFn).invoke(keyStr);
			mmap = mmap.assoc(key, ((IFn)parseStarVar.getRawRoot()).invoke(jp, keyFn, bd, arrayCoerceFn));
			parser.nextToken();
		}
		return mmap.persistent();
	} catch(IOException e) {
		throw Util.sneakyThrow(e);
	}
}
}
