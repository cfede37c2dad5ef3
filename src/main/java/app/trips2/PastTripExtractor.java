/*
 * A selector that returns the trip list state from the app state. PastTripMapper uses its shared
 * instance so that past-trip subscribers see only that slice, and a null app state is rejected.
 */
package app.trips2;

import app.appstate.AppEvent;
import app.state.TripListState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PastTripExtractor extends Lambda<TripListState> implements Function1<AppEvent, TripListState> {
   public static final PastTripExtractor INSTANCE = new PastTripExtractor();

   PastTripExtractor() {
      super(1);
   }

   @Override
   public final TripListState invoke(AppEvent appState) {
      Intrinsics.checkNotNullParameter(appState, "it");
      return (TripListState)appState.getTripListState();
   }
}
