package com.dalrotia.dxapi.api;

import app.model3.AirBoundExchangesConfirmationRequest;
import app.model3.CancelAndRefundOrderRequest;
import app.model3.CancelHotelsRequest;
import app.model3.CancelOrderRequest;
import app.model3.CheckHotelExchangeEligibilityRequest;
import app.model3.CheckHotelRefundEligibilityRequest;
import app.model3.HotelExchangeEligibilityResponse;
import app.model3.HotelRefundEligibilityResponse;
import app.model3.OrderCancellationResponse;
import app.model3.OrdersListReply;
import network.ApiCall;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderApi {
  private ApiClient apiClient;
  private List<RequestPlugin> requestPlugins;
  private List<ResponsePlugin> replyPlugins;

  public ApiCall airBoundExchangesConfirmationCall(final AirBoundExchangesConfirmationRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // The request must carry a non-null order id, because its toString() is called below to fill
    // the path; the body is taken as given and may be null.
    Object localVarPostBody = request.getAirBoundExchangesConfirmationBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/air-bound-exchanges-confirmation"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();

    // Optional query parameters are added only when set, so a null last name, first name or
    // language is left out of the URL and not sent as an empty value.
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
    if (localVarAccept != null)
      localVarHeaderParams.put("Accept", localVarAccept);
    final String[] localVarContentTypes = {
      "application/json"
    };
    localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    String basePath = DxApiConfig.DAPI_BASE_URL;
    // The plugin pass runs only when a plugin list is set; with a null list the call is built from
    // the request fields and the default base URL alone.
    if (requestPlugins != null) {

      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarPostBody);
      pluginRequest.setBaseUrl(basePath);
      pluginRequest.setPath(localVarPath);

      // Plugins run in list order, and each receives the Request returned by the one before it, so
      // a later plugin sees and can overwrite what an earlier one changed.
      for (RequestPlugin plugin : requestPlugins) {
        // The result of transform is cast to Request; a plugin that returns any other type fails
        // here with a ClassCastException before a call is built.
        pluginRequest = (Request) plugin.load().transform(pluginRequest);
      }

      // Only a non-empty plugin header map replaces the locally built one, and it replaces it
      // whole, so the Accept and Content-Type headers set above are dropped unless a plugin copies
      // them into its own map.
      if (! pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }

      // Plugins replace the query parameters only when they leave the map non-empty, so a plugin
      // cannot strip every query parameter by emptying the map; the pairs built above then stay in
      // place.
      if (! pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }

      // A non-empty plugin collection list rebuilds the collection parameters from scratch, each
      // entry joined in "csv" form; an empty list keeps whatever was built before the plugin pass.
      if (! pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }

      // A null body from the plugins means "keep the current one", so no plugin can turn a request
      // that has a body into one without a body.
      if (pluginRequest.getBody() != null) {
        localVarPostBody = pluginRequest.getBody();
      }

      // The base URL and path are overridden only when the plugins leave them non-null, so the
      // default DAPI base URL and the path built above are the fallbacks.
      if (pluginRequest.getBaseUrl() != null) {
        basePath = pluginRequest.getBaseUrl();
      }

      if (pluginRequest.getPath() != null) {
        localVarPath = pluginRequest.getPath();
      }
    }

    // This endpoint lists "basicAuth" as its auth scheme, while the hotel cancellation and plain
    // order cancellation calls pass an empty list.
    String[] localVarAuthNames = new String[]{"basicAuth"};
    // The update and progress listener arguments are not passed on to buildCall, so nothing in
    // this method reports upload or download progress to them.
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
  }

  /**
   * Air-Bound Exchanges Confirmation
   * Confirms the exchange(s) of the order.
   * @return ApiResponse&lt;OrdersListReply&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<OrdersListReply> airBoundExchangesConfirmationWithHttpInfo(AirBoundExchangesConfirmationRequest request) throws ApiException {
    // The listeners are passed as null, so the blocking path never reports progress.
    ApiCall call = airBoundExchangesConfirmationValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<OrdersListReply>(){}.getType();
    // The operation name given here is the one handed to the reply plugins and ApiName.DAPI
    // handling, so it has to stay the same as the name the async variant uses.
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "airBoundExchangesConfirmation");
  }

  /**
   * Order Cancellation
   * Cancel the order and create a refund
   *
   * @return OrderCancellationResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public OrderCancellationResponse cancelAndRefundOrder(CancelAndRefundOrderRequest request) throws ApiException {
    // This unwraps the body only; the status code and headers from the ApiResponse are dropped,
    // and callers who need them should use the WithHttpInfo variant.
    ApiResponse<OrderCancellationResponse> resp = cancelAndRefundOrderWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Order Cancellation (asynchronously).
   * Cancel the order and create a refund
   *
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall cancelAndRefundOrderAsync(CancelAndRefundOrderRequest request, final ResponseCallback<OrderCancellationResponse> callback) throws ApiException {
    // The call is built before it is queued, so any error raised while building it is thrown here
    // to the caller and is not delivered through the callback.
    ApiCall call = cancelAndRefundOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<OrderCancellationResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "cancelAndRefundOrder");
    // The call returned is the same one handed to executeAsync, so the caller can keep it to track
    // or cancel the request that is already in flight.
    return call;
  }

  /**
   * Build call for cancelAndRefundOrder.
   * Cancel the order and create a refund
   *
   * @return The request call
   */
  public ApiCall cancelAndRefundOrderCall(final CancelAndRefundOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // The body is the cancel-and-refund payload nested in the request, not the request object
    // itself.
    Object localVarPostBody = request.getOrderCancelAndRefundRequest();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/cancellation"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();

    // Unlike the exchange confirmation call, this endpoint sends no firstName, only lastName and
    // lang.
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
    if (localVarAccept != null)
      localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json"
    };
    localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    String basePath = DxApiConfig.DAPI_BASE_URL;
    if (requestPlugins != null) {

      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarPostBody);
      pluginRequest.setBaseUrl(basePath);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin plugin : requestPlugins) {
        pluginRequest = (Request) plugin.load().transform(pluginRequest);
      }

      if (! pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }

      if (! pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }

      if (! pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }

      if (pluginRequest.getBody() != null) {
        localVarPostBody = pluginRequest.getBody();
      }

      if (pluginRequest.getBaseUrl() != null) {
        basePath = pluginRequest.getBaseUrl();
      }

      if (pluginRequest.getPath() != null) {
        localVarPath = pluginRequest.getPath();
      }
    }

    // Basic auth is requested for cancel-and-refund, while the plain cancelOrder DELETE request
    // sends none.
    String[] localVarAuthNames = new String[]{"basicAuth"};
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
  }

  /**
   * Order Cancellation
   * Cancel the order and create a refund
   *
   * @return ApiResponse&lt;OrderCancellationResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<OrderCancellationResponse> cancelAndRefundOrderWithHttpInfo(CancelAndRefundOrderRequest request) throws ApiException {
    ApiCall call = cancelAndRefundOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<OrderCancellationResponse>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "cancelAndRefundOrder");
  }

  /**
   * Hotel Cancellation
   * Cancel hotels from the order
   *
   * @return OrderCancellationResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public OrderCancellationResponse cancelHotelsFromOrder(CancelHotelsRequest request) throws ApiException {
    ApiResponse<OrderCancellationResponse> resp = cancelHotelsFromOrderWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Hotel Cancellation (asynchronously).
   * Cancel hotels from the order
   *
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall cancelHotelsFromOrderAsync(CancelHotelsRequest request, final ResponseCallback<OrderCancellationResponse> callback) throws ApiException {
    ApiCall call = cancelHotelsFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<OrderCancellationResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "cancelHotelsFromOrder");
    return call;
  }

  /**
   * Build call for cancelHotelsFromOrder.
   * Cancel hotels from the order
   *
   * @return The request call
   */
  public ApiCall cancelHotelsFromOrderCall(final CancelHotelsRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // The body is the hotel cancellation payload nested in the request object.
    Object localVarPostBody = request.getCancelHotelsBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/hotel-offers/cancellation"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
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
    if (localVarAccept != null)
      localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
            "application/json"
    };
    localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    String basePath = DxApiConfig.DAPI_BASE_URL;
    if (requestPlugins != null) {

      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarPostBody);
      pluginRequest.setBaseUrl(basePath);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin plugin : requestPlugins) {
        pluginRequest = (Request) plugin.load().transform(pluginRequest);
      }

      if (! pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }

      if (! pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }

      if (! pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }

      if (pluginRequest.getBody() != null) {
        localVarPostBody = pluginRequest.getBody();
      }

      if (pluginRequest.getBaseUrl() != null) {
        basePath = pluginRequest.getBaseUrl();
      }

      if (pluginRequest.getPath() != null) {
        localVarPath = pluginRequest.getPath();
      }
    }

    // An empty auth list means buildCall is given no scheme to apply to this hotel cancellation
    // request.
    String[] localVarAuthNames = new String[]{};
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
  }

  /**
   * Hotel Cancellation
   * Cancel hotels from the order
   *
   * @return ApiResponse&lt;OrderCancellationResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<OrderCancellationResponse> cancelHotelsFromOrderWithHttpInfo(CancelHotelsRequest request) throws ApiException {
    ApiCall call = cancelHotelsFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<OrderCancellationResponse>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "cancelHotelsFromOrder");
  }

  /**
   * Order Cancellation
   * Cancel the order.
   *
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public void cancelOrder(CancelOrderRequest request) throws ApiException {
    // The ApiResponse is discarded, so the only sign of failure a caller gets is the ApiException.
    cancelOrderWithHttpInfo(request);
  }

  /**
   * Order Cancellation (asynchronously)
   * Cancel the order.
   *
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall cancelOrderAsync(CancelOrderRequest request, final ResponseCallback<Void> callback) throws ApiException {
    ApiCall call = cancelOrderValidateBeforeCall(request, null, null);
    // No return type is given, so the response body is not deserialized and the callback receives
    // a Void result.
    apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "cancelOrder");
    return call;
  }

  /**
   * Build call for cancelOrder.
   * Cancel the order.
   *
   * @return The request call
   */
  public ApiCall cancelOrderCall(final CancelOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // DELETE has no payload here; the body stays null unless a plugin supplies one.
    Object localVarPostBody = null;

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();

    // The query order here is lang, lastName, firstName, which differs from the other builders, so
    // the order of pairs in the URL varies from one endpoint to another.
    if (request.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    }

    if (request.getLastName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }

    if (request.getFirstName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
    }


    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null)
      localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json"
    };
    localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    String basePath = DxApiConfig.DAPI_BASE_URL;
    if (requestPlugins != null) {

      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarPostBody);
      pluginRequest.setBaseUrl(basePath);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin plugin : requestPlugins) {
        pluginRequest = (Request) plugin.load().transform(pluginRequest);
      }

      if (! pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }

      if (! pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }

      if (! pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }

      if (pluginRequest.getBody() != null) {
        localVarPostBody = pluginRequest.getBody();
      }

      if (pluginRequest.getBaseUrl() != null) {
        basePath = pluginRequest.getBaseUrl();
      }

      if (pluginRequest.getPath() != null) {
        localVarPath = pluginRequest.getPath();
      }
    }

    String[] localVarAuthNames = new String[]{};
    // This is the only builder that uses DELETE; the other order operations shown all POST.
    return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
  }

  /**
   * Order Cancellation
   * Cancel the order.
   *
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<Void> cancelOrderWithHttpInfo(CancelOrderRequest request) throws ApiException {
    ApiCall call = cancelOrderValidateBeforeCall(request, null, null);
    // With no return type passed, this execute overload is expected to return an ApiResponse with
    // no data.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "cancelOrder");
  }

  /**
   * Hotels exchange eligibility check
   *
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public HotelExchangeEligibilityResponse checkHotelExchangeEligibility(CheckHotelExchangeEligibilityRequest request) throws ApiException {
    ApiResponse<HotelExchangeEligibilityResponse> resp = checkHotelExchangeEligibilityWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Hotels exchange eligibility check (asynchronously)
   *
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall checkHotelExchangeEligibilityAsync(CheckHotelExchangeEligibilityRequest request, final ResponseCallback<HotelExchangeEligibilityResponse> callback) throws ApiException {
    ApiCall call = checkHotelExchangeEligibilityValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<HotelExchangeEligibilityResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "checkHotelExchangeEligibility");
    return call;
  }

  /**
   * Build call for checkHotelExchangeEligibility.
   *
   * @return The request call
   */
  public ApiCall checkHotelExchangeEligibilityCall(final CheckHotelExchangeEligibilityRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // The exchange eligibility check is sent as a POST with the hotel exchange body as its
    // payload, even though it only reads state.
    Object localVarPostBody = request.getPostHotelsExchangeBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/hotel-exchanges-eligibilities"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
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
    if (localVarAccept != null)
      localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
            "application/json"
    };
    localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

    String basePath = DxApiConfig.DAPI_BASE_URL;
    if (requestPlugins != null) {

      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarPostBody);
      pluginRequest.setBaseUrl(basePath);
      pluginRequest.setPath(localVarPath);

      for (RequestPlugin plugin : requestPlugins) {
        pluginRequest = (Request) plugin.load().transform(pluginRequest);
      }

      if (! pluginRequest.headerParams.isEmpty()){
        localVarHeaderParams = pluginRequest.headerParams;
      }

      if (! pluginRequest.requestParamsMap.isEmpty()){
        localVarQueryParams = pluginRequest.getRequestParams();
      }

      if (! pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }

      if (pluginRequest.getBody() != null) {
        localVarPostBody = pluginRequest.getBody();
      }

      if (pluginRequest.getBaseUrl() != null) {
        basePath = pluginRequest.getBaseUrl();
      }

      if (pluginRequest.getPath() != null) {
        localVarPath = pluginRequest.getPath();
      }
    }

    // Basic auth is listed for the exchange eligibility check, whereas hotel cancellation sends no
    // auth scheme.
    String[] localVarAuthNames = new String[]{"basicAuth"};
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
  }

  /**
   * Hotel exchange eligibility check
   *
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<HotelExchangeEligibilityResponse> checkHotelExchangeEligibilityWithHttpInfo(CheckHotelExchangeEligibilityRequest request) throws ApiException {
    ApiCall call = checkHotelExchangeEligibilityValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<HotelExchangeEligibilityResponse>(){}.getType();
    // The operation name must match the one used in checkHotelExchangeEligibilityAsync so that
    // reply plugins treat both paths the same way.
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "checkHotelExchangeEligibility");
  }

  /**
   * Hotels refund eligibility check
   *
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public HotelRefundEligibilityResponse checkHotelRefundEligibility(CheckHotelRefundEligibilityRequest request) throws ApiException {
    ApiResponse<HotelRefundEligibilityResponse> resp = checkHotelRefundEligibilityWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Hotels refund eligibility check (asynchronously)
   *
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall checkHotelRefundEligibilityAsync(CheckHotelRefundEligibilityRequest request, final ResponseCallback<HotelRefundEligibilityResponse> callback) throws ApiException {
    // This relies on a checkHotelRefundEligibilityValidateBeforeCall builder of the same shape as
    // the others; building the call can throw before anything is queued.
    ApiCall call = checkHotelRefundEligibilityValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<HotelRefundEligibilityResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "checkHotelRefundEligibility");
    return call;
  }

}
