package com.dalrotia.dxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.model3.FfPnrResponse;
import app.model3.FlightSearchRequest;
import app.model3.FrequentFlyerPnrRequest;
import app.model3.InspirationCalendarRequest;
import app.model3.ItineraryRequest;
import app.model3.LowFareResponse;
import app.model3.OrderResponse;
import app.model3.RetrieveOrderRequest;
import app.model3.TripDetailsRequest;
import com.dalrotia.dxapi.api.InspirationApi;
import com.dalrotia.dxapi.api.OrderApi;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ResponseCallback;
import com.dalrotia.dxapi.invoker.TokenManager;
import com.dalrotia.dxapi.plugins.OAuth2Plugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.DxApiHandlers;
import server.LocalServer;

/** The booking API client's calls against the local stand-in, set up the way DxApiController sets the SDK up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DxApiClientTest {
    private String gateway;
    private DapiSdk sdk;

    @Before
    public void setUp() {
        String base = LocalServer.start();
        DxApiHandlers.register("/v1/security/oauth2", "/v2");
        DxApiHandlers.client("app-client", "app-secret", 3600);
        gateway = base + "/v1/security/oauth2/";
        sdk = DapiSdk.getInstance();
        sdk.setSDKBaseInformation(base + "/v2", "app-client", "app-secret", "OFFICE1", "QF");
    }

    private RequestPlugin gatewayPlugin() {
        return new OAuth2Plugin(gateway, "app-client", "app-secret", "client_credentials", sdk.getClient(), "Authorization");
    }

    @Test
    public void airBestPricesGiveOnePricePerDayOfTheRange() throws Exception {
        InspirationApi api = new InspirationApi(sdk.getClient());
        api.setRequestPlugins(Collections.singletonList(gatewayPlugin()));
        FlightSearchRequest search = new FlightSearchRequest().currencyCode("EUR")
            .itineraries(Collections.singletonList(new ItineraryRequest().originLocationCode("PTP")
                .destinationLocationCode("ORY").departureDateTime(new DateTime(2026, 12, 20, 0, 0))))
            .tripDetails(new TripDetailsRequest().rangeOfDeparture(7));
        CompletableFuture<LowFareResponse> result = new CompletableFuture<>();

        api.inspirationAirCalendarAsync(new InspirationCalendarRequest().inspirationCalendarInputs(search), callback(result));

        LowFareResponse reply = result.get(10, TimeUnit.SECONDS);
        assertEquals(7, reply.getData().size());
        assertEquals("2026-12-26", reply.getData().get(6).getDepartureDate().toString());
        assertEquals("EUR", reply.getData().get(0).getPrices().getTotalPrices().get(0).getCurrencyCode());
        // Sunday the 20th is dearer than Monday the 21st
        assertTrue(reply.getData().get(0).getPrices().getTotalPrices().get(0).getTotal()
            > reply.getData().get(1).getPrices().getTotalPrices().get(0).getTotal());
    }

    @Test
    public void tokenIsCachedUnlessItEndsWithinTheMargin() {
        DxApiHandlers.client("short-lived", "pw", 200);
        TokenManager tokens = TokenManager.getInstance();

        String first = tokens.getOAuth2Token(gateway, "app-client", "app-secret", "client_credentials", null, sdk.getClient());
        String again = tokens.getOAuth2Token(gateway, "app-client", "app-secret", "client_credentials", null, sdk.getClient());
        String shortFirst = tokens.getOAuth2Token(gateway, "short-lived", "pw", "client_credentials", null, sdk.getClient());
        String shortAgain = tokens.getOAuth2Token(gateway, "short-lived", "pw", "client_credentials", null, sdk.getClient());
        String refused = tokens.getOAuth2Token(gateway, "app-client", "wrong", "client_credentials", null, sdk.getClient(), true);

        assertTrue(first.startsWith("Bearer T"));
        assertEquals(first, again);
        assertNotEquals(shortFirst, shortAgain);
        assertEquals("", refused);
        assertEquals(4, LocalServer.requests().stream().filter(r -> r.path.endsWith("/token")).count());
    }

    @Test
    public void retrieveOrderNeedsTheTravelersLastName() throws Exception {
        DxApiHandlers.addOrder(new DxApiHandlers.Order("QX7P2K", "ANA", "LOPEZ", "TX", "FF100", "PTP", "ORY", "TX",
            "540", LocalDateTime.of(2026, 12, 20, 19, 5), 505, 84210, "EUR"));
        OrderApi api = new OrderApi(sdk.getClient());
        api.setRequestPlugins(Collections.singletonList(gatewayPlugin()));

        OrderResponse order = api.retrieveOrder(new RetrieveOrderRequest().lastName("Lopez").orderId("QX7P2K"));

        assertEquals("QX7P2K", order.getData().getId());
        assertEquals("ORY", order.getData().getAir().getBounds().get(0).getDestinationLocationCode());
        assertEquals(Long.valueOf(84210), order.getData().getAir().getPrices().getTotalPrices().get(0).getTotal().getValue());
        assertEquals("540", order.getDictionaries().getFlight().get("ST1").getMarketingFlightNumber());
        try {
            api.retrieveOrder(new RetrieveOrderRequest().lastName("Martin").orderId("QX7P2K"));
            fail();
        } catch (ApiException e) {
            assertEquals(404, e.getCode());
        }
    }

    @Test
    public void orderPreviewsListTheFrequentFlyersOrders() throws Exception {
        DxApiHandlers.addOrder(new DxApiHandlers.Order("PV0001", "LEA", "DUPONT", "TX", "FF777", "PTP", "FDF", "TX",
            "102", LocalDateTime.of(2026, 12, 2, 7, 0), 35, 12900, "EUR"));
        OrderApi api = new OrderApi(sdk.getClient());
        api.setRequestPlugins(Collections.singletonList(gatewayPlugin()));
        CompletableFuture<FfPnrResponse> result = new CompletableFuture<>();

        api.getListOfOrderPreviewsAsync(new FrequentFlyerPnrRequest().frequentFlyerCardNumber("FF777").companyCode("TX")
            .lastName("Dupont"), callback(result));

        FfPnrResponse previews = result.get(10, TimeUnit.SECONDS);
        assertEquals(1, previews.getData().size());
        assertEquals("PV0001", previews.getData().get(0).getId());
        assertEquals("DUPONT", previews.getData().get(0).getTravelers().get(0).getNames().get(0).getLastName());
    }

    private static <T> ResponseCallback<T> callback(CompletableFuture<T> result) {
        return new ResponseCallback<T>() {
            @Override
            public void onFailure(ApiException e, int statusCode, Map<String, String> responseHeaders) {
                result.completeExceptionally(new AssertionError("HTTP " + statusCode + " " + e.getResponseBody(), e));
            }

            @Override
            public void onSuccess(T data, int status, Map<String, String> responseHeaders) {
                result.complete(data);
            }
        };
    }
}
