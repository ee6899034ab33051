import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/** Logs a few events through SLF4J; example/logback.xml writes each with JsonLayout. */
public class Example {
	public static void main(String[] args) {
		Logger log = LoggerFactory.getLogger(Example.class);
		log.info("Hello, {}", "world");
		MDC.put("context", "{\"user\": \"ada\", \"roles\": [\"admin\"]}");
		MDC.put("request-id", "req-42");
		log.warn("Handling a request");
		MDC.clear();
		log.error("Request failed", new IllegalStateException("could not save", new java.io.IOException("disk full")));
	}
}
