/*
 * Holds the voucher screen's state as an immutable ReKotlin state value: a loading flag and the
 * list of vouchers. It follows the same pattern as the profile state, with a full constructor, a
 * mask-driven default constructor, and copy or copy$default for deriving new states.
 */
package app.state;

import java.util.ArrayList;

import org.rekotlin.StateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import passenger.VoucherObject;

public final class VoucherViewState implements StateType {
   private final boolean isLoading;
   /**
    * Non-null after construction. The list is stored, returned and copied by reference, so a
    * change made to it through getVoucherData is seen by every state holding that list.
    */
   private final ArrayList<VoucherObject> voucherData;

   public VoucherViewState(boolean isLoading, ArrayList<VoucherObject> voucherData) {
      Intrinsics.checkNotNullParameter(voucherData, "voucherData");
      this.isLoading = isLoading;
      this.voucherData = voucherData;
   }

   // Default-arguments constructor: each set bit in mask selects the default for that parameter.
   public VoucherViewState(boolean isLoading, ArrayList voucherData, int mask, DefaultConstructorMarker marker) {
      // Bit 1 defaults isLoading to false and bit 2 supplies a new empty list; the no-argument
      // constructor passes 3 to get both.
      this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? new ArrayList() : voucherData);
   }

   public VoucherViewState() {
      this(false, (ArrayList)null, 3, (DefaultConstructorMarker)null);
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final ArrayList<VoucherObject> getVoucherData() {
      return this.voucherData;
   }

   public final VoucherViewState copy(boolean isLoading, ArrayList<VoucherObject> voucherData) {
      Intrinsics.checkNotNullParameter(voucherData, "voucherData");
      return new VoucherViewState(isLoading, voucherData);
   }

   // Each set bit in mask keeps the current value of that property.
   public static VoucherViewState copy$default(VoucherViewState state, boolean isLoading, ArrayList voucherData, int mask, Object unused) {
      // Example: mask 2 with isLoading true keeps the current voucher list and changes only the
      // flag.
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         voucherData = state.voucherData;
      }

      return state.copy(isLoading, voucherData);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoucherViewState)) {
         return false;
      } else {
         VoucherViewState state = (VoucherViewState)other;
         if (this.isLoading != state.isLoading) {
            return false;
         } else {
            return Intrinsics.areEqual(this.voucherData, state.voucherData);
         }
      }
   }

   @Override
   public int hashCode() {
      int loadingHash = this.isLoading ? 1 : 0;

      // An empty list hashes to 1 under the List contract, so a loading state with no vouchers
      // hashes to 1 * 31 + 1 = 32 and a non-loading one to 1.
      return loadingHash * 31 + this.voucherData.hashCode();
   }

   @Override
   public String toString() {
      // Prints the label VoucherState rather than the class name.
      return "VoucherState(isLoading=" + this.isLoading + ", voucherData=" + this.voucherData + ')';
   }
}
