package app.trips2;

import app.appstate.AppEvent;
import app.state.TripListState;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

/**
 * Casts the store's state to TripListState for UpcomingTripPresenter; any other state type throws
 * ClassCastException.
 */
final class DestinationExtractor extends Lambda<TripListState> implements Function1<AppEvent, TripListState> {
   public static final DestinationExtractor INSTANCE = new DestinationExtractor();

   DestinationExtractor() {
      super(1);
   }

   @Override
   public final TripListState invoke(AppEvent appState) {
      Intrinsics.checkNotNullParameter(appState, "it");
      return (TripListState)appState.getState();
   }
}
