/*
 * Checks how cheshire turns JSON text into Clojure data. The tests call its vars through the
 * Clojure Java API and compare the results with Util.equiv against literals read as Clojure data.
 * The static block requires cheshire.core first, which also loads the cheshire.parse vars that
 * some tests call directly.
 */
package cheshire;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.LazySeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import java.math.BigDecimal;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** cheshire.parse, reached through cheshire.core as the layout reaches it. */
class ParseTest {
	static {
		((IFn) Clojure.var("clojure.core", "require")).invoke(Clojure.read("cheshire.core"));
	}

	static final IFn parseString = (IFn) Clojure.var("cheshire.core", "parse-string");
	static final IFn parseStrict = (IFn) Clojure.var("cheshire.core", "parse-string-strict");
	static final IFn eval = (IFn) Clojure.var("clojure.core", "eval");

	private static void assertEquiv(String expected, Object actual) {
		// Util.equiv compares Clojure values, so a lazy seq equals a vector of the same items.
		assertTrue(Util.equiv(Clojure.read(expected), actual), () -> RT.printString(actual));
	}

	@Test
	void parsesNestedValuesWithKeyFunctions() {
		assertSame(parse$parse.class, RT.var("cheshire.parse", "parse").getRawRoot().getClass());
		String json = "{\"a\":{\"b\":[1,\"x\",true,false,null,{\"c\":2.5}]}}";
		// A key-fn of true keywordizes keys, strict parsing keeps them as strings, and a function
		// such as symbol is applied to each key.
		assertEquiv("{:a {:b [1 \"x\" true false nil {:c 2.5}]}}", parseString.invoke(json, true));
		assertEquiv("{\"a\" {\"b\" [1 \"x\" true false nil {\"c\" 2.5}]}}", parseStrict.invoke(json));
		assertEquiv("{a {b [1 \"x\" true false nil {c 2.5}]}}", parseString.invoke(json, Clojure.var("clojure.core", "symbol")));
		Object cbor = Clojure.var("cheshire.core", "generate-cbor").invoke(RT.map("b", new byte[] {1, 2}));
		// CBOR keeps binary data, so the byte array survives the round trip.
		assertArrayEquals(new byte[] {1, 2}, (byte[]) ((Map<?, ?>) Clojure.var("cheshire.core", "parse-cbor").invoke(cbor)).get("b"));
	}

	@Test
	void topLevelArrayIsLazyUnlessStrict() {
		StringBuilder json = new StringBuilder("[0");
		for(int i = 1; i < 40; i++) json.append(',').append(i);
		String array = json.append(']').toString();
		Object range = Clojure.var("clojure.core", "range").invoke(40);
		Object lazy = parseString.invoke(array);
		// A top-level array comes back lazily unless it is parsed strictly, which yields a vector.
		assertInstanceOf(LazySeq.class, lazy);
		assertTrue(Util.equiv(range, lazy));
		Object strict = parseStrict.invoke(array);
		assertInstanceOf(PersistentVector.class, strict);
		assertTrue(Util.equiv(range, strict));
		assertEquiv("()", parseString.invoke("[]"));
	}

	@Test
	void floatsAreBigDecimalOnlyWhenAsked() {
		assertEquals(1.5, parseString.invoke("1.50"));
		Var.pushThreadBindings(RT.map(RT.var("cheshire.parse", "*use-bigdecimals?*"), true));
		try {
			// The binding keeps the decimal's scale, so the result is BigDecimal 1.50 rather than
			// the double 1.5.
			assertEquals(new BigDecimal("1.50"), parseString.invoke("1.50"));
		} finally {
			Var.popThreadBindings();
		}
	}

	@Test
	void emptyInputGivesNil() {
		assertNull(parseString.invoke(""));
		assertNull(parseStrict.invoke(" "));
	}

	@Test
	void arrayCoerceFnChoosesTheCollection() {
		Object coerce = eval.invoke(Clojure.read("(fn [field] (if (= field \"tags\") #{} []))"));
		// The coerce function gets each field name and returns the empty collection to fill.
		// Duplicate tags therefore collapse in a set, while n keeps both ones.
		assertEquiv("{:tags #{\"a\"} :n [1 1]}", parseString.invoke("{\"tags\":[\"a\",\"a\"],\"n\":[1,1]}", true, coerce));
	}

	@Test
	void inlinedCallsCompileAndParse() {
		// Runs through eval so the parser calls compile as inlined forms. The parser is moved onto
		// each opening token before its call.
		assertEquiv("[{:a 1} [2 {:b 3}]]", eval.invoke(Clojure.read("(let [jp (.createParser (com.fasterxml.jackson.core.JsonFactory.)"
				+ " \"{\\\"a\\\":1} [2,{\\\"b\\\":3}]\") coerce nil] (.nextToken jp)"
				+ " [(cheshire.parse/parse-object jp keyword false coerce)"
				+ " (do (.nextToken jp) (cheshire.parse/parse-array jp keyword false coerce))])")));
	}

	@Test
	void unknownTokenCannotBeParsed() throws Exception {
		JsonParser jp = new JsonFactory().createParser("{\"a\":1}");
		jp.nextToken();
		// Two nextToken calls leave the parser on a FIELD_NAME, which parse* cannot start from.
		jp.nextToken();
		Exception e = assertThrows(Exception.class,
				() -> Clojure.var("cheshire.parse", "parse*").invoke(jp, Clojure.var("clojure.core", "keyword"), false, null));
		assertTrue(e.getMessage().startsWith("Cannot parse ") && e.getMessage().contains("FIELD_NAME"), e.getMessage());
	}
}
