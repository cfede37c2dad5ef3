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
import http.ApiCall;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.model3.DeleteContactFromOrderRequest;
import app.model3.DeleteContactsRequest;
import app.model3.DeleteFoidRequest;
import app.model3.DeleteFrequentFlyerCardRequest;
import app.model3.DeleteFrequentFlyerCardsRequest;
import app.model3.DeleteHotelsRequest;

public class OrderApi {

  private ApiClient apiClient;
  private List<RequestPlugin> requestPlugins;
  private List<ResponsePlugin> replyPlugins;

  /**
   * Build call for deleteContactFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public ApiCall deleteContactFromOrderCall(DeleteContactFromOrderRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
    // orderId and contactId must be non-null, since toString() is called on each. Each value is
    // escaped before substitution so it fills exactly one path segment.
    String path = "/purchase/orders/{orderId}/contacts/{contactId}".replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()))
    .replaceAll("\\{contactId\\}", apiClient.escapeString(request.getContactId().toString()));

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();

    if (request.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    if (request.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
    if (request.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json"
    };
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    Object localVarPostBody = null;
    String localBaseUrlPath = DxApiConfig.DAPI_BASE_URL;

    // Request plugins may rewrite headers, parameters, body, base URL and path
    if(this.requestPlugins != null){
      // Plugins get only the query pairs, collection pairs, body, base URL and path. Headers are
      // not seeded, so a plugin sees an empty header map and any header it sets replaces the whole
      // default map.
      Request requestPluginObject = new Request();
      requestPluginObject.setRequestParamsFromPair(queryParams);
      requestPluginObject.addPairsToCollectionParamsList(collectionQueryParams);
      requestPluginObject.setBody(localVarPostBody);
      requestPluginObject.setBaseUrl(localBaseUrlPath);
      requestPluginObject.setPath(path);
      // Plugins run in list order, and each one receives the Request returned by the previous one.
      // A later plugin therefore sees, and can undo, earlier rewrites.
      for(RequestPlugin plugin : this.requestPlugins ){
        requestPluginObject = plugin.load().transform(requestPluginObject);
      }
      // An empty map means the plugin left this part alone, and the defaults are kept. A plugin
      // cannot remove every header this way, because an empty result leaves Accept and
      // Content-Type in place.
      if(!requestPluginObject.headerParams.isEmpty() ){
        headerParams = requestPluginObject.headerParams;
      }
      // The same empty-means-keep rule applies to plain query parameters. A plugin cannot drop
      // them all; it can only replace them with at least one.
      if(!requestPluginObject.requestParamsMap.isEmpty() ){
        queryParams = requestPluginObject.getRequestParams();
      }
      if(!requestPluginObject.requestParamsList.isEmpty() ){
        // Clear before rebuilding, or the original collection pairs would be sent twice. Every
        // list is re-serialized as "csv", whatever format it had before.
        collectionQueryParams.clear();
        for(Map.Entry<String, List<String>> entry : requestPluginObject.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      // A null body from the plugins means "unchanged", so a plugin cannot unset a body here.
      if(requestPluginObject.getBody() != null){
        localVarPostBody = requestPluginObject.getBody();
      }
      if(requestPluginObject.getBaseUrl() != null){
        localBaseUrlPath = requestPluginObject.getBaseUrl();
      }
      if(requestPluginObject.getPath() != null){
        path = requestPluginObject.getPath();
      }
    }

    // No auth scheme names are given, so buildCall applies no client-side authentication. Any
    // credentials must come from headers or from plugins.
    String[] localVarAuthNames = new String[] {  };
    // The DELETE goes to the possibly plugin-rewritten base URL and path, not directly to
    // DxApiConfig.DAPI_BASE_URL.
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, localBaseUrlPath);
  }

  /**
   * Delete a contact from the provided order ID
   * @param request the delete request
   * @return the API response
   * @throws ApiException If fail to call the API
   */
  public ApiResponse<Void> deleteContactFromOrderWithHttpInfo(DeleteContactFromOrderRequest request) throws ApiException {
    ApiCall call = deleteContactFromOrderValidateBeforeCall(request, null, null);
    // The operation name passed with the reply plugins matches the method name. Keep the two in
    // step when renaming.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteContactFromOrder");
  }

  /**
   * Delete contacts
   * @param request the delete request
   * @throws ApiException If fail to call the API
   */
  public void deleteContactsFromOrder(DeleteContactsRequest request) throws ApiException {
    // The ApiResponse is discarded. Failures still surface as ApiException from the WithHttpInfo
    // call.
    deleteContactsFromOrderWithHttpInfo(request);
  }

  /**
   * Delete contacts asynchronously
   * @param request the delete request
   * @param _callback The callback to be executed when the API call finishes
   * @return the executed call
   * @throws ApiException If fail to process the API call
   */
  public ApiCall deleteContactsFromOrderAsync(DeleteContactsRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    // No progress or update listeners are attached to the built call.
    ApiCall call = deleteContactsFromOrderValidateBeforeCall(request, null, null);
    apiClient.executeAsync(call, _callback, replyPlugins, ApiName.DAPI, "deleteContactsFromOrder");
    // The same call object handed to executeAsync is returned, so the caller can track or cancel
    // the request in flight.
    return call;
  }

  /**
   * Build call for deleteContactsFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public ApiCall deleteContactsFromOrderCall(DeleteContactsRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
    // orderId must be non-null. Only this one id goes into the path; the contacts to delete travel
    // in the query.
    String path = "/purchase/orders/{orderId}/contacts".replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();

    if (request.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    if (request.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
    // contactIds is sent as one comma-separated query value. For example, ids [c1, c2] become
    // contactIds=c1,c2. When the list is null the parameter is omitted.
    if (request.getContactIds() != null)
      collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "contactIds", request.getContactIds()));
    if (request.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json"
    };
    // Content-Type is set even though the body is null unless a plugin supplies one.
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    Object localVarPostBody = null;
    String localBaseUrlPath = DxApiConfig.DAPI_BASE_URL;

    // Request plugins may rewrite headers, parameters, body, base URL and path
    if(this.requestPlugins != null){
      Request requestPluginObject = new Request();
      requestPluginObject.setRequestParamsFromPair(queryParams);
      requestPluginObject.addPairsToCollectionParamsList(collectionQueryParams);
      requestPluginObject.setBody(localVarPostBody);
      requestPluginObject.setBaseUrl(localBaseUrlPath);
      requestPluginObject.setPath(path);
      for(RequestPlugin plugin : this.requestPlugins ){
        requestPluginObject = plugin.load().transform(requestPluginObject);
      }
      // An empty header map keeps the defaults; a non-empty one replaces them entirely.
      if(!requestPluginObject.headerParams.isEmpty() ){
        headerParams = requestPluginObject.headerParams;
      }
      if(!requestPluginObject.requestParamsMap.isEmpty() ){
        queryParams = requestPluginObject.getRequestParams();
      }
      // Plugin-supplied list parameters are re-encoded as csv after the originals are cleared.
      if(!requestPluginObject.requestParamsList.isEmpty() ){
        collectionQueryParams.clear();
        for(Map.Entry<String, List<String>> entry : requestPluginObject.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if(requestPluginObject.getBody() != null){
        localVarPostBody = requestPluginObject.getBody();
      }
      if(requestPluginObject.getBaseUrl() != null){
        localBaseUrlPath = requestPluginObject.getBaseUrl();
      }
      if(requestPluginObject.getPath() != null){
        path = requestPluginObject.getPath();
      }
    }

    String[] localVarAuthNames = new String[] {  };
    // A DELETE request that carries query parameters and an optional plugin body.
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, localBaseUrlPath);
  }

  /**
   * Delete contacts
   * @param request the delete request
   * @return the API response
   * @throws ApiException If fail to call the API
   */
  public ApiResponse<Void> deleteContactsFromOrderWithHttpInfo(DeleteContactsRequest request) throws ApiException {
    ApiCall call = deleteContactsFromOrderValidateBeforeCall(request, null, null);
    // The operation name string identifies the call to the reply plugins and to execute.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteContactsFromOrder");
  }

  /**
   * Delete form of identifications from a specific order
   * @param request the delete request
   * @throws ApiException If fail to call the API
   */
  public void deleteFOIDFromOrder(DeleteFoidRequest request) throws ApiException {
    // The response is dropped. Only exceptions report failure.
    deleteFOIDFromOrderWithHttpInfo(request);
  }

  /**
   * Delete form of identifications from a specific order asynchronously
   * @param request the delete request
   * @param _callback The callback to be executed when the API call finishes
   * @return the executed call
   * @throws ApiException If fail to process the API call
   */
  public ApiCall deleteFOIDFromOrderAsync(DeleteFoidRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    ApiCall call = deleteFOIDFromOrderValidateBeforeCall(request, null, null);
    // The callback receives a Void result, since this operation returns no payload.
    apiClient.executeAsync(call, _callback, replyPlugins, ApiName.DAPI, "deleteFOIDFromOrder");
    return call;
  }

  /**
   * Build call for deleteFOIDFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public ApiCall deleteFOIDFromOrderCall(DeleteFoidRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
    // orderId must be non-null. The path targets every identification detail of the order; the ids
    // in the query narrow which ones are deleted.
    String path = "/purchase/orders/{orderId}/form-of-identification-details".replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();

    if (request.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    if (request.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
    if (request.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    // When the ids are present they are joined with commas into one parameter, for example
    // formOfIdentificationDetailIds=f1,f2.
    if (request.getFormOfIdentificationDetailIds() != null)
      collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "formOfIdentificationDetailIds", request.getFormOfIdentificationDetailIds()));

    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json"
    };
    // Accept and Content-Type both stay application/json unless a plugin returns a non-empty
    // header map.
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    Object localVarPostBody = null;
    String localBaseUrlPath = DxApiConfig.DAPI_BASE_URL;

    // Request plugins may rewrite headers, parameters, body, base URL and path
    if(this.requestPlugins != null){
      Request requestPluginObject = new Request();
      requestPluginObject.setRequestParamsFromPair(queryParams);
      requestPluginObject.addPairsToCollectionParamsList(collectionQueryParams);
      requestPluginObject.setBody(localVarPostBody);
      requestPluginObject.setBaseUrl(localBaseUrlPath);
      requestPluginObject.setPath(path);
      for(RequestPlugin plugin : this.requestPlugins ){
        requestPluginObject = plugin.load().transform(requestPluginObject);
      }
      // A non-empty plugin header map replaces these defaults completely; the two maps are not
      // merged.
      if(!requestPluginObject.headerParams.isEmpty() ){
        headerParams = requestPluginObject.headerParams;
      }
      if(!requestPluginObject.requestParamsMap.isEmpty() ){
        queryParams = requestPluginObject.getRequestParams();
      }
      // Original collection pairs are cleared before rebuilding, which keeps the query free of
      // duplicates.
      if(!requestPluginObject.requestParamsList.isEmpty() ){
        collectionQueryParams.clear();
        for(Map.Entry<String, List<String>> entry : requestPluginObject.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if(requestPluginObject.getBody() != null){
        localVarPostBody = requestPluginObject.getBody();
      }
      if(requestPluginObject.getBaseUrl() != null){
        localBaseUrlPath = requestPluginObject.getBaseUrl();
      }
      if(requestPluginObject.getPath() != null){
        path = requestPluginObject.getPath();
      }
    }

    String[] localVarAuthNames = new String[] {  };
    // No authentication names are passed, so buildCall adds no auth.
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, localBaseUrlPath);
  }

  /**
   * Delete form of identifications from a specific order
   * @param request the delete request
   * @return the API response
   * @throws ApiException If fail to call the API
   */
  public ApiResponse<Void> deleteFOIDFromOrderWithHttpInfo(DeleteFoidRequest request) throws ApiException {
    ApiCall call = deleteFOIDFromOrderValidateBeforeCall(request, null, null);
    // The operation name is kept equal to the method name for the reply plugins.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteFOIDFromOrder");
  }

  /**
   * Build call for deleteFrequentFlyerCardFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public ApiCall deleteFrequentFlyerCardFromOrderCall(DeleteFrequentFlyerCardRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
    // orderId and frequentFlyerCardId must both be non-null. Each is escaped into its own path
    // segment.
    String path = "/purchase/orders/{orderId}/frequent-flyer-cards/{frequentFlyerCardId}".replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()))
    .replaceAll("\\{frequentFlyerCardId\\}", apiClient.escapeString(request.getFrequentFlyerCardId().toString()));

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();

    if (request.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    if (request.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
    if (request.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json"
    };
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    Object localVarPostBody = null;
    String localBaseUrlPath = DxApiConfig.DAPI_BASE_URL;

    // Request plugins may rewrite headers, parameters, body, base URL and path
    if(this.requestPlugins != null){
      Request requestPluginObject = new Request();
      requestPluginObject.setRequestParamsFromPair(queryParams);
      requestPluginObject.addPairsToCollectionParamsList(collectionQueryParams);
      requestPluginObject.setBody(localVarPostBody);
      requestPluginObject.setBaseUrl(localBaseUrlPath);
      requestPluginObject.setPath(path);
      // Plugins apply in order, each one transforming the previous result.
      for(RequestPlugin plugin : this.requestPlugins ){
        requestPluginObject = plugin.load().transform(requestPluginObject);
      }
      // An empty result keeps the default headers.
      if(!requestPluginObject.headerParams.isEmpty() ){
        headerParams = requestPluginObject.headerParams;
      }
      if(!requestPluginObject.requestParamsMap.isEmpty() ){
        queryParams = requestPluginObject.getRequestParams();
      }
      // Collection parameters are rebuilt as csv after clearing the originals.
      if(!requestPluginObject.requestParamsList.isEmpty() ){
        collectionQueryParams.clear();
        for(Map.Entry<String, List<String>> entry : requestPluginObject.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if(requestPluginObject.getBody() != null){
        localVarPostBody = requestPluginObject.getBody();
      }
      if(requestPluginObject.getBaseUrl() != null){
        localBaseUrlPath = requestPluginObject.getBaseUrl();
      }
      if(requestPluginObject.getPath() != null){
        path = requestPluginObject.getPath();
      }
    }

    String[] localVarAuthNames = new String[] {  };
    // The DELETE is built with no auth names, against the resolved base URL and path.
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, localBaseUrlPath);
  }

  /**
   * Delete a Frequent Flyer card from order
   * @param request the delete request
   * @return the API response
   * @throws ApiException If fail to call the API
   */
  public ApiResponse<Void> deleteFrequentFlyerCardFromOrderWithHttpInfo(DeleteFrequentFlyerCardRequest request) throws ApiException {
    ApiCall call = deleteFrequentFlyerCardFromOrderValidateBeforeCall(request, null, null);
    // The operation name matches the method name for the reply plugins.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteFrequentFlyerCardFromOrder");
  }

  /**
   * Delete a Frequent Flyer card from order
   * @param request the delete request
   * @throws ApiException If fail to call the API
   */
  public void deleteFrequentFlyerCardFromOrder(DeleteFrequentFlyerCardRequest request) throws ApiException {
    // The response is discarded; failures surface as ApiException.
    deleteFrequentFlyerCardFromOrderWithHttpInfo(request);
  }

  /**
   * Delete a Frequent Flyer card from order asynchronously
   * @param request the delete request
   * @param _callback The callback to be executed when the API call finishes
   * @return the executed call
   * @throws ApiException If fail to process the API call
   */
  public ApiCall deleteFrequentFlyerCardFromOrderAsync(DeleteFrequentFlyerCardRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    ApiCall call = deleteFrequentFlyerCardFromOrderValidateBeforeCall(request, null, null);
    // The call is started asynchronously and returned, so the caller can track it.
    apiClient.executeAsync(call, _callback, replyPlugins, ApiName.DAPI, "deleteFrequentFlyerCardFromOrder");
    return call;
  }

  /**
   * Build call for deleteFrequentFlyerCardsFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public ApiCall deleteFrequentFlyerCardsFromOrderCall(DeleteFrequentFlyerCardsRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
    // orderId must be non-null. The card ids go in the query, not in the path.
    String path = "/purchase/orders/{orderId}/frequent-flyer-cards".replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();

    if (request.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    if (request.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
    // Note the query key is frequentFlyerCardsIds, with an s after Cards. The ids are
    // comma-joined, for example frequentFlyerCardsIds=a,b.
    if (request.getFrequentFlyerCardsIds() != null)
      collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "frequentFlyerCardsIds", request.getFrequentFlyerCardsIds()));
    if (request.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json"
    };
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    Object localVarPostBody = null;
    String localBaseUrlPath = DxApiConfig.DAPI_BASE_URL;

    // Request plugins may rewrite headers, parameters, body, base URL and path
    if(this.requestPlugins != null){
      Request requestPluginObject = new Request();
      requestPluginObject.setRequestParamsFromPair(queryParams);
      requestPluginObject.addPairsToCollectionParamsList(collectionQueryParams);
      requestPluginObject.setBody(localVarPostBody);
      requestPluginObject.setBaseUrl(localBaseUrlPath);
      requestPluginObject.setPath(path);
      for(RequestPlugin plugin : this.requestPlugins ){
        requestPluginObject = plugin.load().transform(requestPluginObject);
      }
      // An empty plugin header map keeps the defaults; a non-empty one replaces them.
      if(!requestPluginObject.headerParams.isEmpty() ){
        headerParams = requestPluginObject.headerParams;
      }
      if(!requestPluginObject.requestParamsMap.isEmpty() ){
        queryParams = requestPluginObject.getRequestParams();
      }
      // Clearing before rebuilding prevents the original ids from being sent twice.
      if(!requestPluginObject.requestParamsList.isEmpty() ){
        collectionQueryParams.clear();
        for(Map.Entry<String, List<String>> entry : requestPluginObject.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      // A null plugin body leaves the request body unchanged.
      if(requestPluginObject.getBody() != null){
        localVarPostBody = requestPluginObject.getBody();
      }
      if(requestPluginObject.getBaseUrl() != null){
        localBaseUrlPath = requestPluginObject.getBaseUrl();
      }
      if(requestPluginObject.getPath() != null){
        path = requestPluginObject.getPath();
      }
    }

    String[] localVarAuthNames = new String[] {  };
    // No auth names are passed, so authentication must come from headers or plugins.
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, localBaseUrlPath);
  }

  /**
   * Delete Frequent Flyer cards from order
   * @param request the delete request
   * @return the API response
   * @throws ApiException If fail to call the API
   */
  public ApiResponse<Void> deleteFrequentFlyerCardsFromOrderWithHttpInfo(DeleteFrequentFlyerCardsRequest request) throws ApiException {
    ApiCall call = deleteFrequentFlyerCardsFromOrderValidateBeforeCall(request, null, null);
    // The operation name is kept equal to the method name for the reply plugins.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteFrequentFlyerCardsFromOrder");
  }

  /**
   * Delete Frequent Flyer cards from order
   * @param request the delete request
   * @throws ApiException If fail to call the API
   */
  public void deleteFrequentFlyerCardsFromOrder(DeleteFrequentFlyerCardsRequest request) throws ApiException {
    // Only exceptions signal failure, since the returned response is ignored.
    deleteFrequentFlyerCardsFromOrderWithHttpInfo(request);
  }

  /**
   * Delete Frequent Flyer cards from order asynchronously
   * @param request the delete request
   * @param _callback The callback to be executed when the API call finishes
   * @return the executed call
   * @throws ApiException If fail to process the API call
   */
  public ApiCall deleteFrequentFlyerCardsFromOrderAsync(DeleteFrequentFlyerCardsRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    ApiCall call = deleteFrequentFlyerCardsFromOrderValidateBeforeCall(request, null, null);
    // The returned call is the one already queued by executeAsync.
    apiClient.executeAsync(call, _callback, replyPlugins, ApiName.DAPI, "deleteFrequentFlyerCardsFromOrder");
    return call;
  }

  /**
   * Delete one or several hotels from an existing order
   * @param request the delete request
   * @throws ApiException If fail to call the API
   */
  @Deprecated
  public void deleteHotelsFromOrder(DeleteHotelsRequest request) throws ApiException {
    // This is deprecated; callers should expect it to be withdrawn. It still throws ApiException
    // on failure.
    deleteHotelsFromOrderWithHttpInfo(request);
  }

  /**
   * Delete one or several hotels from an existing order asynchronously
   * @param request the delete request
   * @param _callback The callback to be executed when the API call finishes
   * @return the executed call
   * @throws ApiException If fail to process the API call
   */
  @Deprecated
  public ApiCall deleteHotelsFromOrderAsync(DeleteHotelsRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    ApiCall call = deleteHotelsFromOrderValidateBeforeCall(request, null, null);
    // The operation name deleteHotelsFromOrder is what the reply plugins see for this call.
    apiClient.executeAsync(call, _callback, replyPlugins, ApiName.DAPI, "deleteHotelsFromOrder");
    return call;
  }
}
