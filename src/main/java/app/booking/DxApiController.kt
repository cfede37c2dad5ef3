/*
 * Builds flight-search requests for the inspiration calendar, sends them through the shared DxApi
 * SDK instance, and retrieves booked orders. A low-fare search starts in searchLowFare, which sets
 * the SDK base information and an OAuth2 plugin built from the instant-search credentials. It then
 * hands off to makeLowFareDataRequest, which picks buildLowFareRequest or buildSearchRequest,
 * wraps the result in an InspirationCalendarRequest and starts it asynchronously. The order
 * methods each set the SDK base information before building their OrderApi, and every API object
 * gets an X-D-Token header only when RequestHelper holds a non-empty token. The request builders
 * write BookingKeys.origin, while getCurrency and getOfficeId read the route entry keyed by
 * BookingKeys.current().
 */
package app.booking

import android.content.Context
import app.config3.AirlineConfig
import app.booking.search.SearchConfig
import app.ext.toBoolean
import app.ext.DateTimeFormatter.startOfDay as toCalendar
import app.keys.BookingKeys
import app.model3.FfPnrResponse
import app.model3.FlightSearchRequest
import app.model3.FrequentFlyerPnrRequest
import app.model3.InspirationCalendarRequest
import app.model3.ItineraryRequest
import app.model3.LowFareResponse
import app.model3.OrderResponse
import app.model3.RetrieveOrderRequest
import app.model3.SearchPreferences
import app.model3.TravelerRequest
import app.model3.TripDetailsRequest
import app.network.RequestHelper
import app.config2.AppConfig
import com.dalrotia.dxapi.DapiSdk as DxApi
import com.dalrotia.dxapi.api.InspirationApi
import com.dalrotia.dxapi.api.OrderApi
import com.dalrotia.dxapi.invoker.ApiException
import com.dalrotia.dxapi.invoker.ResponseCallback
import com.dalrotia.dxapi.plugins.ApiKeyPlugin
import com.dalrotia.dxapi.plugins.RequestPlugin as IRequestPlugin
import com.dalrotia.dxapi.plugins.OAuth2Plugin
import okhttp3.Call as ApiCall
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime as DateTimeValue

/**
 * Singleton, so every caller shares the same dxApi and its HTTP client.
 */
object DxApiController {

    /**
     * Fetched once; every API object built below uses this instance's client, so base information
     * set by one method applies to later calls too.
     */
    val dxApi: DxApi = DxApi.getInstance()

    fun clearConnections() {
        // Closes the idle pooled connections of the SDK's OkHttp client, so later requests open
        // fresh connections.
        dxApi.client.getHttpClient().connectionPool.evictAll()
    }

    /**
     * Builds an inspiration-calendar search for one adult. Departure is the start of the given
     * day, or today when date is null. A return leg is added only for tripType "R", and trip
     * details come from stored preferences or fixed values depending on flexibleDates.
     */
    fun buildSearchRequest(context: Context, depCode: String, arrCode: String, commercialFareFamilies: String, date: Date?, tripType: String, exactDate: Boolean, flexibleDates: Boolean): FlightSearchRequest {

        // Decides whether miles prices are requested in the flexible round-trip preferences below.
        val showMiles = AppConfig.instance.getValue("showMilesInInstantSearch").toBoolean()
        val travelerRequest = TravelerRequest().passengerTypeCode("ADT")
        val travelersRequest = ArrayList<TravelerRequest>()
        travelersRequest.add(travelerRequest)

        val today = Calendar.getInstance()

        // When date is null the current time is used, but the line below passes it through
        // toCalendar again, so both cases end up normalised the same way.
        val departDate = if (date != null) toCalendar(date.getTime()) else today
        // Side effect: records the origin in BookingKeys before the request is built.
        BookingKeys.origin = depCode
        val departureItinerary = ItineraryRequest().originLocationCode(depCode).destinationLocationCode(arrCode).departureDateTime(DateTimeValue(toCalendar(departDate.timeInMillis)))
        val itinerariesRequest = ArrayList<ItineraryRequest>()
        itinerariesRequest.add(departureItinerary)


        // The return leg carries no departure date of its own; its timing comes from tripDetails.
        val arrivalItinerary = ItineraryRequest().originLocationCode(arrCode).destinationLocationCode(depCode)

        if (tripType == "R") {
            itinerariesRequest.add(arrivalItinerary)
        }

        var searchPref: SearchPreferences? = null
        // Flexible round trips ask for best prices by day without per-bound prices, while every
        // other search asks only for per-bound prices.
        if (tripType == "R" && flexibleDates) {
            searchPref = SearchPreferences().mode(SearchPreferences.BestPricesMode.BESTBYDAY).showPricesPerBound(false).showMilesPrice(showMiles).cheapestPriceInMiles(showMiles).showFareDetails(true).showFlightDetails(true).showThemes(false).themeSearchMode(SearchPreferences.ThemeSearchMode.MATCHATLEASTONE)
        } else {
            searchPref = SearchPreferences().showPricesPerBound(true)
        }


        // An exact date searches a one-day range, and otherwise 12 * 30 = 360 days.
        val rangeOfDeparture = if (exactDate) 1 else (12 * 30)

        var tripDetails: TripDetailsRequest? = null
        // A fixed round trip reads its duration and flexibility from the stored
        // "MC_DCREQ_RTRIPDETAIL" string. A flexible round trip uses 30 days with 30 days of
        // flexibility, and a one-way trip sets only the range.
        if (tripType == "R" && !flexibleDates) {
            val roundTripDetails = PreferenceStore.getString(context, "MC_DCREQ_RTRIPDETAIL")
            tripDetails = parseRoundTripDetails(roundTripDetails)
        } else if (tripType == "R" && flexibleDates) {
            tripDetails = TripDetailsRequest().tripDuration(30).durationFlexibility(30).rangeOfDeparture(rangeOfDeparture)
        } else {
            tripDetails = TripDetailsRequest().rangeOfDeparture(rangeOfDeparture)
        }


        val commercialFareFamiliesList = ArrayList<String>()
        // Splits on commas, so "A,B" gives ["A", "B"] and an empty string gives a single empty
        // entry.
        commercialFareFamilies!!.split(",").map { commercialFareFamiliesList.add(it) }

        // currencyCode may be null when no route entry exists for the current key.
        var inspirationCalendarRequest = FlightSearchRequest().commercialFareFamilies(commercialFareFamiliesList).travelers(travelersRequest).itineraries(itinerariesRequest).searchPreferences(searchPref).tripDetails(tripDetails).currencyCode(getCurrency())

        return inspirationCalendarRequest
    }

    /**
     * Differs from buildSearchRequest in four ways: it uses date as given without normalising it,
     * always asks for best prices by month, sets no departure range, and gives one-way trips empty
     * trip details.
     */
    fun buildLowFareRequest(context: Context, depCode: String, arrCode: String, commercialFareFamilies: String, date: Date?, tripType: String): FlightSearchRequest {

        val showMiles = AppConfig.instance.getValue("showMilesInInstantSearch").toBoolean()
        val travelerRequest = TravelerRequest().passengerTypeCode("ADT")
        val travelersRequest = ArrayList<TravelerRequest>()
        travelersRequest.add(travelerRequest)

        BookingKeys.origin = depCode
        val departureItinerary = ItineraryRequest().originLocationCode(depCode).destinationLocationCode(arrCode).departureDateTime(DateTimeValue(date))
        val itinerariesRequest = ArrayList<ItineraryRequest>()
        itinerariesRequest.add(departureItinerary)


        val arrivalItinerary = ItineraryRequest().originLocationCode(arrCode).destinationLocationCode(depCode)

        if (tripType == "R") {
            itinerariesRequest.add(arrivalItinerary)
        }

        var searchPref: SearchPreferences? = null
        // Unlike buildSearchRequest, these preferences do not depend on flexibleDates.
        searchPref = SearchPreferences().mode(SearchPreferences.BestPricesMode.BESTBYMONTH).showPricesPerBound(false).showMilesPrice(showMiles).cheapestPriceInMiles(showMiles).showFareDetails(true).showFlightDetails(true).showThemes(false).themeSearchMode(SearchPreferences.ThemeSearchMode.MATCHATLEASTONE)

        var tripDetails: TripDetailsRequest? = null
        if (tripType == "R") {
            val roundTripDetails = PreferenceStore.getString(context, "MC_DCREQ_RTRIPDETAIL")
            tripDetails = parseRoundTripDetails(roundTripDetails)
        } else {
            tripDetails = TripDetailsRequest()
        }

        val commercialFareFamiliesList = ArrayList<String>()
        commercialFareFamilies!!.split(",").map { commercialFareFamiliesList.add(it) }

        var findLowFareRequest = FlightSearchRequest().commercialFareFamilies(commercialFareFamiliesList).travelers(travelersRequest).itineraries(itinerariesRequest).searchPreferences(searchPref).tripDetails(tripDetails).currencyCode(getCurrency())

        return findLowFareRequest
    }

    /**
     * Returns the "currency" field of the route entry for BookingKeys.current(), or null when the
     * route map is absent or has no such key.
     */
    fun getCurrency(): String? {
        val airportRoutesJSON = SearchConfig.airportRoutesMap
        if (airportRoutesJSON != null && airportRoutesJSON.has(BookingKeys.current()))
            return airportRoutesJSON.getJSONObject(BookingKeys.current()).getString("currency")
        return null
    }

    /**
     * Same lookup as getCurrency but for "officeId"; searchLowFare passes the result to its OAuth2
     * plugin.
     */
    fun getOfficeId(): String? {
        val airportRoutesJSON = SearchConfig.airportRoutesMap
        if (airportRoutesJSON != null && airportRoutesJSON.has(BookingKeys.current()))
            return airportRoutesJSON.getJSONObject(BookingKeys.current()).getString("officeId")
        return null
    }

    /**
     * Parses pipe-separated key=value pairs, so "duration=7|flexibility=3" sets tripDuration 7 and
     * durationFlexibility 3. Pieces that do not split into exactly two parts, and unknown keys,
     * are skipped. A non-numeric value makes toInt throw NumberFormatException.
     */
    fun parseRoundTripDetails(roundTripDetails: String): TripDetailsRequest {

        val tripDetailsRequest = TripDetailsRequest()

        roundTripDetails!!.split("|").forEach { tripsData ->
            val keyValue = tripsData.split("=")

            if (keyValue.size == 2) {
                if (keyValue.get(0) == "duration") {
                    tripDetailsRequest.tripDuration(keyValue.get(1).toInt())
                } else if (keyValue.get(0) == "flexibility") {
                    tripDetailsRequest.durationFlexibility(keyValue.get(1).toInt())
                }
            }
        }
        return tripDetailsRequest
    }


    /**
     * Looks up orders by frequent flyer number. The result arrives on a background thread, and a
     * successful reply without a body goes to the error callback.
     */
    fun makeFFRetrievePNRCall(lastName: String?, ffNumber: String, companyCode: String, onFFPnrRetrieved: (FfPnrResponse) -> Unit, onFFPnrRetrieveError: (Int, ApiException?) -> Unit) {

        // Base information is set before the plugin and OrderApi are built from dxApi's client.
        dxApi.setSDKBaseInformation(AirlineConfig.INSTANCE.apiBaseUrl, AirlineConfig.INSTANCE.clientId, AirlineConfig.INSTANCE.clientSecret, AirlineConfig.INSTANCE.officeId, AirlineConfig.INSTANCE.airlineCode)
        // Standard auth gateway credentials, with the token written to the "Authorization" header.
        val requestApiGatewayPlugin = OAuth2Plugin(AirlineConfig.INSTANCE.authGatewayUrl, AirlineConfig.INSTANCE.clientId, AirlineConfig.INSTANCE.clientSecret, AirlineConfig.INSTANCE.grantType, dxApi.getClient(), "Authorization")

        val orderApi = OrderApi(dxApi.getClient())
        // A null token is treated as empty, and only a non-empty token adds the X-D-Token header
        // plugin.
        var token = RequestHelper.helper.getToken()
        if (token == null)
            token = ""
        if (token.length > 0)
            orderApi.setRequestPlugins(listOf<IRequestPlugin>(requestApiGatewayPlugin, ApiKeyPlugin("X-D-Token", token)))
        else
            orderApi.setRequestPlugins(listOf(requestApiGatewayPlugin))

        val frequentFlyerPnrRequest = FrequentFlyerPnrRequest().frequentFlyerCardNumber(ffNumber).companyCode(companyCode).lastName(lastName)

        val ffpnrRetrieved: ResponseCallback<FfPnrResponse> = object : ResponseCallback<FfPnrResponse> {

            override fun onSuccess(result: FfPnrResponse?, statusCode: Int, headers: Map<String, String>) {
                if (result != null)
                    onFFPnrRetrieved(result)
                else
                    onFFPnrRetrieveError(statusCode, null)
            }

            override fun onFailure(error: ApiException?, statusCode: Int, headers: Map<String, String>) {
                onFFPnrRetrieveError(statusCode, error)
            }
        }

        // Launched in a new IO scope that nothing here cancels; the method returns before the
        // request is sent.
        CoroutineScope(Dispatchers.IO).launch {
            orderApi.getListOfOrderPreviewsAsync(frequentFlyerPnrRequest, ffpnrRetrieved)
        }
    }

    /**
     * Does not set the SDK base information itself, so the caller must do so first, as
     * searchLowFare does. The callback gets the response, a success flag and tagValue echoed back,
     * so a caller can match replies to requests. Returns the OkHttp call, or null if starting it
     * threw.
     */
    fun makeLowFareDataRequest(context: Context, apiRequestPlugin: OAuth2Plugin, depCode: String, arrCode: String, commercialFareFamilies: String, date: Date?, tripType: String, exactDate: Boolean, flexibleDates: Boolean, tagValue: String, callback: ((LowFareResponse, Boolean, String) -> Unit)?): ApiCall? {
        var apiCall: ApiCall? = null

        val inspirationApi = InspirationApi(dxApi.getClient())
        var token = RequestHelper.helper.getToken()
        if (token == null)
            token = ""
        if (token.length > 0)
            inspirationApi.setRequestPlugins(listOf<IRequestPlugin>(apiRequestPlugin, ApiKeyPlugin("X-D-Token", token)))
        else
            inspirationApi.setRequestPlugins(listOf(apiRequestPlugin))

        // Current time plus one day; it is normalised with toCalendar before each comparison or
        // use.
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, 1)

        var flightSearchRequest: FlightSearchRequest

        // Both sides are start-of-day values. With exactDate true, a date of today or tomorrow
        // gives a low-fare request fixed to tomorrow, while the day after tomorrow, or any date
        // with exactDate false, goes to buildSearchRequest.
        if (date != null && toCalendar(date.getTime()).compareTo(toCalendar(tomorrow.timeInMillis)) <= 0 &&
                exactDate) {
            flightSearchRequest = buildLowFareRequest(context, depCode, arrCode, commercialFareFamilies, toCalendar(tomorrow.timeInMillis).time, tripType)
        } else {
            flightSearchRequest = buildSearchRequest(context, depCode, arrCode, commercialFareFamilies, date, tripType, exactDate, flexibleDates)
        }

        // Every outcome reaches the callback once: real data with true, or an empty
        // LowFareResponse with false.
        val lowFareRetrieved: ResponseCallback<LowFareResponse> = object : ResponseCallback<LowFareResponse> {

            override fun onSuccess(result: LowFareResponse?, statusCode: Int, headers: Map<String, String>) {
                // A successful reply without a body is reported as a failure.
                if (result != null) {
                    callback?.let { it(result, true, tagValue) }
                    Logger.debug("Data is  " + result.data)
                } else {
                    callback?.let { it(LowFareResponse(), false, tagValue) }
                }
            }

            override fun onFailure(error: ApiException?, statusCode: Int, headers: Map<String, String>) {
                // Failures are reported with an empty response, so callers must check the flag
                // rather than the data.
                callback?.let { it(LowFareResponse(), false, tagValue) }
                Logger.debug(error?.toString())
            }
        }

        val inspirationCalendarRequest = InspirationCalendarRequest().inspirationCalendarInputs(flightSearchRequest)

        // runBlocking holds the calling thread until the async start returns. Any thrown exception
        // is wrapped as an ApiException if needed and routed to onFailure with status 0 and no
        // headers, so the callback still sees false.
        apiCall = runBlocking(Dispatchers.IO) {
            // The request is started on an IO thread and waited for, so the returned value is the
            // call that was started, or null when starting it failed.
            try { inspirationApi.inspirationAirCalendarAsync(inspirationCalendarRequest, lowFareRetrieved) } catch (e: Exception) { lowFareRetrieved.onFailure(e as? ApiException ?: ApiException(e), 0, emptyMap()); null }
        }
        return apiCall
    }

    /**
     * Same setup as makeFFRetrievePNRCall, but the reply is delivered through SearchCallback
     * wrapping onOrderRetrieved.
     */
    fun retrieveOrder(context: Context, lastName: String?, orderId: String?, onOrderRetrieved: ((OrderResponse, Boolean) -> Unit)?) {

        dxApi.setSDKBaseInformation(AirlineConfig.INSTANCE.apiBaseUrl, AirlineConfig.INSTANCE.clientId, AirlineConfig.INSTANCE.clientSecret, AirlineConfig.INSTANCE.officeId, AirlineConfig.INSTANCE.airlineCode)

        val requestApiGatewayPlugin = OAuth2Plugin(AirlineConfig.INSTANCE.authGatewayUrl, AirlineConfig.INSTANCE.clientId, AirlineConfig.INSTANCE.clientSecret, AirlineConfig.INSTANCE.grantType, dxApi.getClient(), "Authorization")

        val orderApi = OrderApi(dxApi.getClient())
        var token = RequestHelper.helper.getToken()
        if (token == null)
            token = ""
        if (token.length > 0)
            orderApi.setRequestPlugins(listOf<IRequestPlugin>(requestApiGatewayPlugin, ApiKeyPlugin("X-D-Token", token)))
        else
            orderApi.setRequestPlugins(listOf(requestApiGatewayPlugin))

        val retrieveOrderRequest = RetrieveOrderRequest().lastName(lastName).orderId(orderId)

        val ordersRetrieved = SearchCallback(onOrderRetrieved)

        // Fire-and-forget: the method returns immediately and the result arrives later on the
        // callback.
        CoroutineScope(Dispatchers.IO).launch {
            orderApi.retrieveOrderAsync(retrieveOrderRequest, ordersRetrieved)
        }
    }

    /**
     * Suspending variant that calls the synchronous retrieveOrder directly on the caller's
     * dispatcher. Any exception is logged and turned into a null result.
     */
    suspend fun fetchOrder(context: Context?, lastName: String?, orderId: String?): OrderResponse? {

        dxApi.setSDKBaseInformation(AirlineConfig.INSTANCE.apiBaseUrl, AirlineConfig.INSTANCE.clientId, AirlineConfig.INSTANCE.clientSecret, AirlineConfig.INSTANCE.officeId, AirlineConfig.INSTANCE.airlineCode)

        val requestApiGatewayPlugin = OAuth2Plugin(AirlineConfig.INSTANCE.authGatewayUrl, AirlineConfig.INSTANCE.clientId, AirlineConfig.INSTANCE.clientSecret, AirlineConfig.INSTANCE.grantType, dxApi.getClient(), "Authorization")

        val orderApi = OrderApi(dxApi.getClient())
        var token = RequestHelper.helper.getToken()
        if (token == null)
            token = ""
        if (token.length > 0)
            orderApi.setRequestPlugins(listOf<IRequestPlugin>(requestApiGatewayPlugin, ApiKeyPlugin("X-D-Token", token)))
        else
            orderApi.setRequestPlugins(listOf(requestApiGatewayPlugin))

        val retrieveOrderRequest = RetrieveOrderRequest().lastName(lastName).orderId(orderId)
        var orderResponse: OrderResponse? = null
        // Catching Exception here means a failed lookup never propagates to the coroutine; callers
        // see only null.
        try {
            orderResponse = orderApi.retrieveOrder(retrieveOrderRequest)
        } catch (e: Exception) {
            Logger.error(e.toString());
        }
        return orderResponse
    }


    /**
     * Entry point for low-fare searches: it sets the SDK base information, then delegates to
     * makeLowFareDataRequest. exactDate and flexibleDates default to false and tagValue to an
     * empty string.
     */
    fun searchLowFare(context: Context, depCode: String, arrCode: String, commercialFareFamily: String, date: Date?, tripType: String, exactDate: Boolean = false, flexibleDates: Boolean = false, tagValue: String = "", callback: (LowFareResponse, Boolean, String) -> Unit): ApiCall? {
        dxApi.setSDKBaseInformation(AirlineConfig.INSTANCE.apiBaseUrl, AirlineConfig.INSTANCE.clientId, AirlineConfig.INSTANCE.clientSecret, AirlineConfig.INSTANCE.officeId, AirlineConfig.INSTANCE.airlineCode)

        // Uses the instant-search gateway and credentials instead of the standard ones, plus
        // getOfficeId(), which is null when no route entry matches BookingKeys.current().
        val requestApiGatewayPlugin = OAuth2Plugin(AirlineConfig.INSTANCE.instantSearchAuthGatewayUrl, AirlineConfig.INSTANCE.instantSearchClientId, AirlineConfig.INSTANCE.instantSearchClientSecret, AirlineConfig.INSTANCE.grantType, dxApi.getClient(), getOfficeId(), "Authorization")
        return DxApiController.makeLowFareDataRequest(context, requestApiGatewayPlugin, depCode, arrCode, commercialFareFamily, date, tripType, exactDate, flexibleDates, tagValue, callback)
    }


}
