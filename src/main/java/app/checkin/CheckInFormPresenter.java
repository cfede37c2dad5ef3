/*
 * Drives an add-trip dialog form in which the user enters a booking reference or ticket number
 * plus a last name, then submits them. The constructor stores the form views and a weak reference
 * to the dialog, and initialize() wires the header, the search-type tab selector, the last-name
 * field and the done button. Switching tabs reconfigures the shared reference input and updates
 * the pnrLength, allowedLengths and searchType fields, which validateBookingRef later reads. Text
 * watchers revalidate each field as it changes. The done button validates both fields, saves the
 * last name to preferences, hands the trimmed values to the dialog's callback and dismisses it.
 */
package app.checkin;

import app.addtrip.AddTripFragment;
import app.config2.AppConfig;
import app.error.ErrorObject;
import app.ext.StringUtilsKt;
import app.model.DalsaBexConfig;
import preferences.AppPreferences;
import app.dalsabex.DalsaBexParseKt;
import app.res.DrawableIds;
import app.search.views.SearchFormViews;
import app.style.parse.StyleHelper;
import app.style2.StyleKit;
import app.tracking.BookingParams;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;
import timber.log.Timber;

public class CheckInFormPresenter {
    /**
     * Accepted lengths for the trimmed reference text, checked in validateBookingRef; it holds a
     * single entry except when loaded from the pnrCharLength config.
     */
    private ArrayList<Integer> allowedLengths;
    /**
     * Held weakly, so the done and close handlers do nothing once the dialog reference has been
     * cleared.
     */
    private WeakReference<DialogFragment> dialogRef;
    /**
     * Maximum character count given to the reference input's LengthFilter; it is also overwritten
     * with the ticket length when the ticket tab is shown.
     */
    private int pnrLength;
    /**
     * Selects which error message validateBookingRef shows and is passed as the first argument of
     * the request callback on submit.
     */
    private String searchType;
    private final SearchFormViews tripFormView;

    /**
     * Revalidates a field after each edit; the view passed in decides whether the
     * booking-reference or the last-name rules run.
     */
    public final class InputWatcher implements TextWatcher {
        private final View view;

        public InputWatcher(View view) {
            Intrinsics.checkNotNullParameter(CheckInFormPresenter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "s");
            // Blank text is skipped, so emptying a field does not raise an error while typing; the
            // empty case is reported only on submit.
            if (!StringsKt.isBlank(editable)) {
                SearchFormViews tripFormView = CheckInFormPresenter.this.tripFormView;
                CheckInFormPresenter checkInFormPresenter = CheckInFormPresenter.this;
                View view = this.view;
                // Matches by object identity against the two form edit texts; a watcher on any
                // other view does nothing.
                if (Intrinsics.areEqual(view, tripFormView.getOriginInput().getTextInputEditText())) {
                    checkInFormPresenter.validateBookingRef();
                } else if (Intrinsics.areEqual(view, tripFormView.getDestinationInput().getTextInputEditText())) {
                    checkInFormPresenter.validateLastName();
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
        }
    }

    public CheckInFormPresenter(Context context, DialogFragment dialogFragment, SearchFormViews searchFormViews) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(searchFormViews, "addTripInterface");
        this.tripFormView = searchFormViews;
        this.pnrLength = 6;
        this.allowedLengths = CollectionsKt.arrayListOf(Integer.valueOf(6));
        this.searchType = BookingParams.getBookingRef();
        new WeakReference(context);
        this.dialogRef = new WeakReference<>(dialogFragment);
    }

    // Rejects the whole input when it contains a non-alphanumeric character.
    private static final CharSequence filterAlphanumeric(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        while (start < end) {
            int next = start + 1;
            if (Character.isLetterOrDigit(source.charAt(start))) {
                start = next;
            } else {
                return "";
            }
        }
        return null;
    }

    /**
     * Static accessor that returns the presenter's form views.
     */
    public static final SearchFormViews getTripFormView(CheckInFormPresenter checkInFormPresenter) {
        return checkInFormPresenter.tripFormView;
    }

    /**
     * Label order follows defaultTripSearch: with TICKET the list is [ticket number, booking ref],
     * otherwise [booking ref, ticket number], so index 0 is always the configured default.
     */
    private final ArrayList<String> getSearchLabels() {
        ArrayList<String> labels = new ArrayList<>();
        AppConfig.ConfigLoader configLoader = AppConfig.instance;
        labels.add(configLoader.getLocalization("tx_merci_checkin_bookingref"));
        if (Intrinsics.areEqual(configLoader.getParameter("defaultTripSearch"), "TICKET")) {
            labels.add(0, configLoader.getLocalization("tx_merci_text_ticketnumber"));
        } else {
            labels.add(configLoader.getLocalization("tx_merci_text_ticketnumber"));
        }
        return labels;
    }

    /**
     * Runs only when both fields pass validation; the last name is written to preferences before
     * the dialog is touched, so it is saved even if the dialog reference is already cleared.
     */
    private static final void onDoneClicked(CheckInFormPresenter checkInFormPresenter, SearchFormViews searchFormViews, View view) {
        Intrinsics.checkNotNullParameter(checkInFormPresenter, "this$0");
        Intrinsics.checkNotNullParameter(searchFormViews, "$this_apply");
        if (checkInFormPresenter.isFormValid()) {
            SharedPreferences.Editor editor = AppPreferences.instance.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putString("ADD_TRIP_LAST_NAME", searchFormViews.getDestinationInput().getTextInputEditText().getText().toString());
            editor.apply();
            DialogFragment dialogFragment = (DialogFragment) checkInFormPresenter.dialogRef.get();
            if (dialogFragment != null) {
                // The cast assumes the dialog is an AddTripFragment; the values are read from that
                // fragment's own inputs rather than from tripFormView.
                AddTripFragment addTripFragment = (AddTripFragment) dialogFragment;
                Function3<String, String, String, Unit> requestParams = addTripFragment.getRequestParams();
                String searchType = checkInFormPresenter.searchType;
                Editable refText = addTripFragment.getOriginInput().getTextInputEditText().getText();
                Intrinsics.checkNotNullExpressionValue(refText, "addTripRefInput.textInputEditText.text");
                String bookingRef = StringsKt.trim(refText).toString();
                Editable lastNameText = addTripFragment.getDestinationInput().getTextInputEditText().getText();
                Intrinsics.checkNotNullExpressionValue(lastNameText, "addTripLastNameInput.textInputEditText.text");
                // Both values are trimmed here, matching validateBookingRef, which also checks the
                // trimmed reference.
                requestParams.invoke(searchType, bookingRef, StringsKt.trim(lastNameText).toString());
                // Dismissal comes after the callback, so the callback runs while the fragment is
                // still attached.
                addTripFragment.dismiss();
            }
        }
    }

    private static final void onHeaderIconClicked(CheckInFormPresenter checkInFormPresenter, View view) {
        Intrinsics.checkNotNullParameter(checkInFormPresenter, "this$0");
        DialogFragment dialogFragment = checkInFormPresenter.dialogRef.get();
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    private final void loadPnrLength() {
        // Reads the configured reference length set; the fields are replaced before
        // showBookingRefInput builds its LengthFilter from pnrLength.
        DalsaBexConfig dalsaBexConfig = DalsaBexParseKt.parseDalsaBexConfig(AppConfig.instance.getParameter("pnrCharLength"));
        // A length of 0 or less resets pnrLength and allowedLengths, so an unset or
        // bad config falls back to the 6 default.
        if (dalsaBexConfig.getDalsaBexLength() > 0) {
            this.pnrLength = dalsaBexConfig.getDalsaBexLength();
            this.allowedLengths = dalsaBexConfig.getDalsaBexLengthList();
        } else {
            this.pnrLength = 6;
            this.allowedLengths = CollectionsKt.arrayListOf(Integer.valueOf(6));
        }
    }

    /**
     * Both validators run before the result is combined, so each field shows its own error on
     * submit rather than stopping at the first failure.
     */
    private final boolean isFormValid() {
        boolean validateBookingRef = validateBookingRef();
        if (!validateLastName()) {
            return false;
        }
        return validateBookingRef;
    }

    public void initialize() {
        setupViews();
    }

    public void setupDoneButton() {
        SearchFormViews searchFormViews = this.tripFormView;
        searchFormViews.getActionButton().setText(AppConfig.instance.getLocalization("tx_merciapps_done"));
        // The click handler captures this presenter and the current form views.
        searchFormViews.getActionButton().setOnClickListener(view -> onDoneClicked(this, searchFormViews, view));
    }

    public void setupHeader() {
        SearchFormViews searchFormViews = this.tripFormView;
        searchFormViews.getPageHeader().getPageHeaderText().setText(AppConfig.instance.getLocalization("tx_merciapps_add_trip"));
        searchFormViews.getPageHeader().getPageHeaderIcon().setImageDrawable(ContextCompat.getDrawable(searchFormViews.getPageHeader().getContext(), DrawableIds.closeIcon));
        searchFormViews.getPageHeader().getPageHeaderIcon().setOnClickListener(view -> onHeaderIconClicked(this, view));
    }

    public void setupLastNameInput() {
        TextInput destinationInput = this.tripFormView.getDestinationInput();
        destinationInput.getTextInputLabel().setText(AppConfig.instance.getLocalization("tx_merci_text_home_lastname"));
        EditText textInputEditText = destinationInput.getTextInputEditText();
        textInputEditText.setHint(AppConfig.instance.getLocalization("tx_merciapps_placeholder_lastname"));
        textInputEditText.setFilters(new InputFilter.AllCaps[]{new InputFilter.AllCaps()});
        textInputEditText.setMaxLines(1);
        // IME action 2 is Go, marking the last name as the final field.
        textInputEditText.setImeOptions(2);
        textInputEditText.setInputType(4097);
        textInputEditText.setContentDescription("text_home_lastname");
        destinationInput.getUnderline().setBackgroundColor(StyleHelper.parseStyleColor("inputTextLine"));
    }

    /**
     * Must call loadPnrLength first, since the LengthFilter below uses pnrLength; the previous
     * text and error are cleared because the same input is reused for ticket numbers.
     */
    public void showBookingRefInput() {
        loadPnrLength();
        SearchFormViews searchFormViews = this.tripFormView;
        TextInput originInput = searchFormViews.getOriginInput();
        originInput.getTextInputLabel().setText(AppConfig.instance.getLocalization("tx_merci_checkin_bookingref"));
        originInput.clearError();
        EditText textInputEditText = searchFormViews.getOriginInput().getTextInputEditText();
        textInputEditText.getText().clear();
        textInputEditText.setHint(AppConfig.instance.getLocalization("tx_merci_checkin_reclocph"));
        textInputEditText.setMaxLines(1);
        // IME action 5 is Next, moving focus on to the last-name field.
        textInputEditText.setImeOptions(5);
        // Filters run in order: length cap, letters-and-digits only, then upper-casing.
        textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.pnrLength), createCharFilter(), new InputFilter.AllCaps()});
        textInputEditText.setInputType(4241);
        StyleKit.applyStyleResource(textInputEditText, "inputText", textInputEditText.getContext());
        searchFormViews.getOriginInput().getTextInputEditText().setContentDescription("checkin_bookingref");
        searchFormViews.getOriginInput().getUnderline().setBackgroundColor(StyleHelper.parseStyleColor("inputTextLine"));
        this.searchType = BookingParams.getBookingRef();
    }

    public void showSearchTypeDialog() {
        // Switches the reference input between booking reference and ticket number.
        final class SearchTypeCallback extends Lambda implements Function2 {
            public final void onSearchTypeSelected(String label, int index) {
                Intrinsics.checkNotNullParameter(label, "$noName_0");
                // Index 0 picks the configured default type and index 1 the other one, mirroring
                // the label order from getSearchLabels; any other index is ignored.
                if (index != 0) {
                    if (index == 1) {
                        if (Intrinsics.areEqual(AppConfig.instance.getParameter("defaultTripSearch"), "TICKET")) {
                            CheckInFormPresenter.this.showBookingRefInput();
                        } else {
                            CheckInFormPresenter.this.showTicketInput();
                        }
                    }
                } else if (Intrinsics.areEqual(AppConfig.instance.getParameter("defaultTripSearch"), "TICKET")) {
                    CheckInFormPresenter.this.showTicketInput();
                } else {
                    CheckInFormPresenter.this.showBookingRefInput();
                }
            }

            @Override
            public Object invoke(Object label, Object index) {
                onSearchTypeSelected((String) label, ((Number) index).intValue());
                return Unit.INSTANCE;
            }

            SearchTypeCallback() {
                super(2);
            }
        }
        // Starts the selector on index 0, so the configured default input is shown first.
        this.tripFormView.getTabSelector().setTextItems(getSearchLabels(), 0, new SearchTypeCallback());
    }

    public void showTicketInput() {
        AppConfig.ConfigLoader configLoader = AppConfig.instance;
        // The configured ticket length is never below 13: a config of 10 gives 13, a config of 14
        // gives 14.
        int ticketLength = RangesKt.coerceAtLeast(StringUtilsKt.toInt(configLoader.getParameter("eTicketLength")), 13);
        TextInput originInput = this.tripFormView.getOriginInput();
        originInput.getTextInputLabel().setText(configLoader.getLocalization("tx_merci_text_ticketnumber"));
        originInput.clearError();
        EditText textInputEditText = originInput.getTextInputEditText();
        textInputEditText.getText().clear();
        textInputEditText.setHint(configLoader.getLocalization("tx_merciapps_trips_etkt_placeholder"));
        // Unlike the booking-reference input, no AllCaps filter is added here.
        textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ticketLength), createCharFilter()});
        textInputEditText.setInputType(12434);
        StyleKit.applyStyleResource(textInputEditText, "inputText", textInputEditText.getContext());
        originInput.getUnderline().setBackgroundColor(StyleHelper.parseStyleColor("inputTextLine"));
        // The ticket length replaces the booking-reference length, so validateBookingRef then
        // accepts only that exact length until showBookingRefInput reloads the config.
        this.pnrLength = ticketLength;
        this.allowedLengths = CollectionsKt.arrayListOf(Integer.valueOf(ticketLength));
        this.searchType = BookingParams.getTicket();
    }

    /**
     * Text watchers are added after the search-type selector has configured the reference input.
     */
    public void setupViews() {
        setupHeader();
        showSearchTypeDialog();
        setupLastNameInput();
        setupDoneButton();
        SearchFormViews searchFormViews = this.tripFormView;
        EditText textInputEditText = searchFormViews.getOriginInput().getTextInputEditText();
        textInputEditText.addTextChangedListener(new InputWatcher(textInputEditText));
        EditText textInputEditText2 = searchFormViews.getDestinationInput().getTextInputEditText();
        textInputEditText2.addTextChangedListener(new InputWatcher(textInputEditText2));
    }

    public boolean validateLastName() {
        // Matches any character other than ASCII letters, apostrophe, period, comma, hyphen or
        // space; a single such character makes the name invalid.
        Pattern compile = Pattern.compile("[^a-zA-Z'\\.\\,\\'\\- ]");
        TextInput destinationInput = this.tripFormView.getDestinationInput();
        Editable text = destinationInput.getTextInputEditText().getText();
        boolean isValid = false;
        // An empty field returns false even when loading or showing the error message fails; that
        // failure is only logged.
        if (TextUtils.isEmpty(text)) {
            try {
                ErrorObject error = AppConfig.instance.getError("2130018");
                Intrinsics.checkNotNull(error);
                destinationInput.setError(error.getLocalizedMessage());
            } catch (Exception e) { // getError lets a JSONException through unchecked
                Timber.e(e);
            }
            return false;
        }
        // Checks run in order, so one message is shown: "A" fails on length, a 41-letter name
        // fails on the upper bound, and "SMITH2" fails the character check.
        if (text.length() < 2) {
            destinationInput.setError(AppConfig.instance.getLocalization("tx_ssci_idc_name_more_than_two_char"));
        } else if (text.length() > 40) {
            destinationInput.setError(AppConfig.instance.getLocalization("tx_ssci_idc_name_less_forty_char"));
        } else if (compile.matcher(text).find()) {
            destinationInput.setError(AppConfig.instance.getLocalization("tx_ssci_idc_name_no_spl"));
        } else {
            destinationInput.clearError();
            isValid = true;
        }
        return isValid;
    }

    public boolean validateBookingRef() {
        TextInput originInput = this.tripFormView.getOriginInput();
        Editable text = originInput.getTextInputEditText().getText();
        Intrinsics.checkNotNullExpressionValue(text, "textInputEditText.text");
        // The trimmed text is checked against allowedLengths through hasDalsaBexLength.
        if (!DalsaBexParseKt.hasDalsaBexLength(StringsKt.trim(text), this.allowedLengths)) {
            String searchType = this.searchType;
            // The message depends on searchType; if it matches neither type, no error is set but
            // false is still returned.
            if (Intrinsics.areEqual(searchType, BookingParams.getBookingRef())) {
                ErrorObject error = AppConfig.instance.getError("2130017");
                originInput.setError(String.valueOf(error != null ? error.getLocalizedMessage() : null));
            } else if (Intrinsics.areEqual(searchType, BookingParams.getTicket())) {
                ErrorObject error2 = AppConfig.instance.getError("2130405");
                originInput.setError(String.valueOf(error2 != null ? error2.getLocalizedMessage() : null));
            }
            return false;
        }
        originInput.clearError();
        return true;
    }

    /**
     * Wraps filterAlphanumeric as an InputFilter; returning null keeps the typed text unchanged.
     */
    private final InputFilter createCharFilter() {
        return (source, start, end, dest, dstart, dend) -> filterAlphanumeric(source, start, end, dest, dstart, dend);
    }
}
