/*
 * Turns the value at the parser's current token into Clojure data without advancing past that
 * value's last token, so each caller calls nextToken itself. Objects and arrays recurse through
 * parse-object and parse-array, and scalars are read straight off the parser.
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
 * (parse* [jp key-fn bd? array-coerce-fn]): the value that starts at the parser's current token.
 * Floats are BigDecimal when bd? is true; any other token throws "Cannot parse <token>".
 */
public final class parse$parse_STAR_ extends AFunction {
public static final Var parseObjectVar = RT.var("cheshire.parse", "parse-object");
public static final Var parseArrayVar = RT.var("cheshire.parse", "parse-array");

@Override
public Object invoke(Object jp, Object keyFn, Object bd, Object arrayCoerceFn) {
	final JsonParser parser = (JsonParser)jp;
	final JsonToken token = parser.getCurrentToken();
	try {
		// The vars are dereferenced on every call, so a redefined parse-object or parse-array
		// takes effect without reloading this class.
		if(token == JsonToken.START_OBJECT)
			return ((IFn)parseObjectVar.getRawRoot()).invoke(jp, keyFn, bd, arrayCoerceFn);
		if(token == JsonToken.START_ARRAY)
			return ((IFn)parseArrayVar.getRawRoot()).invoke(jp, keyFn, bd, arrayCoerceFn);
		if(token == JsonToken.VALUE_STRING)
			return parser.getText();
		if(token == JsonToken.VALUE_NUMBER_INT)
			return parser.getNumberValue();
		if(token == JsonToken.VALUE_NUMBER_FLOAT)
			return RT.booleanCast(bd) ? parser.getDecimalValue() : parser.getNumberValue();
		if(token == JsonToken.VALUE_EMBEDDED_OBJECT)
			return parser.getBinaryValue();
		if(token == JsonToken.VALUE_TRUE)
			return Boolean.TRUE;
		if(token == JsonToken.VALUE_FALSE)
			return Boolean.FALSE;
		if(token == JsonToken.VALUE_NULL)
			return null;
	} catch(IOException e) {
		throw Util.sneakyThrow(e);
	}
	// Reached for any token not matched above, such as END_ARRAY, FIELD_NAME or null; sneakyThrow
	// lets the checked Exception escape unwrapped.
	throw Util.sneakyThrow(new Exception("Cannot parse " + RT.printString(token)));
}
}
