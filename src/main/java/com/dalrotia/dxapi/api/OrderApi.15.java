package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.Pair2;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.Request;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.model3.FrequentFlyerCard;
import app.model3.ApisDetails;
import app.model3.FrequentFlyerCards;
import app.model3.RetrieveAPISFromOrderRequest;
import app.model3.ContactRetrieveRequest;
import app.model3.ContactsRetrieveRequest;
import app.model3.FoidRetrieveRequest;
import app.model3.FrequentFlyerCardRetrieveRequest;
import app.model3.FrequentFlyerCardsRetrieveRequest;
import app.model3.Contact;
import app.model3.AddFOIDToOrderResponse;
import app.model3.Contacts;

/**
 * Client for read-only order endpoints. Every request is a GET against DxApiConfig.DAPI_BASE_URL,
 * unless a request plugin changes the base URL. Each operation has a builder (…Call), a variant
 * returning the full ApiResponse (…WithHttpInfo), an async variant and a plain variant returning
 * only the body.
 */
public class OrderApi {
    private com.dalrotia.dxapi.invoker.ApiClient apiClient;
    /**
     * When null, the plugin step in every …Call method is skipped entirely. An empty list still
     * builds a Request and reads it back, with no change to the values.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Passed unchanged to every execute/executeAsync call, so reply plugins see each response of
     * this class.
     */
    private List<ResponsePlugin> replyPlugins;


    /**
     * Builds, but does not send, the GET for a traveler's regulatory details. Both orderId and
     * travelerId must be non-null, because toString() is called on each. The two listener
     * parameters are not read here.
     */
    public do_.e_2 retrieveAPISFromOrderCall(RetrieveAPISFromOrderRequest retrieveAPISFromOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}/regulatory-details"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(retrieveAPISFromOrderRequest.getOrderId().toString()))
                .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(retrieveAPISFromOrderRequest.getTravelerId().toString()));

        // query params
        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        // Each optional name or lang filter is added only when non-null, so an unset field adds no
        // query parameter at all.
        if (retrieveAPISFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveAPISFromOrderRequest.getLastName()));

        if (retrieveAPISFromOrderRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", retrieveAPISFromOrderRequest.getFirstName()));

        if (retrieveAPISFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveAPISFromOrderRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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
        // Content-Type is set even though this GET has no body unless a plugin adds one.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String basePath = DxApiConfig.DAPI_BASE_URL;
        Object localVarPostBody = null;
        if (this.requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                // Plugins run in list order, and each one receives the Request returned by the one
                // before it. A plugin whose transform returns something that is not a Request
                // fails here with ClassCastException.
                request = (Request) requestPlugin.load().transform(request);
            }
            // The Request above is built without headers, so headerParams is non-empty only if a
            // plugin added some. In that case it replaces the whole map, and the Accept and
            // Content-Type set earlier are dropped unless the plugin put them back.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            // Query params are replaced only when the plugin result holds at least one. A plugin
            // that empties them gets the original firstName, lastName and lang params back rather
            // than none.
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // Plugin collection params are rebuilt as csv pairs. For example, key "ids" with
            // values [a, b] becomes a single ids=a,b entry rather than two entries.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body from the plugins leaves the body as it was, so a plugin cannot null out
            // a body. The base URL and path below follow the same rule.
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // No auth names are given, so buildCall is asked to apply no authentication scheme. Any
        // credentials must come through headers added by plugins.
        final String[] localVarAuthNames = new String[]{};

        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                localVarCollectionQueryParams,
                localVarPostBody,
                localVarHeaderParams,
                localVarFormParams,
                localVarAuthNames,
                basePath
        );
    }

    public ApiResponse<ApisDetails> retrieveAPISFromOrderWithHttpInfo(RetrieveAPISFromOrderRequest retrieveAPISFromOrderRequest) throws ApiException {
        // Both listeners are passed as null, so no progress or update callbacks fire for
        // synchronous execution.
        do_.e_2 localVarCall = this.retrieveAPISFromOrderValidateBeforeCall(retrieveAPISFromOrderRequest, null,
                null);
        Type localVarReturnType = new TypeToken<ApisDetails>() {
        }.getType();
        // The operation name identifies this call to the reply plugins and to apiClient.execute.
        // Keep it matched to the method.
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveAPISFromOrder");
    }

    /**
     * Returns only the deserialized Contact. Use the WithHttpInfo variant when the status code or
     * headers are needed.
     */
    public Contact retrieveContactFromOrder(ContactRetrieveRequest contactRetrieveRequest) throws ApiException {
        ApiResponse<Contact> localVarResp = retrieveContactFromOrderWithHttpInfo(contactRetrieveRequest);
        return localVarResp.getData();
    }


    /**
     * The request is sent through executeAsync, and the result is delivered to callback. The
     * returned object is the same call that was handed to executeAsync.
     */
    public do_.e_2 retrieveContactFromOrderAsync(ContactRetrieveRequest contactRetrieveRequest, final ResponseCallback<Contact> callback) throws ApiException {
        do_.e_2 localVarCall = retrieveContactFromOrderValidateBeforeCall(contactRetrieveRequest, null, null);
        Type localVarReturnType = new TypeToken<Contact>() {
        }.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveContactFromOrder");
        return localVarCall;
    }

    /**
     * Builds the GET for a single contact. Both orderId and contactId must be non-null.
     */
    public do_.e_2 retrieveContactFromOrderCall(ContactRetrieveRequest contactRetrieveRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts/{contactId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(contactRetrieveRequest.getOrderId().toString()))
                .replaceAll("\\{" + "contactId" + "\\}", apiClient.escapeString(contactRetrieveRequest.getContactId().toString()));

        // query params
        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (contactRetrieveRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", contactRetrieveRequest.getLastName()));

        if (contactRetrieveRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", contactRetrieveRequest.getFirstName()));

        if (contactRetrieveRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", contactRetrieveRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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

        String basePath = DxApiConfig.DAPI_BASE_URL;
        Object localVarPostBody = null;
        // Plugin overrides follow the same rules as in retrieveAPISFromOrderCall. A non-empty
        // header map replaces all headers, and empty or null results keep the values built above.
        if (this.requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                request = (Request) requestPlugin.load().transform(request);
            }
            // Replacing the map here discards the Accept and Content-Type set above unless the
            // plugin restored them.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // No auth scheme is named for this call.
        final String[] localVarAuthNames = new String[]{};

        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                localVarCollectionQueryParams,
                localVarPostBody,
                localVarHeaderParams,
                localVarFormParams,
                localVarAuthNames,
                basePath
        );
    }

    public ApiResponse<Contact> retrieveContactFromOrderWithHttpInfo(ContactRetrieveRequest contactRetrieveRequest) throws ApiException {
        // Listeners are null for the synchronous path.
        do_.e_2 localVarCall = this.retrieveContactFromOrderValidateBeforeCall(contactRetrieveRequest, null,
                null);
        Type localVarReturnType = new TypeToken<Contact>() {
        }.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveContactFromOrder");
    }

    /**
     * Returns only the body. Errors surface as ApiException from the WithHttpInfo call.
     */
    public Contacts retrieveContactsFromOrder(ContactsRetrieveRequest contactsRetrieveRequest) throws ApiException {
        ApiResponse<Contacts> localVarResp = retrieveContactsFromOrderWithHttpInfo(contactsRetrieveRequest);
        return localVarResp.getData();
    }


    /**
     * The same call object is returned after it is handed to executeAsync.
     */
    public do_.e_2 retrieveContactsFromOrderAsync(ContactsRetrieveRequest contactsRetrieveRequest, final ResponseCallback<Contacts> callback) throws ApiException {
        do_.e_2 localVarCall = retrieveContactsFromOrderValidateBeforeCall(contactsRetrieveRequest, null, null);
        Type localVarReturnType = new TypeToken<Contacts>() {
        }.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveContactsFromOrder");
        return localVarCall;
    }

    /**
     * Builds the GET for all contacts of an order. Only orderId is a path variable, and it must be
     * non-null.
     */
    public do_.e_2 retrieveContactsFromOrderCall(ContactsRetrieveRequest contactsRetrieveRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(contactsRetrieveRequest.getOrderId().toString()));

        // query params
        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (contactsRetrieveRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", contactsRetrieveRequest.getLastName()));

        if (contactsRetrieveRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", contactsRetrieveRequest.getFirstName()));

        if (contactsRetrieveRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", contactsRetrieveRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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

        String basePath = DxApiConfig.DAPI_BASE_URL;
        Object localVarPostBody = null;
        // Plugin overrides follow the same rules as in the other …Call methods.
        if (this.requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                request = (Request) requestPlugin.load().transform(request);
            }
            // A non-empty plugin header map replaces every header built above.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            // An empty plugin query map keeps the original filters.
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        final String[] localVarAuthNames = new String[]{};

        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                localVarCollectionQueryParams,
                localVarPostBody,
                localVarHeaderParams,
                localVarFormParams,
                localVarAuthNames,
                basePath
        );
    }

    public ApiResponse<Contacts> retrieveContactsFromOrderWithHttpInfo(ContactsRetrieveRequest contactsRetrieveRequest) throws ApiException {
        do_.e_2 localVarCall = this.retrieveContactsFromOrderValidateBeforeCall(contactsRetrieveRequest, null,
                null);
        Type localVarReturnType = new TypeToken<Contacts>() {
        }.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveContactsFromOrder");
    }

    /**
     * The response body for this retrieval is deserialized as AddFOIDToOrderResponse, as declared
     * by the TypeToken in the WithHttpInfo variant.
     */
    public AddFOIDToOrderResponse retrieveFOIDFromOrder(FoidRetrieveRequest foidRetrieveRequest) throws ApiException {
        ApiResponse<AddFOIDToOrderResponse> localVarResp = retrieveFOIDFromOrderWithHttpInfo(foidRetrieveRequest);
        return localVarResp.getData();
    }


    /**
     * Both the executeAsync call and the callback use the AddFOIDToOrderResponse type.
     */
    public do_.e_2 retrieveFOIDFromOrderAsync(FoidRetrieveRequest foidRetrieveRequest, final ResponseCallback<AddFOIDToOrderResponse> callback) throws ApiException {
        do_.e_2 localVarCall = retrieveFOIDFromOrderValidateBeforeCall(foidRetrieveRequest, null, null);
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>() {
        }.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveFOIDFromOrder");
        return localVarCall;
    }

    /**
     * Builds the GET for the form-of-identification details of an order. orderId must be non-null.
     */
    public do_.e_2 retrieveFOIDFromOrderCall(FoidRetrieveRequest foidRetrieveRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/form-of-identification-details"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(foidRetrieveRequest.getOrderId().toString()));

        // query params
        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (foidRetrieveRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", foidRetrieveRequest.getLastName()));

        if (foidRetrieveRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", foidRetrieveRequest.getFirstName()));

        if (foidRetrieveRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", foidRetrieveRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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

        String basePath = DxApiConfig.DAPI_BASE_URL;
        Object localVarPostBody = null;
        // Plugin overrides follow the same rules as in the other …Call methods.
        if (this.requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                request = (Request) requestPlugin.load().transform(request);
            }
            // A non-empty plugin header map replaces every header built above.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        final String[] localVarAuthNames = new String[]{};

        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                localVarCollectionQueryParams,
                localVarPostBody,
                localVarHeaderParams,
                localVarFormParams,
                localVarAuthNames,
                basePath
        );
    }

    public ApiResponse<AddFOIDToOrderResponse> retrieveFOIDFromOrderWithHttpInfo(FoidRetrieveRequest foidRetrieveRequest) throws ApiException {
        do_.e_2 localVarCall = this.retrieveFOIDFromOrderValidateBeforeCall(foidRetrieveRequest, null,
                null);
        // This type must match the callback type used by retrieveFOIDFromOrderAsync, so that both
        // paths deserialize the same way.
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>() {
        }.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveFOIDFromOrder");
    }

    /**
     * Returns only the deserialized card.
     */
    public FrequentFlyerCard retrieveFrequentFlyerCardFromOrder(FrequentFlyerCardRetrieveRequest frequentFlyerCardRetrieveRequest) throws ApiException {
        ApiResponse<FrequentFlyerCard> localVarResp = retrieveFrequentFlyerCardFromOrderWithHttpInfo(frequentFlyerCardRetrieveRequest);
        return localVarResp.getData();
    }


    /**
     * The same call object is returned after it is handed to executeAsync.
     */
    public do_.e_2 retrieveFrequentFlyerCardFromOrderAsync(FrequentFlyerCardRetrieveRequest frequentFlyerCardRetrieveRequest, final ResponseCallback<FrequentFlyerCard> callback) throws ApiException {
        do_.e_2 localVarCall = retrieveFrequentFlyerCardFromOrderValidateBeforeCall(frequentFlyerCardRetrieveRequest, null, null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCard>() {
        }.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveFrequentFlyerCardFromOrder");
        return localVarCall;
    }

    /**
     * Builds the GET for one frequent flyer card. Both orderId and frequentFlyerCardId must be
     * non-null.
     */
    public do_.e_2 retrieveFrequentFlyerCardFromOrderCall(FrequentFlyerCardRetrieveRequest frequentFlyerCardRetrieveRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/frequent-flyer-cards/{frequentFlyerCardId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(frequentFlyerCardRetrieveRequest.getOrderId().toString()))
                .replaceAll("\\{" + "frequentFlyerCardId" + "\\}", apiClient.escapeString(frequentFlyerCardRetrieveRequest.getFrequentFlyerCardId().toString()));

        // query params
        List<Pair2> localVarQueryParams = new ArrayList<>();
        List<Pair2> localVarCollectionQueryParams = new ArrayList<>();

        if (frequentFlyerCardRetrieveRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", frequentFlyerCardRetrieveRequest.getLastName()));

        if (frequentFlyerCardRetrieveRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", frequentFlyerCardRetrieveRequest.getFirstName()));

        if (frequentFlyerCardRetrieveRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", frequentFlyerCardRetrieveRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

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

        String basePath = DxApiConfig.DAPI_BASE_URL;
        Object localVarPostBody = null;
        // Plugin overrides follow the same rules as in the other …Call methods.
        if (this.requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                request = (Request) requestPlugin.load().transform(request);
            }
            // A non-empty plugin header map replaces every header built above.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        final String[] localVarAuthNames = new String[]{};

        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                localVarCollectionQueryParams,
                localVarPostBody,
                localVarHeaderParams,
                localVarFormParams,
                localVarAuthNames,
                basePath
        );
    }

    public ApiResponse<FrequentFlyerCard> retrieveFrequentFlyerCardFromOrderWithHttpInfo(FrequentFlyerCardRetrieveRequest frequentFlyerCardRetrieveRequest) throws ApiException {
        do_.e_2 localVarCall = this.retrieveFrequentFlyerCardFromOrderValidateBeforeCall(frequentFlyerCardRetrieveRequest, null,
                null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCard>() {
        }.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveFrequentFlyerCardFromOrder");
    }

    /**
     * Returns only the body of the list response.
     */
    public FrequentFlyerCards retrieveFrequentFlyerCardsFromOrder(FrequentFlyerCardsRetrieveRequest frequentFlyerCardsRetrieveRequest) throws ApiException {
        ApiResponse<FrequentFlyerCards> localVarResp = retrieveFrequentFlyerCardsFromOrderWithHttpInfo(frequentFlyerCardsRetrieveRequest);
        return localVarResp.getData();
    }

}
