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

import app.model3.AddContactsToOrderRequest;
import app.model3.AddFOIDToOrderRequest;
import app.model3.AddFOIDToOrderResponse;
import app.model3.AddFrequentFlyerCardsToOrderRequest;
import app.model3.AddFrequentFlyerCardsToOrderResponse;
import app.model3.AddHotelsToOrderRequest;
import app.model3.AddHotelsToOrderResponse;
import app.model3.AddInsurancesToOrderRequest;
import app.model3.AddInsurancesToOrderResponse;
import app.model3.AddOtherServiceInformationsToOrderRequest;
import app.model3.AddOtherServiceInformationsToOrderResponse;
import app.model3.AddRemarksToOrderRequest;
import app.model3.Contacts;
import app.model3.RemarksListReply;
import http.ApiCall;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OrderApi represents operation classes, directly managing API actions.
 */
public class OrderApi {
    /**
     * Builds, sends and deserializes every call made by this class.
     */
    private ApiClient apiClient;
    /**
     * Applied to every response before it is deserialized, in both the blocking and async
     * variants.
     */
    private List<ResponsePlugin> replyPlugins;
    /**
     * When null, the plugin step is skipped and each call is sent exactly as built from the
     * request object.
     */
    private List<RequestPlugin> requestPlugins;
  /**
   * Add Contacts to Order
   * @param addContactsToOrderRequest List of request parameters
   * @return ApiResponse&lt;Contacts&gt;
   * @throws ApiException
   */
  public ApiResponse<Contacts> addContactsToOrderWithHttpInfo(AddContactsToOrderRequest addContactsToOrderRequest) throws ApiException {
        // Builds and checks the call with no progress listeners; the response passes through the
        // reply plugins before it is returned.
        ApiCall call = addContactsToOrderValidateBeforeCall(addContactsToOrderRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic response type at runtime so the
        // client can deserialize the body into it.
        Type type = new com.google.gson.reflect.TypeToken<Contacts>(){}.getType();
        return apiClient.execute(call, type, this.replyPlugins, ApiName.DAPI, "addContactsToOrder");
  }
  /**
   * Add Travel Document details to an order
   * @param addFOIDToOrderRequest List of request parameters
   * @return AddFOIDToOrderResponse
   * @throws ApiException
   */
  public AddFOIDToOrderResponse addFOIDToOrder(AddFOIDToOrderRequest addFOIDToOrderRequest) throws ApiException {
    // Returns only the deserialized body; status code and headers are discarded, so use the
    // WithHttpInfo variant when they are needed.
    ApiResponse<AddFOIDToOrderResponse> resp = addFOIDToOrderWithHttpInfo(addFOIDToOrderRequest);
    return resp.getData();
  }
  /**
   * Add Travel Document details to an order (asynchronously)
   * @param addFOIDToOrderRequest List of request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   */
  public ApiCall addFOIDToOrderAsync(AddFOIDToOrderRequest addFOIDToOrderRequest, final ResponseCallback<AddFOIDToOrderResponse> callback) throws ApiException {
      // The call is built synchronously, so validation errors are thrown to the caller here rather
      // than delivered to the callback.
      ApiCall call = addFOIDToOrderValidateBeforeCall(addFOIDToOrderRequest, null, null);
      Type type = new com.google.gson.reflect.TypeToken<AddFOIDToOrderResponse>(){}.getType();
      apiClient.executeAsync(call, type, callback, this.replyPlugins, ApiName.DAPI, "addFOIDToOrder");
      // Returned right after the request is queued, before the callback runs, so the caller can
      // keep a handle on the call.
      return call;
  }
  /**
   * Build call for addFOIDToOrder
   * @param addFOIDToOrderRequest List of request parameters
   * @param updateListener The callback for http call update events
   * @param requestProgressListener The callback for request progress updates
   */
  public ApiCall addFOIDToOrderCall(AddFOIDToOrderRequest addFOIDToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The request's order id is dereferenced when the path is built below, so a null order id
    // throws NullPointerException before any call is made.
    Object localVarPostBody = addFOIDToOrderRequest.getPostFOIDBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/form-of-identification-details"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addFOIDToOrderRequest.getOrderId().toString()));
    
    List<Pair2> requestDapiQueryParams = new ArrayList<Pair2>();
    List<Pair2> requestDapiCollectionQueryParams = new ArrayList<Pair2>();
        // Optional query parameters are added only when non-null, in this order, so an unset field
        // sends no key at all rather than an empty value.
        if (addFOIDToOrderRequest.getLang() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lang", addFOIDToOrderRequest.getLang()));
        if (addFOIDToOrderRequest.getLastName() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lastName", addFOIDToOrderRequest.getLastName()));
        if (addFOIDToOrderRequest.getFirstName() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("firstName", addFOIDToOrderRequest.getFirstName()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
            "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    // Accept is set only when the client picks a value, while Content-Type below is always put,
    // even if the selection returns null.
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
            "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);
    
    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    // An empty auth list means the client applies no authentication scheme to this call.
    String[] localVarAuthNames = new String[] {};
    
    // Run the plugins
    if (this.requestPlugins != null) {
        // The Request is seeded with every value that plugins may rewrite; headers are not seeded,
        // so plugins see an empty header map unless they fill it.
        Request req = new Request();
        req.setRequestParamsFromPair(requestDapiQueryParams);
        req.addPairsToCollectionParamsList(requestDapiCollectionQueryParams);
        req.setBody(localVarPostBody);
        req.setBaseUrl(baseUrl);
        req.setPath(localVarPath);
        for (RequestPlugin plugin : this.requestPlugins) {
            // Each plugin receives the Request returned by the previous one, so plugin order in
            // the list decides which change wins when two plugins touch the same field.
            req = plugin.load().transform(req);
        }
        // A non-empty header map from the plugins replaces the local map as a whole, so the Accept
        // and Content-Type set above survive only if a plugin puts them back; an empty map leaves
        // the defaults in place.
        if (!req.headerParams.isEmpty()) {
            localVarHeaderParams = req.headerParams;
        }
        // Plugin query params replace the list built from the request fields only when the plugin
        // map is non-empty, so a plugin cannot clear every query parameter this way.
        if (!req.requestParamsMap.isEmpty()) {
            requestDapiQueryParams = req.getRequestParams();
        }
        // Collection params are rebuilt from the plugin map, each key's values joined in "csv"
        // format; for example key "ids" with values a and b becomes one pair ids=a,b.
        if (!req.requestParamsList.isEmpty()) {
            requestDapiCollectionQueryParams.clear();
            for(Map.Entry<String, List<String>> m: req.getRequestParamsList().entrySet()) {
                requestDapiCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", m.getKey(), m.getValue()));
            }
        }
        // A null body, base URL or path from the plugins keeps the value computed before the
        // plugins ran, so plugins can override these but never unset them.
        if (req.getBody() != null) {
            localVarPostBody = req.getBody();
        }
        if (req.getBaseUrl() != null) {
            baseUrl = req.getBaseUrl();
        }
        if (req.getPath() != null) {
            localVarPath = req.getPath();
        }
    }
    // With no request plugins configured, the values computed above go straight into the call.
    return apiClient.buildCall(localVarPath, "POST", requestDapiQueryParams, requestDapiCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }
  /**
   * Add Travel Document details to an order
   * @param addFOIDToOrderRequest List of request parameters
   * @return ApiResponse&lt;AddFOIDToOrderResponse&gt;
   * @throws ApiException
   */
  public ApiResponse<AddFOIDToOrderResponse> addFOIDToOrderWithHttpInfo(AddFOIDToOrderRequest addFOIDToOrderRequest) throws ApiException {
    // Same request as the async variant, but blocks until the response is received and run through
    // the reply plugins.
    ApiCall call = addFOIDToOrderValidateBeforeCall(addFOIDToOrderRequest, null, null);
    Type type = new com.google.gson.reflect.TypeToken<AddFOIDToOrderResponse>(){}.getType();
    return apiClient.execute(call, type, this.replyPlugins, ApiName.DAPI, "addFOIDToOrder");
  }
  /**
   * Add Frequent Flyer Cards to Order
   * @param addFrequentFlyerCardsToOrderRequest List of request parameters
   * @return AddFrequentFlyerCardsToOrderResponse
   * @throws ApiException
   */
  public AddFrequentFlyerCardsToOrderResponse addFrequentFlyerCardsToOrder(AddFrequentFlyerCardsToOrderRequest addFrequentFlyerCardsToOrderRequest) throws ApiException {
    // Returns only the deserialized body; use the WithHttpInfo variant to see status code and
    // headers.
    ApiResponse<AddFrequentFlyerCardsToOrderResponse> resp = addFrequentFlyerCardsToOrderWithHttpInfo(addFrequentFlyerCardsToOrderRequest);
    return resp.getData();
  }
  /**
   * Add Frequent Flyer Cards to Order (asynchronously)
   * @param addFrequentFlyerCardsToOrderRequest List of request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   */
  public ApiCall addFrequentFlyerCardsToOrderAsync(AddFrequentFlyerCardsToOrderRequest addFrequentFlyerCardsToOrderRequest, final ResponseCallback<AddFrequentFlyerCardsToOrderResponse> callback) throws ApiException {
      // The call is built synchronously, so validation errors are thrown here rather than passed
      // to the callback.
      ApiCall call = addFrequentFlyerCardsToOrderValidateBeforeCall(addFrequentFlyerCardsToOrderRequest, null, null);
      Type type = new com.google.gson.reflect.TypeToken<AddFrequentFlyerCardsToOrderResponse>(){}.getType();
      apiClient.executeAsync(call, type, callback, this.replyPlugins, ApiName.DAPI, "addFrequentFlyerCardsToOrder");
      // Returned as soon as the request is queued, before the callback runs.
      return call;
  }
  /**
   * Build call for addFrequentFlyerCardsToOrder
   * @param addFrequentFlyerCardsToOrderRequest List of request parameters
   * @param updateListener The callback for http call update events
   * @param requestProgressListener The callback for request progress updates
   */
  public ApiCall addFrequentFlyerCardsToOrderCall(AddFrequentFlyerCardsToOrderRequest addFrequentFlyerCardsToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The order id is dereferenced when building the path, so a null order id throws
    // NullPointerException.
    Object localVarPostBody = addFrequentFlyerCardsToOrderRequest.getPostFrequentFlyerCardsBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/frequent-flyer-cards"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addFrequentFlyerCardsToOrderRequest.getOrderId().toString()));
    
    List<Pair2> requestDapiQueryParams = new ArrayList<Pair2>();
    List<Pair2> requestDapiCollectionQueryParams = new ArrayList<Pair2>();
        // Optional query parameters are added only when non-null, so an unset field sends no key
        // at all.
        if (addFrequentFlyerCardsToOrderRequest.getLang() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lang", addFrequentFlyerCardsToOrderRequest.getLang()));
        if (addFrequentFlyerCardsToOrderRequest.getLastName() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lastName", addFrequentFlyerCardsToOrderRequest.getLastName()));
        if (addFrequentFlyerCardsToOrderRequest.getFirstName() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("firstName", addFrequentFlyerCardsToOrderRequest.getFirstName()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
            "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
            "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);
    
    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    // An empty auth list means no authentication scheme is applied to this call.
    String[] localVarAuthNames = new String[] {};
    
    // Run the plugins
    if (this.requestPlugins != null) {
        Request req = new Request();
        req.setRequestParamsFromPair(requestDapiQueryParams);
        req.addPairsToCollectionParamsList(requestDapiCollectionQueryParams);
        req.setBody(localVarPostBody);
        req.setBaseUrl(baseUrl);
        req.setPath(localVarPath);
        for (RequestPlugin plugin : this.requestPlugins) {
            // Each plugin works on the Request returned by the previous one, so list order decides
            // which change wins.
            req = plugin.load().transform(req);
        }
        // A non-empty plugin header map replaces all local headers, including Accept and
        // Content-Type.
        if (!req.headerParams.isEmpty()) {
            localVarHeaderParams = req.headerParams;
        }
        if (!req.requestParamsMap.isEmpty()) {
            requestDapiQueryParams = req.getRequestParams();
        }
        // Collection params are rebuilt from the plugin map in "csv" format, one pair per key.
        if (!req.requestParamsList.isEmpty()) {
            requestDapiCollectionQueryParams.clear();
            for(Map.Entry<String, List<String>> m: req.getRequestParamsList().entrySet()) {
                requestDapiCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", m.getKey(), m.getValue()));
            }
        }
        // A null body, base URL or path from the plugins keeps the value computed before they ran.
        if (req.getBody() != null) {
            localVarPostBody = req.getBody();
        }
        if (req.getBaseUrl() != null) {
            baseUrl = req.getBaseUrl();
        }
        if (req.getPath() != null) {
            localVarPath = req.getPath();
        }
    }
    return apiClient.buildCall(localVarPath, "POST", requestDapiQueryParams, requestDapiCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }
  /**
   * Add Frequent Flyer Cards to Order
   * @param addFrequentFlyerCardsToOrderRequest List of request parameters
   * @return ApiResponse&lt;AddFrequentFlyerCardsToOrderResponse&gt;
   * @throws ApiException
   */
  public ApiResponse<AddFrequentFlyerCardsToOrderResponse> addFrequentFlyerCardsToOrderWithHttpInfo(AddFrequentFlyerCardsToOrderRequest addFrequentFlyerCardsToOrderRequest) throws ApiException {
    // Blocks until the response arrives and has passed through the reply plugins.
    ApiCall call = addFrequentFlyerCardsToOrderValidateBeforeCall(addFrequentFlyerCardsToOrderRequest, null, null);
    Type type = new com.google.gson.reflect.TypeToken<AddFrequentFlyerCardsToOrderResponse>(){}.getType();
    return apiClient.execute(call, type, this.replyPlugins, ApiName.DAPI, "addFrequentFlyerCardsToOrder");
  }
  /**
   * Add Hotels to Order
   * @param addHotelsToOrderRequest List of request parameters
   * @return AddHotelsToOrderResponse
   * @throws ApiException
   */
  public AddHotelsToOrderResponse addHotelsToOrder(AddHotelsToOrderRequest addHotelsToOrderRequest) throws ApiException {
    // Returns only the deserialized body; use the WithHttpInfo variant to see status code and
    // headers.
    ApiResponse<AddHotelsToOrderResponse> resp = addHotelsToOrderWithHttpInfo(addHotelsToOrderRequest);
    return resp.getData();
  }
  /**
   * Add Hotels to Order (asynchronously)
   * @param addHotelsToOrderRequest List of request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   */
  public ApiCall addHotelsToOrderAsync(AddHotelsToOrderRequest addHotelsToOrderRequest, final ResponseCallback<AddHotelsToOrderResponse> callback) throws ApiException {
      // Validation happens while building the call, so its errors are thrown here, not passed to
      // the callback.
      ApiCall call = addHotelsToOrderValidateBeforeCall(addHotelsToOrderRequest, null, null);
      Type type = new com.google.gson.reflect.TypeToken<AddHotelsToOrderResponse>(){}.getType();
      apiClient.executeAsync(call, type, callback, this.replyPlugins, ApiName.DAPI, "addHotelsToOrder");
      return call;
  }
  /**
   * Build call for addHotelsToOrder
   * @param addHotelsToOrderRequest List of request parameters
   * @param updateListener The callback for http call update events
   * @param requestProgressListener The callback for request progress updates
   */
  public ApiCall addHotelsToOrderCall(AddHotelsToOrderRequest addHotelsToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The order id is dereferenced when building the path, so a null order id throws
    // NullPointerException.
    Object localVarPostBody = addHotelsToOrderRequest.getPostHotelsBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/hotel-offers"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addHotelsToOrderRequest.getOrderId().toString()));
    
    List<Pair2> requestDapiQueryParams = new ArrayList<Pair2>();
    List<Pair2> requestDapiCollectionQueryParams = new ArrayList<Pair2>();
        // Only the last name is sent as a query parameter here, and only when it is non-null.
        if (addHotelsToOrderRequest.getLastName() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lastName", addHotelsToOrderRequest.getLastName()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
            "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
            "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);
    
    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    // Unlike the FOID and frequent flyer calls, hotel offers are sent with the "basicAuth" scheme.
    String[] localVarAuthNames = new String[] { "basicAuth" };
    
    // Run the plugins
    if (this.requestPlugins != null) {
        Request req = new Request();
        req.setRequestParamsFromPair(requestDapiQueryParams);
        req.addPairsToCollectionParamsList(requestDapiCollectionQueryParams);
        req.setBody(localVarPostBody);
        req.setBaseUrl(baseUrl);
        req.setPath(localVarPath);
        for (RequestPlugin plugin : this.requestPlugins) {
            // Each plugin works on the Request returned by the previous one, so list order decides
            // which change wins.
            req = plugin.load().transform(req);
        }
        // A non-empty plugin header map replaces all local headers, including Accept and
        // Content-Type.
        if (!req.headerParams.isEmpty()) {
            localVarHeaderParams = req.headerParams;
        }
        if (!req.requestParamsMap.isEmpty()) {
            requestDapiQueryParams = req.getRequestParams();
        }
        // Collection params are rebuilt from the plugin map in "csv" format, one pair per key.
        if (!req.requestParamsList.isEmpty()) {
            requestDapiCollectionQueryParams.clear();
            for(Map.Entry<String, List<String>> m: req.getRequestParamsList().entrySet()) {
                requestDapiCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", m.getKey(), m.getValue()));
            }
        }
        // A null body, base URL or path from the plugins keeps the value computed before they ran.
        if (req.getBody() != null) {
            localVarPostBody = req.getBody();
        }
        if (req.getBaseUrl() != null) {
            baseUrl = req.getBaseUrl();
        }
        if (req.getPath() != null) {
            localVarPath = req.getPath();
        }
    }
    return apiClient.buildCall(localVarPath, "POST", requestDapiQueryParams, requestDapiCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }
  /**
   * Add Hotels to Order
   * @param addHotelsToOrderRequest List of request parameters
   * @return ApiResponse&lt;AddHotelsToOrderResponse&gt;
   * @throws ApiException
   */
  public ApiResponse<AddHotelsToOrderResponse> addHotelsToOrderWithHttpInfo(AddHotelsToOrderRequest addHotelsToOrderRequest) throws ApiException {
    // Blocks until the response arrives and has passed through the reply plugins.
    ApiCall call = addHotelsToOrderValidateBeforeCall(addHotelsToOrderRequest, null, null);
    Type type = new com.google.gson.reflect.TypeToken<AddHotelsToOrderResponse>(){}.getType();
    return apiClient.execute(call, type, this.replyPlugins, ApiName.DAPI, "addHotelsToOrder");
  }
  /**
   * Add Insurances to Order
   * @param addInsurancesToOrderRequest List of request parameters
   * @return AddInsurancesToOrderResponse
   * @throws ApiException
   */
  public AddInsurancesToOrderResponse addInsurancesToOrder(AddInsurancesToOrderRequest addInsurancesToOrderRequest) throws ApiException {
    // Returns only the deserialized body; use the WithHttpInfo variant to see status code and
    // headers.
    ApiResponse<AddInsurancesToOrderResponse> resp = addInsurancesToOrderWithHttpInfo(addInsurancesToOrderRequest);
    return resp.getData();
  }
  /**
   * Add Insurances to Order (asynchronously)
   * @param addInsurancesToOrderRequest List of request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   */
  public ApiCall addInsurancesToOrderAsync(AddInsurancesToOrderRequest addInsurancesToOrderRequest, final ResponseCallback<AddInsurancesToOrderResponse> callback) throws ApiException {
      // Validation happens while building the call, so its errors are thrown here, not passed to
      // the callback.
      ApiCall call = addInsurancesToOrderValidateBeforeCall(addInsurancesToOrderRequest, null, null);
      Type type = new com.google.gson.reflect.TypeToken<AddInsurancesToOrderResponse>(){}.getType();
      apiClient.executeAsync(call, type, callback, this.replyPlugins, ApiName.DAPI, "addInsurancesToOrder");
      return call;
  }
  /**
   * Build call for addInsurancesToOrder
   * @param addInsurancesToOrderRequest List of request parameters
   * @param updateListener The callback for http call update events
   * @param requestProgressListener The callback for request progress updates
   */
  public ApiCall addInsurancesToOrderCall(AddInsurancesToOrderRequest addInsurancesToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The order id is dereferenced when building the path, so a null order id throws
    // NullPointerException.
    Object localVarPostBody = addInsurancesToOrderRequest.getPostInsurancesBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/insurances"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addInsurancesToOrderRequest.getOrderId().toString()));
    
    List<Pair2> requestDapiQueryParams = new ArrayList<Pair2>();
    List<Pair2> requestDapiCollectionQueryParams = new ArrayList<Pair2>();
        // Last name is added before lang here, so the query keeps that order when both are set.
        if (addInsurancesToOrderRequest.getLastName() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lastName", addInsurancesToOrderRequest.getLastName()));
        if (addInsurancesToOrderRequest.getLang() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lang", addInsurancesToOrderRequest.getLang()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
            "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
            "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);
    
    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    // Insurances are also sent with the "basicAuth" scheme.
    String[] localVarAuthNames = new String[] { "basicAuth" };
    
    // Run the plugins
    if (this.requestPlugins != null) {
        Request req = new Request();
        req.setRequestParamsFromPair(requestDapiQueryParams);
        req.addPairsToCollectionParamsList(requestDapiCollectionQueryParams);
        req.setBody(localVarPostBody);
        req.setBaseUrl(baseUrl);
        req.setPath(localVarPath);
        for (RequestPlugin plugin : this.requestPlugins) {
            // Each plugin works on the Request returned by the previous one, so list order decides
            // which change wins.
            req = plugin.load().transform(req);
        }
        // A non-empty plugin header map replaces all local headers, including Accept and
        // Content-Type.
        if (!req.headerParams.isEmpty()) {
            localVarHeaderParams = req.headerParams;
        }
        if (!req.requestParamsMap.isEmpty()) {
            requestDapiQueryParams = req.getRequestParams();
        }
        // Collection params are rebuilt from the plugin map in "csv" format, one pair per key.
        if (!req.requestParamsList.isEmpty()) {
            requestDapiCollectionQueryParams.clear();
            for(Map.Entry<String, List<String>> m: req.getRequestParamsList().entrySet()) {
                requestDapiCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", m.getKey(), m.getValue()));
            }
        }
        // A null body, base URL or path from the plugins keeps the value computed before they ran.
        if (req.getBody() != null) {
            localVarPostBody = req.getBody();
        }
        if (req.getBaseUrl() != null) {
            baseUrl = req.getBaseUrl();
        }
        if (req.getPath() != null) {
            localVarPath = req.getPath();
        }
    }
    return apiClient.buildCall(localVarPath, "POST", requestDapiQueryParams, requestDapiCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }
  /**
   * Add Insurances to Order
   * @param addInsurancesToOrderRequest List of request parameters
   * @return ApiResponse&lt;AddInsurancesToOrderResponse&gt;
   * @throws ApiException
   */
  public ApiResponse<AddInsurancesToOrderResponse> addInsurancesToOrderWithHttpInfo(AddInsurancesToOrderRequest addInsurancesToOrderRequest) throws ApiException {
    // Blocks until the response arrives and has passed through the reply plugins.
    ApiCall call = addInsurancesToOrderValidateBeforeCall(addInsurancesToOrderRequest, null, null);
    Type type = new com.google.gson.reflect.TypeToken<AddInsurancesToOrderResponse>(){}.getType();
    return apiClient.execute(call, type, this.replyPlugins, ApiName.DAPI, "addInsurancesToOrder");
  }
  /**
   * Add Other Services Information to Order
   * @param addOtherServiceInformationsToOrderRequest List of request parameters
   * @return AddOtherServiceInformationsToOrderResponse
   * @throws ApiException
   */
  public AddOtherServiceInformationsToOrderResponse addOtherServiceInformationsToOrder(AddOtherServiceInformationsToOrderRequest addOtherServiceInformationsToOrderRequest) throws ApiException {
    // Returns only the deserialized body; use the WithHttpInfo variant to see status code and
    // headers.
    ApiResponse<AddOtherServiceInformationsToOrderResponse> resp = addOtherServiceInformationsToOrderWithHttpInfo(addOtherServiceInformationsToOrderRequest);
    return resp.getData();
  }
  /**
   * Add Other Services Information to Order (asynchronously)
   * @param addOtherServiceInformationsToOrderRequest List of request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   */
  public ApiCall addOtherServiceInformationsToOrderAsync(AddOtherServiceInformationsToOrderRequest addOtherServiceInformationsToOrderRequest, final ResponseCallback<AddOtherServiceInformationsToOrderResponse> callback) throws ApiException {
      // Validation happens while building the call, so its errors are thrown here, not passed to
      // the callback.
      ApiCall call = addOtherServiceInformationsToOrderValidateBeforeCall(addOtherServiceInformationsToOrderRequest, null, null);
      Type type = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
      apiClient.executeAsync(call, type, callback, this.replyPlugins, ApiName.DAPI, "addOtherServiceInformationsToOrder");
      return call;
  }
  /**
   * Build call for addOtherServiceInformationsToOrder
   * @param addOtherServiceInformationsToOrderRequest List of request parameters
   * @param updateListener The callback for http call update events
   * @param requestProgressListener The callback for request progress updates
   */
  public ApiCall addOtherServiceInformationsToOrderCall(AddOtherServiceInformationsToOrderRequest addOtherServiceInformationsToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The order id is dereferenced when building the path, so a null order id throws
    // NullPointerException.
    Object localVarPostBody = addOtherServiceInformationsToOrderRequest.getPostOtherServiceInformationsBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/other-service-informations"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addOtherServiceInformationsToOrderRequest.getOrderId().toString()));
    
    List<Pair2> requestDapiQueryParams = new ArrayList<Pair2>();
    List<Pair2> requestDapiCollectionQueryParams = new ArrayList<Pair2>();
        // Optional query parameters are added only when non-null, so an unset field sends no key
        // at all.
        if (addOtherServiceInformationsToOrderRequest.getLang() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lang", addOtherServiceInformationsToOrderRequest.getLang()));
        if (addOtherServiceInformationsToOrderRequest.getLastName() != null)
            requestDapiQueryParams.addAll(apiClient.parameterToPair("lastName", addOtherServiceInformationsToOrderRequest.getLastName()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
            "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
            "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);
    
    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    // An empty auth list means no authentication scheme is applied to this call.
    String[] localVarAuthNames = new String[] {};
    
    // Run the plugins
    if (this.requestPlugins != null) {
        Request req = new Request();
        req.setRequestParamsFromPair(requestDapiQueryParams);
        req.addPairsToCollectionParamsList(requestDapiCollectionQueryParams);
        req.setBody(localVarPostBody);
        req.setBaseUrl(baseUrl);
        req.setPath(localVarPath);
        for (RequestPlugin plugin : this.requestPlugins) {
            // Each plugin works on the Request returned by the previous one, so list order decides
            // which change wins.
            req = plugin.load().transform(req);
        }
        // A non-empty plugin header map replaces all local headers, including Accept and
        // Content-Type.
        if (!req.headerParams.isEmpty()) {
            localVarHeaderParams = req.headerParams;
        }
        if (!req.requestParamsMap.isEmpty()) {
            requestDapiQueryParams = req.getRequestParams();
        }
        // Collection params are rebuilt from the plugin map in "csv" format, one pair per key.
        if (!req.requestParamsList.isEmpty()) {
            requestDapiCollectionQueryParams.clear();
            for(Map.Entry<String, List<String>> m: req.getRequestParamsList().entrySet()) {
                requestDapiCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", m.getKey(), m.getValue()));
            }
        }
        // A null body, base URL or path from the plugins keeps the value computed before they ran.
        if (req.getBody() != null) {
            localVarPostBody = req.getBody();
        }
        if (req.getBaseUrl() != null) {
            baseUrl = req.getBaseUrl();
        }
        if (req.getPath() != null) {
            localVarPath = req.getPath();
        }
    }
    return apiClient.buildCall(localVarPath, "POST", requestDapiQueryParams, requestDapiCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }
  /**
   * Add Other Services Information to Order
   * @param addOtherServiceInformationsToOrderRequest List of request parameters
   * @return ApiResponse&lt;AddOtherServiceInformationsToOrderResponse&gt;
   * @throws ApiException
   */
  public ApiResponse<AddOtherServiceInformationsToOrderResponse> addOtherServiceInformationsToOrderWithHttpInfo(AddOtherServiceInformationsToOrderRequest addOtherServiceInformationsToOrderRequest) throws ApiException {
    // Blocks until the response arrives and has passed through the reply plugins.
    ApiCall call = addOtherServiceInformationsToOrderValidateBeforeCall(addOtherServiceInformationsToOrderRequest, null, null);
    Type type = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
    return apiClient.execute(call, type, this.replyPlugins, ApiName.DAPI, "addOtherServiceInformationsToOrder");
  }
  /**
   * Add Remarks to Order
   * @param addRemarksToOrderRequest List of request parameters
   * @return RemarksListReply
   * @throws ApiException
   */
  public RemarksListReply addRemarksToOrder(AddRemarksToOrderRequest addRemarksToOrderRequest) throws ApiException {
    // Returns only the deserialized remarks list; status code and headers are discarded.
    ApiResponse<RemarksListReply> resp = addRemarksToOrderWithHttpInfo(addRemarksToOrderRequest);
    return resp.getData();
  }

}
