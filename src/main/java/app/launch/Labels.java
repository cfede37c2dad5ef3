/*
 * Gson model of the upgrade-prompt texts, mapping five JSON keys onto string fields that are
 * compared field by field. Four of the fields must be non-null; txMerciappsLater alone is never
 * checked, and it is the only one hashCode treats as nullable. Instances built through the
 * no-argument constructor start with all five texts empty.
 */
package app.launch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Labels {
   @Expose
   @SerializedName("tx_merciapps_upgrade_forced")
   private String txMerciappsUpgradeForced;
   @Expose
   @SerializedName("tx_merciapps_upgrade_required")
   private String txMerciappsUpgradeRequired;
   @Expose
   @SerializedName("tx_merciapps_Later")
   private String txMerciappsLater;
   @Expose
   @SerializedName("tx_merciapps_upgrade_delayed")
   private String txMerciappsUpgradeDelayed;
   @Expose
   @SerializedName("tx_merciapps_upgrade_available")
   private String txMerciappsUpgradeAvailable;

   /**
    * Throws on a null argument for every field except txMerciappsLater, which is stored as given.
    */
   public Labels(
      String txMerciappsUpgradeForced, String txMerciappsUpgradeRequired, String txMerciappsLater, String txMerciappsUpgradeDelayed, String txMerciappsUpgradeAvailable
   ) {
      Intrinsics.checkNotNullParameter(txMerciappsUpgradeForced, "txMerciappsUpgradeForced");
      Intrinsics.checkNotNullParameter(txMerciappsUpgradeRequired, "txMerciappsUpgradeRequired");
      Intrinsics.checkNotNullParameter(txMerciappsUpgradeDelayed, "txMerciappsUpgradeDelayed");
      Intrinsics.checkNotNullParameter(txMerciappsUpgradeAvailable, "txMerciappsUpgradeAvailable");
      this.txMerciappsUpgradeForced = txMerciappsUpgradeForced;
      this.txMerciappsUpgradeRequired = txMerciappsUpgradeRequired;
      this.txMerciappsLater = txMerciappsLater;
      this.txMerciappsUpgradeDelayed = txMerciappsUpgradeDelayed;
      this.txMerciappsUpgradeAvailable = txMerciappsUpgradeAvailable;
   }

   public final String getTxMerciappsUpgradeForced() {
      return this.txMerciappsUpgradeForced;
   }

   public final String getTxMerciappsUpgradeRequired() {
      return this.txMerciappsUpgradeRequired;
   }

   /**
    * Each set mask bit replaces one argument with an empty string, in declaration order: 1 forced,
    * 2 required, 4 later, 8 delayed, 0x10 available. For mask 5, the forced and later texts become
    * empty and the other three are passed through.
    */
   public Labels(
      String txMerciappsUpgradeForced,
      String txMerciappsUpgradeRequired,
      String txMerciappsLater,
      String txMerciappsUpgradeDelayed,
      String txMerciappsUpgradeAvailable,
      int mask,
      DefaultConstructorMarker marker
   ) {
      this(
         (mask & 1) != 0 ? "" : txMerciappsUpgradeForced,
         (mask & 2) != 0 ? "" : txMerciappsUpgradeRequired,
         (mask & 4) != 0 ? "" : txMerciappsLater,
         (mask & 8) != 0 ? "" : txMerciappsUpgradeDelayed,
         (mask & 0x10) != 0 ? "" : txMerciappsUpgradeAvailable
      );
   }

   /**
    * Mask 31 is 0x1F, all five bits, so every field starts as an empty string; Gson uses this
    * constructor when it exists, so keys absent from the JSON stay empty.
    */
   public Labels() {
      this(null, null, null, null, null, 31, null);
   }

   @Override
   public String toString() {
      return "Labels(txMerciappsUpgradeForced="
         + this.txMerciappsUpgradeForced
         + ", txMerciappsUpgradeRequired="
         + this.txMerciappsUpgradeRequired
         + ", txMerciappsLater="
         + this.txMerciappsLater
         + ", txMerciappsUpgradeDelayed="
         + this.txMerciappsUpgradeDelayed
         + ", txMerciappsUpgradeAvailable="
         + this.txMerciappsUpgradeAvailable
         + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Labels)) {
         return false;
      } else {
         Labels otherLabels = (Labels) other;
         // Two instances match only when all five texts match, with a null text equal only to
         // null.
         if (!Intrinsics.areEqual(this.txMerciappsUpgradeForced, otherLabels.txMerciappsUpgradeForced)) {
            return false;
         } else if (!Intrinsics.areEqual(this.txMerciappsUpgradeRequired, otherLabels.txMerciappsUpgradeRequired)) {
            return false;
         } else if (!Intrinsics.areEqual(this.txMerciappsLater, otherLabels.txMerciappsLater)) {
            return false;
         } else if (!Intrinsics.areEqual(this.txMerciappsUpgradeDelayed, otherLabels.txMerciappsUpgradeDelayed)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.txMerciappsUpgradeAvailable, otherLabels.txMerciappsUpgradeAvailable);
         }
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain over the five fields in declaration order; with every field empty
      // each term is 0, so the default instance hashes to 0.
      int result = this.txMerciappsUpgradeForced.hashCode() * 31 + this.txMerciappsUpgradeRequired.hashCode();
      String txMerciappsLater = this.txMerciappsLater;
      int laterHash;
      // txMerciappsLater may be null, and then contributes 0.
      if (txMerciappsLater == null) {
         laterHash = 0;
      } else {
         laterHash = txMerciappsLater.hashCode();
      }

      return ((result * 31 + laterHash) * 31 + this.txMerciappsUpgradeDelayed.hashCode()) * 31 + this.txMerciappsUpgradeAvailable.hashCode();
   }
}
