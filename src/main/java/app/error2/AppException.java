/*
 * Checked throwable carrying only a message, extending Throwable directly.
 */
package app.error2;

public final class AppException extends Throwable {
    public AppException(String s) {
        super(s);
    }
}
