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
import network.ApiCall;

import app.model3.AddSeatsToOrderResponse;
import app.model3.AddServicesToOrderResponse;
import app.model3.RemarkDetails;
import app.model3.RemarksListReply;
import app.model3.RetrieveRemarkFromOrderRequest;
import app.model3.RetrieveRemarksFromOrderRequest;
import app.model3.RetrieveSeatFromOrderRequest;
import app.model3.RetrieveSeatsFromOrderRequest;
import app.model3.RetrieveServiceRequest;
import app.model3.RetrieveServicesFromOrderRequest;
import app.model3.SeatDetails;
import app.model3.ServiceDetails;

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
     * Builds and validates the call, then starts it without waiting. The same ApiCall is returned
     * so the caller can track or cancel it, and the result reaches the callback after replyPlugins
     * have seen it. The name "retrieveRemarkFromOrder" is the operation label passed to the client
     * together with ApiName.DAPI.
     */
    public ApiCall retrieveRemarkFromOrderAsync(RetrieveRemarkFromOrderRequest request, final ResponseCallback<RemarkDetails> callback) throws ApiException {

        ApiCall call = retrieveRemarkFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<RemarkDetails>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveRemarkFromOrder");
        return call;
    }

    /**
     * Builds a GET for a single remark of an order. getOrderId() and getRemarkId() must be
     * non-null, because toString() is called on each and a null throws NullPointerException before
     * any request exists. lastName and lang are sent only when they are non-null. updateListener
     * and progressListener are accepted here but never read in this method.
     */
    public ApiCall retrieveRemarkFromOrderCall(RetrieveRemarkFromOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "remarkId" + "\\}", apiClient.escapeString(request.getRemarkId().toString()));

        // Single-valued query pairs go in this list; the collection list starts empty and is
        // filled only if a plugin supplies lists.
        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        // Accept is added only when selectHeaderAccept returns non-null, but Content-Type is
        // always put, even if the selected value is null.
        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        // Starts as the default base URL for every request; a request plugin may replace it when
        // it returns a non-null base URL.
        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        // When requestPlugins is null, the request is built straight from the values above and no
        // plugin sees it. A non-null but empty list builds a Request and copies back nothing it
        // did not receive, so the outcome is the same as the null case.
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            // Plugins run in list order, and each one receives the Request returned by the
            // previous one, so a later plugin sees and can override an earlier plugin's changes.
            // The cast assumes every transform returns a Request; any other type fails here with a
            // ClassCastException.
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = (Request) requestPlugin.load().transform(localRequest);
            }
            // The plugin's header map replaces the local one outright instead of being merged into
            // it. Once any plugin adds a header, Accept and Content-Type survive only if that map
            // also holds them. An empty plugin map keeps the local headers.
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            // The plugin's query parameters replace the local list only when its map is non-empty.
            // A plugin therefore cannot clear lastName or lang by emptying the map; the original
            // list is kept in that case.
            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            // Collection parameters are rebuilt from the plugin's lists, and each key is joined
            // into a single comma-separated value by the "csv" format. For example, key "k" with
            // values ["a","b"] gives one pair k=a,b.
            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            // The body starts as null because these are GET requests, so a request goes out with a
            // body only when a plugin sets one.
            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        // The auth name list is empty, so buildCall applies no named authentication to this GET.
        // Any credentials must arrive through the headers.
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    /**
     * Runs the call synchronously and returns the full ApiResponse, not just the decoded
     * RemarkDetails. The TypeToken keeps the exact target type for decoding.
     */
    public ApiResponse<RemarkDetails> retrieveRemarkFromOrderWithHttpInfo(RetrieveRemarkFromOrderRequest request) throws ApiException {
        ApiCall call = retrieveRemarkFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<RemarkDetails>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveRemarkFromOrder");
    }

    /**
     * Returns only the decoded data from the response; the status and headers held in the
     * ApiResponse are dropped.
     */
    public RemarksListReply retrieveRemarksFromOrder(RetrieveRemarksFromOrderRequest request) throws ApiException {
        ApiResponse<RemarksListReply> resp = retrieveRemarksFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    public ApiCall retrieveRemarksFromOrderAsync(RetrieveRemarksFromOrderRequest request, final ResponseCallback<RemarksListReply> callback) throws ApiException {

        ApiCall call = retrieveRemarksFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<RemarksListReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveRemarksFromOrder");
        return call;
    }

    /**
     * Same build steps as the single-remark call, but the path carries only orderId, which must be
     * non-null. Only lastName and lang are sent as filters, each only when it is non-null.
     */
    public ApiCall retrieveRemarksFromOrderCall(RetrieveRemarksFromOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = (Request) requestPlugin.load().transform(localRequest);
            }
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    public ApiResponse<RemarksListReply> retrieveRemarksFromOrderWithHttpInfo(RetrieveRemarksFromOrderRequest request) throws ApiException {
        ApiCall call = retrieveRemarksFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<RemarksListReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveRemarksFromOrder");
    }

    public SeatDetails retrieveSeatFromOrder(RetrieveSeatFromOrderRequest request) throws ApiException {
        ApiResponse<SeatDetails> resp = retrieveSeatFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    public ApiCall retrieveSeatFromOrderAsync(RetrieveSeatFromOrderRequest request, final ResponseCallback<SeatDetails> callback) throws ApiException {

        ApiCall call = retrieveSeatFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<SeatDetails>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSeatFromOrder");
        return call;
    }

    /**
     * Seat lookup needs a non-null orderId and a non-null seatId for the path. lastName, firstName
     * and lang become query pairs only when each is non-null, and they are added in that order.
     */
    public ApiCall retrieveSeatFromOrderCall(RetrieveSeatFromOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats/{seatId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "seatId" + "\\}", apiClient.escapeString(request.getSeatId().toString()));

        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = (Request) requestPlugin.load().transform(localRequest);
            }
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    public ApiResponse<SeatDetails> retrieveSeatFromOrderWithHttpInfo(RetrieveSeatFromOrderRequest request) throws ApiException {
        ApiCall call = retrieveSeatFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<SeatDetails>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveSeatFromOrder");
    }

    /**
     * The list-of-seats reply is decoded as AddSeatsToOrderResponse, so any change to that model
     * type affects this retrieve method too.
     */
    public AddSeatsToOrderResponse retrieveSeatsFromOrder(RetrieveSeatsFromOrderRequest request) throws ApiException {
        ApiResponse<AddSeatsToOrderResponse> resp = retrieveSeatsFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    public ApiCall retrieveSeatsFromOrderAsync(RetrieveSeatsFromOrderRequest request, final ResponseCallback<AddSeatsToOrderResponse> callback) throws ApiException {

        ApiCall call = retrieveSeatsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddSeatsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSeatsFromOrder");
        return call;
    }

    /**
     * Path uses only orderId, which must be non-null. The optional lastName, firstName and lang
     * filters are each added only when non-null.
     */
    public ApiCall retrieveSeatsFromOrderCall(RetrieveSeatsFromOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = (Request) requestPlugin.load().transform(localRequest);
            }
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    public ApiResponse<AddSeatsToOrderResponse> retrieveSeatsFromOrderWithHttpInfo(RetrieveSeatsFromOrderRequest request) throws ApiException {
        ApiCall call = retrieveSeatsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddSeatsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveSeatsFromOrder");
    }

    /**
     * Returns only the data part of the synchronous ServiceDetails response.
     */
    public ServiceDetails retrieveServiceFromOrder(RetrieveServiceRequest request) throws ApiException {
        ApiResponse<ServiceDetails> resp = retrieveServiceFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    public ApiCall retrieveServiceFromOrderAsync(RetrieveServiceRequest request, final ResponseCallback<ServiceDetails> callback) throws ApiException {

        ApiCall call = retrieveServiceFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ServiceDetails>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveServiceFromOrder");
        return call;
    }

    /**
     * The path needs both orderId and serviceId to be non-null. The optional lastName, firstName
     * and lang filters are added only when each is non-null.
     */
    public ApiCall retrieveServiceFromOrderCall(RetrieveServiceRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services/{serviceId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "serviceId" + "\\}", apiClient.escapeString(request.getServiceId().toString()));

        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = (Request) requestPlugin.load().transform(localRequest);
            }
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    public ApiResponse<ServiceDetails> retrieveServiceFromOrderWithHttpInfo(RetrieveServiceRequest request) throws ApiException {
        ApiCall call = retrieveServiceFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ServiceDetails>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveServiceFromOrder");
    }

    /**
     * The services list is decoded as AddServicesToOrderResponse, so that model type is shared
     * with this retrieve method.
     */
    public AddServicesToOrderResponse retrieveServicesFromOrder(RetrieveServicesFromOrderRequest request) throws ApiException {
        ApiResponse<AddServicesToOrderResponse> resp = retrieveServicesFromOrderWithHttpInfo(request);
        return resp.getData();
    }


}
