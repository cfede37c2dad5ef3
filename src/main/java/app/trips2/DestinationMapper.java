/*
 * Narrows a store subscription on the full app state to the trip list state by selecting with
 * DestinationExtractor. UpcomingTripPresenter.register hands this shared instance to the store, so
 * its newState receives only TripListState.
 */
package app.trips2;

import app.appstate.AppEvent;
import app.state.TripListState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;

final class DestinationMapper extends Lambda<Subscription<TripListState>> implements Function1<Subscription<AppEvent>, Subscription<TripListState>> {
   public static final DestinationMapper INSTANCE = new DestinationMapper();

   DestinationMapper() {
      super(1);
   }

   @Override
   public final Subscription<TripListState> invoke(Subscription<AppEvent> subscription) {
      Intrinsics.checkNotNullParameter(subscription, "it");
      return subscription.select(DestinationExtractor.INSTANCE);
   }
}
