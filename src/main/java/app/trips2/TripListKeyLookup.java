/*
 * A task that removes bookingRef from the trip list stored under key and returns the store's
 * string result; DeleteResultCallback treats a non-null result as success.
 */
package app.trips2;

import app.booking3.TripListStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TripListKeyLookup extends Lambda implements Function0 {
   final String bookingRef;
   final String key;

   TripListKeyLookup(String bookingRef, String key) {
      super(0);
      this.bookingRef = bookingRef;
      this.key = key;
   }

   @Override
   public final String invoke() {
      return TripListStore.instance.removeTripFromList(this.bookingRef, this.key);
   }
}
