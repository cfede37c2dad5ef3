package com.dalrotia.dxapi.api;

import model.AddAPISToOrderRequest;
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
import model.AcknowledgeRequest;
import app.model3.AirBoundExchangesConfirmationRequest;
import app.model3.AlternativeOfferConfirmationJobRequest;
import app.model3.CancelAndRefundOrderRequest;
import app.model3.CancelHotelsRequest;
import app.model3.CancelOrderRequest;
import app.model3.CheckHotelExchangeEligibilityRequest;
import app.model3.CheckHotelRefundEligibilityRequest;
import model.CheckInsuranceExchangeEligibilityRequest;
import model.ConfirmAlternativeOfferRequest;
import model.ConfirmOrderChangesPaymentRecordsRequest;
import model.ConfirmPaymentRecordsRequest;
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
import http.ApiCall;
import java.util.List;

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
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall acknowledgeValidateBeforeCall(AcknowledgeRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        ApiCall call = acknowledgeCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addAPISToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addAPISToOrderValidateBeforeCall(AddAPISToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        ApiCall call = addAPISToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addContactsToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addContactsToOrderValidateBeforeCall(AddContactsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        ApiCall call = addContactsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addFOIDToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addFOIDToOrderValidateBeforeCall(AddFOIDToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = addFOIDToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addFrequentFlyerCardsToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addFrequentFlyerCardsToOrderValidateBeforeCall(AddFrequentFlyerCardsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = addFrequentFlyerCardsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addHotelsToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addHotelsToOrderValidateBeforeCall(AddHotelsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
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
        
        
        ApiCall call = addHotelsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addInsurancesToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addInsurancesToOrderValidateBeforeCall(AddInsurancesToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addInsurancesToOrder(Async)");
        }
        // verify the required parameter 'request.getPostInsurancesBody()' is set
        if (request.getPostInsurancesBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostInsurancesBody()' when calling addInsurancesToOrder(Async)");
        }
        
        
        ApiCall call = addInsurancesToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addOtherServiceInformationsToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addOtherServiceInformationsToOrderValidateBeforeCall(AddOtherServiceInformationsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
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
        
        ApiCall call = addOtherServiceInformationsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addRemarksToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addRemarksToOrderValidateBeforeCall(AddRemarksToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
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
        
        
        ApiCall call = addRemarksToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addSeatsToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addSeatsToOrderValidateBeforeCall(AddSeatsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = addSeatsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addServicesToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addServicesToOrderValidateBeforeCall(AddServicesToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = addServicesToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addSpecialKeywordsToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addSpecialKeywordsToOrderValidateBeforeCall(AddSpecialKeywordsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = addSpecialKeywordsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for addSpecialServiceRequestsToOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall addSpecialServiceRequestsToOrderValidateBeforeCall(AddSpecialServiceRequestsToOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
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
        
        
        ApiCall call = addSpecialServiceRequestsToOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for airBoundExchangesConfirmation
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall airBoundExchangesConfirmationValidateBeforeCall(AirBoundExchangesConfirmationRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = airBoundExchangesConfirmationCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for cancelAndRefundOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall cancelAndRefundOrderValidateBeforeCall(CancelAndRefundOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is the only required field for this operation; every other field of the
            // request may be null.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelAndRefundOrder(Async)");
        }
        
        // Built with the order id alone as its precondition.
        ApiCall call = cancelAndRefundOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for cancelHotelsFromOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall cancelHotelsFromOrderValidateBeforeCall(CancelHotelsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is the only required field here. Unlike deleteHotelsFromOrder, no list of
            // hotel ids is required.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelHotelsFromOrder(Async)");
        }
        
        // Built with the order id alone as its precondition.
        ApiCall call = cancelHotelsFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for cancelOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall cancelOrderValidateBeforeCall(CancelOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getOrderId()' is set
        if (request.getOrderId() == null) {
            // Order id is the only required field for this operation.
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelOrder(Async)");
        }
        
        // Built with the order id alone as its precondition.
        ApiCall call = cancelOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for checkHotelExchangeEligibility
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall checkHotelExchangeEligibilityValidateBeforeCall(CheckHotelExchangeEligibilityRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = checkHotelExchangeEligibilityCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for checkHotelRefundEligibility
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall checkHotelRefundEligibilityValidateBeforeCall(CheckHotelRefundEligibilityRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = checkHotelRefundEligibilityCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for checkInsuranceExchangeEligibility
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall checkInsuranceExchangeEligibilityValidateBeforeCall(CheckInsuranceExchangeEligibilityRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = checkInsuranceExchangeEligibilityCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for confirmAlternativeOffer
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall confirmAlternativeOfferValidateBeforeCall(ConfirmAlternativeOfferRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = confirmAlternativeOfferCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for confirmOrderChangesPaymentRecords
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall confirmOrderChangesPaymentRecordsValidateBeforeCall(ConfirmOrderChangesPaymentRecordsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        ApiCall call = confirmOrderChangesPaymentRecordsCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for confirmPaymentRecords
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall confirmPaymentRecordsValidateBeforeCall(ConfirmPaymentRecordsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = confirmPaymentRecordsCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for createAsynchronousJobForAlternativeOfferConfirmation
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(AlternativeOfferConfirmationJobRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = createAsynchronousJobForAlternativeOfferConfirmationCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for createOrderChangesPaymentRecords
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall createOrderChangesPaymentRecordsValidateBeforeCall(CreateOrderChangesPaymentRecordsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = createOrderChangesPaymentRecordsCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for createOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall createOrderValidateBeforeCall(CreateOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        // verify the required parameter 'request.getCartId()' is set
        if (request.getCartId() == null) {
            // The only operation here keyed by cart id instead of order id; the order id is not
            // checked because the order is what this operation creates.
            throw new ApiException("Missing the required parameter 'request.getCartId()' when calling createOrder(Async)");
        }
        
        // Built with the cart id alone as its precondition.
        ApiCall call = createOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for createPaymentRecords
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall createPaymentRecordsValidateBeforeCall(PaymentRecordsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = createPaymentRecordsCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteAPISFromOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall deleteAPISFromOrderValidateBeforeCall(DeleteApisFromOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = deleteAPISFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteContactFromOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall deleteContactFromOrderValidateBeforeCall(DeleteContactFromOrderRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = deleteContactFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteContactsFromOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall deleteContactsFromOrderValidateBeforeCall(DeleteContactsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = deleteContactsFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteFOIDFromOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall deleteFOIDFromOrderValidateBeforeCall(DeleteFoidRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
        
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
        
        
        ApiCall call = deleteFOIDFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteFrequentFlyerCardFromOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall deleteFrequentFlyerCardFromOrderValidateBeforeCall(DeleteFrequentFlyerCardRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = deleteFrequentFlyerCardFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteFrequentFlyerCardsFromOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    private ApiCall deleteFrequentFlyerCardsFromOrderValidateBeforeCall(DeleteFrequentFlyerCardsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        
        
        ApiCall call = deleteFrequentFlyerCardsFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

    /**
     * Build call for deleteHotelsFromOrder
     *
     * @param request
     * @return ApiCall
     * @throws ApiException
     */
    @Deprecated
    private ApiCall deleteHotelsFromOrderValidateBeforeCall(DeleteHotelsRequest request, UpdateListener resultCallback, RequestProgressListener progressListener) throws ApiException {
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
        ApiCall call = deleteHotelsFromOrderCall(request, resultCallback, progressListener);
        return call;

    }

}
