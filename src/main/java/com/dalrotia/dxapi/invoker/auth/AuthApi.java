package com.dalrotia.dxapi.invoker.auth;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.DefaultClientHolder;
import com.dalrotia.dxapi.invoker.Pair;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.google.gson.reflect.TypeToken;
import okhttp3.Call;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and runs the token endpoints: POST "token" to create an access token and GET
 * "token/{access_token}" to read one. Request plugins are optional; when the list is null, the
 * transform step is skipped.
 */
public class AuthApi {
    private ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ResponsePlugin> replyPlugins;

    public AuthApi() {
        this(DefaultClientHolder.getDefaultApiClient());
    }

    public AuthApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public AuthApi(ApiClient apiClient, List<RequestPlugin> requestPlugins,
            List<ResponsePlugin> replyPlugins) {
        this.apiClient = apiClient;
        this.requestPlugins = requestPlugins;
        this.replyPlugins = replyPlugins;
    }

    /**
     * apiClient stays null here, so setApiClient must be called before any request, or the calls
     * on apiClient throw NullPointerException.
     */
    public AuthApi(List<RequestPlugin> requestPlugins, List<ResponsePlugin> replyPlugins) {
        this.requestPlugins = requestPlugins;
        this.replyPlugins = replyPlugins;
    }

    /**
     * Build call for getAccessTokenInfo
     * 
     * @param tokenConfig access token and base url to get info (required)
     * @return Call to execute
     */
    private Call getAccessTokenInfoCall(
            TokenConfig tokenConfig) {
        Object localVarPostBody = null;

        // The token is escaped by the client before it is put into the path, so the raw token text
        // never reaches the path unescaped.
        String localVarPath = "token/{access_token}"
                .replaceAll("\\{" + "access_token" + "\\}", apiClient.escapeString(tokenConfig.getAccess_token()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String authurl = tokenConfig.getUrl();
        // Plugins get a Request seeded with the query params, base url and path. Each plugin's
        // output feeds the next, so list order matters.
        if (requestPlugins != null) {
            Request pluginRequest = new Request();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            // GET sends no body, so plugins start from a null body.
            pluginRequest.setBody(null);
            pluginRequest.setBaseUrl(authurl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                pluginRequest = plugin.load().transform(pluginRequest);
            }
            // Plugin results replace the local values only when non-empty or non-null, so a plugin
            // cannot clear headers or null out the path. A non-empty plugin header map replaces
            // the whole map, including the Accept and Content-Type set above.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();
            if (!pluginRequest.requestParamsList.isEmpty())
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            if (pluginRequest.getBody() != null)
                localVarPostBody = pluginRequest.getBody();
            if (pluginRequest.getBaseUrl() != null)
                authurl = pluginRequest.getBaseUrl();
            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
        }
        // No auth scheme names are given, because these calls obtain or inspect the token
        // themselves.
        String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams,
                localVarAuthNames, authurl);
    }

    /**
     * Checks the required fields before building, so missing input fails with ApiException before
     * any request is sent. A null tokenConfig itself throws NullPointerException instead.
     */
    private Call getAccessTokenInfoValidateBeforeCall(
            TokenConfig tokenConfig)
            throws ApiException {

        // verify the required parameter 'access_token' is set
        if (tokenConfig.getAccess_token() == null) {
            throw new ApiException(
                    "Missing the required parameter 'access_token' when calling postAccessToken(Async)");
        }

        // verify the required base url is set
        if (tokenConfig.getUrl() == null) {
            throw new ApiException(
                    "Missing the required parameter 'url_base' when calling postAccessToken(Async)");
        }
        Call call = getAccessTokenInfoCall(tokenConfig);

        return call;

    }

    /**
     * Get information about an access token
     * 
     * @return the token information
     * @param tokenConfig access token and base url to get info (required)
     * @throws ApiException if the parameters are missing or the call fails
     */
    public OAuthToken getAccessTokenInfo(TokenConfig tokenConfig) throws ApiException {
        // Blocking call. Returns only the deserialized body; use getAccessTokenInfoWithHttpInfo
        // for the status and headers.
        ApiResponse<OAuthToken> resp = getAccessTokenInfoWithHttpInfo(tokenConfig);
        OAuthToken token = resp.getData();
        return token;
    }

    /**
     * Get information about an access token asynchronously
     * 
     * @return Call that was started
     * @param tokenConfig      access token and base url to get info (required)
     * @param responseCallback callback receiving the result
     * @throws ApiException if the parameters are missing
     */
    public Call getAccessTokenInfoAsync(TokenConfig tokenConfig,
            final ResponseCallback<OAuthToken> responseCallback) throws ApiException {
        // Validation runs synchronously, so missing parameters throw here rather than reaching the
        // callback.
        Call call = getAccessTokenInfoValidateBeforeCall(tokenConfig);
        Type localVarReturnType = new TypeToken<OAuthToken>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.OTHER,
                "getAccessTokenInfo");
        return call;
    }

    /**
     * Get information about an access token
     * 
     * @return ApiResponse describing the response body
     * @param tokenConfig access token and base url to get info (required)
     * @throws ApiException if fail to call API, e.g. server error or cannot
     *                      deserialize the response body
     */
    public ApiResponse<OAuthToken> getAccessTokenInfoWithHttpInfo(
            TokenConfig tokenConfig) throws ApiException {
        Call call = getAccessTokenInfoValidateBeforeCall(tokenConfig);
        Type localVarReturnType = new TypeToken<OAuthToken>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.OTHER,
                "getAccessTokenInfo");

    }

    /**
     * Get the API client.
     *
     * @return ApiClient object
     */
    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Build call for postAccessToken
     * 
     * @param tokenRequest body and base url to create a new access token (required)
     * @return Call to execute
     */
    private Call postAccessTokenCall(TokenRequest tokenRequest) {
        // The body object is kept even for form requests and is passed to buildCall next to the
        // form params.
        Object localVarPostBody = tokenRequest.getRequestBody();
        String localVarPath = "token";
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // The charset is sent as its own header, separate from Content-Type.
        localVarHeaderParams.put("charset", "UTF-8");

        String authurl = tokenRequest.getUrl();
        // In form mode the credentials go as form fields. guest_office_id is sent only when it is
        // set; the other three fields have been checked as non-null in validation.
        if (localVarHeaderParams.get("Content-Type").equals("application/x-www-form-urlencoded")) {
            localVarFormParams.put("grant_type", tokenRequest.getRequestBody().getGrant_type());
            localVarFormParams.put("client_id", tokenRequest.getRequestBody().getClient_id());
            localVarFormParams.put("client_secret", tokenRequest.getRequestBody().getClient_secret());
            if (tokenRequest.getRequestBody().getGuest_office_id() != null) {
                localVarFormParams.put("guest_office_id", tokenRequest.getRequestBody().getGuest_office_id());
            }

        }
        if (requestPlugins != null) {
            Request pluginRequest = new Request();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            // A form-encoded request does not expose its body to plugins, so they see a null body
            // and cannot replace it unless they set one.
            if (!localVarHeaderParams.get("Content-Type").equals("application/x-www-form-urlencoded")) {
                pluginRequest.setBody(localVarPostBody);
            }
            pluginRequest.setBaseUrl(authurl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                pluginRequest = plugin.load().transform(pluginRequest);
            }
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();
            if (!pluginRequest.requestParamsList.isEmpty())
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            if (pluginRequest.getBody() != null)
                localVarPostBody = pluginRequest.getBody();
            if (pluginRequest.getBaseUrl() != null)
                authurl = pluginRequest.getBaseUrl();
            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
        }
        String[] localVarAuthNames = new String[] {};
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams,
                localVarAuthNames, authurl);
    }

    /**
     * Order of checks: body, then client_id, client_secret, grant_type, then url. The first
     * missing one decides the message. A null tokenRequest throws NullPointerException.
     */
    private Call postAccessTokenValidateBeforeCall(
            TokenRequest tokenRequest)
            throws ApiException {

        // verify the required request body is set
        if (tokenRequest.getRequestBody() == null) {
            throw new ApiException(
                    "Missing the required parameter 'post access request input' when calling postAccessToken(Async)");
        }

        if (tokenRequest.getRequestBody() != null) {
            // verify the required credentials are set
            if (tokenRequest.getRequestBody().getClient_id() == null) {
                throw new ApiException(
                        "Missing the required parameter 'client_id' when calling postAccessToken(Async)");
            }
            if (tokenRequest.getRequestBody().getClient_secret() == null) {
                throw new ApiException(
                        "Missing the required parameter 'client_secret' when calling postAccessToken(Async)");
            }
            // The setters of TokenRequestBody default a null grant_type to "client_credentials",
            // so this check only fires if the object was built some other way.
            if (tokenRequest.getRequestBody().getGrant_type() == null) {
                throw new ApiException(
                        "Missing the required parameter 'grant_type' when calling postAccessToken(Async)");
            }
        }
        // verify the required base url is set
        if (tokenRequest.getUrl() == null) {
            throw new ApiException(
                    "Missing the required parameter 'url_base' when calling postAccessToken(Async)");
        }
        Call call = postAccessTokenCall(tokenRequest);

        return call;

    }

    /**
     * Create a new access token
     * 
     * @return the created token
     * @param tokenRequest body and base url to create a new access token (required)
     * @throws ApiException if the parameters are missing or the call fails
     */
    public OAuthToken postAccessToken(TokenRequest tokenRequest) throws ApiException {
        ApiResponse<OAuthToken> resp = postAccessTokenWithHttpInfo(tokenRequest);
        OAuthToken token = resp.getData();
        return token;
    }

    /**
     * Create a new access token asynchronously
     * 
     * @return Call that was started
     * @param tokenRequest     body and base url to create a new access token (required)
     * @param responseCallback callback receiving the result
     * @throws ApiException if the parameters are missing
     */
    public Call postAccessTokenAsync(TokenRequest tokenRequest,
            final ResponseCallback<OAuthToken> responseCallback) throws ApiException {

        // Validation and the call build run on the calling thread; only the execution is
        // asynchronous.
        Call call = postAccessTokenValidateBeforeCall(tokenRequest);
        Type localVarReturnType = new TypeToken<OAuthToken>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.OTHER,
                "postAccessToken");
        return call;
    }

    /**
     * Create a new access token
     * 
     * @return ApiResponse describing the response body
     * @param tokenRequest body and base url to create a new access token (required)
     * @throws ApiException if fail to call API, e.g. server error or cannot
     *                      deserialize the response body
     */
    public ApiResponse<OAuthToken> postAccessTokenWithHttpInfo(TokenRequest tokenRequest) throws ApiException {

        // Executes synchronously with the response plugins. Errors from the server or from
        // deserialization come back as ApiException.
        Call call = postAccessTokenValidateBeforeCall(tokenRequest);
        Type localVarReturnType = new TypeToken<OAuthToken>() {
        }.getType();

        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.OTHER,
                "postAccessToken");
    }

    /**
     * Set the API client.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void setReplyPlugins(List<ResponsePlugin> replyPlugins) {
        this.replyPlugins = replyPlugins;
    }

    public void setRequestPlugins(List<RequestPlugin> requestPlugins) {
        this.requestPlugins = requestPlugins;
    }

}
