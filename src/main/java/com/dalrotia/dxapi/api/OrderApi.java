package com.dalrotia.dxapi.api;

import app.model3.AddContactsToOrderRequest;
import app.model3.AddFOIDToOrderRequest;
import app.model3.AddFrequentFlyerCardsToOrderRequest;
import app.model3.AddHotelsToOrderRequest;
import app.model3.AddInsurancesToOrderRequest;
import app.model3.AddOtherServiceInformationsToOrderRequest;
import app.model3.AddRemarksToOrderRequest;
import app.model3.AddSeatsToOrderRequest;
import app.model3.AddServicesToOrderRequest;
import app.model3.AddSpecialKeywordsToOrderRequest;
import app.model3.AddSpecialServiceRequestsToOrderRequest;
import app.model3.AcknowledgeRequest;
import app.model3.AirBoundExchangesConfirmationRequest;
import app.model3.AlternativeOfferConfirmationJobRequest;
import app.model3.CancelAndRefundOrderRequest;
import app.model3.CancelHotelsRequest;
import app.model3.CancelOrderRequest;
import app.model3.CheckHotelExchangeEligibilityRequest;
import app.model3.CheckHotelRefundEligibilityRequest;
import app.model3.CheckInsuranceExchangeEligibilityRequest;
import app.model3.ConfirmAlternativeOfferRequest;
import app.model3.ConfirmOrderChangesPaymentRecordsRequest;
import app.model3.ConfirmPaymentRecordsRequest;
import app.model3.CreateOrderChangesPaymentRecordsRequest;
import app.model3.CreateOrderRequest;
import app.model3.DeleteApisFromOrderRequest;
import app.model3.DeleteContactFromOrderRequest;
import app.model3.DeleteContactsRequest;
import app.model3.DeleteFoidRequest;
import app.model3.DeleteFrequentFlyerCardRequest;
import app.model3.DeleteFrequentFlyerCardsRequest;
import app.model3.DeleteHotelsRequest;
import app.model3.PaymentRecordsRequest;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.DefaultClientHolder;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.dalrotia.dxapi.plugins.ResponsePlugin;
import java.util.List;
import app.model3.AlternativeOfferConfirmationJobRequest2;
import app.model3.ContactRetrieveRequest;
import app.model3.ContactsRetrieveRequest;
import app.model3.DeleteInsurancesFromOrderRequest;
import app.model3.DeleteOtherServiceInformationFromOrderRequest;
import app.model3.DeleteOtherServiceInformationsFromOrderRequest;
import app.model3.DeletePaymentRecordsRequest;
import app.model3.DeleteRemarkFromOrderRequest;
import app.model3.DeleteRemarksFromOrderRequest;
import app.model3.DeleteSeatFromOrderRequest;
import app.model3.DeleteSeatsFromOrderRequest;
import app.model3.DeleteServiceFromOrderRequest;
import app.model3.DeleteServicesFromOrderRequest;
import app.model3.DeleteSpecialKeywordFromOrderRequest;
import app.model3.DeleteSpecialKeywordsFromOrderRequest;
import app.model3.DeleteSpecialServiceRequestFromOrderRequest;
import app.model3.DeleteSpecialServiceRequestsFromOrderRequest;
import app.model3.ExchangeHotelsInOrderRequest;
import app.model3.ExchangeInsurancesInOrderRequest;
import app.model3.FoidRetrieveRequest;
import app.model3.FrequentFlyerCardRetrieveRequest;
import app.model3.FrequentFlyerCardsRetrieveRequest;
import app.model3.FrequentFlyerPnrRequest;
import app.model3.GetOrderEligibilitiesRequest;
import app.model3.IssueTravelDocumentsRequest;
import app.model3.PatchOrderTravelerRequest;
import app.model3.PatchOrderTravelersRequest;
import app.model3.ReplaceTicketingArrangementsRequest;
import app.model3.RepriceOrderRequest;
import app.model3.RetrieveAPISFromOrderRequest;
import app.model3.RetrieveOrderChangeRequest;
import app.model3.RetrieveOrderRequest;
import app.model3.RetrieveOtherServiceInformationFromOrderRequest;
import app.model3.RetrieveOtherServiceInformationsFromOrderRequest;
import app.model3.RetrieveRemarkFromOrderRequest;
import app.model3.RetrieveRemarksFromOrderRequest;
import app.model3.RetrieveSeatFromOrderRequest;
import app.model3.RetrieveSeatsFromOrderRequest;
import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.DxApiConfig;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.Pair;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import app.model3.AcknowledgeResponse;
import app.model3.AddApisToOrderRequest;
import app.model3.ApisDetails;
import app.model3.Contacts;
import app.model3.RetrieveServiceRequest;
import app.model3.RetrieveServicesFromOrderRequest;
import app.model3.RetrieveSpecialKeywordRequest;
import app.model3.RetrieveSpecialKeywordsRequest;
import app.model3.RetrieveSpecialServiceRequestRequest;
import app.model3.RetrieveSpecialServiceRequestsRequest;
import app.model3.RetrieveTravelDocumentRequest;
import app.model3.RetrieveTravelDocumentsRequest;
import app.model3.RetrieveTravelersFromOrderRequest;
import app.model3.RetrieveTravelersRequest;
import app.model3.UpdateContactInOrderRequest;
import app.model3.UpdateContactsInOrderRequest;
import app.model3.UpdateOtherServiceInformationInOrderRequest;
import app.model3.UpdateOtherServiceInformationsInOrderRequest;
import app.model3.UpdateRemarkInOrderRequest;
import app.model3.UpdateRemarksInOrderRequest;
import com.dalrotia.dxapi.plugins.Request;
import app.model3.AddFOIDToOrderResponse;
import app.model3.AddFrequentFlyerCardsToOrderResponse;
import app.model3.AddHotelsToOrderResponse;
import app.model3.AddInsurancesToOrderResponse;
import app.model3.AddOtherServiceInformationsToOrderResponse;
import app.model3.RemarksListReply;
import app.model3.AddSeatsToOrderResponse;
import app.model3.AddServicesToOrderResponse;
import app.model3.AddSpecialKeywordsToOrderResponse;
import app.model3.OrdersListReply;
import app.model3.SpecialServiceRequestsListReply;
import app.model3.HotelExchangeEligibilityResponse;
import app.model3.HotelRefundEligibilityResponse;
import app.model3.OrderCancellationResponse;
import app.model3.AlternativeOfferConfirmationResponse;
import app.model3.ConfirmAlternativeOfferResponse;
import app.model3.InsuranceExchangeEligibilityResponse;
import app.model3.PaymentRecordsReply;
import okhttp3.Call;
import app.model3.ExchangeHotelsInOrderResponse;
import app.model3.AlternativeOfferConfirmationJob;
import app.model3.OrderEligibilitiesResponse;
import app.model3.ExchangeInsurancesInOrderResponse;
import app.model3.FfPnrResponse;
import app.model3.ReplaceTicketingArrangementsResponse;
import app.model3.IssueTravelDocumentsResponse;
import app.model3.PatchOrderTravelerResponse;
import app.model3.PatchOrderTravelersResponse;
import app.model3.OrderResponse;
import app.model3.FrequentFlyerCard;
import app.model3.FrequentFlyerCards;
import app.model3.Contact;
import app.model3.RemarkDetails;
import app.model3.OtherServiceInformationReply;
import app.model3.OrderChangeResponse;
import app.model3.SeatDetails;
import app.model3.ServiceDetails;
import app.model3.SpecialKeywordResponse;
import app.model3.SpecialServiceRequestResponse;
import app.model3.TravelDocument;
import static com.dalrotia.dxapi.ApiName.DAPI;

/**
 * Client for order operations. Each private ...ValidateBeforeCall method checks the request's
 * required fields for null, in a fixed order, and only then hands the same request and listeners
 * to the matching ...Call method. A call object is therefore never built for a request that fails
 * a check.
 */
public class OrderApi {
    /**
     * Client used by this instance. The no-argument constructor fills it from DefaultClientHolder
     * at construction time, so a later change to the default does not reach an existing instance
     * through that path.
     */
    private ApiClient apiClient;
    /**
     * Plugins for outgoing requests, held per instance.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Plugins for replies, held per instance, separate from the request plugins.
     */
    private List<ResponsePlugin> replyPlugins;

    public OrderApi() {
        // Delegates to the one-argument constructor with the process-wide default client. Set that
        // default before creating this object with this constructor.
        this(DefaultClientHolder.getDefaultApiClient());
    }

    /**
     * Build call for acknowledge
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call acknowledgeValidateBeforeCall(AcknowledgeRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Checks run in declaration order and stop at the first null, so a request with
            // several null fields reports only the order id. The request itself is dereferenced
            // without a guard, so a null request fails here with a NullPointerException rather
            // than an ApiException. Only null is rejected; an empty id passes and is sent on.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling acknowledge(Async)");
        }
        // verify the required parameter 'request.getAcknowledgeRequest()' is set
        if (request.getAcknowledgeRequest() == null) {
            // Rejected here before any call is built. The message names the public operation with
            // "(Async)" so the same text serves both calling styles; keep the operation name in
            // step if the method is renamed.
            throw new ApiException("Missing the required parameter 'request.getAcknowledgeRequest()' when calling acknowledge(Async)");
        }
        
        
        // Reached only when both required fields are non-null. The listeners are passed through
        // unchecked, so either may be null at this point.
        Call call = acknowledgeCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addAPISToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addAPISToOrderValidateBeforeCall(AddApisToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // First of three checks: order id, then traveler id, then body. With more than one
            // null field, the message always names the order id.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addAPISToOrder(Async)");
        }
        // verify the required parameter 'request.getTravelerId()' is set
        if (request.getTravelerId() == null) {
            // Traveler id is required only for the per-traveler operations (this one and
            // deleteAPISFromOrder); other add operations check just order id and body.
            throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling addAPISToOrder(Async)");
        }
        // verify the required parameter 'request.getPostAPISBody()' is set
        if (request.getPostAPISBody() == null) {
            // Body is checked last, so a request lacking both traveler id and body reports the
            // traveler id.
            throw new ApiException("Missing the required parameter 'request.getPostAPISBody()' when calling addAPISToOrder(Async)");
        }
        
        
        // Only reached when order id, traveler id and body are all non-null.
        Call call = addAPISToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addContactsToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addContactsToOrderValidateBeforeCall(AddContactsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the body; a request with both null reports the order id.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addContactsToOrder(Async)");
        }
        // verify the required parameter 'request.getPostContactsBody()' is set
        if (request.getPostContactsBody() == null) {
            // A non-null but empty body passes this check.
            throw new ApiException("Missing the required parameter 'request.getPostContactsBody()' when calling addContactsToOrder(Async)");
        }
        
        
        // Only reached when order id and body are both non-null.
        Call call = addContactsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addFOIDToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addFOIDToOrderValidateBeforeCall(AddFOIDToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the body; a request with both null reports the order id.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addFOIDToOrder(Async)");
        }
        // verify the required parameter 'request.getPostFOIDBody()' is set
        if (request.getPostFOIDBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostFOIDBody()' when calling addFOIDToOrder(Async)");
        }
        
        
        Call call = addFOIDToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addFrequentFlyerCardsToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addFrequentFlyerCardsToOrderValidateBeforeCall(AddFrequentFlyerCardsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the card body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addFrequentFlyerCardsToOrder(Async)");
        }
        // verify the required parameter 'request.getPostFrequentFlyerCardsBody()' is set
        if (request.getPostFrequentFlyerCardsBody() == null) {
            // A non-null body with no cards passes this check.
            throw new ApiException("Missing the required parameter 'request.getPostFrequentFlyerCardsBody()' when calling addFrequentFlyerCardsToOrder(Async)");
        }
        
        
        Call call = addFrequentFlyerCardsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addHotelsToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addHotelsToOrderValidateBeforeCall(AddHotelsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the hotels body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addHotelsToOrder(Async)");
        }
        // verify the required parameter 'request.getPostHotelsBody()' is set
        if (request.getPostHotelsBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostHotelsBody()' when calling addHotelsToOrder(Async)");
        }
        
        
        Call call = addHotelsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addInsurancesToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addInsurancesToOrderValidateBeforeCall(AddInsurancesToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addInsurancesToOrder(Async)");
        }
        // verify the required parameter 'request.getPostInsurancesBody()' is set
        if (request.getPostInsurancesBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostInsurancesBody()' when calling addInsurancesToOrder(Async)");
        }
        
        
        Call call = addInsurancesToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addOtherServiceInformationsToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addOtherServiceInformationsToOrderValidateBeforeCall(AddOtherServiceInformationsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addOtherServiceInformationsToOrder(Async)");
        }
        // verify the required parameter 'request.getPostOtherServiceInformationsBody()' is set
        if (request.getPostOtherServiceInformationsBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostOtherServiceInformationsBody()' when calling addOtherServiceInformationsToOrder(Async)");
        }
        
        Call call = addOtherServiceInformationsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addRemarksToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addRemarksToOrderValidateBeforeCall(AddRemarksToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the remarks body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addRemarksToOrder(Async)");
        }
        // verify the required parameter 'request.getPostRemarksBody()' is set
        if (request.getPostRemarksBody() == null) {
            // A non-null body with no remarks passes this check.
            throw new ApiException("Missing the required parameter 'request.getPostRemarksBody()' when calling addRemarksToOrder(Async)");
        }
        
        
        Call call = addRemarksToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addSeatsToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addSeatsToOrderValidateBeforeCall(AddSeatsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the seats body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSeatsToOrder(Async)");
        }
        // verify the required parameter 'request.getPostOrderSeatsBody()' is set
        if (request.getPostOrderSeatsBody() == null) {
            // Only null is rejected; the seat entries are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostOrderSeatsBody()' when calling addSeatsToOrder(Async)");
        }
        
        
        Call call = addSeatsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addServicesToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addServicesToOrderValidateBeforeCall(AddServicesToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the services body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addServicesToOrder(Async)");
        }
        // verify the required parameter 'request.getPostOrderServicesBody()' is set
        if (request.getPostOrderServicesBody() == null) {
            // Only null is rejected; the service entries are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostOrderServicesBody()' when calling addServicesToOrder(Async)");
        }
        
        
        Call call = addServicesToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addSpecialKeywordsToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addSpecialKeywordsToOrderValidateBeforeCall(AddSpecialKeywordsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the keywords body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSpecialKeywordsToOrder(Async)");
        }
        // verify the required parameter 'request.getPostSpecialKeywordsBody()' is set
        if (request.getPostSpecialKeywordsBody() == null) {
            // Only null is rejected; the keyword entries are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostSpecialKeywordsBody()' when calling addSpecialKeywordsToOrder(Async)");
        }
        
        
        Call call = addSpecialKeywordsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addSpecialServiceRequestsToOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call addSpecialServiceRequestsToOrderValidateBeforeCall(AddSpecialServiceRequestsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSpecialServiceRequestsToOrder(Async)");
        }
        // verify the required parameter 'request.getPostSpecialServiceRequestsBody()' is set
        if (request.getPostSpecialServiceRequestsBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostSpecialServiceRequestsBody()' when calling addSpecialServiceRequestsToOrder(Async)");
        }
        
        
        Call call = addSpecialServiceRequestsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for airBoundExchangesConfirmation
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call airBoundExchangesConfirmationValidateBeforeCall(AirBoundExchangesConfirmationRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the confirmation body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling airBoundExchangesConfirmation(Async)");
        }
        // verify the required parameter 'request.getAirBoundExchangesConfirmationBody()' is set
        if (request.getAirBoundExchangesConfirmationBody() == null) {
            // Only null is rejected; the confirmation body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getAirBoundExchangesConfirmationBody()' when calling airBoundExchangesConfirmation(Async)");
        }
        
        
        Call call = airBoundExchangesConfirmationCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for cancelAndRefundOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call cancelAndRefundOrderValidateBeforeCall(CancelAndRefundOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is the only required field for this operation; every other field of the
            // request may be null.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelAndRefundOrder(Async)");
        }
        
        // Built with the order id alone as its precondition.
        Call call = cancelAndRefundOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for cancelHotelsFromOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call cancelHotelsFromOrderValidateBeforeCall(CancelHotelsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is the only required field here. Unlike deleteHotelsFromOrder, no list of
            // hotel ids is required.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelHotelsFromOrder(Async)");
        }
        
        // Built with the order id alone as its precondition.
        Call call = cancelHotelsFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for cancelOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call cancelOrderValidateBeforeCall(CancelOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is the only required field for this operation.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelOrder(Async)");
        }
        
        // Built with the order id alone as its precondition.
        Call call = cancelOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for checkHotelExchangeEligibility
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call checkHotelExchangeEligibilityValidateBeforeCall(CheckHotelExchangeEligibilityRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the exchange body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkHotelExchangeEligibility(Async)");
        }
        // verify the required parameter 'request.getPostHotelsExchangeBody()' is set
        if (request.getPostHotelsExchangeBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostHotelsExchangeBody()' when calling checkHotelExchangeEligibility(Async)");
        }
        
        
        Call call = checkHotelExchangeEligibilityCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for checkHotelRefundEligibility
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call checkHotelRefundEligibilityValidateBeforeCall(CheckHotelRefundEligibilityRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the refund body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkHotelRefundEligibility(Async)");
        }
        // verify the required parameter 'request.getPostHotelsInformativeRefundBody()' is set
        if (request.getPostHotelsInformativeRefundBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostHotelsInformativeRefundBody()' when calling checkHotelRefundEligibility(Async)");
        }
        
        
        Call call = checkHotelRefundEligibilityCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for checkInsuranceExchangeEligibility
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call checkInsuranceExchangeEligibilityValidateBeforeCall(CheckInsuranceExchangeEligibilityRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the exchange body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkInsuranceExchangeEligibility(Async)");
        }
        // verify the required parameter 'request.getPostInsurancesExchangeBody()' is set
        if (request.getPostInsurancesExchangeBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getPostInsurancesExchangeBody()' when calling checkInsuranceExchangeEligibility(Async)");
        }
        
        
        Call call = checkInsuranceExchangeEligibilityCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for confirmAlternativeOffer
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call confirmAlternativeOfferValidateBeforeCall(ConfirmAlternativeOfferRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Same two required fields as createAsynchronousJobForAlternativeOfferConfirmation,
            // but the messages name this operation.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling confirmAlternativeOffer(Async)");
        }
        // verify the required parameter 'request.getAlternativeOfferConfirmationRequest()' is set
        if (request.getAlternativeOfferConfirmationRequest() == null) {
            // Only null is rejected; the nested request's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getAlternativeOfferConfirmationRequest()' when calling confirmAlternativeOffer(Async)");
        }
        
        
        Call call = confirmAlternativeOfferCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for confirmOrderChangesPaymentRecords
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call confirmOrderChangesPaymentRecordsValidateBeforeCall(ConfirmOrderChangesPaymentRecordsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Three checks in order: order id, change id, body. The first null found is the one
            // reported.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling confirmOrderChangesPaymentRecords(Async)");
        }
        // verify the required parameter 'request.getOrderChangeId()' is set
        if (request.getOrderChangeId() == null) {
            // The change id is required for both change-level payment-record operations, confirm
            // and create.
            throw new ApiException("Missing the required parameter 'request.getOrderChangeId()' when calling confirmOrderChangesPaymentRecords(Async)");
        }
        // verify the required parameter 'request.getConfirmPaymentRecordsBody()' is set
        if (request.getConfirmPaymentRecordsBody() == null) {
            // Checked last, so a request lacking both change id and body reports the change id.
            throw new ApiException("Missing the required parameter 'request.getConfirmPaymentRecordsBody()' when calling confirmOrderChangesPaymentRecords(Async)");
        }
        
        // Only reached when all three required fields are non-null.
        Call call = confirmOrderChangesPaymentRecordsCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for confirmPaymentRecords
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call confirmPaymentRecordsValidateBeforeCall(ConfirmPaymentRecordsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // The order-level variant: no change id is required, unlike
            // confirmOrderChangesPaymentRecords.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling confirmPaymentRecords(Async)");
        }
        // verify the required parameter 'request.getConfirmPaymentRecordsBody()' is set
        if (request.getConfirmPaymentRecordsBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getConfirmPaymentRecordsBody()' when calling confirmPaymentRecords(Async)");
        }
        
        
        Call call = confirmPaymentRecordsCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for createAsynchronousJobForAlternativeOfferConfirmation
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(AlternativeOfferConfirmationJobRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Same checks as confirmAlternativeOffer; only the operation named in the messages
            // differs.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling createAsynchronousJobForAlternativeOfferConfirmation(Async)");
        }
        // verify the required parameter 'request.getAlternativeOfferConfirmationRequest()' is set
        if (request.getAlternativeOfferConfirmationRequest() == null) {
            // Only null is rejected; the nested request's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getAlternativeOfferConfirmationRequest()' when calling createAsynchronousJobForAlternativeOfferConfirmation(Async)");
        }
        
        
        Call call = createAsynchronousJobForAlternativeOfferConfirmationCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for createOrderChangesPaymentRecords
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call createOrderChangesPaymentRecordsValidateBeforeCall(CreateOrderChangesPaymentRecordsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id, then change id, then body; the first null found is the one reported.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling createOrderChangesPaymentRecords(Async)");
        }
        // verify the required parameter 'request.getOrderChangeId()' is set
        if (request.getOrderChangeId() == null) {
            // Required here, while createPaymentRecords on the whole order does not check a change
            // id.
            throw new ApiException("Missing the required parameter 'request.getOrderChangeId()' when calling createOrderChangesPaymentRecords(Async)");
        }
        // verify the required parameter 'request.getCreatePaymentRecordsBody()' is set
        if (request.getCreatePaymentRecordsBody() == null) {
            // Checked last of the three.
            throw new ApiException("Missing the required parameter 'request.getCreatePaymentRecordsBody()' when calling createOrderChangesPaymentRecords(Async)");
        }
        
        
        Call call = createOrderChangesPaymentRecordsCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for createOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call createOrderValidateBeforeCall(CreateOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getCartId()' is set
        if (request.getCartId() == null) {
            // The only operation here keyed by cart id instead of order id; the order id is not
            // checked because the order is what this operation creates.
            throw new ApiException("Missing the required parameter 'request.getCartId()' when calling createOrder(Async)");
        }
        
        // Built with the cart id alone as its precondition.
        Call call = createOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for createPaymentRecords
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call createPaymentRecordsValidateBeforeCall(PaymentRecordsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the body.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling createPaymentRecords(Async)");
        }
        // verify the required parameter 'request.getCreatePaymentRecordsBody()' is set
        if (request.getCreatePaymentRecordsBody() == null) {
            // Only null is rejected; the body's contents are not inspected here.
            throw new ApiException("Missing the required parameter 'request.getCreatePaymentRecordsBody()' when calling createPaymentRecords(Async)");
        }
        
        
        Call call = createPaymentRecordsCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteAPISFromOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call deleteAPISFromOrderValidateBeforeCall(DeleteApisFromOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id, then traveler id, then detail ids; the first null found is the one
            // reported.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteAPISFromOrder(Async)");
        }
        // verify the required parameter 'request.getTravelerId()' is set
        if (request.getTravelerId() == null) {
            // Traveler id is required here as it is in addAPISToOrder.
            throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling deleteAPISFromOrder(Async)");
        }
        // verify the required parameter 'request.getRegulatoryApisDetailIds()' is set
        if (request.getRegulatoryApisDetailIds() == null) {
            // Only null is rejected; an empty id collection passes this check.
            throw new ApiException("Missing the required parameter 'request.getRegulatoryApisDetailIds()' when calling deleteAPISFromOrder(Async)");
        }
        
        
        Call call = deleteAPISFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteContactFromOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call deleteContactFromOrderValidateBeforeCall(DeleteContactFromOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Single-contact variant: one contact id is required, not a collection.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteContactFromOrder(Async)");
        }
        // verify the required parameter 'request.getContactId()' is set
        if (request.getContactId() == null) {
            // Only null is rejected; an empty id passes this check.
            throw new ApiException("Missing the required parameter 'request.getContactId()' when calling deleteContactFromOrder(Async)");
        }
        
        
        Call call = deleteContactFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteContactsFromOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call deleteContactsFromOrderValidateBeforeCall(DeleteContactsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Multi-contact variant: a collection of ids is required.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteContactsFromOrder(Async)");
        }
        // verify the required parameter 'request.getContactIds()' is set
        if (request.getContactIds() == null) {
            // A non-null empty collection passes this check.
            throw new ApiException("Missing the required parameter 'request.getContactIds()' when calling deleteContactsFromOrder(Async)");
        }
        
        
        Call call = deleteContactsFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteFOIDFromOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call deleteFOIDFromOrderValidateBeforeCall(DeleteFoidRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is checked before the detail ids.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFOIDFromOrder(Async)");
        }
        // verify the required parameter 'request.getFormOfIdentificationDetailIds()' is set
        if (request.getFormOfIdentificationDetailIds() == null) {
            // A non-null empty collection passes this check.
            throw new ApiException("Missing the required parameter 'request.getFormOfIdentificationDetailIds()' when calling deleteFOIDFromOrder(Async)");
        }
        
        
        Call call = deleteFOIDFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteFrequentFlyerCardFromOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call deleteFrequentFlyerCardFromOrderValidateBeforeCall(DeleteFrequentFlyerCardRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Single-card variant: one card id is required.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFrequentFlyerCardFromOrder(Async)");
        }
        // verify the required parameter 'request.getFrequentFlyerCardId()' is set
        if (request.getFrequentFlyerCardId() == null) {
            // Only null is rejected; an empty id passes this check.
            throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardId()' when calling deleteFrequentFlyerCardFromOrder(Async)");
        }
        
        
        Call call = deleteFrequentFlyerCardFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteFrequentFlyerCardsFromOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    private Call deleteFrequentFlyerCardsFromOrderValidateBeforeCall(DeleteFrequentFlyerCardsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Multi-card variant: a collection of card ids is required.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFrequentFlyerCardsFromOrder(Async)");
        }
        // verify the required parameter 'request.getFrequentFlyerCardsIds()' is set
        if (request.getFrequentFlyerCardsIds() == null) {
            // A non-null empty collection passes this check.
            throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardsIds()' when calling deleteFrequentFlyerCardsFromOrder(Async)");
        }
        
        
        Call call = deleteFrequentFlyerCardsFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteHotelsFromOrder
     *
     * @param request
     * @return Call
     * @throws ApiException
     */
    @Deprecated
    private Call deleteHotelsFromOrderValidateBeforeCall(DeleteHotelsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Marked @Deprecated; cancelHotelsFromOrder takes the same order id and does not
            // require ids.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteHotelsFromOrder(Async)");
        }
        // verify the required parameter 'request.getIds()' is set
        if (request.getIds() == null) {
            // Only null is rejected; an empty id collection passes this check.
            throw new ApiException("Missing the required parameter 'request.getIds()' when calling deleteHotelsFromOrder(Async)");
        }
        
        // Only reached when order id and ids are both non-null.
        Call call = deleteHotelsFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /*
     * Each ValidateBeforeCall method checks the required request fields for one operation and only
     * then builds the Call, so a missing value fails here before any call object exists. Every
     * check tests for null only: an empty string or an empty id list passes and goes into the call
     * unchanged. A null request is not checked either and fails on its first getter with a
     * NullPointerException instead of an ApiException.
     */

  /**
   * This method declares no checked exception, unlike its siblings. The whole body sits in one try
   * block, so callers see whatever rethrow produces, both for the missing orderId and for anything
   * retrieveOrderCall throws.
   */
  private Call retrieveOrderValidateBeforeCall(RetrieveOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) {
    // the checked ApiException is rethrown without being declared
    try {
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        // This ApiException is caught by the catch below and passed to rethrow, so it leaves
        // through the same path as any failure from building the call.
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOrder(Async)");
      }

      // This runs only after the orderId check, so the call is never built for a request without
      // an order id.
      Call call = retrieveOrderCall(request, updateListener, progressListener);
      return call;
    } catch (Throwable throwable) {
      // The catch takes every Throwable, including a NullPointerException from a null request and
      // any error from retrieveOrderCall, and sends each one through rethrow. Narrowing the catch
      // would change what callers can receive from this method.
      throw rethrow(throwable);
    }
  }

  /**
   * Throws the given throwable as it is, checked or not, without declaring it.
   */
  private static RuntimeException rethrow(Throwable throwable) {
    return OrderApi.<RuntimeException>throwAs(throwable);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T throwAs(Throwable throwable) throws T {
    throw (T) throwable;
  }


  /**
   * This is the only method here with no required-field check, so every FrequentFlyerPnrRequest
   * goes straight to getListOfOrderPreviewsCall. A null request is passed on as is.
   */
  private Call getListOfOrderPreviewsValidateBeforeCall(FrequentFlyerPnrRequest request, UpdateListener updateListener, RequestProgressListener progressListener) {
    
    
    Call call = getListOfOrderPreviewsCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and targetAction must be non-null. The checks run in this order, so when both are
   * missing only the orderId message is reported.
   */
  private Call getOrderEligibilitiesValidateBeforeCall(GetOrderEligibilitiesRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling getOrderEligibilities(Async)");
      }
    
    
      // verify the required parameter 'request.getTargetAction()' is set
      if (request.getTargetAction() == null) {
        throw new ApiException("Missing the required parameter 'request.getTargetAction()' when calling getOrderEligibilities(Async)");
      }
    
    
    Call call = getOrderEligibilitiesCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and the job id must be non-null. The checks run in order, so the first missing
   * one is the one reported.
   */
  private Call getAlternativeOfferConfirmationJobValidateBeforeCall(AlternativeOfferConfirmationJobRequest2 request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling getAlternativeOfferConfirmationJob(Async)");
      }
    
    
      // verify the required parameter 'request.getAlternativeOfferConfirmationJobId()' is set
      if (request.getAlternativeOfferConfirmationJobId() == null) {
        throw new ApiException("Missing the required parameter 'request.getAlternativeOfferConfirmationJobId()' when calling getAlternativeOfferConfirmationJob(Async)");
      }
    
    
    Call call = getAlternativeOfferConfirmationJobCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-remark delete needs orderId and remarkId, checked in that order.
   */
  private Call deleteRemarkFromOrderValidateBeforeCall(DeleteRemarkFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteRemarkFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getRemarkId()' is set
      if (request.getRemarkId() == null) {
        throw new ApiException("Missing the required parameter 'request.getRemarkId()' when calling deleteRemarkFromOrder(Async)");
      }
    
    
    Call call = deleteRemarkFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * A non-null remarkIds value passes even when it is empty, so an empty collection still reaches
   * deleteRemarksFromOrderCall.
   */
  private Call deleteRemarksFromOrderValidateBeforeCall(DeleteRemarksFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteRemarksFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getRemarkIds()' is set
      if (request.getRemarkIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getRemarkIds()' when calling deleteRemarksFromOrder(Async)");
      }
    
    
    Call call = deleteRemarksFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-remark retrieve needs the same two ids as the single-remark delete.
   */
  private Call retrieveRemarkFromOrderValidateBeforeCall(RetrieveRemarkFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveRemarkFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getRemarkId()' is set
      if (request.getRemarkId() == null) {
        throw new ApiException("Missing the required parameter 'request.getRemarkId()' when calling retrieveRemarkFromOrder(Async)");
      }
    
    
    Call call = retrieveRemarkFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId; no remark id is checked.
   */
  private Call retrieveRemarksFromOrderValidateBeforeCall(RetrieveRemarksFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveRemarksFromOrder(Async)");
      }
    
    
    Call call = retrieveRemarksFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-seat delete needs orderId and seatId, checked in that order.
   */
  private Call deleteSeatFromOrderValidateBeforeCall(DeleteSeatFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSeatFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSeatId()' is set
      if (request.getSeatId() == null) {
        throw new ApiException("Missing the required parameter 'request.getSeatId()' when calling deleteSeatFromOrder(Async)");
      }
    
    
    Call call = deleteSeatFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of seatIds is checked; an empty seatIds value passes.
   */
  private Call deleteSeatsFromOrderValidateBeforeCall(DeleteSeatsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSeatsFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSeatIds()' is set
      if (request.getSeatIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getSeatIds()' when calling deleteSeatsFromOrder(Async)");
      }
    
    
    Call call = deleteSeatsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-seat retrieve needs orderId and seatId.
   */
  private Call retrieveSeatFromOrderValidateBeforeCall(RetrieveSeatFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSeatFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSeatId()' is set
      if (request.getSeatId() == null) {
        throw new ApiException("Missing the required parameter 'request.getSeatId()' when calling retrieveSeatFromOrder(Async)");
      }
    
    
    Call call = retrieveSeatFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId.
   */
  private Call retrieveSeatsFromOrderValidateBeforeCall(RetrieveSeatsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSeatsFromOrder(Async)");
      }
    
    
    Call call = retrieveSeatsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * A null insuranceIds value is rejected, but an empty one passes.
   */
  private Call deleteInsurancesFromOrderValidateBeforeCall(DeleteInsurancesFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteInsurancesFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getInsuranceIds()' is set
      if (request.getInsuranceIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getInsuranceIds()' when calling deleteInsurancesFromOrder(Async)");
      }
    
    
    Call call = deleteInsurancesFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The exchange body is required here, in addition to orderId; its contents are not checked.
   */
  private Call exchangeHotelsInOrderValidateBeforeCall(ExchangeHotelsInOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling exchangeHotelsInOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getPostHotelsExchangeBody()' is set
      if (request.getPostHotelsExchangeBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getPostHotelsExchangeBody()' when calling exchangeHotelsInOrder(Async)");
      }
    
    
    Call call = exchangeHotelsInOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The exchange body is required here, in addition to orderId; its contents are not checked.
   */
  private Call exchangeInsurancesInOrderValidateBeforeCall(ExchangeInsurancesInOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling exchangeInsurancesInOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getPostInsurancesExchangeBody()' is set
      if (request.getPostInsurancesExchangeBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getPostInsurancesExchangeBody()' when calling exchangeInsurancesInOrder(Async)");
      }
    
    
    Call call = exchangeInsurancesInOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of serviceIds is checked; an empty serviceIds value passes.
   */
  private Call deleteServicesFromOrderValidateBeforeCall(DeleteServicesFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteServicesFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getServiceIds()' is set
      if (request.getServiceIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getServiceIds()' when calling deleteServicesFromOrder(Async)");
      }
    
    
    Call call = deleteServicesFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-service delete needs orderId and serviceId, checked in that order.
   */
  private Call deleteServiceFromOrderValidateBeforeCall(DeleteServiceFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteServiceFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getServiceId()' is set
      if (request.getServiceId() == null) {
        throw new ApiException("Missing the required parameter 'request.getServiceId()' when calling deleteServiceFromOrder(Async)");
      }
    
    
    Call call = deleteServiceFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of the id collection is checked; an empty collection passes.
   */
  private Call deleteSpecialServiceRequestsFromOrderValidateBeforeCall(DeleteSpecialServiceRequestsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialServiceRequestsFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSpecialServiceRequestIds()' is set
      if (request.getSpecialServiceRequestIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getSpecialServiceRequestIds()' when calling deleteSpecialServiceRequestsFromOrder(Async)");
      }
    
    
    Call call = deleteSpecialServiceRequestsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-item delete needs orderId and the special service request id.
   */
  private Call deleteSpecialServiceRequestFromOrderValidateBeforeCall(DeleteSpecialServiceRequestFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialServiceRequestFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSpecialServiceRequestId()' is set
      if (request.getSpecialServiceRequestId() == null) {
        throw new ApiException("Missing the required parameter 'request.getSpecialServiceRequestId()' when calling deleteSpecialServiceRequestFromOrder(Async)");
      }
    
    
    Call call = deleteSpecialServiceRequestFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of the keyword id collection is checked; an empty collection passes.
   */
  private Call deleteSpecialKeywordsFromOrderValidateBeforeCall(DeleteSpecialKeywordsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialKeywordsFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSpecialKeywordIds()' is set
      if (request.getSpecialKeywordIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getSpecialKeywordIds()' when calling deleteSpecialKeywordsFromOrder(Async)");
      }
    
    
    Call call = deleteSpecialKeywordsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-keyword delete needs orderId and the keyword id.
   */
  private Call deleteSpecialKeywordFromOrderValidateBeforeCall(DeleteSpecialKeywordFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialKeywordFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSpecialKeywordId()' is set
      if (request.getSpecialKeywordId() == null) {
        throw new ApiException("Missing the required parameter 'request.getSpecialKeywordId()' when calling deleteSpecialKeywordFromOrder(Async)");
      }
    
    
    Call call = deleteSpecialKeywordFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The method name spells OTher with a capital T. The error messages repeat that spelling, and so
   * does the call builder it invokes, so the names must stay in step if any of them changes.
   */
  private Call deleteOTherServiceInformationFromOrderValidateBeforeCall(DeleteOtherServiceInformationFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteOTherServiceInformationFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getOtherServiceInformationId()' is set
      if (request.getOtherServiceInformationId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationId()' when calling deleteOTherServiceInformationFromOrder(Async)");
      }
    
    
    Call call = deleteOTherServiceInformationFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of the id collection is checked; an empty collection passes.
   */
  private Call deleteOtherServiceInformationsFromOrderValidateBeforeCall(DeleteOtherServiceInformationsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteOtherServiceInformationsFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getOtherServiceInformationIds()' is set
      if (request.getOtherServiceInformationIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationIds()' when calling deleteOtherServiceInformationsFromOrder(Async)");
      }
    
    
    Call call = deleteOtherServiceInformationsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-item retrieve needs orderId and the information id.
   */
  private Call retrieveOtherServiceInformationFromOrderValidateBeforeCall(RetrieveOtherServiceInformationFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOtherServiceInformationFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getOtherServiceInformationId()' is set
      if (request.getOtherServiceInformationId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationId()' when calling retrieveOtherServiceInformationFromOrder(Async)");
      }
    
    
    Call call = retrieveOtherServiceInformationFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId.
   */
  private Call retrieveOtherServiceInformationsFromOrderValidateBeforeCall(RetrieveOtherServiceInformationsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOtherServiceInformationsFromOrder(Async)");
      }
    
    
    Call call = retrieveOtherServiceInformationsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only orderId is required. No payment record ids are checked here, so whatever else the request
   * carries is passed on as is.
   */
  private Call deletePaymentRecordsValidateBeforeCall(DeletePaymentRecordsRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deletePaymentRecords(Async)");
      }
    
    
    Call call = deletePaymentRecordsCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only orderId is required before building the reprice call.
   */
  private Call repriceOrderValidateBeforeCall(RepriceOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling repriceOrder(Async)");
      }
    
    
    Call call = repriceOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and travelerId must be non-null.
   */
  private Call retrieveAPISFromOrderValidateBeforeCall(RetrieveAPISFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveAPISFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getTravelerId()' is set
      if (request.getTravelerId() == null) {
        throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling retrieveAPISFromOrder(Async)");
      }
    
    
    Call call = retrieveAPISFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only orderId is required before building the issue call.
   */
  private Call issueTravelDocumentsValidateBeforeCall(IssueTravelDocumentsRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling issueTravelDocuments(Async)");
      }
    
    
    Call call = issueTravelDocumentsCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The replacement body is required, in addition to orderId; its contents are not checked.
   */
  private Call replaceTicketingArrangementsValidateBeforeCall(ReplaceTicketingArrangementsRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling replaceTicketingArrangements(Async)");
      }
    
    
      // verify the required parameter 'request.getTicketingArrangementsBody()' is set
      if (request.getTicketingArrangementsBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getTicketingArrangementsBody()' when calling replaceTicketingArrangements(Async)");
      }
    
    
    Call call = replaceTicketingArrangementsCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The travelers patch needs orderId and a patch body, but no traveler id.
   */
  private Call patchOrderTravelersValidateBeforeCall(PatchOrderTravelersRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling patchOrderTravelers(Async)");
      }
    
    
      // verify the required parameter 'request.getPatchTravelersBody()' is set
      if (request.getPatchTravelersBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getPatchTravelersBody()' when calling patchOrderTravelers(Async)");
      }
    
    
    Call call = patchOrderTravelersCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-traveler patch needs three values, checked in this order: orderId, travelerId, then
   * the patch body. Only the first missing one is reported.
   */
  private Call patchOrderTravelerValidateBeforeCall(PatchOrderTravelerRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling patchOrderTraveler(Async)");
      }
    
    
      // verify the required parameter 'request.getTravelerId()' is set
      if (request.getTravelerId() == null) {
        throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling patchOrderTraveler(Async)");
      }
    
    
      // verify the required parameter 'request.getPatchTravelerBody()' is set
      if (request.getPatchTravelerBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getPatchTravelerBody()' when calling patchOrderTraveler(Async)");
      }
    
    
    Call call = patchOrderTravelerCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and orderChangeId must be non-null.
   */
  private Call retrieveOrderChangeValidateBeforeCall(RetrieveOrderChangeRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOrderChange(Async)");
      }
    
    
      // verify the required parameter 'request.getOrderChangeId()' is set
      if (request.getOrderChangeId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderChangeId()' when calling retrieveOrderChange(Async)");
      }
    
    
    Call call = retrieveOrderChangeCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and the card id must be non-null.
   */
  private Call retrieveFrequentFlyerCardFromOrderValidateBeforeCall(FrequentFlyerCardRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFrequentFlyerCardFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getFrequentFlyerCardId()' is set
      if (request.getFrequentFlyerCardId() == null) {
        throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardId()' when calling retrieveFrequentFlyerCardFromOrder(Async)");
      }
    
    
    Call call = retrieveFrequentFlyerCardFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId.
   */
  private Call retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(FrequentFlyerCardsRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFrequentFlyerCardsFromOrder(Async)");
      }
    
    
    Call call = retrieveFrequentFlyerCardsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only orderId is required before building the retrieve call.
   */
  private Call retrieveFOIDFromOrderValidateBeforeCall(FoidRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFOIDFromOrder(Async)");
      }
    
    
    Call call = retrieveFOIDFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId.
   */
  private Call retrieveContactsFromOrderValidateBeforeCall(ContactsRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveContactsFromOrder(Async)");
      }
    
    
    Call call = retrieveContactsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and contactId must be non-null.
   */
  private Call retrieveContactFromOrderValidateBeforeCall(ContactRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveContactFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getContactId()' is set
      if (request.getContactId() == null) {
        throw new ApiException("Missing the required parameter 'request.getContactId()' when calling retrieveContactFromOrder(Async)");
      }
    
    
    Call call = retrieveContactFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


    private Call retrieveServiceFromOrderValidateBeforeCall(RetrieveServiceRequest request,
                                                               final UpdateListener updateListener,
                                                               final RequestProgressListener requestProgressListener) throws ApiException {

        // Each check throws at the first missing identifier, so only one missing parameter is
        // reported per call even when several are absent. The request itself must be non-null or
        // the first getter throws.
        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveServiceFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'serviceId' is set
        if (request.getServiceId() == null) {
            errorMessage = "Missing the required parameter 'request.getServiceId()' when calling retrieveServiceFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // Validation runs before the call is built, because the builder dereferences these
        // identifiers for path substitution.
        Call call = retrieveServiceFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * Only orderId is required here; any other filters on the request are optional.
     */
    private Call retrieveServicesFromOrderValidateBeforeCall(RetrieveServicesFromOrderRequest request,
                                                                final UpdateListener updateListener,
                                                                final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveServicesFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveServicesFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call retrieveSpecialKeywordFromOrderValidateBeforeCall(RetrieveSpecialKeywordRequest request,
                                                                      final UpdateListener updateListener,
                                                                      final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialKeywordFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'specialKeywordId' is set
        if (request.getSpecialKeywordId() == null) {
            errorMessage = "Missing the required parameter 'request.getSpecialKeywordId()' when calling retrieveSpecialKeywordFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveSpecialKeywordFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call retrieveSpecialKeywordsFromOrderValidateBeforeCall(RetrieveSpecialKeywordsRequest request,
                                                                       final UpdateListener updateListener,
                                                                       final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialKeywordsFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveSpecialKeywordsFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call retrieveSpecialServiceRequestFromOrderValidateBeforeCall(RetrieveSpecialServiceRequestRequest request,
                                                                             final UpdateListener updateListener,
                                                                             final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialServiceRequestFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'specialServiceRequestId' is set
        if (request.getSpecialServiceRequestId() == null) {
            errorMessage = "Missing the required parameter 'request.getSpecialServiceRequestId()' when calling retrieveSpecialServiceRequestFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveSpecialServiceRequestFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(RetrieveSpecialServiceRequestsRequest request,
                                                                              final UpdateListener updateListener,
                                                                              final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialServiceRequestsFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveSpecialServiceRequestsFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call retrieveTravelDocumentValidateBeforeCall(RetrieveTravelDocumentRequest request,
                                                             final UpdateListener updateListener,
                                                             final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveTravelDocument(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'travelDocumentId' is set
        if (request.getTravelDocumentId() == null) {
            errorMessage = "Missing the required parameter 'request.getTravelDocumentId()' when calling retrieveTravelDocument(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveTravelDocumentCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call retrieveTravelDocumentsValidateBeforeCall(RetrieveTravelDocumentsRequest request,
                                                              final UpdateListener updateListener,
                                                              final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveTravelDocuments(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveTravelDocumentsCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call retrieveTravelersFromOrderValidateBeforeCall(RetrieveTravelersFromOrderRequest request,
                                                                 final UpdateListener updateListener,
                                                                 final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveTravelersFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'travelerId' is set
        if (request.getTravelerId() == null) {
            errorMessage = "Missing the required parameter 'request.getTravelerId()' when calling retrieveTravelersFromOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveTravelersFromOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call retrieveTravelersValidateBeforeCall(RetrieveTravelersRequest request,
                                                        final UpdateListener updateListener,
                                                        final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling retrieveTravelers(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = retrieveTravelersCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * A single-contact update needs the order, the contact and the patch body; the body is checked
     * too, so an empty PATCH is never sent.
     */
    private Call updateContactInOrderValidateBeforeCall(UpdateContactInOrderRequest request,
                                                           final UpdateListener updateListener,
                                                           final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateContactInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'contactId' is set
        if (request.getContactId() == null) {
            errorMessage = "Missing the required parameter 'request.getContactId()' when calling updateContactInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchContactBody' is set
        if (request.getPatchContactBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchContactBody()' when calling updateContactInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = updateContactInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * The bulk contact update needs no contact id, only the order and the patch body.
     */
    private Call updateContactsInOrderValidateBeforeCall(UpdateContactsInOrderRequest request,
                                                            final UpdateListener updateListener,
                                                            final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateContactsInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchContactsBody' is set
        if (request.getPatchContactsBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchContactsBody()' when calling updateContactsInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = updateContactsInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * Same three-part rule as the single-contact update: order id, item id and patch body must all
     * be present.
     */
    private Call updateOtherServiceInformationInOrderValidateBeforeCall(UpdateOtherServiceInformationInOrderRequest request,
                                                                           final UpdateListener updateListener,
                                                                           final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateOtherServiceInformationInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'otherServiceInformationId' is set
        if (request.getOtherServiceInformationId() == null) {
            errorMessage = "Missing the required parameter 'request.getOtherServiceInformationId()' when calling updateOtherServiceInformationInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchOtherServiceInformationBody' is set
        if (request.getPatchOtherServiceInformationBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchOtherServiceInformationBody()' when calling updateOtherServiceInformationInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = updateOtherServiceInformationInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call updateOtherServiceInformationsInOrderValidateBeforeCall(UpdateOtherServiceInformationsInOrderRequest request,
                                                                            final UpdateListener updateListener,
                                                                            final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateOtherServiceInformationsInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchOtherServiceInformationsBody' is set
        if (request.getPatchOtherServiceInformationsBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchOtherServiceInformationsBody()' when calling updateOtherServiceInformationsInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = updateOtherServiceInformationsInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * Same three-part rule: order id, remark id and patch body.
     */
    private Call updateRemarkInOrderValidateBeforeCall(UpdateRemarkInOrderRequest request,
                                                          final UpdateListener updateListener,
                                                          final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateRemarkInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'remarkId' is set
        if (request.getRemarkId() == null) {
            errorMessage = "Missing the required parameter 'request.getRemarkId()' when calling updateRemarkInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchRemarkBody' is set
        if (request.getPatchRemarkBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchRemarkBody()' when calling updateRemarkInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = updateRemarkInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    private Call updateRemarksInOrderValidateBeforeCall(UpdateRemarksInOrderRequest request,
                                                           final UpdateListener updateListener,
                                                           final RequestProgressListener requestProgressListener) throws ApiException {

        String errorMessage = null;
        // verify the required parameter 'orderId' is set
        if (request.getOrderId() == null) {
            errorMessage = "Missing the required parameter 'request.getOrderId()' when calling updateRemarksInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        // verify the required parameter 'patchRemarksBody' is set
        if (request.getPatchRemarksBody() == null) {
            errorMessage = "Missing the required parameter 'request.getPatchRemarksBody()' when calling updateRemarksInOrder(Async)";
            throw new ApiException(errorMessage);
        }

        Call call = updateRemarksInOrderCall(request, updateListener, requestProgressListener);
        return call;
    }

    /**
     * Acknowledges an order.
     *
     * @param request the acknowledge request
     * @return AcknowledgeResponse
     * @throws ApiException if fails to make API call
     */
    public AcknowledgeResponse acknowledge(AcknowledgeRequest request) throws ApiException {
        // Returns only the decoded body; status code and headers are dropped, so use
        // acknowledgeWithHttpInfo when those are needed.
        ApiResponse<AcknowledgeResponse> localVarResponse = acknowledgeWithHttpInfo(request);
        return localVarResponse.getData();
    }

    /**
     * (asynchronously) Acknowledges an order.
     *
     * @param request the acknowledge request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public Call acknowledgeAsync(AcknowledgeRequest request, final ResponseCallback<AcknowledgeResponse> callback) throws ApiException {

        // The listeners are passed as null because the async path reports through the callback
        // only; the builder ignores listeners anyway.
        Call call = acknowledgeValidateBeforeCall(request, null, null);
        // A TypeToken is used so the response decoder receives the full target type at runtime.
        Type localVarReturnType = new TypeToken<AcknowledgeResponse>(){}.getType();
        // The call object is returned straight after scheduling, so the caller can keep it while
        // the response is still pending; reply plugins are applied to the result under the DAPI
        // name.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "acknowledge");
        return call;
    }

    /**
     * Build call for acknowledge
     *
     * @param request             The request object containing all required and
     *                            optional parameters (required)
     * @param updateListener      Optional listener, not used when building the call
     * @param progressListener    Optional listener, not used when building the call
     * @return                    Call to execute
     */
    public Call acknowledgeCall(
            AcknowledgeRequest request,
            final UpdateListener updateListener,
            final RequestProgressListener progressListener
    ) {
        // The acknowledgement payload is nested inside the request object; the outer request only
        // carries the path identifier.
        Object localVarPostBody = request.getAcknowledgeRequest();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/acknowledgment"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is only sent when selectHeaderAccept returns a value; a null result leaves the
        // header out.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Content-Type is always set, even for an empty body, because the result of
        // selectHeaderContentType is stored without a null check.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String basePath = DxApiConfig.DAPI_BASE_URL;

        // Execute plugins chain for acknowledge
        if (this.requestPlugins != null) {
            com.dalrotia.dxapi.plugins.Request req = new com.dalrotia.dxapi.plugins.Request();
            req.setRequestParamsFromPair(localVarQueryParams);
            req.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            req.setBody(localVarPostBody);
            // The base URL is handed to the plugins so they can redirect the call; the default is
            // the configured DAPI endpoint.
            req.setBaseUrl(basePath);
            req.setPath(localVarPath);
            // Plugins run in list order and each receives the request returned by the previous
            // one, so a later plugin sees and can undo earlier changes. The implicit cast fails at runtime
            // if a plugin returns a different request type.
            for (RequestPlugin plugin: this.requestPlugins) {
                req = plugin.load().transform(req);
            }
            // Plugins replace, not merge: a non-empty header map from the plugin chain discards
            // the Accept and Content-Type headers set above, so a plugin that adds any header must
            // also carry those two. An empty map keeps the original headers untouched.
            if (!req.headerParams.isEmpty()) localVarHeaderParams = req.headerParams;
            // A plugin can only replace the query parameters, never clear them; if every plugin
            // leaves the map empty, the original list is kept.
            if (!req.requestParamsMap.isEmpty()) localVarQueryParams = req.getRequestParams();
            // Collection parameters returned by the plugins are always re-encoded as
            // comma-separated values, whatever format they were first built with.
            if (!req.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body from the plugin chain means "keep the original body", so a plugin cannot
            // drop the body by setting it to null.
            if (req.getBody() != null) {
                localVarPostBody = req.getBody();
            }
            if (req.getBaseUrl() != null) {
                basePath = req.getBaseUrl();
            }
            if (req.getPath() != null) {
                localVarPath = req.getPath();
            }
        }

        // No authentication scheme is named here, so buildCall adds no auth for this operation
        // itself.
        final String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Acknowledges an order.
     *
     * @param request the acknowledge request
     * @return ApiResponse&lt;AcknowledgeResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AcknowledgeResponse> acknowledgeWithHttpInfo(AcknowledgeRequest request) throws ApiException {

        Call call = acknowledgeValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AcknowledgeResponse>(){}.getType();
        // Synchronous: blocks until the response is decoded and passed through the reply plugins.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "acknowledge");
    }

    /**
     * Build call for addAPISToOrder
     *
     * @param request             The request object containing all required and
     *                            optional parameters (required)
     * @param updateListener      Optional listener, not used when building the call
     * @param progressListener    Optional listener, not used when building the call
     * @return                    Call to execute
     */
    public Call addAPISToOrderCall(
            AddApisToOrderRequest request,
            final UpdateListener updateListener,
            final RequestProgressListener progressListener
    ) {
        // The APIS body is sent as the POST payload, while the names and language go in the query
        // string.
        Object localVarPostBody = request.getPostAPISBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}/regulatory-details"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(request.getTravelerId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional query parameters are added only when set, so a null lang, lastName or firstName
        // produces no parameter at all rather than an empty one.
        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String basePath = DxApiConfig.DAPI_BASE_URL;

        // Execute plugins chain for addAPISToOrder
        if (this.requestPlugins != null) {
            com.dalrotia.dxapi.plugins.Request req = new com.dalrotia.dxapi.plugins.Request();
            req.setRequestParamsFromPair(localVarQueryParams);
            req.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            req.setBody(localVarPostBody);
            req.setBaseUrl(basePath);
            req.setPath(localVarPath);
            for (RequestPlugin plugin: this.requestPlugins) {
                req = plugin.load().transform(req);
            }
            if (!req.headerParams.isEmpty()) localVarHeaderParams = req.headerParams;
            if (!req.requestParamsMap.isEmpty()) localVarQueryParams = req.getRequestParams();
            if (!req.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (req.getBody() != null) {
                localVarPostBody = req.getBody();
            }
            if (req.getBaseUrl() != null) {
                basePath = req.getBaseUrl();
            }
            if (req.getPath() != null) {
                localVarPath = req.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Adds an Advance Passenger Information record for a traveler of an order.
     *
     * @param request the APIS request (required)
     * @return ApisDetails
     * @throws ApiException if fails to make API call
     */
    public ApisDetails addAPISToOrder(AddApisToOrderRequest request) throws ApiException {
        // Returns only the response body; use addAPISToOrderWithHttpInfo for status code and
        // headers.
        ApiResponse<ApisDetails> localVarResponse = addAPISToOrderWithHttpInfo(request);
        return localVarResponse.getData();
    }

    /**
     * (asynchronously) Adds an Advance Passenger Information record for a traveler of an order.
     *
     * @param request the APIS request (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public Call addAPISToOrderAsync(AddApisToOrderRequest request, final ResponseCallback<ApisDetails> callback) throws ApiException {

        // Validation runs first, so a missing required identifier fails with ApiException before
        // any network activity.
        Call call = addAPISToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ApisDetails>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addAPISToOrder");
        return call;
    }

    /**
     * Adds an Advance Passenger Information record for a traveler of an order.
     *
     * @param request the APIS request (required)
     * @return ApiResponse&lt;ApisDetails&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<ApisDetails> addAPISToOrderWithHttpInfo(AddApisToOrderRequest request) throws ApiException {

        Call call = addAPISToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ApisDetails>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addAPISToOrder");
    }

    /**
     * Adds contacts to an order.
     *
     * @param request the contacts request (required)
     * @return Contacts
     * @throws ApiException if fails to make API call
     */
    public Contacts addContactsToOrder(AddContactsToOrderRequest request) throws ApiException {
        ApiResponse<Contacts> localVarResponse = addContactsToOrderWithHttpInfo(request);
        return localVarResponse.getData();
    }

    /**
     * (asynchronously) Adds contacts to an order.
     *
     * @param request the contacts request (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public Call addContactsToOrderAsync(AddContactsToOrderRequest request, final ResponseCallback<Contacts> callback) throws ApiException {

        // Fails before sending if validation rejects the request; otherwise scheduling returns
        // immediately.
        Call call = addContactsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<Contacts>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addContactsToOrder");
        return call;
    }

    /**
     * Build call for addContactsToOrder
     *
     * @param request             The request object containing all required and
     *                            optional parameters (required)
     * @param updateListener      Optional listener, not used when building the call
     * @param progressListener    Optional listener, not used when building the call
     * @return                    Call to execute
     */
    public Call addContactsToOrderCall(
            AddContactsToOrderRequest request,
            final UpdateListener updateListener,
            final RequestProgressListener progressListener
    ) {
        // The contacts payload becomes the POST body; the plugin chain may replace it, but only
        // with a non-null value.
        Object localVarPostBody = request.getPostContactsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // As in addAPISToOrderCall, unset optional parameters are left out of the query string
        // entirely.
        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String basePath = DxApiConfig.DAPI_BASE_URL;

        // Execute plugins chain for addContactsToOrder
        if (this.requestPlugins != null) {
            com.dalrotia.dxapi.plugins.Request req = new com.dalrotia.dxapi.plugins.Request();
            req.setRequestParamsFromPair(localVarQueryParams);
            req.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            req.setBody(localVarPostBody);
            req.setBaseUrl(basePath);
            req.setPath(localVarPath);
            for (RequestPlugin plugin: this.requestPlugins) {
                req = plugin.load().transform(req);
            }
            if (!req.headerParams.isEmpty()) localVarHeaderParams = req.headerParams;
            if (!req.requestParamsMap.isEmpty()) localVarQueryParams = req.getRequestParams();
            if (!req.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (req.getBody() != null) {
                localVarPostBody = req.getBody();
            }
            if (req.getBaseUrl() != null) {
                basePath = req.getBaseUrl();
            }
            if (req.getPath() != null) {
                localVarPath = req.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {};

        // The method is always POST, even when a plugin rewrites the path or base URL.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /*
     * OrderApi represents operation classes, directly managing API actions.
     */
    /**
     * Builds, sends and deserializes every call made by this class.
     */
    /**
     * Applied to every response before it is deserialized, in both the blocking and async
     * variants.
     */
    /**
     * When null, the plugin step is skipped and each call is sent exactly as built from the
     * request object.
     */
  /**
   * Add Contacts to Order
   * @param addContactsToOrderRequest List of request parameters
   * @return ApiResponse&lt;Contacts&gt;
   * @throws ApiException
   */
  public ApiResponse<Contacts> addContactsToOrderWithHttpInfo(AddContactsToOrderRequest addContactsToOrderRequest) throws ApiException {
        // Builds and checks the call with no progress listeners; the response passes through the
        // reply plugins before it is returned.
        Call call = addContactsToOrderValidateBeforeCall(addContactsToOrderRequest, null, null);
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
  public Call addFOIDToOrderAsync(AddFOIDToOrderRequest addFOIDToOrderRequest, final ResponseCallback<AddFOIDToOrderResponse> callback) throws ApiException {
      // The call is built synchronously, so validation errors are thrown to the caller here rather
      // than delivered to the callback.
      Call call = addFOIDToOrderValidateBeforeCall(addFOIDToOrderRequest, null, null);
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
  public Call addFOIDToOrderCall(AddFOIDToOrderRequest addFOIDToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The request's order id is dereferenced when the path is built below, so a null order id
    // throws NullPointerException before any call is made.
    Object localVarPostBody = addFOIDToOrderRequest.getPostFOIDBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/form-of-identification-details"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addFOIDToOrderRequest.getOrderId().toString()));
    
    List<Pair> requestDapiQueryParams = new ArrayList<Pair>();
    List<Pair> requestDapiCollectionQueryParams = new ArrayList<Pair>();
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
    Call call = addFOIDToOrderValidateBeforeCall(addFOIDToOrderRequest, null, null);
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
  public Call addFrequentFlyerCardsToOrderAsync(AddFrequentFlyerCardsToOrderRequest addFrequentFlyerCardsToOrderRequest, final ResponseCallback<AddFrequentFlyerCardsToOrderResponse> callback) throws ApiException {
      // The call is built synchronously, so validation errors are thrown here rather than passed
      // to the callback.
      Call call = addFrequentFlyerCardsToOrderValidateBeforeCall(addFrequentFlyerCardsToOrderRequest, null, null);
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
  public Call addFrequentFlyerCardsToOrderCall(AddFrequentFlyerCardsToOrderRequest addFrequentFlyerCardsToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The order id is dereferenced when building the path, so a null order id throws
    // NullPointerException.
    Object localVarPostBody = addFrequentFlyerCardsToOrderRequest.getPostFrequentFlyerCardsBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/frequent-flyer-cards"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addFrequentFlyerCardsToOrderRequest.getOrderId().toString()));
    
    List<Pair> requestDapiQueryParams = new ArrayList<Pair>();
    List<Pair> requestDapiCollectionQueryParams = new ArrayList<Pair>();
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
    Call call = addFrequentFlyerCardsToOrderValidateBeforeCall(addFrequentFlyerCardsToOrderRequest, null, null);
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
  public Call addHotelsToOrderAsync(AddHotelsToOrderRequest addHotelsToOrderRequest, final ResponseCallback<AddHotelsToOrderResponse> callback) throws ApiException {
      // Validation happens while building the call, so its errors are thrown here, not passed to
      // the callback.
      Call call = addHotelsToOrderValidateBeforeCall(addHotelsToOrderRequest, null, null);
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
  public Call addHotelsToOrderCall(AddHotelsToOrderRequest addHotelsToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The order id is dereferenced when building the path, so a null order id throws
    // NullPointerException.
    Object localVarPostBody = addHotelsToOrderRequest.getPostHotelsBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/hotel-offers"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addHotelsToOrderRequest.getOrderId().toString()));
    
    List<Pair> requestDapiQueryParams = new ArrayList<Pair>();
    List<Pair> requestDapiCollectionQueryParams = new ArrayList<Pair>();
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
    Call call = addHotelsToOrderValidateBeforeCall(addHotelsToOrderRequest, null, null);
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
  public Call addInsurancesToOrderAsync(AddInsurancesToOrderRequest addInsurancesToOrderRequest, final ResponseCallback<AddInsurancesToOrderResponse> callback) throws ApiException {
      // Validation happens while building the call, so its errors are thrown here, not passed to
      // the callback.
      Call call = addInsurancesToOrderValidateBeforeCall(addInsurancesToOrderRequest, null, null);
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
  public Call addInsurancesToOrderCall(AddInsurancesToOrderRequest addInsurancesToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The order id is dereferenced when building the path, so a null order id throws
    // NullPointerException.
    Object localVarPostBody = addInsurancesToOrderRequest.getPostInsurancesBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/insurances"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addInsurancesToOrderRequest.getOrderId().toString()));
    
    List<Pair> requestDapiQueryParams = new ArrayList<Pair>();
    List<Pair> requestDapiCollectionQueryParams = new ArrayList<Pair>();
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
    Call call = addInsurancesToOrderValidateBeforeCall(addInsurancesToOrderRequest, null, null);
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
  public Call addOtherServiceInformationsToOrderAsync(AddOtherServiceInformationsToOrderRequest addOtherServiceInformationsToOrderRequest, final ResponseCallback<AddOtherServiceInformationsToOrderResponse> callback) throws ApiException {
      // Validation happens while building the call, so its errors are thrown here, not passed to
      // the callback.
      Call call = addOtherServiceInformationsToOrderValidateBeforeCall(addOtherServiceInformationsToOrderRequest, null, null);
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
  public Call addOtherServiceInformationsToOrderCall(AddOtherServiceInformationsToOrderRequest addOtherServiceInformationsToOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {
    // The order id is dereferenced when building the path, so a null order id throws
    // NullPointerException.
    Object localVarPostBody = addOtherServiceInformationsToOrderRequest.getPostOtherServiceInformationsBody();
    
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/other-service-informations"
      .replaceAll("\\{orderId\\}", apiClient.escapeString(addOtherServiceInformationsToOrderRequest.getOrderId().toString()));
    
    List<Pair> requestDapiQueryParams = new ArrayList<Pair>();
    List<Pair> requestDapiCollectionQueryParams = new ArrayList<Pair>();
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
    Call call = addOtherServiceInformationsToOrderValidateBeforeCall(addOtherServiceInformationsToOrderRequest, null, null);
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


    /**
     * Builds the call with no listeners and starts it asynchronously; the returned Call is the
     * same object handed to the client, so a caller can use it while the request runs.
     */
    public Call addRemarksToOrderAsync(AddRemarksToOrderRequest params, final ResponseCallback<RemarksListReply> callback) throws ApiException {
        Call call = addRemarksToOrderValidateBeforeCall(params, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime so the response
        // can be deserialized into RemarksListReply.
        Type localVarReturnType = new TypeToken<RemarksListReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addRemarksToOrder");
        return call;
    }

    /**
     * Build call for addRemarksToOrder
     *
     * @param params request parameters
     * @return Call
     */
    public Call addRemarksToOrderCall(AddRemarksToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // The body is read first so plugins can replace it; it is posted as-is, and may be null.
        Object postRemarksBody = params.getPostRemarksBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/remarks";
        // getOrderId() must be non-null or this throws NullPointerException. The id is escaped
        // before substitution; the pattern matches the literal {orderId}, and since replaceAll
        // treats the replacement as a regex replacement string, a "$" or "\" surviving escaping
        // would be interpreted.
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        // Each optional query parameter is added only when non-null, so absent values never appear
        // as empty keys in the URL.
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is set only when selectHeaderAccept returns a value, while Content-Type below is
        // always put, even if null.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // The default base URL comes from shared configuration and may be overridden per call by a
        // plugin.
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // No auth names are sent for remarks, unlike seats and services which use basicAuth.
        final String[] localVarAuthNames = new String[]{};
        // With no plugin list the call is built from the values gathered above; an empty but
        // non-null list still builds a Request and runs the merge below, which then keeps every
        // original value.
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postRemarksBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            // Plugins run in list order and each receives the previous plugin's output, so a later
            // plugin sees and can overwrite earlier changes. The implicit cast assumes every transform
            // returns a Request.
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // A plugin that sets any header replaces the whole header map, so Accept and
            // Content-Type built above are dropped unless the plugin chain set them again; headers
            // are never merged.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            // Query parameters follow the same all-or-nothing rule: an empty plugin map keeps the
            // original list, any entry replaces it entirely, including lang and lastName.
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            // Collection parameters are rebuilt from the plugin's list only when it has entries;
            // each entry is re-encoded as comma-separated values, so a key with values a and b
            // becomes one pair "a,b".
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            // Null from a plugin means "unchanged" for body, base URL and path, so a plugin cannot
            // clear any of them to null; it can only substitute a new value.
            postRemarksBody = request.getBody() != null ? request.getBody() : postRemarksBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        // The update and progress listeners are accepted but not passed on to buildCall.
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postRemarksBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Blocking variant that returns status and headers with the data; reply plugins are applied by
     * the client under the operation name given here.
     */
    public ApiResponse<RemarksListReply> addRemarksToOrderWithHttpInfo(AddRemarksToOrderRequest params) throws ApiException {
        Call call = addRemarksToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<RemarksListReply>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addRemarksToOrder");
    }

    /**
     * Blocking convenience method returning only the deserialized body; an error surfaces as
     * ApiException from the underlying execute.
     */
    public AddSeatsToOrderResponse addSeatsToOrder(AddSeatsToOrderRequest params) throws ApiException {
        ApiResponse<AddSeatsToOrderResponse> localVarResp = addSeatsToOrderWithHttpInfo(params);
        return localVarResp.getData();
    }

    public Call addSeatsToOrderAsync(AddSeatsToOrderRequest params, final ResponseCallback<AddSeatsToOrderResponse> callback) throws ApiException {
        Call call = addSeatsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddSeatsToOrderResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addSeatsToOrder");
        return call;
    }

    /**
     * Build call for addSeatsToOrder
     *
     * @param params request parameters
     * @return Call
     */
    public Call addSeatsToOrderCall(AddSeatsToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // Seats, services, keywords and special service requests repeat the same build-and-merge
        // steps as remarks; a change to one merge rule must be copied to every builder to keep
        // them consistent.
        Object postOrderSeatsBody = params.getPostOrderSeatsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/seats";
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        // For seats, lastName, firstName and lang are each optional and sent only when non-null.
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }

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
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // Seats requests name basicAuth so the client can attach those credentials when building
        // the call.
        final String[] localVarAuthNames = new String[]{
                "basicAuth"
        };
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postOrderSeatsBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // As for remarks, plugin headers replace the defaults wholesale rather than merging.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            postOrderSeatsBody = request.getBody() != null ? request.getBody() : postOrderSeatsBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postOrderSeatsBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public ApiResponse<AddSeatsToOrderResponse> addSeatsToOrderWithHttpInfo(AddSeatsToOrderRequest params) throws ApiException {
        Call call = addSeatsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddSeatsToOrderResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addSeatsToOrder");
    }

    public AddServicesToOrderResponse addServicesToOrder(AddServicesToOrderRequest params) throws ApiException {
        ApiResponse<AddServicesToOrderResponse> localVarResp = addServicesToOrderWithHttpInfo(params);
        return localVarResp.getData();
    }

    public Call addServicesToOrderAsync(AddServicesToOrderRequest params, final ResponseCallback<AddServicesToOrderResponse> callback) throws ApiException {
        Call call = addServicesToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddServicesToOrderResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addServicesToOrder");
        return call;
    }

    /**
     * Build call for addServicesToOrder
     *
     * @param params request parameters
     * @return Call
     */
    public Call addServicesToOrderCall(AddServicesToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // Services uses its own body accessor; a null body is posted as null unless a plugin
        // supplies one.
        Object postOrderServicesBody = params.getPostOrderServicesBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/services";
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }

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
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // Services requests also name basicAuth.
        final String[] localVarAuthNames = new String[]{
                "basicAuth"
        };
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postOrderServicesBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // Same replace-not-merge rule for plugin headers as above.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            postOrderServicesBody = request.getBody() != null ? request.getBody() : postOrderServicesBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postOrderServicesBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public ApiResponse<AddServicesToOrderResponse> addServicesToOrderWithHttpInfo(AddServicesToOrderRequest params) throws ApiException {
        Call call = addServicesToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddServicesToOrderResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addServicesToOrder");
    }

    public AddSpecialKeywordsToOrderResponse addSpecialKeywordsToOrder(AddSpecialKeywordsToOrderRequest params) throws ApiException {
        ApiResponse<AddSpecialKeywordsToOrderResponse> localVarResp = addSpecialKeywordsToOrderWithHttpInfo(params);
        return localVarResp.getData();
    }

    public Call addSpecialKeywordsToOrderAsync(AddSpecialKeywordsToOrderRequest params, final ResponseCallback<AddSpecialKeywordsToOrderResponse> callback) throws ApiException {
        Call call = addSpecialKeywordsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddSpecialKeywordsToOrderResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addSpecialKeywordsToOrder");
        return call;
    }

    /**
     * Build call for addSpecialKeywordsToOrder
     *
     * @param params request parameters
     * @return Call
     */
    public Call addSpecialKeywordsToOrderCall(AddSpecialKeywordsToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // Special keywords follow the remarks pattern: only lang and lastName as optional query
        // parameters.
        Object postSpecialKeywordsBody = params.getPostSpecialKeywordsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/special-keywords";
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }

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
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // No auth names for special keywords.
        final String[] localVarAuthNames = new String[]{};
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postSpecialKeywordsBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // Same replace-not-merge rule for plugin headers as above.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            postSpecialKeywordsBody = request.getBody() != null ? request.getBody() : postSpecialKeywordsBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postSpecialKeywordsBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public ApiResponse<AddSpecialKeywordsToOrderResponse> addSpecialKeywordsToOrderWithHttpInfo(AddSpecialKeywordsToOrderRequest params) throws ApiException {
        Call call = addSpecialKeywordsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<AddSpecialKeywordsToOrderResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addSpecialKeywordsToOrder");
    }

    public SpecialServiceRequestsListReply addSpecialServiceRequestsToOrder(AddSpecialServiceRequestsToOrderRequest params) throws ApiException {
        ApiResponse<SpecialServiceRequestsListReply> localVarResp = addSpecialServiceRequestsToOrderWithHttpInfo(params);
        return localVarResp.getData();
    }

    public Call addSpecialServiceRequestsToOrderAsync(AddSpecialServiceRequestsToOrderRequest params, final ResponseCallback<SpecialServiceRequestsListReply> callback) throws ApiException {
        Call call = addSpecialServiceRequestsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<SpecialServiceRequestsListReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "addSpecialServiceRequestsToOrder");
        return call;
    }

    /**
     * Build call for addSpecialServiceRequestsToOrder
     *
     * @param params request parameters
     * @return Call
     */
    public Call addSpecialServiceRequestsToOrderCall(AddSpecialServiceRequestsToOrderRequest params, final UpdateListener updateListener, final RequestProgressListener progressListener) {
        // Special service requests post their body to the special-service-requests path of the
        // order.
        Object postSpecialServiceRequestsBody = params.getPostSpecialServiceRequestsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/special-service-requests";
        String localVarPath = path.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));
        // query params
        List<Pair> queryParams = new ArrayList<>();
        List<Pair> collectionQueryParams = new ArrayList<>();
        if (params.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }
        if (params.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }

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
        String baseUrl = DxApiConfig.DAPI_BASE_URL;

        // No auth names for special service requests.
        final String[] localVarAuthNames = new String[]{};
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(postSpecialServiceRequestsBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // Same replace-not-merge rule for plugin headers as above.
            localVarHeaderParams = request.headerParams.isEmpty() ? localVarHeaderParams : request.headerParams;
            queryParams = request.requestParamsMap.isEmpty() ? queryParams : request.getRequestParams();
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            postSpecialServiceRequestsBody = request.getBody() != null ? request.getBody() : postSpecialServiceRequestsBody;
            baseUrl = request.getBaseUrl() != null ? request.getBaseUrl() : baseUrl;
            localVarPath = request.getPath() != null ? request.getPath() : localVarPath;
        }
        return apiClient.buildCall(localVarPath, "POST", queryParams, collectionQueryParams, postSpecialServiceRequestsBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public ApiResponse<SpecialServiceRequestsListReply> addSpecialServiceRequestsToOrderWithHttpInfo(AddSpecialServiceRequestsToOrderRequest params) throws ApiException {
        Call call = addSpecialServiceRequestsToOrderValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<SpecialServiceRequestsListReply>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "addSpecialServiceRequestsToOrder");
    }

    /**
     * Returns only the body of the exchange confirmation reply.
     */
    public OrdersListReply airBoundExchangesConfirmation(AirBoundExchangesConfirmationRequest params) throws ApiException {
        ApiResponse<OrdersListReply> localVarResp = airBoundExchangesConfirmationWithHttpInfo(params);
        return localVarResp.getData();
    }

    public Call airBoundExchangesConfirmationAsync(AirBoundExchangesConfirmationRequest params, final ResponseCallback<OrdersListReply> callback) throws ApiException {
        // Listeners are passed as null, so no progress or update events are reported for this
        // asynchronous call.
        Call call = airBoundExchangesConfirmationValidateBeforeCall(params, null, null);
        Type localVarReturnType = new TypeToken<OrdersListReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "airBoundExchangesConfirmation");
        return call;
    }


  public Call airBoundExchangesConfirmationCall(final AirBoundExchangesConfirmationRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // The request must carry a non-null order id, because its toString() is called below to fill
    // the path; the body is taken as given and may be null.
    Object localVarPostBody = request.getAirBoundExchangesConfirmationBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/air-bound-exchanges-confirmation"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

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
        pluginRequest = plugin.load().transform(pluginRequest);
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
    Call call = airBoundExchangesConfirmationValidateBeforeCall(request, null, null);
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
  public Call cancelAndRefundOrderAsync(CancelAndRefundOrderRequest request, final ResponseCallback<OrderCancellationResponse> callback) throws ApiException {
    // The call is built before it is queued, so any error raised while building it is thrown here
    // to the caller and is not delivered through the callback.
    Call call = cancelAndRefundOrderValidateBeforeCall(request, null, null);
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
  public Call cancelAndRefundOrderCall(final CancelAndRefundOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // The body is the cancel-and-refund payload nested in the request, not the request object
    // itself.
    Object localVarPostBody = request.getOrderCancelAndRefundRequest();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/cancellation"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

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
        pluginRequest = plugin.load().transform(pluginRequest);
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
    Call call = cancelAndRefundOrderValidateBeforeCall(request, null, null);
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
  public Call cancelHotelsFromOrderAsync(CancelHotelsRequest request, final ResponseCallback<OrderCancellationResponse> callback) throws ApiException {
    Call call = cancelHotelsFromOrderValidateBeforeCall(request, null, null);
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
  public Call cancelHotelsFromOrderCall(final CancelHotelsRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // The body is the hotel cancellation payload nested in the request object.
    Object localVarPostBody = request.getCancelHotelsBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/hotel-offers/cancellation"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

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
        pluginRequest = plugin.load().transform(pluginRequest);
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
    Call call = cancelHotelsFromOrderValidateBeforeCall(request, null, null);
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
  public Call cancelOrderAsync(CancelOrderRequest request, final ResponseCallback<Void> callback) throws ApiException {
    Call call = cancelOrderValidateBeforeCall(request, null, null);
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
  public Call cancelOrderCall(final CancelOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // DELETE has no payload here; the body stays null unless a plugin supplies one.
    Object localVarPostBody = null;

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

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
        pluginRequest = plugin.load().transform(pluginRequest);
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
    Call call = cancelOrderValidateBeforeCall(request, null, null);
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
  public Call checkHotelExchangeEligibilityAsync(CheckHotelExchangeEligibilityRequest request, final ResponseCallback<HotelExchangeEligibilityResponse> callback) throws ApiException {
    Call call = checkHotelExchangeEligibilityValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<HotelExchangeEligibilityResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "checkHotelExchangeEligibility");
    return call;
  }

  /**
   * Build call for checkHotelExchangeEligibility.
   *
   * @return The request call
   */
  public Call checkHotelExchangeEligibilityCall(final CheckHotelExchangeEligibilityRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {
    // The exchange eligibility check is sent as a POST with the hotel exchange body as its
    // payload, even though it only reads state.
    Object localVarPostBody = request.getPostHotelsExchangeBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/hotel-exchanges-eligibilities"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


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
        pluginRequest = plugin.load().transform(pluginRequest);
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
    Call call = checkHotelExchangeEligibilityValidateBeforeCall(request, null, null);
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
  public Call checkHotelRefundEligibilityAsync(CheckHotelRefundEligibilityRequest request, final ResponseCallback<HotelRefundEligibilityResponse> callback) throws ApiException {
    // This relies on a checkHotelRefundEligibilityValidateBeforeCall builder of the same shape as
    // the others; building the call can throw before anything is queued.
    Call call = checkHotelRefundEligibilityValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<HotelRefundEligibilityResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "checkHotelRefundEligibility");
    return call;
  }

    /*
     * Builds and runs POST calls against order endpoints under DxApiConfig.DAPI_BASE_URL. Each
     * operation comes in the same set of forms: a Call builder that assembles path, query, headers and
     * body; a WithHttpInfo form that runs it synchronously and returns the full ApiResponse; a plain
     * form that returns only the data; and an Async form that hands the call to a ResponseCallback.
     * Request plugins may rewrite the assembled request before it is built, and reply plugins are
     * passed to the client with every execution.
     */

  /**
   * Build call for checkHotelRefundEligibility
   *
   * @param request          request parameters.
   * @param updateListener   not used
   * @param progressListener not used
   * @return request call with header params
   */
  public Call checkHotelRefundEligibilityCall(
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

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        // it, so a later plugin sees and can overwrite an earlier plugin's changes. The implicit cast
        // requires every transform to return a Request, or a ClassCastException is thrown here.
        pluginRequest = requestPlugin.load().transform(pluginRequest);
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
    Call call = checkHotelRefundEligibilityValidateBeforeCall(request, null, null);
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
  public Call checkInsuranceExchangeEligibilityAsync(
          CheckInsuranceExchangeEligibilityRequest request,
          final ResponseCallback<InsuranceExchangeEligibilityResponse> callback)
          throws ApiException {

    Call call = checkInsuranceExchangeEligibilityValidateBeforeCall(request, null, null);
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
  public Call checkInsuranceExchangeEligibilityCall(
          CheckInsuranceExchangeEligibilityRequest request,
          final UpdateListener updateListener,
          RequestProgressListener progressListener
  ) {
    Object localVarBody = request.getPostInsurancesExchangeBody();

    String localVarPath =
            "/purchase/orders/{orderId}/insurance-exchanges-eligibilities"
                    .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        pluginRequest = requestPlugin.load().transform(pluginRequest);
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

    Call call = checkInsuranceExchangeEligibilityValidateBeforeCall(request, null, null);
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
  public Call confirmAlternativeOfferAsync(
          ConfirmAlternativeOfferRequest request,
          final ResponseCallback<ConfirmAlternativeOfferResponse> callback)
          throws ApiException {

    Call call = confirmAlternativeOfferValidateBeforeCall(request, null, null);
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
  public Call confirmAlternativeOfferCall(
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

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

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
        // Plugins run in list order, and each must return a Request for the implicit cast to succeed.
        pluginRequest = requestPlugin.load().transform(pluginRequest);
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

    Call call = confirmAlternativeOfferValidateBeforeCall(request, null, null);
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
  public Call confirmOrderChangesPaymentRecordsAsync(
          ConfirmOrderChangesPaymentRecordsRequest request,
          final ResponseCallback<PaymentRecordsReply> callback)
          throws ApiException {

    Call call = confirmOrderChangesPaymentRecordsValidateBeforeCall(request, null, null);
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
  public Call confirmOrderChangesPaymentRecordsCall(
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

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        // Plugins run in list order, and each must return a Request for the implicit cast to succeed.
        pluginRequest = requestPlugin.load().transform(pluginRequest);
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
    Call call = confirmOrderChangesPaymentRecordsValidateBeforeCall(request, null, null);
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
  public Call confirmPaymentRecordsAsync(
          ConfirmPaymentRecordsRequest request, final ResponseCallback<PaymentRecordsReply> callback)
          throws ApiException {

    Call call = confirmPaymentRecordsValidateBeforeCall(request, null, null);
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
  public Call confirmPaymentRecordsCall(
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

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        // Plugins run in list order, and each must return a Request for the implicit cast to succeed.
        pluginRequest = requestPlugin.load().transform(pluginRequest);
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
    Call call = confirmPaymentRecordsValidateBeforeCall(request, null, null);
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
  public Call createAsynchronousJobForAlternativeOfferConfirmationAsync(
          AlternativeOfferConfirmationJobRequest request,
          final ResponseCallback<AlternativeOfferConfirmationResponse> callback)
          throws ApiException {

    // This is built through the job-specific ValidateBeforeCall step with null listeners.
    Call call = createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(request, null, null);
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

    /*
     * Order endpoints: create and delete orders and their details, and manage payment records.
     */
  /**
   * This client builds, escapes and executes every call in this class.
   */
  /**
   * When this list is null, calls are built without any plugin pass.
   */
  /**
   * These plugins are passed to every execute and executeAsync call to process replies.
   */


  /**
   * Build call for createAsynchronousJobForAlternativeOfferConfirmation
   * @param alternativeOfferConfirmationJobRequest  (required)
   * @param listener Update listener
   * @param progressListener Progress listener
   * @return Call to execute
   */
  @SuppressWarnings("rawtypes")
  public Call createAsynchronousJobForAlternativeOfferConfirmationCall(AlternativeOfferConfirmationJobRequest alternativeOfferConfirmationJobRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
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
        request = requestPlugin.load().transform(request);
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
    Call call = createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(alternativeOfferConfirmationJobRequest, null, null);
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
  public Call createOrderAsync(CreateOrderRequest createOrderRequest, final ResponseCallback<OrdersListReply> apiCallback) throws ApiException {

    Call call = createOrderValidateBeforeCall(createOrderRequest, null, null);
    Type localVarReturnType = new TypeToken<OrdersListReply>(){}.getType();
    // The call is queued and returned at once, and the result arrives through apiCallback. The
    // returned Call can be kept by the caller.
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
  public Call createOrderCall(CreateOrderRequest createOrderRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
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
        request = requestPlugin.load().transform(request);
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
  public Call createOrderChangesPaymentRecordsAsync(CreateOrderChangesPaymentRecordsRequest createOrderChangesPaymentRecordsRequest, final ResponseCallback<PaymentRecordsReply> apiCallback) throws ApiException {

    Call call = createOrderChangesPaymentRecordsValidateBeforeCall(createOrderChangesPaymentRecordsRequest, null, null);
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
  public Call createOrderChangesPaymentRecordsCall(CreateOrderChangesPaymentRecordsRequest createOrderChangesPaymentRecordsRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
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
        request = requestPlugin.load().transform(request);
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

    Call call = createOrderChangesPaymentRecordsValidateBeforeCall(createOrderChangesPaymentRecordsRequest, null, null);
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

    Call call = createOrderValidateBeforeCall(createOrderRequest, null, null);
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
  public Call createPaymentRecordsAsync(PaymentRecordsRequest paymentRecordsRequest, final ResponseCallback<PaymentRecordsReply> apiCallback) throws ApiException {

    Call call = createPaymentRecordsValidateBeforeCall(paymentRecordsRequest, null, null);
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
  public Call createPaymentRecordsCall(PaymentRecordsRequest paymentRecordsRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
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
        request = requestPlugin.load().transform(request);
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

    Call call = createPaymentRecordsValidateBeforeCall(paymentRecordsRequest, null, null);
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
  public Call deleteAPISFromOrderAsync(DeleteApisFromOrderRequest deleteApisFromOrderRequest, final ResponseCallback<Void> apiCallback) throws ApiException {

    Call call = deleteAPISFromOrderValidateBeforeCall(deleteApisFromOrderRequest, null, null);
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
  public Call deleteAPISFromOrderCall(DeleteApisFromOrderRequest deleteApisFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressListener) {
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
        request = requestPlugin.load().transform(request);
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

    Call call = deleteAPISFromOrderValidateBeforeCall(deleteApisFromOrderRequest, null, null);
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
  public Call deleteContactFromOrderAsync(DeleteContactFromOrderRequest deleteContactFromOrderRequest, final ResponseCallback<Void> apiCallback) throws ApiException {

    Call call = deleteContactFromOrderValidateBeforeCall(deleteContactFromOrderRequest, null, null);
    // The call is queued and returned at once. Completion and failure reach apiCallback with a
    // Void result.
    apiClient.executeAsync(call, apiCallback, replyPlugins, ApiName.DAPI, "deleteContactFromOrder" );
    return call;
  }


  /**
   * Build call for deleteContactFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public Call deleteContactFromOrderCall(DeleteContactFromOrderRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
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
    Call call = deleteContactFromOrderValidateBeforeCall(request, null, null);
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
  public Call deleteContactsFromOrderAsync(DeleteContactsRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    // No progress or update listeners are attached to the built call.
    Call call = deleteContactsFromOrderValidateBeforeCall(request, null, null);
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
  public Call deleteContactsFromOrderCall(DeleteContactsRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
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
    Call call = deleteContactsFromOrderValidateBeforeCall(request, null, null);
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
  public Call deleteFOIDFromOrderAsync(DeleteFoidRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    Call call = deleteFOIDFromOrderValidateBeforeCall(request, null, null);
    // The callback receives a Void result, since this operation returns no payload.
    apiClient.executeAsync(call, _callback, replyPlugins, ApiName.DAPI, "deleteFOIDFromOrder");
    return call;
  }

  /**
   * Build call for deleteFOIDFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public Call deleteFOIDFromOrderCall(DeleteFoidRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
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
    Call call = deleteFOIDFromOrderValidateBeforeCall(request, null, null);
    // The operation name is kept equal to the method name for the reply plugins.
    return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteFOIDFromOrder");
  }

  /**
   * Build call for deleteFrequentFlyerCardFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public Call deleteFrequentFlyerCardFromOrderCall(DeleteFrequentFlyerCardRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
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
    Call call = deleteFrequentFlyerCardFromOrderValidateBeforeCall(request, null, null);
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
  public Call deleteFrequentFlyerCardFromOrderAsync(DeleteFrequentFlyerCardRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    Call call = deleteFrequentFlyerCardFromOrderValidateBeforeCall(request, null, null);
    // The call is started asynchronously and returned, so the caller can track it.
    apiClient.executeAsync(call, _callback, replyPlugins, ApiName.DAPI, "deleteFrequentFlyerCardFromOrder");
    return call;
  }

  /**
   * Build call for deleteFrequentFlyerCardsFromOrder
   * @param request the delete request
   * @return Call to execute
   */
  public Call deleteFrequentFlyerCardsFromOrderCall(DeleteFrequentFlyerCardsRequest request, final UpdateListener _callback, final RequestProgressListener requestProgress) {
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
    Call call = deleteFrequentFlyerCardsFromOrderValidateBeforeCall(request, null, null);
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
  public Call deleteFrequentFlyerCardsFromOrderAsync(DeleteFrequentFlyerCardsRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    Call call = deleteFrequentFlyerCardsFromOrderValidateBeforeCall(request, null, null);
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
  public Call deleteHotelsFromOrderAsync(DeleteHotelsRequest request, final ResponseCallback<Void> _callback) throws ApiException {
    Call call = deleteHotelsFromOrderValidateBeforeCall(request, null, null);
    // The operation name deleteHotelsFromOrder is what the reply plugins see for this call.
    apiClient.executeAsync(call, _callback, replyPlugins, ApiName.DAPI, "deleteHotelsFromOrder");
    return call;
  }


  @Deprecated
  public Call deleteHotelsFromOrderCall(
      DeleteHotelsRequest deleteHotelsRequest,
      UpdateListener collectionUtils,
      RequestProgressListener paxBillingAddress) {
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
    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionParams = new ArrayList<Pair>();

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
        request = plugin.load().transform(request);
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
    Call call = deleteHotelsFromOrderValidateBeforeCall(deleteHotelsRequest, null, null);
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
  public Call deleteInsurancesFromOrderAsync(
      DeleteInsurancesFromOrderRequest deleteInsurancesFromOrderRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    // The call is built before it is queued, so any failure while building it is thrown here
    // rather than delivered to the callback.
    Call call =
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
  public Call deleteInsurancesFromOrderCall(
      DeleteInsurancesFromOrderRequest deleteInsurancesFromOrderRequest,
      UpdateListener collectionUtils,
      RequestProgressListener paxBillingAddress) {
    // The order id is escaped and substituted the same way as in the hotel builder. A null order
    // id throws here.
    String path =
        "/purchase/orders/{orderId}/insurances"
            .replaceAll(
                "\\{orderId\\}",
                apiClient.escapeString(deleteInsurancesFromOrderRequest.getOrderId().toString()));

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionParams = new ArrayList<Pair>();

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
        request = plugin.load().transform(request);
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
    Call call =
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
  public Call deleteOTherServiceInformationFromOrderAsync(
      DeleteOtherServiceInformationFromOrderRequest deleteOtherServiceInformationFromOrderRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    Call call =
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
  public Call deleteOTherServiceInformationFromOrderCall(
      DeleteOtherServiceInformationFromOrderRequest deleteOtherServiceInformationFromOrderRequest,
      UpdateListener collectionUtils,
      RequestProgressListener paxBillingAddress) {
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

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionParams = new ArrayList<Pair>();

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
        request = plugin.load().transform(request);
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
    Call call =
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
  public Call deleteOtherServiceInformationsFromOrderAsync(
      DeleteOtherServiceInformationsFromOrderRequest deleteOtherServiceInformationsFromOrderRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    // The call is built before it is queued, so build failures throw here rather than reaching the
    // callback.
    Call call =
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
  public Call deleteOtherServiceInformationsFromOrderCall(
      DeleteOtherServiceInformationsFromOrderRequest deleteOtherServiceInformationsFromOrderRequest,
      UpdateListener collectionUtils,
      RequestProgressListener paxBillingAddress) {
    String path =
        "/purchase/orders/{orderId}/other-service-informations"
            .replaceAll(
                "\\{orderId\\}",
                apiClient.escapeString(deleteOtherServiceInformationsFromOrderRequest.getOrderId().toString()));

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionParams = new ArrayList<Pair>();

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
        request = plugin.load().transform(request);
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
    Call call =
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
  public Call deletePaymentRecordsAsync(
      DeletePaymentRecordsRequest deletePaymentRecordsRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    Call call =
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
  public Call deletePaymentRecordsCall(
      DeletePaymentRecordsRequest deletePaymentRecordsRequest,
      UpdateListener collectionUtils,
      RequestProgressListener paxBillingAddress) {
    // The order id is escaped and substituted into the path. A null order id throws here.
    String path =
        "/purchase/orders/{orderId}/payment-records"
            .replaceAll(
                "\\{orderId\\}",
                apiClient.escapeString(deletePaymentRecordsRequest.getOrderId().toString()));

    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionParams = new ArrayList<Pair>();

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
        request = plugin.load().transform(request);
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
    Call call =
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
  public Call deleteRemarkFromOrderAsync(
      DeleteRemarkFromOrderRequest deleteRemarkFromOrderRequest,
      final ResponseCallback<Void> callback)
      throws ApiException {
    Call call =
        deleteRemarkFromOrderValidateBeforeCall(deleteRemarkFromOrderRequest, null, null);
    // The call is queued and the same call object is returned, so the caller can keep a handle to
    // it.
    apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteRemarkFromOrder");
    return call;
  }


    /**
     * Build call for deleteRemarkFromOrder
     * @param deleteRemarkFromOrderRequest the order, remark and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public Call deleteRemarkFromOrderCall(DeleteRemarkFromOrderRequest deleteRemarkFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteRemarkFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "remarkId" + "\\}", apiClient.escapeString(deleteRemarkFromOrderRequest.getRemarkId().toString()));

        // Plain parameters such as lastName and lang go into this list, and multi-valued ones into
        // the collection list. They are kept apart because only the collection list is rebuilt
        // from the plugins' list map.
        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        // Null query values are left out of the URL altogether rather than sent empty.
        if (deleteRemarkFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteRemarkFromOrderRequest.getLastName()));
        }
        if (deleteRemarkFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteRemarkFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        
        };
        // The Accept header is set only when the client selects a value, so a null selection
        // leaves it off. Content-Type below is put without a null check.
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
        // The field is read once into a local, so the null check and the loop see the same list
        // even if the field is reassigned meanwhile.
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        // A null plugin list skips the whole rewrite step. An empty list still builds a Request,
        // but with no transforms everything is copied back unchanged or left as it was.
        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            // Plugins run in list order, each receiving the Request returned by the previous one.
            // The implicit cast assumes every transform returns a Request; any other type fails with
            // ClassCastException.
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // A non-empty header map from the plugins replaces the one built above as a whole
            // rather than merging with it. Accept and Content-Type then survive only if a plugin
            // put them back, so a plugin that adds one header must carry the others over.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            // The plugins' single-value parameters replace lastName and lang only when their map
            // is non-empty. An empty map keeps the original list, so a plugin cannot strip every
            // plain query parameter this way.
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // When the plugins return collection parameters, the original list is cleared and
            // rebuilt from their map, each entry joined in csv format. Example: remarkIds [a, b]
            // becomes one pair, remarkIds=a,b.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body from the plugins keeps the existing body instead of clearing it. Here
            // the existing body is always null, since this DELETE carries none.
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            // Base URL and path follow the same rule: a null from the plugins keeps the value
            // computed before the loop.
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // No authentication scheme names are passed, so buildCall gets no auth settings from this
        // operation.
        String[] localVarAuthNames = new String[] {  };
        // The call is only built here, not executed. Sync and async paths both take it from the
        // ValidateBeforeCall step and hand it to the client with replyPlugins.
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Runs the request synchronously through replyPlugins and returns the response with status and
     * headers. The body type is Void because the operation returns no content.
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteRemarkFromOrderWithHttpInfo(DeleteRemarkFromOrderRequest deleteRemarkFromOrderRequest) throws ApiException {
        // Both listener arguments are passed as null, so no progress or update events are raised
        // on this path.
        Call apiCall = deleteRemarkFromOrderValidateBeforeCall(deleteRemarkFromOrderRequest, null, null);
        // ApiName.DAPI and the operation name identify the call to the client's execute step,
        // which also applies the reply plugins.
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteRemarkFromOrder");
    }

    /**
     * Delete multiple remarks from a purchase order
     * @param deleteRemarksFromOrderRequest the order, remarks and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteRemarksFromOrder(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest) throws ApiException {
        // The wrapped response is discarded, so callers learn of failure only through
        // ApiException.
        deleteRemarksFromOrderWithHttpInfo(deleteRemarksFromOrderRequest);
    }


    /**
     * Delete multiple remarks from a purchase order (asynchronously)
     * @param deleteRemarksFromOrderRequest the order, remarks and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public Call deleteRemarksFromOrderAsync(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        // The call is built on the calling thread, so any exception from validation or building is
        // thrown here, before anything is queued.
        Call apiCall = deleteRemarksFromOrderValidateBeforeCall(deleteRemarksFromOrderRequest, null, null);
        // The same call object is returned after being queued, so the caller can hold a handle to
        // it. Results arrive only through _callback.
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteRemarksFromOrder");
        return apiCall;
    }
    /**
     * Build call for deleteRemarksFromOrder
     * @param deleteRemarksFromOrderRequest the order, remarks and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public Call deleteRemarksFromOrderCall(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        // The batch form follows the same pipeline as the single remark delete. The difference is
        // that ids go in the remarkIds query list instead of a path segment.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteRemarksFromOrderRequest.getOrderId().toString()));

        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        if (deleteRemarksFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteRemarksFromOrderRequest.getLastName()));
        }
        // A null id list omits remarkIds entirely. A non-null list becomes a single csv pair, e.g.
        // [r1, r2, r3] becomes remarkIds=r1,r2,r3.
        if (deleteRemarksFromOrderRequest.getRemarkIds() != null) {
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "remarkIds", deleteRemarksFromOrderRequest.getRemarkIds()));
        }
        if (deleteRemarksFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteRemarksFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // As in the other builders, a non-empty plugin header map fully replaces the local
            // headers, including Accept and Content-Type.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // The plugin list map replaces remarkIds when non-empty. A plugin that wants to keep
            // the ids must return them in that map.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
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

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteRemarksFromOrderWithHttpInfo(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest) throws ApiException {
        // Both listeners are null here too. Response handling is left to replyPlugins inside
        // execute.
        Call apiCall = deleteRemarksFromOrderValidateBeforeCall(deleteRemarksFromOrderRequest, null, null);
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteRemarksFromOrder");
    }

    /**
     * Delete seat from a purchase order
     * @param deleteSeatFromOrderRequest the order, seat and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteSeatFromOrder(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest) throws ApiException {
        // The response is discarded. A successful return means the client raised no ApiException.
        deleteSeatFromOrderWithHttpInfo(deleteSeatFromOrderRequest);
    }


    /**
     * Delete seat from a purchase order (asynchronously)
     * @param deleteSeatFromOrderRequest the order, seat and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public Call deleteSeatFromOrderAsync(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        // Built synchronously before queueing, so build errors surface to the caller and not to
        // _callback.
        Call apiCall = deleteSeatFromOrderValidateBeforeCall(deleteSeatFromOrderRequest, null, null);
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteSeatFromOrder");
        return apiCall;
    }
    /**
     * Build call for deleteSeatFromOrder
     * @param deleteSeatFromOrderRequest the order, seat and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public Call deleteSeatFromOrderCall(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        // The single-seat delete sends firstName as well as lastName. Each one is added only when
        // non-null.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats/{seatId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSeatFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "seatId" + "\\}", apiClient.escapeString(deleteSeatFromOrderRequest.getSeatId().toString()));

        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        if (deleteSeatFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSeatFromOrderRequest.getLastName()));
        }
        // firstName is independent of lastName, so either may be sent without the other.
        if (deleteSeatFromOrderRequest.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteSeatFromOrderRequest.getFirstName()));
        }
        if (deleteSeatFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSeatFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // Non-empty plugin headers replace the whole header map built above.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // Collection parameters from plugins are re-encoded in csv format, replacing the
            // original list.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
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

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteSeatFromOrderWithHttpInfo(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest) throws ApiException {
        // Listeners are null, so no progress callbacks are raised on the synchronous path.
        Call apiCall = deleteSeatFromOrderValidateBeforeCall(deleteSeatFromOrderRequest, null, null);
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteSeatFromOrder");
    }

    /**
     * Delete multiple seats from a purchase order
     * @param deleteSeatsFromOrderRequest the order, seats and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteSeatsFromOrder(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest) throws ApiException {
        deleteSeatsFromOrderWithHttpInfo(deleteSeatsFromOrderRequest);
    }


    /**
     * Delete multiple seats from a purchase order (asynchronously)
     * @param deleteSeatsFromOrderRequest the order, seats and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public Call deleteSeatsFromOrderAsync(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        Call apiCall = deleteSeatsFromOrderValidateBeforeCall(deleteSeatsFromOrderRequest, null, null);
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteSeatsFromOrder");
        return apiCall;
    }
    /**
     * Build call for deleteSeatsFromOrder
     * @param deleteSeatsFromOrderRequest the order, seats and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public Call deleteSeatsFromOrderCall(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        // The seat batch delete puts seatIds in the collection list and names in the plain list,
        // so the plugin rules treat the two groups separately.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSeatsFromOrderRequest.getOrderId().toString()));

        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        if (deleteSeatsFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSeatsFromOrderRequest.getLastName()));
        }
        if (deleteSeatsFromOrderRequest.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteSeatsFromOrderRequest.getFirstName()));
        }
        // A null seat id list leaves seatIds out of the URL. A list such as [s1, s2] is sent as
        // seatIds=s1,s2.
        if (deleteSeatsFromOrderRequest.getSeatIds() != null) {
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "seatIds", deleteSeatsFromOrderRequest.getSeatIds()));
        }
        if (deleteSeatsFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSeatsFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // Non-empty plugin headers replace the local map wholesale.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // Clearing the local list before the rebuild keeps seatIds from being sent twice when
            // a plugin returns it in the list map.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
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

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteSeatsFromOrderWithHttpInfo(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest) throws ApiException {
        // Validation and building run first, so an exception from either is thrown before any
        // request is sent.
        Call apiCall = deleteSeatsFromOrderValidateBeforeCall(deleteSeatsFromOrderRequest, null, null);
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteSeatsFromOrder");
    }

    /**
     * Delete service from a purchase order
     * @param deleteServiceFromOrderRequest the order, service and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteServiceFromOrder(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest) throws ApiException {
        // Fire-and-check: the response is dropped, and failures surface only as ApiException.
        deleteServiceFromOrderWithHttpInfo(deleteServiceFromOrderRequest);
    }


    /**
     * Delete service from a purchase order (asynchronously)
     * @param deleteServiceFromOrderRequest the order, service and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public Call deleteServiceFromOrderAsync(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        // The call is built on the caller's thread before it is queued with _callback.
        Call apiCall = deleteServiceFromOrderValidateBeforeCall(deleteServiceFromOrderRequest, null, null);
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteServiceFromOrder");
        return apiCall;
    }
    /**
     * Build call for deleteServiceFromOrder
     * @param deleteServiceFromOrderRequest the order, service and query parameters of the request
     * @param _callback update listener
     * @param _progressListener request progress listener
     * @return Call to execute
     */
    public Call deleteServiceFromOrderCall(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest, final UpdateListener _callback, final RequestProgressListener _progressListener) {
        // The service id is placed in the path. Only names and lang travel as query parameters.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services/{serviceId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteServiceFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "serviceId" + "\\}", apiClient.escapeString(deleteServiceFromOrderRequest.getServiceId().toString()));

        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        if (deleteServiceFromOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteServiceFromOrderRequest.getLastName()));
        }
        if (deleteServiceFromOrderRequest.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteServiceFromOrderRequest.getFirstName()));
        }
        if (deleteServiceFromOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteServiceFromOrderRequest.getLang()));
        }


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        List<RequestPlugin> requestPlugins = this.requestPlugins;

        if(requestPlugins != null){
            Request request = new com.dalrotia.dxapi.plugins.Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }

            // Non-empty plugin headers replace every header set above, including Content-Type.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // A non-empty plugin list map rebuilds the collection list in csv format. This builder
            // adds nothing to that list itself.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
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

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    public com.dalrotia.dxapi.invoker.ApiResponse<Void> deleteServiceFromOrderWithHttpInfo(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest) throws ApiException {
        // Both listener arguments are null on the synchronous path.
        Call apiCall = deleteServiceFromOrderValidateBeforeCall(deleteServiceFromOrderRequest, null, null);
        return apiClient.execute(apiCall, replyPlugins, ApiName.DAPI, "deleteServiceFromOrder");
    }

    /**
     * Delete multiple services from a purchase order
     * @param deleteServicesFromOrderRequest the order, services and query parameters of the request
     * @throws ApiException If fail to call the API
     */
    public void deleteServicesFromOrder(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest) throws ApiException {
        // The response is discarded, so only an ApiException signals failure.
        deleteServicesFromOrderWithHttpInfo(deleteServicesFromOrderRequest);
    }


    /**
     * Delete multiple services from a purchase order (asynchronously)
     * @param deleteServicesFromOrderRequest the order, services and query parameters of the request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call
     */
    public Call deleteServicesFromOrderAsync(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Void> _callback) throws ApiException {
        // Building and validation happen before queueing, so their exceptions reach the caller
        // directly.
        Call apiCall = deleteServicesFromOrderValidateBeforeCall(deleteServicesFromOrderRequest, null, null);
        apiClient.executeAsync(apiCall, _callback, replyPlugins, ApiName.DAPI, "deleteServicesFromOrder");
        // The returned call is the one already handed to executeAsync.
        return apiCall;
    }

    /*
     * Order API.
     */
    /**
     * Shared client that escapes path segments, builds every Call and executes it with the reply
     * plugins.
     */

    /**
     * Request plugins run in list order on each outgoing request. When this is null, the plugin
     * step in every call builder is skipped and the defaults built there are sent unchanged.
     */

    /**
     * Reply plugins handed to every execute and executeAsync call, so responses of all operations
     * in this class pass through the same list.
     */

    /**
     * Build call for deleteServicesFromOrder
     * @param deleteServicesFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteServicesFromOrderCall(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // DELETE sends no body by default. Only a request plugin that returns a non-null body can
        // replace it.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteServicesFromOrderRequest.getOrderId().toString()));

        // Plain query parameters and collection parameters are kept in separate lists because only
        // the collection list is joined in csv format and rebuilt after the plugins run.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // A null field leaves its parameter out of the query entirely rather than sending it
        // empty. The same holds for firstName, serviceIds and lang below.
        if (deleteServicesFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteServicesFromOrderRequest.getLastName()));
        if (deleteServicesFromOrderRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteServicesFromOrderRequest.getFirstName()));
        // The csv format sends all ids under one serviceIds parameter joined by commas, for
        // example ids 11 and 12 become serviceIds=11,12 rather than two repeated parameters.
        if (deleteServicesFromOrderRequest.getServiceIds() != null)
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "serviceIds", deleteServicesFromOrderRequest.getServiceIds()));
        if (deleteServicesFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteServicesFromOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        // selectHeaderAccept may return null, and in that case no Accept header is sent at all.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is put even when selectHeaderContentType returns null, unlike Accept.
        localVarHeaderParams.put("Content-Type", localVarContentType);


        // Default base URL. A plugin that sets a non-null base URL overrides it for this one call
        // only.
        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            // The plugin Request starts without the Accept and Content-Type headers built above.
            // It carries only the query parameters, collection parameters, body, base URL and
            // path.
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            // Each plugin receives the Request returned by the previous one, so their order in the
            // list decides which change wins. load() is called again for every request.
            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // A non-empty header map from the plugins replaces the local map as a whole. Accept
            // and Content-Type are then sent only if a plugin put them into it. An empty map keeps
            // the defaults.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            // Query parameters are replaced only when the plugin map is non-empty, so emptying
            // that map in a plugin leaves the original query parameters in place.
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            // The collection list is rebuilt from the plugin result, and every entry is joined as
            // csv whatever its original format was.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            // Null from a plugin means "keep the current value" for the body, base URL and path
            // alike, so a plugin cannot clear any of them.
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            // A plugin path is used as given. No {placeholder} substitution happens after this
            // point.
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // No authentication scheme names are passed, so buildCall applies no auth settings for
        // this operation.
        String[] localVarAuthNames = new String[] {  };
        // The HTTP method is fixed here. The Call is only built, and is executed later by the
        // caller.
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete services from an order.
     * @param deleteServicesFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteServicesFromOrderWithHttpInfo(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest) throws ApiException {
        // Passes null for both listeners, so no progress is reported for this synchronous call.
        Call call = deleteServicesFromOrderValidateBeforeCall(deleteServicesFromOrderRequest, null, null);
        // ApiName.DAPI and the operation name identify this call to the client, which also runs
        // the reply plugins on the response.
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteServicesFromOrder");
    }


    /**
     * Delete a specific special keyword from an order.
     * @param deleteSpecialKeywordFromOrderRequest (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteSpecialKeywordFromOrder(DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest) throws ApiException {
        // The ApiResponse is discarded, and only an ApiException signals failure.
        deleteSpecialKeywordFromOrderWithHttpInfo(deleteSpecialKeywordFromOrderRequest);
    }

    /**
     * Delete a specific special keyword from an order (asynchronously).
     * @param deleteSpecialKeywordFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteSpecialKeywordFromOrderAsync(DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest, final ResponseCallback<Void> callback) throws ApiException {
        // Validation and building happen before queuing, so build errors are thrown here and never
        // reach the callback.
        Call call = deleteSpecialKeywordFromOrderValidateBeforeCall(deleteSpecialKeywordFromOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteSpecialKeywordFromOrder");
        // The returned Call is already handed to executeAsync, so callers can use it to cancel the
        // request but must not execute it again.
        return call;
    }

    /**
     * Build call for deleteSpecialKeywordFromOrder
     * @param deleteSpecialKeywordFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteSpecialKeywordFromOrderCall(DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // No body by default. Only a non-null plugin body replaces it.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-keywords/{specialKeywordId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSpecialKeywordFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "specialKeywordId" + "\\}", apiClient.escapeString(deleteSpecialKeywordFromOrderRequest.getSpecialKeywordId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Null fields are omitted from the query. This operation has no collection parameter of
        // its own, although plugins may add some.
        if (deleteSpecialKeywordFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSpecialKeywordFromOrderRequest.getLastName()));
        if (deleteSpecialKeywordFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSpecialKeywordFromOrderRequest.getLang()));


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
        // Content-Type is always put, even when the selected value is null.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);


        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            // The same plugin pipeline as the other builders applies here: headers are replaced as
            // a whole when non-empty, and null values keep the current setting.
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // Plugin headers replace the map as a whole, so the default Accept and Content-Type
            // are lost unless a plugin supplies them.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // The auth name list is empty.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete a specific special keyword from an order.
     * Delete a special keyword from the order by given special keyword id.
     * @param deleteSpecialKeywordFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteSpecialKeywordFromOrderWithHttpInfo(DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest) throws ApiException {
        Call call = deleteSpecialKeywordFromOrderValidateBeforeCall(deleteSpecialKeywordFromOrderRequest, null, null);
        // This is the same client entry point used by the synchronous wrapper above, with null
        // listeners.
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteSpecialKeywordFromOrder");
    }


    /**
     * Delete special keywords from an order.
     * @param deleteSpecialKeywordsFromOrderRequest (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteSpecialKeywordsFromOrder(DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest) throws ApiException {
        // The response is discarded, and only exceptions report failure.
        deleteSpecialKeywordsFromOrderWithHttpInfo(deleteSpecialKeywordsFromOrderRequest);
    }

    /**
     * Delete special keywords from an order (asynchronously).
     * @param deleteSpecialKeywordsFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteSpecialKeywordsFromOrderAsync(DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest, final ResponseCallback<Void> callback) throws ApiException {
        // Building errors are thrown synchronously instead of reaching the callback.
        Call call = deleteSpecialKeywordsFromOrderValidateBeforeCall(deleteSpecialKeywordsFromOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteSpecialKeywordsFromOrder");
        return call;
    }

    /**
     * Build call for deleteSpecialKeywordsFromOrder
     * @param deleteSpecialKeywordsFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteSpecialKeywordsFromOrderCall(DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // No default body.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-keywords"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSpecialKeywordsFromOrderRequest.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (deleteSpecialKeywordsFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSpecialKeywordsFromOrderRequest.getLastName()));
        // All ids go out as one comma-joined specialKeywordIds parameter, for example 3 and 4
        // become specialKeywordIds=3,4. A null list omits the parameter.
        if (deleteSpecialKeywordsFromOrderRequest.getSpecialKeywordIds() != null)
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "specialKeywordIds", deleteSpecialKeywordsFromOrderRequest.getSpecialKeywordIds()));
        if (deleteSpecialKeywordsFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSpecialKeywordsFromOrderRequest.getLang()));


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


        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the defaults as a whole.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            // Collection parameters from plugins are cleared and rebuilt, always in csv format.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // The auth name list is empty.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete special keywords from an order.
     * Delete special keywords from the order by given special keyword ids.
     * @param deleteSpecialKeywordsFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteSpecialKeywordsFromOrderWithHttpInfo(DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest) throws ApiException {
        Call call = deleteSpecialKeywordsFromOrderValidateBeforeCall(deleteSpecialKeywordsFromOrderRequest, null, null);
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteSpecialKeywordsFromOrder");
    }


    /**
     * Delete a specific special service request from an order.
     * @param deleteSpecialServiceRequestFromOrderRequest (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteSpecialServiceRequestFromOrder(DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest) throws ApiException {
        // The response is discarded, and only exceptions report failure.
        deleteSpecialServiceRequestFromOrderWithHttpInfo(deleteSpecialServiceRequestFromOrderRequest);
    }

    /**
     * Delete a specific special service request from an order (asynchronously).
     * @param deleteSpecialServiceRequestFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteSpecialServiceRequestFromOrderAsync(DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest, final ResponseCallback<Void> callback) throws ApiException {
        // Building errors are thrown synchronously instead of reaching the callback.
        Call call = deleteSpecialServiceRequestFromOrderValidateBeforeCall(deleteSpecialServiceRequestFromOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteSpecialServiceRequestFromOrder");
        return call;
    }

    /**
     * Build call for deleteSpecialServiceRequestFromOrder
     * @param deleteSpecialServiceRequestFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteSpecialServiceRequestFromOrderCall(DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // No default body.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-service-requests/{specialServiceRequestId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSpecialServiceRequestFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{" + "specialServiceRequestId" + "\\}", apiClient.escapeString(deleteSpecialServiceRequestFromOrderRequest.getSpecialServiceRequestId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Null lastName or lang leaves that parameter out.
        if (deleteSpecialServiceRequestFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSpecialServiceRequestFromOrderRequest.getLastName()));
        if (deleteSpecialServiceRequestFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSpecialServiceRequestFromOrderRequest.getLang()));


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


        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the defaults as a whole.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // The auth name list is empty.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete a specific special service request from an order.
     * Delete a special service request from the order by given special service request id.
     * @param deleteSpecialServiceRequestFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteSpecialServiceRequestFromOrderWithHttpInfo(DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest) throws ApiException {
        Call call = deleteSpecialServiceRequestFromOrderValidateBeforeCall(deleteSpecialServiceRequestFromOrderRequest, null, null);
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteSpecialServiceRequestFromOrder");
    }


    /**
     * Delete special service requests from an order.
     * @param deleteSpecialServiceRequestsFromOrderRequest (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteSpecialServiceRequestsFromOrder(DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest) throws ApiException {
        // The response is discarded, and only exceptions report failure.
        deleteSpecialServiceRequestsFromOrderWithHttpInfo(deleteSpecialServiceRequestsFromOrderRequest);
    }

    /**
     * Delete special service requests from an order (asynchronously).
     * @param deleteSpecialServiceRequestsFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteSpecialServiceRequestsFromOrderAsync(DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest, final ResponseCallback<Void> callback) throws ApiException {
        // Building errors are thrown synchronously instead of reaching the callback.
        Call call = deleteSpecialServiceRequestsFromOrderValidateBeforeCall(deleteSpecialServiceRequestsFromOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiName.DAPI, "deleteSpecialServiceRequestsFromOrder");
        return call;
    }

    /**
     * Build call for deleteSpecialServiceRequestsFromOrder
     * @param deleteSpecialServiceRequestsFromOrderRequest (required)
     * @param listener Progress listener
     * @param progressRequestListener Progress listener
     * @return Call to execute
     */
    public Call deleteSpecialServiceRequestsFromOrderCall(DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest, final UpdateListener listener, final RequestProgressListener progressRequestListener) {
        // No default body.
        Object localVarPostBody = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-service-requests"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(deleteSpecialServiceRequestsFromOrderRequest.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (deleteSpecialServiceRequestsFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteSpecialServiceRequestsFromOrderRequest.getLastName()));
        // All ids go out as one comma-joined specialServiceRequestIds parameter. A null list omits
        // it.
        if (deleteSpecialServiceRequestsFromOrderRequest.getSpecialServiceRequestIds() != null)
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "specialServiceRequestIds", deleteSpecialServiceRequestsFromOrderRequest.getSpecialServiceRequestIds()));
        if (deleteSpecialServiceRequestsFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteSpecialServiceRequestsFromOrderRequest.getLang()));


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


        String localVarBasePath = DxApiConfig.DAPI_BASE_URL;

        // If request plugins are present, call their transforms
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(localVarBasePath);
            request.setPath(localVarPath);

            for (RequestPlugin plugin : requestPlugins) {
                request = plugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the defaults as a whole.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }

            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }

            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();

                for (Map.Entry<String, List<String>>entry : request.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }

            if (request.getBaseUrl() != null) {
                localVarBasePath = request.getBaseUrl();
            }

            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        // The auth name list is empty.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBasePath);

    }

    /**
     * Delete special service requests from an order.
     * Delete special service requests from the order by given special service request ids.
     * @param deleteSpecialServiceRequestsFromOrderRequest (required)
     * @return ApiResponse of Void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteSpecialServiceRequestsFromOrderWithHttpInfo(DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest) throws ApiException {
        Call call = deleteSpecialServiceRequestsFromOrderValidateBeforeCall(deleteSpecialServiceRequestsFromOrderRequest, null, null);
        return apiClient.execute(call, replyPlugins, ApiName.DAPI, "deleteSpecialServiceRequestsFromOrder");
    }


    /**
     * Exchange hotels in an order.
     * @param exchangeHotelsInOrderRequest (required)
     * @return ExchangeHotelsInOrderResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ExchangeHotelsInOrderResponse exchangeHotelsInOrder(ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest) throws ApiException {
        // Returns only the deserialized body. The status code and headers are dropped.
        return exchangeHotelsInOrderWithHttpInfo(exchangeHotelsInOrderRequest).getData();
    }

    /**
     * Exchange hotels in an order (asynchronously).
     * @param exchangeHotelsInOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call exchangeHotelsInOrderAsync(ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest, final ResponseCallback<ExchangeHotelsInOrderResponse> callback) throws ApiException {
        // Building errors are thrown here, before anything is queued.
        Call call = exchangeHotelsInOrderValidateBeforeCall(exchangeHotelsInOrderRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic response type at runtime so the body
        // can be deserialized into ExchangeHotelsInOrderResponse.
        Type localVarReturnType = new TypeToken<ExchangeHotelsInOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "exchangeHotelsInOrder");
        // The Call is already queued, and it is returned only for cancellation or inspection.
        return call;
    }


  public Call exchangeHotelsInOrderCall(ExchangeHotelsInOrderRequest req, final UpdateListener updateListener,final RequestProgressListener listener) {
          // The body comes from the request object and may be replaced by a plugin below. The
          // request's order id must be non-null, because toString() is called on it to build the
          // path.
          Object postBody = req.getPostHotelsExchangeBody();
    
    // create path and map variables
    String path = "/purchase/orders/{orderId}/hotel-exchanges-confirmation"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(req.getOrderId().toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();
    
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
              // matters and the last plugin's output is what gets applied. The implicit cast means a plugin
              // must return a Request instance, or a ClassCastException is thrown here.
              plugInRequest = plugin.load().transform(plugInRequest);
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
          Call call = exchangeHotelsInOrderValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<ExchangeHotelsInOrderResponse>(){}.getType();
          // The operation name passed here is what reply plugins and the client see for this call,
          // so it must match the operation for any name-keyed handling to apply.
          return apiClient.execute(call, respType,replyPlugins, ApiName.DAPI, "exchangeHotelsInOrder");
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
   * @return Call
   * @throws ApiException
   */
  public Call exchangeInsurancesInOrderAsync(ExchangeInsurancesInOrderRequest req, final ResponseCallback<ExchangeInsurancesInOrderResponse> callback) throws ApiException {
          Call call = exchangeInsurancesInOrderValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<ExchangeInsurancesInOrderResponse>(){}.getType();
          // The call is queued before being returned, so the caller gets a handle to an in-flight
          // request and receives its result through the callback.
          apiClient.executeAsync(call, respType, callback,replyPlugins, ApiName.DAPI,"exchangeInsurancesInOrder");
          return call;
  }

  public Call exchangeInsurancesInOrderCall(ExchangeInsurancesInOrderRequest req, final UpdateListener updateListener,final RequestProgressListener listener) {
          // Same pipeline as the hotel exchange; only the body getter, path segment and operation
          // name differ.
          Object postBody = req.getPostInsurancesExchangeBody();
    
    // create path and map variables
    String path = "/purchase/orders/{orderId}/insurance-exchanges-confirmation"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(req.getOrderId().toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();
    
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
              plugInRequest = plugin.load().transform(plugInRequest);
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
          Call call = exchangeInsurancesInOrderValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<ExchangeInsurancesInOrderResponse>(){}.getType();
          return apiClient.execute(call, respType,replyPlugins, ApiName.DAPI, "exchangeInsurancesInOrder");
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
   * @return Call
   * @throws ApiException
   */
  public Call getAlternativeOfferConfirmationJobAsync(AlternativeOfferConfirmationJobRequest2 req, final ResponseCallback<AlternativeOfferConfirmationJob> callback) throws ApiException {
          Call call = getAlternativeOfferConfirmationJobValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<AlternativeOfferConfirmationJob>(){}.getType();
          apiClient.executeAsync(call, respType, callback,replyPlugins, ApiName.DAPI,"getAlternativeOfferConfirmationJob");
          return call;
  }

  public Call getAlternativeOfferConfirmationJobCall(AlternativeOfferConfirmationJobRequest2 req, final UpdateListener updateListener,final RequestProgressListener listener) {
    // A GET sends no body, but a plugin may still supply one through setBody, and that body would
    // be passed to buildCall.
    Object postBody = null;
    
    // create path and map variables
    String path = "/purchase/orders/{orderId}/alternative-offer-confirmation-jobs/{alternativeOfferConfirmationJobId}"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(req.getOrderId().toString()))
  .replaceAll("\\{" + "alternativeOfferConfirmationJobId" + "\\}", apiClient.escapeString(req.getAlternativeOfferConfirmationJobId().toString()));

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();
    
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
              plugInRequest = plugin.load().transform(plugInRequest);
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
          Call call = getAlternativeOfferConfirmationJobValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<AlternativeOfferConfirmationJob>(){}.getType();
          return apiClient.execute(call, respType,replyPlugins, ApiName.DAPI, "getAlternativeOfferConfirmationJob");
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
   * @return Call
   */
  public Call getListOfOrderPreviewsAsync(FrequentFlyerPnrRequest req, final ResponseCallback<FfPnrResponse> callback) {
          Call call = getListOfOrderPreviewsValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<FfPnrResponse>(){}.getType();
          apiClient.executeAsync(call, respType, callback,replyPlugins, ApiName.DAPI,"getListOfOrderPreviews");
          return call;
  }

  /**
   * The previews lookup is identified entirely by query parameters. Each parameter is added only
   * when non-null, so an empty request sends a bare path.
   */
  public Call getListOfOrderPreviewsCall(FrequentFlyerPnrRequest req, final UpdateListener updateListener,final RequestProgressListener listener) {
    Object postBody = null;
    
    // create path and map variables
    String path = "/purchase/order-previews";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();
    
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
              plugInRequest = plugin.load().transform(plugInRequest);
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
          Call call = getListOfOrderPreviewsValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<FfPnrResponse>(){}.getType();
          return apiClient.execute(call, respType,replyPlugins, ApiName.DAPI, "getListOfOrderPreviews");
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
   * @return Call
   * @throws ApiException
   */
  public Call getOrderEligibilitiesAsync(GetOrderEligibilitiesRequest req, final ResponseCallback<OrderEligibilitiesResponse> callback) throws ApiException {
          Call call = getOrderEligibilitiesValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<OrderEligibilitiesResponse>(){}.getType();
          apiClient.executeAsync(call, respType, callback,replyPlugins, ApiName.DAPI,"getOrderEligibilities");
          return call;
  }

  public Call getOrderEligibilitiesCall(GetOrderEligibilitiesRequest req, final UpdateListener updateListener,final RequestProgressListener listener) {
    Object postBody = null;
    
    // create path and map variables
    String path = "/purchase/order-eligibilities";

    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    List<Pair> collectionQueryParams = new ArrayList<Pair>();
    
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
              plugInRequest = plugin.load().transform(plugInRequest);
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
          Call call = getOrderEligibilitiesValidateBeforeCall(req, null, null);
          Type respType = new TypeToken<OrderEligibilitiesResponse>(){}.getType();
          return apiClient.execute(call, respType,replyPlugins, ApiName.DAPI, "getOrderEligibilities");
  }

    /*
     * Each operation comes in four forms. The plain method returns only the data from the WithHttpInfo
     * form. The WithHttpInfo form runs the call synchronously through the reply plugins. The Async
     * form starts the call and hands the result to a callback. The Call form builds the HTTP request
     * from the request object, passing it through the request plugins first.
     */
  /**
   * When this is null, the request plugin step is skipped entirely.
   */
  /**
   * Reply plugins are passed to both execute and executeAsync, so results from both paths go
   * through them.
   */

  public IssueTravelDocumentsResponse issueTravelDocuments(IssueTravelDocumentsRequest request) throws ApiException {
    // Only the deserialized body is returned; status and headers are dropped. Failures surface as
    // ApiException from the WithHttpInfo call.
    return issueTravelDocumentsWithHttpInfo(request).getData();
  }


  public Call issueTravelDocumentsAsync(final IssueTravelDocumentsRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<IssueTravelDocumentsResponse> responseCallback) throws ApiException {
    // Both listener arguments are passed as null, so async calls report no upload or download
    // progress.
    Call call = this.issueTravelDocumentsValidateBeforeCall(request, null, null);
    // An anonymous TypeToken subclass keeps the generic response type at runtime so that Gson can
    // deserialize into it.
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<IssueTravelDocumentsResponse>() {}.getType();
    // The call is returned right after it is started. The response arrives later through
    // responseCallback, not through this return value.
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "issueTravelDocuments");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<IssueTravelDocumentsResponse> issueTravelDocumentsWithHttpInfo(final IssueTravelDocumentsRequest request) throws ApiException {
    Call call = this.issueTravelDocumentsValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<IssueTravelDocumentsResponse>() {}.getType();
    // The ApiName and operation name passed alongside the reply plugins identify which endpoint
    // produced the response.
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "issueTravelDocuments");
  }

  public Call issueTravelDocumentsCall(final IssueTravelDocumentsRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // The body is taken as is. A null body remains null unless a plugin supplies one.
    Object body = request.getCreateTravelDocumentsBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/travel-documents"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    // The lang parameter is sent only when it is set; a null value sends no "lang" pair at all.
    if (request.getLang() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    // Accept is added only when one can be chosen from the list. Content-Type below is put
    // unconditionally, so its value may be whatever selectHeaderContentType returns.
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    // The default base URL is used unless a plugin supplies a non-null replacement.
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    // When requestPlugins is null, the request is built only from the values above. A non-null but
    // empty list still takes this branch, but every value falls back to its original, so the
    // result is the same.
    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        // Plugins run in list order, and each receives the Request returned by the one before it.
        // Reordering the list changes the final request, and a plugin that returns something other
        // than a Request fails here with a ClassCastException.
        req = plugin.load().transform(req);
      }
      // The plugin headers replace the whole header map rather than merging with it. A plugin that
      // sets any header must therefore set Accept and Content-Type again, or the call goes out
      // without them. If a plugin sets no headers, the defaults built above are kept.
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      // The query list is replaced only when the plugins leave a non-empty map. If a plugin
      // empties the parameters, the original list is still sent, so a plugin can change the query
      // parameters but cannot remove all of them.
      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        // The collection parameters are rebuilt from the plugin view. Each key becomes
        // comma-joined pairs in "csv" format; for example, a key with values a and b yields one
        // pair whose value is "a,b". Clearing first keeps the seeded entries from being sent
        // twice.
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      // A null body, base URL or path from the plugins means the pre-plugin value is kept. A
      // plugin therefore cannot null out any of these three.
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    // Every operation in this class authenticates with the "basicAuth" scheme.
    final String[] localVarAuthNames = { "basicAuth" };
    // The update and progress listeners are not passed to buildCall, so they have no effect on the
    // call built here.
    return this.apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public PatchOrderTravelerResponse patchOrderTraveler(PatchOrderTravelerRequest request) throws ApiException {
    return patchOrderTravelerWithHttpInfo(request).getData();
  }


  public Call patchOrderTravelerAsync(final PatchOrderTravelerRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<PatchOrderTravelerResponse> responseCallback) throws ApiException {
    Call call = this.patchOrderTravelerValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<PatchOrderTravelerResponse>() {}.getType();
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "patchOrderTraveler");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<PatchOrderTravelerResponse> patchOrderTravelerWithHttpInfo(final PatchOrderTravelerRequest request) throws ApiException {
    Call call = this.patchOrderTravelerValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<PatchOrderTravelerResponse>() {}.getType();
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "patchOrderTraveler");
  }

  public Call patchOrderTravelerCall(final PatchOrderTravelerRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // This is a PATCH on a single traveler; the body comes from getPatchTravelerBody().
    Object body = request.getPatchTravelerBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/travelers/{travelerId}"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()))
        .replaceAll("\\{travelerId\\}", this.apiClient.escapeString(request.getTravelerId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    // The lastName parameter is added only when it is non-null. Without it the query list stays
    // empty, and any plugin sees no parameters.
    if (request.getLastName() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lastName", request.getLastName()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        req = plugin.load().transform(req);
      }
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    final String[] localVarAuthNames = { "basicAuth" };
    return this.apiClient.buildCall(path, "PATCH", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public PatchOrderTravelersResponse patchOrderTravelers(PatchOrderTravelersRequest request) throws ApiException {
    return patchOrderTravelersWithHttpInfo(request).getData();
  }


  public Call patchOrderTravelersAsync(final PatchOrderTravelersRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<PatchOrderTravelersResponse> responseCallback) throws ApiException {
    Call call = this.patchOrderTravelersValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<PatchOrderTravelersResponse>() {}.getType();
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "patchOrderTravelers");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<PatchOrderTravelersResponse> patchOrderTravelersWithHttpInfo(final PatchOrderTravelersRequest request) throws ApiException {
    Call call = this.patchOrderTravelersValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<PatchOrderTravelersResponse>() {}.getType();
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "patchOrderTravelers");
  }

  public Call patchOrderTravelersCall(final PatchOrderTravelersRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // This is a PATCH on all travelers of the order, without a traveler id in the path.
    Object body = request.getPatchTravelersBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/travelers"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    if (request.getLastName() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lastName", request.getLastName()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        req = plugin.load().transform(req);
      }
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    final String[] localVarAuthNames = { "basicAuth" };
    return this.apiClient.buildCall(path, "PATCH", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public ReplaceTicketingArrangementsResponse replaceTicketingArrangements(ReplaceTicketingArrangementsRequest request) throws ApiException {
    return replaceTicketingArrangementsWithHttpInfo(request).getData();
  }

  public Call replaceTicketingArrangementsAsync(final ReplaceTicketingArrangementsRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<ReplaceTicketingArrangementsResponse> responseCallback) throws ApiException {
    Call call = this.replaceTicketingArrangementsValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<ReplaceTicketingArrangementsResponse>() {}.getType();
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "replaceTicketingArrangements");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<ReplaceTicketingArrangementsResponse> replaceTicketingArrangementsWithHttpInfo(final ReplaceTicketingArrangementsRequest request) throws ApiException {
    Call call = this.replaceTicketingArrangementsValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<ReplaceTicketingArrangementsResponse>() {}.getType();
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "replaceTicketingArrangements");
  }

  public Call replaceTicketingArrangementsCall(final ReplaceTicketingArrangementsRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // This POSTs to the replacement sub-resource, which carries the new ticketing arrangements.
    Object body = request.getTicketingArrangementsBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/ticketing-arrangements/replacement"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    // Here lastName is added before lang, so the seeded query list keeps that order; for example,
    // with both set the list is [lastName, lang].
    if (request.getLastName() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lastName", request.getLastName()));
    }

    if (request.getLang() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        req = plugin.load().transform(req);
      }
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    final String[] localVarAuthNames = { "basicAuth" };
    return this.apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public OrderResponse repriceOrder(RepriceOrderRequest request) throws ApiException {
    return repriceOrderWithHttpInfo(request).getData();
  }

  public Call repriceOrderAsync(final RepriceOrderRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<OrderResponse> responseCallback) throws ApiException {
    Call call = this.repriceOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderResponse>() {}.getType();
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, replyPlugins, ApiName.DAPI, "repriceOrder");
    return call;
  }

  public com.dalrotia.dxapi.invoker.ApiResponse<OrderResponse> repriceOrderWithHttpInfo(final RepriceOrderRequest request) throws ApiException {
    Call call = this.repriceOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderResponse>() {}.getType();
    return this.apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "repriceOrder");
  }

  public Call repriceOrderCall(final RepriceOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

    // This POSTs the repricing body; the response is a full OrderResponse.
    Object body = request.getPostOrderRepricingBody();

    // create path and map variables
    String path = "/purchase/orders/{orderId}/repricing"
        .replaceAll("\\{orderId\\}", this.apiClient.escapeString(request.getOrderId().toString()));

    List<com.dalrotia.dxapi.invoker.Pair> queryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    List<com.dalrotia.dxapi.invoker.Pair> collectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
    if (request.getLastName() != null) {
      queryParams.addAll(this.apiClient.parameterToPair("lastName", request.getLastName()));
    }

    Map<String, String> headerParams = new HashMap<String, String>();

    HashMap<String, Object> formParams = new HashMap<>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = this.apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) headerParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/json"
    };
    headerParams.put("Content-Type", this.apiClient.selectHeaderContentType(localVarContentTypes));
    String baseUrl = DxApiConfig.DAPI_BASE_URL;

    if (requestPlugins != null) {
      Request req = new Request();
      req.setRequestParamsFromPair(queryParams);
      req.addPairsToCollectionParamsList(collectionQueryParams);
      req.setBody(body);
      req.setBaseUrl(baseUrl);
      req.setPath(path);
      for (RequestPlugin plugin : requestPlugins) {
        req = plugin.load().transform(req);
      }
      if (!req.headerParams.isEmpty()) {
        headerParams = req.headerParams;
      }

      if (!req.requestParamsMap.isEmpty()) {
        queryParams = req.getRequestParams();
      }
      if (!req.requestParamsList.isEmpty()) {
        collectionQueryParams.clear();
        for (Map.Entry<String, List<String>> entry : req.getRequestParamsList().entrySet()) {
          collectionQueryParams.addAll(this.apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }
      if (req.getBody() != null) {
        body = req.getBody();
      }
      if (req.getBaseUrl() != null) {
        baseUrl = req.getBaseUrl();
      }
      if (req.getPath() != null) {
        path = req.getPath();
      }
    }
    final String[] localVarAuthNames = { "basicAuth" };
    return this.apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, localVarAuthNames, baseUrl);
  }

  public ApisDetails retrieveAPISFromOrder(RetrieveAPISFromOrderRequest request) throws ApiException {
    return retrieveAPISFromOrderWithHttpInfo(request).getData();
  }

  public Call retrieveAPISFromOrderAsync(final RetrieveAPISFromOrderRequest request, final com.dalrotia.dxapi.invoker.ResponseCallback<ApisDetails> responseCallback) throws ApiException {
    Call call = this.retrieveAPISFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<ApisDetails>() {}.getType();
    // This is an asynchronous retrieve that returns ApisDetails through the callback. As with the
    // other operations, the call is returned as soon as it starts.
    this.apiClient.executeAsync(call, localVarReturnType, responseCallback, this.replyPlugins, ApiName.DAPI, "retrieveAPISFromOrder");
    return call;
  }

    /*
     * Client for read-only order endpoints. Every request is a GET against DxApiConfig.DAPI_BASE_URL,
     * unless a request plugin changes the base URL. Each operation has a builder (…Call), a variant
     * returning the full ApiResponse (…WithHttpInfo), an async variant and a plain variant returning
     * only the body.
     */
    /**
     * When null, the plugin step in every …Call method is skipped entirely. An empty list still
     * builds a Request and reads it back, with no change to the values.
     */
    /**
     * Passed unchanged to every execute/executeAsync call, so reply plugins see each response of
     * this class.
     */


    /**
     * Builds, but does not send, the GET for a traveler's regulatory details. Both orderId and
     * travelerId must be non-null, because toString() is called on each. The two listener
     * parameters are not read here.
     */
    public Call retrieveAPISFromOrderCall(RetrieveAPISFromOrderRequest retrieveAPISFromOrderRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}/regulatory-details"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(retrieveAPISFromOrderRequest.getOrderId().toString()))
                .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(retrieveAPISFromOrderRequest.getTravelerId().toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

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
                request = requestPlugin.load().transform(request);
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
        Call localVarCall = this.retrieveAPISFromOrderValidateBeforeCall(retrieveAPISFromOrderRequest, null,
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
    public Call retrieveContactFromOrderAsync(ContactRetrieveRequest contactRetrieveRequest, final ResponseCallback<Contact> callback) throws ApiException {
        Call localVarCall = retrieveContactFromOrderValidateBeforeCall(contactRetrieveRequest, null, null);
        Type localVarReturnType = new TypeToken<Contact>() {
        }.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveContactFromOrder");
        return localVarCall;
    }

    /**
     * Builds the GET for a single contact. Both orderId and contactId must be non-null.
     */
    public Call retrieveContactFromOrderCall(ContactRetrieveRequest contactRetrieveRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts/{contactId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(contactRetrieveRequest.getOrderId().toString()))
                .replaceAll("\\{" + "contactId" + "\\}", apiClient.escapeString(contactRetrieveRequest.getContactId().toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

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
                request = requestPlugin.load().transform(request);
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
        Call localVarCall = this.retrieveContactFromOrderValidateBeforeCall(contactRetrieveRequest, null,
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
    public Call retrieveContactsFromOrderAsync(ContactsRetrieveRequest contactsRetrieveRequest, final ResponseCallback<Contacts> callback) throws ApiException {
        Call localVarCall = retrieveContactsFromOrderValidateBeforeCall(contactsRetrieveRequest, null, null);
        Type localVarReturnType = new TypeToken<Contacts>() {
        }.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveContactsFromOrder");
        return localVarCall;
    }

    /**
     * Builds the GET for all contacts of an order. Only orderId is a path variable, and it must be
     * non-null.
     */
    public Call retrieveContactsFromOrderCall(ContactsRetrieveRequest contactsRetrieveRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(contactsRetrieveRequest.getOrderId().toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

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
                request = requestPlugin.load().transform(request);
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
        Call localVarCall = this.retrieveContactsFromOrderValidateBeforeCall(contactsRetrieveRequest, null,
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
    public Call retrieveFOIDFromOrderAsync(FoidRetrieveRequest foidRetrieveRequest, final ResponseCallback<AddFOIDToOrderResponse> callback) throws ApiException {
        Call localVarCall = retrieveFOIDFromOrderValidateBeforeCall(foidRetrieveRequest, null, null);
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>() {
        }.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveFOIDFromOrder");
        return localVarCall;
    }

    /**
     * Builds the GET for the form-of-identification details of an order. orderId must be non-null.
     */
    public Call retrieveFOIDFromOrderCall(FoidRetrieveRequest foidRetrieveRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/form-of-identification-details"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(foidRetrieveRequest.getOrderId().toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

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
                request = requestPlugin.load().transform(request);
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
        Call localVarCall = this.retrieveFOIDFromOrderValidateBeforeCall(foidRetrieveRequest, null,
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
    public Call retrieveFrequentFlyerCardFromOrderAsync(FrequentFlyerCardRetrieveRequest frequentFlyerCardRetrieveRequest, final ResponseCallback<FrequentFlyerCard> callback) throws ApiException {
        Call localVarCall = retrieveFrequentFlyerCardFromOrderValidateBeforeCall(frequentFlyerCardRetrieveRequest, null, null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCard>() {
        }.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveFrequentFlyerCardFromOrder");
        return localVarCall;
    }

    /**
     * Builds the GET for one frequent flyer card. Both orderId and frequentFlyerCardId must be
     * non-null.
     */
    public Call retrieveFrequentFlyerCardFromOrderCall(FrequentFlyerCardRetrieveRequest frequentFlyerCardRetrieveRequest, final UpdateListener updateListener, final RequestProgressListener requestProgressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/frequent-flyer-cards/{frequentFlyerCardId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(frequentFlyerCardRetrieveRequest.getOrderId().toString()))
                .replaceAll("\\{" + "frequentFlyerCardId" + "\\}", apiClient.escapeString(frequentFlyerCardRetrieveRequest.getFrequentFlyerCardId().toString()));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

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
                request = requestPlugin.load().transform(request);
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
        Call localVarCall = this.retrieveFrequentFlyerCardFromOrderValidateBeforeCall(frequentFlyerCardRetrieveRequest, null,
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

    /*
     * This class builds and runs GET calls for order resources under /purchase/orders. Every builder
     * follows the same steps: fill in the path, set query params and headers, let requestPlugins
     * rewrite the request, then call buildCall. The sync and async wrappers pass replies through
     * replyPlugins. The apiClient must be set before any method is called.
     */
    /**
     * Retrieve frequent flyer cards from order (asynchronously)
     * @param retrieveFrequentFlyerCardsFromOrderRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveFrequentFlyerCardsFromOrderAsync(FrequentFlyerCardsRetrieveRequest retrieveFrequentFlyerCardsFromOrderRequest, final ResponseCallback<FrequentFlyerCards> callback) throws ApiException {

        // The TypeToken anonymous subclass keeps the generic return type at runtime, which the
        // response decoder needs. The ApiName and operation name passed here are handed to the
        // reply plugins together with the response.
        Call call = retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(retrieveFrequentFlyerCardsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCards>(){}.getType();
        // This returns the Call at once. The outcome reaches only the callback, after replyPlugins
        // have run.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveFrequentFlyerCardsFromOrder");
        return call;
    }

    /**
     * Build call for retrieveFrequentFlyerCardsFromOrder
     * @param retrieveFrequentFlyerCardsFromOrderRequest full request object
     * @return Call The request call
     */
    public Call retrieveFrequentFlyerCardsFromOrderCall(FrequentFlyerCardsRetrieveRequest retrieveFrequentFlyerCardsFromOrderRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener) {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/frequent-flyer-cards"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveFrequentFlyerCardsFromOrderRequest.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // Query parameters are added only when their value is not null, so an unset field leaves
        // its key out entirely instead of sending an empty value. The order here is the order the
        // pairs are built in.
        if (retrieveFrequentFlyerCardsFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveFrequentFlyerCardsFromOrderRequest.getLastName()));
        if (retrieveFrequentFlyerCardsFromOrderRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", retrieveFrequentFlyerCardsFromOrderRequest.getFirstName()));
        if (retrieveFrequentFlyerCardsFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveFrequentFlyerCardsFromOrderRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is set even though this GET sends no body. Unlike Accept, it is put into
        // the map without a null check.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        // This is the default host for every operation in this class. A plugin may replace it with
        // a non-null base URL.
        basePath = DxApiConfig.DAPI_BASE_URL;
        // When requestPlugins is null, the call is built straight from the request object and
        // DxApiConfig.DAPI_BASE_URL with no transformation.
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                 // Plugins run in list order, and each one receives the Request returned by the
                 // one before it, so a later plugin sees and can overwrite every change made by an
                 // earlier one. Each plugin is fetched through load() before transform is called.
                 request = requestPlugin.load().transform(request);
            }

            // Plugin headers replace the whole header map rather than merging with it. If a plugin
            // sets any header, the Accept and Content-Type entries built above are dropped unless
            // the plugin puts them back. An empty plugin header map keeps the defaults.
            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            // Non-empty plugin query params replace the list built from the request object. An
            // empty map never clears the original params, so a plugin cannot remove every query
            // parameter this way.
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            // Collection params are rebuilt from the plugin's map, and every entry is joined with
            // the "csv" format. For example, key "ids" with values a and b becomes one pair with
            // the value "a,b". The list is cleared first so that the pairs passed in earlier are
            // not sent twice.
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body from the plugins keeps the current body, which is null for this GET. So
            // a plugin can add a body but cannot remove one.
            if (request.getBody() != null){
                body = request.getBody();
            }
            // A null base URL or path from the plugins leaves the default in place, so the request
            // never goes out without a base URL or path.
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        // The list of auth names is empty, so buildCall applies no authentication scheme here. Any
        // credentials have to come from headers, for example ones added by a request plugin.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve frequent flyer cards from order
     * @param retrieveFrequentFlyerCardsFromOrderRequest full request object
     * @return ApiResponse&lt;FrequentFlyerCards&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<FrequentFlyerCards> retrieveFrequentFlyerCardsFromOrderWithHttpInfo(FrequentFlyerCardsRetrieveRequest retrieveFrequentFlyerCardsFromOrderRequest) throws ApiException {
        Call call = retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(retrieveFrequentFlyerCardsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCards>(){}.getType();
        // This call blocks until the reply has been decoded and passed through replyPlugins. It
        // returns the status, headers and data together.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveFrequentFlyerCardsFromOrder");
    }

    /**
     * Retrieve order details
     * @param retrieveOrderRequest full request object
     * @return OrderResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public OrderResponse retrieveOrder(RetrieveOrderRequest retrieveOrderRequest) throws ApiException {
        // Only the decoded body is returned here, and the status and headers are discarded. Use
        // retrieveOrderWithHttpInfo when those are needed.
        ApiResponse<OrderResponse> localVarResp = retrieveOrderWithHttpInfo(retrieveOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve order details (asynchronously)
     * @param retrieveOrderRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call retrieveOrderAsync(RetrieveOrderRequest retrieveOrderRequest, final ResponseCallback<OrderResponse> callback)  {

        // This method declares no checked exception, unlike the other async methods. Building the
        // call must therefore not throw ApiException along this path.
        Call call = retrieveOrderValidateBeforeCall(retrieveOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveOrder");
        return call;
    }

    /**
     * Build call for retrieveOrder
     * @param retrieveOrderRequest full request object
     * @return Call The request call
     */
    public Call retrieveOrderCall(RetrieveOrderRequest retrieveOrderRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener)  {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveOrderRequest.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (retrieveOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveOrderRequest.getLang()));
        if (retrieveOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveOrderRequest.getLastName()));
        if (retrieveOrderRequest.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", retrieveOrderRequest.getFirstName()));
        // showOrderEligibilities is a nullable Boolean. When it is null, the flag is left out and
        // the server's default applies.
        if (retrieveOrderRequest.isShowOrderEligibilities() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("showOrderEligibilities", retrieveOrderRequest.isShowOrderEligibilities()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        basePath = DxApiConfig.DAPI_BASE_URL;
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                 // Each step here replaces the request reference with the value the plugin
                 // returns. A plugin must therefore return the Request it received, or a new one,
                 // and never null, because the fields of the result are read right after the loop.
                 request = requestPlugin.load().transform(request);
            }

            // As in the other builders, a non-empty plugin header map fully replaces the default
            // Accept and Content-Type headers.
            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null){
                body = request.getBody();
            }
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve order changes detail
     * @param retrieveOrderChangeRequest full request object
     * @return OrderChangeResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public OrderChangeResponse retrieveOrderChange(RetrieveOrderChangeRequest retrieveOrderChangeRequest) throws ApiException {
        ApiResponse<OrderChangeResponse> localVarResp = retrieveOrderChangeWithHttpInfo(retrieveOrderChangeRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve order changes detail (asynchronously)
     * @param retrieveOrderChangeRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveOrderChangeAsync(RetrieveOrderChangeRequest retrieveOrderChangeRequest, final ResponseCallback<OrderChangeResponse> callback) throws ApiException {

        Call call = retrieveOrderChangeValidateBeforeCall(retrieveOrderChangeRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderChangeResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveOrderChange");
        return call;
    }

    /**
     * Build call for retrieveOrderChange
     * @param retrieveOrderChangeRequest full request object
     * @return Call The request call
     */
    public Call retrieveOrderChangeCall(RetrieveOrderChangeRequest retrieveOrderChangeRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener)  {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/order-changes/{orderChangeId}"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveOrderChangeRequest.getOrderId().toString()))
                .replaceAll("\\{orderChangeId\\}", apiClient.escapeString(retrieveOrderChangeRequest.getOrderChangeId().toString()));

        // This operation sends no query parameters of its own. Any query parameters can only come
        // from request plugins.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        basePath = DxApiConfig.DAPI_BASE_URL;
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                 request = requestPlugin.load().transform(request);
            }

            // As in the other builders, any plugin header map replaces the defaults, and empty
            // maps or null values keep what was built above.
            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null){
                body = request.getBody();
            }
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve order changes detail
     * @param retrieveOrderChangeRequest full request object
     * @return ApiResponse&lt;OrderChangeResponse&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<OrderChangeResponse> retrieveOrderChangeWithHttpInfo(RetrieveOrderChangeRequest retrieveOrderChangeRequest) throws ApiException {
        Call call = retrieveOrderChangeValidateBeforeCall(retrieveOrderChangeRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderChangeResponse>(){}.getType();
        // The operation name passed here must match the one used by the async variant, so that
        // reply plugins treat both paths in the same way.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveOrderChange");
    }

    /**
     * Retrieve order details
     * @param retrieveOrderRequest full request object
     * @return ApiResponse&lt;OrderResponse&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<OrderResponse> retrieveOrderWithHttpInfo(RetrieveOrderRequest retrieveOrderRequest) throws ApiException {
        Call call = retrieveOrderValidateBeforeCall(retrieveOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderResponse>(){}.getType();
        // This is the synchronous path for retrieveOrder, and retrieveOrder simply unwraps its
        // data.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveOrder");
    }

    /**
     * Retrieve one other service information of an existing order
     * @param retrieveOtherServiceInformationFromOrderRequest full request object
     * @return OtherServiceInformationReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public OtherServiceInformationReply retrieveOtherServiceInformationFromOrder(RetrieveOtherServiceInformationFromOrderRequest retrieveOtherServiceInformationFromOrderRequest) throws ApiException {
        ApiResponse<OtherServiceInformationReply> localVarResp = retrieveOtherServiceInformationFromOrderWithHttpInfo(retrieveOtherServiceInformationFromOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve one other service information of an existing order (asynchronously)
     * @param retrieveOtherServiceInformationFromOrderRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveOtherServiceInformationFromOrderAsync(RetrieveOtherServiceInformationFromOrderRequest retrieveOtherServiceInformationFromOrderRequest, final ResponseCallback<OtherServiceInformationReply> callback) throws ApiException {

        Call call = retrieveOtherServiceInformationFromOrderValidateBeforeCall(retrieveOtherServiceInformationFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OtherServiceInformationReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveOtherServiceInformationFromOrder");
        return call;
    }

    /**
     * Build call for retrieveOtherServiceInformationFromOrder
     * @param retrieveOtherServiceInformationFromOrderRequest full request object
     * @return Call The request call
     */
    public Call retrieveOtherServiceInformationFromOrderCall(RetrieveOtherServiceInformationFromOrderRequest retrieveOtherServiceInformationFromOrderRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener)  {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveOtherServiceInformationFromOrderRequest.getOrderId().toString()))
                .replaceAll("\\{otherServiceInformationId\\}", apiClient.escapeString(retrieveOtherServiceInformationFromOrderRequest.getOtherServiceInformationId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        // Only lastName and lang are sent here. This endpoint takes no firstName, unlike the order
        // and frequent flyer card lookups.
        if (retrieveOtherServiceInformationFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveOtherServiceInformationFromOrderRequest.getLastName()));
        if (retrieveOtherServiceInformationFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveOtherServiceInformationFromOrderRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        basePath = DxApiConfig.DAPI_BASE_URL;
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            // Plugins may change the path that was filled in above. Any path they return is used
            // as it stands, with no further escaping.
            for (RequestPlugin requestPlugin : requestPlugins) {
                 request = requestPlugin.load().transform(request);
            }

            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null){
                body = request.getBody();
            }
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        String[] localVarAuthNames = new String[] {  };
        // This is always a GET. The body is null unless a plugin sets one.
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve one other service information of an existing order
     * @param retrieveOtherServiceInformationFromOrderRequest full request object
     * @return ApiResponse&lt;OtherServiceInformationReply&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<OtherServiceInformationReply> retrieveOtherServiceInformationFromOrderWithHttpInfo(RetrieveOtherServiceInformationFromOrderRequest retrieveOtherServiceInformationFromOrderRequest) throws ApiException {
        Call call = retrieveOtherServiceInformationFromOrderValidateBeforeCall(retrieveOtherServiceInformationFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OtherServiceInformationReply>(){}.getType();
        // The returned ApiResponse wraps an OtherServiceInformationReply that has already been
        // passed through replyPlugins.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveOtherServiceInformationFromOrder");
    }

    /**
     * Retrieve all other service information of an existing order
     * @param retrieveOtherServiceInformationsFromOrderRequest full request object
     * @return AddOtherServiceInformationsToOrderResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AddOtherServiceInformationsToOrderResponse retrieveOtherServiceInformationsFromOrder(RetrieveOtherServiceInformationsFromOrderRequest retrieveOtherServiceInformationsFromOrderRequest) throws ApiException {
        // The list operation is decoded as AddOtherServiceInformationsToOrderResponse, the same
        // model as the add reply.
        ApiResponse<AddOtherServiceInformationsToOrderResponse> localVarResp = retrieveOtherServiceInformationsFromOrderWithHttpInfo(retrieveOtherServiceInformationsFromOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve all other service information of an existing order (asynchronously)
     * @param retrieveOtherServiceInformationsFromOrderRequest full request object
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveOtherServiceInformationsFromOrderAsync(RetrieveOtherServiceInformationsFromOrderRequest retrieveOtherServiceInformationsFromOrderRequest, final ResponseCallback<AddOtherServiceInformationsToOrderResponse> callback) throws ApiException {

        Call call = retrieveOtherServiceInformationsFromOrderValidateBeforeCall(retrieveOtherServiceInformationsFromOrderRequest, null, null);
        // The decode type must match the callback's generic type, or the callback receives an
        // object of the wrong class.
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveOtherServiceInformationsFromOrder");
        return call;
    }

    /**
     * Build call for retrieveOtherServiceInformationsFromOrder
     * @param retrieveOtherServiceInformationsFromOrderRequest full request object
     * @return Call The request call
     */
    public Call retrieveOtherServiceInformationsFromOrderCall(RetrieveOtherServiceInformationsFromOrderRequest retrieveOtherServiceInformationsFromOrderRequest, final UpdateListener progressListener, final RequestProgressListener callProgressListener)  {
        String basePath = null;
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(retrieveOtherServiceInformationsFromOrderRequest.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> collectionQueryParams = new ArrayList<Pair>();
        if (retrieveOtherServiceInformationsFromOrderRequest.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", retrieveOtherServiceInformationsFromOrderRequest.getLastName()));
        if (retrieveOtherServiceInformationsFromOrderRequest.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", retrieveOtherServiceInformationsFromOrderRequest.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        HashMap<String, Object> formParams = new HashMap<String, Object>();

        final String[] localVarAccepts = new String[] {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = new String[] {
        "application/json"};
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        Object body = null;

        basePath = DxApiConfig.DAPI_BASE_URL;
        if (requestPlugins != null) {
            Request request = new Request();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(basePath);
            request.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                 request = requestPlugin.load().transform(request);
            }

            if (!request.headerParams.isEmpty()){
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()){
                localVarQueryParams = request.getRequestParams();
            }
            // Each entry in the plugin's collection map becomes a comma-joined parameter. An empty
            // map keeps the collection list as it was built, which is empty here.
            if (!request.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null){
                body = request.getBody();
            }
            if (request.getBaseUrl() != null){
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(
                localVarPath,
                "GET",
                localVarQueryParams,
                collectionQueryParams,
                body,
                localVarHeaderParams,
                formParams,
                localVarAuthNames, basePath

        );
    }

    /**
     * Retrieve all other service information of an existing order
     * @param retrieveOtherServiceInformationsFromOrderRequest full request object
     * @return ApiResponse&lt;AddOtherServiceInformationsToOrderResponse&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AddOtherServiceInformationsToOrderResponse> retrieveOtherServiceInformationsFromOrderWithHttpInfo(RetrieveOtherServiceInformationsFromOrderRequest retrieveOtherServiceInformationsFromOrderRequest) throws ApiException {
        Call call = retrieveOtherServiceInformationsFromOrderValidateBeforeCall(retrieveOtherServiceInformationsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveOtherServiceInformationsFromOrder");
    }

    /**
     * Retrieve one remark of an existing order
     * @param retrieveRemarkFromOrderRequest full request object
     * @return RemarkDetails
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public RemarkDetails retrieveRemarkFromOrder(RetrieveRemarkFromOrderRequest retrieveRemarkFromOrderRequest) throws ApiException {
        // This unwraps the data from retrieveRemarkFromOrderWithHttpInfo. Status and headers are
        // not available to the caller.
        ApiResponse<RemarkDetails> localVarResp = retrieveRemarkFromOrderWithHttpInfo(retrieveRemarkFromOrderRequest);
        return localVarResp.getData();
    }


    /**
     * Builds and validates the call, then starts it without waiting. The same Call is returned
     * so the caller can track or cancel it, and the result reaches the callback after replyPlugins
     * have seen it. The name "retrieveRemarkFromOrder" is the operation label passed to the client
     * together with ApiName.DAPI.
     */
    public Call retrieveRemarkFromOrderAsync(RetrieveRemarkFromOrderRequest request, final ResponseCallback<RemarkDetails> callback) throws ApiException {

        Call call = retrieveRemarkFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<RemarkDetails>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveRemarkFromOrder");
        return call;
    }

    /**
     * Builds a GET for a single remark of an order. getOrderId() and getRemarkId() must be
     * non-null, because toString() is called on each and a null throws NullPointerException before
     * any request exists. lastName and lang are sent only when they are non-null. updateListener
     * and progressListener are accepted here but never read in this method.
     */
    public Call retrieveRemarkFromOrderCall(RetrieveRemarkFromOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "remarkId" + "\\}", apiClient.escapeString(request.getRemarkId().toString()));

        // Single-valued query pairs go in this list; the collection list starts empty and is
        // filled only if a plugin supplies lists.
        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        // Accept is added only when selectHeaderAccept returns non-null, but Content-Type is
        // always put, even if the selected value is null.
        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        // Starts as the default base URL for every request; a request plugin may replace it when
        // it returns a non-null base URL.
        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        // When requestPlugins is null, the request is built straight from the values above and no
        // plugin sees it. A non-null but empty list builds a Request and copies back nothing it
        // did not receive, so the outcome is the same as the null case.
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            // Plugins run in list order, and each one receives the Request returned by the
            // previous one, so a later plugin sees and can override an earlier plugin's changes.
            // The implicit cast assumes every transform returns a Request; any other type fails here with a
            // ClassCastException.
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = requestPlugin.load().transform(localRequest);
            }
            // The plugin's header map replaces the local one outright instead of being merged into
            // it. Once any plugin adds a header, Accept and Content-Type survive only if that map
            // also holds them. An empty plugin map keeps the local headers.
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            // The plugin's query parameters replace the local list only when its map is non-empty.
            // A plugin therefore cannot clear lastName or lang by emptying the map; the original
            // list is kept in that case.
            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            // Collection parameters are rebuilt from the plugin's lists, and each key is joined
            // into a single comma-separated value by the "csv" format. For example, key "k" with
            // values ["a","b"] gives one pair k=a,b.
            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            // The body starts as null because these are GET requests, so a request goes out with a
            // body only when a plugin sets one.
            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        // The auth name list is empty, so buildCall applies no named authentication to this GET.
        // Any credentials must arrive through the headers.
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    /**
     * Runs the call synchronously and returns the full ApiResponse, not just the decoded
     * RemarkDetails. The TypeToken keeps the exact target type for decoding.
     */
    public ApiResponse<RemarkDetails> retrieveRemarkFromOrderWithHttpInfo(RetrieveRemarkFromOrderRequest request) throws ApiException {
        Call call = retrieveRemarkFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<RemarkDetails>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveRemarkFromOrder");
    }

    /**
     * Returns only the decoded data from the response; the status and headers held in the
     * ApiResponse are dropped.
     */
    public RemarksListReply retrieveRemarksFromOrder(RetrieveRemarksFromOrderRequest request) throws ApiException {
        ApiResponse<RemarksListReply> resp = retrieveRemarksFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    public Call retrieveRemarksFromOrderAsync(RetrieveRemarksFromOrderRequest request, final ResponseCallback<RemarksListReply> callback) throws ApiException {

        Call call = retrieveRemarksFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<RemarksListReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveRemarksFromOrder");
        return call;
    }

    /**
     * Same build steps as the single-remark call, but the path carries only orderId, which must be
     * non-null. Only lastName and lang are sent as filters, each only when it is non-null.
     */
    public Call retrieveRemarksFromOrderCall(RetrieveRemarksFromOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = requestPlugin.load().transform(localRequest);
            }
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    public ApiResponse<RemarksListReply> retrieveRemarksFromOrderWithHttpInfo(RetrieveRemarksFromOrderRequest request) throws ApiException {
        Call call = retrieveRemarksFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<RemarksListReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveRemarksFromOrder");
    }

    public SeatDetails retrieveSeatFromOrder(RetrieveSeatFromOrderRequest request) throws ApiException {
        ApiResponse<SeatDetails> resp = retrieveSeatFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    public Call retrieveSeatFromOrderAsync(RetrieveSeatFromOrderRequest request, final ResponseCallback<SeatDetails> callback) throws ApiException {

        Call call = retrieveSeatFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<SeatDetails>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSeatFromOrder");
        return call;
    }

    /**
     * Seat lookup needs a non-null orderId and a non-null seatId for the path. lastName, firstName
     * and lang become query pairs only when each is non-null, and they are added in that order.
     */
    public Call retrieveSeatFromOrderCall(RetrieveSeatFromOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats/{seatId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "seatId" + "\\}", apiClient.escapeString(request.getSeatId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = requestPlugin.load().transform(localRequest);
            }
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    public ApiResponse<SeatDetails> retrieveSeatFromOrderWithHttpInfo(RetrieveSeatFromOrderRequest request) throws ApiException {
        Call call = retrieveSeatFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<SeatDetails>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveSeatFromOrder");
    }

    /**
     * The list-of-seats reply is decoded as AddSeatsToOrderResponse, so any change to that model
     * type affects this retrieve method too.
     */
    public AddSeatsToOrderResponse retrieveSeatsFromOrder(RetrieveSeatsFromOrderRequest request) throws ApiException {
        ApiResponse<AddSeatsToOrderResponse> resp = retrieveSeatsFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    public Call retrieveSeatsFromOrderAsync(RetrieveSeatsFromOrderRequest request, final ResponseCallback<AddSeatsToOrderResponse> callback) throws ApiException {

        Call call = retrieveSeatsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddSeatsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSeatsFromOrder");
        return call;
    }

    /**
     * Path uses only orderId, which must be non-null. The optional lastName, firstName and lang
     * filters are each added only when non-null.
     */
    public Call retrieveSeatsFromOrderCall(RetrieveSeatsFromOrderRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = requestPlugin.load().transform(localRequest);
            }
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    public ApiResponse<AddSeatsToOrderResponse> retrieveSeatsFromOrderWithHttpInfo(RetrieveSeatsFromOrderRequest request) throws ApiException {
        Call call = retrieveSeatsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddSeatsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveSeatsFromOrder");
    }

    /**
     * Returns only the data part of the synchronous ServiceDetails response.
     */
    public ServiceDetails retrieveServiceFromOrder(RetrieveServiceRequest request) throws ApiException {
        ApiResponse<ServiceDetails> resp = retrieveServiceFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    public Call retrieveServiceFromOrderAsync(RetrieveServiceRequest request, final ResponseCallback<ServiceDetails> callback) throws ApiException {

        Call call = retrieveServiceFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ServiceDetails>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveServiceFromOrder");
        return call;
    }

    /**
     * The path needs both orderId and serviceId to be non-null. The optional lastName, firstName
     * and lang filters are added only when each is non-null.
     */
    public Call retrieveServiceFromOrderCall(RetrieveServiceRequest request, final UpdateListener updateListener, final RequestProgressListener progressListener) {

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services/{serviceId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "serviceId" + "\\}", apiClient.escapeString(request.getServiceId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        HashMap<String, Object> localVarFormParams = new HashMap<>();

        String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = {
                "application/json"
        };
                    String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
                    localVarHeaderParams.put("Content-Type", localVarContentType);

        String localVarUrl = DxApiConfig.DAPI_BASE_URL;
        Object bodyToPlugin = null;
        if(requestPlugins != null) {
            Request localRequest = new Request();
            localRequest.setRequestParamsFromPair(localVarQueryParams);
            localRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            localRequest.setBody(bodyToPlugin);
            localRequest.setBaseUrl(localVarUrl);
            localRequest.setPath(localVarPath);
            for(RequestPlugin requestPlugin : requestPlugins) {
                localRequest = requestPlugin.load().transform(localRequest);
            }
            if(!localRequest.headerParams.isEmpty())
                localVarHeaderParams = localRequest.headerParams;

            if(!localRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = localRequest.getRequestParams();
            }

            if(!localRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : localRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if(localRequest.getBody() != null) {
                bodyToPlugin = localRequest.getBody();
            }

            if(localRequest.getBaseUrl() != null) {
                localVarUrl = localRequest.getBaseUrl();
            }

            if(localRequest.getPath() != null) {
                localVarPath = localRequest.getPath();
            }
        }
        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, bodyToPlugin, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarUrl);
    }

    public ApiResponse<ServiceDetails> retrieveServiceFromOrderWithHttpInfo(RetrieveServiceRequest request) throws ApiException {
        Call call = retrieveServiceFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ServiceDetails>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveServiceFromOrder");
    }

    /**
     * The services list is decoded as AddServicesToOrderResponse, so that model type is shared
     * with this retrieve method.
     */
    public AddServicesToOrderResponse retrieveServicesFromOrder(RetrieveServicesFromOrderRequest request) throws ApiException {
        ApiResponse<AddServicesToOrderResponse> resp = retrieveServicesFromOrderWithHttpInfo(request);
        return resp.getData();
    }

    /*
    * This class provides all the operations to manage orders
    */
  /**
   * Client that escapes path values, turns parameters into pairs, builds calls and executes them;
   * every operation here goes through it.
   */
  /**
   * Applied in list order to each outgoing request; when null, requests are sent unchanged.
   */
  /**
   * Handed to the client on every execute, so it can post-process responses for each operation.
   */

  /**
  * Retrieve the services of an order. (asynchronously)
  * @param request - RetrieveServicesFromOrderRequest
  * @param callback The callback to be executed with result
  * @throws ApiException If fail to process the API call, e.g. serializing the request body object
  * @return Call - The request call
  */
  public Call retrieveServicesFromOrderAsync(RetrieveServicesFromOrderRequest request, final ResponseCallback<AddServicesToOrderResponse> callback) throws ApiException {
    // Both listener arguments are passed as null, so asynchronous calls built here report no
    // upload or download progress.
    Call call = retrieveServicesFromOrderValidateBeforeCall(request, null, null);
    // The anonymous TypeToken subclass keeps the generic response type at run time so the client
    // can deserialize into AddServicesToOrderResponse.
    Type localVarReturnType = new TypeToken<AddServicesToOrderResponse>(){}.getType();
    // The call is started asynchronously and the same Call is returned at once, so the caller
    // can hold or cancel it while the callback is still pending. Reply plugins and the operation
    // name are passed so the response goes through the same post-processing as the synchronous
    // path.
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveServicesFromOrder");
    return call;
  }

  public Call retrieveServicesFromOrderCall(RetrieveServicesFromOrderRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/services"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        // one, so a later plugin sees and can undo an earlier one's changes. The implicit cast assumes
        // every transform returns a Request; any other type fails here with a ClassCastException.
        pluginRequest = item.load().transform(pluginRequest);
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
    Call call = retrieveServicesFromOrderValidateBeforeCall(request, null, null);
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
  * @return Call - The request call
  */
  public Call retrieveSpecialKeywordFromOrderAsync(RetrieveSpecialKeywordRequest request, final ResponseCallback<SpecialKeywordResponse> callback) throws ApiException {
    Call call = retrieveSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialKeywordResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSpecialKeywordFromOrder");
    return call;
  }
  public Call retrieveSpecialKeywordFromOrderCall(RetrieveSpecialKeywordRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-keywords/{specialKeywordId}"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
    .replaceAll("\\{" + "specialKeywordId" + "\\}", apiClient.escapeString(request.getSpecialKeywordId().toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        pluginRequest = item.load().transform(pluginRequest);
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
    Call call = retrieveSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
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
  * @return Call - The request call
  */
  public Call retrieveSpecialKeywordsFromOrderAsync(RetrieveSpecialKeywordsRequest request, final ResponseCallback<AddSpecialKeywordsToOrderResponse> callback) throws ApiException {
    Call call = retrieveSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<AddSpecialKeywordsToOrderResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSpecialKeywordsFromOrder");
    return call;
  }
  /**
   * Only lastName and lang are sent as query parameters here; firstName is not part of this
   * request.
   */
  public Call retrieveSpecialKeywordsFromOrderCall(RetrieveSpecialKeywordsRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-keywords"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        pluginRequest = item.load().transform(pluginRequest);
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
    Call call = retrieveSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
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
  * @return Call - The request call
  */
  public Call retrieveSpecialServiceRequestFromOrderAsync(RetrieveSpecialServiceRequestRequest request, final ResponseCallback<SpecialServiceRequestResponse> callback) throws ApiException {
    Call call = retrieveSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialServiceRequestResponse>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSpecialServiceRequestFromOrder");
    return call;
  }
  /**
   * Same build steps as the other GETs, for the path of one special service request inside an
   * order.
   */
  public Call retrieveSpecialServiceRequestFromOrderCall(RetrieveSpecialServiceRequestRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-service-requests/{specialServiceRequestId}"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
    .replaceAll("\\{" + "specialServiceRequestId" + "\\}", apiClient.escapeString(request.getSpecialServiceRequestId().toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        pluginRequest = item.load().transform(pluginRequest);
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
    Call call = retrieveSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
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
  * @return Call - The request call
  */
  public Call retrieveSpecialServiceRequestsFromOrderAsync(RetrieveSpecialServiceRequestsRequest request, final ResponseCallback<SpecialServiceRequestsListReply> callback) throws ApiException {
    Call call = retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new TypeToken<SpecialServiceRequestsListReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveSpecialServiceRequestsFromOrder");
    return call;
  }
  /**
   * Lists the special service requests of an order; only the order id goes into the path.
   */
  public Call retrieveSpecialServiceRequestsFromOrderCall(RetrieveSpecialServiceRequestsRequest request, final UpdateListener uploadListener, final RequestProgressListener downloadListener) {
    Object requestBody = null;
    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-service-requests"  
        
    .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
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
        pluginRequest = item.load().transform(pluginRequest);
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
    Call call = retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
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


    @SuppressWarnings("serial")
    public Call retrieveTravelDocumentAsync(RetrieveTravelDocumentRequest request,
            final ResponseCallback<TravelDocument> callback) throws ApiException {

        // The progress and download listeners are passed as null, so async calls report no upload
        // or download progress. The call is returned so that the caller can keep hold of the same
        // Call that is executing.
        Call call = retrieveTravelDocumentValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocument>() {
        }.getType();
        // The operation name and ApiName.DAPI are passed with the reply plugins so that response
        // handling can tell this operation apart from the others.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI,
                "retrieveTravelDocument");
        return call;
    }

    /**
     * Builds the GET request for a single travel document. The progressListener and
     * downloadListener parameters are accepted but not used when building the call.
     */
    public Call retrieveTravelDocumentCall(RetrieveTravelDocumentRequest request,
            final UpdateListener progressListener, final RequestProgressListener downloadListener) {
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents/{travelDocumentId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "travelDocumentId" + "\\}",
                        apiClient.escapeString(request.getTravelDocumentId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Optional query parameters are added only when non-null, in the order lastName,
        // firstName, lang.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // The Accept header is omitted when the client selects no value. Content-Type below is put
        // unconditionally, even though this GET sends no body.
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Object localVarPostBody = null;

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request pluginRequest = new Request();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(localVarPath);

            // Plugins run in list order, and each one receives the Request returned by the
            // previous one, so a later plugin sees and can override an earlier plugin's changes.
            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = requestPlugin.load().transform(pluginRequest);
            }
            // A non-empty header map from the plugins replaces the Accept and Content-Type map
            // entirely rather than merging into it. Any plugin that sets a header must therefore
            // also set those two, or they are dropped.
            if (!pluginRequest.headerParams.isEmpty()) {
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // Empty plugin query parameters leave the original lastName, firstName and lang pairs
            // in place, so a plugin cannot clear every query parameter this way.
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Plugin list parameters replace any previous collection pairs, and each list is sent
            // in csv form. For example, key ids with values a and b becomes one pair ids=a,b.
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }

            // Only non-null plugin values override the body, base URL and path; a plugin cannot
            // reset the body to null through this block.
            if (pluginRequest.getBody() != null) {
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                basePath = pluginRequest.getBaseUrl();
            }
            // A plugin-supplied path is used as given, so it must already have its orderId and
            // travelDocumentId segments filled in and escaped.
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }

        // Only this operation and retrieveTravelDocuments name the basicAuth scheme; the traveler
        // and contact operations pass an empty auth list.
        final String[] localVarAuthNames = new String[] { "basicAuth" };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Runs synchronously and keeps the HTTP status and headers alongside the deserialized
     * TravelDocument.
     */
    public ApiResponse<TravelDocument> retrieveTravelDocumentWithHttpInfo(RetrieveTravelDocumentRequest request)
            throws ApiException {

        Call call = retrieveTravelDocumentValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocument>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveTravelDocument");
    }

    /**
     * Retrieves the travel documents of an order.
     * 
     * @param request Retrieve travel documents request
     * @return IssueTravelDocumentsResponse
     * @throws ApiException if fails to make API call
     */
    public IssueTravelDocumentsResponse retrieveTravelDocuments(RetrieveTravelDocumentsRequest request)
            throws ApiException {
        // Any non-success outcome surfaces as an ApiException from the call below, so only the
        // data of a completed response is returned.
        ApiResponse<IssueTravelDocumentsResponse> localVarResp = retrieveTravelDocumentsWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * (asynchronously) Retrieves the travel documents of an order.
     * 
     * @param request  Retrieve travel documents request
     * @param callback The callback to be executed under asynchronous mode.
     * @return Call
     * @throws ApiException if fails to make API call
     */
    @SuppressWarnings("serial")
    public Call retrieveTravelDocumentsAsync(RetrieveTravelDocumentsRequest request,
            final ResponseCallback<IssueTravelDocumentsResponse> callback) throws ApiException {

        Call call = retrieveTravelDocumentsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<IssueTravelDocumentsResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveTravelDocuments");
        return call;
    }

    /**
     * Builds the GET request for all travel documents of an order. It follows the same plugin
     * override rules as retrieveTravelDocumentCall.
     */
    public Call retrieveTravelDocumentsCall(RetrieveTravelDocumentsRequest request,
            final UpdateListener progressListener, final RequestProgressListener downloadListener) {
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents".replaceAll("\\{" + "orderId" + "\\}",
                apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Object localVarPostBody = null;

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request pluginRequest = new Request();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = requestPlugin.load().transform(pluginRequest);
            }
            if (!pluginRequest.headerParams.isEmpty()) {
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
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

        final String[] localVarAuthNames = new String[] { "basicAuth" };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    public ApiResponse<IssueTravelDocumentsResponse> retrieveTravelDocumentsWithHttpInfo(
            RetrieveTravelDocumentsRequest request) throws ApiException {

        Call call = retrieveTravelDocumentsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<IssueTravelDocumentsResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveTravelDocuments");
    }

    /**
     * Retrieves the travelers of an order.
     * 
     * @param request Retrieve travelers request
     * @return PatchOrderTravelersResponse
     * @throws ApiException if fails to make API call
     */
    public PatchOrderTravelersResponse retrieveTravelers(RetrieveTravelersRequest request) throws ApiException {
        ApiResponse<PatchOrderTravelersResponse> localVarResp = retrieveTravelersWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * (asynchronously) Retrieves the travelers of an order.
     * 
     * @param request  Retrieve travelers request
     * @param callback The callback to be executed under asynchronous mode.
     * @return Call
     * @throws ApiException if fails to make API call
     */
    @SuppressWarnings("serial")
    public Call retrieveTravelersAsync(RetrieveTravelersRequest request,
            final ResponseCallback<PatchOrderTravelersResponse> callback) throws ApiException {

        Call call = retrieveTravelersValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<PatchOrderTravelersResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "retrieveTravelers");
        return call;
    }

    /**
     * Builds the GET request for an order's travelers. The query order here is lang first and then
     * the names, which changes the order of parameters in the URL but not their meaning.
     */
    public Call retrieveTravelersCall(RetrieveTravelersRequest request, final UpdateListener progressListener,
            final RequestProgressListener downloadListener) {
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers".replaceAll("\\{" + "orderId" + "\\}",
                apiClient.escapeString(request.getOrderId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Object localVarPostBody = null;

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request pluginRequest = new Request();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = requestPlugin.load().transform(pluginRequest);
            }
            if (!pluginRequest.headerParams.isEmpty()) {
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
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

        // No auth scheme is named, unlike the travel-document operations.
        final String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Returns a specific passenger from an order.
     * 
     * @param request Retrieve travelers from order request
     * @return PatchOrderTravelerResponse
     * @throws ApiException if fails to make API call
     */
    public PatchOrderTravelerResponse retrieveTravelersFromOrder(RetrieveTravelersFromOrderRequest request)
            throws ApiException {
        ApiResponse<PatchOrderTravelerResponse> localVarResp = retrieveTravelersFromOrderWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * (asynchronously) Returns a specific passenger from an order.
     * 
     * @param request  Retrieve travelers from order request
     * @param callback The callback to be executed under asynchronous mode.
     * @return Call
     * @throws ApiException if fails to make API call
     */
    @SuppressWarnings("serial")
    public Call retrieveTravelersFromOrderAsync(RetrieveTravelersFromOrderRequest request,
            final ResponseCallback<PatchOrderTravelerResponse> callback) throws ApiException {

        Call call = retrieveTravelersFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<PatchOrderTravelerResponse>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI,
                "retrieveTravelersFromOrder");
        return call;
    }

    /**
     * Builds the GET request for one traveler. Both getOrderId and getTravelerId must be non-null.
     */
    public Call retrieveTravelersFromOrderCall(RetrieveTravelersFromOrderRequest request,
            final UpdateListener progressListener, final RequestProgressListener downloadListener) {
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(request.getTravelerId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Object localVarPostBody = null;

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request pluginRequest = new Request();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = requestPlugin.load().transform(pluginRequest);
            }
            if (!pluginRequest.headerParams.isEmpty()) {
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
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

        final String[] localVarAuthNames = new String[] {};

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    public ApiResponse<PatchOrderTravelerResponse> retrieveTravelersFromOrderWithHttpInfo(
            RetrieveTravelersFromOrderRequest request) throws ApiException {

        Call call = retrieveTravelersFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<PatchOrderTravelerResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveTravelersFromOrder");
    }

    public ApiResponse<PatchOrderTravelersResponse> retrieveTravelersWithHttpInfo(RetrieveTravelersRequest request)
            throws ApiException {

        Call call = retrieveTravelersValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<PatchOrderTravelersResponse>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "retrieveTravelers");
    }

    /**
     * The setters store the given references without copying them. apiClient must be set before
     * any call is built, or the path substitution fails with a NullPointerException.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * A null reply-plugin list is passed through to the client unchanged.
     */
    public void setReplyPlugins(List<ResponsePlugin> replyPlugins) {
        this.replyPlugins = replyPlugins;
    }

    /**
     * Setting null here turns off request rewriting for every operation.
     */
    public void setRequestPlugins(List<RequestPlugin> requestPlugins) {
        this.requestPlugins = requestPlugins;
    }

    /**
     * Updates a contact of an order.
     * 
     * @param request UpdateContactInOrderRequest (required)
     * @return Contact
     * @throws ApiException if fails to make API call
     */
    public Contact updateContactInOrder(UpdateContactInOrderRequest request) throws ApiException {
        ApiResponse<Contact> localVarResp = updateContactInOrderWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * (asynchronously) Updates a contact of an order.
     * 
     * @param request  UpdateContactInOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return Call
     * @throws ApiException if fails to make API call
     */
    @SuppressWarnings("serial")
    public Call updateContactInOrderAsync(UpdateContactInOrderRequest request,
            final ResponseCallback<Contact> callback) throws ApiException {

        Call call = updateContactInOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<Contact>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiName.DAPI, "updateContactInOrder");
        return call;
    }

    /**
     * Builds the PATCH request for one contact. The body is taken from the request before the
     * plugins run, and plugins may replace it but not clear it.
     */
    public Call updateContactInOrderCall(UpdateContactInOrderRequest request, final UpdateListener progressListener,
            final RequestProgressListener downloadListener) {
        // A null patch body is passed on as-is unless a plugin supplies a body.
        Object localVarPostBody = request.getPatchContactBody();
        String basePath = DxApiConfig.DAPI_BASE_URL;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts/{contactId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "contactId" + "\\}", apiClient.escapeString(request.getContactId().toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = { "application/json" };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = { "application/json" };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // let the request plugins rewrite parameters, body, base URL and path
        if (requestPlugins != null) {
            Request pluginRequest = new Request();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            // The PATCH body is handed to the plugins, which is the only place in this class where
            // they see a non-null body.
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = requestPlugin.load().transform(pluginRequest);
            }
            if (!pluginRequest.headerParams.isEmpty()) {
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                Map<String, List<String>> listParam = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> param : listParam.entrySet()) {
                    localVarCollectionQueryParams
                            .addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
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

        final String[] localVarAuthNames = new String[] {};

        // PATCH is the only method in this class that sends the request body built above; the
        // other operations send a GET with a null body.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams,
                localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, basePath);
    }

    /**
     * Updates a contact of an order.
     * 
     * @param request UpdateContactInOrderRequest (required)
     * @return ApiResponse&lt;Contact&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<Contact> updateContactInOrderWithHttpInfo(UpdateContactInOrderRequest request)
            throws ApiException {

        Call call = updateContactInOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<Contact>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiName.DAPI, "updateContactInOrder");
    }

    /**
     * Updates the contacts of an order.
     * 
     * @param request UpdateContactsInOrderRequest (required)
     * @return Contacts
     * @throws ApiException if fails to make API call
     */
    public Contacts updateContactsInOrder(UpdateContactsInOrderRequest request) throws ApiException {

        // Delegates to updateContactsInOrderWithHttpInfo and returns only the deserialized
        // Contacts.
        ApiResponse<Contacts> localVarResp;

        localVarResp = updateContactsInOrderWithHttpInfo(request);
        return localVarResp.getData();
    }


    /**
     * Starts the call and returns it at once. The outcome reaches _callback only, after reply
     * plugins run under the name "updateContactsInOrder".
     */
    public Call updateContactsInOrderAsync(UpdateContactsInOrderRequest updateContactsInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<Contacts> _callback) throws ApiException {
        Call _call = updateContactsInOrderValidateBeforeCall(updateContactsInOrderRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic type at runtime so the response can
        // be deserialized to Contacts.
        Type _returnType = new com.google.gson.reflect.TypeToken<Contacts>(){}.getType();
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateContactsInOrder");
        return _call;

    }
    /**
     * Build call for updateContactsInOrder
     */
    public Call updateContactsInOrderCall(UpdateContactsInOrderRequest updateContactsInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        // The PATCH body is the request's contacts payload. It stays unchanged unless a plugin
        // returns a non-null replacement.
        Object localVarPostBody = updateContactsInOrderRequest.getPatchContactsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts".replaceAll("\\{orderId\\}", apiClient.escapeString(updateContactsInOrderRequest.getOrderId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();

        // Optional query parameters are added only when non-null, so an unset name or lang does
        // not appear in the URL at all.
        if (updateContactsInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateContactsInOrderRequest.getLastName()));
        }

        if (updateContactsInOrderRequest.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", updateContactsInOrderRequest.getFirstName()));
        }

        if (updateContactsInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateContactsInOrderRequest.getLang()));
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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        // This is the default host. It is applied to the call only through buildCall's last
        // argument, and a plugin may override it.
        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        // With no plugin list, the request goes out exactly as built above. An empty list still
        // builds a Request, but no transform runs.
        if(requestPlugins != null)
        {
            // The Request is filled with the values built so far, so plugins see the same query,
            // body, base URL and path that would be sent without them.
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Plugins run in list order and each receives the Request returned by the one
                // before it, so reordering requestPlugins can change the final call.
                request = requestPlugin.load().transform(request);
            }

            // If the plugins leave any header, their map replaces this one entirely, so Accept and
            // Content-Type are kept only if a plugin sets them. An empty map keeps the headers
            // built above, so plugins cannot strip every header.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            // An empty plugin map keeps the original query list, so plugins can change or add
            // query parameters but cannot remove all of them.
            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            // Collection parameters are rebuilt from the plugin's map in "csv" format, one entry
            // per key. For example, a key "ids" with values a and b becomes a single comma-joined
            // parameter.
            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            // A null body, base URL or path from the plugins keeps the value computed before the
            // plugin chain. A plugin can replace these values but cannot clear them.
            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        // No auth scheme names are passed, so buildCall gets nothing to apply per call. Any
        // credentials have to come from headers, such as those a plugin sets.
        String[] localVarAuthNames = new String[] {  };
        // Every operation in this class uses PATCH against the base URL, which is DAPI_BASE_URL
        // unless a plugin replaced it.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Update contacts in order
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<Contacts> updateContactsInOrderWithHttpInfo(UpdateContactsInOrderRequest updateContactsInOrderRequest) throws ApiException {
        // Blocking variant. The reply plugins and the operation name passed here match the async
        // variant, so both paths post-process responses the same way.
        Call _call = updateContactsInOrderValidateBeforeCall(updateContactsInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<Contacts>() {
        }.getType();
        // Returns the full response with status and headers. Callers that want only the body use
        // the plain variant instead.
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateContactsInOrder");
    }

    /**
     * Blocks until the PATCH completes and returns only the deserialized body. Failures surface as
     * ApiException from the WithHttpInfo call.
     */
    public OtherServiceInformationReply updateOtherServiceInformationInOrder(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest) throws ApiException {
        com.dalrotia.dxapi.invoker.ApiResponse<OtherServiceInformationReply> resp = updateOtherServiceInformationInOrderWithHttpInfo(updateOtherServiceInformationInOrderRequest);
        return resp.getData();
    }

    public Call updateOtherServiceInformationInOrderAsync(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<OtherServiceInformationReply> _callback) throws ApiException {
        Call _call = updateOtherServiceInformationInOrderValidateBeforeCall(updateOtherServiceInformationInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<OtherServiceInformationReply>(){}.getType();
        // The operation name passed here identifies this call to the reply plugins and must match
        // the one in the blocking variant.
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateOtherServiceInformationInOrder");
        return _call;

    }
    /**
     * Build call for updateOtherServiceInformationInOrder
     */
    public Call updateOtherServiceInformationInOrderCall(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        Object localVarPostBody = updateOtherServiceInformationInOrderRequest.getPatchOtherServiceInformationBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}".replaceAll("\\{orderId\\}", apiClient.escapeString(updateOtherServiceInformationInOrderRequest.getOrderId().toString())).replaceAll("\\{otherServiceInformationId\\}", apiClient.escapeString(updateOtherServiceInformationInOrderRequest.getOtherServiceInformationId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();

        // Unlike the contacts update, this operation sends no firstName; only lastName and lang
        // are optional query values.
        if (updateOtherServiceInformationInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateOtherServiceInformationInOrderRequest.getLastName()));
        }

        if (updateOtherServiceInformationInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateOtherServiceInformationInOrderRequest.getLang()));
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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        if(requestPlugins != null)
        {
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Same chain rule as for contacts: each plugin transforms the output of the
                // previous one, in list order.
                request = requestPlugin.load().transform(request);
            }

            // Header replacement is all-or-nothing here as well, and a non-empty plugin map drops
            // Accept and Content-Type unless the plugin supplies them.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Other service information update
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<OtherServiceInformationReply> updateOtherServiceInformationInOrderWithHttpInfo(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest) throws ApiException {
        Call _call = updateOtherServiceInformationInOrderValidateBeforeCall(updateOtherServiceInformationInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<OtherServiceInformationReply>() {
        }.getType();
        // Response deserialized as OtherServiceInformationReply under the operation name
        // "updateOtherServiceInformationInOrder".
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateOtherServiceInformationInOrder");
    }

    /**
     * Bulk update of other service informations. The reply type is
     * AddOtherServiceInformationsToOrderResponse, not a single reply.
     */
    public AddOtherServiceInformationsToOrderResponse updateOtherServiceInformationsInOrder(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest) throws ApiException {
        com.dalrotia.dxapi.invoker.ApiResponse<AddOtherServiceInformationsToOrderResponse> resp = updateOtherServiceInformationsInOrderWithHttpInfo(updateOtherServiceInformationsInOrderRequest);
        return resp.getData();
    }

    public Call updateOtherServiceInformationsInOrderAsync(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<AddOtherServiceInformationsToOrderResponse> _callback) throws ApiException {
        Call _call = updateOtherServiceInformationsInOrderValidateBeforeCall(updateOtherServiceInformationsInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateOtherServiceInformationsInOrder");
        return _call;

    }
    /**
     * Build call for updateOtherServiceInformationsInOrder
     */
    public Call updateOtherServiceInformationsInOrderCall(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        Object localVarPostBody = updateOtherServiceInformationsInOrderRequest.getPatchOtherServiceInformationsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations".replaceAll("\\{orderId\\}", apiClient.escapeString(updateOtherServiceInformationsInOrderRequest.getOrderId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();

        if (updateOtherServiceInformationsInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateOtherServiceInformationsInOrderRequest.getLastName()));
        }

        if (updateOtherServiceInformationsInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateOtherServiceInformationsInOrderRequest.getLang()));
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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        if(requestPlugins != null)
        {
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Plugins apply in list order, as in the other operations.
                request = requestPlugin.load().transform(request);
            }

            // A non-empty header map from the plugins replaces all headers built above.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Other service informations update
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<AddOtherServiceInformationsToOrderResponse> updateOtherServiceInformationsInOrderWithHttpInfo(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest) throws ApiException {
        Call _call = updateOtherServiceInformationsInOrderValidateBeforeCall(updateOtherServiceInformationsInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>() {
        }.getType();
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateOtherServiceInformationsInOrder");
    }

    /**
     * Updates a single remark and returns its RemarkDetails body.
     */
    public RemarkDetails updateRemarkInOrder(UpdateRemarkInOrderRequest updateRemarkInOrderRequest) throws ApiException {
        com.dalrotia.dxapi.invoker.ApiResponse<RemarkDetails> resp = updateRemarkInOrderWithHttpInfo(updateRemarkInOrderRequest);
        return resp.getData();
    }

    public Call updateRemarkInOrderAsync(UpdateRemarkInOrderRequest updateRemarkInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<RemarkDetails> _callback) throws ApiException {
        Call _call = updateRemarkInOrderValidateBeforeCall(updateRemarkInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<RemarkDetails>(){}.getType();
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateRemarkInOrder");
        return _call;

    }
    /**
     * Build call for updateRemarkInOrder
     */
    public Call updateRemarkInOrderCall(UpdateRemarkInOrderRequest updateRemarkInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        Object localVarPostBody = updateRemarkInOrderRequest.getPatchRemarkBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}".replaceAll("\\{orderId\\}", apiClient.escapeString(updateRemarkInOrderRequest.getOrderId().toString())).replaceAll("\\{remarkId\\}", apiClient.escapeString(updateRemarkInOrderRequest.getRemarkId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();

        if (updateRemarkInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateRemarkInOrderRequest.getLastName()));
        }

        if (updateRemarkInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateRemarkInOrderRequest.getLang()));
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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        if(requestPlugins != null)
        {
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Plugins apply in list order, each receiving the previous result.
                request = requestPlugin.load().transform(request);
            }

            // The same wholesale header replacement applies when the plugins leave headers.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Update remark in order
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<RemarkDetails> updateRemarkInOrderWithHttpInfo(UpdateRemarkInOrderRequest updateRemarkInOrderRequest) throws ApiException {
        Call _call = updateRemarkInOrderValidateBeforeCall(updateRemarkInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<RemarkDetails>() {
        }.getType();
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateRemarkInOrder");
    }

    /**
     * Updates the remark list of an order and returns the resulting RemarksListReply.
     */
    public RemarksListReply updateRemarksInOrder(UpdateRemarksInOrderRequest updateRemarksInOrderRequest) throws ApiException {
        com.dalrotia.dxapi.invoker.ApiResponse<RemarksListReply> resp = updateRemarksInOrderWithHttpInfo(updateRemarksInOrderRequest);
        return resp.getData();
    }

    public Call updateRemarksInOrderAsync(UpdateRemarksInOrderRequest updateRemarksInOrderRequest, final com.dalrotia.dxapi.invoker.ResponseCallback<RemarksListReply> _callback) throws ApiException {
        Call _call = updateRemarksInOrderValidateBeforeCall(updateRemarksInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<RemarksListReply>(){}.getType();
        apiClient.executeAsync(_call, _returnType, _callback,replyPlugins,DAPI,"updateRemarksInOrder");
        return _call;

    }
    /**
     * Build call for updateRemarksInOrder
     */
    public Call updateRemarksInOrderCall(UpdateRemarksInOrderRequest updateRemarksInOrderRequest, final UpdateListener _callback, final RequestProgressListener requestProgressListener) {
        Object localVarPostBody = updateRemarksInOrderRequest.getPatchRemarksBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks".replaceAll("\\{orderId\\}", apiClient.escapeString(updateRemarksInOrderRequest.getOrderId().toString()));
        List<com.dalrotia.dxapi.invoker.Pair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();
        List<com.dalrotia.dxapi.invoker.Pair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.Pair>();

        if (updateRemarksInOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateRemarksInOrderRequest.getLastName()));
        }

        if (updateRemarksInOrderRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateRemarksInOrderRequest.getLang()));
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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String BASE_URL = DxApiConfig.DAPI_BASE_URL;

        if(requestPlugins != null)
        {
            Request request = new Request();

            request.setRequestParamsFromPair(localVarQueryParams);

            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);

            request.setBody(localVarPostBody);

            request.setBaseUrl(BASE_URL);

            request.setPath(localVarPath);


            for(RequestPlugin requestPlugin : requestPlugins)
            {
                // Plugins apply in list order, each receiving the previous result.
                request = requestPlugin.load().transform(request);
            }

            // The same wholesale header replacement applies when the plugins leave headers.
            if(!request.headerParams.isEmpty())
                localVarHeaderParams = request.headerParams;

            if(!request.requestParamsMap.isEmpty())
                localVarQueryParams = request.getRequestParams();

            if(!request.requestParamsList.isEmpty())
            {
                localVarCollectionQueryParams.clear();

                for(Map.Entry<String, List<String>> collection : request.getRequestParamsList().entrySet())
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", collection.getKey(),collection.getValue()));
            }

            if(request.getBody() != null)
                localVarPostBody = request.getBody();

            if (request.getBaseUrl() != null)
                BASE_URL = request.getBaseUrl();

            if (request.getPath() != null)
                localVarPath = request.getPath();

        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,BASE_URL);
    }

    /**
     * Update remark list in order
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<RemarksListReply> updateRemarksInOrderWithHttpInfo(UpdateRemarksInOrderRequest updateRemarksInOrderRequest) throws ApiException {
        Call _call = updateRemarksInOrderValidateBeforeCall(updateRemarksInOrderRequest, null, null);
        Type _returnType = new com.google.gson.reflect.TypeToken<RemarksListReply>() {
        }.getType();
        // Reply plugins see the operation name "updateRemarksInOrder", matching the async variant.
        return apiClient.execute(_call, _returnType,replyPlugins,DAPI,"updateRemarksInOrder");
    }

    /**
     * With this constructor both plugin lists stay null, so calls skip request transformation and
     * pass null reply plugins to execute.
     */
    public OrderApi(com.dalrotia.dxapi.invoker.ApiClient apiClient) {
        this.apiClient=apiClient;
    }

    /**
     * The lists are stored as given, not copied, so later changes to them affect calls made
     * afterwards.
     */
    public OrderApi(com.dalrotia.dxapi.invoker.ApiClient apiClient, List<RequestPlugin> requestPlugins, List<ResponsePlugin> replyPlugins) {
        this.apiClient = apiClient;
        this.requestPlugins = requestPlugins;
        this.replyPlugins = replyPlugins;
    }

    /**
     * This constructor sets no ApiClient, so apiClient stays null in instances it creates.
     */
    public OrderApi(List<RequestPlugin> requestPlugins, List<ResponsePlugin> replyPlugins) {
        this.requestPlugins = requestPlugins;
        this.replyPlugins = replyPlugins;
    }

    // Throws the given throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so it never throws ClassCastException. The
        // original throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
