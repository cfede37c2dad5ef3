package app.callback;

/**
 * Receives the reply to a request/response exchange (WatchMessenger.sendRequest): the reply text,
 * or a failure with its message.
 */
public interface RequestCallback {
    void onResponse(String response);

    void onFailure(String message);
}
