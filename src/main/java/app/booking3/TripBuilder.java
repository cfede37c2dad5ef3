/*
 * Turns one booking into a list of TripObject records, one per air bound, from either raw booking
 * JSON (parseTrips, parseFirstBooking, buildTripsFromAir) or a deserialized OrderResponse
 * (buildTripsFromOrder). Both paths first gather booking-wide values: currency, preferred traveler
 * name, e-ticket number, formatted price, traveler count and creation time. They then call
 * buildTripsForBounds, which fills each trip's locations and TripSegment list either from JSON or
 * from the order dictionaries. buildTrips then stamps the shared values on every trip. The JSON
 * path reads a date-unwrapped copy of the air JSON twice, once as an Air model and once as a
 * JSONObject, so flight details missing from the model can be read raw. parseTrips and
 * parseFirstBooking log any failure and return null.
 */
package app.booking3;

import com.dalrotia.dxapi.helpers.common.CurrencyFormatter;
import com.dalrotia.dxapi.invoker.JsonSerializer;

import kotlin.Pair;
import kotlin.Unit;

import app.ext.StringUtilsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import logging.Logger;

import app.model3.Air;
import app.model3.AirBound;
import app.model3.Amount;
import app.model3.ApiWarning;
import app.model3.BoundFlight;
import app.model3.Currency;
import app.model3.Dictionaries;
import app.model3.FlightSegment;
import app.model3.FlightEndPoint;
import app.model3.Location;
import app.model3.OrderData;
import app.model3.OrderResponse;
import app.model3.PersonName;
import model.Prices;
import model.TotalPrice;
import app.model3.TravelDocument;
import app.model3.Traveler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import app.trip4.TripObject;
import app.trip4.TripSegment;

import app.ui.util.JsonUtils;

import org.joda.time.DateTime;

import kotlin.text.StringsKt;

public final class TripBuilder {
   /**
    * Single shared instance behind a private constructor; several methods call through instance
    * rather than this, which is the same object. This is the class's only field, so calls share no
    * mutable data, and the synchronized methods lock on this object.
    */
   public static final TripBuilder instance = new TripBuilder();

   private TripBuilder() {
   }

   /**
    * Entry point for one booking's JSON text. An empty string gives null without parsing.
    * Otherwise the booking id becomes the booking reference and the air item is parsed before
    * buildTripsFromAir builds the trips. Any exception, including missing keys reported by
    * org.json, is logged and yields null, so null covers both no input and bad input.
    */
   public final List<TripObject> parseTrips(String json) {
      Intrinsics.checkNotNullParameter(json, "json");
      if (json.length() == 0) {
         return null;
      } else {
         try {
            JsonSerializer jsonConverter = new JsonSerializer();
            JSONObject data = new JSONObject(json);
            String bookingRef = data.getString("id");
            // parseAirItem returns both the Air model and the date-unwrapped air JSON. The raw
            // half is needed later because bound locations and flight details are read from it,
            // not from the model.
            Pair<Air, JSONObject> airItemPair = instance.parseAirItem(data, jsonConverter);
            Air airItem = airItemPair.getFirst();
            JSONObject airItemData = airItemPair.getSecond();
            Intrinsics.checkNotNullExpressionValue(bookingRef, "bookingRef");
            return instance.buildTripsFromAir(airItem, data, airItemData, jsonConverter, bookingRef);
         } catch (Exception e) {
            Logger.d((Throwable)e);
            return null;
         }
      }
   }

   /**
    * Collects the booking-wide values from the full booking JSON and then builds one trip per
    * bound. data must hold travelers, air.prices.totalPrices[0].total.currency and
    * creationDateTime, and airItemData must be the air JSON from parseAirItem; a missing key
    * throws JSONException to the caller. On this path the warning flag is always false and
    * isForRefxDX is passed as true.
    */
   public final List<TripObject> buildTripsFromAir(Air airItem, JSONObject data, JSONObject airItemData, JsonSerializer jsonConverter, String bookingRef) throws JSONException {
      Intrinsics.checkNotNullParameter(airItem, "airItem");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(airItemData, "airItemData");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      Intrinsics.checkNotNullParameter(bookingRef, "bookingRef");
      Currency currencyDictionaryItem = this.parseCurrency(data, jsonConverter);
      Traveler traveler = this.parseTraveler(data, jsonConverter);
      // The count covers every entry in travelers, while the name comes only from the first
      // traveler, the one parseTraveler reads.
      String travellerQty = String.valueOf(data.getJSONArray("travelers").length());
      List<PersonName> names = traveler.getNames();
      Intrinsics.checkNotNullExpressionValue(names, "traveler.names");
      PersonName name = this.preferredName(names);
      // Mask 2 clears the OrderData argument, so only the travelDocuments array in data is
      // searched.
      String eTicket = findETicket$default(this, data, null, 2, null);
      String price = this.formatPrice(airItem, currencyDictionaryItem);
      long time = this.parseCreationTime(data);
      // A null order selects the JSON branch of buildTripsForBounds. The booking date 0 passed
      // here is later overwritten by buildTrips with the parsed creation time.
      ArrayList<TripObject> trips = this.buildTripsForBounds(airItem, jsonConverter, airItemData, null, 0L);
      return this.buildTrips(airItem, trips, name, eTicket, price, travellerQty, bookingRef, false, true, time);
   }

   /**
    * Builds trips from an already deserialized order and returns null unless data, dictionaries
    * and data.air are all present. Currency, place names, aircraft names and airline names then
    * come from the order dictionaries rather than raw JSON. Unlike the JSON path, it sets the
    * warning flag from the response warnings. It reads the name and traveler count from
    * data.travelers, whose first entry must exist.
    */
   public final List<TripObject> buildTripsFromOrder(OrderResponse orderAirReply) {
      Intrinsics.checkNotNullParameter(orderAirReply, "orderAirReply");
      if (orderAirReply.getData() != null && orderAirReply.getDictionaries() != null && orderAirReply.getData().getAir() != null) {
         try {
         OrderData data = orderAirReply.getData();
         String bookingRef = data.getId().toString();
         Iterable<ApiWarning> warnings = orderAirReply.getWarnings();
         boolean isWarningPresent;
         if (warnings == null) {
            isWarningPresent = false;
         } else {
            Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(warnings, 10));
            isWarningPresent = false;
            for (ApiWarning warning : warnings) {
               // warning code 65227 marks the order as having a warning
               if (Intrinsics.areEqual(warning.getCode(), "65227")) {
                  isWarningPresent = true;
               }

               results.add(Unit.INSTANCE);
            }
         }

         Air airClone = data.getAir();
         Prices prices = airClone.getPrices();
         String currencyCode;
         List<TotalPrice> totalPrices;
         TotalPrice totalPrice;
         Amount total;
         // The currency code is read from the first total price only. Any missing link in prices,
         // the list entry or its total leaves the code null.
         if (prices != null && (totalPrices = prices.getTotalPrices()) != null && (totalPrice = totalPrices.get(0)) != null && (total = totalPrice.getTotal()) != null) {
            currencyCode = total.getCurrencyCode();
         } else {
            currencyCode = null;
         }

         // String.valueOf turns a null code into the text "null". The next check treats that text
         // as no currency, which keeps the empty Currency created below.
         String currencyKey = String.valueOf(currencyCode);
         Currency currencyDictionaryItem = new Currency();
         if (orderAirReply.getDictionaries().getCurrency() != null && !Intrinsics.areEqual(currencyKey, "null")) {
            Currency dictionaryItem = (Currency)orderAirReply.getDictionaries().getCurrency().get(currencyKey);
            // An unknown currency code yields an empty Currency rather than null, so
            // formatPrice always receives an item.
            currencyDictionaryItem = dictionaryItem == null ? new Currency() : dictionaryItem;
         }

         String travellerQty = String.valueOf(data.getTravelers().size());
         TripBuilder builder = instance;
         List<PersonName> names = ((Traveler)data.getTravelers().get(0)).getNames();
         Intrinsics.checkNotNullExpressionValue(names, "this.travelers[0].names");
         PersonName name = builder.preferredName(names);
         // Mask 1 clears the JSON argument, so the e-ticket is searched in the order's
         // data.travelDocuments.
         String eTicket = findETicket$default(builder, null, data, 1, null);
         Intrinsics.checkNotNullExpressionValue(airClone, "airItem");
         String price = builder.formatPrice(airClone, currencyDictionaryItem);
         String creationDateTime = orderAirReply.getData().getCreationDateTime().toString();
         Intrinsics.checkNotNullExpressionValue(creationDateTime, "orderAirReply.data.creationDateTime.toString()");
         Locale locale = Locale.ENGLISH;
         Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
         // The pattern has seconds but no fraction or offset. If parseDate returns null, the
         // booking date falls back to 0.
         Date date = StringUtilsKt.parseDate(creationDateTime, "yyyy-MM-dd'T'HH:mm:ss", locale);
         long bookingDate = date == null ? 0L : date.getTime();
         Air orderAir = orderAirReply.getData().getAir();
         Intrinsics.checkNotNullExpressionValue(orderAir, "orderAirReply.data.air");
         // Passing the order selects the dictionary branch of buildTripsForBounds. The new
         // JsonSerializer and the empty JSONObject only satisfy its non-null parameters; that
         // branch never reads them.
         ArrayList<TripObject> trips = builder.buildTripsForBounds(orderAir, new JsonSerializer(), new JSONObject(), orderAirReply, bookingDate);
         return builder.buildTrips(airClone, trips, name, eTicket, price, travellerQty, bookingRef, isWarningPresent, true, bookingDate);
         } catch (JSONException e) {
            // Not reached on the order path (it reads no JSON); Java needs the checked exception handled.
            throw new IllegalStateException(e);
         }
      }

      // Reached when data, dictionaries or the air item is missing.
      return null;
   }

   /**
    * Fills one trip from a bound on the JSON path. Origin and destination come from the bound
    * JSON's originLocation and destinationLocation, segments from its flights array, and then
    * totals and flight codes. fillTripStats and fillSegmentCodes read the finished segment list,
    * so the segments must be built first. The bound id is turned into the itinerary id with
    * toIntOrZero.
    */
   public final void fillTrip(TripObject tripObject, JSONObject boundDataObject, AirBound bound, JsonSerializer jsonConverter) throws JSONException {
      Intrinsics.checkNotNullParameter(tripObject, "tripObject");
      Intrinsics.checkNotNullParameter(boundDataObject, "boundDataObject");
      Intrinsics.checkNotNullParameter(bound, "bound");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      Pair<Location, Location> locPair = this.parseBoundLocations(boundDataObject, jsonConverter);
      this.fillLocations(tripObject, locPair, bound);
      String airBoundId = bound.getAirBoundId();
      Intrinsics.checkNotNullExpressionValue(airBoundId, "bound.airBoundId");
      int itineraryId = StringUtilsKt.toIntOrZero(airBoundId);
      List<BoundFlight> flights = bound.getFlights();
      Intrinsics.checkNotNullExpressionValue(flights, "bound.flights");
      JSONArray flightData = boundDataObject.getJSONArray("flights");
      Intrinsics.checkNotNullExpressionValue(flightData, "boundDataObject.getJSONArray(\"flights\")");
      ArrayList<TripSegment> segments = this.buildSegments(itineraryId, flights, jsonConverter, flightData);
      // The segments are serialized once here and stored as the trip's watch data alongside the
      // list itself.
      String segmentsJson = JsonUtils.toJsonArray(segments, TripSegment.class).toString();
      Intrinsics.checkNotNullExpressionValue(segmentsJson, "segments.toJSONArray(Tri\u2026t::class.java).toString()");
      this.fillSegments(tripObject, segments, segmentsJson);
      this.fillTripStats(tripObject, segments, bound);
      this.fillSegmentCodes(tripObject, segments);
   }

   // Unwraps {"date": "..."} objects so that dates become plain strings.
   public final String fixDateJson(String json) {
      Intrinsics.checkNotNullParameter(json, "json");
      // Example: {"date":"<text>000Z"} first loses its opening wrapper, leaving "<text>000Z"}, and
      // the second replace drops the closing brace, giving "<text>000Z".
      String nonExtendedJsonDate = StringsKt.replace(json, "{\"date\":", "", false);
      return StringsKt.replace(nonExtendedJsonDate, "000Z\"}", "000Z\"", false);
   }

   /**
    * Expects an array of arrays and parses only the first object of the first inner array. For
    * example, [[{booking A},{booking B}]] gives the trips of booking A. An empty outer array or an
    * empty first inner array gives null, as does any exception, which is logged.
    */
   public final List<TripObject> parseFirstBooking(JSONArray json) {
      Intrinsics.checkNotNullParameter(json, "json");
      if (json.length() > 0) {
         try {
            if (json.getJSONArray(0).length() > 0) {
               String bookingJson = json.getJSONArray(0).getJSONObject(0).toString();
               Intrinsics.checkNotNullExpressionValue(bookingJson, "json.getJSONArray(0).getJSONObject(0).toString()");
               return instance.parseTrips(bookingJson);
            }
         } catch (Exception e) {
            Logger.d((Throwable)e);
         }
      }

      return null;
   }

   /**
    * Formats the first total price of the order with the given currency dictionary item. It
    * returns an empty string when prices are absent, the total list is empty, the amount is zero
    * or negative, or the total carries no currency code. An amount of 0 therefore shows as blank
    * rather than as a formatted zero. Otherwise the raw long amount and the dictionary item go to
    * CurrencyFormatter.
    */
   public final String formatPrice(Air order, Currency currencyDictionaryItem) {
      Intrinsics.checkNotNullParameter(order, "order");
      Intrinsics.checkNotNullParameter(currencyDictionaryItem, "currencyDictionaryItem");
      Prices prices = order.getPrices();
      String result = "";
      if (prices != null && order.getPrices().getTotalPrices().size() > 0) {
         Long price = ((TotalPrice)order.getPrices().getTotalPrices().get(0)).getTotal().getValue();
         CharSequence code = ((TotalPrice)order.getPrices().getTotalPrices().get(0)).getTotal().getCurrencyCode();
         CharSequence currencyCode = code == null ? "" : code;
         Intrinsics.checkNotNullExpressionValue(price, "value");
         if (price > 0L && currencyCode.length() > 0) {
            result = String.valueOf(CurrencyFormatter.getInstance().formatCurrencyValue(price.longValue(), currencyDictionaryItem));
         }
      }

      return result;
   }

   /**
    * Reads creationDateTime.date from the unmodified booking JSON, where the date is still wrapped
    * in its own object. A missing creationDateTime object throws JSONException. A missing or empty
    * date, or text that parseDate cannot read, yields 0.
    */
   public final long parseCreationTime(JSONObject data) throws JSONException {
      Intrinsics.checkNotNullParameter(data, "data");
      CharSequence dateValue = data.getJSONObject("creationDateTime").optString("date");
      long bookingDate = 0L;
      if (dateValue != null && dateValue.length() != 0) {
         String dateText = data.getJSONObject("creationDateTime").optString("date");
         Intrinsics.checkNotNullExpressionValue(dateText, "data.getJSONObject(\"crea\u2026eTime\").optString(\"date\")");
         Locale locale = Locale.ENGLISH;
         Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
         Date date = StringUtilsKt.parseDate(dateText, "yyyy-MM-dd'T'HH:mm:ss", locale);
         if (date != null) {
            bookingDate = date.getTime();
         }
      }

      return bookingDate;
   }

   /**
    * Returns the bound JSON whose airBoundId equals boundId. It tries preferredIndex first, the
    * bound's position in the Air model's list, then scans all bounds, and if none match it returns
    * the first bound rather than failing. Example: with ids ["1","2"], boundId "2" and
    * preferredIndex 0, the preferred check fails, the scan skips index 0 and returns index 1. An
    * out-of-range preferredIndex makes getJSONObject throw before any scan.
    */
   public final JSONObject findBoundJson(JSONObject segmentData, String boundId, int preferredIndex) throws JSONException {
      Intrinsics.checkNotNullParameter(segmentData, "segmentData");
      Intrinsics.checkNotNullParameter(boundId, "boundId");
      if (Intrinsics.areEqual(segmentData.getJSONArray("bounds").getJSONObject(preferredIndex).getString("airBoundId"), boundId)) {
         JSONObject preferred = segmentData.getJSONArray("bounds").getJSONObject(preferredIndex);
         Intrinsics.checkNotNullExpressionValue(preferred, "segmentData.getJSONArray\u2026SONObject(preferredIndex)");
         return preferred;
      } else {
         int len = segmentData.getJSONArray("bounds").length();
         if (len > 0) {
            int i = 0;

            while(true) {
               JSONObject bound = segmentData.getJSONArray("bounds").getJSONObject(i++);
               if (Intrinsics.areEqual(bound.getString("airBoundId"), boundId)) {
                  Intrinsics.checkNotNullExpressionValue(bound, "bound");
                  return bound;
               }

               if (i >= len) {
                  break;
               }
            }
         }

         JSONObject first = segmentData.getJSONArray("bounds").getJSONObject(0);
         Intrinsics.checkNotNullExpressionValue(first, "segmentData.getJSONArray\u2026bounds\").getJSONObject(0)");
         return first;
      }
   }

   /**
    * Same lookup as findBoundJson, over the Air model's bounds: the preferred index, then a full
    * scan, then the first bound as a fallback. buildTripsForBounds calls it with the same Air
    * whose bounds it is iterating and with that bound's index, so the preferred check matches at
    * once with the bound being processed. An empty list or an out-of-range index makes List.get
    * throw.
    */
   public final AirBound findBound(Air orderAirItem, String boundId, int preferredIndex) {
      Intrinsics.checkNotNullParameter(orderAirItem, "orderAirItem");
      Intrinsics.checkNotNullParameter(boundId, "boundId");
      if (Intrinsics.areEqual(((AirBound)orderAirItem.getBounds().get(preferredIndex)).getAirBoundId(), boundId)) {
         Object preferred = orderAirItem.getBounds().get(preferredIndex);
         Intrinsics.checkNotNullExpressionValue(preferred, "orderAirItem.bounds[preferredIndex]");
         return (AirBound)preferred;
      } else {
         int len = orderAirItem.getBounds().size();
         if (len > 0) {
            int i = 0;

            while(true) {
               AirBound bound = (AirBound)orderAirItem.getBounds().get(i++);
               if (Intrinsics.areEqual(bound.getAirBoundId(), boundId)) {
                  Intrinsics.checkNotNullExpressionValue(bound, "bound");
                  return bound;
               }

               if (i >= len) {
                  break;
               }
            }
         }

         Object first = orderAirItem.getBounds().get(0);
         Intrinsics.checkNotNullExpressionValue(first, "orderAirItem.bounds[0]");
         return (AirBound)first;
      }
   }

   /**
    * Deserializes the currency object at air.prices.totalPrices[0].total.currency in the booking
    * JSON. A missing level throws JSONException, and a null result from the serializer fails the
    * not-null check.
    */
   public final Currency parseCurrency(JSONObject data, JsonSerializer jsonConverter) throws JSONException {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      String json = data.getJSONObject("air").getJSONObject("prices").getJSONArray("totalPrices").getJSONObject(0).getJSONObject("total").getJSONObject("currency").toString();
      Intrinsics.checkNotNullExpressionValue(json, "data.getJSONObject(\"air\"\u2026ct(\"currency\").toString()");
      Currency currencyDictionaryItem = (Currency)jsonConverter.deserialize(json, Currency.class);
      Intrinsics.checkNotNullExpressionValue(currencyDictionaryItem, "currencyDictionaryItem");
      return currencyDictionaryItem;
   }

   /**
    * Returns the id of the first travel document whose documentType, lower-cased, equals eticket,
    * so ETICKET and eTicket also match. The JSON source wins whenever data is non-null and has
    * travelDocuments; the order's list is searched only otherwise. No match, an empty list or no
    * source gives an empty string.
    */
   public final String findETicket(JSONObject data, OrderData orderAirDetail) throws JSONException {
      String eTicket = "";
      if (data != null && data.has("travelDocuments")) {
         JSONArray srcArray = data.getJSONArray("travelDocuments");
         int srcLen = srcArray.length();
         if (srcLen > 0) {
            int i = 0;

            while(true) {
               JSONObject doc = srcArray.getJSONObject(i++);
               String documentType = doc.getString("documentType");
               Intrinsics.checkNotNullExpressionValue(documentType, "doc.getString(\"documentType\")");
               String documentId = documentType.toLowerCase();
               Intrinsics.checkNotNullExpressionValue(documentId, "this as java.lang.String).toLowerCase()");
               if (Intrinsics.areEqual(documentId, "eticket")) {
                  String id = doc.getString("id");
                  return id != null ? id : eTicket;
               }

               if (i >= srcLen) {
                  return "";
               }
            }
         }
      } else if (orderAirDetail != null && orderAirDetail.getTravelDocuments() != null) {
         List<TravelDocument> tickets = orderAirDetail.getTravelDocuments();
         int ticketsLen = tickets.size();
         if (ticketsLen > 0) {
            int i = 0;

            while(true) {
               TravelDocument ticket = tickets.get(i++);
               String documentType = ticket.getDocumentType().toString();
               Intrinsics.checkNotNullExpressionValue(documentType, "doc.documentType.toString()");
               String documentId = documentType.toLowerCase();
               Intrinsics.checkNotNullExpressionValue(documentId, "this as java.lang.String).toLowerCase()");
               if (Intrinsics.areEqual(documentId, "eticket")) {
                  String id = ticket.getId();
                  return id != null ? id : eTicket;
               }

               if (i >= ticketsLen) {
                  return "";
               }
            }
         }
      }

      return "";
   }

   // Kotlin default-argument bridge: each set bit in mask leaves that parameter at its default.
   public static String findETicket$default(TripBuilder builder, JSONObject data, OrderData orderAirDetail, int mask, Object marker) throws JSONException {
      return builder.findETicket((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : orderAirDetail);
   }

   /**
    * Scans the flights array for the entry whose id equals flightId and returns that entry's
    * flight object twice: deserialized as a FlightSegment and as raw JSON. With no match the pair
    * holds null and an empty JSONObject, and buildSegments then drops that flight. An entry with
    * an empty id never matches.
    */
   public final synchronized Pair<FlightSegment, JSONObject> findFlight(JSONArray flightData, String flightId, JsonSerializer jsonConverter) throws JSONException {
      Intrinsics.checkNotNullParameter(flightData, "flightData");
      Intrinsics.checkNotNullParameter(flightId, "flightId");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      FlightSegment flight = null;
      JSONObject flightObject = new JSONObject();
      int len = flightData.length();
      if (len > 0) {
         int i = 0;

         while(true) {
            JSONObject flightEntry = flightData.getJSONObject(i++);
            String id = flightEntry.getString("id");
            if (id != null && id.length() != 0 && Intrinsics.areEqual(id, flightId)) {
               flight = (FlightSegment)jsonConverter.deserialize(flightEntry.getJSONObject("flight").toString(), FlightSegment.class);
               flightObject = flightEntry.getJSONObject("flight");
               Intrinsics.checkNotNullExpressionValue(flightObject, "flight.getJSONObject(\"flight\")");
               break;
            }

            if (i >= len) {
               break;
            }
         }
      }

      return new Pair<>(flight, flightObject);
   }

   /**
    * Deserializes the object under key, and a null result becomes an empty Location. Callers can
    * then read its fields as nulls, which they turn into empty strings. A missing key throws
    * JSONException.
    */
   public final Location parseLocation(JSONObject jsonObj, JsonSerializer jsonConverter, String key) throws JSONException {
      Intrinsics.checkNotNullParameter(jsonObj, "jsonObj");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      Intrinsics.checkNotNullParameter(key, "key");
      Location location = (Location)jsonConverter.deserialize(jsonObj.getJSONObject(key).toString(), Location.class);
      return location == null ? new Location() : location;
   }

   /**
    * Reads the bound-level originLocation and destinationLocation that fillTrip uses for the
    * trip's cities and countries.
    */
   public final Pair<Location, Location> parseBoundLocations(JSONObject boundObject, JsonSerializer jsonConverter) throws JSONException {
      Intrinsics.checkNotNullParameter(boundObject, "boundObject");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      Location origin = this.parseLocation(boundObject, jsonConverter, "originLocation");
      Location destination = this.parseLocation(boundObject, jsonConverter, "destinationLocation");
      return new Pair<>(origin, destination);
   }

   /**
    * Reads per-flight locations from departure.location and arrival.location of one flight JSON.
    * buildSegment uses them for the segment's city and airport names.
    */
   private final synchronized Pair<Location, Location> parseLocations(JSONObject jsonObject, JsonSerializer jsonConverter) throws JSONException {
      JSONObject departure = jsonObject.getJSONObject("departure");
      Intrinsics.checkNotNullExpressionValue(departure, "jsonObject.getJSONObject(\"departure\")");
      Location origin = this.parseLocation(departure, jsonConverter, "location");
      JSONObject arrival = jsonObject.getJSONObject("arrival");
      Intrinsics.checkNotNullExpressionValue(arrival, "jsonObject.getJSONObject(\"arrival\")");
      Location destination = this.parseLocation(arrival, jsonConverter, "location");
      return new Pair<>(origin, destination);
   }

   /**
    * Unwraps the {"date": ...} objects of the air JSON before deserializing. The returned
    * JSONObject is built from the same unwrapped text, so the model and the raw JSON carry dates
    * in the same plain-string form.
    */
   public final Pair<Air, JSONObject> parseAirItem(JSONObject data, JsonSerializer jsonConverter) throws JSONException {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      String airJson = data.getJSONObject("air").toString();
      Intrinsics.checkNotNullExpressionValue(airJson, "data.getJSONObject(\"air\").toString()");
      String json = this.fixDateJson(airJson);
      Air air = (Air)jsonConverter.deserialize(json, Air.class);
      return new Pair<>(air, new JSONObject(json));
   }

   /**
    * Returns the first name marked preferred, otherwise the first name in the list. An empty list
    * makes get(0) throw, and a name whose preferred flag is null fails the not-null check.
    */
   public final PersonName preferredName(List<? extends PersonName> names) {
      Intrinsics.checkNotNullParameter(names, "names");
      Iterator<? extends PersonName> iterator = names.iterator();

      while(iterator.hasNext()) {
         PersonName name = iterator.next();
         Boolean isPreferred = name.isIsPreferred();
         Intrinsics.checkNotNullExpressionValue(isPreferred, "name.isIsPreferred");
         if (isPreferred) {
            return name;
         }
      }

      return names.get(0);
   }

   /**
    * Maps one flight to a TripSegment. On the JSON path, airline and aircraft names come from
    * extraJson: marketingAirline, and aircraft falling back to the aircraft code. On the order
    * path they come from the order dictionary. If both were given, the dictionary values would
    * overwrite the JSON ones; with neither, the airline name stays empty. Nulls from the model
    * become empty strings.
    */
   public final TripSegment buildSegment(int itineraryId, FlightSegment flight, BoundFlight f, Pair<Location, Location> locations, JSONObject extraJson, Dictionaries orderDictionary) throws JSONException {
      Intrinsics.checkNotNullParameter(flight, "flight");
      Intrinsics.checkNotNullParameter(f, "f");
      Intrinsics.checkNotNullParameter(locations, "locations");
      String airlineName = "";
      String equipmentName = flight.getAircraftCode();
      if (extraJson != null) {
         airlineName = extraJson.getString("marketingAirline");
         Intrinsics.checkNotNullExpressionValue(airlineName, "extraJson.getString(\"marketingAirline\")");
         equipmentName = extraJson.optString("aircraft", null);
         if (equipmentName == null) {
            equipmentName = flight.getAircraftCode();
            if (equipmentName == null) {
               equipmentName = "";
            }
         }
      }

      if (orderDictionary != null) {
         // The airline dictionary is keyed here by the marketing flight number, and the aircraft
         // dictionary below by the aircraft code. A missing entry gives an empty airline name or
         // the raw aircraft code.
         airlineName = (String)orderDictionary.getAirline().get(flight.getMarketingFlightNumber());
         if (airlineName == null) {
            airlineName = "";
         }

         equipmentName = (String)orderDictionary.getAircraft().get(flight.getAircraftCode());
         if (equipmentName == null) {
            equipmentName = flight.getAircraftCode();
            if (equipmentName == null) {
               equipmentName = "";
            }
         }
      }

      String value = flight.getMarketingFlightNumber();
      String flightNumber = value == null ? "" : value;
      value = flight.getMarketingAirlineCode();
      String airlineCode = value == null ? "" : value;
      Intrinsics.checkNotNullExpressionValue(equipmentName, "equipmentName");
      value = f.getFareFamilyCode();
      String fareFamilyCode = value == null ? "" : value;
      BoundFlight.Cabin cabin = f.getCabin();
      String cabinValue;
      if (cabin == null || (cabinValue = cabin.getValue()) == null) {
         cabinValue = "";
      }

      // Durations and connection times are seconds in the model and milliseconds in the segment,
      // e.g. 5400 s becomes 5,400,000 ms. The int product overflows above 2,147,483 seconds.
      int durationMs = flight.getDuration().intValue() * 1000;
      Integer connectionTime = f.getConnectionTime();
      int layoverMs = (connectionTime == null ? 0 : connectionTime.intValue()) * 1000;
      value = locations.getFirst().getCityCode();
      String depCityCode = value == null ? "" : value;
      value = locations.getFirst().getCityName();
      String depCityName = value == null ? "" : value;
      value = flight.getDeparture().getLocationCode();
      String depAirportCode = value == null ? "" : value;
      value = locations.getFirst().getAirportName();
      String depAirportName = value == null ? "" : value;
      // The local time is the DateTime's own millisecond instant, while the GMT value is computed
      // separately by toEpochMillis from the printed offset.
      long depLocalTime = flight.getDeparture().getDateTime().getMillis();
      DateTime depDateTime = flight.getDeparture().getDateTime();
      Intrinsics.checkNotNullExpressionValue(depDateTime, "flight.departure.dateTime");
      long depGMTTime = this.toEpochMillis(depDateTime);
      value = locations.getSecond().getCityCode();
      String arrCityCode = value == null ? "" : value;
      value = locations.getSecond().getCityName();
      String arrCityName = value == null ? "" : value;
      value = flight.getArrival().getLocationCode();
      String arrAirportCode = value == null ? "" : value;
      value = locations.getSecond().getAirportName();
      String arrAirportName = value == null ? "" : value;
      long arrLocalTime = flight.getArrival().getDateTime().getMillis();
      DateTime arrDateTime = flight.getArrival().getDateTime();
      Intrinsics.checkNotNullExpressionValue(arrDateTime, "flight.arrival.dateTime");
      long arrGMTTime = this.toEpochMillis(arrDateTime);
      value = flight.getArrival().getTerminal();
      String arrTerminal = value == null ? "" : value;
      value = flight.getDeparture().getTerminal();
      String depTerminal = value == null ? "" : value;
      ArrayList traveller = new ArrayList();
      return new TripSegment(itineraryId, flightNumber, airlineName, airlineCode, equipmentName, fareFamilyCode, cabinValue, durationMs, layoverMs, depCityCode, depCityName, depAirportCode, depAirportName, depLocalTime, depGMTTime, arrCityCode, arrCityName, arrAirportCode, arrAirportName, arrLocalTime, arrGMTTime, arrTerminal, depTerminal, "AIR", false, false, false, false, traveller, 251658240, null);
   }

   /**
    * Bit 0x10 drops extraJson and bit 0x20 drops orderDictionary. buildSegments passes 32 and
    * buildSegmentsFromOrder passes 16, so each path uses only its own source.
    */
   public static TripSegment buildSegment$default(TripBuilder builder, int itineraryId, FlightSegment flight, BoundFlight f, Pair<Location, Location> locations, JSONObject extraJson, Dictionaries orderDictionary, int mask, Object marker) throws JSONException {
      return builder.buildSegment(itineraryId, flight, f, locations, (mask & 0x10) != 0 ? null : extraJson, (mask & 0x20) != 0 ? null : orderDictionary);
   }

   /**
    * Builds the JSON-path segments for one bound by looking up each BoundFlight id in the bound's
    * flights array. Flights not found there are skipped, so the result can be shorter than
    * flightsList, or empty.
    */
   public final ArrayList<TripSegment> buildSegments(int itineraryId, List<? extends BoundFlight> flightsList, JsonSerializer jsonConverter, JSONArray flightData) throws JSONException {
      Intrinsics.checkNotNullParameter(flightsList, "flightsList");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      Intrinsics.checkNotNullParameter(flightData, "flightData");
      ArrayList<TripSegment> segments = new ArrayList<>();

      for (BoundFlight flightItem : flightsList) {
         TripBuilder builder = instance;
         String flightId = flightItem.getId();
         Intrinsics.checkNotNullExpressionValue(flightId, "flightItem.id");
         Pair<FlightSegment, JSONObject> flightPair = builder.findFlight(flightData, flightId, jsonConverter);
         FlightSegment flight = flightPair.getFirst();
         if (flight != null) {
            Pair<Location, Location> locPair = builder.parseLocations(flightPair.getSecond(), jsonConverter);
            segments.add(buildSegment$default(builder, itineraryId, flight, flightItem, locPair, flightPair.getSecond(), null, 32, null));
         }
      }

      return segments;
   }

   /**
    * Builds the order-path segments. Flight details come from the dictionary's flight map, keyed
    * by BoundFlight id. Locations come from its location map, keyed by the departure and arrival
    * location codes, each falling back to an empty Location. Flights missing from the dictionary
    * are skipped.
    */
   public final ArrayList<TripSegment> buildSegmentsFromOrder(int itineraryId, List<? extends BoundFlight> flightsList, Dictionaries orderDictionary) throws JSONException {
      Intrinsics.checkNotNullParameter(flightsList, "flightsList");
      Intrinsics.checkNotNullParameter(orderDictionary, "orderDictionary");
      ArrayList<TripSegment> segments = new ArrayList<>();

      for (BoundFlight flightItem : flightsList) {
         FlightSegment flight = (FlightSegment)orderDictionary.getFlight().get(flightItem.getId());
         Map<String, Location> locations = orderDictionary.getLocation();
         String arrivalCode = null;
         String departureCode;
         FlightEndPoint departure;
         if (flight != null && (departure = flight.getDeparture()) != null) {
            departureCode = departure.getLocationCode();
         } else {
            departureCode = null;
         }

         Location origin = locations.get(departureCode);
         if (origin == null) {
            origin = new Location();
         }

         Map<String, Location> arrivalLocations = orderDictionary.getLocation();
         if (flight != null) {
            FlightEndPoint arrival = flight.getArrival();
            if (arrival != null) {
               arrivalCode = arrival.getLocationCode();
            }
         }

         Location destination = arrivalLocations.get(arrivalCode);
         if (destination == null) {
            destination = new Location();
         }

         Pair<Location, Location> locPair = new Pair<>(origin, destination);
         if (flight != null) {
            segments.add(buildSegment$default(instance, itineraryId, flight, flightItem, locPair, null, orderDictionary, 16, null));
         }
      }

      return segments;
   }

   // The zone offset is taken from the last six characters of the date-time text.
   public final long toEpochMillis(DateTime dateTime) {
      Intrinsics.checkNotNullParameter(dateTime, "dateTime");
      String dateTimeText = dateTime.toString();
      Intrinsics.checkNotNullExpressionValue(dateTimeText, "dateTime.toString()");
      String timeZoneStr = StringsKt.takeLast(dateTimeText, 6);
      // Example: a value printed as ...T10:00:00.000+02:00 gives +02:00 and the zone GMT+02:00.
      // The local fields, 10:00, are then read in that zone, which is 08:00 UTC as epoch
      // milliseconds.
      TimeZone timeZone = TimeZone.getTimeZone("GMT" + timeZoneStr);
      Date localDate = dateTime.toLocalDateTime().toDate(timeZone);
      return localDate.getTime();
   }

   /**
    * Deserializes only the first traveler, or returns an empty Traveler when there is none.
    * regulatoryDetails is removed from the array entry itself, which changes the caller's booking
    * JSON. dateOfBirth is removed only from the unwrapped copy. A null serializer result also
    * becomes an empty Traveler.
    */
   public final Traveler parseTraveler(JSONObject jsonObj, JsonSerializer jsonConverter) throws JSONException {
      Intrinsics.checkNotNullParameter(jsonObj, "jsonObj");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      JSONArray travelers = jsonObj.getJSONArray("travelers");
      if (travelers.length() <= 0) {
         return new Traveler();
      } else {
         if (travelers.getJSONObject(0).has("regulatoryDetails")) {
            travelers.getJSONObject(0).remove("regulatoryDetails");
         }

         String travelerJson = travelers.getJSONObject(0).toString();
         Intrinsics.checkNotNullExpressionValue(travelerJson, "travelers.getJSONObject(0).toString()");
         String travelerString = this.fixDateJson(travelerJson);
         JSONObject travelerObject = new JSONObject(travelerString);
         if (travelerObject.has("dateOfBirth")) {
            travelerObject.remove("dateOfBirth");
         }

         Traveler traveler = (Traveler)jsonConverter.deserialize(travelerObject.toString(), Traveler.class);
         return traveler == null ? new Traveler() : traveler;
      }
   }

   /**
    * Creates one TripObject per bound in list order, each stamped with bookingDate. A bound with
    * no flights still yields a trip, with only defaults and the booking date set. With a null
    * order, the bound JSON is found in data and filled by fillTrip; with an order, locations and
    * segments come from its dictionaries. The loop index is the preferred position for both bound
    * lookups.
    */
   public final ArrayList<TripObject> buildTripsForBounds(Air airItem, JsonSerializer jsonConverter, JSONObject data, OrderResponse order, long bookingDate) throws JSONException {
      Intrinsics.checkNotNullParameter(airItem, "airItem");
      Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
      Intrinsics.checkNotNullParameter(data, "data");
      ArrayList<TripObject> trips = new ArrayList<>();
      Iterable<?> bounds = airItem.getBounds();
      Intrinsics.checkNotNullExpressionValue(bounds, "airItem.bounds");
      int index = 0;

      for (Object item : bounds) {
         int nextIndex = index + 1;
         // Kotlin's indexed-iteration guard: the counter turning negative means it has wrapped
         // past Integer.MAX_VALUE.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         AirBound bound = (AirBound)item;
         TripObject tripObject = new TripObject(0L, null, null, null, null, null, null, null, null, false, null, null, false, false, false,
               false, false, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null,
               null, null, false, false, 0L, null, false, false, null, 0L, null, null, false, false, 0L, -1,
               Integer.MAX_VALUE, null);
         tripObject.setBookingDate(bookingDate);
         if (bound.getFlights().size() > 0) {
            if (order == null) {
               TripBuilder builder = instance;
               String airBoundId = bound.getAirBoundId();
               Intrinsics.checkNotNullExpressionValue(airBoundId, "bound.airBoundId");
               JSONObject boundObject = builder.findBoundJson(data, airBoundId, index);
               Intrinsics.checkNotNullExpressionValue(bound, "bound");
               builder.fillTrip(tripObject, boundObject, bound, jsonConverter);
            } else {
               TripBuilder builder = instance;
               String airBoundId = bound.getAirBoundId();
               Intrinsics.checkNotNullExpressionValue(airBoundId, "bound.airBoundId");
               AirBound matchedBound = builder.findBound(airItem, airBoundId, index);
               // The bound's origin and destination come from the dictionary location map, keyed
               // by the matched bound's location codes. Unknown codes give empty Locations, so the
               // trip's city and country fields end up as empty strings.
               Location origin = (Location)order.getDictionaries().getLocation().get(matchedBound.getOriginLocationCode());
               if (origin == null) {
                  origin = new Location();
               }

               Location destination = (Location)order.getDictionaries().getLocation().get(matchedBound.getDestinationLocationCode());
               if (destination == null) {
                  destination = new Location();
               }

               Pair<Location, Location> locPair = new Pair<>(origin, destination);
               Intrinsics.checkNotNullExpressionValue(bound, "bound");
               builder.fillLocations(tripObject, locPair, bound);
               String boundId = bound.getAirBoundId();
               Intrinsics.checkNotNullExpressionValue(boundId, "bound.airBoundId");
               int itineraryId = StringUtilsKt.toIntOrZero(boundId);
               List<BoundFlight> flights = bound.getFlights();
               Intrinsics.checkNotNullExpressionValue(flights, "bound.flights");
               Dictionaries dictionaries = order.getDictionaries();
               Intrinsics.checkNotNullExpressionValue(dictionaries, "order.dictionaries");
               // Same fill order as fillTrip: the segments come first, then the stats and codes
               // that read them.
               ArrayList<TripSegment> segments = builder.buildSegmentsFromOrder(itineraryId, flights, dictionaries);
               String segmentsJson = JsonUtils.toJsonArray(segments, TripSegment.class).toString();
               Intrinsics.checkNotNullExpressionValue(segmentsJson, "segments.toJSONArray(Tri\u2026t::class.java).toString()");
               builder.fillSegments(tripObject, segments, segmentsJson);
               builder.fillTripStats(tripObject, segments, bound);
               builder.fillSegmentCodes(tripObject, segments);
            }
         }

         trips.add(tripObject);
         index = nextIndex;
      }

      return trips;
   }

   /**
    * Bit 8 resets order to null and bit 0x10 resets bookingDate to 0.
    */
   public static ArrayList<TripObject> buildTripsForBounds$default(TripBuilder builder, Air airItem, JsonSerializer jsonConverter, JSONObject data, OrderResponse order, long bookingDate, int mask, Object marker) throws JSONException {
      return builder.buildTripsForBounds(airItem, jsonConverter, data, (mask & 8) != 0 ? null : order, (mask & 0x10) != 0 ? 0L : bookingDate);
   }

   /**
    * Stamps the booking-wide values on every trip, then serializes the whole list once and stores
    * that array in each trip, so any trip carries its full booking. The serialization must follow
    * the setters so the array holds the final values. The stored array field itself is set only
    * after serialization.
    */
   private final List<TripObject> buildTrips(Air airItem, ArrayList<TripObject> trips, PersonName name, String eTicket, String price, String travellerQty, String bookingRef, boolean isWarningPresent, boolean isForRefxDX, long bookingDate) throws JSONException {
      // "O" for one-way, "R" for return trips
      String tripType = airItem.getBounds().size() == 1 ? "O" : airItem.getBounds().size() == 2 ? "R" : "";

      // Three or more bounds, or none, leave the trip type empty. The name parts fall back to
      // empty strings when there is no name, and the cabin class is always set to an empty string.
      for (TripObject trip : trips) {
         trip.setTotalAmount(price);
         String lastName;
         if (name == null || (lastName = name.getLastName()) == null) {
            lastName = "";
         }

         trip.setLastName(lastName);
         String firstName;
         if (name == null || (firstName = name.getFirstName()) == null) {
            firstName = "";
         }

         trip.setFirstName(firstName);
         trip.setETicketNumber(eTicket);
         trip.setBookingRef(bookingRef);
         trip.setTripType(tripType);
         trip.setNumberOfTravellers(travellerQty);
         trip.setCabinClass("");
         trip.setIsWarningPresent(isWarningPresent);
         trip.setIsForRefxDX(isForRefxDX);
         // Overwrites the date set in buildTripsForBounds, which matters on the JSON path, where
         // that date was 0.
         trip.setBookingDate(bookingDate);
      }

      String jsonTripArray = JsonUtils.toJsonArray(trips, TripObject.class).toString();
      Intrinsics.checkNotNullExpressionValue(jsonTripArray, "tripObjects.toJSONArray(\u2026t::class.java).toString()");
      Iterator<TripObject> iterator = trips.iterator();

      while(iterator.hasNext()) {
         iterator.next().setAllTripJson(jsonTripArray);
      }

      return trips;
   }

   /**
    * Stores both the segment list and its JSON text. Both callers pass the JSON built from this
    * same list, so the two agree.
    */
   private final void fillSegments(TripObject tripObject, ArrayList<TripSegment> segments, String jsonArray) {
      tripObject.setWatchData(jsonArray);
      tripObject.setSegments(segments);
   }

   /**
    * Copies city names as they are and upper-cases city, airport and country codes with
    * Locale.ROOT, turning nulls into empty strings. Airport codes come from the bound, while city
    * and country data come from the location pair. The begin and end labels join name and code:
    * Oslo with osl gives Oslo (OSL), and an empty city name leaves only the code.
    */
   private final void fillLocations(TripObject tripObject, Pair<Location, Location> locPair, AirBound bound) {
      String depCity = locPair.getFirst().getCityName();
      String empty = "";
      tripObject.setDepCity(depCity == null ? "" : depCity);
      String arrCity = locPair.getSecond().getCityName();
      tripObject.setArrCity(arrCity == null ? "" : arrCity);
      String depCityCode = locPair.getFirst().getCityCode();
      String depCityIata;
      if (depCityCode == null) {
         depCityIata = "";
      } else {
         depCityIata = depCityCode.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(depCityIata, "this as java.lang.String).toUpperCase()");
      }

      tripObject.setDepCityIATA(depCityIata);
      String arrCityCode = locPair.getSecond().getCityCode();
      String arrCityIata;
      if (arrCityCode == null) {
         arrCityIata = "";
      } else {
         arrCityIata = arrCityCode.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(arrCityIata, "this as java.lang.String).toUpperCase()");
      }

      tripObject.setArrCityIATA(arrCityIata);
      String originCode = bound.getOriginLocationCode();
      String depAirportIata;
      if (originCode == null) {
         depAirportIata = "";
      } else {
         depAirportIata = originCode.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(depAirportIata, "this as java.lang.String).toUpperCase()");
      }

      tripObject.setDepAirportIATA(depAirportIata);
      String destinationCode = bound.getDestinationLocationCode();
      String arrAirportIata;
      if (destinationCode == null) {
         arrAirportIata = "";
      } else {
         arrAirportIata = destinationCode.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(arrAirportIata, "this as java.lang.String).toUpperCase()");
      }

      tripObject.setArrAirportIATA(arrAirportIata);
      String depCountryCode = locPair.getFirst().getCountryCode();
      String depCountryIata;
      if (depCountryCode == null) {
         depCountryIata = "";
      } else {
         depCountryIata = depCountryCode.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(depCountryIata, "this as java.lang.String).toUpperCase()");
      }

      tripObject.setDepCountryIATA(depCountryIata);
      String arrCountryCode = locPair.getSecond().getCountryCode();
      String arrCountryIata = empty;
      if (arrCountryCode != null) {
         arrCountryIata = arrCountryCode.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(arrCountryIata, "this as java.lang.String).toUpperCase()");
      }

      tripObject.setArrCountryIATA(arrCountryIata);
      CharSequence depCityText = tripObject.getDepCity();
      tripObject.setBLoc(depCityText != null && depCityText.length() != 0 ? tripObject.getDepCity() + " (" + tripObject.getDepCityIATA() + ")" : tripObject.getDepCityIATA());
      CharSequence arrCityText = tripObject.getArrCity();
      tripObject.setELoc(arrCityText != null && arrCityText.length() != 0 ? tripObject.getArrCity() + " (" + tripObject.getArrCityIATA() + ")" : tripObject.getArrCityIATA());
   }

   /**
    * Builds one flight code per segment, in segment order, by joining airline code and flight
    * number, e.g. XY and 123 give XY123.
    */
   private final void fillSegmentCodes(TripObject tripObject, ArrayList<TripSegment> segments) {
      ArrayList<String> flights = new ArrayList<>();

      for (TripSegment segment : segments) {
         flights.add(segment.getAirlineCode() + segment.getFlightNumber());
      }

      tripObject.setFlights(flights);
   }

   /**
    * Derives trip totals from the ordered segments: the first segment gives the start times and
    * the last gives the end times. Legs are the segment count minus one, so three segments give 2.
    * The empty check stops first and last from throwing when every flight of a bound was skipped.
    */
   private final void fillTripStats(TripObject tripObject, ArrayList<TripSegment> segments, AirBound bound) {
      if (segments.isEmpty()) {
         return;
      }
      tripObject.setLegsOfFlight(String.valueOf(segments.size() - 1));
      // The bound duration is in seconds and is stored as millisecond text, e.g. 10800 becomes
      // 10800000.
      tripObject.setTripDuration(String.valueOf(bound.getDuration().intValue() * 1000));
      tripObject.setBDatetimeGMT(String.valueOf(((TripSegment)CollectionsKt.first(segments)).getDepartureDateTimeGMT()));
      tripObject.setEDatetimeGMT(String.valueOf(((TripSegment)CollectionsKt.last(segments)).getArrivalDateTimeGMT()));
      tripObject.setBeginDateTime(String.valueOf(((TripSegment)CollectionsKt.first(segments)).getDepartureDateTime()));
      tripObject.setEndDateTime(String.valueOf(((TripSegment)CollectionsKt.last(segments)).getArrivalDateTime()));
   }
}
