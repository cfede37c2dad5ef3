/*
 * Hosts a launch screen where the user picks a country and a language from lists fetched through
 * AppConfig, then confirms the pair. onViewCreated starts three list fetches, and each callback
 * stores its list and advances a counter. Once the third list is in, the selectors get click
 * handlers and defaults drawn from the system locale and configuration. Picks come back through
 * onActivityResult as "code#name" strings and are written to shared preferences. A language pick
 * also switches the locale and reloads app data behind a loading dialog. The confirm button only
 * gets its handler once both a country and a language have been picked.
 */
package app.countryselect;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.booking2.NavigationRequest;
import app.appdata.AppDataLoader;
import appstore.AppStoreHolder;
import app.location.NearbyAirportDialogFragment;
import store.DataStore;
import app.config2.AppConfig;
import app.ui.binding.LaunchPageBinding;
import app.ui.shadow.CornerShadowDrawable;
import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;
import app.ext.ViewExtKt;
import app.ui2.LoadingDialog;
import settings.AppSettings;
import app.config3.CountryLanguageLookup;
import app.model.CountryObject;
import app.model.LangObject;
import preferences.AppPreferences;
import app.res.DrawableIds;
import app.booking.search.SearchConfig;
import app.booking.search.SearchDataKt;
import app.booking.model.SearchPageRes;
import app.booking.model.TabViewObject;
import app.style2.StyleKit;
import app.style2.ThemeTokens;
import app.style.parse.StyleHelper;
import app.ui.util.JsonUtils;

import com.dalrotia.mdp.launchpage.LaunchPage;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Must be built through Factory.create or newInstance so that onConfirmPressed is set before the
 * confirm button can be pressed; getOnConfirmPressed throws if it was never assigned.
 */
public final class CountryLanguageFragment extends Fragment {
    /**
     * The only Factory instance, because its constructor is private.
     */
    public static final Factory Factory = new Factory();
    /**
     * Request codes passed to the autocomplete dialogs as target request codes, so that
     * onActivityResult can tell a country pick (111) from a language pick (112).
     */
    private final int countryRequestCode;
    private final int languageRequestCode;
    /**
     * Holds a value only between onCreateView and onDestroyView; requireBinding throws outside
     * that window.
     */
    private LaunchPageBinding binding;
    /**
     * Set from requireContext in onCreateView and used afterwards by resource, dialog and asset
     * lookups.
     */
    public Context safeContext;
    private Function1<? super String, Unit> onCountryPicked;
    private Function1<? super String, Unit> onLanguagePicked;
    public Function0<Unit> onFragmentCreated;
    public Function0<Unit> onConfirmPressed;
    /**
     * Each flag is set by its own selection handler and never cleared here; the confirm button is
     * enabled only when both are true.
     */
    private boolean languageSelected;
    private boolean countrySelected;
    /**
     * One per list fetched in registerSelectionCallbacks (countries, language names, country
     * codes).
     */
    private final int requiredSelections;
    /**
     * Reset to 0 in onViewCreated and increased once for each list that arrives non-null during
     * the first fetch.
     */
    private int selectionCount;
    /**
     * Raw list strings as delivered by fetchGlobalList (via toString); empty until the matching
     * fetch returns. The lookups and dialogs read them.
     */
    private String countryList;
    private String languageNameList;
    private String countryCodeList;
    public LaunchPage launchPage;
    public LoadingDialog loadingDialog;

    /**
     * Only sets defaults; both callbacks are assigned afterwards by Factory.create.
     */
    public CountryLanguageFragment() {
        super();
        this.countryRequestCode = 111;
        this.languageRequestCode = 112;
        this.countryList = "";
        this.languageNameList = "";
        this.countryCodeList = "";
        this.requiredSelections = 3;
    }

    /**
     * This getter and the three like it below act as late-initialised properties: reading the
     * field before it is set throws UninitializedPropertyAccessException instead of returning
     * null.
     */
    public final LaunchPage getLaunchPage() {
        LaunchPage page = this.launchPage;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launchPage");
        }

        return page;
    }

    public final Function0<Unit> getOnConfirmPressed() {
        Function0<Unit> callback = this.onConfirmPressed;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onConfirmPressed");
        }

        return callback;
    }

    public final Function0<Unit> getOnFragmentCreated() {
        Function0<Unit> callback = this.onFragmentCreated;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onFragmentCreated");
        }

        return callback;
    }

    public final Context getSafeContext() {
        Context context = this.safeContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
        }

        return context;
    }

    /**
     * Builds the search-page model from localized labels and AppConfig parameters;
     * showLoadingThenRun passes it to loadSearchDataAsync.
     */
    public final SearchPageRes buildSearchData() {
        ArrayList<TabViewObject> tripOptions = new ArrayList<>();
        tripOptions.add(new TabViewObject("R", AppConfig.instance.getLocalization("tx_merci_text_tt_round_trip")));
        tripOptions.add(new TabViewObject("O", AppConfig.instance.getLocalization("tx_merci_text_tt_one_way")));
        // Round trip ("R") and one way ("O") are always offered; multi-city ("M") is added only
        // when the siteAllowMulticity parameter reads as true.
        if (StringUtilsKt.toBoolean(AppConfig.instance.getParameter("siteAllowMulticity"))) {
            tripOptions.add(new TabViewObject("M", AppConfig.instance.getLocalization("tx_merci_multiCity")));
        }

        // Both the departure and arrival placeholders use the same "select" label. The numeric
        // parameters go through toIntOrZero and the two flags through toBoolean.
        return new SearchPageRes(tripOptions, AppConfig.instance.getLocalization("tx_merciapps_departure"), AppConfig.instance.getLocalization("tx_merciapps_select"), AppConfig.instance.getLocalization("tx_merciapps_arrival"), AppConfig.instance.getLocalization("tx_merciapps_select"), StringUtilsKt.toIntOrZero(AppConfig.instance.getParameter("departureUIOffsetDate")), StringUtilsKt.toIntOrZero(AppConfig.instance.getParameter("returnDayRange")), StringUtilsKt.toBoolean(AppConfig.instance.getParameter("displaySearchFlexDates")), StringUtilsKt.toBoolean(AppConfig.instance.getParameter("flexDateChecked")), StringUtilsKt.toIntOrZero(AppConfig.instance.getParameter("siteSearchCount")));
    }

    public final LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        }

        return dialog;
    }

    public final void setLaunchPage(LaunchPage page) {
        this.launchPage = page;
    }

    public final void setLoadingDialog(LoadingDialog dialog) {
        this.loadingDialog = dialog;
    }

    public final void setOnConfirmPressed(Function0<Unit> callback) {
        this.onConfirmPressed = callback;
    }

    public final void setOnFragmentCreated(Function0<Unit> callback) {
        this.onFragmentCreated = callback;
    }

    public final void setSafeContext(Context context) {
        this.safeContext = context;
    }

    /**
     * Opens the searchable picker over the given list, with this fragment as its result target.
     */
    private final void showAutoCompleteDialog(String searchableList, String defaultName, String defaultCode, String dialogTitle, String autCompleteTextBox, String noResultMessage, String noResultTitle, boolean isRetailAccessCode, boolean isRetailPhoneNumber, boolean isRetailEmailId, boolean allowCurrentRetailLocation, int fragmentID, Fragment activity) {
        // The last dialog argument is null, its default value
        NearbyAirportDialogFragment dialog = NearbyAirportDialogFragment.Companion.newInstance(searchableList, defaultName, defaultCode, dialogTitle, autCompleteTextBox, noResultMessage, noResultTitle, isRetailAccessCode, isRetailPhoneNumber, isRetailEmailId, allowCurrentRetailLocation, null);
        // fragmentID becomes the request code that onActivityResult receives, so it must be
        // countryRequestCode or languageRequestCode.
        dialog.setTargetFragment(activity, fragmentID);
        // The tag is defaultCode, which is "LanguageAutoComplete" or "CountryAutoComplete" in the
        // calls below.
        dialog.show(activity.getParentFragmentManager(), defaultCode);
    }

    /**
     * Handles results only when resultCode is -1 (Activity.RESULT_OK). The picked value is read
     * from the "airport" extra and must be in "code#name" form, because the selection handlers
     * split on '#' and read both parts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras;
        if (resultCode == -1) {
            if (requestCode == this.countryRequestCode) {
                // The fragment's own handler runs before the optional external callback, so the
                // field text, preferences and flags are updated first.
                onCountrySelected(String.valueOf(data != null && (extras = data.getExtras()) != null ? extras.get("airport") : null));
                Function1<? super String, Unit> countryCallback = this.onCountryPicked;
                if (countryCallback != null) {
                    countryCallback.invoke(String.valueOf(data != null && (extras = data.getExtras()) != null ? extras.get("airport") : null));
                }
            } else if (requestCode == this.languageRequestCode) {
                onLanguageSelected(String.valueOf(data != null && (extras = data.getExtras()) != null ? extras.get("airport") : null));
                Function1<? super String, Unit> languageCallback = this.onLanguagePicked;
                if (languageCallback != null) {
                    languageCallback.invoke(String.valueOf(data != null && (extras = data.getExtras()) != null ? extras.get("airport") : null));
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Captures a non-null context for later use and inflates the layout without attaching it; the
     * fragment container attaches the returned root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = this.requireContext();
        this.setSafeContext(context);
        this.binding = LaunchPageBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.requireBinding().getRoot();
        return root;
    }

    /**
     * Dropping the binding lets the view be released; any later requireBinding call fails its null
     * check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * The counter is reset before the fetches start, so the third arrival is counted from zero.
     * Backgrounds are applied right away, while icons and handlers wait for the lists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LaunchPage page = this.requireBinding().launchPage;
        this.setLaunchPage(page);
        this.selectionCount = 0;
        this.registerSelectionCallbacks(false);
        this.applyBackgrounds();
    }

    /**
     * Runs once all three lists are in, setting the same arrow drawable on both selectors.
     */
    private final void updateArrowIcons() {
        getLaunchPage().getFieldSelectorCountry().getFieldSelectorArrow().setImageResource(DrawableIds.arrowIcon);
        getLaunchPage().getFieldSelectorLanguage().getFieldSelectorArrow().setImageResource(DrawableIds.arrowIcon);
    }

    private final void applyBackgrounds() {
        // Both icon frames get an identical corner-shadow background keyed by
        // "languageSelectionBg".
        getLaunchPage().getFieldSelectorCountry().getFieldSelectorIconFrame().setBackground(new CornerShadowDrawable("languageSelectionBg", 5, null, null, null, 28, null));
        getLaunchPage().getFieldSelectorLanguage().getFieldSelectorIconFrame().setBackground(new CornerShadowDrawable("languageSelectionBg", 5, null, null, null, 28, null));
    }

    /**
     * Restores the stored language and country codes into AppSettings, falling back to "GB" and
     * "IN" when nothing is saved. It then looks up their display names in the current lists. When
     * a name is found, it is shown in the field and stored under APP_LANGUAGE or APP_COUNTRY; when
     * it is not, the field and that preference are left unchanged.
     */
    private final void loadSavedSelections() {
        AppPreferences prefs = AppPreferences.INSTANCE;
        String languageCode = prefs.getPreferences().getString("LANGUAGE", "GB");
        Intrinsics.checkNotNull(languageCode);
        AppSettings.setLanguage(languageCode);
        String countryCodeValue = prefs.getPreferences().getString("COUNTRY_SITE", "IN");
        Intrinsics.checkNotNull(countryCodeValue);
        AppSettings.setCountry(countryCodeValue);
        CountryLanguageLookup lookup = CountryLanguageLookup.INSTANCE;
        // findLanguage takes the list before the key, while findCountry below takes the key before
        // the list.
        LangObject langObject = lookup.findLanguage(AppSettings.getLanguage(), languageNameList, lookup.getLanguageCodeKey());
        if (langObject != null) {
            getLaunchPage().getFieldSelectorLanguage().getFieldSelectorText().setText(langObject.getLangName());
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString("APP_LANGUAGE", langObject.getLangName());
            editor.apply();
        }

        CountryObject countryObject = lookup.findCountry(AppSettings.getCountry(), lookup.getCountryCodeKey(), countryCodeList);
        if (countryObject != null) {
            getLaunchPage().getFieldSelectorCountry().getFieldSelectorText().setText(countryObject.getCountryName());
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString("APP_COUNTRY", countryObject.getCountryName());
            editor.apply();
        }

    }

    /**
     * With isSetup false, each non-null list advances the selection counter. With isSetup true, as
     * called from resetAllViews, the lists are only refreshed and the counter is left alone, so
     * the one-time setup in onSelectionProgress does not run again.
     */
    private final void registerSelectionCallbacks(boolean isSetup) {
        // A null result leaves the previous list string in place and does not count toward the
        // three.
        AppConfig.instance.fetchGlobalList("countries", countries -> {
            if (countries != null) {
                setCountryList(this, countries.toString());
                if (!isSetup) {
                    CountryLanguageFragment.advanceSelection(this);
                }
            }
            return Unit.INSTANCE;
        });
        AppConfig.instance.fetchGlobalList("langNameList", languages -> {
            if (languages != null) {
                setLanguageNameList(this, languages.toString());
                if (!isSetup) {
                    CountryLanguageFragment.advanceSelection(this);
                }
            }
            return Unit.INSTANCE;
        });
        AppConfig.instance.fetchGlobalList("countryCodeList", codes -> {
            if (codes != null) {
                setCountryCodeList(this, codes.toString());
                if (!isSetup) {
                    CountryLanguageFragment.advanceSelection(this);
                }
            }
            return Unit.INSTANCE;
        });
    }

    // The selectors are set up once all three lists have arrived.
    private final synchronized void onSelectionProgress() {
        // Synchronized so that the increment and the comparison happen together under the
        // fragment's lock. Only the call that makes the count equal exactly 3 runs the setup; any
        // later calls pass over it.
        ++this.selectionCount;
        if (this.selectionCount == this.requiredSelections) {
            // The confirm button is dimmed to 0.5 until onCountrySelected or onLanguageSelected
            // finds both picks made and sets it to 1.0.
            this.getLaunchPage().getConfirmButton().setAlpha(0.5F);
            this.setFieldClickListeners();
            this.detectDefaultSelections();
            this.updateArrowIcons();
            // Unlike onConfirmPressed, this callback is optional: it is checked for null before
            // the throwing getter is used.
            if (this.onFragmentCreated != null) {
                this.getOnFragmentCreated().invoke();
            }
        }

    }

    /**
     * Maps a country code to a drawable named "flag_" plus the lower-cased code, for example "IN"
     * to "flag_in".
     */
    private final Drawable loadFlagDrawable(String countryCode) {
        Locale locale = Locale.ENGLISH;
        // Locale.ENGLISH keeps the lower-casing independent of the device locale, which a language
        // switch in this screen can change.
        String lowerCode = countryCode.toLowerCase(locale);
        String flagDrawableName = "flag_" + lowerCode;
        Drawable flagDrawable = StringUtilsKt.loadDrawable(flagDrawableName, this.getSafeContext());
        // Falls back to "img_question"; checkNotNull throws if that drawable cannot be loaded
        // either.
        if (flagDrawable == null) {
            flagDrawable = StringUtilsKt.loadDrawable("img_question", this.getSafeContext());
            Intrinsics.checkNotNull(flagDrawable);
        }

        return flagDrawable;
    }

    /**
     * Redraws the screen's texts in the current language. The view work is skipped when the
     * fragment is no longer added, but the loading dialog is dismissed in either case. The getter
     * throws if no language selection or confirm press has created the dialog yet.
     */
    private final void resetAllViews() {
        if (this.isAdded()) {
            // Refreshes the three lists without counting toward setup, then restores the stored
            // selections.
            this.registerSelectionCallbacks(true);
            this.loadSavedSelections();

            LaunchPage page = this.getLaunchPage();
            page.getLaunchPageHeader().getCustomHeaderTitle().setText(AppConfig.instance.getLocalization("tx_merciapps_custom_header_title"));
            page.getLaunchPageHeader().getCustomHeaderContent().setText(AppConfig.instance.getLocalization("tx_merciapps_custom_header_content"));
            page.getCountryTitle().setText(AppConfig.instance.getLocalization("tx_merciapps_country"));
            page.getLanguageTitle().setText(AppConfig.instance.getLocalization("tx_merciapps_language"));
            page.getConfirmButton().setText(AppConfig.instance.getLocalization("tx_merciapps_confirm_now"));
            this.applyTextStyles();
        }
        this.getLoadingDialog().dismiss();
    }

    private final void applyTextStyles() {
        LaunchPage page = this.getLaunchPage();
        StyleKit.applyStyleResource(page.getLaunchPageHeader().getCustomHeaderTitle(), "customHeaderTitle", this.getSafeContext());
        StyleKit.applyStyleResource(page.getLaunchPageHeader().getCustomHeaderContent(), "customHeaderContent", this.getSafeContext());
        StyleKit.applyStyleResource(page.getLanguageTitle(), "searchHeading2", this.getSafeContext());
        StyleKit.applyStyleResource(page.getCountryTitle(), "searchHeading2", this.getSafeContext());
        StyleKit.applyStyleResource(page.getFieldSelectorCountry().getFieldSelectorText(), "searchContent2", this.getSafeContext());
        StyleKit.applyStyleResource(page.getFieldSelectorLanguage().getFieldSelectorText(), "searchContent2", this.getSafeContext());
        // The button is styled with its own view context, while the other texts use safeContext.
        StyleKit.applyStyleResource(page.getConfirmButton(), "btnPrimaryText", page.getContext());
    }

    /**
     * The listener is attached only from the selection handlers once both flags are true; a later
     * pick replaces it with an identical one.
     */
    private final void setConfirmClickListener() {
        this.getLaunchPage().getConfirmButton().setOnClickListener(view -> {
            SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
            editor.putBoolean("isSelectionScreenShown", true);
            // commit writes the flag synchronously before the search data starts loading.
            // onConfirmPressed runs only after the SearchDataCallback built in showLoadingThenRun
            // takes over.
            editor.commit();
            this.showLoadingThenRun(() -> {
                this.getOnConfirmPressed().invoke();
                return Unit.INSTANCE;
            });
        });
    }

    /**
     * Each field opens the same dialog type over its own list. The request code decides which
     * selection handler receives the result.
     */
    private final void setFieldClickListeners() {
        this.getLaunchPage().getFieldSelectorLanguage().setOnClickListener(view ->
                this.showAutoCompleteDialog(this.languageNameList, null, "LanguageAutoComplete", AppConfig.instance.getLocalization("tx_merciapps_lbl_select_language"), AppConfig.instance.getLocalization("tx_merciapps_type_language_name"), AppConfig.instance.getLocalization("tx_merciapps_autocomplete_empty_title"), AppConfig.instance.getLocalization("tx_merciapps_autocomplete_empty_lang_desc"), false, false, false, false, this.languageRequestCode, this));
        this.getLaunchPage().getFieldSelectorCountry().setOnClickListener(view ->
                this.showAutoCompleteDialog(this.countryList, null, "CountryAutoComplete", AppConfig.instance.getLocalization("tx_merciapps_hint_country"), AppConfig.instance.getLocalization("tx_merciapps_type_country_name"), AppConfig.instance.getLocalization("tx_merciapps_autocomplete_empty_title"), AppConfig.instance.getLocalization("tx_merciapps_autocomplete_empty_country_desc"), false, false, false, false, this.countryRequestCode, this));
    }

    /**
     * Applies a language only if its code is present in the language list, then feeds it to
     * onLanguageSelected as "code#name", as a dialog result would be.
     */
    private final void selectLanguageIfAvailable(String languageCode) {
        CountryLanguageLookup lookup = CountryLanguageLookup.INSTANCE;
        LangObject langObject = lookup.findLanguage(languageCode, languageNameList, lookup.getLanguageCodeKey());
        if (langObject != null) {
            AppSettings.setLanguage(languageCode);
            // This also starts the language reload that onLanguageSelected schedules, even during
            // default detection.
            this.onLanguageSelected(langObject.getLangCode() + "#" + langObject.getLangName());
        }
    }

    /**
     * Chooses the initial language and country once the lists are loaded. The system locale's
     * language is passed through languageToCountry; the defaultLanguage parameter is used only
     * when that mapping returns null, not when the mapped code is missing from the list. The
     * country always comes from the defaultCountryCode parameter, if the list contains it.
     */
    private final void detectDefaultSelections() {
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        String mappedLanguage = StringUtilsKt.languageToCountry(language);
        Unit result;
        if (mappedLanguage == null) {
            result = null;
        } else {
            this.selectLanguageIfAvailable(mappedLanguage);
            result = Unit.INSTANCE;
        }

        if (result == null) {
            this.selectLanguageIfAvailable(AppConfig.instance.getParameter("defaultLanguage"));
        }

        String defaultCountryCode = AppConfig.instance.getParameter("defaultCountryCode");
        CountryLanguageLookup lookup = CountryLanguageLookup.INSTANCE;
        // Nothing is selected for the country when defaultCountryCode is not in the code list, so
        // the confirm button stays dimmed.
        CountryObject countryObject = lookup.findCountry(defaultCountryCode, lookup.getCountryCodeKey(), countryCodeList);
        if (countryObject != null) {
            AppSettings.setCountry(countryObject.getCountryCode());
            this.onCountrySelected(countryObject.getCountryCode() + "#" + countryObject.getCountryName());
        }

    }

    /**
     * Takes "code#name": for "IN#India", the field shows "India", and "IN" is stored under
     * APP_COUNTRY and COUNTRY_SITE and used for the flag "flag_in". A value without '#' makes the
     * split's get(1) throw.
     */
    private final void onCountrySelected(String country) {
        StyleKit.applyStyleResource(this.getLaunchPage().getFieldSelectorCountry().getFieldSelectorText(), "searchContent2", this.getContext());
        this.getLaunchPage().getFieldSelectorCountry().getFieldSelectorText().setText(StringsKt.split(country, new String[]{"#"}, false, 0).get(1));
        String countryCode = StringsKt.split(country, new String[]{"#"}, false, 0).get(0);
        AppPreferences prefs = AppPreferences.INSTANCE;
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        // Here APP_COUNTRY receives the code part, whereas loadSavedSelections writes the country
        // name under the same key.
        editor.putString("APP_COUNTRY", StringsKt.split(country, new String[]{"#"}, false, 0).get(0));
        editor.apply();
        editor = prefs.getPreferences().edit();
        editor.putString("COUNTRY_SITE", countryCode);
        // COUNTRY_SITE is committed synchronously before the COUNTRY_CHANGE navigation request is
        // dispatched to the app store.
        editor.commit();
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("COUNTRY_CHANGE", "COUNTRY_CHANGE", null, null));
        this.countrySelected = true;
        // The confirm button is enabled only when a language was picked earlier;
        // onLanguageSelected performs the mirror check.
        if (this.languageSelected) {
            this.getLaunchPage().getConfirmButton().setAlpha(1.0F);
            this.setConfirmClickListener();
        }

        this.getLaunchPage().getFieldSelectorCountry().getFieldSelectorIconFrame().setVisibility(View.VISIBLE);
        this.getLaunchPage().getFieldSelectorCountry().getFieldSelectorIcon().setImageDrawable(this.loadFlagDrawable(countryCode));
    }

    /**
     * Takes "code#name" as well. It stores the name under APP_LANGUAGE and the code under
     * LANGUAGE, dispatches LANGUAGE_CHANGE and updates the confirm state like onCountrySelected.
     * It then switches the locale and schedules a full data reload for the new code.
     */
    private final void onLanguageSelected(String language) {
        StyleKit.setViewColor(this.getLaunchPage().getFieldSelectorLanguage().getFieldSelectorText(), "searchHeading1");
        StyleKit.applyStyleResource(this.getLaunchPage().getFieldSelectorLanguage().getFieldSelectorText(), "searchContent2", this.getContext());
        this.getLaunchPage().getFieldSelectorLanguage().getFieldSelectorText().setText(StringsKt.split(language, new String[]{"#"}, false, 0).get(1));
        AppPreferences prefs = AppPreferences.INSTANCE;
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putString("APP_LANGUAGE", StringsKt.split(language, new String[]{"#"}, false, 0).get(1));
        editor.apply();
        String languageCode = StringsKt.split(language, new String[]{"#"}, false, 0).get(0);
        editor = prefs.getPreferences().edit();
        editor.putString("LANGUAGE", languageCode);
        editor.commit();
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("LANGUAGE_CHANGE", "LANGUAGE_CHANGE", null, null));
        this.languageSelected = true;
        if (this.countrySelected) {
            this.getLaunchPage().getConfirmButton().setAlpha(1.0F);
            this.setConfirmClickListener();
        }

        this.getLaunchPage().getFieldSelectorLanguage().getFieldSelectorIconFrame().setVisibility(View.VISIBLE);
        // The layout direction and the arrow mirroring below are applied after setLocale2, so they
        // read the configuration as it stands after that call.
        ResourceUtils.setLocale2(this.getSafeContext(), languageCode);
        this.applyLayoutDirection();
        ViewExtKt.mirrorIfRtl(this.getLaunchPage().getFieldSelectorCountry().getFieldSelectorArrow(), this.getSafeContext());
        ViewExtKt.mirrorIfRtl(this.getLaunchPage().getFieldSelectorLanguage().getFieldSelectorArrow(), this.getSafeContext());
        (new Handler()).postDelayed(() -> {
            // Runs 300 ms later on the Handler's looper. It creates the loading dialog on first
            // use, shows it, clears the DataStore store, and reloads app data for the chosen code.
            // LanguageChangeCallback receives the result.
            if (this.loadingDialog == null) {
                this.setLoadingDialog(new LoadingDialog(this.getSafeContext()));
            }
            this.getLoadingDialog().show(AppConfig.instance.getLocalization("tx_merci_loading"), MapsKt.emptyMap());
            DataStore.INSTANCE.getStore().clear();
            AppDataLoader.INSTANCE.loadAppData(this.getSafeContext(), languageCode, new LanguageChangeCallback(this, languageCode));
        }, 300L);
    }

    /**
     * Creates loadingDialog if it has not been set yet by a language selection.
     * The search config has to finish loading before the search data is requested.
     */
    private final void showLoadingThenRun(Function0<Unit> onLoaded) {
        // Shares the lazy creation of loadingDialog with the delayed block in onLanguageSelected,
        // so both paths use one dialog instance.
        if (this.loadingDialog == null) {
            this.setLoadingDialog(new LoadingDialog(this.getSafeContext()));
        }
        this.getLoadingDialog().show(AppConfig.instance.getLocalization("tx_merci_loading"), MapsKt.emptyMap());
        SearchConfig.INSTANCE.loadAll(this.getSafeContext(), () -> {
            // The search data is built only inside the SearchConfig callback. onLoaded is handed
            // to SearchDataCallback rather than called here.
            SearchDataKt.loadSearchDataAsync(this.buildSearchData(), false, null, new SearchDataCallback(this, onLoaded));
            return Unit.INSTANCE;
        });
    }

    /**
     * Loads theme tokens from assets: colors.json, plus a font file specific to the language, such
     * as "fr_fonts.json" for "fr". The shared fonts.json is used when that file cannot be read.
     */
    private final void loadThemeAndFonts(String lang) {
        String colorsJson = JsonUtils.readAssetAsString(this.getSafeContext(), "colors.json");
        String fontsJson = JsonUtils.readAssetAsString(this.getSafeContext(), lang + "_fonts.json");
        if (fontsJson == null) {
            fontsJson = JsonUtils.readAssetAsString(this.getSafeContext(), "fonts.json");
        }

        // If either file is missing, the theme and scale are left as they were.
        if (colorsJson != null && fontsJson != null) {
            ThemeTokens.accessor.loadTheme(colorsJson, fontsJson);
            StyleHelper.updateScale(this.getSafeContext());
        }

    }

    /**
     * Copies the application configuration's layout direction onto the page and both selector
     * icons, so the page follows a right-to-left language after a switch.
     */
    private final void applyLayoutDirection() {
        Resources resources = this.getSafeContext().getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        int layoutDirection = configuration.getLayoutDirection();
        this.getLaunchPage().setLayoutDirection(layoutDirection);
        this.getLaunchPage().getFieldSelectorCountry().getFieldSelectorIcon().setLayoutDirection(layoutDirection);
        this.getLaunchPage().getFieldSelectorLanguage().getFieldSelectorIcon().setLayoutDirection(layoutDirection);
    }

    /**
     * Fails with a null-check exception when called outside the onCreateView to onDestroyView
     * window.
     */
    private final LaunchPageBinding requireBinding() {
        LaunchPageBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * Public static bridges so that the fetch lambdas and other classes can reach the private list
     * fields and methods of a given fragment.
     */
    public static final void setCountryList(CountryLanguageFragment fragment, String value) {
        fragment.countryList = value;
    }

    public static final void setLanguageNameList(CountryLanguageFragment fragment, String value) {
        fragment.languageNameList = value;
    }

    public static final void setCountryCodeList(CountryLanguageFragment fragment, String value) {
        fragment.countryCodeList = value;
    }

    /**
     * The path through which each arriving list counts toward the three needed for setup.
     */
    public static final void advanceSelection(CountryLanguageFragment fragment) {
        fragment.onSelectionProgress();
    }

    public static final void loadThemeAndFontsFor(CountryLanguageFragment fragment, String lang) {
        fragment.loadThemeAndFonts(lang);
    }

    /**
     * Lets the language-change path redraw the views and dismiss the loading dialog from outside
     * the instance.
     */
    public static final void access$resetAllViews(CountryLanguageFragment fragment) {
        fragment.resetAllViews();
    }

    /** Static form of Factory.create, as the launch screen calls it. */
    public static CountryLanguageFragment newInstance(Function0<Unit> onFragmentCreatedCallback, Function0<Unit> onConfirmCountryAndLanguageCallback) {
        // Delegates to the shared Factory instance, so both entry points set up the fragment the
        // same way.
        return Factory.create(onFragmentCreatedCallback, onConfirmCountryAndLanguageCallback);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Both callbacks are set before the fragment is attached, before any list can arrive or
         * the confirm button can be pressed.
         */
        public final CountryLanguageFragment create(Function0<Unit> onFragmentCreatedCallback, Function0<Unit> onConfirmCountryAndLanguageCallback) {
            CountryLanguageFragment fragment = new CountryLanguageFragment();
            fragment.setOnFragmentCreated(onFragmentCreatedCallback);
            fragment.setOnConfirmPressed(onConfirmCountryAndLanguageCallback);
            return fragment;
        }
    }
}
