package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.ApiResponse2;
import com.dalrotia.dxapi.invoker.Pair2;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import http.Call;
import app.model3.FrequentFlyerCards;
import app.model3.RemarkDetails;
import app.model3.OtherServiceInformationReply;
import app.model3.AddOtherServiceInformationsToOrderResponse;
import model.OrderChangeResponse;
import app.model3.FrequentFlyerCardsRetrieveRequest;
import app.model3.RetrieveOrderChangeRequest;
import app.model3.RetrieveOrderRequest;
import app.model3.RetrieveOtherServiceInformationFromOrderRequest;
import app.model3.RetrieveOtherServiceInformationsFromOrderRequest;
import app.model3.RetrieveRemarkFromOrderRequest;
import app.model3.OrderResponse;

/**
 * This class builds and runs GET calls for order resources under /purchase/orders. Every builder
 * follows the same steps: fill in the path, set query params and headers, let requestPlugins
 * rewrite the request, then call buildCall. The sync and async wrappers pass replies through
 * replyPlugins. The apiClient must be set before any method is called.
 */
public class OrderApi {
    private ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ResponsePlugin> replyPlugins;
    /**
     * Retrieve frequent flyer cards from order (asynchronously)
     * @param retrieveFrequentFlyerCardsFromOrderRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveFrequentFlyerCardsFromOrderAsync(FrequentFlyerCardsRetrieveRequest retrieveFrequentFlyerCardsFromOrderRequest, final ApiResponse2<FrequentFlyerCards> callback) throws ApiException {

        // The TypeToken anonymous subclass keeps the generic return type at runtime, which the
        // response decoder needs. The ApiName and operation name passed here are handed to the
        // reply plugins together with the response.
        Call call = retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(retrieveFrequentFlyerCardsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCards>(){}.getType();
        // This returns the Call at once. The outcome reaches only the callback, after replyPlugins
        // have run.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveFrequentFlyerCardsFromOrder");
        return call;
    }

    /**
     * Build call for retrieveFrequentFlyerCardsFromOrder
     * @param retrieveFrequentFlyerCardsFromOrderRequest full request object
     * @return Call The request call
     */
    public Call retrieveFrequentFlyerCardsFromOrderCall(FrequentFlyerCardsRetrieveRequest retrieveFrequentFlyerCardsFromOrderRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener) {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/frequent-flyer-cards"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveFrequentFlyerCardsFromOrderRequest.getOrderId().toString()));

        List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
        List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
        // Query parameters are added only when their value is not null, so an unset field leaves
        // its key out entirely instead of sending an empty value. The order here is the order the
        // pairs are built in.
        if (retrieveFrequentFlyerCardsFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveFrequentFlyerCardsFromOrderRequest.getLastName()));
        if (retrieveFrequentFlyerCardsFromOrderRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", retrieveFrequentFlyerCardsFromOrderRequest.getFirstName()));
        if (retrieveFrequentFlyerCardsFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveFrequentFlyerCardsFromOrderRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is set even though this GET sends no body. Unlike Accept, it is put into
        // the map without a null check.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        // This is the default host for every operation in this class. A plugin may replace it with
        // a non-null base URL.
        basePath = DxApiConfig.DAPI_BASE_URL;
        // When requestPlugins is null, the call is built straight from the request object and
        // DxApiConfig.DAPI_BASE_URL with no transformation.
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                 // Plugins run in list order, and each one receives the Request returned by the
                 // one before it, so a later plugin sees and can overwrite every change made by an
                 // earlier one. Each plugin is fetched through load() before transform is called.
                 request = (Request) requestPlugin.load().transform(request);
            }

            // Plugin headers replace the whole header map rather than merging with it. If a plugin
            // sets any header, the Accept and Content-Type entries built above are dropped unless
            // the plugin puts them back. An empty plugin header map keeps the defaults.
            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            // Non-empty plugin query params replace the list built from the request object. An
            // empty map never clears the original params, so a plugin cannot remove every query
            // parameter this way.
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            // Collection params are rebuilt from the plugin's map, and every entry is joined with
            // the "csv" format. For example, key "ids" with values a and b becomes one pair with
            // the value "a,b". The list is cleared first so that the pairs passed in earlier are
            // not sent twice.
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body from the plugins keeps the current body, which is null for this GET. So
            // a plugin can add a body but cannot remove one.
            if (request.getBody() != null){
                body = request.getBody();
            }
            // A null base URL or path from the plugins leaves the default in place, so the request
            // never goes out without a base URL or path.
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        // The list of auth names is empty, so buildCall applies no authentication scheme here. Any
        // credentials have to come from headers, for example ones added by a request plugin.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve frequent flyer cards from order
     * @param retrieveFrequentFlyerCardsFromOrderRequest full request object
     * @return ApiResponse&lt;FrequentFlyerCards&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<FrequentFlyerCards> retrieveFrequentFlyerCardsFromOrderWithHttpInfo(FrequentFlyerCardsRetrieveRequest retrieveFrequentFlyerCardsFromOrderRequest) throws ApiException {
        Call call = retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(retrieveFrequentFlyerCardsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCards>(){}.getType();
        // This call blocks until the reply has been decoded and passed through replyPlugins. It
        // returns the status, headers and data together.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveFrequentFlyerCardsFromOrder");
    }

    /**
     * Retrieve order details
     * @param retrieveOrderRequest full request object
     * @return OrderResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public OrderResponse retrieveOrder(RetrieveOrderRequest retrieveOrderRequest) throws ApiException {
        // Only the decoded body is returned here, and the status and headers are discarded. Use
        // retrieveOrderWithHttpInfo when those are needed.
        ApiResponse<OrderResponse> localVarResp = retrieveOrderWithHttpInfo(retrieveOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve order details (asynchronously)
     * @param retrieveOrderRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call retrieveOrderAsync(RetrieveOrderRequest retrieveOrderRequest, final ApiResponse2<OrderResponse> callback)  {

        // This method declares no checked exception, unlike the other async methods. Building the
        // call must therefore not throw ApiException along this path.
        Call call = retrieveOrderValidateBeforeCall(retrieveOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveOrder");
        return call;
    }

    /**
     * Build call for retrieveOrder
     * @param retrieveOrderRequest full request object
     * @return Call The request call
     */
    public Call retrieveOrderCall(RetrieveOrderRequest retrieveOrderRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener)  {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveOrderRequest.getOrderId().toString()));

        List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
        List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
        if (retrieveOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveOrderRequest.getLang()));
        if (retrieveOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveOrderRequest.getLastName()));
        if (retrieveOrderRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", retrieveOrderRequest.getFirstName()));
        // showOrderEligibilities is a nullable Boolean. When it is null, the flag is left out and
        // the server's default applies.
        if (retrieveOrderRequest.isShowOrderEligibilities() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("showOrderEligibilities", retrieveOrderRequest.isShowOrderEligibilities()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        basePath = DxApiConfig.DAPI_BASE_URL;
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                 // Each step here replaces the request reference with the value the plugin
                 // returns. A plugin must therefore return the Request it received, or a new one,
                 // and never null, because the fields of the result are read right after the loop.
                 request = (Request) requestPlugin.load().transform(request);
            }

            // As in the other builders, a non-empty plugin header map fully replaces the default
            // Accept and Content-Type headers.
            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null){
                body = request.getBody();
            }
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve order changes detail
     * @param retrieveOrderChangeRequest full request object
     * @return OrderChangeResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public OrderChangeResponse retrieveOrderChange(RetrieveOrderChangeRequest retrieveOrderChangeRequest) throws ApiException {
        ApiResponse<OrderChangeResponse> localVarResp = retrieveOrderChangeWithHttpInfo(retrieveOrderChangeRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve order changes detail (asynchronously)
     * @param retrieveOrderChangeRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveOrderChangeAsync(RetrieveOrderChangeRequest retrieveOrderChangeRequest, final ApiResponse2<OrderChangeResponse> callback) throws ApiException {

        Call call = retrieveOrderChangeValidateBeforeCall(retrieveOrderChangeRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderChangeResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveOrderChange");
        return call;
    }

    /**
     * Build call for retrieveOrderChange
     * @param retrieveOrderChangeRequest full request object
     * @return Call The request call
     */
    public Call retrieveOrderChangeCall(RetrieveOrderChangeRequest retrieveOrderChangeRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener)  {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/order-changes/{orderChangeId}"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveOrderChangeRequest.getOrderId().toString()))
                .replaceAll("\\{orderChangeId\\}", apiClient.escapeString(retrieveOrderChangeRequest.getOrderChangeId().toString()));

        // This operation sends no query parameters of its own. Any query parameters can only come
        // from request plugins.
        List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
        List<Pair2> collectionQueryParams = new ArrayList<Pair2>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        basePath = DxApiConfig.DAPI_BASE_URL;
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                 request = (Request) requestPlugin.load().transform(request);
            }

            // As in the other builders, any plugin header map replaces the defaults, and empty
            // maps or null values keep what was built above.
            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null){
                body = request.getBody();
            }
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve order changes detail
     * @param retrieveOrderChangeRequest full request object
     * @return ApiResponse&lt;OrderChangeResponse&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<OrderChangeResponse> retrieveOrderChangeWithHttpInfo(RetrieveOrderChangeRequest retrieveOrderChangeRequest) throws ApiException {
        Call call = retrieveOrderChangeValidateBeforeCall(retrieveOrderChangeRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderChangeResponse>(){}.getType();
        // The operation name passed here must match the one used by the async variant, so that
        // reply plugins treat both paths in the same way.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveOrderChange");
    }

    /**
     * Retrieve order details
     * @param retrieveOrderRequest full request object
     * @return ApiResponse&lt;OrderResponse&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<OrderResponse> retrieveOrderWithHttpInfo(RetrieveOrderRequest retrieveOrderRequest) throws ApiException {
        Call call = retrieveOrderValidateBeforeCall(retrieveOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderResponse>(){}.getType();
        // This is the synchronous path for retrieveOrder, and retrieveOrder simply unwraps its
        // data.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveOrder");
    }

    /**
     * Retrieve one other service information of an existing order
     * @param retrieveOtherServiceInformationFromOrderRequest full request object
     * @return OtherServiceInformationReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public OtherServiceInformationReply retrieveOtherServiceInformationFromOrder(RetrieveOtherServiceInformationFromOrderRequest retrieveOtherServiceInformationFromOrderRequest) throws ApiException {
        ApiResponse<OtherServiceInformationReply> localVarResp = retrieveOtherServiceInformationFromOrderWithHttpInfo(retrieveOtherServiceInformationFromOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve one other service information of an existing order (asynchronously)
     * @param retrieveOtherServiceInformationFromOrderRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveOtherServiceInformationFromOrderAsync(RetrieveOtherServiceInformationFromOrderRequest retrieveOtherServiceInformationFromOrderRequest, final ApiResponse2<OtherServiceInformationReply> callback) throws ApiException {

        Call call = retrieveOtherServiceInformationFromOrderValidateBeforeCall(retrieveOtherServiceInformationFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OtherServiceInformationReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveOtherServiceInformationFromOrder");
        return call;
    }

    /**
     * Build call for retrieveOtherServiceInformationFromOrder
     * @param retrieveOtherServiceInformationFromOrderRequest full request object
     * @return Call The request call
     */
    public Call retrieveOtherServiceInformationFromOrderCall(RetrieveOtherServiceInformationFromOrderRequest retrieveOtherServiceInformationFromOrderRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener)  {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveOtherServiceInformationFromOrderRequest.getOrderId().toString()))
                .replaceAll("\\{otherServiceInformationId\\}", apiClient.escapeString(retrieveOtherServiceInformationFromOrderRequest.getOtherServiceInformationId().toString()));

        List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
        List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
        // Only lastName and lang are sent here. This endpoint takes no firstName, unlike the order
        // and frequent flyer card lookups.
        if (retrieveOtherServiceInformationFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveOtherServiceInformationFromOrderRequest.getLastName()));
        if (retrieveOtherServiceInformationFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveOtherServiceInformationFromOrderRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        basePath = DxApiConfig.DAPI_BASE_URL;
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            // Plugins may change the path that was filled in above. Any path they return is used
            // as it stands, with no further escaping.
            for (RequestPlugin requestPlugin : requestPlugins) {
                 request = (Request) requestPlugin.load().transform(request);
            }

            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null){
                body = request.getBody();
            }
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        String[] localVarAuthNames = new String[] {  };
        // This is always a GET. The body is null unless a plugin sets one.
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve one other service information of an existing order
     * @param retrieveOtherServiceInformationFromOrderRequest full request object
     * @return ApiResponse&lt;OtherServiceInformationReply&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<OtherServiceInformationReply> retrieveOtherServiceInformationFromOrderWithHttpInfo(RetrieveOtherServiceInformationFromOrderRequest retrieveOtherServiceInformationFromOrderRequest) throws ApiException {
        Call call = retrieveOtherServiceInformationFromOrderValidateBeforeCall(retrieveOtherServiceInformationFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OtherServiceInformationReply>(){}.getType();
        // The returned ApiResponse wraps an OtherServiceInformationReply that has already been
        // passed through replyPlugins.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveOtherServiceInformationFromOrder");
    }

    /**
     * Retrieve all other service information of an existing order
     * @param retrieveOtherServiceInformationsFromOrderRequest full request object
     * @return AddOtherServiceInformationsToOrderResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AddOtherServiceInformationsToOrderResponse retrieveOtherServiceInformationsFromOrder(RetrieveOtherServiceInformationsFromOrderRequest retrieveOtherServiceInformationsFromOrderRequest) throws ApiException {
        // The list operation is decoded as AddOtherServiceInformationsToOrderResponse, the same
        // model as the add reply.
        ApiResponse<AddOtherServiceInformationsToOrderResponse> localVarResp = retrieveOtherServiceInformationsFromOrderWithHttpInfo(retrieveOtherServiceInformationsFromOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve all other service information of an existing order (asynchronously)
     * @param retrieveOtherServiceInformationsFromOrderRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveOtherServiceInformationsFromOrderAsync(RetrieveOtherServiceInformationsFromOrderRequest retrieveOtherServiceInformationsFromOrderRequest, final ApiResponse2<AddOtherServiceInformationsToOrderResponse> callback) throws ApiException {

        Call call = retrieveOtherServiceInformationsFromOrderValidateBeforeCall(retrieveOtherServiceInformationsFromOrderRequest, null, null);
        // The decode type must match the callback's generic type, or the callback receives an
        // object of the wrong class.
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveOtherServiceInformationsFromOrder");
        return call;
    }

    /**
     * Build call for retrieveOtherServiceInformationsFromOrder
     * @param retrieveOtherServiceInformationsFromOrderRequest full request object
     * @return Call The request call
     */
    public Call retrieveOtherServiceInformationsFromOrderCall(RetrieveOtherServiceInformationsFromOrderRequest retrieveOtherServiceInformationsFromOrderRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener)  {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveOtherServiceInformationsFromOrderRequest.getOrderId().toString()));

        List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
        List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
        if (retrieveOtherServiceInformationsFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveOtherServiceInformationsFromOrderRequest.getLastName()));
        if (retrieveOtherServiceInformationsFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveOtherServiceInformationsFromOrderRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        basePath = DxApiConfig.DAPI_BASE_URL;
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                 request = (Request) requestPlugin.load().transform(request);
            }

            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            // Each entry in the plugin's collection map becomes a comma-joined parameter. An empty
            // map keeps the collection list as it was built, which is empty here.
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null){
                body = request.getBody();
            }
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve all other service information of an existing order
     * @param retrieveOtherServiceInformationsFromOrderRequest full request object
     * @return ApiResponse&lt;AddOtherServiceInformationsToOrderResponse&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AddOtherServiceInformationsToOrderResponse> retrieveOtherServiceInformationsFromOrderWithHttpInfo(RetrieveOtherServiceInformationsFromOrderRequest retrieveOtherServiceInformationsFromOrderRequest) throws ApiException {
        Call call = retrieveOtherServiceInformationsFromOrderValidateBeforeCall(retrieveOtherServiceInformationsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveOtherServiceInformationsFromOrder");
    }

    /**
     * Retrieve one remark of an existing order
     * @param retrieveRemarkFromOrderRequest full request object
     * @return RemarkDetails
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public RemarkDetails retrieveRemarkFromOrder(RetrieveRemarkFromOrderRequest retrieveRemarkFromOrderRequest) throws ApiException {
        // This unwraps the data from retrieveRemarkFromOrderWithHttpInfo. Status and headers are
        // not available to the caller.
        ApiResponse<RemarkDetails> localVarResp = retrieveRemarkFromOrderWithHttpInfo(retrieveRemarkFromOrderRequest);
        return localVarResp.getData();
    }

}
