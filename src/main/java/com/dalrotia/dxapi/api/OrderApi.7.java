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
import http.ApiCall;
import app.model3.AlternativeOfferConfirmationJobRequest;
import app.model3.AlternativeOfferConfirmationResponse;
import app.model3.CheckHotelRefundEligibilityRequest;
import model.CheckInsuranceExchangeEligibilityRequest;
import model.ConfirmAlternativeOfferRequest;
import model.ConfirmAlternativeOfferResponse;
import model.ConfirmOrderChangesPaymentRecordsRequest;
import model.ConfirmPaymentRecordsRequest;
import app.model3.HotelRefundEligibilityResponse;
import model.InsuranceExchangeEligibilityResponse;
import app.model3.PaymentRecordsReply;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and runs POST calls against order endpoints under DxApiConfig.DAPI_BASE_URL. Each
 * operation comes in the same set of forms: a Call builder that assembles path, query, headers and
 * body; a WithHttpInfo form that runs it synchronously and returns the full ApiResponse; a plain
 * form that returns only the data; and an Async form that hands the call to a ResponseCallback.
 * Request plugins may rewrite the assembled request before it is built, and reply plugins are
 * passed to the client with every execution.
 */
public class OrderApi {
  private ApiClient apiClient;
  private List<RequestPlugin> requestPlugins;
  private List<ResponsePlugin> replyPlugins;

  /**
   * Build call for checkHotelRefundEligibility
   *
   * @param request          request parameters.
   * @param updateListener   not used
   * @param progressListener not used
   * @return request call with header params
   */
  public ApiCall checkHotelRefundEligibilityCall(
          CheckHotelRefundEligibilityRequest request,
          final UpdateListener updateListener,
          RequestProgressListener progressListener
  ) {
    Object localVarBody = request.getPostHotelsInformativeRefundBody();

    // orderId is escaped before it is put into the path. A null orderId fails here with a
    // NullPointerException before any call is built.
    String localVarPath =
            "/purchase/orders/{orderId}/hotel-cancellation-eligibilities"
                    .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    // A null parameter is left out of the query entirely rather than sent as an empty value. The
    // same applies to lang below.
    if (request.getLastName() != null)
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

    if (request.getLang() != null)
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    // Accept is added only when the client picks a value. Content-Type is always put below, even
    // when the chosen value is null.
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    // This is the default host, and a request plugin may replace it with a non-null base URL.
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    // With a null plugin list this whole step is skipped. An empty, non-null list still builds a
    // Request and copies its values back, which leaves everything unchanged.
    if (requestPlugins != null) {
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);
      for (RequestPlugin requestPlugin : requestPlugins) {
        // Plugins run in list order, and each one receives the Request returned by the one before
        // it, so a later plugin sees and can overwrite an earlier plugin's changes. The cast
        // requires every transform to return a Request, or a ClassCastException is thrown here.
        pluginRequest = (Request) requestPlugin.load().transform(pluginRequest);
      }

      // This replaces the whole header map, not single entries. Once a plugin sets any header, the
      // Accept and Content-Type values put above are dropped unless the plugin adds them itself.
      // When the plugin map is empty, the original headers are kept.
      if (!pluginRequest.headerParams.isEmpty()) localVarHeaderParams = pluginRequest.headerParams;
      // The query list is replaced only when the plugin map is non-empty, so a plugin cannot
      // remove every query parameter by emptying the map. In that case the lastName and lang pairs
      // built above are sent unchanged.
      if (!pluginRequest.requestParamsMap.isEmpty())
        localVarQueryParams = pluginRequest.getRequestParams();
      // When plugins supply collection parameters, the original collection pairs are discarded and
      // rebuilt from the plugin map in csv format, so each key with several values becomes a
      // single comma-joined parameter. For example, a key "ids" with values "a" and "b" gives
      // "ids=a,b".
      if (!pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> param :
                pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(
                  apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
        }
      }
      // A null from the plugin means the earlier value is kept. A plugin can replace the body,
      // base URL or path this way, but can never clear any of them.
      if (pluginRequest.getBody() != null) localVarBody = pluginRequest.getBody();
      if (pluginRequest.getBaseUrl() != null) baseUrl = pluginRequest.getBaseUrl();
      if (pluginRequest.getPath() != null) localVarPath = pluginRequest.getPath();
    }

    // These auth names tell buildCall which credentials to apply to the call.
    String[] localVarAuthNames = new String[]{"basicAuth"};
    return apiClient.buildCall(
            localVarPath,
            "POST",
            localVarQueryParams,
            localVarCollectionQueryParams,
            localVarBody,
            localVarHeaderParams,
            localVarFormParams,
            localVarAuthNames,
            baseUrl);
  }

  public ApiResponse<HotelRefundEligibilityResponse> checkHotelRefundEligibilityWithHttpInfo(
          CheckHotelRefundEligibilityRequest request) throws ApiException {
    // The call is built through the ValidateBeforeCall step, with null listeners, before it is
    // executed.
    ApiCall call = checkHotelRefundEligibilityValidateBeforeCall(request, null, null);
    // The anonymous TypeToken subclass captures the full response type, so the client can
    // deserialise the body into HotelRefundEligibilityResponse.
    Type localVarReturnType =
            new TypeToken<HotelRefundEligibilityResponse>() {
            }
                    .getType();
    // Runs synchronously on the calling thread. The operation name and ApiName.DAPI are passed
    // with the reply plugins so they can tell which endpoint replied.
    return apiClient.execute(
            call,
            localVarReturnType,
            replyPlugins,
            ApiName.DAPI,
            "checkHotelRefundEligibility");
  }

  /**
   * To provide informative price for insurance exchange, without actually performing the
   * exchange.
   *
   * @param request request parameters
   * @return InsuranceExchangeEligibilityResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *                      response body
   */
  public InsuranceExchangeEligibilityResponse checkInsuranceExchangeEligibility(
          CheckInsuranceExchangeEligibilityRequest request) throws ApiException {
    ApiResponse<InsuranceExchangeEligibilityResponse> resp =
            checkInsuranceExchangeEligibilityWithHttpInfo(request);
    // Only the deserialised body is returned, and the status code and headers are dropped. Use the
    // WithHttpInfo form when those are needed.
    return resp.getData();
  }

  /**
   * (asynchronously) To provide informative price for insurance exchange, without actually
   * performing the exchange
   *
   * @param request  request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall checkInsuranceExchangeEligibilityAsync(
          CheckInsuranceExchangeEligibilityRequest request,
          final ResponseCallback<InsuranceExchangeEligibilityResponse> callback)
          throws ApiException {

    ApiCall call = checkInsuranceExchangeEligibilityValidateBeforeCall(request, null, null);
    Type localVarReturnType =
            new TypeToken<InsuranceExchangeEligibilityResponse>() {
            }.getType();
    // The same call object is handed to executeAsync and then returned. The result reaches the
    // caller only through the callback.
    apiClient.executeAsync(
            call,
            localVarReturnType,
            callback,
            replyPlugins,
            ApiName.DAPI,
            "checkInsuranceExchangeEligibility");
    // The returned call is the one already handed to the client for execution.
    return call;
  }

  /**
   * Build call for checkInsuranceExchangeEligibility
   *
   * @param request          request parameters.
   * @param updateListener   not used
   * @param progressListener not used
   * @return request call with header params
   */
  public ApiCall checkInsuranceExchangeEligibilityCall(
          CheckInsuranceExchangeEligibilityRequest request,
          final UpdateListener updateListener,
          RequestProgressListener progressListener
  ) {
    Object localVarBody = request.getPostInsurancesExchangeBody();

    String localVarPath =
            "/purchase/orders/{orderId}/insurance-exchanges-eligibilities"
                    .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    if (request.getLastName() != null)
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

    if (request.getLang() != null)
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);
      for (RequestPlugin requestPlugin : requestPlugins) {
        // As in the other builders, plugins are chained in order, and each must return a Request.
        pluginRequest = (Request) requestPlugin.load().transform(pluginRequest);
      }

      // Any header a plugin sets replaces the entire header map, including Accept and
      // Content-Type.
      if (!pluginRequest.headerParams.isEmpty()) localVarHeaderParams = pluginRequest.headerParams;
      if (!pluginRequest.requestParamsMap.isEmpty())
        localVarQueryParams = pluginRequest.getRequestParams();
      // Plugin collection parameters replace the original ones and are serialised as csv.
      if (!pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> param :
                pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(
                  apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
        }
      }
      if (pluginRequest.getBody() != null) localVarBody = pluginRequest.getBody();
      if (pluginRequest.getBaseUrl() != null) baseUrl = pluginRequest.getBaseUrl();
      if (pluginRequest.getPath() != null) localVarPath = pluginRequest.getPath();
    }

    String[] localVarAuthNames = new String[]{"basicAuth"};
    return apiClient.buildCall(
            localVarPath,
            "POST",
            localVarQueryParams,
            localVarCollectionQueryParams,
            localVarBody,
            localVarHeaderParams,
            localVarFormParams,
            localVarAuthNames,
            baseUrl);
  }

  /**
   * To provide informative price for insurance exchange, without actually performing the exchange
   *
   * @param request request parameters
   * @return ApiResponse&lt;InsuranceExchangeEligibilityResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *                      response body
   */
  public ApiResponse<InsuranceExchangeEligibilityResponse> checkInsuranceExchangeEligibilityWithHttpInfo(
          CheckInsuranceExchangeEligibilityRequest request) throws ApiException {

    ApiCall call = checkInsuranceExchangeEligibilityValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<InsuranceExchangeEligibilityResponse>() {
    }.getType();
    return apiClient.execute(
            call,
            localVarReturnType,
            replyPlugins,
            ApiName.DAPI,
            "checkInsuranceExchangeEligibility");
  }

  /**
   * To confirm an existing alternative offer.
   *
   * @param request request parameters
   * @return ConfirmAlternativeOfferResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ConfirmAlternativeOfferResponse confirmAlternativeOffer(ConfirmAlternativeOfferRequest request)
          throws ApiException {

    // This delegates to the WithHttpInfo form, so an ApiException from the call or from
    // deserialisation reaches the caller unchanged.
    ApiResponse<ConfirmAlternativeOfferResponse> resp =
            confirmAlternativeOfferWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * (asynchronously)
   * To confirm an existing alternative offer.
   *
   * @param request  request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall confirmAlternativeOfferAsync(
          ConfirmAlternativeOfferRequest request,
          final ResponseCallback<ConfirmAlternativeOfferResponse> callback)
          throws ApiException {

    ApiCall call = confirmAlternativeOfferValidateBeforeCall(request, null, null);
    Type localVarReturnType =
            new TypeToken<ConfirmAlternativeOfferResponse>() {
            }.getType();
    // The result and any failure are delivered to the callback, not returned from this method.
    apiClient.executeAsync(
            call,
            localVarReturnType,
            callback,
            replyPlugins,
            ApiName.DAPI,
            "confirmAlternativeOffer");
    return call;
  }

  /**
   * Build call for confirmAlternativeOffer
   *
   * @param request          request parameters.
   * @param updateListener   not used
   * @param progressListener not used
   * @return request call with header params
   */
  public ApiCall confirmAlternativeOfferCall(
          ConfirmAlternativeOfferRequest request,
          final UpdateListener updateListener,
          RequestProgressListener progressListener
  ) {
    // The body is taken from the request as given. A request plugin may still replace it if it
    // returns a non-null body.
    Object localVarBody = request.getAlternativeOfferConfirmationRequest();

    String localVarPath =
            "/purchase/orders/{orderId}/alternative-offer-confirmation"
                    .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);
      for (RequestPlugin requestPlugin : requestPlugins) {
        // Plugins run in list order, and each must return a Request for the cast to succeed.
        pluginRequest = (Request) requestPlugin.load().transform(pluginRequest);
      }

      // Plugin headers replace the whole map, as in the other builders.
      if (!pluginRequest.headerParams.isEmpty()) localVarHeaderParams = pluginRequest.headerParams;
      if (!pluginRequest.requestParamsMap.isEmpty())
        localVarQueryParams = pluginRequest.getRequestParams();
      if (!pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> param :
                pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(
                  apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
        }
      }
      if (pluginRequest.getBody() != null) localVarBody = pluginRequest.getBody();
      if (pluginRequest.getBaseUrl() != null) baseUrl = pluginRequest.getBaseUrl();
      if (pluginRequest.getPath() != null) localVarPath = pluginRequest.getPath();
    }

    // This operation passes an empty list of auth names to buildCall.
    String[] localVarAuthNames = new String[]{};
    return apiClient.buildCall(
            localVarPath,
            "POST",
            localVarQueryParams,
            localVarCollectionQueryParams,
            localVarBody,
            localVarHeaderParams,
            localVarFormParams,
            localVarAuthNames,
            baseUrl);
  }

  /**
   * To confirm an existing alternative offer.
   *
   * @param request request parameters
   * @return ApiResponse&lt;ConfirmAlternativeOfferResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<ConfirmAlternativeOfferResponse> confirmAlternativeOfferWithHttpInfo(ConfirmAlternativeOfferRequest request)
          throws ApiException {

    ApiCall call = confirmAlternativeOfferValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<ConfirmAlternativeOfferResponse>() {
    }.getType();
    // This uses the same operation name as the async form, so reply plugins see both paths alike.
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "confirmAlternativeOffer");
  }

  /**
   * Provide confirmation to payment records in use for a specific order change.
   *
   * @param request request parameters
   * @return PaymentRecordsReply
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *                      response body
   */
  public PaymentRecordsReply confirmOrderChangesPaymentRecords(
          ConfirmOrderChangesPaymentRecordsRequest request) throws ApiException {
    // This delegates to the WithHttpInfo form and keeps only the response data.
    ApiResponse<PaymentRecordsReply> resp = confirmOrderChangesPaymentRecordsWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * (asynchronously) Provide confirmation to payment records in use for a specific order change.
   *
   * @param request  request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall confirmOrderChangesPaymentRecordsAsync(
          ConfirmOrderChangesPaymentRecordsRequest request,
          final ResponseCallback<PaymentRecordsReply> callback)
          throws ApiException {

    ApiCall call = confirmOrderChangesPaymentRecordsValidateBeforeCall(request, null, null);
    Type localVarReturnType =
            new TypeToken<PaymentRecordsReply>() {
            }.getType();
    // The result is delivered only through the callback.
    apiClient.executeAsync(
            call,
            localVarReturnType,
            callback,
            replyPlugins,
            ApiName.DAPI,
            "confirmOrderChangesPaymentRecords");
    return call;
  }

  /**
   * Build call for confirmOrderChangesPaymentRecords
   *
   * @param request          request parameters.
   * @param updateListener   not used
   * @param progressListener not used
   * @return request call with header params
   */
  public ApiCall confirmOrderChangesPaymentRecordsCall(
          ConfirmOrderChangesPaymentRecordsRequest request,
          final UpdateListener updateListener,
          RequestProgressListener progressListener) {
    Object localVarBody = request.getConfirmPaymentRecordsBody();

    // Both placeholders are replaced one after another. Each ID is escaped on its own, and a null
    // value for either one throws before the call is built.
    String localVarPath =
            "/purchase/orders/{orderId}/order-changes/{orderChangeId}/payment-records/confirmation"
                    .replaceAll(
                            "\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()))
                    .replaceAll(
                            "\\{orderChangeId\\}",
                            apiClient.escapeString(request.getOrderChangeId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    if (request.getLang() != null)
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);
      for (RequestPlugin requestPlugin : requestPlugins) {
        // Plugins run in list order, and each must return a Request for the cast to succeed.
        pluginRequest = (Request) requestPlugin.load().transform(pluginRequest);
      }

      // Plugin headers replace the whole map, so the default Accept and Content-Type are lost
      // unless the plugin adds them again.
      if (!pluginRequest.headerParams.isEmpty()) localVarHeaderParams = pluginRequest.headerParams;
      if (!pluginRequest.requestParamsMap.isEmpty())
        localVarQueryParams = pluginRequest.getRequestParams();
      if (!pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> param :
                pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(
                  apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
        }
      }
      if (pluginRequest.getBody() != null) localVarBody = pluginRequest.getBody();
      if (pluginRequest.getBaseUrl() != null) baseUrl = pluginRequest.getBaseUrl();
      if (pluginRequest.getPath() != null) localVarPath = pluginRequest.getPath();
    }

    String[] localVarAuthNames = new String[]{"basicAuth"};
    return apiClient.buildCall(
            localVarPath,
            "POST",
            localVarQueryParams,
            localVarCollectionQueryParams,
            localVarBody,
            localVarHeaderParams,
            localVarFormParams,
            localVarAuthNames,
            baseUrl);
  }

  /**
   * Provide confirmation to payment records in use for a specific order change.
   *
   * @param request request parameters
   * @return ApiResponse&lt;PaymentRecordsReply&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *                      response body
   */
  public ApiResponse<PaymentRecordsReply> confirmOrderChangesPaymentRecordsWithHttpInfo(
          ConfirmOrderChangesPaymentRecordsRequest request) throws ApiException {
    ApiCall call = confirmOrderChangesPaymentRecordsValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<PaymentRecordsReply>() {
    }.getType();
    // Reply plugins receive "confirmOrderChangesPaymentRecords" as the operation name.
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "confirmOrderChangesPaymentRecords");
  }

  /**
   * Provide confirmation to payment records in use for a specific order.
   *
   * @param request request parameters
   * @return PaymentRecordsReply
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *                      response body
   */
  public PaymentRecordsReply confirmPaymentRecords(ConfirmPaymentRecordsRequest request)
          throws ApiException {
    // This delegates to the WithHttpInfo form and keeps only the response data.
    ApiResponse<PaymentRecordsReply> resp = confirmPaymentRecordsWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * (asynchronously) Provide confirmation to payment records in use for a specific order.
   *
   * @param request  request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall confirmPaymentRecordsAsync(
          ConfirmPaymentRecordsRequest request, final ResponseCallback<PaymentRecordsReply> callback)
          throws ApiException {

    ApiCall call = confirmPaymentRecordsValidateBeforeCall(request, null, null);
    Type localVarReturnType =
            new TypeToken<PaymentRecordsReply>() {
            }.getType();
    // This uses the same operation name as the synchronous form.
    apiClient.executeAsync(
            call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "confirmPaymentRecords");
    return call;
  }

  /**
   * Build call for confirmPaymentRecords
   *
   * @param request          request parameters.
   * @param updateListener   not used
   * @param progressListener not used
   * @return request call with header params
   */
  public ApiCall confirmPaymentRecordsCall(
          ConfirmPaymentRecordsRequest request,
          final UpdateListener updateListener,
          RequestProgressListener progressListener
  ) {
    // The order-level confirmation reads its body from the same getter name as the order-change
    // variant, but on a different request type.
    Object localVarBody = request.getConfirmPaymentRecordsBody();

    String localVarPath =
            "/purchase/orders/{orderId}/payment-records/confirmation"
                    .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair2> localVarQueryParams = new ArrayList<Pair2>();
    List<Pair2> localVarCollectionQueryParams = new ArrayList<Pair2>();
    if (request.getLastName() != null)
      localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

    if (request.getLang() != null)
      localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request pluginRequest = new Request();
      pluginRequest.setRequestParamsFromPair(localVarQueryParams);
      pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
      pluginRequest.setBody(localVarBody);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(localVarPath);
      for (RequestPlugin requestPlugin : requestPlugins) {
        // Plugins run in list order, and each must return a Request for the cast to succeed.
        pluginRequest = (Request) requestPlugin.load().transform(pluginRequest);
      }

      // Plugin headers replace the whole map here too.
      if (!pluginRequest.headerParams.isEmpty()) localVarHeaderParams = pluginRequest.headerParams;
      if (!pluginRequest.requestParamsMap.isEmpty())
        localVarQueryParams = pluginRequest.getRequestParams();
      if (!pluginRequest.requestParamsList.isEmpty()) {
        localVarCollectionQueryParams.clear();
        for (Map.Entry<String, List<String>> param :
                pluginRequest.getRequestParamsList().entrySet()) {
          localVarCollectionQueryParams.addAll(
                  apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
        }
      }
      if (pluginRequest.getBody() != null) localVarBody = pluginRequest.getBody();
      if (pluginRequest.getBaseUrl() != null) baseUrl = pluginRequest.getBaseUrl();
      if (pluginRequest.getPath() != null) localVarPath = pluginRequest.getPath();
    }

    String[] localVarAuthNames = new String[]{"basicAuth"};
    return apiClient.buildCall(
            localVarPath,
            "POST",
            localVarQueryParams,
            localVarCollectionQueryParams,
            localVarBody,
            localVarHeaderParams,
            localVarFormParams,
            localVarAuthNames,
            baseUrl);
  }

  /**
   * Provide confirmation to payment records in use for a specific order.
   *
   * @param request request parameters
   * @return ApiResponse&lt;PaymentRecordsReply&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *                      response body
   */
  public ApiResponse<PaymentRecordsReply> confirmPaymentRecordsWithHttpInfo(
          ConfirmPaymentRecordsRequest request) throws ApiException {
    ApiCall call = confirmPaymentRecordsValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<PaymentRecordsReply>() {
    }.getType();
    // Reply plugins receive "confirmPaymentRecords" as the operation name.
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "confirmPaymentRecords");
  }

  /**
   * Creates an asynchronous job for an alternative offer confirmation.
   *
   * @param request request parameters
   * @return - AlternativeOfferConfirmationResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *                      response body
   */
  public AlternativeOfferConfirmationResponse createAsynchronousJobForAlternativeOfferConfirmation(
          AlternativeOfferConfirmationJobRequest request) throws ApiException {
    // The job is created synchronously, and only the response body is returned.
    ApiResponse<AlternativeOfferConfirmationResponse> resp =
            createAsynchronousJobForAlternativeOfferConfirmationWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * (asynchronously) Creates an asynchronous job for an alternative offer confirmation.
   *
   * @param request  request parameters
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public ApiCall createAsynchronousJobForAlternativeOfferConfirmationAsync(
          AlternativeOfferConfirmationJobRequest request,
          final ResponseCallback<AlternativeOfferConfirmationResponse> callback)
          throws ApiException {

    // This is built through the job-specific ValidateBeforeCall step with null listeners.
    ApiCall call = createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(request, null, null);
    Type localVarReturnType =
            new TypeToken<AlternativeOfferConfirmationResponse>() {
            }.getType();
    // The outcome of creating the job is passed to the callback.
    apiClient.executeAsync(
            call,
            localVarReturnType,
            callback,
            replyPlugins,
            ApiName.DAPI,
            "createAsynchronousJobForAlternativeOfferConfirmation");
    return call;
  }
}
