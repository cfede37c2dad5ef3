/*
 * UpcomingTripPresenter uses this to order its upcoming trips before they are shown.
 */
package app.trips2;

import app.trip.status.TripStatusHelper;

import app.trip4.TripObject;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Sorts trips in ascending order of their trip time.
public final class TripComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      TripObject firstTrip = (TripObject)first;
      TripStatusHelper helper = TripStatusHelper.INSTANCE;
      // compareValues places a null trip time before any non-null one; both arguments must be
      // TripObject or the casts throw.
      return ComparisonsKt.compareValues((Comparable)helper.getTripTime(firstTrip), (Comparable)helper.getTripTime((TripObject)second));
   }
}
