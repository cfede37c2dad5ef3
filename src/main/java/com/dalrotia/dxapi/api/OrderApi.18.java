package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.Pair2;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.google.gson.reflect.TypeToken;
import http.ApiCall;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.model3.RetrieveServicesFromOrderRequest;
import app.model3.RetrieveSpecialKeywordRequest;
import app.model3.RetrieveSpecialKeywordsRequest;
import app.model3.SpecialKeywordResponse;
import app.model3.RetrieveSpecialServiceRequestRequest;
import app.model3.AddSpecialKeywordsToOrderResponse;
import app.model3.RetrieveSpecialServiceRequestsRequest;
import app.model3.AddServicesToOrderResponse;
import app.model3.RetrieveTravelDocumentRequest;
import app.model3.SpecialServiceRequestResponse;
import app.model3.SpecialServiceRequestsListReply;
import app.model3.TravelDocument;

/**
* This class provides all the operations to manage orders
*/
public class OrderApi {
  /**
   * Client that escapes path values, turns parameters into pairs, builds calls and executes them;
   * every operation here goes through it.
   */
  private ApiClient apiClient;
  /**
   * Applied in list order to each outgoing request; when null, requests are sent unchanged.
   */
  private List<RequestPlugin> requestPlugins;
  /**
   * Handed to the client on every execute, so it can post-process responses for each operation.
   */
  private List<ResponsePlugin> replyPlugins;

  /**
  * Retrieve the services of an order. (asynchronously)
  * @param request - RetrieveServicesFromOrderRequest
  * @param callback The callback to be executed with result
  * @throws ApiException If fail to process the API call, e.g. serializing the request body object
  * @return ApiCall - The request call
  */
  public ApiCall retrieveServicesFromOrderAsync(RetrieveServicesFromOrderRequest request, final ResponseCallback<AddServicesToOrderResponse> callback) throws ApiException {
    // Both listener arguments are passed as null, so asynchronous calls built here report no
    // upload or download progress.
    ApiCall call = retrieveServicesFromOrderValidateBeforeCall(request, null, null);
    // The anonymous TypeToken subclass keeps the generic response type at run time so the client
    // can deserialize into AddServicesToOrderResponse.
    Type localVarReturnType = new TypeToken<AddServicesToOrderResponse>(){}.getType();
    // The call is started asynchronously and the same ApiCall is returned at once, so the caller
    // can hold or cancel it while the callback is still pending. Reply plugins and the operation
    // name are passed so the response goes through the same post-processing as the synchronous
    // path.
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveServicesFromOrder");
    return call;
  }

  public ApiCall retrieveServicesFromOrderCall(RetrieveServicesFromOrderRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/services"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    // Optional query parameters are added only when non-null, in the order lastName, firstName,
    // lang; that order is the order of the pairs handed to buildCall.
    if (request.getLastName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    if (request.getFirstName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
    }
    if (request.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    // Content-Type is always put, even for these GET calls with no body, whereas Accept is put
    // only when the client returns a non-null choice.
    localVarHeaderParams.put("Content-Type", localVarContentType);

    // Every call starts from the DAPI base URL; only a plugin returning a non-null base URL sends
    // it elsewhere.
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    // With a null plugin list the request goes out exactly as built above; an empty, non-null list
    // still copies everything into a Request and back.
    if(requestPlugins != null){
      // The Request is seeded with the query pairs, the collection pairs, the null body, the
      // default base URL and the already substituted path, so plugins work on final values, not on
      // the "{orderId}" template.
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(requestBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin item : this.requestPlugins) {
        // Plugins run in list order, and each one receives the Request returned by the previous
        // one, so a later plugin sees and can undo an earlier one's changes. The cast assumes
        // every transform returns a Request; any other type fails here with a ClassCastException.
        pluginRequest = (Request) item.load().transform(pluginRequest);
      }
      
      // When any plugin leaves header entries, that map replaces the local one wholesale, so
      // Accept and Content-Type survive only if the plugin chain carried them over. An empty
      // header map from the chain means the locally built headers are kept.
      if(!pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }
      // An empty parameter map from the plugins leaves the original query list in place, so a
      // plugin cannot remove every query parameter by emptying the map.
      if(!pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }
      // Collection parameters are rebuilt from scratch, each key's list being turned into pairs
      // with the "csv" format, so a key with values ["a","b"] is sent as one pair whose value is
      // "a,b".
      if(!pluginRequest.requestParamsList.isEmpty()){
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }

      }
      // Body, base URL and path are only overwritten by non-null plugin values, so a plugin cannot
      // reset any of them to null; returning null keeps what was built above.
      if(pluginRequest.getBody() != null){
        requestBody = pluginRequest.getBody();
      }
      if(pluginRequest.getBaseUrl() != null) {baseUrl = pluginRequest.getBaseUrl();}
      if(pluginRequest.getPath() != null){localVarPath = pluginRequest.getPath();}
    }

    // No auth names are listed, so buildCall is given an empty array for this operation.
    final String[] localVarAuthNames = new String[] {  };

    // The HTTP method is fixed to GET; the form parameter map is always passed empty.
    return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, requestBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }

  /**
  * Retrieve the services of an order.
  * @param request - RetrieveServicesFromOrderRequest
  * @return ApiResponse&lt;AddServicesToOrderResponse&gt;
  * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
  */
  public ApiResponse<AddServicesToOrderResponse> retrieveServicesFromOrderWithHttpInfo(RetrieveServicesFromOrderRequest request) throws ApiException {
    // Builds the same call as the asynchronous variant, with null listeners, so both paths send an
    // identical request.
    ApiCall call = retrieveServicesFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<AddServicesToOrderResponse>(){}.getType();
    // Runs the call on the current thread and returns the full response wrapper; reply plugins are
    // applied with the DAPI API name and this operation name.
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveServicesFromOrder");
  }

  /**
  * Retrieve a special keyword.
  * Retrieve details of one special keyword for the order.
  * @param request - RetrieveSpecialKeywordRequest
  * @return SpecialKeywordResponse
  * @throws ApiException If fail to call the API, e.g. server error or cannot 
  *     deserialize the response body
  */
  public SpecialKeywordResponse retrieveSpecialKeywordFromOrder(RetrieveSpecialKeywordRequest request) throws ApiException {
    // Thin wrapper that keeps only the deserialized body; status code and headers from the
    // response are dropped.
    ApiResponse<SpecialKeywordResponse> localVarResp = retrieveSpecialKeywordFromOrderWithHttpInfo(request);
    return localVarResp.getData();
  }

  /**
  * Retrieve a special keyword. (asynchronously)
  * Retrieve details of one special keyword for the order.
  * @param request - RetrieveSpecialKeywordRequest
  * @param callback The callback to be executed with result
  * @throws ApiException If fail to process the API call, e.g. serializing the request body object
  * @return ApiCall - The request call
  */
  public ApiCall retrieveSpecialKeywordFromOrderAsync(RetrieveSpecialKeywordRequest request, final ResponseCallback<SpecialKeywordResponse> callback) throws ApiException {
    ApiCall call = retrieveSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialKeywordResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSpecialKeywordFromOrder");
    return call;
  }
  public ApiCall retrieveSpecialKeywordFromOrderCall(RetrieveSpecialKeywordRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-keywords/{specialKeywordId}"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
    .replaceAll("\\{" + "specialKeywordId" + "\\}", apiClient.escapeString(request.getSpecialKeywordId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    if (request.getLastName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    if (request.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if(requestPlugins != null){
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(requestBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin item : this.requestPlugins) {
        pluginRequest = (Request) item.load().transform(pluginRequest);
      }
      
      if(!pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }
      if(!pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }
      if(!pluginRequest.requestParamsList.isEmpty()){
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }

      }
      if(pluginRequest.getBody() != null){
        requestBody = pluginRequest.getBody();
      }
      if(pluginRequest.getBaseUrl() != null) {baseUrl = pluginRequest.getBaseUrl();}
      if(pluginRequest.getPath() != null){localVarPath = pluginRequest.getPath();}
    }

    final String[] localVarAuthNames = new String[] {  };

    return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, requestBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }

  /**
  * Retrieve a special keyword.
  * Retrieve details of one special keyword for the order.
  * @param request - RetrieveSpecialKeywordRequest
  * @return ApiResponse&lt;SpecialKeywordResponse&gt;
  * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize
  *     the response body
  */
  public ApiResponse<SpecialKeywordResponse> retrieveSpecialKeywordFromOrderWithHttpInfo(RetrieveSpecialKeywordRequest request) throws ApiException {
    // Synchronous variant; "retrieveSpecialKeywordFromOrder" is the name given to the client and
    // reply plugins for this operation.
    ApiCall call = retrieveSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialKeywordResponse>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveSpecialKeywordFromOrder");
  }

  /**
  * Retrieve special keywords.
  * Retrieve detailed informations of the special keywords associated with the
  * order.
  * @param request - RetrieveSpecialKeywordsRequest
  * @return AddSpecialKeywordsToOrderResponse
  * @throws ApiException If fail to call the API, e.g. server error or cannot 
  *     deserialize the response body
  */
  public AddSpecialKeywordsToOrderResponse retrieveSpecialKeywordsFromOrder(RetrieveSpecialKeywordsRequest request) throws ApiException {
    // Returns only the body; the response type is AddSpecialKeywordsToOrderResponse, the same
    // model used for the add operation.
    ApiResponse<AddSpecialKeywordsToOrderResponse> localVarResp = retrieveSpecialKeywordsFromOrderWithHttpInfo(request);
    return localVarResp.getData();
  }

  /**
  * Retrieve special keywords. (asynchronously)
  * Retrieve detailed informations of the special keywords associated with the
  * order.
  * @param request - RetrieveSpecialKeywordsRequest
  * @param callback The callback to be executed with result
  * @throws ApiException If fail to process the API call, e.g. serializing the request body object
  * @return ApiCall - The request call
  */
  public ApiCall retrieveSpecialKeywordsFromOrderAsync(RetrieveSpecialKeywordsRequest request, final ResponseCallback<AddSpecialKeywordsToOrderResponse> callback) throws ApiException {
    ApiCall call = retrieveSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<AddSpecialKeywordsToOrderResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSpecialKeywordsFromOrder");
    return call;
  }
  /**
   * Only lastName and lang are sent as query parameters here; firstName is not part of this
   * request.
   */
  public ApiCall retrieveSpecialKeywordsFromOrderCall(RetrieveSpecialKeywordsRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-keywords"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    if (request.getLastName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    if (request.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if(requestPlugins != null){
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(requestBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin item : this.requestPlugins) {
        pluginRequest = (Request) item.load().transform(pluginRequest);
      }
      
      if(!pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }
      if(!pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }
      if(!pluginRequest.requestParamsList.isEmpty()){
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }

      }
      if(pluginRequest.getBody() != null){
        requestBody = pluginRequest.getBody();
      }
      if(pluginRequest.getBaseUrl() != null) {baseUrl = pluginRequest.getBaseUrl();}
      if(pluginRequest.getPath() != null){localVarPath = pluginRequest.getPath();}
    }

    final String[] localVarAuthNames = new String[] {  };

    return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, requestBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }

  /**
  * Retrieve special keywords.
  * Retrieve detailed informations of the special keywords associated with the
  * order.
  * @param request - RetrieveSpecialKeywordsRequest
  * @return ApiResponse&lt;AddSpecialKeywordsToOrderResponse&gt;
  * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize
  *     the response body
  */
  public ApiResponse<AddSpecialKeywordsToOrderResponse> retrieveSpecialKeywordsFromOrderWithHttpInfo(RetrieveSpecialKeywordsRequest request) throws ApiException {
    // The operation name given to the client must stay "retrieveSpecialKeywordsFromOrder", the
    // string the reply plugins receive for this call.
    ApiCall call = retrieveSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<AddSpecialKeywordsToOrderResponse>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveSpecialKeywordsFromOrder");
  }

  /**
  * Get special service request
  * Retrieve a selected Special Service Request from the order
  * @param request - RetrieveSpecialServiceRequestRequest
  * @return SpecialServiceRequestResponse
  * @throws ApiException If fail to call the API, e.g. server error or cannot 
  *     deserialize the response body
  */
  public SpecialServiceRequestResponse retrieveSpecialServiceRequestFromOrder(RetrieveSpecialServiceRequestRequest request) throws ApiException {
    // Returns just the deserialized SpecialServiceRequestResponse; any ApiException from the call
    // is passed on unchanged.
    ApiResponse<SpecialServiceRequestResponse> localVarResp = retrieveSpecialServiceRequestFromOrderWithHttpInfo(request);
    return localVarResp.getData();
  }

  /**
  * Get special service request (asynchronously)
  * Retrieve a selected Special Service Request from the order
  * @param request - RetrieveSpecialServiceRequestRequest
  * @param callback The callback to be executed with result
  * @throws ApiException If fail to process the API call, e.g. serializing the request body object
  * @return ApiCall - The request call
  */
  public ApiCall retrieveSpecialServiceRequestFromOrderAsync(RetrieveSpecialServiceRequestRequest request, final ResponseCallback<SpecialServiceRequestResponse> callback) throws ApiException {
    ApiCall call = retrieveSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialServiceRequestResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSpecialServiceRequestFromOrder");
    return call;
  }
  /**
   * Same build steps as the other GETs, for the path of one special service request inside an
   * order.
   */
  public ApiCall retrieveSpecialServiceRequestFromOrderCall(RetrieveSpecialServiceRequestRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-service-requests/{specialServiceRequestId}"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
    .replaceAll("\\{" + "specialServiceRequestId" + "\\}", apiClient.escapeString(request.getSpecialServiceRequestId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    if (request.getLastName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    if (request.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if(requestPlugins != null){
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(requestBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin item : this.requestPlugins) {
        pluginRequest = (Request) item.load().transform(pluginRequest);
      }
      
      if(!pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }
      if(!pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }
      if(!pluginRequest.requestParamsList.isEmpty()){
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }

      }
      if(pluginRequest.getBody() != null){
        requestBody = pluginRequest.getBody();
      }
      if(pluginRequest.getBaseUrl() != null) {baseUrl = pluginRequest.getBaseUrl();}
      if(pluginRequest.getPath() != null){localVarPath = pluginRequest.getPath();}
    }

    final String[] localVarAuthNames = new String[] {  };

    return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, requestBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }

  /**
  * Get special service request
  * Retrieve a selected Special Service Request from the order
  * @param request - RetrieveSpecialServiceRequestRequest
  * @return ApiResponse&lt;SpecialServiceRequestResponse&gt;
  * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize
  *     the response body
  */
  public ApiResponse<SpecialServiceRequestResponse> retrieveSpecialServiceRequestFromOrderWithHttpInfo(RetrieveSpecialServiceRequestRequest request) throws ApiException {
    ApiCall call = retrieveSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialServiceRequestResponse>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveSpecialServiceRequestFromOrder");
  }

  /**
  * Get special service requests
  * Retrieve the list of existing Special Service Requests for the order
  * @param request - RetrieveSpecialServiceRequestsRequest
  * @return SpecialServiceRequestsListReply
  * @throws ApiException If fail to call the API, e.g. server error or cannot 
  *     deserialize the response body
  */
  public SpecialServiceRequestsListReply retrieveSpecialServiceRequestsFromOrder(RetrieveSpecialServiceRequestsRequest request) throws ApiException {
    // Returns only the list reply body, dropping the HTTP metadata that the WithHttpInfo variant
    // keeps.
    ApiResponse<SpecialServiceRequestsListReply> localVarResp = retrieveSpecialServiceRequestsFromOrderWithHttpInfo(request);
    return localVarResp.getData();
  }

  /**
  * Get special service requests (asynchronously)
  * Retrieve the list of existing Special Service Requests for the order
  * @param request - RetrieveSpecialServiceRequestsRequest
  * @param callback The callback to be executed with result
  * @throws ApiException If fail to process the API call, e.g. serializing the request body object
  * @return ApiCall - The request call
  */
  public ApiCall retrieveSpecialServiceRequestsFromOrderAsync(RetrieveSpecialServiceRequestsRequest request, final ResponseCallback<SpecialServiceRequestsListReply> callback) throws ApiException {
    ApiCall call = retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialServiceRequestsListReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSpecialServiceRequestsFromOrder");
    return call;
  }
  /**
   * Lists the special service requests of an order; only the order id goes into the path.
   */
  public ApiCall retrieveSpecialServiceRequestsFromOrderCall(RetrieveSpecialServiceRequestsRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-service-requests"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    // Here lang is added before lastName, so the query pairs come out in that order when both are
    // set.
    if (request.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    }
    if (request.getLastName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if(requestPlugins != null){
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(requestBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin item : this.requestPlugins) {
        pluginRequest = (Request) item.load().transform(pluginRequest);
      }
      
      if(!pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }
      if(!pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }
      if(!pluginRequest.requestParamsList.isEmpty()){
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }

      }
      if(pluginRequest.getBody() != null){
        requestBody = pluginRequest.getBody();
      }
      if(pluginRequest.getBaseUrl() != null) {baseUrl = pluginRequest.getBaseUrl();}
      if(pluginRequest.getPath() != null){localVarPath = pluginRequest.getPath();}
    }

    final String[] localVarAuthNames = new String[] {  };

    return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, requestBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
  }

  /**
  * Get special service requests
  * Retrieve the list of existing Special Service Requests for the order
  * @param request - RetrieveSpecialServiceRequestsRequest
  * @return ApiResponse&lt;SpecialServiceRequestsListReply&gt;
  * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize
  *     the response body
  */
  public ApiResponse<SpecialServiceRequestsListReply> retrieveSpecialServiceRequestsFromOrderWithHttpInfo(RetrieveSpecialServiceRequestsRequest request) throws ApiException {
    ApiCall call = retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialServiceRequestsListReply>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveSpecialServiceRequestsFromOrder");
  }

  /**
  * Retrieve the travel document for the order.
  * @param request - RetrieveTravelDocumentRequest
  * @return TravelDocument
  * @throws ApiException If fail to call the API, e.g. server error or cannot 
  *     deserialize the response body
  */
  public TravelDocument retrieveTravelDocument(RetrieveTravelDocumentRequest request) throws ApiException {
    // Delegates to the WithHttpInfo variant and keeps only the TravelDocument body.
    ApiResponse<TravelDocument> localVarResp = retrieveTravelDocumentWithHttpInfo(request);
    return localVarResp.getData();
  }
}
