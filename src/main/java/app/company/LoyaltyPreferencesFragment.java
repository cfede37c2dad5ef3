/*
 * Shows a read-only page of a passenger's loyalty preferences: seat, meal, marital status, email
 * consent and e-statement consent. The factory creates the fragment and stores an ActionCallback,
 * and the caller passes a PassengerObject under the "PROFILE_DATA" argument key. onCreateView
 * caches the context, reads that profile and inflates the layout. onViewCreated then fills the
 * header and five title/value row pairs, styling each view through StyleKit with the cached
 * context. Once every row is filled, the callback, if one was set, receives "PREFERENCES".
 */
package app.company;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.callbacks.ActionCallback;
import app.config2.AppConfig;
import app.ui.binding.FormPageBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import passenger.PassengerObject;
import passenger.PaxPreference;
import app.res.DrawableIds;
import app.style2.StyleKit;
import app.ext.ResourceUtils;

public final class LoyaltyPreferencesFragment extends Fragment {
   /**
    * Shared factory instance; create is the supported way to build the fragment with its listener
    * attached.
    */
   public static final LoyaltyPreferencesFragment.Factory factory = new LoyaltyPreferencesFragment.Factory(null);
   /**
    * Assigned only in onCreateView; read through getBinding.
    */
   private FormPageBinding binding;
   private PassengerObject profileData;
   /**
    * Holds the last non-null context seen in onCreateView; every styling call in onViewCreated
    * reads it and throws if it was never set.
    */
   private Context safeContext;
   /**
    * Set by setListener from the factory; may stay null, in which case no screen tag is reported.
    */
   private ActionCallback listener;

   /**
    * Intrinsics.checkNotNull throws NullPointerException, so calling this before onCreateView has
    * inflated the layout fails fast.
    */
   private final FormPageBinding getBinding() {
      FormPageBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The context is cached only when non-null; otherwise any earlier value is kept, and with
      // none the first styling call below throws.
      Context context = this.getContext();
      if (context != null) {
         this.safeContext = context;
      }

      Bundle arguments = this.getArguments();
      PassengerObject profile;
      // Without arguments the profile is null, and every row later falls back to "-".
      if (arguments == null) {
         profile = null;
      } else {
         profile = (PassengerObject) arguments.getParcelable("PROFILE_DATA");
      }

      this.profileData = profile;
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      this.binding = FormPageBinding.inflate(inflater, container, false);
      ConstraintLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FormPageBinding pageBinding = this.getBinding();
      ConstraintLayout mainLayout = pageBinding.pageLayout;
      StyleKit.applyBackground(mainLayout, "pageBg");
      TextView headerText = pageBinding.pageHeader.getPageHeaderText();
      AppConfig.ConfigLoader config = AppConfig.instance;
      headerText.setText(config.getString("tx_merci_loyalty_profile_preferences"));
      Context context = this.safeContext;
      // throwUninitializedPropertyAccessException always throws, so StyleKit never receives a null
      // context; the same guard repeats before each styling call below.
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(headerText, "headerText", context);
      ImageView headerIcon = pageBinding.pageHeader.getPageHeaderIcon();
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      headerIcon.setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.headerBackIcon));
      // Clearing the tint list lets the back icon drawable show its own colours instead of any
      // theme tint.
      headerIcon.getDrawable().setTintList(null);
      // The header icon acts as the back button
      headerIcon.setOnClickListener(it -> onViewCreated$navigateBack(this, it));
      // The binding's view names do not match their roles: note/footnote hold the seat row,
      // summary/remark meal, caption/detail marital status, value/unit email consent and
      // label/hint e-statement consent.
      TextView seatTitle = pageBinding.note;
      seatTitle.setText(config.getString("tx_merci_loyalty_preferences_seat"));
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(seatTitle, "inputTextTitle", context);
      TextView seatValue = pageBinding.footnote;
      PassengerObject profile = this.profileData;
      PaxPreference preferences;
      String seat;
      // A missing profile or a missing preference object both give a null seat, handled like a
      // blank one below.
      if (profile != null && (preferences = profile.getPaxPreferenceObject()) != null) {
         seat = preferences.getSeat();
      } else {
         seat = null;
      }

      String seatText;
      // A null or blank seat shows "-"; for example "  " gives "-", while "12A" is read again from
      // profileData and shown as "12A", since profileData does not change in between.
      if (seat == null || StringsKt.isBlank(seat)) {
         seatText = "-";
      } else {
         profile = this.profileData;
         if (profile != null && (preferences = profile.getPaxPreferenceObject()) != null) {
            seatText = preferences.getSeat();
         } else {
            seatText = null;
         }
      }

      seatValue.setText(seatText);
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(seatValue, "inputText", context);
      TextView mealTitle = pageBinding.summary;
      mealTitle.setText(config.getString("tx_merci_loyalty_preferences_meal"));
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(mealTitle, "inputTextTitle", context);
      TextView mealValue = pageBinding.remark;
      profile = this.profileData;
      String meal;
      // The meal row follows the same rule as the seat row: null or blank shows "-", otherwise the
      // value is read again and shown.
      if (profile != null && (preferences = profile.getPaxPreferenceObject()) != null) {
         meal = preferences.getMeal();
      } else {
         meal = null;
      }

      String mealText;
      if (meal == null || StringsKt.isBlank(meal)) {
         mealText = "-";
      } else {
         profile = this.profileData;
         if (profile != null && (preferences = profile.getPaxPreferenceObject()) != null) {
            mealText = preferences.getMeal();
         } else {
            mealText = null;
         }
      }

      mealValue.setText(mealText);
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(mealValue, "inputText", context);
      TextView maritalTitle = pageBinding.caption;
      maritalTitle.setText(config.getString("tx_merciapps_loyalty_marital_status"));
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(maritalTitle, "inputTextTitle", context);
      TextView maritalValue = pageBinding.detail;
      profile = this.profileData;
      String maritalStatus;
      if (profile != null && (preferences = profile.getPaxPreferenceObject()) != null) {
         maritalStatus = preferences.getMaritalStatus();
      } else {
         maritalStatus = null;
      }

      String maritalText;
      // The marital status row uses the same null-or-blank rule, so an empty string also shows
      // "-".
      if (maritalStatus == null || StringsKt.isBlank(maritalStatus)) {
         maritalText = "-";
      } else {
         profile = this.profileData;
         if (profile != null && (preferences = profile.getPaxPreferenceObject()) != null) {
            maritalText = preferences.getMaritalStatus();
         } else {
            maritalText = null;
         }
      }

      maritalValue.setText(maritalText);
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(maritalValue, "inputText", context);
      TextView emailTitle = pageBinding.value;
      emailTitle.setText(config.getString("tx_merciapps_loyalty_consent_email"));
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(emailTitle, "inputTextTitle", context);
      TextView emailValue = pageBinding.unit;
      profile = this.profileData;
      String emailConsent;
      // Unlike the three rows above, only null falls back to "-"; a blank consent string is shown
      // as is, so "" leaves the value empty.
      if (profile == null || (preferences = profile.getPaxPreferenceObject()) == null || (emailConsent = preferences.getEmailConsent()) == null) {
         emailConsent = "-";
      }

      emailValue.setText(emailConsent);
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(emailValue, "inputText", context);
      TextView statementTitle = pageBinding.label;
      statementTitle.setText(config.getString("tx_merciapps_loyalty_consent_estatement"));
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(statementTitle, "inputTextTitle", context);
      TextView statementValue = pageBinding.hint;
      // Starts at "-" and is replaced only by a non-null consent, so it follows the same null-only
      // rule as the email row.
      String statementConsent = "-";
      profile = this.profileData;
      if (profile != null) {
         preferences = profile.getPaxPreferenceObject();
         if (preferences != null) {
            String consent = preferences.getEStatementConsent();
            if (consent != null) {
               statementConsent = consent;
            }
         }
      }

      statementValue.setText(statementConsent);
      context = this.safeContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         context = null;
      }

      StyleKit.applyTextStyle(statementValue, "inputText", context);
      // Notified last, after every row is filled and styled.
      ActionCallback callback = this.listener;
      if (callback != null) {
         callback.onSecondaryAction("PREFERENCES");
      }

   }

   /**
    * Back-icon handler: it delegates to the activity's back handling and does nothing when the
    * fragment is no longer attached.
    */
   private static final void onViewCreated$navigateBack(LoyaltyPreferencesFragment this$0, View it) {
      ComponentActivity activity = this$0.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }

   }

   /**
    * Static setter used by Factory.create; it only stores the reference.
    */
   public static final void setListener(LoyaltyPreferencesFragment fragment, ActionCallback listener) {
      fragment.listener = listener;
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * No arguments bundle is set here, so the caller must add "PROFILE_DATA" separately, or
       * every row shows "-".
       */
      public final LoyaltyPreferencesFragment create(ActionCallback writeDataStore) {
         LoyaltyPreferencesFragment fragment = new LoyaltyPreferencesFragment();
         LoyaltyPreferencesFragment.setListener(fragment, writeDataStore);
         return fragment;
      }

      /**
       * Public constructor that delegates to the private one; the marker argument is ignored.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
