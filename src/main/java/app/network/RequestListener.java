package app.network;

import java.util.Map;

/**
 * Callbacks for a request's outcome, each given the request's tag, the response body (or error
 * text) and the request parameters.
 */
public interface RequestListener {

    void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest);

    void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest);
}
