package payload;

/** A document that could not be read or written (a malformed answer, a value JSON can't hold). */
public final class ParsedValue extends RuntimeException {
    public ParsedValue(String message, Throwable cause) {
        super(message, cause);
    }
}
