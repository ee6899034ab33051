/*
 * Runs JsonLayout in a real Logback context configured from XML text and reads each written event
 * back as JSON. The log helper configures the context, logs through a callback, then clears MDC
 * and stops the context before reading the file. The last two tests build the layout directly.
 */
package flock.staff.logging;

import static org.junit.jupiter.api.Assertions.*;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.slf4j.Logger;
import org.slf4j.MDC;

/** JsonLayout as Logback runs it: configured from logback.xml text, its output read back as JSON. */
class JsonLayoutTest {
	@TempDir
	Path dir;

	/** Configures a LoggerContext whose file appender encodes with JsonLayout, logs, and returns the file. */
	private String log(String layoutSettings, Consumer<Logger> logging) throws Exception {
		Path file = dir.resolve("log.json");
		// The layout sits inside a LayoutWrappingEncoder, and layoutSettings is spliced in as raw
		// XML child elements, such as pretty.
		String xml = "<configuration><appender name='FILE' class='ch.qos.logback.core.FileAppender'><file>" + file + "</file>"
				+ "<encoder class='ch.qos.logback.core.encoder.LayoutWrappingEncoder'>"
				+ "<layout class='flock.staff.logging.JsonLayout'>" + layoutSettings + "</layout></encoder></appender>"
				+ "<root level='INFO'><appender-ref ref='FILE'/></root></configuration>";
		LoggerContext context = new LoggerContext();
		// Linking the context to SLF4J's MDC adapter lets MDC.put in the callbacks reach the
		// logged events.
		context.setMDCAdapter(MDC.getMDCAdapter());
		JoranConfigurator configurator = new JoranConfigurator();
		configurator.setContext(context);
		configurator.doConfigure(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		try {
			logging.accept(context.getLogger("orders"));
		} finally {
			MDC.clear();
			// Stopping the context closes the file appender, so the file is complete when it is
			// read. Clearing MDC keeps values out of other tests.
			context.stop();
		}
		return Files.readString(file);
	}

	private static Map<?, ?> json(String text) {
		return (Map<?, ?>) ((IFn) Clojure.var("cheshire.core", "parse-string")).invoke(text);
	}

	@ParameterizedTest
	@ValueSource(booleans = {false, true})
	void writesAnEventWithContextExceptionAndCaller(boolean pretty) throws Exception {
		String out = log("<pretty>" + pretty + "</pretty>", logger -> {
			MDC.put("context", "{\"user\":{\"id\":7}}");
			MDC.put("request-id", "req-1");
			logger.error("saving {} failed", "order-9", new IllegalStateException("outer", new IOException("inner")));
		});
		// Every event ends with the platform line separator, and only pretty output spans several
		// lines.
		assertTrue(out.endsWith(System.lineSeparator()));
		assertEquals(pretty, out.strip().contains("\n"), out);
		Map<?, ?> event = json(out);
		assertEquals(Set.of("timestamp", "level", "thread", "logger", "message", "context", "exception", "caller"), event.keySet());
		// The timestamp must already be in Instant's ISO-8601 form, since reformatting it yields
		// the same string.
		assertEquals(event.get("timestamp"), Instant.parse((String) event.get("timestamp")).toString());
		assertEquals("ERROR", event.get("level"));
		assertEquals(Thread.currentThread().getName(), event.get("thread"));
		assertEquals("orders", event.get("logger"));
		assertEquals("saving order-9 failed", event.get("message"));
		// The context MDC value arrives as parsed JSON, while request-id appears under a
		// double-underscore prefix.
		assertEquals(Map.of("user", Map.of("id", 7), "__request-id", "req-1"), event.get("context"));

		Map<?, ?> exception = (Map<?, ?>) event.get("exception");
		assertEquals("java.lang.IllegalStateException", exception.get("class"));
		assertEquals("outer", exception.get("message"));
		// The first frame belongs to the test lambda, so its name starts with this class.
		assertTrue(((String) ((List<?>) exception.get("stack-trace")).get(0)).startsWith(JsonLayoutTest.class.getName() + "."));
		Map<?, ?> cause = (Map<?, ?>) exception.get("cause");
		assertEquals(List.of("java.io.IOException", "inner"), List.of(cause.get("class"), cause.get("message")));
		assertFalse(((List<?>) cause.get("stack-trace")).isEmpty());
		// The chain stops at the innermost cause, which has no cause key.
		assertFalse(cause.containsKey("cause"));

		Map<?, ?> caller = (Map<?, ?>) event.get("caller");
		assertEquals(JsonLayoutTest.class.getName(), caller.get("class"));
		// The caller is the lambda passed to log, whose generated method name only starts with the
		// test's name.
		assertTrue(((String) caller.get("method")).startsWith("lambda$writesAnEventWithContextExceptionAndCaller"));
		assertEquals("JsonLayoutTest.java", caller.get("file"));
		assertTrue(((Number) caller.get("line")).intValue() > 0);
	}

	@Test
	void leavesOutWhatTheEventLacks() throws Exception {
		String[] lines = log("", logger -> {
			logger.info("plain");
			MDC.put("request-id", "req-2");
			logger.info("with a request id only");
		}).split(System.lineSeparator());
		assertEquals(2, lines.length);
		Map<?, ?> plain = json(lines[0]);
		// An event with no MDC and no throwable has no context or exception key at all.
		assertFalse(plain.containsKey("context"));
		assertFalse(plain.containsKey("exception"));
		assertEquals(Map.of("__request-id", "req-2"), json(lines[1]).get("context"));
	}

	@Test
	void startAndStopFlipIsStarted() {
		JsonLayout layout = new JsonLayout();
		// A fresh layout is not started until start is called.
		assertFalse(layout.isStarted());
		layout.start();
		assertTrue(layout.isStarted());
		layout.stop();
		assertFalse(layout.isStarted());
		LoggerContext context = new LoggerContext();
		layout.setContext(context);
		assertSame(context, layout.getContext());
	}

	@Test
	void answersTheEncoder() {
		JsonLayout layout = new JsonLayout();
		// The content type is JSON, and no header or footer is written.
		assertEquals("application/json", layout.getContentType());
		assertNull(layout.getFileHeader());
		assertNull(layout.getPresentationHeader());
		assertNull(layout.getPresentationFooter());
		assertNull(layout.getFileFooter());
	}
}
