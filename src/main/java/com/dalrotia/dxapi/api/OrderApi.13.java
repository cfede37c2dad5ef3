package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;

import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.Pair2;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.plugins.Request;
import com.google.gson.reflect.TypeToken;
import network.ApiCall;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.model3.AlternativeOfferConfirmationJob;
import app.model3.ExchangeHotelsInOrderRequest;
import app.model3.ExchangeInsurancesInOrderRequest;
import app.model3.AlternativeOfferConfirmationJobRequest2;
import app.model3.FrequentFlyerPnrRequest;
import app.model3.GetOrderEligibilitiesRequest;
import app.model3.OrderEligibilitiesResponse;
import app.model3.ExchangeInsurancesInOrderResponse;
import app.model3.FfPnrResponse;
import app.model3.ExchangeHotelsInOrderResponse;

public class OrderApi {
  private ApiClient apiClient;
  private List<RequestPlugin> requestPlugins;
  private List<ResponsePlugin> replyPlugins;

  public ApiCall exchangeHotelsInOrderCall(ExchangeHotelsInOrderRequest req, final UpdateListener updateListener,final RequestProgressListener listener) {
          // The body comes from the request object and may be replaced by a plugin below. The
          // request's order id must be non-null, because toString() is called on it to build the
          // path.
          Object postBody = req.getPostHotelsExchangeBody();
    
    // create path and map variables
    String path = "/purchase/orders/{orderId}/hotel-exchanges-confirmation"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(req.getOrderId().toString()));

    // query params
    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
    
    // Optional query parameters are added only when set, so a null last name or language is left
    // out of the URL rather than sent empty.
    if (req.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", req.getLastName()));
  if (req.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", req.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    // Content-Type is put even when selectHeaderContentType returns null, unlike Accept, which is
    // only put when non-null.
    headerParams.put("Content-Type", contentType);

          // Only the auth scheme named here is applied to the call; the GET endpoints below pass
          // an empty array and so carry no named auth.
          final String[] authNames = new String[] { "basicAuth" };
          String baseUrl = DxApiConfig.DAPI_BASE_URL;


      // Applying request plugins.
      if (requestPlugins != null) {
          Request plugInRequest = new Request();
          plugInRequest.setRequestParamsFromPair(queryParams);
          plugInRequest.addPairsToCollectionParamsList(collectionQueryParams);
          plugInRequest.setBody(postBody);
          plugInRequest.setBaseUrl(baseUrl);
          plugInRequest.setPath(path);

          for (RequestPlugin plugin: requestPlugins) {
              // Each plugin receives the Request returned by the previous one, so plugin order
              // matters and the last plugin's output is what gets applied. The cast means a plugin
              // must return a Request instance, or a ClassCastException is thrown here.
              plugInRequest = (Request) plugin.load().transform(plugInRequest);
          }
          // Plugin header params replace the whole header map rather than merging, so if a plugin
          // sets any header, the Accept and Content-Type entries built above are dropped unless
          // the plugin also sets them. An empty map leaves the original headers in place.
          if (!plugInRequest.headerParams.isEmpty())
              headerParams = plugInRequest.headerParams;
          // A non-empty plugin query map replaces the query list wholesale. An empty map means "no
          // change", so a plugin cannot use it to remove every query parameter.
          if (!plugInRequest.requestParamsMap.isEmpty())
              queryParams = plugInRequest.getRequestParams();

          // Collection params are rebuilt from the plugin's map and always joined as "csv",
          // whatever format they had before the plugins ran. The list is cleared first so entries
          // are not duplicated.
          if (!plugInRequest.requestParamsList.isEmpty()) {
              collectionQueryParams.clear();
              for (Map.Entry<String, List<String>> item : plugInRequest.getRequestParamsList().entrySet()) {
                  collectionQueryParams.addAll(apiClient.parameterToPairs("csv", item.getKey(), item.getValue()));
              }
          }
          // A null body, base URL or path from the plugins keeps the value computed above, so
          // plugins can only override these values, never clear them to null.
          if (plugInRequest.getBody() != null)
              postBody = plugInRequest.getBody();
          if (plugInRequest.getBaseUrl() != null)
              baseUrl = plugInRequest.getBaseUrl();
          if (plugInRequest.getPath() != null)
              path = plugInRequest.getPath();
      }

          // The UpdateListener and RequestProgressListener parameters are not passed on, so
          // progress callbacks are never invoked from this builder.
          return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, postBody, headerParams, formParams, authNames, baseUrl);
  }
  
  /**
   * Exchange hotels in an existing order.
   * @param req exchangeHotelsInOrderRequest
   * @return ApiResponse&lt;ExchangeHotelsInOrderResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<ExchangeHotelsInOrderResponse> exchangeHotelsInOrderWithHttpInfo(ExchangeHotelsInOrderRequest req) throws ApiException {
          // The ValidateBeforeCall helper is called with null listeners, so the synchronous path
          // never reports progress.
          ApiCall req1 = exchangeHotelsInOrderValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<ExchangeHotelsInOrderResponse>(){}.getType();
          // The operation name passed here is what reply plugins and the client see for this call,
          // so it must match the operation for any name-keyed handling to apply.
          return apiClient.execute(req1, respType,replyPlugins, ApiName.DAPI, "exchangeHotelsInOrder");
  }
  
  /**
   * Exchange insurances in an existing order.
   * @param req exchangeInsurancesInOrderRequest
   * @return ExchangeInsurancesInOrderResponse
   * @throws ApiException if fails to make API call
   */
  public ExchangeInsurancesInOrderResponse exchangeInsurancesInOrder(ExchangeInsurancesInOrderRequest req) throws ApiException {
          // Returns only the deserialized body; status code and headers are available through the
          // WithHttpInfo variant.
          ApiResponse<ExchangeInsurancesInOrderResponse> resp = exchangeInsurancesInOrderWithHttpInfo(req);
          return resp.getData();
  }
  /**
   * Exchange insurances in an existing order.
   * @param req exchangeInsurancesInOrderRequest
   * @param callback callback receiving the response
   * @return ApiCall
   * @throws ApiException
   */
  public ApiCall exchangeInsurancesInOrderAsync(ExchangeInsurancesInOrderRequest req, final ResponseCallback<ExchangeInsurancesInOrderResponse> callback) throws ApiException {
          ApiCall call = exchangeInsurancesInOrderValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<ExchangeInsurancesInOrderResponse>(){}.getType();
          // The call is queued before being returned, so the caller gets a handle to an in-flight
          // request and receives its result through the callback.
          apiClient.executeAsync(call, respType, callback,replyPlugins, ApiName.DAPI,"exchangeInsurancesInOrder");
          return call;
  }

  public ApiCall exchangeInsurancesInOrderCall(ExchangeInsurancesInOrderRequest req, final UpdateListener updateListener,final RequestProgressListener listener) {
          // Same pipeline as the hotel exchange; only the body getter, path segment and operation
          // name differ.
          Object postBody = req.getPostInsurancesExchangeBody();
    
    // create path and map variables
    String path = "/purchase/orders/{orderId}/insurance-exchanges-confirmation"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(req.getOrderId().toString()));

    // query params
    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
    
    if (req.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", req.getLastName()));
  if (req.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", req.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);

          final String[] authNames = new String[] { "basicAuth" };
          String baseUrl = DxApiConfig.DAPI_BASE_URL;


      // Applying request plugins.
      if (requestPlugins != null) {
          Request plugInRequest = new Request();
          plugInRequest.setRequestParamsFromPair(queryParams);
          plugInRequest.addPairsToCollectionParamsList(collectionQueryParams);
          plugInRequest.setBody(postBody);
          plugInRequest.setBaseUrl(baseUrl);
          plugInRequest.setPath(path);

          for (RequestPlugin plugin: requestPlugins) {
              plugInRequest = (Request) plugin.load().transform(plugInRequest);
          }
          if (!plugInRequest.headerParams.isEmpty())
              headerParams = plugInRequest.headerParams;
          if (!plugInRequest.requestParamsMap.isEmpty())
              queryParams = plugInRequest.getRequestParams();

          if (!plugInRequest.requestParamsList.isEmpty()) {
              collectionQueryParams.clear();
              for (Map.Entry<String, List<String>> item : plugInRequest.getRequestParamsList().entrySet()) {
                  collectionQueryParams.addAll(apiClient.parameterToPairs("csv", item.getKey(), item.getValue()));
              }
          }
          if (plugInRequest.getBody() != null)
              postBody = plugInRequest.getBody();
          if (plugInRequest.getBaseUrl() != null)
              baseUrl = plugInRequest.getBaseUrl();
          if (plugInRequest.getPath() != null)
              path = plugInRequest.getPath();
      }

          return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, postBody, headerParams, formParams, authNames, baseUrl);
  }
  /**
   * Exchange insurances in an existing order.
   * @param req exchangeInsurancesInOrderRequest
   * @return ApiResponse&lt;ExchangeInsurancesInOrderResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<ExchangeInsurancesInOrderResponse> exchangeInsurancesInOrderWithHttpInfo(ExchangeInsurancesInOrderRequest req) throws ApiException {
          ApiCall req1 = exchangeInsurancesInOrderValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<ExchangeInsurancesInOrderResponse>(){}.getType();
          return apiClient.execute(req1, respType,replyPlugins, ApiName.DAPI, "exchangeInsurancesInOrder");
  }
  
  /**
   * Get alternative offer confirmation job status from an existing order
   * @param req getAlternativeOfferConfirmationJobRequest
   * @return AlternativeOfferConfirmationJob
   * @throws ApiException if fails to make API call
   */
  public AlternativeOfferConfirmationJob getAlternativeOfferConfirmationJob(AlternativeOfferConfirmationJobRequest2 req) throws ApiException {
          ApiResponse<AlternativeOfferConfirmationJob> resp = getAlternativeOfferConfirmationJobWithHttpInfo(req);
          return resp.getData();
  }
  /**
   * Get alternative offer confirmation job status from an existing order
   * @param req getAlternativeOfferConfirmationJobRequest
   * @param callback callback receiving the response
   * @return ApiCall
   * @throws ApiException
   */
  public ApiCall getAlternativeOfferConfirmationJobAsync(AlternativeOfferConfirmationJobRequest2 req, final ResponseCallback<AlternativeOfferConfirmationJob> callback) throws ApiException {
          ApiCall call = getAlternativeOfferConfirmationJobValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<AlternativeOfferConfirmationJob>(){}.getType();
          apiClient.executeAsync(call, respType, callback,replyPlugins, ApiName.DAPI,"getAlternativeOfferConfirmationJob");
          return call;
  }

  public ApiCall getAlternativeOfferConfirmationJobCall(AlternativeOfferConfirmationJobRequest2 req, final UpdateListener updateListener,final RequestProgressListener listener) {
    // A GET sends no body, but a plugin may still supply one through setBody, and that body would
    // be passed to buildCall.
    Object postBody = null;
    
    // create path and map variables
    String path = "/purchase/orders/{orderId}/alternative-offer-confirmation-jobs/{alternativeOfferConfirmationJobId}"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(req.getOrderId().toString()))
  .replaceAll("\\{" + "alternativeOfferConfirmationJobId" + "\\}", apiClient.escapeString(req.getAlternativeOfferConfirmationJobId().toString()));

    // query params
    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
    
    // The include list is sent as a single comma-joined parameter, for example ["a","b"] becomes
    // include=a,b.
    if (req.getInclude() != null)
      collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "include", req.getInclude()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);

          // No auth names are given, so this request is built without basicAuth.
          final String[] authNames = new String[] {  };
          String baseUrl = DxApiConfig.DAPI_BASE_URL;


      // Applying request plugins.
      if (this.requestPlugins != null) {
          Request plugInRequest = new Request();
          plugInRequest.setRequestParamsFromPair(queryParams);
          plugInRequest.addPairsToCollectionParamsList(collectionQueryParams);
          plugInRequest.setBody(postBody);
          plugInRequest.setBaseUrl(baseUrl);
          plugInRequest.setPath(path);

          for (RequestPlugin plugin: this.requestPlugins) {
              plugInRequest = (Request) plugin.load().transform(plugInRequest);
          }
          if (!plugInRequest.headerParams.isEmpty())
              headerParams = plugInRequest.headerParams;
          if (!plugInRequest.requestParamsMap.isEmpty())
              queryParams = plugInRequest.getRequestParams();

          if (!plugInRequest.requestParamsList.isEmpty()) {
              collectionQueryParams.clear();
              for (Map.Entry<String, List<String>> item : plugInRequest.getRequestParamsList().entrySet()) {
                  collectionQueryParams.addAll(apiClient.parameterToPairs("csv", item.getKey(), item.getValue()));
              }
          }
          if (plugInRequest.getBody() != null)
              postBody = plugInRequest.getBody();
          if (plugInRequest.getBaseUrl() != null)
              baseUrl = plugInRequest.getBaseUrl();
          if (plugInRequest.getPath() != null)
              path = plugInRequest.getPath();
      }

          // The Content-Type header is still set on this GET even though the body is normally
          // null.
          return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, postBody, headerParams, formParams, authNames, baseUrl);
  }
  /**
   * Get alternative offer confirmation job status from an existing order
   * @param req getAlternativeOfferConfirmationJobRequest
   * @return ApiResponse&lt;AlternativeOfferConfirmationJob&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<AlternativeOfferConfirmationJob> getAlternativeOfferConfirmationJobWithHttpInfo(AlternativeOfferConfirmationJobRequest2 req) throws ApiException {
          ApiCall req1 = getAlternativeOfferConfirmationJobValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<AlternativeOfferConfirmationJob>(){}.getType();
          return apiClient.execute(req1, respType,replyPlugins, ApiName.DAPI, "getAlternativeOfferConfirmationJob");
  }
  
  /**
   * Exposes the shared client; its settings affect every call this instance builds.
   */
  public ApiClient getApiClient() {
    return apiClient;
  }

  /**
   * List travel offers previews for the order.
   * @param req getListOfOrderPreviewsRequest
   * @return FfPnrResponse
   * @throws ApiException if fails to make API call
   */
  public FfPnrResponse getListOfOrderPreviews(FrequentFlyerPnrRequest req) throws ApiException {
          ApiResponse<FfPnrResponse> resp = getListOfOrderPreviewsWithHttpInfo(req);
          return resp.getData();
  }
  /**
   * List travel offers previews for the order.
   * @param req getListOfOrderPreviewsRequest
   * @param callback callback receiving the response
   * @return ApiCall
   */
  public ApiCall getListOfOrderPreviewsAsync(FrequentFlyerPnrRequest req, final ResponseCallback<FfPnrResponse> callback) {
          ApiCall call = getListOfOrderPreviewsValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<FfPnrResponse>(){}.getType();
          apiClient.executeAsync(call, respType, callback,replyPlugins, ApiName.DAPI,"getListOfOrderPreviews");
          return call;
  }

  /**
   * The previews lookup is identified entirely by query parameters. Each parameter is added only
   * when non-null, so an empty request sends a bare path.
   */
  public ApiCall getListOfOrderPreviewsCall(FrequentFlyerPnrRequest req, final UpdateListener updateListener,final RequestProgressListener listener) {
    Object postBody = null;
    
    // create path and map variables
    String path = "/purchase/order-previews";

    // query params
    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
    
    if (req.getFrequentFlyerCardNumber() != null)
      queryParams.addAll(apiClient.parameterToPair("frequentFlyerCardNumber", req.getFrequentFlyerCardNumber()));
  if (req.getCompanyCode() != null)
      queryParams.addAll(apiClient.parameterToPair("companyCode", req.getCompanyCode()));
  if (req.getTravelDocumentId() != null)
      queryParams.addAll(apiClient.parameterToPair("travelDocumentId", req.getTravelDocumentId()));
  if (req.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", req.getLastName()));

  if (req.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", req.getFirstName()));

  if (req.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", req.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);

          // No auth scheme is applied for order previews.
          final String[] authNames = new String[] {  };
          String baseUrl = DxApiConfig.DAPI_BASE_URL;


      // Applying request plugins.
      if (this.requestPlugins != null) {
          Request plugInRequest = new Request();
          plugInRequest.setRequestParamsFromPair(queryParams);
          plugInRequest.addPairsToCollectionParamsList(collectionQueryParams);
          plugInRequest.setBody(postBody);
          plugInRequest.setBaseUrl(baseUrl);
          plugInRequest.setPath(path);

          for (RequestPlugin plugin: this.requestPlugins) {
              plugInRequest = (Request) plugin.load().transform(plugInRequest);
          }
          if (!plugInRequest.headerParams.isEmpty())
              headerParams = plugInRequest.headerParams;
          if (!plugInRequest.requestParamsMap.isEmpty())
              queryParams = plugInRequest.getRequestParams();

          if (!plugInRequest.requestParamsList.isEmpty()) {
              collectionQueryParams.clear();
              for (Map.Entry<String, List<String>> item : plugInRequest.getRequestParamsList().entrySet()) {
                  collectionQueryParams.addAll(apiClient.parameterToPairs("csv", item.getKey(), item.getValue()));
              }
          }
          if (plugInRequest.getBody() != null)
              postBody = plugInRequest.getBody();
          if (plugInRequest.getBaseUrl() != null)
              baseUrl = plugInRequest.getBaseUrl();
          if (plugInRequest.getPath() != null)
              path = plugInRequest.getPath();
      }

          return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, postBody, headerParams, formParams, authNames, baseUrl);
  }
  /**
   * List travel offers previews for the order.
   * @param req getListOfOrderPreviewsRequest
   * @return ApiResponse&lt;FfPnrResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<FfPnrResponse> getListOfOrderPreviewsWithHttpInfo(FrequentFlyerPnrRequest req) throws ApiException {
          ApiCall req1 = getListOfOrderPreviewsValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<FfPnrResponse>(){}.getType();
          return apiClient.execute(req1, respType,replyPlugins, ApiName.DAPI, "getListOfOrderPreviews");
  }
  
  /**
   * Get order eligibilities for the order.
   * @param req getOrderEligibilitiesRequest
   * @return OrderEligibilitiesResponse
   * @throws ApiException if fails to make API call
   */
  public OrderEligibilitiesResponse getOrderEligibilities(GetOrderEligibilitiesRequest req) throws ApiException {
          ApiResponse<OrderEligibilitiesResponse> resp = getOrderEligibilitiesWithHttpInfo(req);
          return resp.getData();
  }
  /**
   * Get order eligibilities for the order.
   * @param req getOrderEligibilitiesRequest
   * @param callback callback receiving the response
   * @return ApiCall
   * @throws ApiException
   */
  public ApiCall getOrderEligibilitiesAsync(GetOrderEligibilitiesRequest req, final ResponseCallback<OrderEligibilitiesResponse> callback) throws ApiException {
          ApiCall call = getOrderEligibilitiesValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<OrderEligibilitiesResponse>(){}.getType();
          apiClient.executeAsync(call, respType, callback,replyPlugins, ApiName.DAPI,"getOrderEligibilities");
          return call;
  }

  public ApiCall getOrderEligibilitiesCall(GetOrderEligibilitiesRequest req, final UpdateListener updateListener,final RequestProgressListener listener) {
    Object postBody = null;
    
    // create path and map variables
    String path = "/purchase/order-eligibilities";

    // query params
    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionQueryParams = new ArrayList<Pair2>();
    
    // The order id goes in the query string here, not the path, so a null id is simply omitted
    // instead of failing.
    if (req.getOrderId() != null)
      queryParams.addAll(apiClient.parameterToPair("orderId", req.getOrderId()));
  if (req.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", req.getLastName()));

  // Target actions are comma-joined into one parameter, for example ["X","Y"] becomes
  // targetAction=X,Y.
  if (req.getTargetAction() != null)
      collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "targetAction", req.getTargetAction()));

  if (req.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", req.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);

          // Eligibilities use basicAuth even though this is a GET, unlike the other GET calls in
          // this class.
          final String[] authNames = new String[] { "basicAuth" };
          String baseUrl = DxApiConfig.DAPI_BASE_URL;


      // Applying request plugins.
      if (this.requestPlugins != null) {
          Request plugInRequest = new Request();
          plugInRequest.setRequestParamsFromPair(queryParams);
          plugInRequest.addPairsToCollectionParamsList(collectionQueryParams);
          plugInRequest.setBody(postBody);
          plugInRequest.setBaseUrl(baseUrl);
          plugInRequest.setPath(path);

          for (RequestPlugin plugin: this.requestPlugins) {
              plugInRequest = (Request) plugin.load().transform(plugInRequest);
          }
          if (!plugInRequest.headerParams.isEmpty())
              headerParams = plugInRequest.headerParams;
          if (!plugInRequest.requestParamsMap.isEmpty())
              queryParams = plugInRequest.getRequestParams();

          if (!plugInRequest.requestParamsList.isEmpty()) {
              collectionQueryParams.clear();
              for (Map.Entry<String, List<String>> item : plugInRequest.getRequestParamsList().entrySet()) {
                  collectionQueryParams.addAll(apiClient.parameterToPairs("csv", item.getKey(), item.getValue()));
              }
          }
          if (plugInRequest.getBody() != null)
              postBody = plugInRequest.getBody();
          if (plugInRequest.getBaseUrl() != null)
              baseUrl = plugInRequest.getBaseUrl();
          if (plugInRequest.getPath() != null)
              path = plugInRequest.getPath();
      }

          return apiClient.buildCall(path, "GET", queryParams, collectionQueryParams, postBody, headerParams, formParams, authNames, baseUrl);
  }
  /**
   * Get order eligibilities for the order.
   * @param req getOrderEligibilitiesRequest
   * @return ApiResponse&lt;OrderEligibilitiesResponse&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<OrderEligibilitiesResponse> getOrderEligibilitiesWithHttpInfo(GetOrderEligibilitiesRequest req) throws ApiException {
          ApiCall req1 = getOrderEligibilitiesValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<OrderEligibilitiesResponse>(){}.getType();
          return apiClient.execute(req1, respType,replyPlugins, ApiName.DAPI, "getOrderEligibilities");
  }
  
}
