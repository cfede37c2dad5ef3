/*
 * Maps the whole store state to its check-in state and is used as the selector when subscribing to
 * the store; a null argument throws.
 */
package app.identification;

import app.state.CheckinState;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardExtractor extends Lambda<CheckinState> implements Function1<AppEvent, CheckinState> {
   public static final CardExtractor INSTANCE = new CardExtractor();

   @Override
   public final CheckinState invoke(AppEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getCheckinState();
   }

   CardExtractor() {
      super(1);
   }
}
