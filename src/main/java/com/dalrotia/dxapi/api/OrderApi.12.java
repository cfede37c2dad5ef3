package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.Pair;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import http.Call;
import app.model3.ExchangeHotelsInOrderRequest;
import app.model3.DeleteServicesFromOrderRequest;
import app.model3.DeleteSpecialKeywordFromOrderRequest;
import app.model3.DeleteSpecialKeywordsFromOrderRequest;
import app.model3.DeleteSpecialServiceRequestFromOrderRequest;
import app.model3.DeleteSpecialServiceRequestsFromOrderRequest;
import app.model3.ExchangeHotelsInOrderResponse;

/**
 * Order API.
 */
public class OrderApi {
    /**
     * Shared client that escapes path segments, builds every Call and executes it with the reply
     * plugins.
     */
    private ApiClient apiClient;

    /**
     * Request plugins run in list order on each outgoing request. When this is null, the plugin
     * step in every call builder is skipped and the defaults built there are sent unchanged.
     */
    private List<com.dalrotia.dxapi.plugins.RequestPlugin> requestPlugins;

    /**
     * Reply plugins handed to every execute and executeAsync call, so responses of all operations
     * in this class pass through the same list.
     */
    private List<ResponsePlugin> replyPlugins;

    /**
     * Build call for deleteServicesFromOrder
     * @param deleteServicesFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteServicesFromOrderCall(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // DELETE sends no body by default. Only a request plugin that returns a non-null body can
        // replace it.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteServicesFromOrderRequest.getOrderId().toString()));

        // Plain query parameters and collection parameters are kept in separate lists because only
        // the collection list is joined in csv format and rebuilt after the plugins run.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // A null field leaves its parameter out of the query entirely rather than sending it
        // empty. The same holds for firstName, serviceIds and lang below.
        if (deleteServicesFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteServicesFromOrderRequest.getLastName()));
        if (deleteServicesFromOrderRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteServicesFromOrderRequest.getFirstName()));
        // The csv format sends all ids under one serviceIds parameter joined by commas, for
        // example ids 11 and 12 become serviceIds=11,12 rather than two repeated parameters.
        if (deleteServicesFromOrderRequest.getServiceIds() != null)
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "serviceIds", deleteServicesFromOrderRequest.getServiceIds()));
        if (deleteServicesFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteServicesFromOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        // selectHeaderAccept may return null, and in that case no Accept header is sent at all.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is put even when selectHeaderContentType returns null, unlike Accept.
        localVarHeaderParams.put("Content-Type", localVarContentType);


        // Default base URL. A plugin that sets a non-null base URL overrides it for this one call
        // only.
        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            // The plugin Request starts without the Accept and Content-Type headers built above.
            // It carries only the query parameters, collection parameters, body, base URL and
            // path.
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            // Each plugin receives the Request returned by the previous one, so their order in the
            // list decides which change wins. load() is called again for every request.
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // A non-empty header map from the plugins replaces the local map as a whole. Accept
            // and Content-Type are then sent only if a plugin put them into it. An empty map keeps
            // the defaults.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            // Query parameters are replaced only when the plugin map is non-empty, so emptying
            // that map in a plugin leaves the original query parameters in place.
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            // The collection list is rebuilt from the plugin result, and every entry is joined as
            // csv whatever its original format was.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            // Null from a plugin means "keep the current value" for the body, base URL and path
            // alike, so a plugin cannot clear any of them.
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            // A plugin path is used as given. No {placeholder} substitution happens after this
            // point.
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // No authentication scheme names are passed, so buildCall applies no auth settings for
        // this operation.
        String[] localVarAuthNames = new String[] {  };
        // The HTTP method is fixed here. The Call is only built, and is executed later by the
        // caller.
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete services from an order.
     * @param deleteServicesFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteServicesFromOrderWithHttpInfo(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest) throws ApiException {
        // Passes null for both listeners, so no progress is reported for this synchronous call.
        Call call = deleteServicesFromOrderValidateBeforeCall(deleteServicesFromOrderRequest, null, null);
        // ApiName.DAPI and the operation name identify this call to the client, which also runs
        // the reply plugins on the response.
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteServicesFromOrder");
    }


    /**
     * Delete a specific special keyword from an order.
     * @param deleteSpecialKeywordFromOrderRequest (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteSpecialKeywordFromOrder(DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest) throws ApiException {
        // The ApiResponse is discarded, and only an ApiException signals failure.
        deleteSpecialKeywordFromOrderWithHttpInfo(deleteSpecialKeywordFromOrderRequest);
    }

    /**
     * Delete a specific special keyword from an order (asynchronously).
     * @param deleteSpecialKeywordFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteSpecialKeywordFromOrderAsync(DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest, final ApiCallback<Void> callback) throws ApiException {
        // Validation and building happen before queuing, so build errors are thrown here and never
        // reach the callback.
        Call call = deleteSpecialKeywordFromOrderValidateBeforeCall(deleteSpecialKeywordFromOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteSpecialKeywordFromOrder");
        // The returned Call is already handed to executeAsync, so callers can use it to cancel the
        // request but must not execute it again.
        return call;
    }

    /**
     * Build call for deleteSpecialKeywordFromOrder
     * @param deleteSpecialKeywordFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteSpecialKeywordFromOrderCall(DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // No body by default. Only a non-null plugin body replaces it.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-keywords/{specialKeywordId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSpecialKeywordFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "specialKeywordId" + "\\}", apiClient.escapeString(deleteSpecialKeywordFromOrderRequest.getSpecialKeywordId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Null fields are omitted from the query. This operation has no collection parameter of
        // its own, although plugins may add some.
        if (deleteSpecialKeywordFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSpecialKeywordFromOrderRequest.getLastName()));
        if (deleteSpecialKeywordFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSpecialKeywordFromOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Content-Type is always put, even when the selected value is null.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);


        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            // The same plugin pipeline as the other builders applies here: headers are replaced as
            // a whole when non-empty, and null values keep the current setting.
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // Plugin headers replace the map as a whole, so the default Accept and Content-Type
            // are lost unless a plugin supplies them.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // The auth name list is empty.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete a specific special keyword from an order.
     * Delete a special keyword from the order by given special keyword id.
     * @param deleteSpecialKeywordFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteSpecialKeywordFromOrderWithHttpInfo(DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest) throws ApiException {
        Call call = deleteSpecialKeywordFromOrderValidateBeforeCall(deleteSpecialKeywordFromOrderRequest, null, null);
        // This is the same client entry point used by the synchronous wrapper above, with null
        // listeners.
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteSpecialKeywordFromOrder");
    }


    /**
     * Delete special keywords from an order.
     * @param deleteSpecialKeywordsFromOrderRequest (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteSpecialKeywordsFromOrder(DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest) throws ApiException {
        // The response is discarded, and only exceptions report failure.
        deleteSpecialKeywordsFromOrderWithHttpInfo(deleteSpecialKeywordsFromOrderRequest);
    }

    /**
     * Delete special keywords from an order (asynchronously).
     * @param deleteSpecialKeywordsFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteSpecialKeywordsFromOrderAsync(DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest, final ApiCallback<Void> callback) throws ApiException {
        // Building errors are thrown synchronously instead of reaching the callback.
        Call call = deleteSpecialKeywordsFromOrderValidateBeforeCall(deleteSpecialKeywordsFromOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteSpecialKeywordsFromOrder");
        return call;
    }

    /**
     * Build call for deleteSpecialKeywordsFromOrder
     * @param deleteSpecialKeywordsFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteSpecialKeywordsFromOrderCall(DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // No default body.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-keywords"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSpecialKeywordsFromOrderRequest.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (deleteSpecialKeywordsFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSpecialKeywordsFromOrderRequest.getLastName()));
        // All ids go out as one comma-joined specialKeywordIds parameter, for example 3 and 4
        // become specialKeywordIds=3,4. A null list omits the parameter.
        if (deleteSpecialKeywordsFromOrderRequest.getSpecialKeywordIds() != null)
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "specialKeywordIds", deleteSpecialKeywordsFromOrderRequest.getSpecialKeywordIds()));
        if (deleteSpecialKeywordsFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSpecialKeywordsFromOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);


        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the defaults as a whole.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            // Collection parameters from plugins are cleared and rebuilt, always in csv format.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // The auth name list is empty.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete special keywords from an order.
     * Delete special keywords from the order by given special keyword ids.
     * @param deleteSpecialKeywordsFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteSpecialKeywordsFromOrderWithHttpInfo(DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest) throws ApiException {
        Call call = deleteSpecialKeywordsFromOrderValidateBeforeCall(deleteSpecialKeywordsFromOrderRequest, null, null);
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteSpecialKeywordsFromOrder");
    }


    /**
     * Delete a specific special service request from an order.
     * @param deleteSpecialServiceRequestFromOrderRequest (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteSpecialServiceRequestFromOrder(DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest) throws ApiException {
        // The response is discarded, and only exceptions report failure.
        deleteSpecialServiceRequestFromOrderWithHttpInfo(deleteSpecialServiceRequestFromOrderRequest);
    }

    /**
     * Delete a specific special service request from an order (asynchronously).
     * @param deleteSpecialServiceRequestFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteSpecialServiceRequestFromOrderAsync(DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest, final ApiCallback<Void> callback) throws ApiException {
        // Building errors are thrown synchronously instead of reaching the callback.
        Call call = deleteSpecialServiceRequestFromOrderValidateBeforeCall(deleteSpecialServiceRequestFromOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteSpecialServiceRequestFromOrder");
        return call;
    }

    /**
     * Build call for deleteSpecialServiceRequestFromOrder
     * @param deleteSpecialServiceRequestFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteSpecialServiceRequestFromOrderCall(DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // No default body.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-service-requests/{specialServiceRequestId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSpecialServiceRequestFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "specialServiceRequestId" + "\\}", apiClient.escapeString(deleteSpecialServiceRequestFromOrderRequest.getSpecialServiceRequestId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Null lastName or lang leaves that parameter out.
        if (deleteSpecialServiceRequestFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSpecialServiceRequestFromOrderRequest.getLastName()));
        if (deleteSpecialServiceRequestFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSpecialServiceRequestFromOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);


        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the defaults as a whole.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // The auth name list is empty.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete a specific special service request from an order.
     * Delete a special service request from the order by given special service request id.
     * @param deleteSpecialServiceRequestFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteSpecialServiceRequestFromOrderWithHttpInfo(DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest) throws ApiException {
        Call call = deleteSpecialServiceRequestFromOrderValidateBeforeCall(deleteSpecialServiceRequestFromOrderRequest, null, null);
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteSpecialServiceRequestFromOrder");
    }


    /**
     * Delete special service requests from an order.
     * @param deleteSpecialServiceRequestsFromOrderRequest (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteSpecialServiceRequestsFromOrder(DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest) throws ApiException {
        // The response is discarded, and only exceptions report failure.
        deleteSpecialServiceRequestsFromOrderWithHttpInfo(deleteSpecialServiceRequestsFromOrderRequest);
    }

    /**
     * Delete special service requests from an order (asynchronously).
     * @param deleteSpecialServiceRequestsFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteSpecialServiceRequestsFromOrderAsync(DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest, final ApiCallback<Void> callback) throws ApiException {
        // Building errors are thrown synchronously instead of reaching the callback.
        Call call = deleteSpecialServiceRequestsFromOrderValidateBeforeCall(deleteSpecialServiceRequestsFromOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteSpecialServiceRequestsFromOrder");
        return call;
    }

    /**
     * Build call for deleteSpecialServiceRequestsFromOrder
     * @param deleteSpecialServiceRequestsFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteSpecialServiceRequestsFromOrderCall(DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // No default body.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-service-requests"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSpecialServiceRequestsFromOrderRequest.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (deleteSpecialServiceRequestsFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSpecialServiceRequestsFromOrderRequest.getLastName()));
        // All ids go out as one comma-joined specialServiceRequestIds parameter. A null list omits
        // it.
        if (deleteSpecialServiceRequestsFromOrderRequest.getSpecialServiceRequestIds() != null)
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "specialServiceRequestIds", deleteSpecialServiceRequestsFromOrderRequest.getSpecialServiceRequestIds()));
        if (deleteSpecialServiceRequestsFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSpecialServiceRequestsFromOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);


        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the defaults as a whole.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // The auth name list is empty.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete special service requests from an order.
     * Delete special service requests from the order by given special service request ids.
     * @param deleteSpecialServiceRequestsFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteSpecialServiceRequestsFromOrderWithHttpInfo(DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest) throws ApiException {
        Call call = deleteSpecialServiceRequestsFromOrderValidateBeforeCall(deleteSpecialServiceRequestsFromOrderRequest, null, null);
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteSpecialServiceRequestsFromOrder");
    }


    /**
     * Exchange hotels in an order.
     * @param exchangeHotelsInOrderRequest (required)
     * @return ExchangeHotelsInOrderResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ExchangeHotelsInOrderResponse exchangeHotelsInOrder(ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest) throws ApiException {
        // Returns only the deserialized body. The status code and headers are dropped.
        return exchangeHotelsInOrderWithHttpInfo(exchangeHotelsInOrderRequest).getData();
    }

    /**
     * Exchange hotels in an order (asynchronously).
     * @param exchangeHotelsInOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call exchangeHotelsInOrderAsync(ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest, final ApiCallback<ExchangeHotelsInOrderResponse> callback) throws ApiException {
        // Building errors are thrown here, before anything is queued.
        Call call = exchangeHotelsInOrderValidateBeforeCall(exchangeHotelsInOrderRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic response type at runtime so the body
        // can be deserialized into ExchangeHotelsInOrderResponse.
        Type localVarReturnType = new TypeToken<ExchangeHotelsInOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "exchangeHotelsInOrder");
        // The Call is already queued, and it is returned only for cancellation or inspection.
        return call;
    }
}
