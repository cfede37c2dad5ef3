package app.password;

import app.event.AppEvent;
import app.state.ConfirmPasswordState;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

import xp.f_2;

/**
 * Maps the store's event flow to its ConfirmPasswordState and drops a value equal to the one
 * before it.
 */
final class StatusFlowMapper extends Lambda<f_2<ConfirmPasswordState>> implements Function1<f_2<AppEvent>, f_2<ConfirmPasswordState>> {
   public static final StatusFlowMapper INSTANCE = new StatusFlowMapper();

   @Override
   public final f_2<ConfirmPasswordState> invoke(f_2<AppEvent> it) {
      Intrinsics.e(it, "it");
      // Extraction must come before the equality filter, which compares states, not events.
      return it.d(StatusExtractor.INSTANCE).f(StatusEquality.INSTANCE);
   }

   StatusFlowMapper() {
      super(1);
   }
}
