/*
 * Declares sending a string message, or a string request with a callback.
 */
package app.bridge;

import app.callback.RequestCallback;

public interface WatchMessenger {
    void sendMessage(String str);

    void sendRequest(String str, RequestCallback callback);
}
