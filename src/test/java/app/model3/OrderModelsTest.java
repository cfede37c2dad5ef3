/*
 * Pins the JSON parsing rules of the order, best-price and payment models through one
 * JsonSerializer. The order test reads a full reply, checks several typed fields, and then
 * round-trips the parsed result. The fields covered are an enum cabin, a boolean, money in minor
 * units as Long, currency decimal places, a date-time hour and warnings. The best-price test
 * checks plain dates and Long totals. The payment test checks that paymentType picks the subclass,
 * falling back when it is absent.
 */
package app.model3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrotia.dxapi.invoker.JsonSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The parsing rules that the order, best-price and preview replies rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderModelsTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own serializer.
     */
    private final JsonSerializer json = new JsonSerializer();

    @Test
    public void orderReplyParsesAndRoundTrips() {
        String body = "{\"data\":{\"id\":\"ABC123\",\"creationDateTime\":\"2026-11-20T08:15:00\","
            + "\"travelers\":[{\"id\":\"PT1\",\"names\":[{\"firstName\":\"ANA\",\"lastName\":\"LOPEZ\",\"isPreferred\":true}]}],"
            + "\"air\":{\"bounds\":[{\"airBoundId\":\"1\",\"originLocationCode\":\"MAD\",\"destinationLocationCode\":\"LIM\","
            + "\"duration\":43200,\"flights\":[{\"id\":\"ST1\",\"fareFamilyCode\":\"FLEX\",\"cabin\":\"ecoPremium\"}]}],"
            + "\"prices\":{\"totalPrices\":[{\"total\":{\"value\":125050,\"currencyCode\":\"EUR\"}}]}},"
            + "\"travelDocuments\":[{\"id\":\"0811234567890\",\"documentType\":\"eticket\"}]},"
            + "\"dictionaries\":{\"currency\":{\"EUR\":{\"name\":\"Euro\",\"decimalPlaces\":2}},"
            + "\"flight\":{\"ST1\":{\"marketingAirlineCode\":\"QF\",\"marketingFlightNumber\":\"120\","
            + "\"departure\":{\"locationCode\":\"MAD\",\"dateTime\":\"2026-12-20T10:30:00\"}}}},"
            + "\"warnings\":[{\"code\":\"65227\"}]}";
        OrderResponse order = json.deserialize(body, OrderResponse.class);

        // The camel-case value ecoPremium maps to the ECOPREMIUM constant.
        assertEquals(BoundFlight.Cabin.ECOPREMIUM, order.getData().getAir().getBounds().get(0).getFlights().get(0).getCabin());
        // isIsPreferred is the getter the model exposes for the isPreferred field.
        assertTrue(order.getData().getTravelers().get(0).getNames().get(0).isIsPreferred());
        // With two decimal places, 125050 stands for 1250.50 EUR; the model keeps the integer
        // minor units.
        assertEquals(Long.valueOf(125050), order.getData().getAir().getPrices().getTotalPrices().get(0).getTotal().getValue());
        assertEquals(Integer.valueOf(2), order.getDictionaries().getCurrency().get("EUR").getDecimalPlaces());
        // The dateTime with no offset parses to a value whose hour of day is 10.
        assertEquals(10, order.getDictionaries().getFlight().get("ST1").getDeparture().getDateTime().getHourOfDay());
        assertEquals("65227", order.getWarnings().get(0).getCode());
        // what the client writes back reads as the same order
        String written = json.serialize(order);
        // Two serialised forms are compared, not the source text, so key order and fields the
        // model drops do not matter.
        assertEquals(written, json.serialize(json.deserialize(written, OrderResponse.class)));
    }

    @Test
    public void bestPricesKeepDatesAndMinorUnits() {
        LowFareResponse reply = json.deserialize("{\"data\":[{\"departureDate\":\"2026-12-20\",\"returnDate\":\"2026-12-27\","
            + "\"prices\":{\"totalPrices\":[{\"total\":45620,\"currencyCode\":\"EUR\"}],"
            + "\"milesConversion\":{\"convertedMiles\":{\"total\":32000}}}}],"
            + "\"dictionaries\":{\"currency\":{\"EUR\":{\"decimalPlaces\":2}}}}", LowFareResponse.class);

        BestPriceData best = reply.getData().get(0);
        assertEquals("2026-12-20", best.getDepartureDate().toString());
        assertEquals("2026-12-27", best.getReturnDate().toString());
        // 45620 minor units with two decimals is 456.20; the total is a bare Long here, not an
        // object with a value.
        assertEquals(Long.valueOf(45620), best.getPrices().getTotalPrices().get(0).getTotal());
        assertEquals(Long.valueOf(32000), best.getPrices().getMilesConversion().getConvertedMiles().getTotal());
        assertEquals(Integer.valueOf(2), reply.getDictionaries().getCurrency().get("EUR").getDecimalPlaces());
    }

    @Test
    public void paymentMethodFollowsItsTypeAndDefaultsToCustom() {
        PaymentRequest voucher = json.deserialize(
            "{\"paymentMethod\":{\"paymentType\":\"VoucherPayment\",\"verificationCode\":\"V42\"}}", PaymentRequest.class);
        // An empty paymentMethod object has no paymentType to choose a subclass from.
        PaymentRequest untyped = json.deserialize("{\"paymentMethod\":{}}", PaymentRequest.class);

        // The cast succeeds only if paymentType chose VoucherPayment.
        assertEquals("V42", ((VoucherPayment) voucher.getPaymentMethod()).getVerificationCode());
        // The exact class is compared, so a subclass of CustomPayment would fail this check.
        assertEquals(CustomPayment.class, untyped.getPaymentMethod().getClass());
    }
}
