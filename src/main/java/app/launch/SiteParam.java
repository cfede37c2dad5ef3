/*
 * Gson model of per-site launch parameters: store link, app and config versions, update and
 * force-upgrade flags, expiry date and dynamic-content settings. All of these are carried as
 * strings and none is parsed here. The main constructor rejects a null for any of the nine fields,
 * the mask constructor substitutes empty strings for chosen arguments, and the no-argument
 * constructor starts every field empty. equals, hashCode and toString each cover all nine fields
 * in declaration order.
 */
package app.launch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SiteParam {
   @Expose
   @SerializedName("siteAndroidStoreLink")
   private String siteAndroidStoreLink;
   /**
    * App version as text; no version comparison happens in this class.
    */
   @Expose
   @SerializedName("androidAppVersion")
   private String androidAppVersion;
   @Expose
   @SerializedName("configVersion")
   private String configVersion;
   /**
    * updateConfig and enableForceUpgradeAndroid are strings, not booleans; any interpretation of
    * their values happens outside this class.
    */
   @Expose
   @SerializedName("updateConfig")
   private String updateConfig;
   /**
    * Expiry date kept as raw text; no date format is enforced here.
    */
   @Expose
   @SerializedName("androidAppExpiryDate")
   private String androidAppExpiryDate;
   @Expose
   @SerializedName("enableForceUpgradeAndroid")
   private String enableForceUpgradeAndroid;
   /**
    * Read from the JSON key dynamicResourceType, even though the field and its getter drop the
    * dynamic prefix.
    */
   @Expose
   @SerializedName("dynamicResourceType")
   private String resourceType;
   @Expose
   @SerializedName("dynamicSearch")
   private String dynamicSearch;
   @Expose
   @SerializedName("dynamicHomeCard")
   private String dynamicHomeCard;

   /**
    * Throws on a null for any of the nine arguments, so after construction through here every
    * field holds a non-null string.
    */
   public SiteParam(
      String siteAndroidStoreLink,
      String androidAppVersion,
      String configVersion,
      String updateConfig,
      String androidAppExpiryDate,
      String enableForceUpgradeAndroid,
      String resourceType,
      String dynamicSearch,
      String dynamicHomeCard
   ) {
      Intrinsics.checkNotNullParameter(siteAndroidStoreLink, "siteAndroidStoreLink");
      Intrinsics.checkNotNullParameter(androidAppVersion, "androidAppVersion");
      Intrinsics.checkNotNullParameter(configVersion, "configVersion");
      Intrinsics.checkNotNullParameter(updateConfig, "updateConfig");
      Intrinsics.checkNotNullParameter(androidAppExpiryDate, "androidAppExpiryDate");
      Intrinsics.checkNotNullParameter(enableForceUpgradeAndroid, "enableForceUpgradeAndroid");
      Intrinsics.checkNotNullParameter(resourceType, "resourceType");
      Intrinsics.checkNotNullParameter(dynamicSearch, "dynamicSearch");
      Intrinsics.checkNotNullParameter(dynamicHomeCard, "dynamicHomeCard");
      this.siteAndroidStoreLink = siteAndroidStoreLink;
      this.androidAppVersion = androidAppVersion;
      this.configVersion = configVersion;
      this.updateConfig = updateConfig;
      this.androidAppExpiryDate = androidAppExpiryDate;
      this.enableForceUpgradeAndroid = enableForceUpgradeAndroid;
      this.resourceType = resourceType;
      this.dynamicSearch = dynamicSearch;
      this.dynamicHomeCard = dynamicHomeCard;
   }

   public final String getAndroidAppExpiryDate() {
      return this.androidAppExpiryDate;
   }

   public final String getAndroidAppVersion() {
      return this.androidAppVersion;
   }

   public final String getDynamicHomeCard() {
      return this.dynamicHomeCard;
   }

   public final String getEnableForceUpgradeAndroid() {
      return this.enableForceUpgradeAndroid;
   }

   public final String getResourceType() {
      return this.resourceType;
   }

   public final String getSiteAndroidStoreLink() {
      return this.siteAndroidStoreLink;
   }

   public final String getUpdateConfig() {
      return this.updateConfig;
   }

   /**
    * Mask bits map to arguments in declaration order, from 1 for the store link up to 0x100 for
    * dynamicHomeCard, and each set bit turns its argument into an empty string. The last test is
    * written as == 0 with its branches swapped, which gives the same result. For mask 0x41, the
    * store link and resourceType become empty.
    */
   public SiteParam(
      String siteAndroidStoreLink,
      String androidAppVersion,
      String configVersion,
      String updateConfig,
      String androidAppExpiryDate,
      String enableForceUpgradeAndroid,
      String resourceType,
      String dynamicSearch,
      String dynamicHomeCard,
      int mask,
      DefaultConstructorMarker marker
   ) {
      this(
         (mask & 1) != 0 ? "" : siteAndroidStoreLink,
         (mask & 2) != 0 ? "" : androidAppVersion,
         (mask & 4) != 0 ? "" : configVersion,
         (mask & 8) != 0 ? "" : updateConfig,
         (mask & 0x10) != 0 ? "" : androidAppExpiryDate,
         (mask & 0x20) != 0 ? "" : enableForceUpgradeAndroid,
         (mask & 0x40) != 0 ? "" : resourceType,
         (mask & 0x80) != 0 ? "" : dynamicSearch,
         (mask & 0x100) == 0 ? dynamicHomeCard : ""
      );
   }

   public SiteParam() {
      // 511 is 0x1FF, all nine bits set, so every field starts as an empty string; Gson uses this
      // constructor when it exists, so keys absent from the JSON stay empty.
      this(null, null, null, null, null, null, null, null, null, 511, null);
   }

   @Override
   public String toString() {
      return "SiteParam(siteAndroidStoreLink="
         + this.siteAndroidStoreLink
         + ", androidAppVersion="
         + this.androidAppVersion
         + ", configVersion="
         + this.configVersion
         + ", updateConfig="
         + this.updateConfig
         + ", androidAppExpiryDate="
         + this.androidAppExpiryDate
         + ", enableForceUpgradeAndroid="
         + this.enableForceUpgradeAndroid
         + ", resourceType="
         + this.resourceType
         + ", dynamicSearch="
         + this.dynamicSearch
         + ", dynamicHomeCard="
         + this.dynamicHomeCard
         + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SiteParam)) {
         return false;
      } else {
         SiteParam otherParam = (SiteParam) other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.siteAndroidStoreLink, otherParam.siteAndroidStoreLink)) {
            return false;
         } else if (!Intrinsics.areEqual(this.androidAppVersion, otherParam.androidAppVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.configVersion, otherParam.configVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updateConfig, otherParam.updateConfig)) {
            return false;
         } else if (!Intrinsics.areEqual(this.androidAppExpiryDate, otherParam.androidAppExpiryDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.enableForceUpgradeAndroid, otherParam.enableForceUpgradeAndroid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resourceType, otherParam.resourceType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dynamicSearch, otherParam.dynamicSearch)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dynamicHomeCard, otherParam.dynamicHomeCard);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the nine field hashes as h = h*31 + next in declaration order, calling hashCode on
      // each field directly because the main constructor keeps them non-null; the default
      // instance, with every field empty, hashes to 0.
      return (
               (
                        (
                                 (
                                          (
                                                   ((this.siteAndroidStoreLink.hashCode() * 31 + this.androidAppVersion.hashCode()) * 31
                                                            + this.configVersion.hashCode())
                                                      * 31
                                                      + this.updateConfig.hashCode()
                                                )
                                             * 31
                                             + this.androidAppExpiryDate.hashCode()
                                       )
                                    * 31
                                    + this.enableForceUpgradeAndroid.hashCode()
                              )
                           * 31
                           + this.resourceType.hashCode()
                     )
                  * 31
                  + this.dynamicSearch.hashCode()
            )
            * 31
            + this.dynamicHomeCard.hashCode();
   }
}
