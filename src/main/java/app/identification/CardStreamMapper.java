package app.identification;

import app.state.CheckinState;

import appstate.AppEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xp.f_2;

/**
 * Maps the full event stream to a stream of check-in states for CheckinService.subscribe.
 */
final class CardStreamMapper extends Lambda<f_2<CheckinState>> implements Function1<f_2<AppEvent>, f_2<CheckinState>> {
   public static final CardStreamMapper INSTANCE = new CardStreamMapper();

   // Selects the check-in state and skips repeated equal values
   @Override
   public final f_2<CheckinState> invoke(f_2<AppEvent> it) {
      Intrinsics.e(it, "it");
      // The extractor runs before the equality check, so repeats are judged on the check-in state,
      // not on the whole event.
      return it.d(CardExtractor.INSTANCE).f(CardEquality.INSTANCE);
   }

   CardStreamMapper() {
      super(1);
   }
}
