/*
 * Adapts a (username, password, error) callback into a profile token request. An incoming error is
 * forwarded at once. Otherwise a POST carrying the credentials is sent, and the outcome reaches
 * the callback exactly once, either as (token, null) or as (null, error).
 */
package app.auth2

import app.loyalty3.LoyaltyTokenManager
import app.network.RequestHelper
import app.network.RequestListener
import app.ui.util.JsonUtils
import logging.Logger
import login.LoginRequestBuilder

/**
 * First callback param is the token, second is error
 */
internal class ProfileTokenRequest(private val callback: (String?, String?) -> Unit) : (String, String, String?) -> Unit {
    override fun invoke(username: String, password: String, error: String?) {
        return createProfileListener(username, password, error)
    }

    /**
     * Public entry point that invoke delegates to, so calling it directly behaves the same.
     */
    fun createProfileListener(username: String, password: String, error: String?): Unit {
        // On error the callback fires with the error and the request below is not sent.
        if(error != null) {
            callback(null, error)
            return
        }

        // The builder returns a pair whose first value is the URL and whose second is the
        // parameter map.
        val props = LoginRequestBuilder.INSTANCE.buildDigitalProfileRequest(username, password)
        val url = props.first
        val params = props.second

        // The parameters are sent as a query string in the JSON_PARAM slot, under the
        // PROFILE_TOKEN_REQ tag.
        RequestHelper
                .send(mapOf(RequestHelper.ParamKey.URL to url,
                        RequestHelper.ParamKey.METHOD to "POST",
                        RequestHelper.ParamKey.TYPE to "JSON",
                        RequestHelper.ParamKey.JSON_PARAM to
                                JsonUtils.mapToQueryString(params),
                        RequestHelper.ParamKey.REQ_TAG to
                                "PROFILE_TOKEN_REQ"
                ),

                        object : RequestListener {
                            override fun onRequestSuccess(reqTag: String, data: String,
                                                          originalRequest: Map<RequestHelper.ParamKey, Any>) {
                                // The token is taken from the response in onRequestSuccess, so
                                // success is reported from this method and not from
                                // onRequestFailure.
                                val token = LoyaltyTokenManager.INSTANCE.parseAccessToken(data)
                                // Whatever parseAccessToken returns is passed on unchanged, with a
                                // null error.
                                callback(token, null)
                            }

                            override fun onRequestFailure(reqTag: String, error: String,
                                                            originalRequest: Map<RequestHelper.ParamKey, Any>) {

                                // The callback runs before the error is logged, and it receives
                                // the request's error text unchanged.
                                callback(null, error)

                                Logger.log(error)
                            }
                        })
    }
}
