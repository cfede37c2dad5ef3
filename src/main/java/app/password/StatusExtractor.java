/*
 * Selector that picks the ConfirmPasswordState out of each AppEvent; the super(1) call records an
 * arity of one, and the single instance is shared.
 */
package app.password;

import app.appstate.AppEvent;
import app.state.ConfirmPasswordState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusExtractor extends Lambda<ConfirmPasswordState> implements Function1<AppEvent, ConfirmPasswordState> {
   public static final StatusExtractor INSTANCE = new StatusExtractor();

   @Override
   public final ConfirmPasswordState invoke(AppEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getConfirmPasswordState();
   }

   StatusExtractor() {
      super(1);
   }
}
