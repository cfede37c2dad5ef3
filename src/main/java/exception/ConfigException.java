package exception;

/** Thrown when configuration JSON is invalid or does not have the expected sections. */
public class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}
