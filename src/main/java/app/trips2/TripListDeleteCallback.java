/*
 * Second step of deleting a trip. It receives the stored trip-list key, and when a key is present
 * it runs TripListKeyLookup through AsyncExecutor.executeAsync and hands the result to
 * DeleteResultCallback. Otherwise it logs an error and reports failure directly.
 */
package app.trips2;

import app.ui.util.AsyncExecutor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

final class TripListDeleteCallback extends Lambda implements Function1 {
   final Function2<Boolean, String, Unit> callback;
   final String bookingRef;

   TripListDeleteCallback(Function2<? super Boolean, ? super String, Unit> callback, String bookingRef) {
      super(1);
      this.callback = (Function2<Boolean, String, Unit>)callback;
      this.bookingRef = bookingRef;
   }

   @Override
   public Object invoke(Object key) {
      this.deleteIfFound((String)key);
      return Unit.INSTANCE;
   }

   public final void deleteIfFound(String key) {
      boolean isEmpty;
      // Null and "" both count as missing, so an empty key never reaches the removal.
      if (key != null && key.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         AsyncExecutor.executeAsync((Function0)(new TripListKeyLookup(this.bookingRef, key)), (Function1)(new DeleteResultCallback(this.callback)));
      } else {
         Timber.e("TripList not found to delete");
         // A missing key reports false with no string, the same shape DeleteResultCallback uses
         // for a null removal result.
         this.callback.invoke(false, null);
      }

   }
}
