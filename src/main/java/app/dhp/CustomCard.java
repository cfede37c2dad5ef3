/*
 * Holds the display data for one custom card: an image given as URL or drawable id and name,
 * texts, identifiers, an action with its URL, a flow type and two colour ints. Three constructors
 * lead into the full one, and the no-argument one goes through the mask constructor, which swaps
 * in defaults. Equality, hashing and the text form all cover the same thirteen fields, so cards
 * with equal contents compare equal and hash alike.
 */
package app.dhp;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomCard {
   private String customCardImageUrl;
   private int customCardImageDrawable;
   /**
    * The one field that must not be null: the full constructor and its setter both reject null,
    * and hashCode relies on that when it hashes this field without a null test. Its default is an
    * empty string.
    */
   private String customCardImageDrawableName;
   private String customCardHeading;
   private String customCardDescription;
   private String customCardActionText;
   private String customCardTitle;
   private String cardId;
   private String action;
   private String actionUrl;
   private String flowType;
   private int titleBackgroundColor;
   private int primaryButtonColor;

   public final String getAction() {
      return this.action;
   }

   public final String getActionUrl() {
      return this.actionUrl;
   }

   public final String getCustomCardActionText() {
      return this.customCardActionText;
   }

   public final String getCustomCardDescription() {
      return this.customCardDescription;
   }

   public final String getCustomCardImageDrawableName() {
      return this.customCardImageDrawableName;
   }

   public final String getCustomCardTitle() {
      return this.customCardTitle;
   }

   public final String getFlowType() {
      return this.flowType;
   }

   public final void setAction(String action) {
      this.action = action;
   }

   public final void setActionUrl(String actionUrl) {
      this.actionUrl = actionUrl;
   }

   public final void setCustomCardActionText(String customCardActionText) {
      this.customCardActionText = customCardActionText;
   }

   public final void setCustomCardDescription(String customCardDescription) {
      this.customCardDescription = customCardDescription;
   }

   public final void setCustomCardImageDrawableName(String customCardImageDrawableName) {
      // Throws on null to keep the non-null rule that hashCode depends on; the other setters
      // accept null.
      Intrinsics.checkNotNullParameter(customCardImageDrawableName, "<set-?>");
      this.customCardImageDrawableName = customCardImageDrawableName;
   }

   public final void setCustomCardTitle(String customCardTitle) {
      this.customCardTitle = customCardTitle;
   }

   public final void setFlowType(String flowType) {
      this.flowType = flowType;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public CustomCard(String customCardImageUrl, int customCardImageDrawable, String customCardImageDrawableName, String customCardHeading, String customCardDescription, String customCardActionText, String customCardTitle, String cardId, String action, String actionUrl, String flowType, int titleBackgroundColor, int primaryButtonColor, int mask, DefaultConstructorMarker marker) {
      // Each bit stands for one parameter in declaration order, from 1 for the image URL up to
      // 4096 for the primary button colour. For example, mask 6 (bits 2 and 4) replaces the
      // drawable id with 0 and the drawable name with an empty string, and keeps the passed URL
      // and every other argument. Strings default to null, except the drawable name, and ints
      // default to 0.
      this((mask & 1) != 0 ? (String)null : customCardImageUrl, (mask & 2) != 0 ? 0 : customCardImageDrawable, (mask & 4) != 0 ? "" : customCardImageDrawableName, (mask & 8) != 0 ? (String)null : customCardHeading, (mask & 16) != 0 ? (String)null : customCardDescription, (mask & 32) != 0 ? (String)null : customCardActionText, (mask & 64) != 0 ? (String)null : customCardTitle, (mask & 128) != 0 ? (String)null : cardId, (mask & 256) != 0 ? (String)null : action, (mask & 512) != 0 ? (String)null : actionUrl, (mask & 1024) != 0 ? (String)null : flowType, (mask & 2048) != 0 ? 0 : titleBackgroundColor, (mask & 4096) != 0 ? 0 : primaryButtonColor);
   }

   public CustomCard(String customCardImageUrl, int customCardImageDrawable, String customCardImageDrawableName, String customCardHeading, String customCardDescription, String customCardActionText, String customCardTitle, String cardId, String action, String actionUrl, String flowType, int titleBackgroundColor, int primaryButtonColor) {
      super();
      // Runs before any field is assigned, so a null name aborts construction; the other twelve
      // arguments may be null or any int.
      Intrinsics.checkNotNullParameter(customCardImageDrawableName, "customCardImageDrawableName");
      this.customCardImageUrl = customCardImageUrl;
      this.customCardImageDrawable = customCardImageDrawable;
      this.customCardImageDrawableName = customCardImageDrawableName;
      this.customCardHeading = customCardHeading;
      this.customCardDescription = customCardDescription;
      this.customCardActionText = customCardActionText;
      this.customCardTitle = customCardTitle;
      this.cardId = cardId;
      this.action = action;
      this.actionUrl = actionUrl;
      this.flowType = flowType;
      this.titleBackgroundColor = titleBackgroundColor;
      this.primaryButtonColor = primaryButtonColor;
   }

   public CustomCard() {
      // 8191 is 2^13 − 1, which sets all thirteen mask bits, so every placeholder null and zero is
      // replaced by its default; in particular the null name becomes an empty string and passes
      // the non-null check.
      this((String)null, 0, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, 8191, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object other) {
      // Identity shortcut first; after it, anything that is not a CustomCard, including null, is
      // never equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomCard)) {
         return false;
      } else {
         CustomCard card = (CustomCard)other;
         // Fields are compared in declaration order and the first mismatch returns false; strings
         // use a null-safe comparison, so two null fields count as equal, and ints use ==.
         if (!Intrinsics.areEqual(this.customCardImageUrl, card.customCardImageUrl)) {
            return false;
         } else if (this.customCardImageDrawable != card.customCardImageDrawable) {
            return false;
         } else if (!Intrinsics.areEqual(this.customCardImageDrawableName, card.customCardImageDrawableName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customCardHeading, card.customCardHeading)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customCardDescription, card.customCardDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customCardActionText, card.customCardActionText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customCardTitle, card.customCardTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardId, card.cardId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, card.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.actionUrl, card.actionUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.flowType, card.flowType)) {
            return false;
         } else if (this.titleBackgroundColor != card.titleBackgroundColor) {
            return false;
         } else {
            return this.primaryButtonColor == card.primaryButtonColor;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same thirteen fields that equals compares, multiplying by 31 at each step, so
      // equal cards get equal hashes; a null string adds 0 and overflow simply wraps.
      int fieldHash = this.customCardImageUrl == null ? 0 : this.customCardImageUrl.hashCode();
      // Example: with a null URL and drawable id 5 the running value here is 0 * 31 + 5 = 5.
      int prefix = fieldHash * 31 + this.customCardImageDrawable;
      // Hashed without a null test because the constructor and the setter guarantee this name is
      // non-null.
      fieldHash = this.customCardImageDrawableName.hashCode();
      int result = prefix * 31 + fieldHash;
      fieldHash = this.customCardHeading == null ? 0 : this.customCardHeading.hashCode();
      result *= 31;
      result += fieldHash;
      fieldHash = this.customCardDescription == null ? 0 : this.customCardDescription.hashCode();
      result *= 31;
      result += fieldHash;
      fieldHash = this.customCardActionText == null ? 0 : this.customCardActionText.hashCode();
      result *= 31;
      result += fieldHash;
      fieldHash = this.customCardTitle == null ? 0 : this.customCardTitle.hashCode();
      result *= 31;
      result += fieldHash;
      fieldHash = this.cardId == null ? 0 : this.cardId.hashCode();
      result *= 31;
      result += fieldHash;
      fieldHash = this.action == null ? 0 : this.action.hashCode();
      result *= 31;
      result += fieldHash;
      fieldHash = this.actionUrl == null ? 0 : this.actionUrl.hashCode();
      result *= 31;
      result += fieldHash;
      fieldHash = this.flowType == null ? 0 : this.flowType.hashCode();
      result *= 31;
      result += fieldHash;
      result = result * 31 + this.titleBackgroundColor;
      return result * 31 + this.primaryButtonColor;
   }

   @Override
   public String toString() {
      // Lists all thirteen fields as name=value pairs; null strings print as the text null and
      // colours as decimal ints.
      return "CustomCardObject(customCardImageUrl=" + this.customCardImageUrl + ", customCardImageDrawable=" + this.customCardImageDrawable + ", customCardImageDrawableName=" + this.customCardImageDrawableName + ", customCardHeading=" + this.customCardHeading + ", customCardDescription=" + this.customCardDescription + ", customCardActionText=" + this.customCardActionText + ", customCardTitle=" + this.customCardTitle + ", cardId=" + this.cardId + ", action=" + this.action + ", actionUrl=" + this.actionUrl + ", flowType=" + this.flowType + ", titleBackgroundColor=" + this.titleBackgroundColor + ", primaryButtonColor=" + this.primaryButtonColor + ")";
   }
}
