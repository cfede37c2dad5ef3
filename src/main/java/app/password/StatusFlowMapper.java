/*
 * Builds the subscription used by ConfirmPasswordObserver.register: it maps each AppEvent to its
 * ConfirmPasswordState through StatusExtractor, then drops consecutive states that StatusEquality
 * finds equal, so subscribers hear only about changes.
 */
package app.password;

import app.appstate.AppEvent;
import app.state.ConfirmPasswordState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;

final class StatusFlowMapper extends Lambda<Subscription<ConfirmPasswordState>> implements Function1<Subscription<AppEvent>, Subscription<ConfirmPasswordState>> {
   public static final StatusFlowMapper INSTANCE = new StatusFlowMapper();

   @Override
   public final Subscription<ConfirmPasswordState> invoke(Subscription<AppEvent> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.select(StatusExtractor.INSTANCE).skipRepeats(StatusEquality.INSTANCE);
   }

   StatusFlowMapper() {
      super(1);
   }
}
