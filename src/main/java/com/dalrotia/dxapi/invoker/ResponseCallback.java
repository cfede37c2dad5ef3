package com.dalrotia.dxapi.invoker;

import java.util.Map;

/**
 * Receives the outcome of executeAsync. Exactly one of the two methods is expected to be invoked
 * per call.
 */
public interface ResponseCallback<T> {
    /**
     * This is called when the API request fails.
     * @param e The exception causing the failure
     * @param statusCode Status code of the request failure
     * @param responseHeaders Headers of the API response
     */
    public abstract void onFailure(ApiException e, int statusCode, Map<String, String> responseHeaders);

    /**
     * This is called when the API request succeeds.
     * @param result The result deserialized from the response
     * @param status Status code of the request success
     * @param responseHeaders Headers of the API response
     */
    public abstract void onSuccess(T result, int status, Map<String, String> responseHeaders);
}
