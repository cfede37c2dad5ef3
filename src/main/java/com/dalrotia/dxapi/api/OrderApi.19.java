package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.Pair;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.ResponseCallback;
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
import http.ApiCall;
import app.model3.UpdateContactsInOrderRequest;
import app.model3.RetrieveTravelDocumentRequest;
import app.model3.RetrieveTravelDocumentsRequest;
import app.model3.RetrieveTravelersFromOrderRequest;
import app.model3.RetrieveTravelersRequest;
import app.model3.TravelDocument;
import app.model3.IssueTravelDocumentsResponse;
import app.model3.PatchOrderTravelerResponse;
import app.model3.Contact;
import app.model3.PatchOrderTravelersResponse;
import app.model3.Contacts;
import app.model3.UpdateContactInOrderRequest;

public class OrderApi {

    private ApiClient apiClient;
    private List<ResponsePlugin> replyPlugins;
    private List<RequestPlugin> requestPlugins;

    @SuppressWarnings("serial")
    public ApiCall retrieveTravelDocumentAsync(RetrieveTravelDocumentRequest request,
            final ResponseCallback<TravelDocument> callback) throws ApiException {

        // The progress and download listeners are passed as null, so async calls report no upload
        // or download progress. The call is returned so that the caller can keep hold of the same
        // ApiCall that is executing.
        ApiCall call = retrieveTravelDocumentValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocument>() {
        }.getType();
        // The operation name and ApiName.DAPI are passed with the reply plugins so that response
        // handling can tell this operation apart from the others.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI,
                "retrieveTravelDocument");
        return call;
    }

    /**
     * Builds the GET request for a single travel document. The progressListener and
     * downloadListener parameters are accepted but not used when building the call.
     */
    public ApiCall retrieveTravelDocumentCall(RetrieveTravelDocumentRequest request,
            final UpdateListener progressListener, final RequestProgressListener downloadListener) {
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents/{travelDocumentId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "travelDocumentId" + "\\}",
                        apiClient.escapeString(request.getTravelDocumentId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Optional query parameters are added only when non-null, in the order lastName,
        // firstName, lang.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // The Accept header is omitted when the client selects no value. Content-Type below is put
        // unconditionally, even though this GET sends no body.
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Object localVarPostBody = null;

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request heers = new Request();
            heers.setRequestParamsFromPair(localVarQueryParams);
            heers.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            heers.setBody(localVarPostBody);
            heers.setBaseUrl(basePath);
            heers.setPath(localVarPath);

            // Plugins run in list order, and each one receives the Request returned by the
            // previous one, so a later plugin sees and can override an earlier plugin's changes.
            for (RequestPlugin requestPlugin : requestPlugins) {
                heers = (Request) requestPlugin.load().transform(heers);
            }
            // A non-empty header map from the plugins replaces the Accept and Content-Type map
            // entirely rather than merging into it. Any plugin that sets a header must therefore
            // also set those two, or they are dropped.
            if (!heers.headerParams.isEmpty()) {
                localVarHeaderParams = heers.headerParams;
            }
            // Empty plugin query parameters leave the original lastName, firstName and lang pairs
            // in place, so a plugin cannot clear every query parameter this way.
            if (!heers.requestParamsMap.isEmpty()) {
                localVarQueryParams = heers.getRequestParams();
            }
            // Plugin list parameters replace any previous collection pairs, and each list is sent
            // in csv form. For example, key ids with values a and b becomes one pair ids=a,b.
            if (!heers.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = heers.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }

            // Only non-null plugin values override the body, base URL and path; a plugin cannot
            // reset the body to null through this block.
            if (heers.getBody() != null) {
                localVarPostBody = heers.getBody();
            }
            if (heers.getBaseUrl() != null) {
                basePath = heers.getBaseUrl();
            }
            // A plugin-supplied path is used as given, so it must already have its orderId and
            // travelDocumentId segments filled in and escaped.
            if (heers.getPath() != null) {
                localVarPath = heers.getPath();
            }
        }

        // Only this operation and retrieveTravelDocuments name the basicAuth scheme; the traveler
        // and contact operations pass an empty auth list.
        final String[] localVarAuthNames = new String[] { "basicAuth" };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Runs synchronously and keeps the HTTP status and headers alongside the deserialized
     * TravelDocument.
     */
    public ApiResponse<TravelDocument> retrieveTravelDocumentWithHttpInfo(RetrieveTravelDocumentRequest request)
            throws ApiException {

        ApiCall call = retrieveTravelDocumentValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocument>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveTravelDocument");
    }

    /**
     * Retrieves the travel documents of an order.
     * 
     * @param request Retrieve travel documents request
     * @return IssueTravelDocumentsResponse
     * @throws ApiException if fails to make API call
     */
    public IssueTravelDocumentsResponse retrieveTravelDocuments(RetrieveTravelDocumentsRequest request)
            throws ApiException {
        // Any non-success outcome surfaces as an ApiException from the call below, so only the
        // data of a completed response is returned.
        ApiResponse<IssueTravelDocumentsResponse> localVarResp = retrieveTravelDocumentsWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * (asynchronously) Retrieves the travel documents of an order.
     * 
     * @param request  Retrieve travel documents request
     * @param callback The callback to be executed under asynchronous mode.
     * @return ApiCall
     * @throws ApiException if fails to make API call
     */
    @SuppressWarnings("serial")
    public ApiCall retrieveTravelDocumentsAsync(RetrieveTravelDocumentsRequest request,
            final ResponseCallback<IssueTravelDocumentsResponse> callback) throws ApiException {

        ApiCall call = retrieveTravelDocumentsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<IssueTravelDocumentsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveTravelDocuments");
        return call;
    }

    /**
     * Builds the GET request for all travel documents of an order. It follows the same plugin
     * override rules as retrieveTravelDocumentCall.
     */
    public ApiCall retrieveTravelDocumentsCall(RetrieveTravelDocumentsRequest request,
            final UpdateListener progressListener, final RequestProgressListener downloadListener) {
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents".replaceAll("\\{" + "orderId" + "\\}",
                apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Object localVarPostBody = null;

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request heers = new Request();
            heers.setRequestParamsFromPair(localVarQueryParams);
            heers.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            heers.setBody(localVarPostBody);
            heers.setBaseUrl(basePath);
            heers.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                heers = (Request) requestPlugin.load().transform(heers);
            }
            if (!heers.headerParams.isEmpty()) {
                localVarHeaderParams = heers.headerParams;
            }
            if (!heers.requestParamsMap.isEmpty()) {
                localVarQueryParams = heers.getRequestParams();
            }
            if (!heers.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = heers.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }

            if (heers.getBody() != null) {
                localVarPostBody = heers.getBody();
            }
            if (heers.getBaseUrl() != null) {
                basePath = heers.getBaseUrl();
            }
            if (heers.getPath() != null) {
                localVarPath = heers.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] { "basicAuth" };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    public ApiResponse<IssueTravelDocumentsResponse> retrieveTravelDocumentsWithHttpInfo(
            RetrieveTravelDocumentsRequest request) throws ApiException {

        ApiCall call = retrieveTravelDocumentsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<IssueTravelDocumentsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveTravelDocuments");
    }

    /**
     * Retrieves the travelers of an order.
     * 
     * @param request Retrieve travelers request
     * @return PatchOrderTravelersResponse
     * @throws ApiException if fails to make API call
     */
    public PatchOrderTravelersResponse retrieveTravelers(RetrieveTravelersRequest request) throws ApiException {
        ApiResponse<PatchOrderTravelersResponse> localVarResp = retrieveTravelersWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * (asynchronously) Retrieves the travelers of an order.
     * 
     * @param request  Retrieve travelers request
     * @param callback The callback to be executed under asynchronous mode.
     * @return ApiCall
     * @throws ApiException if fails to make API call
     */
    @SuppressWarnings("serial")
    public ApiCall retrieveTravelersAsync(RetrieveTravelersRequest request,
            final ResponseCallback<PatchOrderTravelersResponse> callback) throws ApiException {

        ApiCall call = retrieveTravelersValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<PatchOrderTravelersResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveTravelers");
        return call;
    }

    /**
     * Builds the GET request for an order's travelers. The query order here is lang first and then
     * the names, which changes the order of parameters in the URL but not their meaning.
     */
    public ApiCall retrieveTravelersCall(RetrieveTravelersRequest request, final UpdateListener progressListener,
            final RequestProgressListener downloadListener) {
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers".replaceAll("\\{" + "orderId" + "\\}",
                apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Object localVarPostBody = null;

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request heers = new Request();
            heers.setRequestParamsFromPair(localVarQueryParams);
            heers.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            heers.setBody(localVarPostBody);
            heers.setBaseUrl(basePath);
            heers.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                heers = (Request) requestPlugin.load().transform(heers);
            }
            if (!heers.headerParams.isEmpty()) {
                localVarHeaderParams = heers.headerParams;
            }
            if (!heers.requestParamsMap.isEmpty()) {
                localVarQueryParams = heers.getRequestParams();
            }
            if (!heers.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = heers.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }

            if (heers.getBody() != null) {
                localVarPostBody = heers.getBody();
            }
            if (heers.getBaseUrl() != null) {
                basePath = heers.getBaseUrl();
            }
            if (heers.getPath() != null) {
                localVarPath = heers.getPath();
            }
        }

        // No auth scheme is named, unlike the travel-document operations.
        final String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Returns a specific passenger from an order.
     * 
     * @param request Retrieve travelers from order request
     * @return PatchOrderTravelerResponse
     * @throws ApiException if fails to make API call
     */
    public PatchOrderTravelerResponse retrieveTravelersFromOrder(RetrieveTravelersFromOrderRequest request)
            throws ApiException {
        ApiResponse<PatchOrderTravelerResponse> localVarResp = retrieveTravelersFromOrderWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * (asynchronously) Returns a specific passenger from an order.
     * 
     * @param request  Retrieve travelers from order request
     * @param callback The callback to be executed under asynchronous mode.
     * @return ApiCall
     * @throws ApiException if fails to make API call
     */
    @SuppressWarnings("serial")
    public ApiCall retrieveTravelersFromOrderAsync(RetrieveTravelersFromOrderRequest request,
            final ResponseCallback<PatchOrderTravelerResponse> callback) throws ApiException {

        ApiCall call = retrieveTravelersFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<PatchOrderTravelerResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI,
                "retrieveTravelersFromOrder");
        return call;
    }

    /**
     * Builds the GET request for one traveler. Both getOrderId and getTravelerId must be non-null.
     */
    public ApiCall retrieveTravelersFromOrderCall(RetrieveTravelersFromOrderRequest request,
            final UpdateListener progressListener, final RequestProgressListener downloadListener) {
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(request.getTravelerId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Object localVarPostBody = null;

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request heers = new Request();
            heers.setRequestParamsFromPair(localVarQueryParams);
            heers.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            heers.setBody(localVarPostBody);
            heers.setBaseUrl(basePath);
            heers.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                heers = (Request) requestPlugin.load().transform(heers);
            }
            if (!heers.headerParams.isEmpty()) {
                localVarHeaderParams = heers.headerParams;
            }
            if (!heers.requestParamsMap.isEmpty()) {
                localVarQueryParams = heers.getRequestParams();
            }
            if (!heers.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = heers.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }

            if (heers.getBody() != null) {
                localVarPostBody = heers.getBody();
            }
            if (heers.getBaseUrl() != null) {
                basePath = heers.getBaseUrl();
            }
            if (heers.getPath() != null) {
                localVarPath = heers.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    public ApiResponse<PatchOrderTravelerResponse> retrieveTravelersFromOrderWithHttpInfo(
            RetrieveTravelersFromOrderRequest request) throws ApiException {

        ApiCall call = retrieveTravelersFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<PatchOrderTravelerResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveTravelersFromOrder");
    }

    public ApiResponse<PatchOrderTravelersResponse> retrieveTravelersWithHttpInfo(RetrieveTravelersRequest request)
            throws ApiException {

        ApiCall call = retrieveTravelersValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<PatchOrderTravelersResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveTravelers");
    }

    /**
     * The setters store the given references without copying them. apiClient must be set before
     * any call is built, or the path substitution fails with a NullPointerException.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * A null reply-plugin list is passed through to the client unchanged.
     */
    public void setReplyPlugins(List<ResponsePlugin> replyPlugins) {
        this.replyPlugins = replyPlugins;
    }

    /**
     * Setting null here turns off request rewriting for every operation.
     */
    public void setRequestPlugins(List<RequestPlugin> requestPlugins) {
        this.requestPlugins = requestPlugins;
    }

    /**
     * Updates a contact of an order.
     * 
     * @param request UpdateContactInOrderRequest (required)
     * @return Contact
     * @throws ApiException if fails to make API call
     */
    public Contact updateContactInOrder(UpdateContactInOrderRequest request) throws ApiException {
        ApiResponse<Contact> localVarResp = updateContactInOrderWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * (asynchronously) Updates a contact of an order.
     * 
     * @param request  UpdateContactInOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return ApiCall
     * @throws ApiException if fails to make API call
     */
    @SuppressWarnings("serial")
    public ApiCall updateContactInOrderAsync(UpdateContactInOrderRequest request,
            final ResponseCallback<Contact> callback) throws ApiException {

        ApiCall call = updateContactInOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<Contact>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "updateContactInOrder");
        return call;
    }

    /**
     * Builds the PATCH request for one contact. The body is taken from the request before the
     * plugins run, and plugins may replace it but not clear it.
     */
    public ApiCall updateContactInOrderCall(UpdateContactInOrderRequest request, final UpdateListener progressListener,
            final RequestProgressListener downloadListener) {
        // A null patch body is passed on as-is unless a plugin supplies a body.
        Object localVarPostBody = request.getPatchContactBody();
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts/{contactId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "contactId" + "\\}", apiClient.escapeString(request.getContactId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request heers = new Request();
            heers.setRequestParamsFromPair(localVarQueryParams);
            heers.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            // The PATCH body is handed to the plugins, which is the only place in this class where
            // they see a non-null body.
            heers.setBody(localVarPostBody);
            heers.setBaseUrl(basePath);
            heers.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                heers = (Request) requestPlugin.load().transform(heers);
            }
            if (!heers.headerParams.isEmpty()) {
                localVarHeaderParams = heers.headerParams;
            }
            if (!heers.requestParamsMap.isEmpty()) {
                localVarQueryParams = heers.getRequestParams();
            }
            if (!heers.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = heers.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }

            if (heers.getBody() != null) {
                localVarPostBody = heers.getBody();
            }
            if (heers.getBaseUrl() != null) {
                basePath = heers.getBaseUrl();
            }
            if (heers.getPath() != null) {
                localVarPath = heers.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {};

        // PATCH is the only method in this class that sends the request body built above; the
        // other operations send a GET with a null body.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Updates a contact of an order.
     * 
     * @param request UpdateContactInOrderRequest (required)
     * @return ApiResponse&lt;Contact&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<Contact> updateContactInOrderWithHttpInfo(UpdateContactInOrderRequest request)
            throws ApiException {

        ApiCall call = updateContactInOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<Contact>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "updateContactInOrder");
    }

    /**
     * Updates the contacts of an order.
     * 
     * @param request UpdateContactsInOrderRequest (required)
     * @return Contacts
     * @throws ApiException if fails to make API call
     */
    public Contacts updateContactsInOrder(UpdateContactsInOrderRequest request) throws ApiException {

        // Delegates to updateContactsInOrderWithHttpInfo and returns only the deserialized
        // Contacts.
        ApiResponse<Contacts> localVarResp;

        localVarResp = updateContactsInOrderWithHttpInfo(request);
        return localVarResp.getData();
    }

}
