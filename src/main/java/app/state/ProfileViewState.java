/*
 * Holds an immutable snapshot of the profile screen as a ReKotlin state value: two flags, the
 * passenger list, two miles objects, an expiring-miles text and two optional QR code bitmaps. You
 * can build an instance with every value given, or through the mask-driven constructor, which
 * fills the chosen parameters with defaults; the no-argument constructor takes that path with all
 * defaults. Changes produce a new instance through copy or copy$default instead of mutating one.
 * equals and hashCode compare all eight properties in declaration order, so two states with the
 * same content compare equal.
 */
package app.state;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.rekotlin.StateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import passenger.MilesDataObject;
import passenger.PassengerObject;
import passenger.RetroClaimMiles;

public final class ProfileViewState implements StateType {
   private final boolean isLoading;
   private final boolean shouldUpdate;
   /**
    * Never null once constructed, because the constructor rejects null. The list reference is
    * stored as given, so a copy that keeps this property shares the same list object with the
    * original.
    */
   private final List<PassengerObject> profileData;
   private final RetroClaimMiles retroClaimMilesObject;
   private final MilesDataObject milesDataObject;
   private final String expiringMilesText;
   /**
    * The two bitmaps are the only properties allowed to be null; equals, hashCode and the default
    * constructor all treat null as a valid value for them.
    */
   private final Bitmap lowResolutionQRCodeBitmap;
   private final Bitmap highResolutionQRCodeBitmap;

   public ProfileViewState(boolean isLoading, boolean shouldUpdate, List<PassengerObject> profileData, RetroClaimMiles retroClaimMilesObject, MilesDataObject milesDataObject, String expiringMilesText, Bitmap lowResolutionQRCodeBitmap, Bitmap highResolutionQRCodeBitmap) {
      // A null in any of the four non-nullable reference parameters throws here, which is what
      // lets hashCode call hashCode on them without a null test.
      Intrinsics.checkNotNullParameter(profileData, "profileData");
      Intrinsics.checkNotNullParameter(retroClaimMilesObject, "retroClaimMilesObject");
      Intrinsics.checkNotNullParameter(milesDataObject, "milesDataObject");
      Intrinsics.checkNotNullParameter(expiringMilesText, "expiringMilesText");
      this.isLoading = isLoading;
      this.shouldUpdate = shouldUpdate;
      this.profileData = profileData;
      this.retroClaimMilesObject = retroClaimMilesObject;
      this.milesDataObject = milesDataObject;
      this.expiringMilesText = expiringMilesText;
      this.lowResolutionQRCodeBitmap = lowResolutionQRCodeBitmap;
      this.highResolutionQRCodeBitmap = highResolutionQRCodeBitmap;
   }

   // Default-arguments constructor: each set bit in mask selects the default for that parameter.
   public ProfileViewState(boolean isLoading, boolean shouldUpdate, List profileData, RetroClaimMiles retroClaimMilesObject, MilesDataObject milesDataObject, String expiringMilesText, Bitmap lowResolutionQRCodeBitmap, Bitmap highResolutionQRCodeBitmap, int mask, DefaultConstructorMarker marker) {
      // Bit values follow parameter order, 1 for isLoading up to 128 for the high-resolution
      // bitmap; for example mask 6 replaces shouldUpdate with false and profileData with a new
      // empty list while keeping the other six arguments. The mask 4095 handed to RetroClaimMiles
      // has twelve bits set, one per argument passed to it, and 1 for MilesDataObject covers its
      // single leading argument.
      this((mask & 1) != 0 ? false : isLoading,
            (mask & 2) != 0 ? false : shouldUpdate,
            (mask & 4) != 0 ? new ArrayList() : profileData,
            (mask & 8) != 0 ? new RetroClaimMiles(null, null, null, null, null, null, null, null, null, null, null, null, 4095, (DefaultConstructorMarker)null) : retroClaimMilesObject,
            (mask & 16) != 0 ? new MilesDataObject(null, 1, (DefaultConstructorMarker)null) : milesDataObject,
            (mask & 32) != 0 ? "" : expiringMilesText,
            (mask & 64) != 0 ? null : lowResolutionQRCodeBitmap,
            (mask & 128) != 0 ? null : highResolutionQRCodeBitmap);
   }

   public ProfileViewState() {
      // Mask 255 sets all eight bits, so every argument here is ignored and replaced: both flags
      // false, a new empty list, fresh miles objects, empty text and no bitmaps. Each call builds
      // its own list, so default states never share one.
      this(false, false, (List)null, (RetroClaimMiles)null, (MilesDataObject)null, (String)null, (Bitmap)null, (Bitmap)null, 255, (DefaultConstructorMarker)null);
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final boolean getShouldUpdate() {
      return this.shouldUpdate;
   }

   public final List<PassengerObject> getProfileData() {
      return this.profileData;
   }

   public final MilesDataObject getMilesDataObject() {
      return this.milesDataObject;
   }

   public final String getExpiringMilesText() {
      return this.expiringMilesText;
   }

   public final Bitmap getLowResolutionQRCodeBitmap() {
      return this.lowResolutionQRCodeBitmap;
   }

   public final Bitmap getHighResolutionQRCodeBitmap() {
      return this.highResolutionQRCodeBitmap;
   }

   public final ProfileViewState copy(boolean isLoading, boolean shouldUpdate, List<PassengerObject> profileData, RetroClaimMiles retroClaimMilesObject, MilesDataObject milesDataObject, String expiringMilesText, Bitmap lowResolutionQRCodeBitmap, Bitmap highResolutionQRCodeBitmap) {
      Intrinsics.checkNotNullParameter(profileData, "profileData");
      Intrinsics.checkNotNullParameter(retroClaimMilesObject, "retroClaimMilesObject");
      Intrinsics.checkNotNullParameter(milesDataObject, "milesDataObject");
      Intrinsics.checkNotNullParameter(expiringMilesText, "expiringMilesText");
      // Builds a new instance instead of changing this one; any property passed in unchanged is
      // shared by reference with the result.
      return new ProfileViewState(isLoading, shouldUpdate, profileData, retroClaimMilesObject, milesDataObject, expiringMilesText, lowResolutionQRCodeBitmap, highResolutionQRCodeBitmap);
   }

   // Each set bit in mask keeps the current value of that property.
   public static ProfileViewState copy$default(ProfileViewState state, boolean isLoading, boolean shouldUpdate, List profileData, RetroClaimMiles retroClaimMilesObject, MilesDataObject milesDataObject, String expiringMilesText, Bitmap lowResolutionQRCodeBitmap, Bitmap highResolutionQRCodeBitmap, int mask, Object unused) {
      // A set bit means the caller omitted that argument, so the current value overrides whatever
      // placeholder was passed, including null; only clear bits take the argument. Example: mask
      // 254 with isLoading true keeps all other properties and yields the same state with only
      // isLoading switched to true.
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         shouldUpdate = state.shouldUpdate;
      }

      if ((mask & 4) != 0) {
         profileData = state.profileData;
      }

      if ((mask & 8) != 0) {
         retroClaimMilesObject = state.retroClaimMilesObject;
      }

      if ((mask & 16) != 0) {
         milesDataObject = state.milesDataObject;
      }

      if ((mask & 32) != 0) {
         expiringMilesText = state.expiringMilesText;
      }

      if ((mask & 64) != 0) {
         lowResolutionQRCodeBitmap = state.lowResolutionQRCodeBitmap;
      }

      if ((mask & 128) != 0) {
         highResolutionQRCodeBitmap = state.highResolutionQRCodeBitmap;
      }

      // The non-null checks in copy run after the substitutions above, so null placeholders in
      // kept slots never reach them.
      return state.copy(isLoading, shouldUpdate, profileData, retroClaimMilesObject, milesDataObject, expiringMilesText, lowResolutionQRCodeBitmap, highResolutionQRCodeBitmap);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileViewState)) {
         return false;
      } else {
         ProfileViewState state = (ProfileViewState)other;
         // Cheap boolean comparisons come first; the reference fields use Intrinsics.areEqual,
         // which accepts null on either side, as the two bitmap properties need.
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.shouldUpdate != state.shouldUpdate) {
            return false;
         } else if (!Intrinsics.areEqual(this.profileData, state.profileData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.retroClaimMilesObject, state.retroClaimMilesObject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.milesDataObject, state.milesDataObject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiringMilesText, state.expiringMilesText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lowResolutionQRCodeBitmap, state.lowResolutionQRCodeBitmap)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.highResolutionQRCodeBitmap, state.highResolutionQRCodeBitmap);
         }
      }
   }

   @Override
   public int hashCode() {
      // Booleans map to 1 or 0, and an absent bitmap maps to 0.
      int loadingHash = this.isLoading ? 1 : 0;
      int updateHash = this.shouldUpdate ? 1 : 0;
      int profileHash = this.profileData.hashCode();
      int retroClaimHash = this.retroClaimMilesObject.hashCode();
      int milesHash = this.milesDataObject.hashCode();
      int expiringHash = this.expiringMilesText.hashCode();
      Bitmap bitmap = this.lowResolutionQRCodeBitmap;
      int lowResHash = bitmap == null ? 0 : bitmap.hashCode();
      bitmap = this.highResolutionQRCodeBitmap;
      int highResHash = bitmap == null ? 0 : bitmap.hashCode();

      // Folds the eight parts with multiplier 31 in the same order equals checks them. For the
      // default state the first three steps give (0 * 31 + 0) * 31 + 1 = 1, since an empty list
      // hashes to 1. Overflow wraps around, which does not matter for a hash.
      return ((((((loadingHash * 31 + updateHash) * 31 + profileHash) * 31 + retroClaimHash) * 31 + milesHash) * 31 + expiringHash) * 31 + lowResHash) * 31 + highResHash;
   }

   @Override
   public String toString() {
      // The printed label is ViewProfileState, not the class name, so log searches must use that
      // text.
      return "ViewProfileState(isLoading=" + this.isLoading + ", shouldUpdate=" + this.shouldUpdate + ", profileData=" + this.profileData + ", retroClaimMilesObject=" + this.retroClaimMilesObject + ", milesDataObject=" + this.milesDataObject + ", expiringMilesText=" + this.expiringMilesText + ", lowResolutionQRCodeBitmap=" + this.lowResolutionQRCodeBitmap + ", highResolutionQRCodeBitmap=" + this.highResolutionQRCodeBitmap + ')';
   }
}
