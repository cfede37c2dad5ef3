package app.network;

import java.util.Map;

/**
 * Callbacks for a request's outcome, each given the request's tag, the response body (or error
 * text) and the request parameters. RequestHelper calls onRequestStarted on success and
 * onRequestFinished on failure.
 */
public interface RequestListener {

    void onRequestStarted(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest);

    void onRequestFinished(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest);
}
