/*
 * Holds the form state of a miles-claim screen and links it to the app store. register subscribes
 * through ClaimMilesSelectorList, which narrows each AppEvent to its ProfileViewState. Each
 * delivered state passes the first profile's getFreqNumber value to the initializeUI callback. The
 * screen reads and writes the text fields, selections, date picker and claim object through the
 * accessors. It then hands a claim to submitClaimMiles, which dispatches it as a RetroClaimHolder
 * action. setInitializeUI must run before any state is delivered, and each register should be
 * paired with an unregister so the store stops calling newState.
 */
package presenters;

import android.app.DatePickerDialog;

import appstore.AppStoreHolder;

import app.booking2.RetroClaimHolder;

import app.appstate.AppEvent;

import app.state.ProfileViewState;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONObject;

import app.regex.SearchRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import passenger.PassengerObject;
import passenger.RetroClaimMiles;

import org.rekotlin.StoreSubscriber;
import org.rekotlin.Subscription;

public final class ClaimMilesPresenter implements StoreSubscriber<ProfileViewState> {
    private String amountText = "";
    public DatePickerDialog datePicker;
    private String dateText = "";

    public Function1<? super String, Unit> initializeUI;
    /**
     * The getter returns this same list rather than a copy, so items a caller adds are what every
     * later read sees.
     */
    private ArrayList<JSONObject> jsonItems = new ArrayList<>();
    private final SearchRequest progressState = new SearchRequest();
    private String cardText = "";
    private Object selectedItem;
    private Object selectedValue;
    /**
     * Twelve null arguments with mask 4095, whose low twelve bits are all set, ask for the default
     * of every field, so the claim starts as an object with default values rather than null.
     */
    private RetroClaimMiles retroClaimMilesObject = new RetroClaimMiles(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);

    public final String getAmountText() {
        return this.amountText;
    }

    public final DatePickerDialog getDatePicker() {
        DatePickerDialog datePickerDialog = this.datePicker;
        if (datePickerDialog != null) {
            return datePickerDialog;
        }
        // Not assigned yet: this call throws
        Intrinsics.throwUninitializedPropertyAccessException("datePicker");
        return null;
    }

    public final String getDateText() {
        return this.dateText;
    }

    public final Function1<String, Unit> getInitializeUI() {
        Function1<? super String, Unit> initializeUI = this.initializeUI;
        if (initializeUI != null) {
            return (Function1<String, Unit>) initializeUI;
        }
        // Not assigned yet: this call throws
        Intrinsics.throwUninitializedPropertyAccessException("initializeUI");
        return null;
    }

    public final ArrayList<JSONObject> getJsonItems() {
        return this.jsonItems;
    }

    public final SearchRequest getProgressState() {
        return this.progressState;
    }

    public final Object getSelectedItem() {
        return this.selectedItem;
    }

    public final Object getSelectedValue() {
        return this.selectedValue;
    }

    public final RetroClaimMiles getRetroClaimMilesObject() {
        return this.retroClaimMilesObject;
    }

    public final String getCardText() {
        return this.cardText;
    }

    @Override
    public void newState(ProfileViewState state) {
        if (state != null) {
            // Throws if setInitializeUI was never called, so the callback has to be in place
            // before register lets states arrive.
            Function1<String, Unit> initializeUI = getInitializeUI();
            // get(0) expects the profile list to hold at least one entry; only the first profile's
            // number is passed on.
            String freqNumber = state.getProfileData().get(0).getFreqNumber();
            initializeUI.invoke(freqNumber);
        }
    }

    /**
     * The selector list decides which part of the store state reaches newState; pair with
     * unregister to stop updates.
     */
    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, ClaimMilesSelectorList.INSTANCE);
    }

    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    public final void setDateText(String dateText) {
        Intrinsics.checkNotNullParameter(dateText, "<set-?>");
        this.dateText = dateText;
    }

    public final void setDatePicker(DatePickerDialog datePickerDialog) {
        Intrinsics.checkNotNullParameter(datePickerDialog, "<set-?>");
        this.datePicker = datePickerDialog;
    }

    public final void setCardText(String cardText) {
        Intrinsics.checkNotNullParameter(cardText, "<set-?>");
        this.cardText = cardText;
    }

    public final void setSelectedItem(Object selectedItem) {
        this.selectedItem = selectedItem;
    }

    public final void setInitializeUI(Function1<? super String, Unit> initializeUI) {
        Intrinsics.checkNotNullParameter(initializeUI, "<set-?>");
        this.initializeUI = initializeUI;
    }

    public final void setAmountText(String amountText) {
        Intrinsics.checkNotNullParameter(amountText, "<set-?>");
        this.amountText = amountText;
    }

    public final void setSelectedValue(Object selectedValue) {
        this.selectedValue = selectedValue;
    }

    public final void setRetroClaimMilesObject(RetroClaimMiles retroClaimMiles) {
        Intrinsics.checkNotNullParameter(retroClaimMiles, "<set-?>");
        this.retroClaimMilesObject = retroClaimMiles;
    }

    /**
     * Dispatches the argument, not the retroClaimMilesObject field, so edits kept in the field
     * only reach the store if the caller passes that object in.
     */
    public final void submitClaimMiles(RetroClaimMiles retroClaimMilesObject2) {
        Intrinsics.checkNotNullParameter(retroClaimMilesObject2, "retroClaimMilesObject");
        AppStoreHolder.getAppStore().dispatch(new RetroClaimHolder(retroClaimMilesObject2));
    }

    /**
     * Maps an AppEvent to its profile slice; the single shared INSTANCE serves every subscription.
     */
    static final class ClaimMilesSelector extends Lambda<ProfileViewState> implements Function1<AppEvent, ProfileViewState> {
        public static final ClaimMilesSelector INSTANCE = new ClaimMilesSelector();

        ClaimMilesSelector() {
            super(1);
        }

        @Override
        public final ProfileViewState invoke(AppEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getProfileViewState();
        }
    }

    /**
     * Builds the subscription used by register, narrowing it with ClaimMilesSelector and adding no
     * skipRepeats, unlike the profiles presenter.
     */
    static final class ClaimMilesSelectorList extends Lambda<Subscription<ProfileViewState>> implements Function1<Subscription<AppEvent>, Subscription<ProfileViewState>> {
        public static final ClaimMilesSelectorList INSTANCE = new ClaimMilesSelectorList();

        ClaimMilesSelectorList() {
            super(1);
        }

        @Override
        public final Subscription<ProfileViewState> invoke(Subscription<AppEvent> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.select(ClaimMilesSelector.INSTANCE);
        }
    }
}
