/*
 * Null-safe equality test for two check-in states, used to drop repeated states: two nulls match,
 * otherwise the first state's equals decides.
 */
package app.identification;

import app.state.CheckinState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CardEquality extends Lambda<Boolean> implements Function2<CheckinState, CheckinState, Boolean> {
   public static final CardEquality INSTANCE = new CardEquality();

   @Override
   public final Boolean invoke(CheckinState p1, CheckinState p2) {
      return p1 != null ? p1.equals(p2) : p2 == null;
   }

   CardEquality() {
      super(2);
   }
}
