/*
 * Entry point for removing a booking from the stored trip list. It reads the "DB_TRIPLIST" value
 * from RecordStore and passes it to TripListDeleteCallback, which completes the removal and calls
 * callback with the outcome.
 */
package app.trips2;

import app.storage.bridge.RecordStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TripListDeleter {
   public static final TripListDeleter INSTANCE = new TripListDeleter();

   private TripListDeleter() {
   }

   public final void deleteTripList(String bookingRef, Function2<? super Boolean, ? super String, Unit> callback) {
      Intrinsics.checkNotNullParameter(bookingRef, "bookingRef");
      Intrinsics.checkNotNullParameter(callback, "callback");
      RecordStore.getValue("DB_TRIPLIST", (Function1)(new TripListDeleteCallback(callback, bookingRef)));
   }
}
