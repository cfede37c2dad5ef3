package app.password;

import app.event.AppEvent;
import app.state.ConfirmPasswordState;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

/**
 * Picks the ConfirmPasswordState out of one event; the event must be non-null.
 */
final class StatusExtractor extends Lambda<ConfirmPasswordState> implements Function1<AppEvent, ConfirmPasswordState> {
   public static final StatusExtractor INSTANCE = new StatusExtractor();

   @Override
   public final ConfirmPasswordState invoke(AppEvent it) {
      Intrinsics.e(it, "it");
      return it.getConfirmPasswordState();
   }

   StatusExtractor() {
      super(1);
   }
}
