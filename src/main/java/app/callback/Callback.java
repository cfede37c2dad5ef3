/*
 * Declares three notifications: ready, cancelled, or failed with a message.
 */
package app.callback;

public interface Callback {
    void onReady();
    void onCancel();
    void onError(String message);
}
