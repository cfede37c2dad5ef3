/*
 * Writes a selection value into one section of an EnrollUserData in place, the suffix section for
 * the primary limit and the title section for the secondary, and returns that same object so calls
 * can chain.
 */
package app.enroll;

import app.config.model.EnrollUserData;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollDataKt {
   public static final EnrollUserData setPrimaryLimit(int limit, EnrollUserData enrollData) {
      Intrinsics.checkNotNullParameter(enrollData, "enrollData");
      enrollData.getSuffixData().setSelection(limit);
      return enrollData;
   }

   public static final EnrollUserData setSecondaryLimit(int limit, EnrollUserData enrollData) {
      Intrinsics.checkNotNullParameter(enrollData, "enrollData");
      enrollData.getTitleData().setSelection(limit);
      return enrollData;
   }
}
