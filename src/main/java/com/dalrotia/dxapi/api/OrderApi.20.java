package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.dalrotia.dxapi.plugins.ResponsePlugin;

import http.ApiCall;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.model3.Contacts;
import app.model3.AddOtherServiceInformationsToOrderResponse;
import app.model3.OtherServiceInformationReply;
import app.model3.RemarkDetails;
import app.model3.RemarksListReply;
import app.model3.UpdateContactsInOrderRequest;
import app.model3.UpdateOtherServiceInformationInOrderRequest;
import app.model3.UpdateOtherServiceInformationsInOrderRequest;
import app.model3.UpdateRemarkInOrderRequest;
import app.model3.UpdateRemarksInOrderRequest;

import static com.dalrotia.dxapi.ApiType.DAPI;

public class OrderApi {
    private com.dalrotia.dxapi.invoker.ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ResponsePlugin> replyPlugins;

    /**
     * Starts the call and returns it at once. The outcome reaches _callback only, after reply
     * plugins run under the name "updateContactsInOrder".
     */
    public ApiCall updateContactsInOrderAsync(UpdateContactsInOrderRequest updateContactsInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Contacts> _callback) throws ApiException {
        ApiCall _call = updateContactsInOrderValidateBeforeCall(updateContactsInOrderRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic type at runtime so the response can
        // be deserialized to Contacts.
        Type _returnType = new com.google.gson.reflect.TypeToken<Contacts>(){}.getType();
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateContactsInOrder");
        return _call;

    }
    /**
     * Build call for updateContactsInOrder
     */
    public ApiCall updateContactsInOrderCall(UpdateContactsInOrderRequest updateContactsInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        // The PATCH body is the request's contacts payload. It stays unchanged unless a plugin
        // returns a non-null replacement.
        Object localVarPostBody = updateContactsInOrderRequest.getPatchContactsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts".replaceAll("\\{orderId\\}", apiClient.escapeString(updateContactsInOrderRequest.getOrderId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();

        // Optional query parameters are added only when non-null, so an unset name or lang does
        // not appear in the URL at all.
        if (updateContactsInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateContactsInOrderRequest.getLastName()));
        }

        if (updateContactsInOrderRequest.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", updateContactsInOrderRequest.getFirstName()));
        }

        if (updateContactsInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateContactsInOrderRequest.getLang()));
        }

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

        // This is the default host. It is applied to the call only through buildCall's last
        // argument, and a plugin may override it.
        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        // With no plugin list, the request goes out exactly as built above. An empty list still
        // builds a Request, but no transform runs.
        if(requestPlugins != null)
        {
            // The Request is filled with the values built so far, so plugins see the same query,
            // body, base URL and path that would be sent without them.
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Plugins run in list order and each receives the Request returned by the one
                // before it, so reordering requestPlugins can change the final call.
                request = (Request) requestPlugin.load().transform(request);
            }

            // If the plugins leave any header, their map replaces this one entirely, so Accept and
            // Content-Type are kept only if a plugin sets them. An empty map keeps the headers
            // built above, so plugins cannot strip every header.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            // An empty plugin map keeps the original query list, so plugins can change or add
            // query parameters but cannot remove all of them.
            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            // Collection parameters are rebuilt from the plugin's map in "csv" format, one entry
            // per key. For example, a key "ids" with values a and b becomes a single comma-joined
            // parameter.
            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            // A null body, base URL or path from the plugins keeps the value computed before the
            // plugin chain. A plugin can replace these values but cannot clear them.
            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        // No auth scheme names are passed, so buildCall gets nothing to apply per call. Any
        // credentials have to come from headers, such as those a plugin sets.
        String[] localVarAuthNames = new String[] {  };
        // Every operation in this class uses PATCH against the base URL, which is DAPI_BASE_URL
        // unless a plugin replaced it.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Update contacts in order
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<Contacts> updateContactsInOrderWithHttpInfo(UpdateContactsInOrderRequest updateContactsInOrderRequest) throws ApiException {
        // Blocking variant. The reply plugins and the operation name passed here match the async
        // variant, so both paths post-process responses the same way.
        ApiCall _call = updateContactsInOrderValidateBeforeCall(updateContactsInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<Contacts>() {
        }.getType();
        // Returns the full response with status and headers. Callers that want only the body use
        // the plain variant instead.
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateContactsInOrder");
    }

    /**
     * Blocks until the PATCH completes and returns only the deserialized body. Failures surface as
     * ApiException from the WithHttpInfo call.
     */
    public OtherServiceInformationReply updateOtherServiceInformationInOrder(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest) throws ApiException {
        com.dalrotia.dxapi.invoker.ApiResponse<OtherServiceInformationReply> resp = updateOtherServiceInformationInOrderWithHttpInfo(updateOtherServiceInformationInOrderRequest);
        return resp.getData();
    }

    public ApiCall updateOtherServiceInformationInOrderAsync(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<OtherServiceInformationReply> _callback) throws ApiException {
        ApiCall _call = updateOtherServiceInformationInOrderValidateBeforeCall(updateOtherServiceInformationInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<OtherServiceInformationReply>(){}.getType();
        // The operation name passed here identifies this call to the reply plugins and must match
        // the one in the blocking variant.
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateOtherServiceInformationInOrder");
        return _call;

    }
    /**
     * Build call for updateOtherServiceInformationInOrder
     */
    public ApiCall updateOtherServiceInformationInOrderCall(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        Object localVarPostBody = updateOtherServiceInformationInOrderRequest.getPatchOtherServiceInformationBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}".replaceAll("\\{orderId\\}", apiClient.escapeString(updateOtherServiceInformationInOrderRequest.getOrderId().toString())).replaceAll("\\{otherServiceInformationId\\}", apiClient.escapeString(updateOtherServiceInformationInOrderRequest.getOtherServiceInformationId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();

        // Unlike the contacts update, this operation sends no firstName; only lastName and lang
        // are optional query values.
        if (updateOtherServiceInformationInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateOtherServiceInformationInOrderRequest.getLastName()));
        }

        if (updateOtherServiceInformationInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateOtherServiceInformationInOrderRequest.getLang()));
        }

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

        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        if(requestPlugins != null)
        {
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Same chain rule as for contacts: each plugin transforms the output of the
                // previous one, in list order.
                request = (Request) requestPlugin.load().transform(request);
            }

            // Header replacement is all-or-nothing here as well, and a non-empty plugin map drops
            // Accept and Content-Type unless the plugin supplies them.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Other service information update
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<OtherServiceInformationReply> updateOtherServiceInformationInOrderWithHttpInfo(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest) throws ApiException {
        ApiCall _call = updateOtherServiceInformationInOrderValidateBeforeCall(updateOtherServiceInformationInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<OtherServiceInformationReply>() {
        }.getType();
        // Response deserialized as OtherServiceInformationReply under the operation name
        // "updateOtherServiceInformationInOrder".
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateOtherServiceInformationInOrder");
    }

    /**
     * Bulk update of other service informations. The reply type is
     * AddOtherServiceInformationsToOrderResponse, not a single reply.
     */
    public AddOtherServiceInformationsToOrderResponse updateOtherServiceInformationsInOrder(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest) throws ApiException {
        com.dalrotia.dxapi.invoker.ApiResponse<AddOtherServiceInformationsToOrderResponse> resp = updateOtherServiceInformationsInOrderWithHttpInfo(updateOtherServiceInformationsInOrderRequest);
        return resp.getData();
    }

    public ApiCall updateOtherServiceInformationsInOrderAsync(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<AddOtherServiceInformationsToOrderResponse> _callback) throws ApiException {
        ApiCall _call = updateOtherServiceInformationsInOrderValidateBeforeCall(updateOtherServiceInformationsInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateOtherServiceInformationsInOrder");
        return _call;

    }
    /**
     * Build call for updateOtherServiceInformationsInOrder
     */
    public ApiCall updateOtherServiceInformationsInOrderCall(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        Object localVarPostBody = updateOtherServiceInformationsInOrderRequest.getPatchOtherServiceInformationsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations".replaceAll("\\{orderId\\}", apiClient.escapeString(updateOtherServiceInformationsInOrderRequest.getOrderId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();

        if (updateOtherServiceInformationsInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateOtherServiceInformationsInOrderRequest.getLastName()));
        }

        if (updateOtherServiceInformationsInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateOtherServiceInformationsInOrderRequest.getLang()));
        }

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

        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        if(requestPlugins != null)
        {
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Plugins apply in list order, as in the other operations.
                request = (Request) requestPlugin.load().transform(request);
            }

            // A non-empty header map from the plugins replaces all headers built above.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Other service informations update
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<AddOtherServiceInformationsToOrderResponse> updateOtherServiceInformationsInOrderWithHttpInfo(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest) throws ApiException {
        ApiCall _call = updateOtherServiceInformationsInOrderValidateBeforeCall(updateOtherServiceInformationsInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>() {
        }.getType();
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateOtherServiceInformationsInOrder");
    }

    /**
     * Updates a single remark and returns its RemarkDetails body.
     */
    public RemarkDetails updateRemarkInOrder(UpdateRemarkInOrderRequest updateRemarkInOrderRequest) throws ApiException {
        com.dalrotia.dxapi.invoker.ApiResponse<RemarkDetails> resp = updateRemarkInOrderWithHttpInfo(updateRemarkInOrderRequest);
        return resp.getData();
    }

    public ApiCall updateRemarkInOrderAsync(UpdateRemarkInOrderRequest updateRemarkInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<RemarkDetails> _callback) throws ApiException {
        ApiCall _call = updateRemarkInOrderValidateBeforeCall(updateRemarkInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<RemarkDetails>(){}.getType();
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateRemarkInOrder");
        return _call;

    }
    /**
     * Build call for updateRemarkInOrder
     */
    public ApiCall updateRemarkInOrderCall(UpdateRemarkInOrderRequest updateRemarkInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        Object localVarPostBody = updateRemarkInOrderRequest.getPatchRemarkBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}".replaceAll("\\{orderId\\}", apiClient.escapeString(updateRemarkInOrderRequest.getOrderId().toString())).replaceAll("\\{remarkId\\}", apiClient.escapeString(updateRemarkInOrderRequest.getRemarkId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();

        if (updateRemarkInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateRemarkInOrderRequest.getLastName()));
        }

        if (updateRemarkInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateRemarkInOrderRequest.getLang()));
        }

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

        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        if(requestPlugins != null)
        {
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Plugins apply in list order, each receiving the previous result.
                request = (Request) requestPlugin.load().transform(request);
            }

            // The same wholesale header replacement applies when the plugins leave headers.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Update remark in order
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<RemarkDetails> updateRemarkInOrderWithHttpInfo(UpdateRemarkInOrderRequest updateRemarkInOrderRequest) throws ApiException {
        ApiCall _call = updateRemarkInOrderValidateBeforeCall(updateRemarkInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<RemarkDetails>() {
        }.getType();
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateRemarkInOrder");
    }

    /**
     * Updates the remark list of an order and returns the resulting RemarksListReply.
     */
    public RemarksListReply updateRemarksInOrder(UpdateRemarksInOrderRequest updateRemarksInOrderRequest) throws ApiException {
        com.dalrotia.dxapi.invoker.ApiResponse<RemarksListReply> resp = updateRemarksInOrderWithHttpInfo(updateRemarksInOrderRequest);
        return resp.getData();
    }

    public ApiCall updateRemarksInOrderAsync(UpdateRemarksInOrderRequest updateRemarksInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<RemarksListReply> _callback) throws ApiException {
        ApiCall _call = updateRemarksInOrderValidateBeforeCall(updateRemarksInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<RemarksListReply>(){}.getType();
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateRemarksInOrder");
        return _call;

    }
    /**
     * Build call for updateRemarksInOrder
     */
    public ApiCall updateRemarksInOrderCall(UpdateRemarksInOrderRequest updateRemarksInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        Object localVarPostBody = updateRemarksInOrderRequest.getPatchRemarksBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks".replaceAll("\\{orderId\\}", apiClient.escapeString(updateRemarksInOrderRequest.getOrderId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair2> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();
        List<com.dalrotia.dxapi.invoker.Pair2> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair2>();

        if (updateRemarksInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateRemarksInOrderRequest.getLastName()));
        }

        if (updateRemarksInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateRemarksInOrderRequest.getLang()));
        }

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

        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        if(requestPlugins != null)
        {
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Plugins apply in list order, each receiving the previous result.
                request = (Request) requestPlugin.load().transform(request);
            }

            // The same wholesale header replacement applies when the plugins leave headers.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Update remark list in order
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<RemarksListReply> updateRemarksInOrderWithHttpInfo(UpdateRemarksInOrderRequest updateRemarksInOrderRequest) throws ApiException {
        ApiCall _call = updateRemarksInOrderValidateBeforeCall(updateRemarksInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<RemarksListReply>() {
        }.getType();
        // Reply plugins see the operation name "updateRemarksInOrder", matching the async variant.
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateRemarksInOrder");
    }

    /**
     * With this constructor both plugin lists stay null, so calls skip request transformation and
     * pass null reply plugins to execute.
     */
    public OrderApi(com.dalrotia.dxapi.invoker.ApiClient apiClient) {
        this.apiClient=apiClient;
    }

    /**
     * The lists are stored as given, not copied, so later changes to them affect calls made
     * afterwards.
     */
    public OrderApi(com.dalrotia.dxapi.invoker.ApiClient apiClient, List<RequestPlugin> requestPlugins, List<ResponsePlugin> replyPlugins) {
        this.apiClient = apiClient;
        this.requestPlugins = requestPlugins;
        this.replyPlugins = replyPlugins;
    }

    /**
     * This constructor sets no ApiClient, so apiClient stays null in instances it creates.
     */
    public OrderApi(List<RequestPlugin> requestPlugins, List<ResponsePlugin> replyPlugins) {
        this.requestPlugins = requestPlugins;
        this.replyPlugins = replyPlugins;
    }

    // Throws the given throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so it never throws ClassCastException. The
        // original throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
