/*
 * Sends a POST to /search/air-best-prices for the inspiration calendar and returns a
 * LowFareResponse, either blocking or through a callback. Both public entry points first check
 * that the calendar inputs are present. Then inspirationAirCalendarCall builds the okhttp Call:
 * the inputs become the JSON body and lang becomes an optional query parameter. Request plugins,
 * if set, rewrite that request in list order before the call is built, and response plugins travel
 * with the call to the ApiClient. The client and both plugin lists are instance state, and the
 * setters can swap them between calls.
 */
package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.DefaultClientHolder;
import com.dalrotia.dxapi.invoker.Pair;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.dalrotia.dxapi.plugins.ResponsePlugin;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model3.InspirationCalendarRequest;
import app.model3.LowFareResponse;
import okhttp3.Call;

public class InspirationApi {
	/**
	 * Builds and runs every call; the list-only constructor leaves it unset until setApiClient is
	 * called.
	 */
	private ApiClient apiClient;
	/**
	 * Applied in list order while each call is built; when null, the whole plugin stage is
	 * skipped.
	 */
	private List<RequestPlugin> requestPlugins;
	/**
	 * Passed unchanged to ApiClient.execute and executeAsync together with the call.
	 */
	private List<ResponsePlugin> replyPlugins;

	public InspirationApi() {
		// Captures the holder's client as it is now, so a later
		// DefaultClientHolder.setDefaultApiClient does not reach this instance.
		this(DefaultClientHolder.getDefaultApiClient());
	}

	/**
	 * The checked ApiException escapes to the callers, which declare it.
	 */
	private Call inspirationAirCalendarValidateBeforeCall(InspirationCalendarRequest request,
			UpdateListener callback, RequestProgressListener progressListener) throws ApiException {
		// Only the calendar inputs are required, because they become the request body; lang may be
		// null.
		if (request.getInspirationCalendarInputs() == null) {
			throw new ApiException(
					"Missing the required parameter 'request.getInspirationCalendarInputs()' when calling inspirationAirCalendar(Async)");
		}

		// Both public callers pass null for the two listeners.
		Call call = inspirationAirCalendarCall(request, callback, progressListener);
		return call;

	}

	/**
	 * Get the API client
	 * 
	 * @return the API client
	 */
	public ApiClient getApiClient() {
		return apiClient;
	}

	/**
	 * Requests the best air prices for the inspiration calendar.
	 * 
	 * @param inspirationCalendarRequest Instance of inspirationCalendarRequest
	 *                                   class (required)
	 * @return LowFareResponse
	 * @throws ApiException If fail to call the API
	 */
	public LowFareResponse inspirationAirCalendar(InspirationCalendarRequest inspirationCalendarRequest)
			throws ApiException {
		ApiResponse<LowFareResponse> resp = inspirationAirCalendarWithHttpInfo(inspirationCalendarRequest);
		// Drops the status code and headers; use inspirationAirCalendarWithHttpInfo to keep them.
		return resp.getData();
	}

	/**
	 * (asynchronously) Requests the best air prices for the inspiration
	 * calendar.
	 * 
	 * @param inspirationCalendarRequest Instance of inspirationCalendarRequest
	 *                                   class (required)
	 * @param callback                   The callback to be executed when the API
	 *                                   call finishes
	 * @return The request call
	 * @throws ApiException If the request lacks the calendar inputs
	 */
	public Call inspirationAirCalendarAsync(InspirationCalendarRequest inspirationCalendarRequest,
			final ResponseCallback<LowFareResponse> callback) throws ApiException {
		// Validation runs before anything is queued, so missing inputs throw here and never reach
		// callback.onFailure.
		Call call = inspirationAirCalendarValidateBeforeCall(inspirationCalendarRequest, null, null);
		// The anonymous TypeToken subclass keeps the generic type at runtime, so Gson knows to
		// decode a LowFareResponse.
		Type localVarReturnType = new com.google.gson.reflect.TypeToken<LowFareResponse>() {
		}.getType();
		// Returns at once; the result or failure arrives later through the callback, and the
		// returned Call can still be cancelled.
		apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiName.DAPI,
				"inspirationAirCalendar");
		return call;
	}

	/* Build call for inspirationAirCalendar */
	public Call inspirationAirCalendarCall(InspirationCalendarRequest requestInspirationCallendarRequest,
			final UpdateListener callback, final RequestProgressListener progestListener) {
		// Only the inner inputs object is sent as the JSON body; the wrapper itself is not
		// serialized.
		Object localVarPostBody = requestInspirationCallendarRequest.getInspirationCalendarInputs();

		// create path
		String localVarPath = "/search/air-best-prices";

		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
		// lang is added to the query only when set, as a single pair from parameterToPair.
		if (requestInspirationCallendarRequest.getLang() != null)
			localVarQueryParams.addAll(apiClient.parameterToPair("lang", requestInspirationCallendarRequest.getLang()));

		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, Object> localVarFormParams = new HashMap<String, Object>();

		final String[] localVarAccepts = {
				"application/json"
		};
		final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
		// If selectHeaderAccept returns null, the Accept header is left out.
		if (localVarAccept != null)
			localVarHeaderParams.put("Accept", localVarAccept);

		final String[] localVarContentTypes = {
				"application/json"
		};
		final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
		localVarHeaderParams.put("Content-Type", localVarContentType);

		// Default host; a request plugin may replace it.
		String baseUrl = DxApiConfig.DAPI_BASE_URL;

		if (requestPlugins != null) {
			// Plugins receive the query pairs, body, base URL and path, but the Accept and
			// Content-Type headers built above are not copied into this Request.
			Request request = new com.dalrotia.dxapi.plugins.Request();
			request.setRequestParamsFromPair(localVarQueryParams);
			request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
			request.setBody(localVarPostBody);
			request.setBaseUrl(baseUrl);
			request.setPath(localVarPath);
			// Each plugin's load() result transforms the output of the previous plugin, so order
			// in the list matters.
			for (RequestPlugin requestPlugin : requestPlugins)
				request = requestPlugin.load().transform(request);
			// A non-empty header map from the plugins replaces the whole header map, so Accept and
			// Content-Type stay only if a plugin sets them.
			if (!request.headerParams.isEmpty()) {
				localVarHeaderParams = request.headerParams;
			}
			// If the plugins leave an empty map, the original query pairs stay, so plugins cannot
			// clear the query this way.
			if (!request.requestParamsMap.isEmpty())
				localVarQueryParams = request.getRequestParams();
			// The collection parameters are rebuilt from scratch: each map entry goes through
			// parameterToPairs with the csv format.
			if (!request.requestParamsList.isEmpty()) {
				localVarCollectionQueryParams.clear();
				for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet())
					localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv",
							entry.getKey(), entry.getValue()));
			}
			// A null body, base URL or path from the plugins keeps the value computed above;
			// plugins cannot remove these.
			if (request.getBody() != null) {
				localVarPostBody = request.getBody();
			}
			if (request.getBaseUrl() != null) {
				baseUrl = request.getBaseUrl();
			}
			if (request.getPath() != null) {
				localVarPath = request.getPath();
			}
		}
		// An empty array, so buildCall gets no authentication scheme names for this endpoint.
		String[] localVarAuthNames = new String[] {};
		return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams,
				localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
	}

	/* Execute inspirationAirCalendar and return the full response */
	public ApiResponse<LowFareResponse> inspirationAirCalendarWithHttpInfo(
			InspirationCalendarRequest inspirationCallendarRequest) throws ApiException {
		// Same validation and call building as the async path, followed by a blocking execute.
		Call call = inspirationAirCalendarValidateBeforeCall(inspirationCallendarRequest, null, null);
		Type localVarReturnType = new com.google.gson.reflect.TypeToken<LowFareResponse>() {
		}.getType();
		return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiName.DAPI,
				"inspirationAirCalendar");
	}

	/**
	 * Set the Api Client
	 * 
	 * @param apiClient
	 */
	public void setApiClient(ApiClient apiClient) {
		// Used by every call built or executed after this point.
		this.apiClient = apiClient;
	}

	/**
	 * Set the collection of replyPlugins
	 * 
	 * @param replyPlugins - Collection of response plugins to be applied
	 */
	public void setReplyPlugins(List<ResponsePlugin> replyPlugins) {
		// Read when a call executes, so the change applies to later calls.
		this.replyPlugins = replyPlugins;
	}

	/**
	 * Set the collection of requestPlugins
	 * 
	 * @param requestPlugins - Collection of request plugins to be applied
	 */
	public void setRequestPlugins(List<RequestPlugin> requestPlugins) {
		// Passing null turns off the request-plugin stage in inspirationAirCalendarCall.
		this.requestPlugins = requestPlugins;
	}

	public InspirationApi(ApiClient apiClient) {
		this.apiClient = apiClient;
	}

	/**
	 * Sets the client and both plugin lists at once.
	 */
	public InspirationApi(ApiClient apiClient, List<RequestPlugin> requestPlugins,
			List<ResponsePlugin> replyPlugins) {
		this.apiClient = apiClient;
		this.requestPlugins = requestPlugins;
		this.replyPlugins = replyPlugins;
	}

	/**
	 * Leaves apiClient unset; call setApiClient before making requests.
	 */
	public InspirationApi(List<RequestPlugin> requestPlugins, List<ResponsePlugin> replyPlugins) {
		this.requestPlugins = requestPlugins;
		this.replyPlugins = replyPlugins;
	}

}
