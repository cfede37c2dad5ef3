package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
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
import app.model3.AlternativeOfferConfirmationJobRequest;
import app.model3.AlternativeOfferConfirmationResponse;
import app.model3.CreateOrderChangesPaymentRecordsRequest;
import app.model3.CreateOrderRequest;
import app.model3.DeleteApisFromOrderRequest;
import app.model3.DeleteContactFromOrderRequest;
import app.model3.OrdersListReply;
import app.model3.PaymentRecordsReply;
import app.model3.PaymentRecordsRequest;

/**
 * Order endpoints: create and delete orders and their details, and manage payment records.
 */
public class OrderApi {
  /**
   * This client builds, escapes and executes every call in this class.
   */
  private com.dalrotia.dxapi.invoker.ApiClient apiClient;
  /**
   * When this list is null, calls are built without any plugin pass.
   */
  private List<RequestPlugin> requestPlugins;
  /**
   * These plugins are passed to every execute and executeAsync call to process replies.
   */
  private List<ResponsePlugin> replyPlugins;


  /**
   * Build call for createAsynchronousJobForAlternativeOfferConfirmation
   * @param alternativeOfferConfirmationJobRequest  (required)
   * @param listener Update listener
   * @param progressListener Progress listener
   * @return Call to execute
   */
  @SuppressWarnings("rawtypes")
  public ApiCall createAsynchronousJobForAlternativeOfferConfirmationCall(AlternativeOfferConfirmationJobRequest alternativeOfferConfirmationJobRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
    // The request must carry a non-null orderId. The toString call below throws a
    // NullPointerException before any call is built when it is null.
    Object localVarPostBody = alternativeOfferConfirmationJobRequest.getAlternativeOfferConfirmationRequest();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/alternative-offer-confirmation-jobs"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(alternativeOfferConfirmationJobRequest.getOrderId().toString()));

    // query params
    List<Pair> localVarQueryParams =  new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams =   new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    // When selectHeaderAccept returns null, no Accept header is sent. Content-Type, by contrast,
    // is always put into the map.
    if (localVarAccept != null) {
      localVarHeaderParams.put("Accept", localVarAccept);
    }

    final String[] localVarContentTypes = {
      "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    // The Content-Type header is set even on calls whose body may be null.
    localVarHeaderParams.put("Content-Type", localVarContentType);

        
     String localVarRootPath = DxApiConfig.DAPI_BASE_URL;
    // When requestPlugins is null, the plugin pass is skipped entirely and the call is built from
    // the values computed above.
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(localVarQueryParams);
      request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      request.setBody(localVarPostBody);
      request.setBaseUrl(localVarRootPath);
      request.setPath(localVarPath);
      
      for (RequestPlugin requestPlugin: requestPlugins) {
        // Plugins run in list order, and each one receives the Request returned by the one before
        // it, so reordering requestPlugins changes the result. Whatever a plugin returns is cast
        // to Request, so a plugin returning any other type fails here with a ClassCastException.
        Object transform = requestPlugin.load().transform(request);
        request = (Request) transform;
      }

      // The header map is replaced as a whole, not merged. Once a plugin adds any header, the
      // Accept and Content-Type values set above are dropped unless the plugin set them again. An
      // empty plugin header map keeps the original headers.
      if (!request.headerParams.isEmpty()) {
        localVarHeaderParams = request.headerParams;
      }
      // Query parameters are taken from the plugin only when its map is non-empty. A plugin
      // therefore cannot remove every query parameter; emptying the map leaves the original list
      // in place.
      if (!request.requestParamsMap.isEmpty()) {
        localVarQueryParams = request.getRequestParams();
      }
      // Collection parameters are rebuilt from scratch in csv format whenever the plugin's list
      // map is non-empty. For example, key "ids" with values [a, b] becomes a single comma-joined
      // pair.
      if (!request.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> requestParam: request.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", requestParam.getKey(), requestParam.getValue()));
        }
      }
      // A null body from the plugins means "unchanged" rather than "no body", so a plugin cannot
      // strip the body this way.
      if (request.getBody() != null) {
        localVarPostBody = request.getBody();
      }
      if (request.getBaseUrl() != null) {
        localVarRootPath = request.getBaseUrl();
      }
      // The plugin path replaces the whole path, including the orderId already substituted into
      // it. A plugin that rewrites the path must keep the id in place itself.
      if (request.getPath() != null) {
        localVarPath = request.getPath();
      }
    }
    // No authentication scheme is named, so buildCall applies none to this request.
    final String[] localVarAuthNames = new String[] {  };
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarRootPath);
  }


  /**
   * @param alternativeOfferConfirmationJobRequest  (required)
   * @return ApiResponse&lt;AlternativeOfferConfirmationResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<AlternativeOfferConfirmationResponse> createAsynchronousJobForAlternativeOfferConfirmationWithHttpInfo(AlternativeOfferConfirmationJobRequest alternativeOfferConfirmationJobRequest) throws ApiException {
    // Both listeners are passed as null, so no update or progress callbacks take part in the
    // synchronous call.
    ApiCall call = createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(alternativeOfferConfirmationJobRequest, null, null);
    // The TypeToken captures the generic reply type, which the client uses to deserialize the
    // response body.
    Type localVarReturnType = new TypeToken<AlternativeOfferConfirmationResponse>(){}.getType();
    // Reply plugins and the operation name are handed to execute along with the call.
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "createAsynchronousJobForAlternativeOfferConfirmation" );
  }



  /**
   * Creates an order
   * @param createOrderRequest  (required)
   * @return OrdersListReply
   * @throws ApiException if fails to make API call
   */
  public OrdersListReply createOrder(CreateOrderRequest createOrderRequest) throws ApiException {
         // Only the deserialized body is returned. Use createOrderWithHttpInfo when status or
         // headers are needed.
         return createOrderWithHttpInfo(createOrderRequest).getData();
      }




  /**
   * Creates an order (asynchronously)
   * @param createOrderRequest  (required)
   * @param apiCallback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException if fails to process the API call
   */
  public ApiCall createOrderAsync(CreateOrderRequest createOrderRequest, final ResponseCallback<OrdersListReply> apiCallback) throws ApiException {

    ApiCall call = createOrderValidateBeforeCall(createOrderRequest, null, null);
    Type localVarReturnType = new TypeToken<OrdersListReply>(){}.getType();
    // The call is queued and returned at once, and the result arrives through apiCallback. The
    // returned ApiCall can be kept by the caller.
    apiClient.executeAsync(call, localVarReturnType, apiCallback, replyPlugins, ApiName.DAPI, "createOrder" );
    return call;
  }
  /**
   * Build call for createOrder
   * @param createOrderRequest  (required)
   * @param listener Update listener
   * @param progressListener Progress listener
   * @return Call to execute
   */
  @SuppressWarnings("rawtypes")
  public ApiCall createOrderCall(CreateOrderRequest createOrderRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
    // The body comes from the request wrapper. Plugins may later replace it, but only with a
    // non-null value.
    Object localVarPostBody = createOrderRequest.getCreateOrderBody();

    // query params
    List<Pair> localVarQueryParams =  new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams =   new ArrayList<Pair>();
    // cartId and lang are optional query parameters, added only when non-null. When both are null,
    // the query list stays empty.
    if (createOrderRequest.getCartId() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("cartId", createOrderRequest.getCartId()));
    }
     if (createOrderRequest.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", createOrderRequest.getLang()));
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

        
     // The path has no variables, so no id is needed to create an order.
     String localVarPath = "/purchase/orders";
     
     String localVarRootPath = DxApiConfig.DAPI_BASE_URL;
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(localVarQueryParams);
      request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      request.setBody(localVarPostBody);
      request.setBaseUrl(localVarRootPath);
      request.setPath(localVarPath);
      
      for (RequestPlugin requestPlugin: requestPlugins) {
        Object transform = requestPlugin.load().transform(request);
        request = (Request) transform;
      }

      if (!request.headerParams.isEmpty()) {
        localVarHeaderParams = request.headerParams;
      }
      if (!request.requestParamsMap.isEmpty()) {
        localVarQueryParams = request.getRequestParams();
      }
      if (!request.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> requestParam: request.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", requestParam.getKey(), requestParam.getValue()));
        }
      }
      if (request.getBody() != null) {
        localVarPostBody = request.getBody();
      }
      if (request.getBaseUrl() != null) {
        localVarRootPath = request.getBaseUrl();
      }
      if (request.getPath() != null) {
        localVarPath = request.getPath();
      }
    }
    final String[] localVarAuthNames = new String[] {  };
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarRootPath);
  }


  /**
   * @param createOrderChangesPaymentRecordsRequest  (required)
   * @return PaymentRecordsReply
   * @throws ApiException if fails to make API call
   */
  public PaymentRecordsReply createOrderChangesPaymentRecords(CreateOrderChangesPaymentRecordsRequest createOrderChangesPaymentRecordsRequest) throws ApiException {
         return createOrderChangesPaymentRecordsWithHttpInfo(createOrderChangesPaymentRecordsRequest).getData();
      }




  /**
   * @param createOrderChangesPaymentRecordsRequest  (required)
   * @param apiCallback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException if fails to process the API call
   */
  public ApiCall createOrderChangesPaymentRecordsAsync(CreateOrderChangesPaymentRecordsRequest createOrderChangesPaymentRecordsRequest, final ResponseCallback<PaymentRecordsReply> apiCallback) throws ApiException {

    ApiCall call = createOrderChangesPaymentRecordsValidateBeforeCall(createOrderChangesPaymentRecordsRequest, null, null);
    Type localVarReturnType = new TypeToken<PaymentRecordsReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, apiCallback, replyPlugins, ApiName.DAPI, "createOrderChangesPaymentRecords" );
    return call;
  }
  /**
   * Build call for createOrderChangesPaymentRecords
   * @param createOrderChangesPaymentRecordsRequest  (required)
   * @param listener Update listener
   * @param progressListener Progress listener
   * @return Call to execute
   */
  @SuppressWarnings("rawtypes")
  public ApiCall createOrderChangesPaymentRecordsCall(CreateOrderChangesPaymentRecordsRequest createOrderChangesPaymentRecordsRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
    Object localVarPostBody = createOrderChangesPaymentRecordsRequest.getCreatePaymentRecordsBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/order-changes/{orderChangeId}/payment-records"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(createOrderChangesPaymentRecordsRequest.getOrderId().toString()))
      .replaceAll("\\{" + "orderChangeId" + "\\}", apiClient.escapeString(createOrderChangesPaymentRecordsRequest.getOrderChangeId().toString()));

    // query params
    List<Pair> localVarQueryParams =  new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams =   new ArrayList<Pair>();
     // lang is the only query parameter here and is sent only when non-null.
     if (createOrderChangesPaymentRecordsRequest.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", createOrderChangesPaymentRecordsRequest.getLang()));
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

        
     String localVarRootPath = DxApiConfig.DAPI_BASE_URL;
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(localVarQueryParams);
      request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      request.setBody(localVarPostBody);
      request.setBaseUrl(localVarRootPath);
      request.setPath(localVarPath);
      
      for (RequestPlugin requestPlugin: requestPlugins) {
        Object transform = requestPlugin.load().transform(request);
        request = (Request) transform;
      }

      if (!request.headerParams.isEmpty()) {
        localVarHeaderParams = request.headerParams;
      }
      if (!request.requestParamsMap.isEmpty()) {
        localVarQueryParams = request.getRequestParams();
      }
      if (!request.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> requestParam: request.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", requestParam.getKey(), requestParam.getValue()));
        }
      }
      if (request.getBody() != null) {
        localVarPostBody = request.getBody();
      }
      if (request.getBaseUrl() != null) {
        localVarRootPath = request.getBaseUrl();
      }
      if (request.getPath() != null) {
        localVarPath = request.getPath();
      }
    }
    // Unlike order creation, payment record calls name the basicAuth scheme.
    final String[] localVarAuthNames = new String[] { "basicAuth" };
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarRootPath);
  }


  /**
   * @param createOrderChangesPaymentRecordsRequest  (required)
   * @return ApiResponse&lt;PaymentRecordsReply&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<PaymentRecordsReply> createOrderChangesPaymentRecordsWithHttpInfo(CreateOrderChangesPaymentRecordsRequest createOrderChangesPaymentRecordsRequest) throws ApiException {

    ApiCall call = createOrderChangesPaymentRecordsValidateBeforeCall(createOrderChangesPaymentRecordsRequest, null, null);
    Type localVarReturnType = new TypeToken<PaymentRecordsReply>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "createOrderChangesPaymentRecords" );
  }



  /**
   * Creates an order
   * @param createOrderRequest  (required)
   * @return ApiResponse&lt;OrdersListReply&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<OrdersListReply> createOrderWithHttpInfo(CreateOrderRequest createOrderRequest) throws ApiException {

    ApiCall call = createOrderValidateBeforeCall(createOrderRequest, null, null);
    Type localVarReturnType = new TypeToken<OrdersListReply>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "createOrder" );
  }



  /**
   * @param paymentRecordsRequest  (required)
   * @return PaymentRecordsReply
   * @throws ApiException if fails to make API call
   */
  public PaymentRecordsReply createPaymentRecords(PaymentRecordsRequest paymentRecordsRequest) throws ApiException {
         return createPaymentRecordsWithHttpInfo(paymentRecordsRequest).getData();
      }




  /**
   * @param paymentRecordsRequest  (required)
   * @param apiCallback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException if fails to process the API call
   */
  public ApiCall createPaymentRecordsAsync(PaymentRecordsRequest paymentRecordsRequest, final ResponseCallback<PaymentRecordsReply> apiCallback) throws ApiException {

    ApiCall call = createPaymentRecordsValidateBeforeCall(paymentRecordsRequest, null, null);
    Type localVarReturnType = new TypeToken<PaymentRecordsReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, apiCallback, replyPlugins, ApiName.DAPI, "createPaymentRecords" );
    return call;
  }
  /**
   * Build call for createPaymentRecords
   * @param paymentRecordsRequest  (required)
   * @param listener Update listener
   * @param progressListener Progress listener
   * @return Call to execute
   */
  @SuppressWarnings("rawtypes")
  public ApiCall createPaymentRecordsCall(PaymentRecordsRequest paymentRecordsRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
    Object localVarPostBody = paymentRecordsRequest.getCreatePaymentRecordsBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/payment-records"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(paymentRecordsRequest.getOrderId().toString()));

    // query params
    List<Pair> localVarQueryParams =  new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams =   new ArrayList<Pair>();
     // lastName and lang are optional and are added in this order only when non-null.
     if (paymentRecordsRequest.getLastName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", paymentRecordsRequest.getLastName()));
    }
     if (paymentRecordsRequest.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", paymentRecordsRequest.getLang()));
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

        
     String localVarRootPath = DxApiConfig.DAPI_BASE_URL;
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(localVarQueryParams);
      request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      request.setBody(localVarPostBody);
      request.setBaseUrl(localVarRootPath);
      request.setPath(localVarPath);
      
      for (RequestPlugin requestPlugin: requestPlugins) {
        Object transform = requestPlugin.load().transform(request);
        request = (Request) transform;
      }

      if (!request.headerParams.isEmpty()) {
        localVarHeaderParams = request.headerParams;
      }
      if (!request.requestParamsMap.isEmpty()) {
        localVarQueryParams = request.getRequestParams();
      }
      if (!request.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> requestParam: request.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", requestParam.getKey(), requestParam.getValue()));
        }
      }
      if (request.getBody() != null) {
        localVarPostBody = request.getBody();
      }
      if (request.getBaseUrl() != null) {
        localVarRootPath = request.getBaseUrl();
      }
      if (request.getPath() != null) {
        localVarPath = request.getPath();
      }
    }
    // Payment record creation names the basicAuth scheme, as the order-change variant does.
    final String[] localVarAuthNames = new String[] { "basicAuth" };
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarRootPath);
  }

    
  /**
   * @param paymentRecordsRequest  (required)
   * @return ApiResponse&lt;PaymentRecordsReply&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<PaymentRecordsReply> createPaymentRecordsWithHttpInfo(PaymentRecordsRequest paymentRecordsRequest) throws ApiException {

    ApiCall call = createPaymentRecordsValidateBeforeCall(paymentRecordsRequest, null, null);
    Type localVarReturnType = new TypeToken<PaymentRecordsReply>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "createPaymentRecords" );
  }



  /**
   * @param deleteApisFromOrderRequest  (required)
   * @throws ApiException if fails to make API call
   */
  public void deleteAPISFromOrder(DeleteApisFromOrderRequest deleteApisFromOrderRequest) throws ApiException {
        // The ApiResponse is discarded. Failures still surface as ApiException.
        deleteAPISFromOrderWithHttpInfo(deleteApisFromOrderRequest);
      }




  /**
   * @param deleteApisFromOrderRequest  (required)
   * @param apiCallback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException if fails to process the API call
   */
  public ApiCall deleteAPISFromOrderAsync(DeleteApisFromOrderRequest deleteApisFromOrderRequest, final ResponseCallback<Void> apiCallback) throws ApiException {

    ApiCall call = deleteAPISFromOrderValidateBeforeCall(deleteApisFromOrderRequest, null, null);
    // No return type is given, so the callback receives Void and the body is not deserialized.
    apiClient.executeAsync(call, apiCallback, replyPlugins, ApiName.DAPI, "deleteAPISFromOrder" );
    return call;
  }
  /**
   * Build call for deleteAPISFromOrder
   * @param deleteApisFromOrderRequest  (required)
   * @param listener Update listener
   * @param progressListener Progress listener
   * @return Call to execute
   */
  @SuppressWarnings("rawtypes")
  public ApiCall deleteAPISFromOrderCall(DeleteApisFromOrderRequest deleteApisFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
    // DELETE sends no body of its own. A non-null body set by a plugin would still be used.
    Object localVarPostBody = null;

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}/regulatory-details"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteApisFromOrderRequest.getOrderId().toString()))
      .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(deleteApisFromOrderRequest.getTravelerId().toString()));

    // query params
    List<Pair> localVarQueryParams =  new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams =   new ArrayList<Pair>();
     if (deleteApisFromOrderRequest.getLastName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteApisFromOrderRequest.getLastName()));
    }
     if (deleteApisFromOrderRequest.getFirstName() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteApisFromOrderRequest.getFirstName()));
    }
     // The detail ids go to the collection list, not the plain query list, and are sent as one
     // comma-joined value. Plugins that return a non-empty list map discard this pair and rebuild
     // the list.
     if (deleteApisFromOrderRequest.getRegulatoryApisDetailIds() != null) {
      localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "regulatoryApisDetailIds", deleteApisFromOrderRequest.getRegulatoryApisDetailIds()));
    }
     if (deleteApisFromOrderRequest.getLang() != null) {
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteApisFromOrderRequest.getLang()));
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
    // Content-Type is added even though this DELETE has no body unless a plugin sets one.
    localVarHeaderParams.put("Content-Type", localVarContentType);

        
     String localVarRootPath = DxApiConfig.DAPI_BASE_URL;
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(localVarQueryParams);
      request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      request.setBody(localVarPostBody);
      request.setBaseUrl(localVarRootPath);
      request.setPath(localVarPath);
      
      for (RequestPlugin requestPlugin: requestPlugins) {
        Object transform = requestPlugin.load().transform(request);
        request = (Request) transform;
      }

      if (!request.headerParams.isEmpty()) {
        localVarHeaderParams = request.headerParams;
      }
      if (!request.requestParamsMap.isEmpty()) {
        localVarQueryParams = request.getRequestParams();
      }
      if (!request.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> requestParam: request.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", requestParam.getKey(), requestParam.getValue()));
        }
      }
      if (request.getBody() != null) {
        localVarPostBody = request.getBody();
      }
      if (request.getBaseUrl() != null) {
        localVarRootPath = request.getBaseUrl();
      }
      if (request.getPath() != null) {
        localVarPath = request.getPath();
      }
    }
    // No authentication scheme is named for this DELETE.
    final String[] localVarAuthNames = new String[] {  };
    return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarRootPath);
  }


  /**
   * @param deleteApisFromOrderRequest  (required)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<Void> deleteAPISFromOrderWithHttpInfo(DeleteApisFromOrderRequest deleteApisFromOrderRequest) throws ApiException {

    ApiCall call = deleteAPISFromOrderValidateBeforeCall(deleteApisFromOrderRequest, null, null);
    // With no return type, the response body is not deserialized and the ApiResponse carries Void.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteAPISFromOrder" );
  }



  /**
   * @param deleteContactFromOrderRequest  (required)
   * @throws ApiException if fails to make API call
   */
  public void deleteContactFromOrder(DeleteContactFromOrderRequest deleteContactFromOrderRequest) throws ApiException {
        // The response is discarded. Only failure is reported, through ApiException.
        deleteContactFromOrderWithHttpInfo(deleteContactFromOrderRequest);
      }




  /**
   * @param deleteContactFromOrderRequest  (required)
   * @param apiCallback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException if fails to process the API call
   */
  public ApiCall deleteContactFromOrderAsync(DeleteContactFromOrderRequest deleteContactFromOrderRequest, final ResponseCallback<Void> apiCallback) throws ApiException {

    ApiCall call = deleteContactFromOrderValidateBeforeCall(deleteContactFromOrderRequest, null, null);
    // The call is queued and returned at once. Completion and failure reach apiCallback with a
    // Void result.
    apiClient.executeAsync(call, apiCallback, replyPlugins, ApiName.DAPI, "deleteContactFromOrder" );
    return call;
  }
}
