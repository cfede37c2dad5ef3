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
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.google.gson.reflect.TypeToken;

import http.ApiCall;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import model.AcknowledgeRequest;
import model.AcknowledgeResponse;
import model.AddAPISRequest;
import app.model3.AddContactsToOrderRequest;
import app.model3.ApisDetails;
import app.model3.Contacts;
import app.model3.RetrieveServiceRequest;
import app.model3.RetrieveServicesFromOrderRequest;
import app.model3.RetrieveSpecialKeywordRequest;
import app.model3.RetrieveSpecialKeywordsRequest;
import app.model3.RetrieveSpecialServiceRequestRequest;
import app.model3.RetrieveSpecialServiceRequestsRequest;
import app.model3.RetrieveTravelDocumentRequest;
import app.model3.RetrieveTravelDocumentsRequest;
import app.model3.RetrieveTravelersFromOrderRequest;
import app.model3.RetrieveTravelersRequest;
import app.model3.UpdateContactInOrderRequest;
import app.model3.UpdateContactsInOrderRequest;
import app.model3.UpdateOtherServiceInformationInOrderRequest;
import app.model3.UpdateOtherServiceInformationsInOrderRequest;
import app.model3.UpdateRemarkInOrderRequest;
import app.model3.UpdateRemarksInOrderRequest;

public class OrderApi {
    private ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ResponsePlugin> replyPlugins;

    private ApiCall retrieveServiceFromOrderValidateBeforeCall(RetrieveServiceRequest request,
                                                               final UpdateListener updateListener,
                                                               final RequestProgressListener requestProgressListener) throws ApiException {

        // Each check throws at the first missing identifier, so only one missing parameter is
        // reported per call even when several are absent. The request itself must be non-null or
        // the first getter throws.
        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveServiceFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'serviceId' is set
        if (request.getServiceId() == null) {
            errorMessage = "Missing the required parameter 'request.getServiceId()' when calling retrieveServiceFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // Validation runs before the call is built, because the builder dereferences these
        // identifiers for path substitution.
        ApiCall call = retrieveServiceFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * Only orderId is required here; any other filters on the request are optional.
     */
    private ApiCall retrieveServicesFromOrderValidateBeforeCall(RetrieveServicesFromOrderRequest request,
                                                                final UpdateListener updateListener,
                                                                final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveServicesFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveServicesFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall retrieveSpecialKeywordFromOrderValidateBeforeCall(RetrieveSpecialKeywordRequest request,
                                                                      final UpdateListener updateListener,
                                                                      final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialKeywordFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'specialKeywordId' is set
        if (request.getSpecialKeywordId() == null) {
            errorMessage = "Missing the required parameter 'request.getSpecialKeywordId()' when calling retrieveSpecialKeywordFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveSpecialKeywordFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall retrieveSpecialKeywordsFromOrderValidateBeforeCall(RetrieveSpecialKeywordsRequest request,
                                                                       final UpdateListener updateListener,
                                                                       final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialKeywordsFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveSpecialKeywordsFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall retrieveSpecialServiceRequestFromOrderValidateBeforeCall(RetrieveSpecialServiceRequestRequest request,
                                                                             final UpdateListener updateListener,
                                                                             final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialServiceRequestFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'specialServiceRequestId' is set
        if (request.getSpecialServiceRequestId() == null) {
            errorMessage = "Missing the required parameter 'request.getSpecialServiceRequestId()' when calling retrieveSpecialServiceRequestFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveSpecialServiceRequestFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(RetrieveSpecialServiceRequestsRequest request,
                                                                              final UpdateListener updateListener,
                                                                              final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialServiceRequestsFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveSpecialServiceRequestsFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall retrieveTravelDocumentValidateBeforeCall(RetrieveTravelDocumentRequest request,
                                                             final UpdateListener updateListener,
                                                             final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveTravelDocument(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'travelDocumentId' is set
        if (request.getTravelDocumentId() == null) {
            errorMessage = "Missing the required parameter 'request.getTravelDocumentId()' when calling retrieveTravelDocument(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveTravelDocumentCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall retrieveTravelDocumentsValidateBeforeCall(RetrieveTravelDocumentsRequest request,
                                                              final UpdateListener updateListener,
                                                              final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveTravelDocuments(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveTravelDocumentsCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall retrieveTravelersFromOrderValidateBeforeCall(RetrieveTravelersFromOrderRequest request,
                                                                 final UpdateListener updateListener,
                                                                 final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveTravelersFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'travelerId' is set
        if (request.getTravelerId() == null) {
            errorMessage = "Missing the required parameter 'request.getTravelerId()' when calling retrieveTravelersFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveTravelersFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall retrieveTravelersValidateBeforeCall(RetrieveTravelersRequest request,
                                                        final UpdateListener updateListener,
                                                        final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveTravelers(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = retrieveTravelersCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * A single-contact update needs the order, the contact and the patch body; the body is checked
     * too, so an empty PATCH is never sent.
     */
    private ApiCall updateContactInOrderValidateBeforeCall(UpdateContactInOrderRequest request,
                                                           final UpdateListener updateListener,
                                                           final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateContactInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'contactId' is set
        if (request.getContactId() == null) {
            errorMessage = "Missing the required parameter 'request.getContactId()' when calling updateContactInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchContactBody' is set
        if (request.getPatchContactBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchContactBody()' when calling updateContactInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = updateContactInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * The bulk contact update needs no contact id, only the order and the patch body.
     */
    private ApiCall updateContactsInOrderValidateBeforeCall(UpdateContactsInOrderRequest request,
                                                            final UpdateListener updateListener,
                                                            final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateContactsInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchContactsBody' is set
        if (request.getPatchContactsBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchContactsBody()' when calling updateContactsInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = updateContactsInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * Same three-part rule as the single-contact update: order id, item id and patch body must all
     * be present.
     */
    private ApiCall updateOtherServiceInformationInOrderValidateBeforeCall(UpdateOtherServiceInformationInOrderRequest request,
                                                                           final UpdateListener updateListener,
                                                                           final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateOtherServiceInformationInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'otherServiceInformationId' is set
        if (request.getOtherServiceInformationId() == null) {
            errorMessage = "Missing the required parameter 'request.getOtherServiceInformationId()' when calling updateOtherServiceInformationInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchOtherServiceInformationBody' is set
        if (request.getPatchOtherServiceInformationBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchOtherServiceInformationBody()' when calling updateOtherServiceInformationInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = updateOtherServiceInformationInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall updateOtherServiceInformationsInOrderValidateBeforeCall(UpdateOtherServiceInformationsInOrderRequest request,
                                                                            final UpdateListener updateListener,
                                                                            final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateOtherServiceInformationsInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchOtherServiceInformationsBody' is set
        if (request.getPatchOtherServiceInformationsBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchOtherServiceInformationsBody()' when calling updateOtherServiceInformationsInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = updateOtherServiceInformationsInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * Same three-part rule: order id, remark id and patch body.
     */
    private ApiCall updateRemarkInOrderValidateBeforeCall(UpdateRemarkInOrderRequest request,
                                                          final UpdateListener updateListener,
                                                          final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateRemarkInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'remarkId' is set
        if (request.getRemarkId() == null) {
            errorMessage = "Missing the required parameter 'request.getRemarkId()' when calling updateRemarkInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchRemarkBody' is set
        if (request.getPatchRemarkBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchRemarkBody()' when calling updateRemarkInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = updateRemarkInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private ApiCall updateRemarksInOrderValidateBeforeCall(UpdateRemarksInOrderRequest request,
                                                           final UpdateListener updateListener,
                                                           final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateRemarksInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchRemarksBody' is set
        if (request.getPatchRemarksBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchRemarksBody()' when calling updateRemarksInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        ApiCall call = updateRemarksInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * Acknowledges an order.
     *
     * @param request the acknowledge request
     * @return AcknowledgeResponse
     * @throws ApiException if fails to make API call
     */
    public AcknowledgeResponse acknowledge(AcknowledgeRequest request) throws ApiException {
        // Returns only the decoded body; status code and headers are dropped, so use
        // acknowledgeWithHttpInfo when those are needed.
        ApiResponse<AcknowledgeResponse> localVarResponse = acknowledgeWithHttpInfo(request);
        return localVarResponse.getData();
    }

    /**
     * (asynchronously) Acknowledges an order.
     *
     * @param request the acknowledge request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public ApiCall acknowledgeAsync(AcknowledgeRequest request, final ResponseCallback<AcknowledgeResponse> callback) throws ApiException {

        // The listeners are passed as null because the async path reports through the callback
        // only; the builder ignores listeners anyway.
        ApiCall call = acknowledgeValidateBeforeCall(request, null, null);
        // A TypeToken is used so the response decoder receives the full target type at runtime.
        Type localVarReturnType = new TypeToken<AcknowledgeResponse>(){}.getType();
        // The call object is returned straight after scheduling, so the caller can keep it while
        // the response is still pending; reply plugins are applied to the result under the DAPI
        // name.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "acknowledge");
        return call;
    }

    /**
     * Build call for acknowledge
     *
     * @param request             The request object containing all required and
     *                            optional parameters (required)
     * @param updateListener      Optional listener, not used when building the call
     * @param progressListener    Optional listener, not used when building the call
     * @return                    Call to execute
     */
    public ApiCall acknowledgeCall(
            AcknowledgeRequest request,
            final UpdateListener updateListener,
            final RequestProgressListener progressListener
    ) {
        // The acknowledgement payload is nested inside the request object; the outer request only
        // carries the path identifier.
        Object localVarPostBody = request.getAcknowledgeRequest();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/acknowledgment"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is only sent when selectHeaderAccept returns a value; a null result leaves the
        // header out.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Content-Type is always set, even for an empty body, because the result of
        // selectHeaderContentType is stored without a null check.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String basePath = DxApiConfig.DAPI_BASE_URL;

        // Execute plugins chain for acknowledge
        if (this.requestPlugins != null) {
            com.dalrotia.dxapi.plugins.Request req = new com.dalrotia.dxapi.plugins.Request();
            req.setRequestParamsFromPair(localVarQueryParams);
            req.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            req.setBody(localVarPostBody);
            // The base URL is handed to the plugins so they can redirect the call; the default is
            // the configured DAPI endpoint.
            req.setBaseUrl(basePath);
            req.setPath(localVarPath);
            // Plugins run in list order and each receives the request returned by the previous
            // one, so a later plugin sees and can undo earlier changes. The cast fails at runtime
            // if a plugin returns a different request type.
            for (RequestPlugin plugin: this.requestPlugins) {
                req = (com.dalrotia.dxapi.plugins.Request) plugin.load().transform(req);
            }
            // Plugins replace, not merge: a non-empty header map from the plugin chain discards
            // the Accept and Content-Type headers set above, so a plugin that adds any header must
            // also carry those two. An empty map keeps the original headers untouched.
            if (!req.headerParams.isEmpty()) localVarHeaderParams = req.headerParams;
            // A plugin can only replace the query parameters, never clear them; if every plugin
            // leaves the map empty, the original list is kept.
            if (!req.requestParamsMap.isEmpty()) localVarQueryParams = req.getRequestParams();
            // Collection parameters returned by the plugins are always re-encoded as
            // comma-separated values, whatever format they were first built with.
            if (!req.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body from the plugin chain means "keep the original body", so a plugin cannot
            // drop the body by setting it to null.
            if (req.getBody() != null) {
                localVarPostBody = req.getBody();
            }
            if (req.getBaseUrl() != null) {
                basePath = req.getBaseUrl();
            }
            if (req.getPath() != null) {
                localVarPath = req.getPath();
            }
        }

        // No authentication scheme is named here, so buildCall adds no auth for this operation
        // itself.
        final String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Acknowledges an order.
     *
     * @param request the acknowledge request
     * @return ApiResponse&lt;AcknowledgeResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AcknowledgeResponse> acknowledgeWithHttpInfo(AcknowledgeRequest request) throws ApiException {

        ApiCall call = acknowledgeValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AcknowledgeResponse>(){}.getType();
        // Synchronous: blocks until the response is decoded and passed through the reply plugins.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "acknowledge");
    }

    /**
     * Build call for addAPISToOrder
     *
     * @param request             The request object containing all required and
     *                            optional parameters (required)
     * @param updateListener      Optional listener, not used when building the call
     * @param progressListener    Optional listener, not used when building the call
     * @return                    Call to execute
     */
    public ApiCall addAPISToOrderCall(
            AddAPISRequest request,
            final UpdateListener updateListener,
            final RequestProgressListener progressListener
    ) {
        // The APIS body is sent as the POST payload, while the names and language go in the query
        // string.
        Object localVarPostBody = request.getPostAPISBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}/regulatory-details"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(request.getTravelerId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional query parameters are added only when set, so a null lang, lastName or firstName
        // produces no parameter at all rather than an empty one.
        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String basePath = DxApiConfig.DAPI_BASE_URL;

        // Execute plugins chain for addAPISToOrder
        if (this.requestPlugins != null) {
            com.dalrotia.dxapi.plugins.Request req = new com.dalrotia.dxapi.plugins.Request();
            req.setRequestParamsFromPair(localVarQueryParams);
            req.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            req.setBody(localVarPostBody);
            req.setBaseUrl(basePath);
            req.setPath(localVarPath);
            for (RequestPlugin plugin: this.requestPlugins) {
                req = (com.dalrotia.dxapi.plugins.Request) plugin.load().transform(req);
            }
            if (!req.headerParams.isEmpty()) localVarHeaderParams = req.headerParams;
            if (!req.requestParamsMap.isEmpty()) localVarQueryParams = req.getRequestParams();
            if (!req.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (req.getBody() != null) {
                localVarPostBody = req.getBody();
            }
            if (req.getBaseUrl() != null) {
                basePath = req.getBaseUrl();
            }
            if (req.getPath() != null) {
                localVarPath = req.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Adds an Advance Passenger Information record for a traveler of an order.
     *
     * @param request the APIS request (required)
     * @return ApisDetails
     * @throws ApiException if fails to make API call
     */
    public ApisDetails addAPISToOrder(AddAPISRequest request) throws ApiException {
        // Returns only the response body; use addAPISToOrderWithHttpInfo for status code and
        // headers.
        ApiResponse<ApisDetails> localVarResponse = addAPISToOrderWithHttpInfo(request);
        return localVarResponse.getData();
    }

    /**
     * (asynchronously) Adds an Advance Passenger Information record for a traveler of an order.
     *
     * @param request the APIS request (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public ApiCall addAPISToOrderAsync(AddAPISRequest request, final ResponseCallback<ApisDetails> callback) throws ApiException {

        // Validation runs first, so a missing required identifier fails with ApiException before
        // any network activity.
        ApiCall call = addAPISToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ApisDetails>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addAPISToOrder");
        return call;
    }

    /**
     * Adds an Advance Passenger Information record for a traveler of an order.
     *
     * @param request the APIS request (required)
     * @return ApiResponse&lt;ApisDetails&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<ApisDetails> addAPISToOrderWithHttpInfo(AddAPISRequest request) throws ApiException {

        ApiCall call = addAPISToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ApisDetails>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addAPISToOrder");
    }

    /**
     * Adds contacts to an order.
     *
     * @param request the contacts request (required)
     * @return Contacts
     * @throws ApiException if fails to make API call
     */
    public Contacts addContactsToOrder(AddContactsToOrderRequest request) throws ApiException {
        ApiResponse<Contacts> localVarResponse = addContactsToOrderWithHttpInfo(request);
        return localVarResponse.getData();
    }

    /**
     * (asynchronously) Adds contacts to an order.
     *
     * @param request the contacts request (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public ApiCall addContactsToOrderAsync(AddContactsToOrderRequest request, final ResponseCallback<Contacts> callback) throws ApiException {

        // Fails before sending if validation rejects the request; otherwise scheduling returns
        // immediately.
        ApiCall call = addContactsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<Contacts>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addContactsToOrder");
        return call;
    }

    /**
     * Build call for addContactsToOrder
     *
     * @param request             The request object containing all required and
     *                            optional parameters (required)
     * @param updateListener      Optional listener, not used when building the call
     * @param progressListener    Optional listener, not used when building the call
     * @return                    Call to execute
     */
    public ApiCall addContactsToOrderCall(
            AddContactsToOrderRequest request,
            final UpdateListener updateListener,
            final RequestProgressListener progressListener
    ) {
        // The contacts payload becomes the POST body; the plugin chain may replace it, but only
        // with a non-null value.
        Object localVarPostBody = request.getPostContactsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // As in addAPISToOrderCall, unset optional parameters are left out of the query string
        // entirely.
        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String basePath = DxApiConfig.DAPI_BASE_URL;

        // Execute plugins chain for addContactsToOrder
        if (this.requestPlugins != null) {
            com.dalrotia.dxapi.plugins.Request req = new com.dalrotia.dxapi.plugins.Request();
            req.setRequestParamsFromPair(localVarQueryParams);
            req.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            req.setBody(localVarPostBody);
            req.setBaseUrl(basePath);
            req.setPath(localVarPath);
            for (RequestPlugin plugin: this.requestPlugins) {
                req = (com.dalrotia.dxapi.plugins.Request) plugin.load().transform(req);
            }
            if (!req.headerParams.isEmpty()) localVarHeaderParams = req.headerParams;
            if (!req.requestParamsMap.isEmpty()) localVarQueryParams = req.getRequestParams();
            if (!req.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (req.getBody() != null) {
                localVarPostBody = req.getBody();
            }
            if (req.getBaseUrl() != null) {
                basePath = req.getBaseUrl();
            }
            if (req.getPath() != null) {
                localVarPath = req.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {};

        // The method is always POST, even when a plugin rewrites the path or base URL.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

}
