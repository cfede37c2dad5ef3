/*
 * Top-level Gson model of app launch settings, holding a Labels block under the labels key and a
 * SiteParam block under siteParam. Either block may be null, and equality and hashing compare both
 * blocks by value.
 */
package app.launch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppLaunchParams {
   @Expose
   @SerializedName("labels")
   private Labels labels;
   @Expose
   @SerializedName("siteParam")
   private SiteParam siteParam;

   public AppLaunchParams(Labels labels, SiteParam siteParam) {
      this.labels = labels;
      this.siteParam = siteParam;
   }

   public final Labels getLabels() {
      return this.labels;
   }

   public final SiteParam getSiteParam() {
      return this.siteParam;
   }

   /**
    * Bit 1 of mask drops labels and bit 2 drops siteParam, each to null; the marker argument is
    * not read.
    */
   public AppLaunchParams(Labels labels, SiteParam siteParam, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : labels, (mask & 2) != 0 ? null : siteParam);
   }

   /**
    * Mask 3 sets both bits, so both blocks start null.
    */
   public AppLaunchParams() {
      this(null, null, 3, null);
   }

   @Override
   public String toString() {
      return "AppLaunchParams(labels=" + this.labels + ", siteParam=" + this.siteParam + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppLaunchParams)) {
         return false;
      } else if (!Intrinsics.areEqual(this.labels, ((AppLaunchParams) other).labels)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.siteParam, ((AppLaunchParams) other).siteParam);
      }
   }

   @Override
   public int hashCode() {
      Labels labels = this.labels;
      int labelsHash;
      if (labels == null) {
         labelsHash = 0;
      } else {
         labelsHash = labels.hashCode();
      }

      SiteParam siteParam = this.siteParam;
      int siteParamHash = 0;
      if (siteParam != null) {
         siteParamHash = siteParam.hashCode();
      }

      // A null block contributes 0, so the hash is labelsHash*31 + siteParamHash, and two
      // instances with both blocks null both hash to 0.
      return labelsHash * 31 + siteParamHash;
   }
}
