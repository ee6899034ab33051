/*
 * Reads a JSON array lazily: each realization of the returned LazySeq parses up to 32 elements
 * with parse* into one chunk, and the rest of the array is a fresh lazily-parse-array call that
 * stays unparsed until reached. The parser is shared and mutated on realization, so the caller
 * must have moved it past START_ARRAY, and nothing else may advance it before the sequence is
 * consumed.
 */
package cheshire;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.ChunkBuffer;
import clojure.lang.ChunkedCons;
import clojure.lang.IChunk;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.LazySeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * (lazily-parse-array [jp key-fn bd? array-coerce-fn]): the rest of the array whose element the
 * parser's current token starts, as a lazy sequence read in chunks of 32.
 */
public final class parse$lazily_parse_array extends AFunction {
public static final int chunkSize = 32;
public static final Var parseStarVar = RT.var("cheshire.parse", "parse*");
public static final Var lazilyParseArrayVar = RT.var("cheshire.parse", "lazily-parse-array");

@Override
public Object invoke(final Object jp, final Object keyFn, final Object bd, final Object arrayCoerceFn) {
	final JsonParser parser = (JsonParser)jp;
	return new LazySeq(new AFn() {
		@Override
		public Object invoke() {
			try {
				final ChunkBuffer buf = new ChunkBuffer(chunkSize);
				int chunkIdx = 0;
				// Each element leaves the parser on its own last token, and nextToken then moves
				// to the next element or to END_ARRAY, which stops the loop but is not consumed.
				while(parser.getCurrentToken() != JsonToken.END_ARRAY) {
					buf.add(((IFn)parseStarVar.getRawRoot()).invoke(jp, keyFn, bd, arrayCoerceFn));
					parser.nextToken();
					// With 70 elements, three nested realizations produce chunks of 32, 32 and 6.
					if(++chunkIdx == chunkSize)
						return chunkCons(buf.chunk(), (ISeq)((IFn)lazilyParseArrayVar.getRawRoot()).invoke(jp, keyFn, bd, arrayCoerceFn));
				}
				return chunkCons(buf.chunk(), null);
			} catch(IOException e) {
				throw Util.sneakyThrow(e);
			}
		}
	});
}

/** clojure.core/chunk-cons: an empty chunk adds nothing before rest. */
static Object chunkCons(IChunk chunk, ISeq rest) {
	// When the length is an exact multiple of 32, the last recursive call finds END_ARRAY at once,
	// gets an empty chunk and returns the null rest, so the sequence ends without an empty
	// ChunkedCons.
	return chunk.count() == 0 ? rest : new ChunkedCons(chunk, rest);
}
}
