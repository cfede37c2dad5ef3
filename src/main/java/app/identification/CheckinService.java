/*
 * Front end for the check-in flow over the shared app store: each request method wraps its input
 * in an action object and dispatches it, and returns nothing. Store changes come back through
 * newState. Call subscribe before expecting updates and unsubscribe when done; while subscribed,
 * each delivered check-in state is handed to the result callback.
 */
package app.identification;

import app.booking2.AirlineCode;
import app.booking2.AirportData;
import app.booking2.ConfigRequest;
import app.booking2.IdentificationForm;
import app.booking2.LongValue;
import app.booking2.Passenger;
import app.checkin2.CheckinObject;
import app.state.CheckinState;

import appstore.AppStoreHolder;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

public final class CheckinService implements StoreSubscriber<CheckinState> {
   /**
    * An optional listener: when it is null, new states are still received but ignored. It can be
    * swapped at any time, because newState reads it afresh on each call.
    */
   private Function1<? super CheckinObject, Unit> resultCallback;

   public final void submitIdentification(String lastName, String firstName, String middleName, String nationality, String dateOfBirth, Map<String, ? extends List<String>> identificationFormMap) {
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(identificationFormMap, "identificationFormMap");
      // Only the two names and the form map are checked; middleName, nationality and dateOfBirth
      // may be null.
      AppStoreHolder.getAppStore().getDispatchFunction().invoke(new Passenger(lastName, firstName, middleName, nationality, dateOfBirth, identificationFormMap));
   }

   public final Function1<CheckinObject, Unit> getResultCallback() {
      return (Function1<CheckinObject, Unit>)this.resultCallback;
   }

   public final void requestConfig() {
      AppStoreHolder.getAppStore().dispatch(new ConfigRequest());
   }

   @Override
   public void newState(CheckinState data) {
      // A null state is skipped, so the callback is not called for it.
      if (data != null) {
         Function1<CheckinObject, Unit> callback = this.getResultCallback();
         if (callback != null) {
            callback.invoke(data.getCheckinObject());
         }
      }

   }

   public final void subscribe() {
      // Pairs with unsubscribe; the mapper limits delivery to changes in the check-in state.
      AppStoreHolder.getAppStore().subscribe(this, CardStreamMapper.INSTANCE);
   }

   public final void unsubscribe() {
      AppStoreHolder.getAppStore().unsubscribe(this);
   }

   public final void requestAirlineInfo(String airlineCode) {
      Intrinsics.checkNotNullParameter(airlineCode, "airlineCode");
      AppStoreHolder.getAppStore().getDispatchFunction().invoke(new AirlineCode(airlineCode));
   }

   public final void requestFlightDetails(long flightId) {
      // The flight id is sent wrapped in a long-value action, with no check on its range.
      AppStoreHolder.getAppStore().getDispatchFunction().invoke(new LongValue(flightId));
   }

   public final void setResultCallback(Function1<? super CheckinObject, Unit> callback) {
      this.resultCallback = callback;
   }

   public final void requestAirport(String airportCode) {
      Intrinsics.checkNotNullParameter(airportCode, "airportCode");
      AppStoreHolder.getAppStore().dispatch(new AirportData(airportCode));
   }

   public final void requestIdentificationType(String formOfIdentification) {
      Intrinsics.checkNotNullParameter(formOfIdentification, "formOfIdentification");
      AppStoreHolder.getAppStore().getDispatchFunction().invoke(new IdentificationForm(formOfIdentification));
   }
}
