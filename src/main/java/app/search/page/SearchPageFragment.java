/*
 * Hosts a search form as a Fragment: it inflates SearchFormBinding, copies each bound view into a
 * public field through the ScreenViews setters, and then builds a SearchPageController that reads
 * those views back through the matching getters. Most view getters raise Kotlin's
 * uninitialized-property exception while their field is null, so they work only between
 * onViewCreated and onDestroyView. Lifecycle callbacks (onStart, onResume, onStop, onDestroyView,
 * onActivityResult) are forwarded to the controller whenever one exists. The ActionCallback given
 * to Factory.create receives the tag search_page_fragment once the host activity is created.
 */
package app.search.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.ui.binding.SearchFormBinding;

import com.dalrotia.mdp.searchpage.multicity.MultiCityView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;
import com.dalrotia.mdp.uikit.airportselector.AirportSelector;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;
import com.dalrotia.mdp.uikit.milesfieldselector.MilesFieldSelector;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.paymentsFieldSelector.PaymentsFieldSelector;
import com.dalrotia.mdp.uikit.tabview.TabView;


import app.multicity.MultiCityControls;

import app.callbacks.ActionCallback;

import app.search.SearchController;

import app.search.ui.SearchPageController;

import app.calendar.picker.CalendarDialogFragment;

import app.ui2.LoadingDialog;

import app.ui.util.KeyboardVisibilityDetector;

import app.recentsearch.RecentSearchDialog;

import ui.binding.ScreenViews;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPageFragment extends Fragment implements ActionCallback, ScreenViews {

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding turns a null here into an
     * exception, so binding reads belong between those two callbacks.
     */
    @Nullable
    private SearchFormBinding binding;

    /**
     * Shared entry point for building instances; the null argument selects Factory's marker
     * constructor, which only delegates to the private one.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Receiver for the creation tag sent in onActivityCreated; written by setCallbacks (called
     * from Factory.create) and read back through getStateModel. It stays null for instances built
     * another way, and then nothing is notified.
     */
    @Nullable
    private ActionCallback callbacks;

    /**
     * Held only for getAdapterModel and setAdapterModel; nothing else in this class reads it, and
     * it is null until a caller sets it.
     */
    @Nullable
    private LoadingDialog viewModel;

    /**
     * Held only for getCallbackModel and setCallbackModel; null until a caller sets it, with no
     * null check on either side.
     */
    @Nullable
    private KeyboardVisibilityDetector  resultsHandler;

    /**
     * Held only for getContentModel and setContentModel; null until a caller sets it.
     */
    @Nullable
    private CalendarDialogFragment stateListener;

    /**
     * The view fields from here on are filled in onViewCreated and set back to null in
     * onDestroyView despite their annotation; each getter throws the uninitialized-property
     * exception while its field is null.
     */
    @NonNull
    public RelativeLayout mainContainer;

    @NonNull
    public PageHeader pageHeader;

    @NonNull
    public TabView tabView;

    @NonNull
    public TextView passengerTitle;

    @NonNull
    public TextView cabinTitle;

    @NonNull
    public TextView paymentsTitle;

    @NonNull
    public TextView milesAndCashTitle;

    /**
     * Filled only through setDialogModel; onViewCreated does not call that setter and
     * onDestroyView does not clear this field, so getDialogModel throws until some caller supplies
     * it.
     */
    @NonNull
    public RecentSearchDialog recentSearchDialog;

    /**
     * Typed with airport.AirportSelector, not the imported uikit AirportSelector; onViewCreated
     * stores the binding's selector here through setFormModel.
     */
    @NonNull
    public airport.AirportSelector airportSelector;

    @NonNull
    public DateSelector dateSelector;

    @NonNull
    public FrameLayout flexDateContainer;

    @NonNull
    public FieldSelector cabinSelector;

    @NonNull
    public FieldSelector passengerSelector;

    @NonNull
    public LinearLayout paymentsHolder;

    @NonNull
    public PaymentsFieldSelector paymentsSelector;

    @NonNull
    public LinearLayout milesAndCashHolder;

    @NonNull
    public MilesFieldSelector milesAndCashSelector;

    @NonNull
    public ToggleView currencyPreferenceSwitch;

    @NonNull
    public ToggleView flexibleDateSwitch;

    @NonNull
    public FrameLayout currencyPrefContainer;

    /**
     * Written only by setOptionsModel; onViewCreated does not set it and onDestroyView leaves it
     * in place, so it outlives each view.
     */
    @NonNull
    public SearchController searchStateHandler;

    @NonNull
    public LinearLayout cabinHolder;

    @NonNull
    public NestedScrollView scrollView;

    @NonNull
    public ActionButton searchButton;

    @NonNull
    public TextInput corporateCodeInput;

    @NonNull
    public TextInput promoCodeInput;

    /**
     * Typed with the MultiCityControls interface; onViewCreated stores the binding's MultiCityView
     * here through setMultiCityControls.
     */
    @NonNull
    public MultiCityControls multiCityView;

    /**
     * Captured in onCreateView when getContext() is non-null and required by onViewCreated to
     * build the controller. It is never cleared, so a later pass whose getContext() returned null
     * would reuse the earlier context.
     */
    @Nullable
    private Context safeContext;

    /**
     * Rebuilt in each onViewCreated; every lifecycle callback skips it while it is null, which is
     * the case until the first view has been created.
     */
    @Nullable
    private SearchPageController presenter;

    /**
     * Kotlin's checkNotNull throws when binding is null, so a call before onCreateView or after
     * onDestroyView fails at once instead of returning null.
     */
    private final SearchFormBinding getBinding() {
        SearchFormBinding it = this.binding;
        Intrinsics.checkNotNull(it);
        return it;
    }

    @NonNull
    @Override
    public ToggleView getPrimaryToggle() {
        // Returns flexibleDateSwitch, which onViewCreated fills by passing binding.secondToggle to
        // setSecondaryToggle; setPrimaryToggle writes the other toggle field.
        ToggleView toggleView = this.flexibleDateSwitch;
        if (toggleView == null) {
            // throwUninitializedPropertyAccessException always throws, so the return below is
            // reached only with a non-null view; the same pattern guards every view getter in this
            // class.
            Intrinsics.throwUninitializedPropertyAccessException("flexibleDateSwitch");
        }
        return toggleView;
    }

    @Override
    public ActionButton getActionButton() {
        ActionButton actionButton = this.searchButton;
        if (actionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchButton");
        }
        return actionButton;
    }

    @Override
    public void setActionButton(@NonNull final ActionButton actionButton) {
        // The <set-?> label is the parameter name the Kotlin check reports when the argument is
        // null.
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.searchButton = actionButton;
    }

    @Override
    public TextInput getTextInput() {
        // Returns corporateCodeInput, filled from binding.textInput through setTextInput.
        TextInput textInput=this.corporateCodeInput;
        if (textInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("corporateCodeInput");
        }
        return textInput;
    }

    @Override
    public void setTextInput( TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.corporateCodeInput = textInput;
    }

    @Override
    public ToggleView getSecondaryToggle() {
        // Returns currencyPreferenceSwitch, which onViewCreated fills by passing binding.toggle to
        // setPrimaryToggle.
        ToggleView toggleView = this.currencyPreferenceSwitch;
        if (toggleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currencyPreferenceSwitch");
        }
        return toggleView;
    }

    @Override
    public void setHintView(@NonNull final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        // Stores into passengerTitle, which getTitleView returns; getHintView reads paymentsTitle
        // instead.
        this.passengerTitle = textView;
    }

    @Override
    public void setPrimaryToggle(@NonNull final ToggleView toggleView) {
        Intrinsics.checkNotNullParameter(toggleView, "<set-?>");
        // Writes currencyPreferenceSwitch, the field getSecondaryToggle returns, not the one
        // getPrimaryToggle returns.
        this.currencyPreferenceSwitch = toggleView;
    }

    @NonNull
    @Override
    public PaymentsFieldSelector getPaymentsFieldSelector() {
        PaymentsFieldSelector paymentsFieldSelector = this.paymentsSelector;
        if (paymentsFieldSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsSelector");
        }
        return paymentsFieldSelector;
    }

    @Override
    public void setCallbackModel(KeyboardVisibilityDetector model) {
        // Unlike the view setters this has no null check, so passing null simply clears the stored
        // detector.
        resultsHandler=model;
    }

    @NonNull
    @Override
    public airport.AirportSelector getFormModel() {
        // Returns whatever setFormModel last stored; onViewCreated passes the binding's airport
        // selector.
        airport.AirportSelector airportSelector2 = this.airportSelector;
        if (airportSelector2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("airportSelector");
        }
        return airportSelector2;
    }

    @Override
    public void setFormModel(@NonNull final airport.AirportSelector airportSelector2) {
        Intrinsics.checkNotNullParameter(airportSelector2, "<set-?>");
        this.airportSelector = airportSelector2;
    }

    @Override
    public void setOptionsModel(@NonNull final SearchController searchController) {
        Intrinsics.checkNotNullParameter(searchController, "<set-?>");
        // Replaces the controller-facing search state object; nothing in this class clears it
        // afterwards.
        this.searchStateHandler=searchController;
    }

    @NonNull
    @Override
    public SearchController getOptionsModel() {
        SearchController searchController = this.searchStateHandler;
        if (searchController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchStateHandler");
        }
        return searchController;
    }

    @Override
    public FrameLayout getContainer() {
        // Returns flexDateContainer, filled from binding.secondFrame through setContainer.
        FrameLayout frameLayout = this.flexDateContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flexDateContainer");
        }
        return frameLayout;
    }

    @Override
    public void setDialogModel(@NonNull final RecentSearchDialog recentSearchDialog) {
        Intrinsics.checkNotNullParameter(recentSearchDialog, "<set-?>");
        this.recentSearchDialog = recentSearchDialog;
    }

    @Override
    public void setTabView(@NonNull final TabView tabView) {
        Intrinsics.checkNotNullParameter(tabView, "<set-?>");
        this.tabView = tabView;
    }

    @NonNull
    @Override
    public MultiCityControls getMultiCityControls() {
        // Returns the multi-city view stored by setMultiCityControls, seen only through its
        // MultiCityControls interface.
        MultiCityControls multiCityView2 = this.multiCityView;
        if (multiCityView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiCityView");
        }
        return multiCityView2;
    }

    @NonNull
    @Override
    public PageHeader getPageHeader() {
        PageHeader pageHeader = this.pageHeader;
        if (pageHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageHeader");
        }
        return pageHeader;
    }

    @Override
    public void setAdapterModel(LoadingDialog model) {
        viewModel=model;
    }

    @Override
    public LoadingDialog getAdapterModel() {
        // May return null, both before any setAdapterModel call and after a call with null.
        return viewModel;
    }

    @NonNull
    @Override
    public RecentSearchDialog getDialogModel() {
        RecentSearchDialog recentSearchDialog = this.recentSearchDialog;
        if (recentSearchDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentSearchDialog");
        }
        return recentSearchDialog;
    }

    @Override
    public CalendarDialogFragment getContentModel() {
        // May return null until setContentModel is called with a value.
        return stateListener;
    }

    @Override
    public void setContentModel(CalendarDialogFragment model) {
        stateListener=model;
    }

    @NonNull
    @Override
    public TabView getTabView() {
        // Returns the tab view stored from binding.tabView in onViewCreated.
        TabView tabView = this.tabView;
        if (tabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabView");
        }
        return tabView;
    }

    @NonNull
    @Override
    public RelativeLayout getRelativeLayout() {
        RelativeLayout relativeLayout = this.mainContainer;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainContainer");
        }
        return relativeLayout;
    }

    @Override
    public void setPageHeader(@NonNull final PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        this.pageHeader = pageHeader;
    }

    @Override
    public void setMilesFieldSelector(@NonNull final MilesFieldSelector milesFieldSelector) {
        Intrinsics.checkNotNullParameter(milesFieldSelector, "<set-?>");
        this.milesAndCashSelector = milesFieldSelector;
    }

    @NonNull
    @Override
    public FieldSelector getFieldSelector() {
        // Returns cabinSelector, which onViewCreated fills by passing binding.fieldSelector to
        // setSecondFieldSelector; getSecondFieldSelector reads passengerSelector.
        FieldSelector fieldSelector = this.cabinSelector;
        if (fieldSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cabinSelector");
        }
        return fieldSelector;
    }

    @Override
    public void setPaymentsFieldSelector(@NonNull final PaymentsFieldSelector paymentsFieldSelector) {
        Intrinsics.checkNotNullParameter(paymentsFieldSelector, "<set-?>");
        this.paymentsSelector = paymentsFieldSelector;
    }

    @Override
    public void setSubtitleView(@NonNull final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        // Stores into paymentsTitle, which getHintView returns; getSubtitleView reads
        // milesAndCashTitle.
        this.paymentsTitle = textView;
    }

    @NonNull
    @Override
    public TextView getTitleView() {
        // Returns passengerTitle, filled from binding.label through setHintView.
        TextView textView = this.passengerTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passengerTitle");
        }
        return textView;
    }

    @Override
    public void setSectionLayout(@NonNull final LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        // Writes paymentsHolder, the field getFooterLayout returns.
        this.paymentsHolder = linearLayout;
    }

    @Override
    public void setSecondFieldSelector(@NonNull final FieldSelector fieldSelector) {
        Intrinsics.checkNotNullParameter(fieldSelector, "<set-?>");
        this.cabinSelector = fieldSelector;
    }

    @Override
    public void setSecondaryToggle(@NonNull final ToggleView toggleView) {
        Intrinsics.checkNotNullParameter(toggleView, "<set-?>");
        this.flexibleDateSwitch = toggleView;
    }

    @NonNull
    @Override
    public TextView getErrorView() {
        // Returns cabinTitle, filled from binding.titleText through setTitleView.
        TextView textView = this.cabinTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cabinTitle");
        }
        return textView;
    }


    @Override
    public FrameLayout getBannerContainer() {
        // Returns currencyPrefContainer, filled from binding.frame through setBannerContainer.
        FrameLayout frameLayout = this.currencyPrefContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currencyPrefContainer");
        }
        return frameLayout;
    }

    @Override
    public void setErrorView(@NonNull final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        // Writes milesAndCashTitle, the field getSubtitleView returns.
        this.milesAndCashTitle = textView;
    }

    @NonNull
    @Override
    public TextView getSubtitleView() {
        TextView textView = this.milesAndCashTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("milesAndCashTitle");
        }
        return textView;
    }

    @NonNull
    @Override
    public TextInput getSecondaryTextInput() {
        // Returns promoCodeInput, filled from binding.secondTextInput through setTextInputField.
        TextInput textInput = this.promoCodeInput;
        if (textInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("promoCodeInput");
        }
        return textInput;
    }

    @Override
    public void setTextInputField(@NonNull final TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.promoCodeInput = textInput;
    }

    @Override
    public MilesFieldSelector getMilesFieldSelector() {
        MilesFieldSelector milesFieldSelector = this.milesAndCashSelector;
        if (milesFieldSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("milesAndCashSelector");
        }
        return milesFieldSelector;
    }

    @Override
    public void setExtraLayout(@NonNull final LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        // Writes milesAndCashHolder, the field getHeaderLayout returns.
        this.milesAndCashHolder = linearLayout;
    }

    @Override
    public FieldSelector getSecondFieldSelector() {
        // Returns passengerSelector, which onViewCreated fills by passing
        // binding.secondFieldSelector to setFieldSelector.
        FieldSelector fieldSelector = this.passengerSelector;
        if (fieldSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passengerSelector");
        }
        return fieldSelector;
    }

    @Override
    public void onPrimaryAction(@NonNull final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Override
    public void setBottomLayout(@NonNull final LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        // Writes cabinHolder, the field getContentLayout returns.
        this.cabinHolder = linearLayout;
    }

    @Override
    public LinearLayout getContentLayout() {
        LinearLayout linearLayout = this.cabinHolder;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cabinHolder");
        }
        return linearLayout;
    }

    @Override
    public void setHeaderLayout(@NonNull final LinearLayout linearLayout) {
        // Only validates the argument; no field is written, so getHeaderLayout keeps returning
        // milesAndCashHolder.
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    @Override
    public KeyboardVisibilityDetector getCallbackModel() {
        return resultsHandler;
    }

    @Override
    public void setScrollView(@NonNull final NestedScrollView nestedScrollView) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "<set-?>");
        this.scrollView = nestedScrollView;
    }

    /**
     * Runs after the host activity's onCreate and reports the fixed tag search_page_fragment to
     * the callback given to Factory.create; with no callback the notification is skipped.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle bundle) {
        ActionCallback fragmentCallback;
        super.onActivityCreated(bundle);
        fragmentCallback=getStateModel();
        if (fragmentCallback != null) {
            fragmentCallback.onPrimaryAction("search_page_fragment");
        }
    }

    @Override
    public ActionCallback getStateModel() {
        return callbacks;
    }

    @Override
    public void setFooterLayout(@NonNull final LinearLayout linearLayout) {
        // Only validates the argument; getFooterLayout keeps returning paymentsHolder.
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }


    @NonNull
    @Override
    public LinearLayout getHeaderLayout() {
        // Returns milesAndCashHolder, filled from binding.optionsContainer through setExtraLayout.
        LinearLayout linearLayout = this.milesAndCashHolder;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("milesAndCashHolder");
        }
        return linearLayout;
    }

    @Override
    public void setFieldSelector(@NonNull final FieldSelector fieldSelector) {
        Intrinsics.checkNotNullParameter(fieldSelector, "<set-?>");
        this.passengerSelector = fieldSelector;
    }

    @NonNull
    @Override
    public LinearLayout getFooterLayout() {
        // Returns paymentsHolder, filled from binding.paymentContainer through setSectionLayout.
        LinearLayout linearLayout = this.paymentsHolder;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsHolder");
        }
        return linearLayout;
    }

    @NonNull
    @Override
    public TextView getHintView() {
        // Returns paymentsTitle, filled from binding.hint through setSubtitleView.
        TextView textView = this.paymentsTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsTitle");
        }
        return textView;
    }

    /**
     * Returns the date selector stored from binding.dateSelector through setDateSelector.
     */
    @Override
    public DateSelector getDateSelector() {
        DateSelector dateSelector = this.dateSelector;
        if (dateSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateSelector");
        }
        return dateSelector;
    }

    @Override
    public void setContentLayout(@NonNull final LinearLayout linearLayout) {
        // Only validates the argument; getContentLayout keeps returning cabinHolder.
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    /**
     * Results with no data Intent, or arriving before the first onViewCreated, are not forwarded;
     * the controller receives resultCode first and requestCode second, and super runs afterwards
     * in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        SearchPageController presenter = this.presenter;
        if (intent != null && presenter != null) {
            presenter.handleResult(resultCode, requestCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onSecondaryAction(@NonNull final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getContext() is null while the fragment is detached; then safeContext keeps its previous
        // value, which may be null and would make onViewCreated throw.
        Context context = getContext();
        if (context != null) {
            this.safeContext=context;
        }
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; attaching here as well would add the view twice.
        this.binding = SearchFormBinding.inflate(inflater, container, false);
        // This root becomes the fragment's view, which Android then hands to onViewCreated.
        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller is told first, while the view fields are still set, so it can still reach
        // the views through the getters during onPaused.
        SearchPageController presenter = this.presenter;
        if (presenter != null) {
            presenter.onPaused();
        }
        // Dropping the binding and the view fields leaves this fragment without references to the
        // destroyed view hierarchy; from here every view getter throws until the next
        // onViewCreated refills the fields.
        this.binding = null;
        this.mainContainer = null; this.pageHeader = null; this.tabView = null; this.passengerTitle = null; this.cabinTitle = null;
        this.airportSelector = null; this.dateSelector = null; this.passengerSelector = null; this.cabinSelector = null;
        this.flexibleDateSwitch = null; this.currencyPreferenceSwitch = null; this.searchButton = null; this.cabinHolder = null;
        this.milesAndCashTitle = null; this.milesAndCashHolder = null; this.milesAndCashSelector = null; this.paymentsHolder = null;
        this.paymentsSelector = null; this.paymentsTitle = null; this.corporateCodeInput = null; this.promoCodeInput = null;
        this.scrollView = null; this.flexDateContainer = null; this.currencyPrefContainer = null; this.multiCityView = null;
    }

    /**
     * Runs on every resume, so the controller's first-load reset happens each time the fragment
     * comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        SearchPageController presenter = this.presenter;
        if (presenter != null) {
            presenter.resetFirstLoad();
        }
    }

    @Override
    public void onStart() {
        // Paired with onStop: onResumeSearch runs each time the fragment becomes visible and
        // onStopSearch each time it stops being visible.
        super.onStart();
        SearchPageController presenter = this.presenter;
        if (presenter != null) {
            presenter.onResumeSearch();
        }
    }

    @Override
    public void onStop() {
        // Skipped while no controller exists; otherwise it matches the onResumeSearch call made in
        // onStart.
        super.onStop();
        SearchPageController presenter = this.presenter;
        if (presenter != null) {
            presenter.onStopSearch();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Every bound view is stored through its setter before the controller is built at the end,
        // so the controller's getters find populated fields from its first call.
        RelativeLayout relativeLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.mainContainer");
        setRelativeLayout(relativeLayout);
        PageHeader pageHeader = getBinding().pageHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeader, "binding.pageHeader");
        setPageHeader(pageHeader);
        TabView tabView = getBinding().tabView;
        Intrinsics.checkNotNullExpressionValue(tabView, "binding.tabView");
        setTabView(tabView);
        TextView textView = getBinding().label;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.passengerTitle");
        setHintView(textView);
        TextView textView2 = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.cabinTitle");
        setTitleView(textView2);
        // An AirportSelector from the binding is handed to setFormModel, which is declared with
        // the airport.AirportSelector interface.
        AirportSelector airportSelector = getBinding().airportSelector;
        Intrinsics.checkNotNullExpressionValue(airportSelector, "binding.airportSelector");
        setFormModel(airportSelector);
        DateSelector dateSelector = getBinding().dateSelector;
        Intrinsics.checkNotNullExpressionValue(dateSelector, "binding.dateSelector");
        setDateSelector(dateSelector);
        FieldSelector fieldSelector = getBinding().secondFieldSelector;
        Intrinsics.checkNotNullExpressionValue(fieldSelector, "binding.passengerSelector");
        setFieldSelector(fieldSelector);
        FieldSelector fieldSelector2 = getBinding().fieldSelector;
        Intrinsics.checkNotNullExpressionValue(fieldSelector2, "binding.cabinSelector");
        setSecondFieldSelector(fieldSelector2);
        // secondToggle goes into flexibleDateSwitch through setSecondaryToggle, and toggle goes
        // into currencyPreferenceSwitch through setPrimaryToggle.
        ToggleView toggleView = getBinding().secondToggle;
        Intrinsics.checkNotNullExpressionValue(toggleView, "binding.flexSwitch");
        setSecondaryToggle(toggleView);
        ToggleView toggleView2 = getBinding().toggle;
        Intrinsics.checkNotNullExpressionValue(toggleView2, "binding.currencySwitch");
        setPrimaryToggle(toggleView2);
        ActionButton actionButton = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.searchButton");
        setActionButton(actionButton);
        LinearLayout linearLayout = getBinding().formContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.cabinHolder");
        setBottomLayout(linearLayout);
        TextView textView3 = getBinding().milesLabel;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.milesAndCashTitle");
        setErrorView(textView3);
        LinearLayout linearLayout2 = getBinding().optionsContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.milesAndCashHolder");
        setExtraLayout(linearLayout2);
        MilesFieldSelector milesFieldSelector = getBinding().milesFieldSelector;
        Intrinsics.checkNotNullExpressionValue(milesFieldSelector, "binding.milesAndCashSelector");
        setMilesFieldSelector(milesFieldSelector);
        LinearLayout linearLayout3 = getBinding().paymentContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.paymentsHolder");
        setSectionLayout(linearLayout3);
        PaymentsFieldSelector paymentsFieldSelector = getBinding().paymentsFieldSelector;
        Intrinsics.checkNotNullExpressionValue(paymentsFieldSelector, "binding.paymentsSelector");
        setPaymentsFieldSelector(paymentsFieldSelector);
        TextView textView4 = getBinding().hint;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.paymentTitle");
        setSubtitleView(textView4);
        TextInput textInput = getBinding().textInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "binding.corporateCodeInput");
        setTextInput(textInput);
        TextInput textInput2 = getBinding().secondTextInput;
        Intrinsics.checkNotNullExpressionValue(textInput2, "binding.promoCodeInput");
        setTextInputField(textInput2);
        NestedScrollView nestedScrollView = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.scrollView");
        setScrollView(nestedScrollView);
        // These three layouts go to setters that store nothing, so here they are only checked for
        // null.
        LinearLayout linearLayout4 = getBinding().contentContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.scrollViewContainer");
        setFooterLayout(linearLayout4);
        LinearLayout linearLayout5 = getBinding().footerContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.selectorContainer");
        setContentLayout(linearLayout5);
        LinearLayout linearLayout6 = getBinding().headerContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.passengerHolder");
        setHeaderLayout(linearLayout6);
        FrameLayout frameLayout = getBinding().secondFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flexDateContainer");
        setContainer(frameLayout);
        FrameLayout frameLayout2 = getBinding().frame;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.currencyPrefContainer");
        setBannerContainer(frameLayout2);
        // A MultiCityView from the binding is passed to setMultiCityControls, which is declared with
        // MultiCityControls.
        MultiCityView multiCityView = getBinding().multiCityView;
        Intrinsics.checkNotNullExpressionValue(multiCityView, "binding.multiCityView");
        setMultiCityControls(multiCityView);
        // Throws when onCreateView captured no context; otherwise the controller gets the captured
        // one.
        Context context = null;
        if (safeContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
        } else {
            context = safeContext;
        }
        // The fragment fills both remaining constructor parameters; a new controller is built for
        // every view and replaces the previous reference.
        SearchPageController searchPageController = new SearchPageController(context, this, this);
        this.presenter = searchPageController;
        // getArguments() is null unless arguments were set on the fragment, and Factory.create
        // sets none.
        searchPageController.onCreateSearch(getArguments());
    }

    @Override
    public void setMultiCityControls(@NonNull final MultiCityControls multiCityView2) {
        Intrinsics.checkNotNullParameter(multiCityView2, "<set-?>");
        this.multiCityView = multiCityView2;
    }

    @Override
    public void setBannerContainer(@NonNull final FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.currencyPrefContainer = frameLayout;
    }

    @Override
    public void setContainer(@NonNull final FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.flexDateContainer = frameLayout;
    }

    @Override
    public void setRelativeLayout(@NonNull final RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.mainContainer = relativeLayout;
    }

    @Override
    public void setDateSelector(@NonNull DateSelector dateSelector2) {
        Intrinsics.checkNotNullParameter(dateSelector2, "<set-?>");
        // Writes the field behind getDateSelector; the parameter is checked for null first.
        dateSelector = dateSelector2;
    }


    /**
     * Returns the scroll view stored from binding.scrollView through setScrollView.
     */
    @NonNull
    @Override
    public NestedScrollView getScrollView() {
        NestedScrollView nestedScrollView = this.scrollView;
        if (nestedScrollView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        }
        return nestedScrollView;
    }

    @Override
    public void setTitleView(@NonNull final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.cabinTitle = textView;
    }

    /**
     * Builds fragments with their callback already set, so onActivityCreated has a receiver for
     * its tag.
     */
    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public final SearchPageFragment create(@NonNull final ActionCallback fragmentCallbacks) {
            Intrinsics.checkNotNullParameter(fragmentCallbacks, "fragmentCallbacks");
            SearchPageFragment searchPageFragment = new SearchPageFragment();
            searchPageFragment.setCallbacks(fragmentCallbacks);
            return searchPageFragment;
        }

        /**
         * Ignores the marker and delegates to the private constructor; FACTORY is initialized
         * through it with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Public, so the callback can be replaced after creation; it must be in place before
     * onActivityCreated for the tag to reach it.
     */
    public void setCallbacks(ActionCallback callback) {
        callbacks = callback;
    }
}
