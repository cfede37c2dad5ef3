/*
 * Shared, stateless completion callback for RecordStore writes: invoke casts the result to Long,
 * which onStored ignores, then logs a debug line through Timber and returns Unit.
 */
package app.search2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

final class SearchStoredCallback extends Lambda implements Function1 {
   public static final SearchStoredCallback INSTANCE = new SearchStoredCallback();

   public final void onStored(Long value) {
      Timber.d("Search data stored");
   }

   @Override
   public Object invoke(Object value) {
      this.onStored((Long)value);
      return Unit.INSTANCE;
   }

   SearchStoredCallback() {
      super(1);
   }
}
