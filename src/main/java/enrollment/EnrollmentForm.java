/*
 * Keeps an enrollment form's selections, lookup lists and UI callbacks, and links them to the app
 * store in both directions. The post methods send actions to the store, and newState turns each
 * state the store emits into callback calls: the enable or disable action when loading changes,
 * then either field population or first-time UI setup, then config setup and gender buttons. The
 * loading flag and current step are shared between the two directions: newState updates them, and
 * postNextStepEvent reads the step. Callers must set initializeUI, populateFieldData,
 * setUpConfigData and setUpGenderButtons before calling subscribe, because newState reads them
 * through getters that throw when they are unset.
 */
package enrollment;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.booking2.CityList;
import app.booking2.ConfigHolder;
import app.booking2.EnrollInitialized;
import app.booking2.SearchStarted;
import app.booking2.SearchFinished;
import app.booking2.EnrollStepChanged;
import app.booking2.StateList;
import app.booking2.UserHolder;

import app.config.model.CityData;
import app.config.model.ConfigData;
import app.config.model.CountryCode;
import app.config.model.CountryData;
import app.config.model.EnrollUserData;
import app.config.model.EnrollUserObject;
import app.config.model.GenderData;
import app.config.model.NationalityData;
import app.config.model.StateData;
import app.config.model.UserSuffixData;
import app.config.model.UserSuffixObject;
import app.config.model.UserTitleData;
import app.config.model.UserTitleObject;

import app.state.EnrollState;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

/**
 * The EnrollmentForm subscribes to AppStore and drives the enrollment form
 * UI callbacks depending on the emitted EnrollState values.
 */
public final class EnrollmentForm implements StoreSubscriber<EnrollState> {

    private int selectedIndex;
    /**
     * Last loading flag seen from the store; newState compares each state against it so the enable
     * and disable callbacks run only when the flag flips, not on every state.
     */
    private boolean loading;
    /**
     * Steps start at 1; newState overwrites this with the page from an initialized state.
     */
    private int currentStep = 1;
    /**
     * These string selections start empty and their setters reject null, so their getters never
     * return null.
     */
    private String title = "";
    private String nationality = "";
    private String maritalStatus = "";
    private String occupation = "";
    private String identityType = "";
    private String genderCode = "";
    private String preferredLanguage = "";
    private String birthPlace = "";
    /**
     * Public but uninitialized until setTitleList runs; getTitleList throws instead of returning
     * null.
     */
    public ArrayList<UserTitleObject> titleList;
    public DatePickerDialog datePicker;
    /**
     * Required callback; newState calls it on every non-null state, after the initialized-or-not
     * branch.
     */
    public Function1<? super ConfigData, Unit> setUpConfigData;
    public Function0<Unit> initializeUI;
    public Function0<Unit> setUpGenderButtons;
    /**
     * Required callback that receives the user data from an initialized state, the same object
     * newState stores in fieldData.
     */
    public Function1<? super EnrollUserData, Unit> populateFieldData;
    /**
     * Optional callbacks; newState skips them while they are null, so a form can leave them unset.
     */
    private Function0<Unit> enableAction;
    private Function0<Unit> disableAction;
    private UserTitleData profileData = new UserTitleData(0, 1, null);
    private UserSuffixData contactData = new UserSuffixData(0, 1, null);
    /**
     * Lookup lists stay null until their setters run; newState refills the state and city lists
     * only from initialized states.
     */
    private ArrayList<UserSuffixObject> regionList;
    private ArrayList<GenderData> occupationList;
    private ArrayList<NationalityData> identityTypeList;
    private ArrayList<StateData> stateList;
    private ArrayList<CityData> cityList;
    /**
     * Created once and never reassigned, so each call to getResponseItems returns the same list
     * and changes made through it are shared.
     */
    private ArrayList<JSONObject> responseItems = new ArrayList<>();
    /**
     * Default user data, replaced by newState whenever an initialized state arrives.
     */
    private EnrollUserData fieldData = new EnrollUserData(null, null, null, 7, null);
    private ArrayList<CountryCode> zoneList;
    private ArrayList<CountryData> districtList;


    public EnrollmentForm(Fragment confirmPasswordFragment, Context context) {
        // Both arguments must be non-null, or Kotlin's null check throws before the object is
        // built.
        Intrinsics.checkNotNullParameter(confirmPasswordFragment, "confirmPasswordFragment");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final UserSuffixData getContactData() {
        return contactData;
    }

    public final ArrayList<UserSuffixObject> getRegionList() {
        return regionList;
    }

    public final UserTitleData getProfileData() {
        return profileData;
    }

    public final ArrayList<UserTitleObject> getTitleList() {
        ArrayList<UserTitleObject> list = titleList;
        if (list != null) {
            return list;
        }
        // This call always throws, so the return after it is never reached; the same pattern backs
        // every lateinit-style getter below.
        Intrinsics.throwUninitializedPropertyAccessException("titleList");
        return null;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Marks the enrolment state initialized in AppStore.
     */
    public final void postInitEvent() {
        // Dispatches the flag that later makes newState take the initialized branch, which
        // restores page, field data and lists from the state instead of calling initializeUI.
        AppStoreHolder.getAppStore().dispatch(new EnrollInitialized(true));
    }

    /**
     * Posts a boolean to define that the EnrollmentForm is loading.
     *
     * @param loading Whether the form is currently loading.
     */
    public final void postLoadingChanged(boolean loading) {
        // Only an action is sent here; the local loading flag changes later, when newState sees
        // the store's new loading value. For example, true dispatches SearchStarted and false
        // dispatches SearchFinished.
        AppStoreHolder.getAppStore().dispatch(loading ? new SearchStarted() : new SearchFinished());
    }

    @Override
    public void newState(EnrollState state) {
        // A null state is ignored entirely, and no callback runs.
        if (state != null) {
            if (getLoading() != state.isLoading()) {
                // The loading state changed
                setLoading(state.isLoading());
                // When loading turns on, enableAction runs; when it turns off, disableAction runs.
                // A state with the same loading value as the last one triggers neither.
                if (state.isLoading()) {
                    Function0<Unit> enableAction = this.getEnableAction();
                    if (enableAction != null) {
                        enableAction.invoke();
                    }
                } else {
                    Function0<Unit> disableAction = this.getDisableAction();
                    if (disableAction != null) {
                        disableAction.invoke();
                    }
                }
            }
            /*
             * If the state is initialized, the current step, the field data,
             * the state list and the city list are taken from it;
             * otherwise the UI is initialized.
             */
            if (state.isInitialized()) {
                // The step is taken from the state's current page, which is the value
                // postNextStepEvent later adds one to.
                setCurrentStep(state.getCurrentPage());
                EnrollUserData userData = state.getUserData();
                setFieldData(userData);
                // Throws if populateFieldData was never set, even though fieldData was already
                // replaced on the line above.
                this.getPopulateFieldData().invoke(userData);
                // These lists are overwritten with whatever the state holds, so earlier values
                // from setStateList or setCityList are replaced.
                setStateList(state.getStateData());
                setCityList(state.getCityData());
            } else {
                // Runs for every uninitialized state, not only the first one, so it must tolerate
                // repeated calls.
                Function0<Unit> initializeUICallback = this.getInitializeUI();
                initializeUICallback.invoke();
            }

            // Config setup runs for every non-null state, initialized or not, and always after the
            // branch above.
            ConfigData configData = state.getConfigData();
            Function1<ConfigData, Unit> setUpConfigData = this.getSetUpConfigData();
            setUpConfigData.invoke(configData);

            // Gender buttons are set up last, after the config callback has run for this state.
            Function0<Unit> setUpGenderButtonsCallback = this.getSetUpGenderButtons();
            setUpGenderButtonsCallback.invoke();
        }

    }

    /**
     * Subscribes the EnrollmentForm to AppStore and transform emitted states with EnrollmentSourceMapper.
     */
    public final void subscribe() {
        // States reach newState only after mapping to EnrollState and dropping consecutive equal
        // ones, so an unchanged state does not re-run the callbacks.
        AppStoreHolder.getAppStore().subscribe(this, EnrollmentSourceMapper.INSTANCE);
    }

    /**
     * unsubscribes the EnrollmentForm from AppStore.
     */
    public final void unsubscribe() {
        // After this, states stop reaching newState, but the callbacks and data kept here remain
        // in place.
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    public final void setIdentityType(String identityType) {
        // Kotlin's non-null check throws if null is passed, which keeps the string fields
        // non-null.
        Intrinsics.checkNotNullParameter(identityType, "<set-?>");
        this.identityType = identityType;
    }

    public final void setGenderCode(String genderCode) {
        Intrinsics.checkNotNullParameter(genderCode, "<set-?>");
        this.genderCode = genderCode;
    }

    public final void setCityList(ArrayList<CityData> list) {
        // Accepts null, unlike the string setters, which is why getCityList may return null.
        cityList = list;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        title = value;
    }

    public final void setZoneList(ArrayList<CountryCode> list) {
        zoneList = list;
    }

    public final void setDistrictList(ArrayList<CountryData> list) {
        districtList = list;
    }

    public final void setCurrentStep(int step) {
        // Only a local value; the store is not told. Use postStepChangedEvent or postNextStepEvent
        // to change the page in the store.
        currentStep = step;
    }

    public final void setBirthPlace(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        birthPlace = value;
    }

    public final void setDatePicker(DatePickerDialog datePickerDialog) {
        Intrinsics.checkNotNullParameter(datePickerDialog, "<set-?>");
        datePicker = datePickerDialog;
    }

    public final void setFieldData(EnrollUserData userData) {
        Intrinsics.checkNotNullParameter(userData, "<set-?>");
        fieldData = userData;
    }

    public final void setOccupationList(ArrayList<GenderData> list) {
        occupationList = list;
    }

    public final void setDisableAction(Function0<Unit> callback) {
        disableAction = callback;
    }

    public final void setInitializeUI(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        // Required before the first uninitialized state reaches newState.
        initializeUI = callback;
    }

    public final void setIdentityTypeList(ArrayList<NationalityData> list) {
        identityTypeList = list;
    }

    public final void setNationality(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        nationality = value;
    }

    public final void setPopulateFieldData(Function1<? super EnrollUserData, Unit> function) {
        // Required before the first initialized state reaches newState.
        Intrinsics.checkNotNullParameter(function, "<set-?>");
        populateFieldData = function;
    }

    public final String getIdentityType() {
        return identityType;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setPreferredLanguage(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        preferredLanguage = value;
    }

    public final String getGenderCode() {
        return genderCode;
    }

    public final ArrayList<CityData> getCityList() {
        return cityList;
    }

    public final void setSetUpConfigData(Function1<? super ConfigData, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "<set-?>");
        setUpConfigData = function;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSetUpGenderButtons(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        setUpGenderButtons = callback;
    }

    public final ArrayList<CountryCode> getZoneList() {
        return zoneList;
    }

    public final void setEnableAction(Function0<Unit> callback) {
        enableAction = callback;
    }

    public final ArrayList<CountryData> getDistrictList() {
        return districtList;
    }

    public final void setMaritalStatus(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        maritalStatus = value;
    }

    public final int getCurrentStep() {
        return currentStep;
    }

    public final void setOccupation(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        occupation = value;
    }

    public final String getBirthPlace() {
        return birthPlace;
    }

    public final void setStateList(ArrayList<StateData> list) {
        stateList = list;
    }

    public final void setRegionList(ArrayList<UserSuffixObject> list) {
        regionList = list;
    }

    public final DatePickerDialog getDatePicker() {
        DatePickerDialog datePickerDialog = datePicker;
        if (datePickerDialog != null) {
            return datePickerDialog;
        }
        // Throws until setDatePicker has been called.
        Intrinsics.throwUninitializedPropertyAccessException("datePicker");
        return null;
    }

    public final void setTitleList(ArrayList<UserTitleObject> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        titleList = list;
    }

    public final ArrayList<JSONObject> getResponseItems() {
        // Returns the live list rather than a copy.
        return responseItems;
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public final EnrollUserData getFieldData() {
        return fieldData;
    }

    public final void postNextStepEvent() {
        // Dispatches one past the local step and leaves currentStep unchanged until newState
        // receives an initialized state. For example, with step 2 it dispatches 3, and calling it
        // twice before the store answers dispatches 3 both times.
        AppStoreHolder.getAppStore().dispatch(new EnrollStepChanged(getCurrentStep() + 1));
    }

    public final ArrayList<GenderData> getOccupationList() {
        return occupationList;
    }

    public final void postCityListEvent(ArrayList<CityData> list) {
        // The list must be non-null; the error message names it cityList.
        Intrinsics.checkNotNullParameter(list, "cityList");
        AppStoreHolder.getAppStore().dispatch(new CityList(list));
    }

    public final Function0<Unit> getDisableAction() {
        return disableAction;
    }

    /**
     * Posts a ConfigHolder event carrying the configData.
     *
     * @param configData An object that holds the values of different config data.
     */
    public final void postConfigEvent(ConfigData configData) {
        Intrinsics.checkNotNullParameter(configData, "configData");
        // A state carrying this config reaches setUpConfigData through newState only if the form
        // is subscribed.
        AppStoreHolder.getAppStore().dispatch(new ConfigHolder(configData));
    }

    public final Function0<Unit> getInitializeUI() {
        Function0<Unit> callback = initializeUI;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("initializeUI");
        return null;
    }

    /**
     * Posts a UserHolder event,
     * which contains the information for the fields inside the enrollment form.
     *
     * @param enrollData The EnrollUserObject containing values of a user's information.
     */
    public final void postEnrollEvent(EnrollUserObject enrollData) {
        Intrinsics.checkNotNullParameter(enrollData, "enrollData");
        // Sends the user's entered values to the store as a UserHolder action.
        AppStoreHolder.getAppStore().dispatch(new UserHolder(enrollData));
    }

    public final ArrayList<NationalityData> getIdentityTypeList() {
        return identityTypeList;
    }

    /**
     * Posts the new currentStep to AppStore.
     *
     * @param step The new value of currentStep
     */
    public final void postStepChangedEvent(int step) {
        // Sets an absolute step, unlike postNextStepEvent, which adds one to the current step.
        AppStoreHolder.getAppStore().dispatch(new EnrollStepChanged(step));
    }

    public final String getNationality() {
        return nationality;
    }

    public final void postStateListEvent(ArrayList<StateData> list) {
        // The list must be non-null; the error message names it stateList.
        Intrinsics.checkNotNullParameter(list, "stateList");
        AppStoreHolder.getAppStore().dispatch(new StateList(list));
    }

    public final Function1<EnrollUserData, Unit> getPopulateFieldData() {
        Function1<? super EnrollUserData, Unit> function = populateFieldData;
        if (function != null) {
            // The unchecked cast is sound because the function only consumes EnrollUserData, and
            // the wildcard type accepts that.
            return (Function1<EnrollUserData, Unit>) function;
        }
        Intrinsics.throwUninitializedPropertyAccessException("populateFieldData");
        return null;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final String getPreferredLanguage() {
        return preferredLanguage;
    }

    public final Function1<ConfigData, Unit> getSetUpConfigData() {
        Function1<? super ConfigData, Unit> function = setUpConfigData;
        if (function != null) {
            // Same narrowing cast as for populateFieldData; it throws below if setSetUpConfigData
            // was never called.
            return (Function1<ConfigData, Unit>) function;
        }
        Intrinsics.throwUninitializedPropertyAccessException("setUpConfigData");
        return null;
    }

    public final Function0<Unit> getSetUpGenderButtons() {
        Function0<Unit> callback = setUpGenderButtons;
        if (callback != null) {
            return callback;
        }
        // Throws if setSetUpGenderButtons was never called, which would break every newState call.
        Intrinsics.throwUninitializedPropertyAccessException("setUpGenderButtons");
        return null;
    }

    public final Function0<Unit> getEnableAction() {
        // May return null; newState checks for null before invoking it.
        return enableAction;
    }

    public final String getMaritalStatus() {
        return maritalStatus;
    }

    public final String getOccupation() {
        return occupation;
    }

    public final ArrayList<StateData> getStateList() {
        return stateList;
    }
}
