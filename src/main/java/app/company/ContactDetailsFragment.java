/*
 * Shows a read-only view of one passenger's contact data: email, mobile number with a country
 * flag, a main address and a billing address. onCreateView reads the passenger from the fragment
 * arguments and inflates the binding. onViewCreated then fills the sections in a fixed order and,
 * last of all, reports the screen to the listener. Every bind method reaches its views through
 * requireBinding and styles them with the shared localContext, so both must be set before
 * onViewCreated runs, and nothing may bind after onDestroyView. Missing values show as "-", and
 * the billing fields also show "_" for empty ones. A "-" value is what decides whether a flag
 * frame is hidden.
 */
package app.company;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.config2.AppConfig;
import app.callbacks.ActionCallback;
import app.ext.DimensionUtils;
import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;
import app.model.CountryObject;
import passenger.PassengerObject;
import passenger.PaxAddress;
import passenger.PaxBillingAddress;
import passenger.PaxContactObject;
import app.res.DrawableIds;
import app.style2.StyleKit;
import app.ui.binding.FrameImageBinding;
import app.ui.binding.PageDetailBinding;
import app.ui.shadow.CornerShadowDrawable;

import kotlin.jvm.internal.Intrinsics;

import com.dalrotia.mdp.uikit.formheader.FormHeaderView;

import java.util.Locale;

/**
 * ContactDetailsFragment — renders the Contact Details screen.
 *
 * Sections:
 *   1. Page header          — back icon + "Contact Details"
 *   2. Email                — always visible
 *   3. Mobile Number        — with country flag
 *   4. Main Address         — city, state, country
 *   5. Billing Address      — address line 1/2, city, state, post code, country
 *
 * Config parameters checked (both default to true):
 *   enableProfileMainAddress               → Show Main Address section
 *   enableProfileBillingAddress            → Show Billing Address section
 */
public final class ContactDetailsFragment extends Fragment {

    /**
     * Receives the screen-shown event. It is set only through Companion.newInstance, and when it
     * is null the event is skipped.
     */
    private ActionCallback listener;
    /**
     * Captured in onCreateView and used for every text style and drawable lookup on this screen.
     * Each read goes through a check that throws an uninitialized-property exception if it was
     * never set.
     */
    private Context localContext;
    /**
     * Holds the inflated views from onCreateView until onDestroyView clears it. Bind methods read
     * it only through requireBinding.
     */
    private PageDetailBinding binding;

    // ---- Passenger data ----
    private PassengerObject profileData;

    // ---- Companion / factory ----

    public static final class Companion {
        /**
         * Private, so the single static Companion instance is the only way to reach newInstance.
         */
        private Companion() {}
        /**
         * Builds the fragment and attaches the listener. It sets no arguments, so the caller must
         * put the passenger into the arguments under PROFILE_DATA, or every field will show its
         * placeholder.
         */
        public ContactDetailsFragment newInstance(ActionCallback listener) {
            ContactDetailsFragment f = new ContactDetailsFragment();
            f.setListener(listener);
            return f;
        }
    }
    /**
     * Static entry point, used as ContactDetailsFragment.Companion.newInstance(listener).
     */
    public static final Companion Companion = new Companion();

    // ---- Lifecycle ----

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // localContext is only overwritten when a context is available, so a null context here
        // leaves any earlier value in place.
        Context ctx = getContext();
        if (ctx != null) localContext = ctx;
        Bundle args = getArguments();
        // With no arguments, or no parcelable under PROFILE_DATA, profileData stays null and each
        // bind method falls back to its placeholder text.
        profileData = args != null ? (PassengerObject) args.getParcelable("PROFILE_DATA") : null;
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = PageDetailBinding.inflate(inflater, container, false);
        return requireBinding().getRoot();
    }

    /**
     * The binding is cleared after the superclass call, so the destroyed views are no longer
     * referenced. Any bind call made after this fails inside requireBinding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding happens here rather than in onCreateView, so every view already exists and is
        // attached to the returned root.
        super.onViewCreated(view, savedInstanceState);

        // Both flags are read each time the view is created, so they reflect the config values
        // current at that point.
        boolean enableMainAddress  = StringUtilsKt.toBooleanOrDefault(
                AppConfig.instance.getParameter("enableProfileMainAddress"), true);
        boolean enableBillingAddress = StringUtilsKt.toBooleanOrDefault(
                AppConfig.instance.getParameter("enableProfileBillingAddress"), true);

        // The header, email and mobile sections are always bound; only the two address sections
        // depend on the flags.
        bindPageHeader();
        bindEmailFields();
        bindMobileNumberFields();
        bindMainAddress(enableMainAddress);
        bindBillingAddress(enableBillingAddress);

        // The listener is told only after every section is bound, so whatever it does sees the
        // screen in its final state.
        if (listener != null) {
            listener.onSecondaryAction("CONTACT_DETAILS");
        }
    }

    // ---- View binding helpers ----

    private PageDetailBinding requireBinding() {
        // Reads the field once into a local so the null check and the returned value refer to the
        // same binding.
        PageDetailBinding b = binding;
        // Throws a NullPointerException when called before onCreateView has inflated the views or
        // after onDestroyView has cleared them.
        Intrinsics.checkNotNull(b);
        return b;
    }

    // ---- Binding methods ----

    private void bindPageHeader() {
        // Styles the page background, sets the localized title and wires the back icon to the
        // activity's back handling.
        PageDetailBinding b = requireBinding();
        ConstraintLayout bg = b.contentLayout;
        // The string passed to this check only names the value in the exception message; it has no
        // effect on the view.
        Intrinsics.checkNotNullExpressionValue(bg, "mainLayout");
        StyleKit.applyBackground(bg, "pageBg");

        // The header text is styled with its own view's context, while the field styles below use
        // localContext.
        TextView headerText = b.pageHeader.getPageHeaderText();
        headerText.setText(AppConfig.instance.getLocalization("tx_merciapps_contact_details"));
        StyleKit.applyTextStyle(headerText, "headerText", headerText.getContext());

        ImageView backIcon = b.pageHeader.getPageHeaderIcon();
        Context ctx = localContext;
        // The check throws when localContext was never set, so the drawable lookup below only runs
        // with a real context. The same guard precedes every later read of localContext in this
        // class.
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        backIcon.setImageDrawable(ResourceUtils.getDrawable(ctx, DrawableIds.backIcon));
        // Clearing the tint list lets the back drawable show its own colors instead of a tint
        // applied by the view or theme.
        backIcon.getDrawable().setTintList(null);
        // getActivity returns null once the fragment is detached, so a tap at that point does
        // nothing.
        backIcon.setOnClickListener(v -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Fills the email label and value. As with every field on this screen, the label gets the
     * inputTextTitle style and the value gets the inputText style.
     */
    private void bindEmailFields() {
        PageDetailBinding b = requireBinding();

        // Label
        b.fieldFive.setText(AppConfig.instance.getLocalization("tx_merci_text_booking_email"));
        TextView emailLabel = b.fieldFive;
        Intrinsics.checkNotNullExpressionValue(emailLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(emailLabel, "inputTextTitle", ctx);

        // Value
        String email = "-";
        // The value stays "-" when there is no passenger or no email. An empty email string is
        // shown as it is, without a placeholder.
        PassengerObject pax = profileData;
        if (pax != null) {
            String emailId = pax.getEmailId();
            if (emailId != null) email = emailId;
        }
        b.fieldSix.setText(email);
        TextView emailValue = b.fieldSix;
        Intrinsics.checkNotNullExpressionValue(emailValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(emailValue, "inputText", ctx2);
    }

    /**
     * Fills the mobile label and value, then either shows a flag for the number's country or hides
     * the flag frame.
     */
    private void bindMobileNumberFields() {
        PageDetailBinding b = requireBinding();

        // Label
        b.noteText.setText(AppConfig.instance.getLocalization("tx_merciapps_lbl_mob_number"));
        TextView mobileLabel = b.noteText;
        Intrinsics.checkNotNullExpressionValue(mobileLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(mobileLabel, "inputTextTitle", ctx);

        // Value
        String mobile = "-";
        // Walks passenger, then contact object, then mobile phone, stopping at the first null and
        // keeping "-".
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxContactObject tel = pax.getPaxContactObject();
            if (tel != null) {
                String phone = tel.getMobilePhone();
                if (phone != null) mobile = phone;
            }
        }
        b.hintText.setText(mobile);
        TextView mobileValue = b.hintText;
        Intrinsics.checkNotNullExpressionValue(mobileValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(mobileValue, "inputText", ctx2);

        // The decision reads back the displayed text, so only the "-" placeholder hides the flag.
        // An empty phone string still takes the flag path.
        if (!Intrinsics.areEqual(b.hintText.getText(), "-")) {
            FrameImageBinding flag = b.footerSection;
            ImageView flagImage = flag.image;
            // Starts empty so a missing phone country still reaches loadFlagDrawable, where the
            // lookup by name decides whether a flag or the placeholder image is shown.
            String countryCode = "";
            PassengerObject pax2 = profileData;
            if (pax2 != null) {
                PaxContactObject tel = pax2.getPaxContactObject();
                if (tel != null) {
                    String phoneCountry = tel.getMobilePhoneCountry();
                    if (phoneCountry != null) {
                        // This is lower-cased with Locale.ENGLISH, and loadFlagDrawable
                        // lower-cases it again with Locale.ENGLISH. The second pass is the one
                        // that decides the resource name.
                        String lower = phoneCountry.toLowerCase(Locale.ENGLISH);
                        Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase()");
                        countryCode = lower;
                    }
                }
            }
            // For example, a phone country of "GB" becomes "gb" and loads the drawable named
            // flag_gb.
            flagImage.setImageDrawable(loadFlagDrawable(countryCode));
            // The flag container gets the same rounded background that the two address flags use.
            flag.container.setBackground(new CornerShadowDrawable("countrySelectionBg", 5, null, null, null, 28, null));
        } else {
            // Only the icon frame is hidden here; the label and number above stay visible with
            // "-".
            View iconFrame = b.footerSection.iconFrame;
            Intrinsics.checkNotNullExpressionValue(iconFrame, "mobileNumberFlag.iconFrame");
            // The frame is removed from layout when there is no number to flag.
            iconFrame.setVisibility(View.GONE);
        }
    }

    // ---- Address binding ----

    private void bindMainAddress(boolean visible) {
        // When visible, each bind method sets its own views' text and style. When hidden, every
        // view in the section, including the flag frame, is set to GONE so nothing takes up layout
        // space.
        if (visible) {
            // The order only fixes the sequence of binding. Each call writes to its own set of
            // views, so no call depends on another.
            bindAddressHeader();
            bindCityFields();
            bindStateFields();
            bindCountryFields();
        } else {
            hideMainAddressFields();
        }
    }

    /**
     * Styles the main address header: hides its icon, pads the title and shows the localized
     * heading in capitals.
     */
    private void bindAddressHeader() {
        PageDetailBinding b = requireBinding();
        FormHeaderView header = b.formHeader;
        Intrinsics.checkNotNullExpressionValue(header, "addressHeader");
        StyleKit.applyBackground(header, "list2TitleBg");

        FormHeaderView hc = header;
        // Hiding the header icon leaves only the title in the header row.
        hc.getIcon().setVisibility(View.GONE);
        TextView title = hc.getTitle();
        // Padding is start 16dp, top 15dp, end 0 and bottom 15dp. Each value is converted to
        // pixels and truncated to an int.
        title.setPaddingRelative((int) DimensionUtils.dpToPx(16), (int) DimensionUtils.dpToPx(15), 0, (int) DimensionUtils.dpToPx(15));
        title.setText(AppConfig.instance.getLocalization("tx_merciapps_addr"));
        title.setAllCaps(true);
        StyleKit.applyTextStyle(title, "list2TitleText", title.getContext());
    }

    /**
     * Fills the main address city from the passenger's main address. The value stays "-" when the
     * passenger, the address or the city name is null.
     */
    private void bindCityFields() {
        PageDetailBinding b = requireBinding();

        b.fieldOne.setText(AppConfig.instance.getLocalization("tx_merciapps_label_city"));
        TextView cityLabel = b.fieldOne;
        Intrinsics.checkNotNullExpressionValue(cityLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(cityLabel, "inputTextTitle", ctx);

        // Unlike the billing fields, an empty city string is not replaced, so it shows as blank.
        String city = "-";
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxAddress addr = pax.getPaxAddress();
            if (addr != null) {
                String name = addr.getCityName();
                if (name != null) city = name;
            }
        }
        b.fieldTwo.setText(city);
        TextView cityValue = b.fieldTwo;
        Intrinsics.checkNotNullExpressionValue(cityValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(cityValue, "inputText", ctx2);
    }

    /**
     * Fills the main address state label and value in the same way as the city.
     */
    private void bindStateFields() {
        PageDetailBinding b = requireBinding();

        b.footerTextThree.setText(AppConfig.instance.getLocalization("tx_merciapps_state"));
        TextView stateLabel = b.footerTextThree;
        Intrinsics.checkNotNullExpressionValue(stateLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(stateLabel, "inputTextTitle", ctx);

        String state = "-";
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxAddress addr = pax.getPaxAddress();
            if (addr != null) {
                String name = addr.getState();
                if (name != null) state = name;
            }
        }
        b.footerTextFour.setText(state);
        TextView stateValue = b.footerTextFour;
        Intrinsics.checkNotNullExpressionValue(stateValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(stateValue, "inputText", ctx2);
    }

    /**
     * Fills the main address country name, then shows or hides its flag.
     */
    private void bindCountryFields() {
        PageDetailBinding b = requireBinding();

        b.fieldThree.setText(AppConfig.instance.getLocalization("tx_merciapps_country"));
        TextView countryLabel = b.fieldThree;
        Intrinsics.checkNotNullExpressionValue(countryLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(countryLabel, "inputTextTitle", ctx);

        String country = "-";
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxAddress addr = pax.getPaxAddress();
            if (addr != null) {
                // The shown name comes from getCountry, while the flag code below comes from the
                // address country object, so the two are read independently.
                String name = addr.getCountry();
                if (name != null) country = name;
            }
        }
        b.fieldFour.setText(country);
        TextView countryValue = b.fieldFour;
        Intrinsics.checkNotNullExpressionValue(countryValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(countryValue, "inputText", ctx2);

        // As with the mobile number, only the "-" placeholder hides the flag. Any other text,
        // including an empty name, takes the flag path.
        if (!Intrinsics.areEqual(b.fieldFour.getText(), "-")) {
            FrameImageBinding flag = b.summarySection;
            // Visibility is set back to VISIBLE because the frame may have been set to GONE earlier
            // on the same view.
            flag.container.setVisibility(View.VISIBLE);
            ImageView flagImage = flag.image;
            // An address with a country name but no country object or code reaches
            // loadFlagDrawable with an empty code.
            String countryCode = "";
            PassengerObject pax2 = profileData;
            if (pax2 != null) {
                PaxAddress addr = pax2.getPaxAddress();
                if (addr != null) {
                    CountryObject countryObject = addr.getAddressCountryObject();
                    if (countryObject != null) {
                        String code = countryObject.getCountryCode();
                        if (code != null) countryCode = code;
                    }
                }
            }
            flagImage.setImageDrawable(loadFlagDrawable(countryCode));
            flag.container.setBackground(new CornerShadowDrawable("countrySelectionBg", 5, null, null, null, 28, null));
        } else {
            // Only the flag frame is hidden; the country label and its "-" value stay in place.
            View iconFrame = b.summarySection.iconFrame;
            Intrinsics.checkNotNullExpressionValue(iconFrame, "addressCountryFlag.iconFrame");
            iconFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Fills or hides the six billing parts: header, two address lines, city, state, post code and
     * country.
     */
    private void bindBillingAddress(boolean visible) {
        // The billing bind methods set each view to VISIBLE before filling it. That way the
        // section shows even if the layout starts it hidden.
        if (visible) {
            bindBillingAddressHeader();
            bindAddressLineFields();
            bindBillingCityFields();
            bindBillingStateFields();
            bindPostCodeFields();
            bindBillingCountryFields();
        } else {
            hideBillingAddressFields();
        }
    }

    /**
     * Fills both billing address lines. Each value shows "-" when missing and "_" when present but
     * empty.
     */
    private void bindAddressLineFields() {
        PageDetailBinding b = requireBinding();

        b.titleText.setVisibility(View.VISIBLE);
        b.titleText.setText(AppConfig.instance.getLocalization("tx_merciapps_address_line1"));
        TextView addrLine1Label = b.titleText;
        Intrinsics.checkNotNullExpressionValue(addrLine1Label, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(addrLine1Label, "inputTextTitle", ctx);

        b.subtitleText.setVisibility(View.VISIBLE);
        CharSequence line1 = "-";
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxBillingAddress bill = pax.getPaxBillingAddress();
            if (bill != null) {
                CharSequence a = bill.getAddressLine1();
                if (a != null) line1 = a;
            }
        }
        // A length can never be negative, so this only catches the empty string. The "-" from the
        // null path has length 1 and is kept.
        if (line1.length() <= 0) line1 = "_";
        b.subtitleText.setText(line1);
        TextView addrLine1Value = b.subtitleText;
        Intrinsics.checkNotNullExpressionValue(addrLine1Value, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(addrLine1Value, "inputText", ctx2);

        // The second line is handled exactly like the first, with its own label key and getter.
        b.labelOne.setVisibility(View.VISIBLE);
        b.labelOne.setText(AppConfig.instance.getLocalization("tx_merciapps_address_line2"));
        TextView addrLine2Label = b.labelOne;
        Intrinsics.checkNotNullExpressionValue(addrLine2Label, "");
        Context ctx3 = localContext;
        if (ctx3 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx3 = null; }
        StyleKit.applyTextStyle(addrLine2Label, "inputTextTitle", ctx3);

        b.labelTwo.setVisibility(View.VISIBLE);
        CharSequence line2 = "-";
        PassengerObject pax2 = profileData;
        if (pax2 != null) {
            PaxBillingAddress bill = pax2.getPaxBillingAddress();
            if (bill != null) {
                CharSequence a = bill.getAddressLine2();
                if (a != null) line2 = a;
            }
        }
        if (line2.length() <= 0) line2 = "_";
        b.labelTwo.setText(line2);
        TextView addrLine2Value = b.labelTwo;
        Intrinsics.checkNotNullExpressionValue(addrLine2Value, "");
        Context ctx4 = localContext;
        if (ctx4 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx4 = null; }
        StyleKit.applyTextStyle(addrLine2Value, "inputText", ctx4);
    }

    /**
     * Fills the billing post code from the billing address zip code, with the same "-" and "_"
     * rules as the other billing fields.
     */
    private void bindPostCodeFields() {
        PageDetailBinding b = requireBinding();

        b.footerTextOne.setVisibility(View.VISIBLE);
        b.footerTextOne.setText(AppConfig.instance.getLocalization("tx_merciapps_address_postcode"));
        TextView postCodeLabel = b.footerTextOne;
        Intrinsics.checkNotNullExpressionValue(postCodeLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(postCodeLabel, "inputTextTitle", ctx);

        b.footerTextTwo.setVisibility(View.VISIBLE);
        CharSequence postCode = "-";
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxBillingAddress bill = pax.getPaxBillingAddress();
            if (bill != null) {
                CharSequence a = bill.getZipCode();
                if (a != null) postCode = a;
            }
        }
        if (postCode.length() <= 0) postCode = "_";
        b.footerTextTwo.setText(postCode);
        TextView postCodeValue = b.footerTextTwo;
        Intrinsics.checkNotNullExpressionValue(postCodeValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(postCodeValue, "inputText", ctx2);
    }

    /**
     * Fills the billing city. It reuses the city label key from the main address, so both sections
     * show the same label text.
     */
    private void bindBillingCityFields() {
        PageDetailBinding b = requireBinding();

        b.valueOne.setVisibility(View.VISIBLE);
        b.valueOne.setText(AppConfig.instance.getLocalization("tx_merciapps_label_city"));
        TextView cityLabel = b.valueOne;
        Intrinsics.checkNotNullExpressionValue(cityLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(cityLabel, "inputTextTitle", ctx);

        b.valueTwo.setVisibility(View.VISIBLE);
        CharSequence city = "-";
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxBillingAddress bill = pax.getPaxBillingAddress();
            if (bill != null) {
                CharSequence a = bill.getCityName();
                if (a != null) city = a;
            }
        }
        // For example, a billing city of "" is shown as "_", while a null city stays "-".
        if (city.length() <= 0) city = "_";
        b.valueTwo.setText(city);
        TextView cityValue = b.valueTwo;
        Intrinsics.checkNotNullExpressionValue(cityValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(cityValue, "inputText", ctx2);
    }

    /**
     * Fills the billing state, reusing the state label key from the main address.
     */
    private void bindBillingStateFields() {
        PageDetailBinding b = requireBinding();

        b.valueFive.setVisibility(View.VISIBLE);
        b.valueFive.setText(AppConfig.instance.getLocalization("tx_merciapps_state"));
        TextView stateLabel = b.valueFive;
        Intrinsics.checkNotNullExpressionValue(stateLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(stateLabel, "inputTextTitle", ctx);

        b.valueSix.setVisibility(View.VISIBLE);
        CharSequence state = "-";
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxBillingAddress bill = pax.getPaxBillingAddress();
            if (bill != null) {
                CharSequence a = bill.getState();
                if (a != null) state = a;
            }
        }
        if (state.length() <= 0) state = "_";
        b.valueSix.setText(state);
        TextView stateValue = b.valueSix;
        Intrinsics.checkNotNullExpressionValue(stateValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(stateValue, "inputText", ctx2);
    }

    /**
     * Fills the billing country name from the billing country object, then shows or hides its
     * flag.
     */
    private void bindBillingCountryFields() {
        PageDetailBinding b = requireBinding();

        b.valueThree.setVisibility(View.VISIBLE);
        b.valueThree.setText(AppConfig.instance.getLocalization("tx_merciapps_country"));
        TextView countryLabel = b.valueThree;
        Intrinsics.checkNotNullExpressionValue(countryLabel, "");
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        StyleKit.applyTextStyle(countryLabel, "inputTextTitle", ctx);

        b.valueFour.setVisibility(View.VISIBLE);
        CharSequence country = "-";
        PassengerObject pax = profileData;
        if (pax != null) {
            PaxBillingAddress bill = pax.getPaxBillingAddress();
            if (bill != null) {
                CountryObject countryObject = bill.getBillingAddressCountry();
                if (countryObject != null) {
                    CharSequence name = countryObject.getCountryName();
                    if (name != null) country = name;
                }
            }
        }
        // An empty country name becomes "_", which is not "-", so the flag is still looked up and
        // may end on the placeholder image.
        if (country.length() <= 0) country = "_";
        b.valueFour.setText(country);
        TextView countryValue = b.valueFour;
        Intrinsics.checkNotNullExpressionValue(countryValue, "");
        Context ctx2 = localContext;
        if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
        StyleKit.applyTextStyle(countryValue, "inputText", ctx2);

        if (!Intrinsics.areEqual(b.valueFour.getText(), "-")) {
            // The name and the flag code both come from the same billing country object, unlike
            // the main address.
            FrameImageBinding flag = b.detailsSection;
            flag.container.setVisibility(View.VISIBLE);
            ImageView flagImage = flag.image;
            String countryCode = "";
            PassengerObject pax2 = profileData;
            if (pax2 != null) {
                PaxBillingAddress bill = pax2.getPaxBillingAddress();
                if (bill != null) {
                    CountryObject countryObject = bill.getBillingAddressCountry();
                    if (countryObject != null) {
                        String code = countryObject.getCountryCode();
                        if (code != null) countryCode = code;
                    }
                }
            }
            flagImage.setImageDrawable(loadFlagDrawable(countryCode));
            flag.container.setBackground(new CornerShadowDrawable("countrySelectionBg", 5, null, null, null, 28, null));
        } else {
            // When there is no billing country, only the flag frame is removed; the label and "-"
            // remain.
            View iconFrame = b.detailsSection.iconFrame;
            Intrinsics.checkNotNullExpressionValue(iconFrame, "baAddressCountryFlag.iconFrame");
            iconFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same styling as the main address header, but to the second header view and with
     * the billing heading text.
     */
    private void bindBillingAddressHeader() {
        PageDetailBinding b = requireBinding();
        FormHeaderView header = b.secondaryFormHeader;
        Intrinsics.checkNotNullExpressionValue(header, "billingAddressHeader");
        StyleKit.applyBackground(header, "list2TitleBg");

        // This is the same view as header above. Visibility is set to VISIBLE here because
        // hideBillingAddressFields may have set it to gone.
        FormHeaderView view = b.secondaryFormHeader;
        Intrinsics.checkNotNullExpressionValue(view, "");
        view.setVisibility(View.VISIBLE);
        // As in the main header, the icon is hidden so only the padded title shows.
        view.getIcon().setVisibility(View.GONE);
        TextView title = view.getTitle();
        title.setPaddingRelative((int) DimensionUtils.dpToPx(16), (int) DimensionUtils.dpToPx(15), 0, (int) DimensionUtils.dpToPx(15));
        title.setText(AppConfig.instance.getLocalization("tx_merciapps_localpl_emerbladdr"));
        title.setAllCaps(true);
        StyleKit.applyTextStyle(title, "list2TitleText", title.getContext());
    }

    // ---- Visibility helpers ----

    private void hideMainAddressFields() {
        // Hides the header, every label and value that bindMainAddress would fill, and the address
        // flag frame.
        PageDetailBinding b = requireBinding();
        b.formHeader.setVisibility(View.GONE);
        b.fieldOne.setVisibility(View.GONE);
        b.fieldTwo.setVisibility(View.GONE);
        b.footerTextThree.setVisibility(View.GONE);
        b.footerTextFour.setVisibility(View.GONE);
        b.fieldThree.setVisibility(View.GONE);
        b.fieldFour.setVisibility(View.GONE);
        View iconFrame = b.summarySection.iconFrame;
        Intrinsics.checkNotNullExpressionValue(iconFrame, "addressCountryFlag.iconFrame");
        iconFrame.setVisibility(View.GONE);
    }

    /**
     * Hides the billing header, every billing label and value, and the billing flag frame. The
     * billing bind methods set each view back to VISIBLE when they run.
     */
    private void hideBillingAddressFields() {
        PageDetailBinding b = requireBinding();
        b.secondaryFormHeader.setVisibility(View.GONE);
        b.titleText.setVisibility(View.GONE);
        b.subtitleText.setVisibility(View.GONE);
        b.labelOne.setVisibility(View.GONE);
        b.labelTwo.setVisibility(View.GONE);
        b.valueOne.setVisibility(View.GONE);
        b.valueTwo.setVisibility(View.GONE);
        b.valueFive.setVisibility(View.GONE);
        b.valueSix.setVisibility(View.GONE);
        b.valueThree.setVisibility(View.GONE);
        b.valueFour.setVisibility(View.GONE);
        b.footerTextOne.setVisibility(View.GONE);
        b.footerTextTwo.setVisibility(View.GONE);
        View iconFrame = b.detailsSection.iconFrame;
        Intrinsics.checkNotNullExpressionValue(iconFrame, "baAddressCountryFlag.iconFrame");
        iconFrame.setVisibility(View.GONE);
    }

    // ---- Helpers ----

    private void setListener(ActionCallback cb) {
        // Called only from newInstance, before the fragment has a view.
        listener = cb;
    }

    /**
     * Maps a country code to a drawable named flag_ plus the lower-cased code. If no such drawable
     * loads, it falls back to the img_question drawable.
     */
    private Drawable loadFlagDrawable(String countryCode) {
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        String lower = countryCode.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
        // An empty code gives the name flag_, which only resolves if a drawable by that exact name
        // exists.
        String resId = "flag_" + lower;
        Context ctx = localContext;
        if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx = null; }
        // A null result means no drawable could be loaded for that name, which is what triggers
        // the fallback below.
        Drawable d = StringUtilsKt.loadDrawable(resId, ctx);
        if (d == null) {
            // Fall back to a placeholder when no flag exists for the code
            Context ctx2 = localContext;
            if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("localContext"); ctx2 = null; }
            d = StringUtilsKt.loadDrawable("img_question", ctx2);
            // The placeholder must exist: if it also fails to load, this throws instead of
            // returning null.
            Intrinsics.checkNotNull(d);
        }
        // The result is never null at this point, so callers pass it straight to setImageDrawable.
        return d;
    }
}
