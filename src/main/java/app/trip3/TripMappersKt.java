/*
 * Turns trip records into other app models. toTripModel copies one trip's booking, passenger and
 * departure fields into a check-in object. indexUppercaseStrings keys upper-cased arrival airports
 * by list position. filterMatchingFlights walks every passenger of every flight and keeps the
 * boarding passes that match the trip. The methods share no state and can be called in any order.
 */
package app.trip3;

import app.boardingpass6.BoardingPassData;

import app.boardingpass6.FlightID;

import app.checkin2.CheckinObject;

import app.tracking.BookingParams;

import app.trip4.TripObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TripMappersKt {
   public static final CheckinObject toTripModel(TripObject trip) {
      Intrinsics.checkNotNullParameter(trip, "<this>");
      String bookingRef = trip.getBookingRef();
      String lastName = trip.getLastName();
      String firstName = trip.getFirstName();
      String departureAirport = trip.getDepAirportIATA();
      String ticketNumber = trip.getETicketNumber();
      String frequentFlyerNumber = trip.getFfNumber();
      long departureDateTime = trip.getTime();
      // The check-in reference is read from BookingParams rather than from the trip, so the result
      // depends on what that static call returns at the moment of mapping.
      String checkinRef = BookingParams.getBookingRef();
      String watchData = trip.getWatchData();
      // Constructor arguments are positional and mostly Strings, so reordering these locals would
      // silently swap fields such as ticket number and departure airport.
      return new CheckinObject(false, null, checkinRef, bookingRef, lastName, firstName, ticketNumber, null, frequentFlyerNumber, departureAirport, null, departureDateTime, watchData, 1155, null);
   }

   // Maps each list position to the upper-cased arrival airport, skipping trips without one.
   public static final HashMap<Integer, String> indexUppercaseStrings(List<TripObject> trips) {
      Intrinsics.checkNotNullParameter(trips, "<this>");
      HashMap<Integer, String> map = new HashMap<>();
      int index = 0;

      // The index advances for every element, skipped ones included, so keys keep original
      // positions: ["lhr", null, "jfk"] gives {0=LHR, 2=JFK}.
      for(Iterator<TripObject> iterator = trips.iterator(); iterator.hasNext(); ++index) {
         TripObject item = iterator.next();
         String aiport = item.getArrAirportIATA();
         if (aiport != null) {
            // Upper-cased with the root locale so that locales such as Turkish give the same
            // letters.
            String upperCased = aiport.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCased, "this as java.lang.String).toUpperCase()");
            map.put(index, upperCased);
         }
      }

      return map;
   }

   // Collects boarding passes whose flight number and booking reference match the trip.
   public static final ArrayList<BoardingPassData> filterMatchingFlights(TripObject tripObject, ArrayList<FlightID> flightList) {
      Intrinsics.checkNotNullParameter(tripObject, "tripObject");
      Intrinsics.checkNotNullParameter(flightList, "flightList");
      ArrayList<BoardingPassData> boardingPasses = new ArrayList<>();
      Iterator<FlightID> flightIterator = flightList.iterator();

      while(flightIterator.hasNext()) {
         FlightID flightId = flightIterator.next();
         Iterable<BoardingPassData> paxIds = flightId.getPaxIDs();
         Iterator<BoardingPassData> paxIterator = paxIds.iterator();

         while(paxIterator.hasNext()) {
            BoardingPassData boardingPass = paxIterator.next();
            ArrayList<String> flights = tripObject.getFlights();
            Iterator<String> flightNumberIterator = flights.iterator();

            // A pass is added once per matching flight number, so a trip listing "BA1" and "ba1"
            // adds the same pass twice, because the comparison ignores case.
            while(flightNumberIterator.hasNext()) {
               String flightNumber = flightNumberIterator.next();
               if (kotlin.text.StringsKt.equals(flightNumber, boardingPass.getFlightNumber(), true) && kotlin.text.StringsKt.equals(tripObject.getBookingRef(), boardingPass.getBookingRef(), true)) {
                  boardingPasses.add(boardingPass);
               }
            }
         }
      }

      // Empty when nothing matches or when either list is empty.
      return boardingPasses;
   }
}
