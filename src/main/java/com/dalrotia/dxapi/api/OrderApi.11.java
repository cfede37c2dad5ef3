package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model3.DeleteSeatFromOrderRequest;
import app.model3.DeleteSeatsFromOrderRequest;
import app.model3.DeleteServiceFromOrderRequest;
import app.model3.DeleteServicesFromOrderRequest;
import app.model3.DeleteRemarkFromOrderRequest;
import app.model3.DeleteRemarksFromOrderRequest;

public class OrderApi {
    private ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ResponsePlugin> replyPlugins;

    /**
     * Build call for deleteRemarkFromOrder
     * @param deleteRemarkFromOrderRequest the order, remark and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public do_.e_2 deleteRemarkFromOrderCall(DeleteRemarkFromOrderRequest deleteRemarkFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteRemarkFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "remarkId" + "\\}", apiClient.escapeString(deleteRemarkFromOrderRequest.getRemarkId().toString()));

        // Plain parameters such as lastName and lang go into this list, and multi-valued ones into
        // the collection list. They are kept apart because only the collection list is rebuilt
        // from the plugins' list map.
        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        // Null query values are left out of the URL altogether rather than sent empty.
        if (deleteRemarkFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteRemarkFromOrderRequest.getLastName()));
        }
        if (deleteRemarkFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteRemarkFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        
        };
        // The Accept header is set only when the client selects a value, so a null selection
        // leaves it off. Content-Type below is put without a null check.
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
        // The field is read once into a local, so the null check and the loop see the same list
        // even if the field is reassigned meanwhile.
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        // A null plugin list skips the whole rewrite step. An empty list still builds a Request,
        // but with no transforms everything is copied back unchanged or left as it was.
        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            // Plugins run in list order, each receiving the Request returned by the previous one.
            // The cast assumes every transform returns a Request; any other type fails with
            // ClassCastException.
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // A non-empty header map from the plugins replaces the one built above as a whole
            // rather than merging with it. Accept and Content-Type then survive only if a plugin
            // put them back, so a plugin that adds one header must carry the others over.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            // The plugins' single-value parameters replace lastName and lang only when their map
            // is non-empty. An empty map keeps the original list, so a plugin cannot strip every
            // plain query parameter this way.
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // When the plugins return collection parameters, the original list is cleared and
            // rebuilt from their map, each entry joined in csv format. Example: remarkIds [a, b]
            // becomes one pair, remarkIds=a,b.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body from the plugins keeps the existing body instead of clearing it. Here
            // the existing body is always null, since this DELETE carries none.
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            // Base URL and path follow the same rule: a null from the plugins keeps the value
            // computed before the loop.
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // No authentication scheme names are passed, so buildCall gets no auth settings from this
        // operation.
        String[] localVarAuthNames = new String[] {  };
        // The call is only built here, not executed. Sync and async paths both take it from the
        // ValidateBeforeCall step and hand it to the client with replyPlugins.
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Runs the request synchronously through replyPlugins and returns the response with status and
     * headers. The body type is Void because the operation returns no content.
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteRemarkFromOrderWithHttpInfo(DeleteRemarkFromOrderRequest deleteRemarkFromOrderRequest) throws ApiException {
        // Both listener arguments are passed as null, so no progress or update events are raised
        // on this path.
        do_.e_2 apiCall = deleteRemarkFromOrderValidateBeforeCall(deleteRemarkFromOrderRequest, null, null);
        // ApiName.DAPI and the operation name identify the call to the client's execute step,
        // which also applies the reply plugins.
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteRemarkFromOrder");
    }

    /**
     * Delete multiple remarks from a purchase order
     * @param deleteRemarksFromOrderRequest the order, remarks and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteRemarksFromOrder(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest) throws ApiException {
        // The wrapped response is discarded, so callers learn of failure only through
        // ApiException.
        deleteRemarksFromOrderWithHttpInfo(deleteRemarksFromOrderRequest);
    }


    /**
     * Delete multiple remarks from a purchase order (asynchronously)
     * @param deleteRemarksFromOrderRequest the order, remarks and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public do_.e_2 deleteRemarksFromOrderAsync(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        // The call is built on the calling thread, so any exception from validation or building is
        // thrown here, before anything is queued.
        do_.e_2 apiCall = deleteRemarksFromOrderValidateBeforeCall(deleteRemarksFromOrderRequest, null, null);
        // The same call object is returned after being queued, so the caller can hold a handle to
        // it. Results arrive only through _callback.
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteRemarksFromOrder");
        return apiCall;
    }
    /**
     * Build call for deleteRemarksFromOrder
     * @param deleteRemarksFromOrderRequest the order, remarks and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public do_.e_2 deleteRemarksFromOrderCall(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        // The batch form follows the same pipeline as the single remark delete. The difference is
        // that ids go in the remarkIds query list instead of a path segment.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteRemarksFromOrderRequest.getOrderId().toString()));

        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        if (deleteRemarksFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteRemarksFromOrderRequest.getLastName()));
        }
        // A null id list omits remarkIds entirely. A non-null list becomes a single csv pair, e.g.
        // [r1, r2, r3] becomes remarkIds=r1,r2,r3.
        if (deleteRemarksFromOrderRequest.getRemarkIds() != null) {
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "remarkIds", deleteRemarksFromOrderRequest.getRemarkIds()));
        }
        if (deleteRemarksFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteRemarksFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // As in the other builders, a non-empty plugin header map fully replaces the local
            // headers, including Accept and Content-Type.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // The plugin list map replaces remarkIds when non-empty. A plugin that wants to keep
            // the ids must return them in that map.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteRemarksFromOrderWithHttpInfo(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest) throws ApiException {
        // Both listeners are null here too. Response handling is left to replyPlugins inside
        // execute.
        do_.e_2 apiCall = deleteRemarksFromOrderValidateBeforeCall(deleteRemarksFromOrderRequest, null, null);
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteRemarksFromOrder");
    }

    /**
     * Delete seat from a purchase order
     * @param deleteSeatFromOrderRequest the order, seat and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteSeatFromOrder(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest) throws ApiException {
        // The response is discarded. A successful return means the client raised no ApiException.
        deleteSeatFromOrderWithHttpInfo(deleteSeatFromOrderRequest);
    }


    /**
     * Delete seat from a purchase order (asynchronously)
     * @param deleteSeatFromOrderRequest the order, seat and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public do_.e_2 deleteSeatFromOrderAsync(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        // Built synchronously before queueing, so build errors surface to the caller and not to
        // _callback.
        do_.e_2 apiCall = deleteSeatFromOrderValidateBeforeCall(deleteSeatFromOrderRequest, null, null);
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteSeatFromOrder");
        return apiCall;
    }
    /**
     * Build call for deleteSeatFromOrder
     * @param deleteSeatFromOrderRequest the order, seat and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public do_.e_2 deleteSeatFromOrderCall(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        // The single-seat delete sends firstName as well as lastName. Each one is added only when
        // non-null.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats/{seatId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSeatFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "seatId" + "\\}", apiClient.escapeString(deleteSeatFromOrderRequest.getSeatId().toString()));

        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        if (deleteSeatFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSeatFromOrderRequest.getLastName()));
        }
        // firstName is independent of lastName, so either may be sent without the other.
        if (deleteSeatFromOrderRequest.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteSeatFromOrderRequest.getFirstName()));
        }
        if (deleteSeatFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSeatFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // Non-empty plugin headers replace the whole header map built above.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // Collection parameters from plugins are re-encoded in csv format, replacing the
            // original list.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteSeatFromOrderWithHttpInfo(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest) throws ApiException {
        // Listeners are null, so no progress callbacks are raised on the synchronous path.
        do_.e_2 apiCall = deleteSeatFromOrderValidateBeforeCall(deleteSeatFromOrderRequest, null, null);
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteSeatFromOrder");
    }

    /**
     * Delete multiple seats from a purchase order
     * @param deleteSeatsFromOrderRequest the order, seats and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteSeatsFromOrder(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest) throws ApiException {
        deleteSeatsFromOrderWithHttpInfo(deleteSeatsFromOrderRequest);
    }


    /**
     * Delete multiple seats from a purchase order (asynchronously)
     * @param deleteSeatsFromOrderRequest the order, seats and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public do_.e_2 deleteSeatsFromOrderAsync(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        do_.e_2 apiCall = deleteSeatsFromOrderValidateBeforeCall(deleteSeatsFromOrderRequest, null, null);
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteSeatsFromOrder");
        return apiCall;
    }
    /**
     * Build call for deleteSeatsFromOrder
     * @param deleteSeatsFromOrderRequest the order, seats and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public do_.e_2 deleteSeatsFromOrderCall(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        // The seat batch delete puts seatIds in the collection list and names in the plain list,
        // so the plugin rules treat the two groups separately.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSeatsFromOrderRequest.getOrderId().toString()));

        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        if (deleteSeatsFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSeatsFromOrderRequest.getLastName()));
        }
        if (deleteSeatsFromOrderRequest.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteSeatsFromOrderRequest.getFirstName()));
        }
        // A null seat id list leaves seatIds out of the URL. A list such as [s1, s2] is sent as
        // seatIds=s1,s2.
        if (deleteSeatsFromOrderRequest.getSeatIds() != null) {
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "seatIds", deleteSeatsFromOrderRequest.getSeatIds()));
        }
        if (deleteSeatsFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSeatsFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // Non-empty plugin headers replace the local map wholesale.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // Clearing the local list before the rebuild keeps seatIds from being sent twice when
            // a plugin returns it in the list map.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteSeatsFromOrderWithHttpInfo(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest) throws ApiException {
        // Validation and building run first, so an exception from either is thrown before any
        // request is sent.
        do_.e_2 apiCall = deleteSeatsFromOrderValidateBeforeCall(deleteSeatsFromOrderRequest, null, null);
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteSeatsFromOrder");
    }

    /**
     * Delete service from a purchase order
     * @param deleteServiceFromOrderRequest the order, service and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteServiceFromOrder(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest) throws ApiException {
        // Fire-and-check: the response is dropped, and failures surface only as ApiException.
        deleteServiceFromOrderWithHttpInfo(deleteServiceFromOrderRequest);
    }


    /**
     * Delete service from a purchase order (asynchronously)
     * @param deleteServiceFromOrderRequest the order, service and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public do_.e_2 deleteServiceFromOrderAsync(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        // The call is built on the caller's thread before it is queued with _callback.
        do_.e_2 apiCall = deleteServiceFromOrderValidateBeforeCall(deleteServiceFromOrderRequest, null, null);
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteServiceFromOrder");
        return apiCall;
    }
    /**
     * Build call for deleteServiceFromOrder
     * @param deleteServiceFromOrderRequest the order, service and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public do_.e_2 deleteServiceFromOrderCall(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        // The service id is placed in the path. Only names and lang travel as query parameters.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services/{serviceId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteServiceFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "serviceId" + "\\}", apiClient.escapeString(deleteServiceFromOrderRequest.getServiceId().toString()));

        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        if (deleteServiceFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteServiceFromOrderRequest.getLastName()));
        }
        if (deleteServiceFromOrderRequest.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteServiceFromOrderRequest.getFirstName()));
        }
        if (deleteServiceFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteServiceFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (Request) plugin.load().transform(request);
            }

            // Non-empty plugin headers replace every header set above, including Content-Type.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // A non-empty plugin list map rebuilds the collection list in csv format. This builder
            // adds nothing to that list itself.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteServiceFromOrderWithHttpInfo(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest) throws ApiException {
        // Both listener arguments are null on the synchronous path.
        do_.e_2 apiCall = deleteServiceFromOrderValidateBeforeCall(deleteServiceFromOrderRequest, null, null);
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteServiceFromOrder");
    }

    /**
     * Delete multiple services from a purchase order
     * @param deleteServicesFromOrderRequest the order, services and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteServicesFromOrder(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest) throws ApiException {
        // The response is discarded, so only an ApiException signals failure.
        deleteServicesFromOrderWithHttpInfo(deleteServicesFromOrderRequest);
    }


    /**
     * Delete multiple services from a purchase order (asynchronously)
     * @param deleteServicesFromOrderRequest the order, services and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public do_.e_2 deleteServicesFromOrderAsync(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        // Building and validation happen before queueing, so their exceptions reach the caller
        // directly.
        do_.e_2 apiCall = deleteServicesFromOrderValidateBeforeCall(deleteServicesFromOrderRequest, null, null);
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteServicesFromOrder");
        // The returned call is the one already handed to executeAsync.
        return apiCall;
    }
}
