/*
 * Receives a status, a message and a keyed parameter map when a request starts and when it
 * finishes.
 */
package app.network;

import java.util.Map;

public interface RequestListener {

    void onRequestStarted(String status, String message, Map<RequestHelper.ParamKey, ? extends Object> requestParams);

    void onRequestFinished(String status, String message, Map<RequestHelper.ParamKey, ? extends Object> requestParams);
}
