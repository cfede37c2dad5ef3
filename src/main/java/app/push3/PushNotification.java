/*
 * Models a push notification payload of nine string fields, passed between components as a
 * Parcelable. The fields are filled either by Gson, through the JSON keys given in SerializedName,
 * or from an Android Parcel. The constructor and every setter reject null, so fields set through
 * them hold non-null strings, which hashCode relies on. The no-argument constructor goes through
 * the masked constructor to blank all nine fields, and copy$default goes through copy in the same
 * way to mix new and old values. writeToParcel and CREATOR must keep the same field order, or
 * fields land in the wrong places after a round trip.
 */
package app.push3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotification implements Parcelable {
   public static final Parcelable.Creator<PushNotification> CREATOR = new Parcelable.Creator<PushNotification>() {
      @Override
      public PushNotification createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // A null string read back makes the constructor's null checks throw instead of yielding a
         // partly empty object.
         return new PushNotification(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public PushNotification[] newArray(int size) {
         // Returns an array of the requested size with every slot null.
         return new PushNotification[size];
      }
   };
   @Expose
   @SerializedName("title")
   private String title;
   @Expose
   @SerializedName("body")
   private String body;
   @Expose
   @SerializedName("alert")
   private String alert;
   /**
    * The JSON key differs from the field name here: the key "page-title" fills pageTitle, and the
    * same holds for the hyphenated and upper-case keys below.
    */
   @Expose
   @SerializedName("page-title")
   private String pageTitle;
   @Expose
   @SerializedName("notification-identifier")
   private String notificationIdentifier;
   @Expose
   @SerializedName("cta-type")
   private String ctaType;
   @Expose
   @SerializedName("cta-action")
   private String ctaAction;
   @Expose
   @SerializedName("CARD_URL")
   private String cardUrl;
   @Expose
   @SerializedName("CARD_EXPIRY")
   private String cardExpiry;

   public final String getTitle() {
      return this.title;
   }

   /**
    * Setters use the same null check as the constructor, keeping the non-null rule that hashCode
    * relies on.
    */
   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   public final String getBody() {
      return this.body;
   }

   public final void setBody(String body) {
      Intrinsics.checkNotNullParameter(body, "<set-?>");
      this.body = body;
   }

   public final String getAlert() {
      return this.alert;
   }

   public final void setAlert(String alert) {
      Intrinsics.checkNotNullParameter(alert, "<set-?>");
      this.alert = alert;
   }

   public final String getPageTitle() {
      return this.pageTitle;
   }

   public final void setPageTitle(String pageTitle) {
      Intrinsics.checkNotNullParameter(pageTitle, "<set-?>");
      this.pageTitle = pageTitle;
   }

   public final String getNotificationIdentifier() {
      return this.notificationIdentifier;
   }

   public final void setNotificationIdentifier(String notificationIdentifier) {
      Intrinsics.checkNotNullParameter(notificationIdentifier, "<set-?>");
      this.notificationIdentifier = notificationIdentifier;
   }

   public final String getCtaType() {
      return this.ctaType;
   }

   public final void setCtaType(String ctaType) {
      Intrinsics.checkNotNullParameter(ctaType, "<set-?>");
      this.ctaType = ctaType;
   }

   public final String getCtaAction() {
      return this.ctaAction;
   }

   public final void setCtaAction(String ctaAction) {
      Intrinsics.checkNotNullParameter(ctaAction, "<set-?>");
      this.ctaAction = ctaAction;
   }

   public final String getCardUrl() {
      return this.cardUrl;
   }

   public final void setCardUrl(String cardUrl) {
      Intrinsics.checkNotNullParameter(cardUrl, "<set-?>");
      this.cardUrl = cardUrl;
   }

   public final String getCardExpiry() {
      return this.cardExpiry;
   }

   public final void setCardExpiry(String cardExpiry) {
      Intrinsics.checkNotNullParameter(cardExpiry, "<set-?>");
      this.cardExpiry = cardExpiry;
   }

   /**
    * Primary constructor: it throws on any null argument before assigning anything, so a failed
    * call leaves no partial object.
    */
   public PushNotification(String title, String body, String alert, String pageTitle, String notificationIdentifier, String ctaType, String ctaAction, String cardUrl, String cardExpiry) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(alert, "alert");
      Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
      Intrinsics.checkNotNullParameter(notificationIdentifier, "notificationIdentifier");
      Intrinsics.checkNotNullParameter(ctaType, "ctaType");
      Intrinsics.checkNotNullParameter(ctaAction, "ctaAction");
      Intrinsics.checkNotNullParameter(cardUrl, "cardUrl");
      Intrinsics.checkNotNullParameter(cardExpiry, "cardExpiry");
      this.title = title;
      this.body = body;
      this.alert = alert;
      this.pageTitle = pageTitle;
      this.notificationIdentifier = notificationIdentifier;
      this.ctaType = ctaType;
      this.ctaAction = ctaAction;
      this.cardUrl = cardUrl;
      this.cardExpiry = cardExpiry;
   }

   // Each set bit of mask replaces the matching argument with "".
   public PushNotification(String title, String body, String alert, String pageTitle, String notificationIdentifier, String ctaType, String ctaAction, String cardUrl, String cardExpiry, int mask, DefaultConstructorMarker marker) {
      // For example, mask 3 sets bits 1 and 2, so title and body become "" and the other seven
      // arguments pass through unchanged; unmasked arguments still face the null checks.
      this((mask & 1) != 0 ? "" : title,
            (mask & 2) != 0 ? "" : body,
            (mask & 4) != 0 ? "" : alert,
            (mask & 8) != 0 ? "" : pageTitle,
            (mask & 16) != 0 ? "" : notificationIdentifier,
            (mask & 32) != 0 ? "" : ctaType,
            (mask & 64) != 0 ? "" : ctaAction,
            (mask & 128) != 0 ? "" : cardUrl,
            (mask & 256) != 0 ? "" : cardExpiry);
   }

   public PushNotification() {
      // Mask 511 is 1+2+4+...+256, so all nine bits are set and every field becomes "", which is
      // why passing nulls here is allowed. Gson can also use this constructor, so keys missing
      // from the JSON keep "".
      this(null, null, null, null, null, null, null, null, null, 511, null);
   }

   /**
    * Null-checks the arguments itself, then builds a fresh instance through the primary
    * constructor; the receiver is not changed.
    */
   public final PushNotification copy(String title, String body, String alert, String pageTitle, String notificationIdentifier, String ctaType, String ctaAction, String cardUrl, String cardExpiry) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(alert, "alert");
      Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
      Intrinsics.checkNotNullParameter(notificationIdentifier, "notificationIdentifier");
      Intrinsics.checkNotNullParameter(ctaType, "ctaType");
      Intrinsics.checkNotNullParameter(ctaAction, "ctaAction");
      Intrinsics.checkNotNullParameter(cardUrl, "cardUrl");
      Intrinsics.checkNotNullParameter(cardExpiry, "cardExpiry");
      return new PushNotification(title, body, alert, pageTitle, notificationIdentifier, ctaType, ctaAction, cardUrl, cardExpiry);
   }

   // Each set bit of mask keeps the source's value for that argument.
   public static PushNotification copy$default(PushNotification source, String title, String body, String alert, String pageTitle, String notificationIdentifier, String ctaType, String ctaAction, String cardUrl, String cardExpiry, int mask, Object unused) {
      // For example, mask 5 sets bits 1 and 4, so title and alert are taken from source and the
      // other seven come from the arguments, which must then be non-null to pass copy's checks.
      if ((mask & 1) != 0) {
         title = source.title;
      }

      if ((mask & 2) != 0) {
         body = source.body;
      }

      if ((mask & 4) != 0) {
         alert = source.alert;
      }

      if ((mask & 8) != 0) {
         pageTitle = source.pageTitle;
      }

      if ((mask & 16) != 0) {
         notificationIdentifier = source.notificationIdentifier;
      }

      if ((mask & 32) != 0) {
         ctaType = source.ctaType;
      }

      if ((mask & 64) != 0) {
         ctaAction = source.ctaAction;
      }

      if ((mask & 128) != 0) {
         cardUrl = source.cardUrl;
      }

      if ((mask & 256) != 0) {
         cardExpiry = source.cardExpiry;
      }

      // copy is called on source, but it uses only its arguments, so every value comes from the
      // merged list above.
      return source.copy(title, body, alert, pageTitle, notificationIdentifier, ctaType, ctaAction, cardUrl, cardExpiry);
   }

   @Override
   public String toString() {
      // Prints every field by name in declaration order, with no escaping.
      return "PushNotification(title=" + this.title + ", body=" + this.body + ", alert=" + this.alert + ", pageTitle=" + this.pageTitle + ", notificationIdentifier=" + this.notificationIdentifier + ", ctaType=" + this.ctaType + ", ctaAction=" + this.ctaAction + ", cardUrl=" + this.cardUrl + ", cardExpiry=" + this.cardExpiry + ')';
   }

   @Override
   public int hashCode() {
      // Starts from title's hash and, for each later field, multiplies by 31 and adds that field's
      // hash; with only title and body, for example, the result would be title.hashCode()*31 +
      // body.hashCode(). It uses all nine fields, matching equals, and throws if any field is
      // null.
      int result = this.title.hashCode();
      result = (((((((result * 31 + this.body.hashCode()) * 31 + this.alert.hashCode()) * 31 + this.pageTitle.hashCode()) * 31 + this.notificationIdentifier.hashCode()) * 31 + this.ctaType.hashCode()) * 31 + this.ctaAction.hashCode()) * 31 + this.cardUrl.hashCode()) * 31 + this.cardExpiry.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // The same object returns true at once; other types, including null, fail the instanceof
      // test.
      if (this == other) {
         return true;
      } else if (!(other instanceof PushNotification)) {
         return false;
      } else {
         PushNotification that = (PushNotification)other;
         // Compares the fields one by one with null-safe equality and stops at the first
         // difference.
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alert, that.alert)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pageTitle, that.pageTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notificationIdentifier, that.notificationIdentifier)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ctaType, that.ctaType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ctaAction, that.ctaAction)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardUrl, that.cardUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cardExpiry, that.cardExpiry);
         }
      }
   }

   @Override
   public int describeContents() {
      // Zero means the parcel carries no file descriptors, as it only holds strings.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writes the nine strings in the exact order createFromParcel reads them; adding or
      // reordering a field needs the same change in both places.
      out.writeString(this.title);
      out.writeString(this.body);
      out.writeString(this.alert);
      out.writeString(this.pageTitle);
      out.writeString(this.notificationIdentifier);
      out.writeString(this.ctaType);
      out.writeString(this.ctaAction);
      out.writeString(this.cardUrl);
      out.writeString(this.cardExpiry);
   }
}
