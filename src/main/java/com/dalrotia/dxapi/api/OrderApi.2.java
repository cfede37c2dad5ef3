package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.RequestProgressListener;
import com.dalrotia.dxapi.invoker.UpdateListener;
import network.ApiCall;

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

/**
 * Each ValidateBeforeCall method checks the required request fields for one operation and only
 * then builds the ApiCall, so a missing value fails here before any call object exists. Every
 * check tests for null only: an empty string or an empty id list passes and goes into the call
 * unchanged. A null request is not checked either and fails on its first getter with a
 * NullPointerException instead of an ApiException.
 */
public class OrderApi {

  /**
   * This method declares no checked exception, unlike its siblings. The whole body sits in one try
   * block, so callers see whatever rethrow produces, both for the missing orderId and for anything
   * retrieveOrderCall throws.
   */
  private ApiCall retrieveOrderValidateBeforeCall(RetrieveOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) {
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
      ApiCall call = retrieveOrderCall(request, updateListener, progressListener);
      return call;
    } catch (Throwable throwable) {
      // The catch takes every Throwable, including a NullPointerException from a null request and
      // any error from retrieveOrderCall, and sends each one through rethrow. Narrowing the catch
      // would change what callers can receive from this method.
      throw rethrow(throwable);
    }
  }


  /**
   * This is the only method here with no required-field check, so every FrequentFlyerPnrRequest
   * goes straight to getListOfOrderPreviewsCall. A null request is passed on as is.
   */
  private ApiCall getListOfOrderPreviewsValidateBeforeCall(FrequentFlyerPnrRequest request, UpdateListener updateListener, RequestProgressListener progressListener) {
    
    
    ApiCall call = getListOfOrderPreviewsCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and targetAction must be non-null. The checks run in this order, so when both are
   * missing only the orderId message is reported.
   */
  private ApiCall getOrderEligibilitiesValidateBeforeCall(GetOrderEligibilitiesRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling getOrderEligibilities(Async)");
      }
    
    
      // verify the required parameter 'request.getTargetAction()' is set
      if (request.getTargetAction() == null) {
        throw new ApiException("Missing the required parameter 'request.getTargetAction()' when calling getOrderEligibilities(Async)");
      }
    
    
    ApiCall call = getOrderEligibilitiesCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and the job id must be non-null. The checks run in order, so the first missing
   * one is the one reported.
   */
  private ApiCall getAlternativeOfferConfirmationJobValidateBeforeCall(AlternativeOfferConfirmationJobRequest2 request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling getAlternativeOfferConfirmationJob(Async)");
      }
    
    
      // verify the required parameter 'request.getAlternativeOfferConfirmationJobId()' is set
      if (request.getAlternativeOfferConfirmationJobId() == null) {
        throw new ApiException("Missing the required parameter 'request.getAlternativeOfferConfirmationJobId()' when calling getAlternativeOfferConfirmationJob(Async)");
      }
    
    
    ApiCall call = getAlternativeOfferConfirmationJobCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-remark delete needs orderId and remarkId, checked in that order.
   */
  private ApiCall deleteRemarkFromOrderValidateBeforeCall(DeleteRemarkFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteRemarkFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getRemarkId()' is set
      if (request.getRemarkId() == null) {
        throw new ApiException("Missing the required parameter 'request.getRemarkId()' when calling deleteRemarkFromOrder(Async)");
      }
    
    
    ApiCall call = deleteRemarkFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * A non-null remarkIds value passes even when it is empty, so an empty collection still reaches
   * deleteRemarksFromOrderCall.
   */
  private ApiCall deleteRemarksFromOrderValidateBeforeCall(DeleteRemarksFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteRemarksFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getRemarkIds()' is set
      if (request.getRemarkIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getRemarkIds()' when calling deleteRemarksFromOrder(Async)");
      }
    
    
    ApiCall call = deleteRemarksFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-remark retrieve needs the same two ids as the single-remark delete.
   */
  private ApiCall retrieveRemarkFromOrderValidateBeforeCall(RetrieveRemarkFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveRemarkFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getRemarkId()' is set
      if (request.getRemarkId() == null) {
        throw new ApiException("Missing the required parameter 'request.getRemarkId()' when calling retrieveRemarkFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveRemarkFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId; no remark id is checked.
   */
  private ApiCall retrieveRemarksFromOrderValidateBeforeCall(RetrieveRemarksFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveRemarksFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveRemarksFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-seat delete needs orderId and seatId, checked in that order.
   */
  private ApiCall deleteSeatFromOrderValidateBeforeCall(DeleteSeatFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSeatFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSeatId()' is set
      if (request.getSeatId() == null) {
        throw new ApiException("Missing the required parameter 'request.getSeatId()' when calling deleteSeatFromOrder(Async)");
      }
    
    
    ApiCall call = deleteSeatFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of seatIds is checked; an empty seatIds value passes.
   */
  private ApiCall deleteSeatsFromOrderValidateBeforeCall(DeleteSeatsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSeatsFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSeatIds()' is set
      if (request.getSeatIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getSeatIds()' when calling deleteSeatsFromOrder(Async)");
      }
    
    
    ApiCall call = deleteSeatsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-seat retrieve needs orderId and seatId.
   */
  private ApiCall retrieveSeatFromOrderValidateBeforeCall(RetrieveSeatFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSeatFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSeatId()' is set
      if (request.getSeatId() == null) {
        throw new ApiException("Missing the required parameter 'request.getSeatId()' when calling retrieveSeatFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveSeatFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId.
   */
  private ApiCall retrieveSeatsFromOrderValidateBeforeCall(RetrieveSeatsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSeatsFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveSeatsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * A null insuranceIds value is rejected, but an empty one passes.
   */
  private ApiCall deleteInsurancesFromOrderValidateBeforeCall(DeleteInsurancesFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteInsurancesFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getInsuranceIds()' is set
      if (request.getInsuranceIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getInsuranceIds()' when calling deleteInsurancesFromOrder(Async)");
      }
    
    
    ApiCall call = deleteInsurancesFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The exchange body is required here, in addition to orderId; its contents are not checked.
   */
  private ApiCall exchangeHotelsInOrderValidateBeforeCall(ExchangeHotelsInOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling exchangeHotelsInOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getPostHotelsExchangeBody()' is set
      if (request.getPostHotelsExchangeBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getPostHotelsExchangeBody()' when calling exchangeHotelsInOrder(Async)");
      }
    
    
    ApiCall call = exchangeHotelsInOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The exchange body is required here, in addition to orderId; its contents are not checked.
   */
  private ApiCall exchangeInsurancesInOrderValidateBeforeCall(ExchangeInsurancesInOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling exchangeInsurancesInOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getPostInsurancesExchangeBody()' is set
      if (request.getPostInsurancesExchangeBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getPostInsurancesExchangeBody()' when calling exchangeInsurancesInOrder(Async)");
      }
    
    
    ApiCall call = exchangeInsurancesInOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of serviceIds is checked; an empty serviceIds value passes.
   */
  private ApiCall deleteServicesFromOrderValidateBeforeCall(DeleteServicesFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteServicesFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getServiceIds()' is set
      if (request.getServiceIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getServiceIds()' when calling deleteServicesFromOrder(Async)");
      }
    
    
    ApiCall call = deleteServicesFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-service delete needs orderId and serviceId, checked in that order.
   */
  private ApiCall deleteServiceFromOrderValidateBeforeCall(DeleteServiceFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteServiceFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getServiceId()' is set
      if (request.getServiceId() == null) {
        throw new ApiException("Missing the required parameter 'request.getServiceId()' when calling deleteServiceFromOrder(Async)");
      }
    
    
    ApiCall call = deleteServiceFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of the id collection is checked; an empty collection passes.
   */
  private ApiCall deleteSpecialServiceRequestsFromOrderValidateBeforeCall(DeleteSpecialServiceRequestsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialServiceRequestsFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSpecialServiceRequestIds()' is set
      if (request.getSpecialServiceRequestIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getSpecialServiceRequestIds()' when calling deleteSpecialServiceRequestsFromOrder(Async)");
      }
    
    
    ApiCall call = deleteSpecialServiceRequestsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-item delete needs orderId and the special service request id.
   */
  private ApiCall deleteSpecialServiceRequestFromOrderValidateBeforeCall(DeleteSpecialServiceRequestFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialServiceRequestFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSpecialServiceRequestId()' is set
      if (request.getSpecialServiceRequestId() == null) {
        throw new ApiException("Missing the required parameter 'request.getSpecialServiceRequestId()' when calling deleteSpecialServiceRequestFromOrder(Async)");
      }
    
    
    ApiCall call = deleteSpecialServiceRequestFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of the keyword id collection is checked; an empty collection passes.
   */
  private ApiCall deleteSpecialKeywordsFromOrderValidateBeforeCall(DeleteSpecialKeywordsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialKeywordsFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSpecialKeywordIds()' is set
      if (request.getSpecialKeywordIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getSpecialKeywordIds()' when calling deleteSpecialKeywordsFromOrder(Async)");
      }
    
    
    ApiCall call = deleteSpecialKeywordsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-keyword delete needs orderId and the keyword id.
   */
  private ApiCall deleteSpecialKeywordFromOrderValidateBeforeCall(DeleteSpecialKeywordFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialKeywordFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getSpecialKeywordId()' is set
      if (request.getSpecialKeywordId() == null) {
        throw new ApiException("Missing the required parameter 'request.getSpecialKeywordId()' when calling deleteSpecialKeywordFromOrder(Async)");
      }
    
    
    ApiCall call = deleteSpecialKeywordFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The method name spells OTher with a capital T. The error messages repeat that spelling, and so
   * does the call builder it invokes, so the names must stay in step if any of them changes.
   */
  private ApiCall deleteOTherServiceInformationFromOrderValidateBeforeCall(DeleteOtherServiceInformationFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteOTherServiceInformationFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getOtherServiceInformationId()' is set
      if (request.getOtherServiceInformationId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationId()' when calling deleteOTherServiceInformationFromOrder(Async)");
      }
    
    
    ApiCall call = deleteOTherServiceInformationFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only nullness of the id collection is checked; an empty collection passes.
   */
  private ApiCall deleteOtherServiceInformationsFromOrderValidateBeforeCall(DeleteOtherServiceInformationsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteOtherServiceInformationsFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getOtherServiceInformationIds()' is set
      if (request.getOtherServiceInformationIds() == null) {
        throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationIds()' when calling deleteOtherServiceInformationsFromOrder(Async)");
      }
    
    
    ApiCall call = deleteOtherServiceInformationsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-item retrieve needs orderId and the information id.
   */
  private ApiCall retrieveOtherServiceInformationFromOrderValidateBeforeCall(RetrieveOtherServiceInformationFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOtherServiceInformationFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getOtherServiceInformationId()' is set
      if (request.getOtherServiceInformationId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationId()' when calling retrieveOtherServiceInformationFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveOtherServiceInformationFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId.
   */
  private ApiCall retrieveOtherServiceInformationsFromOrderValidateBeforeCall(RetrieveOtherServiceInformationsFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOtherServiceInformationsFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveOtherServiceInformationsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only orderId is required. No payment record ids are checked here, so whatever else the request
   * carries is passed on as is.
   */
  private ApiCall deletePaymentRecordsValidateBeforeCall(DeletePaymentRecordsRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deletePaymentRecords(Async)");
      }
    
    
    ApiCall call = deletePaymentRecordsCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only orderId is required before building the reprice call.
   */
  private ApiCall repriceOrderValidateBeforeCall(RepriceOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling repriceOrder(Async)");
      }
    
    
    ApiCall call = repriceOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and travelerId must be non-null.
   */
  private ApiCall retrieveAPISFromOrderValidateBeforeCall(RetrieveAPISFromOrderRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveAPISFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getTravelerId()' is set
      if (request.getTravelerId() == null) {
        throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling retrieveAPISFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveAPISFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only orderId is required before building the issue call.
   */
  private ApiCall issueTravelDocumentsValidateBeforeCall(IssueTravelDocumentsRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling issueTravelDocuments(Async)");
      }
    
    
    ApiCall call = issueTravelDocumentsCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The replacement body is required, in addition to orderId; its contents are not checked.
   */
  private ApiCall replaceTicketingArrangementsValidateBeforeCall(ReplaceTicketingArrangementsRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling replaceTicketingArrangements(Async)");
      }
    
    
      // verify the required parameter 'request.getTicketingArrangementsBody()' is set
      if (request.getTicketingArrangementsBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getTicketingArrangementsBody()' when calling replaceTicketingArrangements(Async)");
      }
    
    
    ApiCall call = replaceTicketingArrangementsCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The travelers patch needs orderId and a patch body, but no traveler id.
   */
  private ApiCall patchOrderTravelersValidateBeforeCall(PatchOrderTravelersRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling patchOrderTravelers(Async)");
      }
    
    
      // verify the required parameter 'request.getPatchTravelersBody()' is set
      if (request.getPatchTravelersBody() == null) {
        throw new ApiException("Missing the required parameter 'request.getPatchTravelersBody()' when calling patchOrderTravelers(Async)");
      }
    
    
    ApiCall call = patchOrderTravelersCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The single-traveler patch needs three values, checked in this order: orderId, travelerId, then
   * the patch body. Only the first missing one is reported.
   */
  private ApiCall patchOrderTravelerValidateBeforeCall(PatchOrderTravelerRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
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
    
    
    ApiCall call = patchOrderTravelerCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and orderChangeId must be non-null.
   */
  private ApiCall retrieveOrderChangeValidateBeforeCall(RetrieveOrderChangeRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOrderChange(Async)");
      }
    
    
      // verify the required parameter 'request.getOrderChangeId()' is set
      if (request.getOrderChangeId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderChangeId()' when calling retrieveOrderChange(Async)");
      }
    
    
    ApiCall call = retrieveOrderChangeCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and the card id must be non-null.
   */
  private ApiCall retrieveFrequentFlyerCardFromOrderValidateBeforeCall(FrequentFlyerCardRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFrequentFlyerCardFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getFrequentFlyerCardId()' is set
      if (request.getFrequentFlyerCardId() == null) {
        throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardId()' when calling retrieveFrequentFlyerCardFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveFrequentFlyerCardFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId.
   */
  private ApiCall retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(FrequentFlyerCardsRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFrequentFlyerCardsFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveFrequentFlyerCardsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Only orderId is required before building the retrieve call.
   */
  private ApiCall retrieveFOIDFromOrderValidateBeforeCall(FoidRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFOIDFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveFOIDFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * The collection retrieve needs only orderId.
   */
  private ApiCall retrieveContactsFromOrderValidateBeforeCall(ContactsRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveContactsFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveContactsFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }


  /**
   * Both orderId and contactId must be non-null.
   */
  private ApiCall retrieveContactFromOrderValidateBeforeCall(ContactRetrieveRequest request, UpdateListener updateListener, RequestProgressListener progressListener) throws ApiException {
    
    
      // verify the required parameter 'request.getOrderId()' is set
      if (request.getOrderId() == null) {
        throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveContactFromOrder(Async)");
      }
    
    
      // verify the required parameter 'request.getContactId()' is set
      if (request.getContactId() == null) {
        throw new ApiException("Missing the required parameter 'request.getContactId()' when calling retrieveContactFromOrder(Async)");
      }
    
    
    ApiCall call = retrieveContactFromOrderCall(request, updateListener, progressListener);
    return call;
    

    
  }

}
