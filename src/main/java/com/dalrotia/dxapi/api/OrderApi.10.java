package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.CollectionUtils;
import com.dalrotia.dxapi.invoker.Pair2;
import com.dalrotia.dxapi.invoker.PaxBillingAddress;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.model3.DeleteHotelsRequest;
import app.model3.DeleteInsurancesFromOrderRequest;
import app.model3.DeleteOtherServiceInformationFromOrderRequest;
import app.model3.DeleteOtherServiceInformationsFromOrderRequest;
import app.model3.DeletePaymentRecordsRequest;
import app.model3.DeleteRemarkFromOrderRequest;

public class OrderApi {
  private ApiClient apiClient;
  private List<RequestPlugin> requestPlugins;
  private List<ResponsePlugin> replyPlugins;

  @Deprecated
  public http.ApiCall deleteHotelsFromOrderCall(
      DeleteHotelsRequest deleteHotelsRequest,
      CollectionUtils collectionUtils,
      PaxBillingAddress paxBillingAddress) {
    // The order id is escaped before it is put into the path, so the template placeholder never
    // receives raw text. A null order id fails here with a NullPointerException from toString(),
    // before any parameter is read. replaceAll treats both its arguments as regular-expression
    // syntax, so the braces are escaped, and a '$' or '\' in the replacement text would be read as
    // a group reference or escape.
    String path =
        "/purchase/orders/{orderId}/hotel-offers"
            .replaceAll(
                "\\{orderId\\}", apiClient.escapeString(deleteHotelsRequest.getOrderId().toString()));

    // queryParams holds single-valued parameters. collectionParams holds list parameters, which
    // are serialized separately as comma-separated values.
    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionParams = new ArrayList<Pair2>();

    // Optional parameters are added only when non-null, so an absent value produces no query key
    // at all rather than an empty one. parameterToPair returns a list, which is why addAll is
    // used.
    if (deleteHotelsRequest.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", deleteHotelsRequest.getLastName()));

    // The hotel ids are sent in "csv" format, so a list such as [h1, h2] becomes one ids=h1,h2
    // entry rather than repeated keys.
    if (deleteHotelsRequest.getIds() != null)
      collectionParams.addAll(apiClient.parameterToPairs("csv", "ids", deleteHotelsRequest.getIds()));

    if (deleteHotelsRequest.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", deleteHotelsRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    // The accept header is set only when selectHeaderAccept returns a value. Content-Type is
    // always set, even though this DELETE starts with a null body.
    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {"application/json"};
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    // These are the defaults that request plugins may override below: the base URL from
    // configuration and no body.
    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    Object localVarBody = null;

    // Let the request plugins transform the request
    if (requestPlugins != null) {
      // The snapshot handed to the plugins carries query parameters, collection parameters, body,
      // base URL and path. The headers built above are not copied into it.
      Request request = new Request();
      request.setRequestParamsFromPair(queryParams);
      request.addPairsToCollectionParamsList(collectionParams);
      request.setBody(localVarBody);
      request.setBaseUrl(baseUrl);
      request.setPath(path);

      // Plugins run in list order, and each one receives the previous plugin's output, so
      // reordering the list can change the final request. The result of transform is cast to
      // Request, so a plugin must return that type or a ClassCastException is thrown.
      for (RequestPlugin plugin : this.requestPlugins) {
        request = (Request) plugin.load().transform(request);
      }

      // A non-empty plugin header map replaces the local map entirely rather than merging with it,
      // so the Accept and Content-Type entries set above are kept only when no plugin header is
      // present.
      if (!request.headerParams.isEmpty()) headerParams = request.headerParams;

      // A non-empty plugin query map replaces every query parameter built above. An empty plugin
      // map leaves the original parameters in place, so a plugin cannot remove all of them this
      // way.
      if (!request.requestParamsMap.isEmpty()) queryParams = request.getRequestParams();

      // The collection parameters are cleared and rebuilt from the plugin's list map, always in
      // "csv" format, whatever format they were built with above.
      if (!request.requestParamsList.isEmpty()) {
          collectionParams.clear();
          for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
              collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
          }
      }

      // Body, base URL and path are taken from the plugin result only when non-null, so a plugin
      // cannot reset any of them to null.
      if (request.getBody() != null) localVarBody = request.getBody();

      if (request.getBaseUrl() != null) baseUrl = request.getBaseUrl();

      if (request.getPath() != null) path = request.getPath();
    }

    // No auth names are passed here, so this call is built without authentication settings.
    // deletePaymentRecordsCall is the only builder in this class that names one.
    String[] localVarAuthNames = new String[] {};

    // The HTTP method is fixed as DELETE. Any body the plugins set is still passed to buildCall.
    return apiClient.buildCall(
        path,
        "DELETE",
        queryParams,
        collectionParams,
        localVarBody,
        headerParams,
        formParams,
        localVarAuthNames,
        baseUrl);
  }

  /**
   * Deletes hotels of current order.
   *
   * @param deleteHotelsRequest Hotel ids (required)
   * @throws ApiException If an error occurs
   * @return ApiResponse&lt;Void&gt;
   */
  @Deprecated
  public ApiResponse<Void> deleteHotelsFromOrderWithHttpInfo(DeleteHotelsRequest deleteHotelsRequest)
      throws ApiException {
    // Both trailing arguments are passed as null. The synchronous variant runs the reply plugins
    // under the DAPI name with this operation id.
    http.ApiCall call = deleteHotelsFromOrderValidateBeforeCall(deleteHotelsRequest, null, null);
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteHotelsFromOrder");
  }

  /**
   * Delete the selected insurances of current order
   *
   * @param deleteInsurancesFromOrderRequest Insurance ids (required)
   * @throws ApiException If an error occurs
   */
  public void deleteInsurancesFromOrder(DeleteInsurancesFromOrderRequest deleteInsurancesFromOrderRequest)
      throws ApiException {
    // The ApiResponse is discarded, so callers of this method see only success or an ApiException.
    deleteInsurancesFromOrderWithHttpInfo(deleteInsurancesFromOrderRequest);
  }

  /**
   * Delete the selected insurances of current order (asynchronously)
   *
   * @param deleteInsurancesFromOrderRequest Insurance ids (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If an error occurs
   */
  public http.ApiCall deleteInsurancesFromOrderAsync(
      DeleteInsurancesFromOrderRequest deleteInsurancesFromOrderRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    // The call is built before it is queued, so any failure while building it is thrown here
    // rather than delivered to the callback.
    http.ApiCall call =
        deleteInsurancesFromOrderValidateBeforeCall(deleteInsurancesFromOrderRequest, null, null);
    // The same call object that is passed to executeAsync is returned to the caller.
    apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteInsurancesFromOrder");
    return call;
  }

  /**
   * Build call for deleteInsurancesFromOrder
   *
   * @param deleteInsurancesFromOrderRequest Insurance ids (required)
   * @return Call to execute
   */
  public http.ApiCall deleteInsurancesFromOrderCall(
      DeleteInsurancesFromOrderRequest deleteInsurancesFromOrderRequest,
      CollectionUtils collectionUtils,
      PaxBillingAddress paxBillingAddress) {
    // The order id is escaped and substituted the same way as in the hotel builder. A null order
    // id throws here.
    String path =
        "/purchase/orders/{orderId}/insurances"
            .replaceAll(
                "\\{orderId\\}",
                apiClient.escapeString(deleteInsurancesFromOrderRequest.getOrderId().toString()));

    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionParams = new ArrayList<Pair2>();

    if (deleteInsurancesFromOrderRequest.getLastName() != null)
      queryParams.addAll(
          apiClient.parameterToPair("lastName", deleteInsurancesFromOrderRequest.getLastName()));

    // The insurance ids are sent as a single comma-separated insuranceIds value.
    if (deleteInsurancesFromOrderRequest.getInsuranceIds() != null)
      collectionParams.addAll(
          apiClient.parameterToPairs(
              "csv", "insuranceIds", deleteInsurancesFromOrderRequest.getInsuranceIds()));

    if (deleteInsurancesFromOrderRequest.getLang() != null)
      queryParams.addAll(
          apiClient.parameterToPair("lang", deleteInsurancesFromOrderRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {"application/json"};
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    Object localVarBody = null;

    // Let the request plugins transform the request
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(queryParams);
      request.addPairsToCollectionParamsList(collectionParams);
      request.setBody(localVarBody);
      request.setBaseUrl(baseUrl);
      request.setPath(path);

      for (RequestPlugin plugin : this.requestPlugins) {
        request = (Request) plugin.load().transform(request);
      }

      // The plugin header map replaces the local headers whenever it is non-empty, dropping Accept
      // and Content-Type unless a plugin supplies them.
      if (!request.headerParams.isEmpty()) headerParams = request.headerParams;

      if (!request.requestParamsMap.isEmpty()) queryParams = request.getRequestParams();

      // Plugin list parameters fully replace collectionParams and are re-encoded as csv.
      if (!request.requestParamsList.isEmpty()) {
          collectionParams.clear();
          for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
              collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
          }
      }

      if (request.getBody() != null) localVarBody = request.getBody();

      if (request.getBaseUrl() != null) baseUrl = request.getBaseUrl();

      if (request.getPath() != null) path = request.getPath();
    }

    // No authentication names are passed for this call.
    String[] localVarAuthNames = new String[] {};

    return apiClient.buildCall(
        path,
        "DELETE",
        queryParams,
        collectionParams,
        localVarBody,
        headerParams,
        formParams,
        localVarAuthNames,
        baseUrl);
  }

  /**
   * Delete the selected insurances of current order
   *
   * @param deleteInsurancesFromOrderRequest Insurance ids (required)
   * @throws ApiException If an error occurs
   * @return ApiResponse&lt;Void&gt;
   */
  public ApiResponse<Void> deleteInsurancesFromOrderWithHttpInfo(
      DeleteInsurancesFromOrderRequest deleteInsurancesFromOrderRequest) throws ApiException {
    http.ApiCall call =
        deleteInsurancesFromOrderValidateBeforeCall(deleteInsurancesFromOrderRequest, null, null);
    // Responses go through replyPlugins, and the operation name is passed as a string key.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteInsurancesFromOrder");
  }

  /**
   * Delete the selected other service information of current order
   *
   * @param deleteOtherServiceInformationFromOrderRequest Other service information id
   *     (required)
   * @throws ApiException If an error occurs
   */
  public void deleteOTherServiceInformationFromOrder(
      DeleteOtherServiceInformationFromOrderRequest deleteOtherServiceInformationFromOrderRequest)
      throws ApiException {
    // The result is discarded, and errors surface only as ApiException.
    deleteOTherServiceInformationFromOrderWithHttpInfo(deleteOtherServiceInformationFromOrderRequest);
  }

  /**
   * Delete the selected other service information of current order (asynchronously)
   *
   * @param deleteOtherServiceInformationFromOrderRequest Other service information id
   *     (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If an error occurs
   */
  public http.ApiCall deleteOTherServiceInformationFromOrderAsync(
      DeleteOtherServiceInformationFromOrderRequest deleteOtherServiceInformationFromOrderRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    http.ApiCall call =
        deleteOTherServiceInformationFromOrderValidateBeforeCall(deleteOtherServiceInformationFromOrderRequest, null, null);
    // The operation key string matches the method's own spelling, including "OTher".
    apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteOTherServiceInformationFromOrder");
    return call;
  }

  /**
   * Build call for deleteOTherServiceInformationFromOrder
   *
   * @param deleteOtherServiceInformationFromOrderRequest Other service information id
   *     (required)
   * @return Call to execute
   */
  public http.ApiCall deleteOTherServiceInformationFromOrderCall(
      DeleteOtherServiceInformationFromOrderRequest deleteOtherServiceInformationFromOrderRequest,
      CollectionUtils collectionUtils,
      PaxBillingAddress paxBillingAddress) {
    // Two placeholders are filled in sequence, each with an escaped value. If either id is null,
    // toString() throws before any request is built.
    String path =
        "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}"
            .replaceAll(
                "\\{orderId\\}",
                apiClient.escapeString(deleteOtherServiceInformationFromOrderRequest.getOrderId().toString()))
            .replaceAll(
                "\\{otherServiceInformationId\\}",
                apiClient.escapeString(deleteOtherServiceInformationFromOrderRequest.getOtherServiceInformationId().toString()));

    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionParams = new ArrayList<Pair2>();

    if (deleteOtherServiceInformationFromOrderRequest.getLastName() != null)
      queryParams.addAll(
          apiClient.parameterToPair("lastName", deleteOtherServiceInformationFromOrderRequest.getLastName()));

    // This endpoint has no list parameter, so collectionParams stays empty unless a plugin adds
    // entries.
    if (deleteOtherServiceInformationFromOrderRequest.getLang() != null)
      queryParams.addAll(
          apiClient.parameterToPair("lang", deleteOtherServiceInformationFromOrderRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {"application/json"};
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    Object localVarBody = null;

    // Let the request plugins transform the request
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(queryParams);
      request.addPairsToCollectionParamsList(collectionParams);
      request.setBody(localVarBody);
      request.setBaseUrl(baseUrl);
      request.setPath(path);

      for (RequestPlugin plugin : this.requestPlugins) {
        request = (Request) plugin.load().transform(request);
      }

      // As in the other builders, a non-empty plugin header map replaces the local headers
      // wholesale.
      if (!request.headerParams.isEmpty()) headerParams = request.headerParams;

      if (!request.requestParamsMap.isEmpty()) queryParams = request.getRequestParams();

      if (!request.requestParamsList.isEmpty()) {
          collectionParams.clear();
          for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
              collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
          }
      }

      if (request.getBody() != null) localVarBody = request.getBody();

      if (request.getBaseUrl() != null) baseUrl = request.getBaseUrl();

      if (request.getPath() != null) path = request.getPath();
    }

    // No authentication names are passed for this call.
    String[] localVarAuthNames = new String[] {};

    return apiClient.buildCall(
        path,
        "DELETE",
        queryParams,
        collectionParams,
        localVarBody,
        headerParams,
        formParams,
        localVarAuthNames,
        baseUrl);
  }

  /**
   * Delete the selected other service information of current order
   *
   * @param deleteOtherServiceInformationFromOrderRequest Other service information id
   *     (required)
   * @throws ApiException If an error occurs
   * @return ApiResponse&lt;Void&gt;
   */
  public ApiResponse<Void> deleteOTherServiceInformationFromOrderWithHttpInfo(
      DeleteOtherServiceInformationFromOrderRequest deleteOtherServiceInformationFromOrderRequest) throws ApiException {
    http.ApiCall call =
        deleteOTherServiceInformationFromOrderValidateBeforeCall(deleteOtherServiceInformationFromOrderRequest, null, null);
    // The operation key string matches the method's own spelling, including "OTher".
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteOTherServiceInformationFromOrder");
  }

  /**
   * Delete the selected other service informations of current order
   *
   * @param deleteOtherServiceInformationsFromOrderRequest Other service information ids
   *     (required)
   * @throws ApiException If an error occurs
   */
  public void deleteOtherServiceInformationsFromOrder(
      DeleteOtherServiceInformationsFromOrderRequest deleteOtherServiceInformationsFromOrderRequest)
      throws ApiException {
    deleteOtherServiceInformationsFromOrderWithHttpInfo(deleteOtherServiceInformationsFromOrderRequest);
  }

  /**
   * Delete the selected other service informations of current order (asynchronously)
   *
   * @param deleteOtherServiceInformationsFromOrderRequest Other service information ids
   *     (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If an error occurs
   */
  public http.ApiCall deleteOtherServiceInformationsFromOrderAsync(
      DeleteOtherServiceInformationsFromOrderRequest deleteOtherServiceInformationsFromOrderRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    // The call is built before it is queued, so build failures throw here rather than reaching the
    // callback.
    http.ApiCall call =
        deleteOtherServiceInformationsFromOrderValidateBeforeCall(deleteOtherServiceInformationsFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteOtherServiceInformationsFromOrder");
    return call;
  }

  /**
   * Build call for deleteOtherServiceInformationsFromOrder
   *
   * @param deleteOtherServiceInformationsFromOrderRequest Other service information ids
   *     (required)
   * @return Call to execute
   */
  public http.ApiCall deleteOtherServiceInformationsFromOrderCall(
      DeleteOtherServiceInformationsFromOrderRequest deleteOtherServiceInformationsFromOrderRequest,
      CollectionUtils collectionUtils,
      PaxBillingAddress paxBillingAddress) {
    String path =
        "/purchase/orders/{orderId}/other-service-informations"
            .replaceAll(
                "\\{orderId\\}",
                apiClient.escapeString(deleteOtherServiceInformationsFromOrderRequest.getOrderId().toString()));

    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionParams = new ArrayList<Pair2>();

    if (deleteOtherServiceInformationsFromOrderRequest.getLastName() != null)
      queryParams.addAll(
          apiClient.parameterToPair("lastName", deleteOtherServiceInformationsFromOrderRequest.getLastName()));

    // The ids are sent as one comma-separated otherServiceInformationIds value.
    if (deleteOtherServiceInformationsFromOrderRequest.getOtherServiceInformationIds() != null)
      collectionParams.addAll(
          apiClient.parameterToPairs(
              "csv", "otherServiceInformationIds", deleteOtherServiceInformationsFromOrderRequest.getOtherServiceInformationIds()));

    if (deleteOtherServiceInformationsFromOrderRequest.getLang() != null)
      queryParams.addAll(
          apiClient.parameterToPair("lang", deleteOtherServiceInformationsFromOrderRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {"application/json"};
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    Object localVarBody = null;

    // Let the request plugins transform the request
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(queryParams);
      request.addPairsToCollectionParamsList(collectionParams);
      request.setBody(localVarBody);
      request.setBaseUrl(baseUrl);
      request.setPath(path);

      for (RequestPlugin plugin : this.requestPlugins) {
        request = (Request) plugin.load().transform(request);
      }

      // A non-empty plugin header map replaces the local headers, not merges with them.
      if (!request.headerParams.isEmpty()) headerParams = request.headerParams;

      if (!request.requestParamsMap.isEmpty()) queryParams = request.getRequestParams();

      if (!request.requestParamsList.isEmpty()) {
          collectionParams.clear();
          for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
              collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
          }
      }

      if (request.getBody() != null) localVarBody = request.getBody();

      if (request.getBaseUrl() != null) baseUrl = request.getBaseUrl();

      if (request.getPath() != null) path = request.getPath();
    }

    // No authentication names are passed for this call.
    String[] localVarAuthNames = new String[] {};

    return apiClient.buildCall(
        path,
        "DELETE",
        queryParams,
        collectionParams,
        localVarBody,
        headerParams,
        formParams,
        localVarAuthNames,
        baseUrl);
  }

  /**
   * Delete the selected other service informations of current order
   *
   * @param deleteOtherServiceInformationsFromOrderRequest Other service information ids
   *     (required)
   * @throws ApiException If an error occurs
   * @return ApiResponse&lt;Void&gt;
   */
  public ApiResponse<Void> deleteOtherServiceInformationsFromOrderWithHttpInfo(
      DeleteOtherServiceInformationsFromOrderRequest deleteOtherServiceInformationsFromOrderRequest) throws ApiException {
    http.ApiCall call =
        deleteOtherServiceInformationsFromOrderValidateBeforeCall(deleteOtherServiceInformationsFromOrderRequest, null, null);
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteOtherServiceInformationsFromOrder");
  }

  /**
   * Delete payment records.
   *
   * @param deletePaymentRecordsRequest Payment record ids (required)
   * @throws ApiException If an error occurs
   */
  public void deletePaymentRecords(DeletePaymentRecordsRequest deletePaymentRecordsRequest)
      throws ApiException {
    deletePaymentRecordsWithHttpInfo(deletePaymentRecordsRequest);
  }

  /**
   * Delete payment records. (asynchronously)
   *
   * @param deletePaymentRecordsRequest Payment record ids (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If an error occurs
   */
  public http.ApiCall deletePaymentRecordsAsync(
      DeletePaymentRecordsRequest deletePaymentRecordsRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    http.ApiCall call =
        deletePaymentRecordsValidateBeforeCall(deletePaymentRecordsRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deletePaymentRecords");
    return call;
  }

  /**
   * Build call for deletePaymentRecords
   *
   * @param deletePaymentRecordsRequest Payment record ids (required)
   * @return Call to execute
   */
  public http.ApiCall deletePaymentRecordsCall(
      DeletePaymentRecordsRequest deletePaymentRecordsRequest,
      CollectionUtils collectionUtils,
      PaxBillingAddress paxBillingAddress) {
    // The order id is escaped and substituted into the path. A null order id throws here.
    String path =
        "/purchase/orders/{orderId}/payment-records"
            .replaceAll(
                "\\{orderId\\}",
                apiClient.escapeString(deletePaymentRecordsRequest.getOrderId().toString()));

    List<Pair2> queryParams = new ArrayList<Pair2>();
    List<Pair2> collectionParams = new ArrayList<Pair2>();

    if (deletePaymentRecordsRequest.getLastName() != null)
      queryParams.addAll(
          apiClient.parameterToPair("lastName", deletePaymentRecordsRequest.getLastName()));

    // In this builder lang is added before the list parameter, but it is still a query pair and
    // does not land among the collection parameters.
    if (deletePaymentRecordsRequest.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", deletePaymentRecordsRequest.getLang()));

    // The payment record ids are sent as one comma-separated paymentRecordIds value.
    if (deletePaymentRecordsRequest.getPaymentRecordIds() != null)
      collectionParams.addAll(
          apiClient.parameterToPairs(
              "csv", "paymentRecordIds", deletePaymentRecordsRequest.getPaymentRecordIds()));

    Map<String, String> headerParams = new HashMap<String, String>();
    HashMap<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {"application/json"};
    headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApiConfig.DAPI_BASE_URL;
    Object localVarBody = null;

    // Let the request plugins transform the request
    if (requestPlugins != null) {
      Request request = new Request();
      request.setRequestParamsFromPair(queryParams);
      request.addPairsToCollectionParamsList(collectionParams);
      request.setBody(localVarBody);
      request.setBaseUrl(baseUrl);
      request.setPath(path);

      for (RequestPlugin plugin : this.requestPlugins) {
        request = (Request) plugin.load().transform(request);
      }

      // A non-empty plugin header map replaces the local headers, including Accept and
      // Content-Type.
      if (!request.headerParams.isEmpty()) headerParams = request.headerParams;

      if (!request.requestParamsMap.isEmpty()) queryParams = request.getRequestParams();

      if (!request.requestParamsList.isEmpty()) {
          collectionParams.clear();
          for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
              collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
          }
      }

      if (request.getBody() != null) localVarBody = request.getBody();

      if (request.getBaseUrl() != null) baseUrl = request.getBaseUrl();

      if (request.getPath() != null) path = request.getPath();
    }

    // This is the only builder here that requests "basicAuth"; buildCall receives that name along
    // with the request.
    String[] localVarAuthNames = new String[] {"basicAuth"};

    return apiClient.buildCall(
        path,
        "DELETE",
        queryParams,
        collectionParams,
        localVarBody,
        headerParams,
        formParams,
        localVarAuthNames,
        baseUrl);
  }

  /**
   * Delete payment records.
   *
   * @param deletePaymentRecordsRequest Payment record ids (required)
   * @throws ApiException If an error occurs
   * @return ApiResponse&lt;Void&gt;
   */
  public ApiResponse<Void> deletePaymentRecordsWithHttpInfo(
      DeletePaymentRecordsRequest deletePaymentRecordsRequest) throws ApiException {
    http.ApiCall call =
        deletePaymentRecordsValidateBeforeCall(deletePaymentRecordsRequest, null, null);
    // The synchronous result is returned with full HTTP info after the reply plugins have run.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deletePaymentRecords");
  }

  /**
   * Delete the selected remark of the current order
   *
   * @param deleteRemarkFromOrderRequest (required)
   * @throws ApiException If an error occurs
   */
  public void deleteRemarkFromOrder(DeleteRemarkFromOrderRequest deleteRemarkFromOrderRequest)
      throws ApiException {
    // The ApiResponse is discarded, so callers see only success or an ApiException.
    deleteRemarkFromOrderWithHttpInfo(deleteRemarkFromOrderRequest);
  }

  /**
   * Delete the selected remark of the current order (asynchronously)
   *
   * @param deleteRemarkFromOrderRequest (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If an error occurs
   */
  public http.ApiCall deleteRemarkFromOrderAsync(
      DeleteRemarkFromOrderRequest deleteRemarkFromOrderRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    http.ApiCall call =
        deleteRemarkFromOrderValidateBeforeCall(deleteRemarkFromOrderRequest, null, null);
    // The call is queued and the same call object is returned, so the caller can keep a handle to
    // it.
    apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteRemarkFromOrder");
    return call;
  }

}
