/*
 * Shows the passport details of the passenger passed under PROFILE_DATA. onCreateView reads the
 * profile and inflates PageHeaderBinding; onViewCreated styles the page, sets up the header with a
 * localized title and a back icon, and fills five label and value pairs. Each value falls back to
 * "-" when the profile, its passport or the field is null, and both dates go through
 * FormUtils.formatDateString. After the views are filled, an optional listener receives
 * PASSPORT_DETAILS.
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
import app.ext.ResourceUtils;
import passenger.PassengerObject;
import passenger.PaxPassport;
import app.res.DrawableIds;
import app.style2.StyleKit;
import app.ui.binding.PageHeaderBinding;
import app.util2.FormUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fragment which displays the passport details of the profile data passed in its arguments.
 */
public final class PassportDetailsFragment
    extends Fragment
{
  //-------- public static data --------//

  public static final Companion Companion = new Companion(null);

  //-------- private instance data --------//

  private Context localContext;

  /**
   * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
   * window.
   */
  private PageHeaderBinding binding;

  /**
   * Null when there are no arguments or no PROFILE_DATA entry, in which case every value below
   * shows "-".
   */
  private PassengerObject profileData;

  /**
   * Optional, and set only through the static setListener.
   */
  private ActionCallback listener;


  //-------- setter / getter --------//

  public static final void setListener(PassportDetailsFragment fragment, ActionCallback listener1) {
    // Takes null without a check; a null listener only means onViewCreated skips the notification.
    fragment.listener = listener1;
  }

  private PageHeaderBinding requireBinding()
  {
    PageHeaderBinding current = binding;
    Intrinsics.checkNotNull(current);
    return current;
  }

  private static final void onHeaderIconClicked$lambda$0(PassportDetailsFragment this$0, View v)
  {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Sends back from the header icon through the activity's back handling. Nothing happens once
    // the fragment is detached and getActivity returns null.
    ComponentActivity activity = this$0.getActivity();
    if (activity != null)
    {
      activity.onBackPressed();
    }
  }

  //-------- override methods -------- //

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    Context context = this.getContext();
    // Keeps the last non-null context, which is used later to load the back icon and style the
    // text views.
    if (context != null) { this.localContext = context; }

    Bundle bundle = this.getArguments();
    // The cast throws ClassCastException if a different Parcelable is stored under PROFILE_DATA.
    this.profileData = bundle == null ? null : (PassengerObject) bundle.getParcelable("PROFILE_DATA");

    // attachToParent is false because the fragment manager attaches the returned root itself.
    this.binding = PageHeaderBinding.inflate(inflater, container, false);
    ConstraintLayout root = this.requireBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    this.binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    PageHeaderBinding pageBinding = this.requireBinding();

    ConstraintLayout mainLayout = pageBinding.container;
    Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
    StyleKit.setViewColor(mainLayout, "pageBg");

    TextView headerText = pageBinding.pageHeader.getPageHeaderText();
    headerText.setText(AppConfig.instance.getLocalization("tx_merciapps_passport_details"));
    StyleKit.applyStyleResource(headerText, "headerText", headerText.getContext());

    ImageView headerIcon = pageBinding.pageHeader.getPageHeaderIcon();
    headerIcon.setImageDrawable(ResourceUtils.getDrawable(localContext, DrawableIds.backIcon));
    // Clears any tint so the icon is drawn in the drawable's own colours.
    headerIcon.getDrawable().setTintList(null);
    // The lambda captures the fragment and forwards to the static helper above.
    headerIcon.setOnClickListener(v -> onHeaderIconClicked$lambda$0(this, v));

    // Views
    PaxPassport paxPassportObject;
    // Scratch variables for the null-safe chains below. Each chain reassigns paxPassportObject
    // before reading from it.
    String pspNationality;
    String pspNumber;
    String pspIssueDate;
    String pspExpiryDate;
    String pspCountryOfIssue;

    TextView nationalityLabel = pageBinding.seventhText;
    nationalityLabel.setText(AppConfig.instance.getLocalization("tx_merci_text_Nationality"));
    Intrinsics.checkNotNullExpressionValue(nationalityLabel, "");
    StyleKit.applyStyleResource(nationalityLabel, "inputTextTitle", localContext);

    TextView nationalityValue = pageBinding.eighthText;
    // Evaluated left to right, stopping at the first null: no profile, no passport or no
    // nationality each give "-". A non-null string, even an empty one, is shown as it is.
    nationalityValue.setText(profileData == null || (paxPassportObject = profileData.getPaxPassportObject()) == null || (pspNationality = paxPassportObject.getPspNationality()) == null ? "-" : pspNationality);
    Intrinsics.checkNotNullExpressionValue(nationalityValue, "");
    StyleKit.applyStyleResource(nationalityValue, "inputText", localContext);

    TextView numberLabel = pageBinding.ninthText;
    numberLabel.setText(AppConfig.instance.getLocalization("tx_merciapps_number"));
    Intrinsics.checkNotNullExpressionValue(numberLabel, "");
    StyleKit.applyStyleResource(numberLabel, "inputTextTitle", localContext);

    TextView numberValue = pageBinding.tenthText;
    numberValue.setText(profileData == null || (paxPassportObject = profileData.getPaxPassportObject()) == null || (pspNumber = paxPassportObject.getPspNumber()) == null ? "-" : pspNumber);
    Intrinsics.checkNotNullExpressionValue(numberValue, "");
    StyleKit.applyStyleResource(numberValue, "inputText", localContext);

    TextView issueDateLabel = pageBinding.fifthText;
    issueDateLabel.setText(AppConfig.instance.getLocalization("tx_merciapps_issue_date"));
    Intrinsics.checkNotNullExpressionValue(issueDateLabel, "");
    StyleKit.applyStyleResource(issueDateLabel, "inputTextTitle", localContext);

    TextView issueDateValue = pageBinding.sixthText;
    // The fallback "-" is itself passed to formatDateString, so the formatter receives "-"
    // whenever the issue date is missing.
    issueDateValue.setText(FormUtils.formatDateString((profileData == null || (paxPassportObject = profileData.getPaxPassportObject()) == null || (pspIssueDate = paxPassportObject.getPspIssueDate()) == null) ? "-" : pspIssueDate));
    Intrinsics.checkNotNullExpressionValue(issueDateValue, "");
    StyleKit.applyStyleResource(issueDateValue, "inputText", localContext);

    TextView expiryDateLabel = pageBinding.thirdText;
    expiryDateLabel.setText(AppConfig.instance.getLocalization("tx_merciapps_expiry_date"));
    Intrinsics.checkNotNullExpressionValue(expiryDateLabel, "");
    StyleKit.applyStyleResource(expiryDateLabel, "inputTextTitle", localContext);

    TextView expiryDateValue = pageBinding.fourthText;
    // Same chain as the issue date, so a missing expiry date also reaches formatDateString as "-".
    expiryDateValue.setText(FormUtils.formatDateString((profileData == null || (paxPassportObject = profileData.getPaxPassportObject()) == null || (pspExpiryDate = paxPassportObject.getPspExpiryDate()) == null) ? "-" : pspExpiryDate));
    Intrinsics.checkNotNullExpressionValue(expiryDateValue, "");
    StyleKit.applyStyleResource(expiryDateValue, "inputText", localContext);

    TextView countryLabel = pageBinding.firstText;
    countryLabel.setText(AppConfig.instance.getLocalization("tx_merciapps_country_issue"));
    Intrinsics.checkNotNullExpressionValue(countryLabel, "");
    StyleKit.applyStyleResource(countryLabel, "inputTextTitle", localContext);

    TextView countryValue = pageBinding.secondText;
    // Unlike the dates, the country is shown raw, with no formatting.
    countryValue
        .setText((profileData == null || (paxPassportObject = profileData.getPaxPassportObject()) == null || (pspCountryOfIssue = paxPassportObject.getPspCountryOfIssue()) == null) ? "-" : pspCountryOfIssue);

    Intrinsics.checkNotNullExpressionValue(countryValue, "");
    StyleKit.applyStyleResource(countryValue, "inputText", localContext);

    ActionCallback callback = this.listener;
    if (callback != null) {
      // Notifies the host only after every view is filled. Skipped when no listener was set.
      callback.onSecondaryAction("PASSPORT_DETAILS");
    }
  }

  public static final class Companion {
    public final PassportDetailsFragment newInstance(ActionCallback listener) {
      PassportDetailsFragment fragment = new PassportDetailsFragment();
      // Sets only the listener. The caller attaches any PROFILE_DATA arguments; without them every
      // value shows "-".
      PassportDetailsFragment.setListener(fragment, listener);

      return fragment;
    }
    private Companion() { }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
