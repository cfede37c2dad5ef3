/*
 * Narrows a store subscription to the check-in state alone, so a subscriber is not notified when
 * only other parts of the store state change.
 */
package app.identification;

import app.state.CheckinState;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;

final class CardStreamMapper extends Lambda<Subscription<CheckinState>> implements Function1<Subscription<AppEvent>, Subscription<CheckinState>> {
   public static final CardStreamMapper INSTANCE = new CardStreamMapper();

   // Selects the check-in state and skips repeated equal values
   @Override
   public final Subscription<CheckinState> invoke(Subscription<AppEvent> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The order matters: repeats are judged on the extracted check-in state, not on the whole
      // store state.
      return it.select(CardExtractor.INSTANCE).skipRepeats(CardEquality.INSTANCE);
   }

   CardStreamMapper() {
      super(1);
   }
}
