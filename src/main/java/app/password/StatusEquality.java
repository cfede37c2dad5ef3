/*
 * Decides when two consecutive ConfirmPasswordState values count as a repeat: by equals when the
 * previous one is non-null, and, when it is null, only if the current one is null too.
 */
package app.password;

import app.state.ConfirmPasswordState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusEquality extends Lambda<Boolean> implements Function2<ConfirmPasswordState, ConfirmPasswordState, Boolean> {
   public static final StatusEquality INSTANCE = new StatusEquality();

   @Override
   public final Boolean invoke(ConfirmPasswordState prev, ConfirmPasswordState cur) {
      return prev != null ? Intrinsics.areEqual(prev, cur) : cur == null;
   }

   StatusEquality() {
      super(2);
   }
}
