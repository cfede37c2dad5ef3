package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;

import http.ApiCall;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.model3.IssueTravelDocumentsRequest;
import app.model3.ApisDetails;
import app.model3.ReplaceTicketingArrangementsRequest;
import app.model3.PatchOrderTravelerRequest;
import app.model3.RepriceOrderRequest;
import app.model3.PatchOrderTravelersRequest;
import app.model3.RetrieveAPISFromOrderRequest;
import app.model3.ReplaceTicketingArrangementsResponse;
import app.model3.IssueTravelDocumentsResponse;
import app.model3.PatchOrderTravelerResponse;
import app.model3.PatchOrderTravelersResponse;
import app.model3.OrderResponse;

/**
 * Each operation comes in four forms. The plain method returns only the data from the WithHttpInfo
 * form. The WithHttpInfo form runs the call synchronously through the reply plugins. The Async
 * form starts the call and hands the result to a callback. The Call form builds the HTTP request
 * from the request object, passing it through the request plugins first.
 */
public class OrderApi {
  private com.dalrotia.dxapi.invoker.ApiClient apiClient;
  /**
   * When this is null, the request plugin step is skipped entirely.
   */
  private List<RequestPlugin> requestPlugins;
  /**
   * Reply plugins are passed to both execute and executeAsync, so results from both paths go
   * through them.
   */
  private List<ResponsePlugin> replyPlugins;

  public IssueTravelDocumentsResponse issueTravelDocuments(IssueTravelDocumentsRequest request) throws ApiException {
    // Only the deserialized body is returned; status and headers are dropped. Failures surface as
    // ApiException from the WithHttpInfo call.
    return issueTravelDocumentsWithHttpInfo(request).getData();
  }


  public ApiCall issueTravelDocumentsAsync(final IssueTravelDocumentsRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<IssueTravelDocumentsResponse> responseCallback) throws ApiException {
    // Both listener arguments are passed as null, so async calls report no upload or download
    // progress.
    ApiCall call = this.issueTravelDocumentsValidateBeforeCall(request, null, null);
    // An anonymous TypeToken subclass keeps the generic response type at runtime so that Gson can
    // deserialize into it.
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<IssueTravelDocumentsResponse>() {}.getType();
    // The call is returned right after it is started. The response arrives later through
    // responseCallback, not through this return value.
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "issueTravelDocuments");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<IssueTravelDocumentsResponse> issueTravelDocumentsWithHttpInfo(final IssueTravelDocumentsRequest request) throws ApiException {
    ApiCall call = this.issueTravelDocumentsValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<IssueTravelDocumentsResponse>() {}.getType();
    // The ApiName and operation name passed alongside the reply plugins identify which endpoint
    // produced the response.
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "issueTravelDocuments");
  }

  public ApiCall issueTravelDocumentsCall(final IssueTravelDocumentsRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // The body is taken as is. A null body remains null unless a plugin supplies one.
    Object body = request.getCreateTravelDocumentsBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/travel-documents"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    // The lang parameter is sent only when it is set; a null value sends no "lang" pair at all.
    if (request.getLang() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    // Accept is added only when one can be chosen from the list. Content-Type below is put
    // unconditionally, so its value may be whatever selectHeaderContentType returns.
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    // The default base URL is used unless a plugin supplies a non-null replacement.
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    // When requestPlugins is null, the request is built only from the values above. A non-null but
    // empty list still takes this branch, but every value falls back to its original, so the
    // result is the same.
    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        // Plugins run in list order, and each receives the Request returned by the one before it.
        // Reordering the list changes the final request, and a plugin that returns something other
        // than a Request fails here with a ClassCastException.
        req = (Request) plugin.load().transform(req);
      }
      // The plugin headers replace the whole header map rather than merging with it. A plugin that
      // sets any header must therefore set Accept and Content-Type again, or the call goes out
      // without them. If a plugin sets no headers, the defaults built above are kept.
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      // The query list is replaced only when the plugins leave a non-empty map. If a plugin
      // empties the parameters, the original list is still sent, so a plugin can change the query
      // parameters but cannot remove all of them.
      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        // The collection parameters are rebuilt from the plugin view. Each key becomes
        // comma-joined pairs in "csv" format; for example, a key with values a and b yields one
        // pair whose value is "a,b". Clearing first keeps the seeded entries from being sent
        // twice.
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      // A null body, base URL or path from the plugins means the pre-plugin value is kept. A
      // plugin therefore cannot null out any of these three.
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    // Every operation in this class authenticates with the "basicAuth" scheme.
    final String[] localVarAuthNames = { "basicAuth" };
    // The update and progress listeners are not passed to buildCall, so they have no effect on the
    // call built here.
    return this.apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public PatchOrderTravelerResponse patchOrderTraveler(PatchOrderTravelerRequest request) throws ApiException {
    return patchOrderTravelerWithHttpInfo(request).getData();
  }


  public ApiCall patchOrderTravelerAsync(final PatchOrderTravelerRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<PatchOrderTravelerResponse> responseCallback) throws ApiException {
    ApiCall call = this.patchOrderTravelerValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<PatchOrderTravelerResponse>() {}.getType();
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "patchOrderTraveler");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<PatchOrderTravelerResponse> patchOrderTravelerWithHttpInfo(final PatchOrderTravelerRequest request) throws ApiException {
    ApiCall call = this.patchOrderTravelerValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<PatchOrderTravelerResponse>() {}.getType();
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "patchOrderTraveler");
  }

  public ApiCall patchOrderTravelerCall(final PatchOrderTravelerRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // This is a PATCH on a single traveler; the body comes from getPatchTravelerBody().
    Object body = request.getPatchTravelerBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/travelers/{travelerId}"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()))
        .replaceAll("\\{travelerId\\}", this.apiClient.escapeString(request.getTravelerId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    // The lastName parameter is added only when it is non-null. Without it the query list stays
    // empty, and any plugin sees no parameters.
    if (request.getLastName() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lastName", request.getLastName()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        req = (Request) plugin.load().transform(req);
      }
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    final String[] localVarAuthNames = { "basicAuth" };
    return this.apiClient.buildCall(path, "PATCH", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public PatchOrderTravelersResponse patchOrderTravelers(PatchOrderTravelersRequest request) throws ApiException {
    return patchOrderTravelersWithHttpInfo(request).getData();
  }


  public ApiCall patchOrderTravelersAsync(final PatchOrderTravelersRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<PatchOrderTravelersResponse> responseCallback) throws ApiException {
    ApiCall call = this.patchOrderTravelersValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<PatchOrderTravelersResponse>() {}.getType();
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "patchOrderTravelers");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<PatchOrderTravelersResponse> patchOrderTravelersWithHttpInfo(final PatchOrderTravelersRequest request) throws ApiException {
    ApiCall call = this.patchOrderTravelersValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<PatchOrderTravelersResponse>() {}.getType();
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "patchOrderTravelers");
  }

  public ApiCall patchOrderTravelersCall(final PatchOrderTravelersRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // This is a PATCH on all travelers of the order, without a traveler id in the path.
    Object body = request.getPatchTravelersBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/travelers"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    if (request.getLastName() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lastName", request.getLastName()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        req = (Request) plugin.load().transform(req);
      }
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    final String[] localVarAuthNames = { "basicAuth" };
    return this.apiClient.buildCall(path, "PATCH", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public ReplaceTicketingArrangementsResponse replaceTicketingArrangements(ReplaceTicketingArrangementsRequest request) throws ApiException {
    return replaceTicketingArrangementsWithHttpInfo(request).getData();
  }

  public ApiCall replaceTicketingArrangementsAsync(final ReplaceTicketingArrangementsRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<ReplaceTicketingArrangementsResponse> responseCallback) throws ApiException {
    ApiCall call = this.replaceTicketingArrangementsValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<ReplaceTicketingArrangementsResponse>() {}.getType();
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "replaceTicketingArrangements");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<ReplaceTicketingArrangementsResponse> replaceTicketingArrangementsWithHttpInfo(final ReplaceTicketingArrangementsRequest request) throws ApiException {
    ApiCall call = this.replaceTicketingArrangementsValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<ReplaceTicketingArrangementsResponse>() {}.getType();
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "replaceTicketingArrangements");
  }

  public ApiCall replaceTicketingArrangementsCall(final ReplaceTicketingArrangementsRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // This POSTs to the replacement sub-resource, which carries the new ticketing arrangements.
    Object body = request.getTicketingArrangementsBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/ticketing-arrangements/replacement"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    // Here lastName is added before lang, so the seeded query list keeps that order; for example,
    // with both set the list is [lastName, lang].
    if (request.getLastName() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lastName", request.getLastName()));
    }

    if (request.getLang() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        req = (Request) plugin.load().transform(req);
      }
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    final String[] localVarAuthNames = { "basicAuth" };
    return this.apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public OrderResponse repriceOrder(RepriceOrderRequest request) throws ApiException {
    return repriceOrderWithHttpInfo(request).getData();
  }

  public ApiCall repriceOrderAsync(final RepriceOrderRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<OrderResponse> responseCallback) throws ApiException {
    ApiCall call = this.repriceOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderResponse>() {}.getType();
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "repriceOrder");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<OrderResponse> repriceOrderWithHttpInfo(final RepriceOrderRequest request) throws ApiException {
    ApiCall call = this.repriceOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderResponse>() {}.getType();
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "repriceOrder");
  }

  public ApiCall repriceOrderCall(final RepriceOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // This POSTs the repricing body; the response is a full OrderResponse.
    Object body = request.getPostOrderRepricingBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/repricing"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    if (request.getLastName() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lastName", request.getLastName()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        req = (Request) plugin.load().transform(req);
      }
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    final String[] localVarAuthNames = { "basicAuth" };
    return this.apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public ApisDetails retrieveAPISFromOrder(RetrieveAPISFromOrderRequest request) throws ApiException {
    return retrieveAPISFromOrderWithHttpInfo(request).getData();
  }

  public ApiCall retrieveAPISFromOrderAsync(final RetrieveAPISFromOrderRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<ApisDetails> responseCallback) throws ApiException {
    ApiCall call = this.retrieveAPISFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<ApisDetails>() {}.getType();
    // This is an asynchronous retrieve that returns ApisDetails through the callback. As with the
    // other operations, the call is returned as soon as it starts.
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, this.replyPlugins, ApiName.DAPI, "retrieveAPISFromOrder");
    return call;
  }
}
