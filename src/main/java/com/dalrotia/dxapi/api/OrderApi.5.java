package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.Pair2;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.google.gson.reflect.TypeToken;
import http.ApiCall;
import app.model3.AddRemarksToOrderRequest;
import app.model3.AddSeatsToOrderRequest;
import app.model3.AddSeatsToOrderResponse;
import app.model3.AddServicesToOrderRequest;
import app.model3.AddServicesToOrderResponse;
import app.model3.AddSpecialKeywordsToOrderRequest;
import app.model3.AddSpecialKeywordsToOrderResponse;
import app.model3.AddSpecialServiceRequestsToOrderRequest;
import app.model3.AirBoundExchangesConfirmationRequest;
import app.model3.OrdersListReply;
import app.model3.RemarksListReply;
import app.model3.SpecialServiceRequestsListReply;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderApi {
    private ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ResponsePlugin> replyPlugins;

    /**
     * Builds the call with no listeners and starts it asynchronously; the returned ApiCall is the
     * same object handed to the client, so a caller can use it while the request runs.
     */
    public ApiCall addRemarksToOrderAsync(AddRemarksToOrderRequest params, final ResponseCallback<RemarksListReply> callback) throws ApiException {
        ApiCall call = addRemarksToOrderValidateBeforeCall(params, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime so the response
        // can be deserialized into RemarksListReply.
        Type localVarReturnType = new TypeToken<RemarksListReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addRemarksToOrder");
        return call;
    }

    /**
     * Build call for addRemarksToOrder
     *
     * @param params request parameters
     * @return ApiCall
     */
    public ApiCall addRemarksToOrderCall(AddRemarksToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // The body is read first so plugins can replace it; it is posted as-is, and may be null.
        Object postRemarksBody = params.getPostRemarksBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/remarks";
        // getOrderId() must be non-null or this throws NullPointerException. The id is escaped
        // before substitution; the pattern matches the literal {orderId}, and since replaceAll
        // treats the replacement as a regex replacement string, a "$" or "\" surviving escaping
        // would be interpreted.
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair2> queryParams = new ArrayList<>();
        List<Pair2> collectionQueryParams = new ArrayList<>();
        // Each optional query parameter is added only when non-null, so absent values never appear
        // as empty keys in the URL.
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is set only when selectHeaderAccept returns a value, while Content-Type below is
        // always put, even if null.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // The default base URL comes from shared configuration and may be overridden per call by a
        // plugin.
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // No auth names are sent for remarks, unlike seats and services which use basicAuth.
        final String[] localVarAuthNames = new String[]{};
        // With no plugin list the call is built from the values gathered above; an empty but
        // non-null list still builds a Request and runs the merge below, which then keeps every
        // original value.
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postRemarksBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            // Plugins run in list order and each receives the previous plugin's output, so a later
            // plugin sees and can overwrite earlier changes. The cast assumes every transform
            // returns a Request.
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // A plugin that sets any header replaces the whole header map, so Accept and
            // Content-Type built above are dropped unless the plugin chain set them again; headers
            // are never merged.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            // Query parameters follow the same all-or-nothing rule: an empty plugin map keeps the
            // original list, any entry replaces it entirely, including lang and lastName.
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            // Collection parameters are rebuilt from the plugin's list only when it has entries;
            // each entry is re-encoded as comma-separated values, so a key with values a and b
            // becomes one pair "a,b".
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            // Null from a plugin means "unchanged" for body, base URL and path, so a plugin cannot
            // clear any of them to null; it can only substitute a new value.
            postRemarksBody = request.getBody() != null ? request.getBody() : postRemarksBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        // The update and progress listeners are accepted but not passed on to buildCall.
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postRemarksBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Blocking variant that returns status and headers with the data; reply plugins are applied by
     * the client under the operation name given here.
     */
    public ApiResponse<RemarksListReply> addRemarksToOrderWithHttpInfo(AddRemarksToOrderRequest params) throws ApiException {
        ApiCall call = addRemarksToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<RemarksListReply>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addRemarksToOrder");
    }

    /**
     * Blocking convenience method returning only the deserialized body; an error surfaces as
     * ApiException from the underlying execute.
     */
    public AddSeatsToOrderResponse addSeatsToOrder(AddSeatsToOrderRequest params) throws ApiException {
        ApiResponse<AddSeatsToOrderResponse> localVarResp = addSeatsToOrderWithHttpInfo(params);
        return localVarResp.getData();
    }

    public ApiCall addSeatsToOrderAsync(AddSeatsToOrderRequest params, final ResponseCallback<AddSeatsToOrderResponse> callback) throws ApiException {
        ApiCall call = addSeatsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddSeatsToOrderResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addSeatsToOrder");
        return call;
    }

    /**
     * Build call for addSeatsToOrder
     *
     * @param params request parameters
     * @return ApiCall
     */
    public ApiCall addSeatsToOrderCall(AddSeatsToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // Seats, services, keywords and special service requests repeat the same build-and-merge
        // steps as remarks; a change to one merge rule must be copied to every builder to keep
        // them consistent.
        Object postOrderSeatsBody = params.getPostOrderSeatsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/seats";
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair2> queryParams = new ArrayList<>();
        List<Pair2> collectionQueryParams = new ArrayList<>();
        // For seats, lastName, firstName and lang are each optional and sent only when non-null.
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // Seats requests name basicAuth so the client can attach those credentials when building
        // the call.
        final String[] localVarAuthNames = new String[]{
                "basicAuth"
        };
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postOrderSeatsBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // As for remarks, plugin headers replace the defaults wholesale rather than merging.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            postOrderSeatsBody = request.getBody() != null ? request.getBody() : postOrderSeatsBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postOrderSeatsBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public ApiResponse<AddSeatsToOrderResponse> addSeatsToOrderWithHttpInfo(AddSeatsToOrderRequest params) throws ApiException {
        ApiCall call = addSeatsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddSeatsToOrderResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addSeatsToOrder");
    }

    public AddServicesToOrderResponse addServicesToOrder(AddServicesToOrderRequest params) throws ApiException {
        ApiResponse<AddServicesToOrderResponse> localVarResp = addServicesToOrderWithHttpInfo(params);
        return localVarResp.getData();
    }

    public ApiCall addServicesToOrderAsync(AddServicesToOrderRequest params, final ResponseCallback<AddServicesToOrderResponse> callback) throws ApiException {
        ApiCall call = addServicesToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddServicesToOrderResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addServicesToOrder");
        return call;
    }

    /**
     * Build call for addServicesToOrder
     *
     * @param params request parameters
     * @return ApiCall
     */
    public ApiCall addServicesToOrderCall(AddServicesToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // Services uses its own body accessor; a null body is posted as null unless a plugin
        // supplies one.
        Object postOrderServicesBody = params.getPostOrderServicesBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/services";
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair2> queryParams = new ArrayList<>();
        List<Pair2> collectionQueryParams = new ArrayList<>();
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // Services requests also name basicAuth.
        final String[] localVarAuthNames = new String[]{
                "basicAuth"
        };
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postOrderServicesBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // Same replace-not-merge rule for plugin headers as above.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            postOrderServicesBody = request.getBody() != null ? request.getBody() : postOrderServicesBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postOrderServicesBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public ApiResponse<AddServicesToOrderResponse> addServicesToOrderWithHttpInfo(AddServicesToOrderRequest params) throws ApiException {
        ApiCall call = addServicesToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddServicesToOrderResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addServicesToOrder");
    }

    public AddSpecialKeywordsToOrderResponse addSpecialKeywordsToOrder(AddSpecialKeywordsToOrderRequest params) throws ApiException {
        ApiResponse<AddSpecialKeywordsToOrderResponse> localVarResp = addSpecialKeywordsToOrderWithHttpInfo(params);
        return localVarResp.getData();
    }

    public ApiCall addSpecialKeywordsToOrderAsync(AddSpecialKeywordsToOrderRequest params, final ResponseCallback<AddSpecialKeywordsToOrderResponse> callback) throws ApiException {
        ApiCall call = addSpecialKeywordsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddSpecialKeywordsToOrderResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addSpecialKeywordsToOrder");
        return call;
    }

    /**
     * Build call for addSpecialKeywordsToOrder
     *
     * @param params request parameters
     * @return ApiCall
     */
    public ApiCall addSpecialKeywordsToOrderCall(AddSpecialKeywordsToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // Special keywords follow the remarks pattern: only lang and lastName as optional query
        // parameters.
        Object postSpecialKeywordsBody = params.getPostSpecialKeywordsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/special-keywords";
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair2> queryParams = new ArrayList<>();
        List<Pair2> collectionQueryParams = new ArrayList<>();
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // No auth names for special keywords.
        final String[] localVarAuthNames = new String[]{};
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postSpecialKeywordsBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // Same replace-not-merge rule for plugin headers as above.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            postSpecialKeywordsBody = request.getBody() != null ? request.getBody() : postSpecialKeywordsBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postSpecialKeywordsBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public ApiResponse<AddSpecialKeywordsToOrderResponse> addSpecialKeywordsToOrderWithHttpInfo(AddSpecialKeywordsToOrderRequest params) throws ApiException {
        ApiCall call = addSpecialKeywordsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddSpecialKeywordsToOrderResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addSpecialKeywordsToOrder");
    }

    public SpecialServiceRequestsListReply addSpecialServiceRequestsToOrder(AddSpecialServiceRequestsToOrderRequest params) throws ApiException {
        ApiResponse<SpecialServiceRequestsListReply> localVarResp = addSpecialServiceRequestsToOrderWithHttpInfo(params);
        return localVarResp.getData();
    }

    public ApiCall addSpecialServiceRequestsToOrderAsync(AddSpecialServiceRequestsToOrderRequest params, final ResponseCallback<SpecialServiceRequestsListReply> callback) throws ApiException {
        ApiCall call = addSpecialServiceRequestsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<SpecialServiceRequestsListReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addSpecialServiceRequestsToOrder");
        return call;
    }

    /**
     * Build call for addSpecialServiceRequestsToOrder
     *
     * @param params request parameters
     * @return ApiCall
     */
    public ApiCall addSpecialServiceRequestsToOrderCall(AddSpecialServiceRequestsToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // Special service requests post their body to the special-service-requests path of the
        // order.
        Object postSpecialServiceRequestsBody = params.getPostSpecialServiceRequestsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/special-service-requests";
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair2> queryParams = new ArrayList<>();
        List<Pair2> collectionQueryParams = new ArrayList<>();
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // No auth names for special service requests.
        final String[] localVarAuthNames = new String[]{};
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postSpecialServiceRequestsBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // Same replace-not-merge rule for plugin headers as above.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            postSpecialServiceRequestsBody = request.getBody() != null ? request.getBody() : postSpecialServiceRequestsBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postSpecialServiceRequestsBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public ApiResponse<SpecialServiceRequestsListReply> addSpecialServiceRequestsToOrderWithHttpInfo(AddSpecialServiceRequestsToOrderRequest params) throws ApiException {
        ApiCall call = addSpecialServiceRequestsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<SpecialServiceRequestsListReply>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addSpecialServiceRequestsToOrder");
    }

    /**
     * Returns only the body of the exchange confirmation reply.
     */
    public OrdersListReply airBoundExchangesConfirmation(AirBoundExchangesConfirmationRequest params) throws ApiException {
        ApiResponse<OrdersListReply> localVarResp = airBoundExchangesConfirmationWithHttpInfo(params);
        return localVarResp.getData();
    }

    public ApiCall airBoundExchangesConfirmationAsync(AirBoundExchangesConfirmationRequest params, final ResponseCallback<OrdersListReply> callback) throws ApiException {
        // Listeners are passed as null, so no progress or update events are reported for this
        // asynchronous call.
        ApiCall call = airBoundExchangesConfirmationValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<OrdersListReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "airBoundExchangesConfirmation");
        return call;
    }
}
