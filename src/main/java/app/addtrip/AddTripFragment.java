/*
 * Shows a dialog form with a header, a tab selector, two text inputs and an action button, and
 * hands these views to a CheckInFormPresenter through the SearchFormViews interface, which this
 * fragment implements. onCreateView inflates the form binding and keeps the context. onViewCreated
 * then stores each bound view through the interface setters, prefills the last-name input from
 * saved preferences, styles the header, and creates and initializes the presenter with this
 * fragment as both view arguments. The view getters throw until onViewCreated has set them, so the
 * presenter is built only after that wiring. When the fragment is destroyed, it dispatches an
 * AddTripClosedAction to the app store.
 */
package app.addtrip;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import app.booking2.AddTripClosedAction;

import app.checkin.CheckInFormPresenter;

import app.ext.ResourceUtils;

import preferences.AppPreferences;

import app.res.AnimationResources;
import app.res.AppResources;

import app.search.views.SearchFormViews;

import app.style2.StyleKit;

import appstore.AppStoreHolder;

import app.ui.binding.FormBinding;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabselector.TabSelector;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class AddTripFragment extends DialogFragment implements SearchFormViews {
    /**
     * Set in onCreateView from the inflated layout; getBinding fails if it is read while still
     * null.
     */
    private FormBinding binding;

    /**
     * Captured in onCreateView and used at the end of onViewCreated to build the presenter; if
     * getContext() returned null in onCreateView it stays unset and onViewCreated throws.
     */
    private Context safeContext;

    /**
     * Created and initialized as the last step of onViewCreated, after every view field has been
     * assigned.
     */
    private CheckInFormPresenter presenter;

    /**
     * Callback taking three strings, supplied from outside through setRequestParams;
     * getRequestParams throws until it has been set.
     */
    public Function3<? super String, ? super String, ? super String, Unit> requestParams;

    /**
     * Holds the layout's firstInput view, which this fragment exposes to the presenter as the
     * destination input.
     */
    public TextInput lastNameInput;

    private ActionButton doneButton;

    public PageHeader header;

    public TabSelector refSelector;

    /**
     * Holds the layout's secondInput view, which is exposed to the presenter as the origin input.
     */
    public TextInput refInput;

    /**
     * Returns the binding, failing fast with an exception when called before onCreateView has
     * inflated it.
     */
    private final FormBinding getBinding() {
        FormBinding formBinding = binding;
        Intrinsics.checkNotNull(formBinding);
        return formBinding;
    }

    /**
     * Styles the header's text view with the "headerText" style through StyleKit, so it must run
     * only after setPageHeader because it reads the header through its throwing getter.
     */
    private final void applyHeaderText() {
        StyleKit.applyStyle(getPageHeader().getPageHeaderText(), "headerText", getContext());
    }

    @Override // app.search.views.SearchFormViews
    public void addContainer(LinearLayout linearLayout) {
        // Only checks the argument for null; the container is not kept, so the call from
        // onViewCreated has no other effect.
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    /**
     * Like the other view getters, throws an UninitializedPropertyAccessException when read before
     * onViewCreated has assigned the view.
     */
    @Override // app.search.views.SearchFormViews
    public TabSelector getTabSelector() {
        TabSelector tabSelector = this.refSelector;
        if (tabSelector != null) {
            return tabSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addTripRefSelector");
        throw null;
    }

    @Override // app.search.views.SearchFormViews
    public TextInput getOriginInput() {
        TextInput textInput = this.refInput;
        if (textInput != null) {
            return textInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addTripRefInput");
        throw null;
    }

    public final Function3<String, String, String, Unit> getRequestParams() {
        Function3<? super String, ? super String, ? super String, Unit> requestParams = this.requestParams;
        if (requestParams != null) {
            // The callback is stored with wildcard bounds and handed back as a plain Function3
            // through an unchecked cast.
            return (Function3<String, String, String, Unit>) requestParams;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestParams");
        throw null;
    }

    @Override // app.search.views.SearchFormViews
    public void removeContainer(LinearLayout linearLayout) {
        // Like addContainer, only null-checks its argument and keeps nothing.
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    public final void setRequestParams(Function3<? super String, ? super String, ? super String, Unit> requestParams) {
        Intrinsics.checkNotNullParameter(requestParams, "<set-?>");
        this.requestParams = requestParams;
    }

    @Override // app.search.views.SearchFormViews
    public void setActionButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.doneButton = actionButton;
    }

    @Override // app.search.views.SearchFormViews
    public void setTabSelector(TabSelector tabSelector) {
        Intrinsics.checkNotNullParameter(tabSelector, "<set-?>");
        this.refSelector = tabSelector;
    }

    /**
     * The reference input fills the origin slot of SearchFormViews, so presenter code reading the
     * origin input reads the reference field.
     */
    @Override // app.search.views.SearchFormViews
    public void setOriginInput(TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.refInput = textInput;
    }

    /**
     * The last-name input fills the destination slot, so presenter code reading the destination
     * input reads the last name.
     */
    @Override // app.search.views.SearchFormViews
    public void setDestinationInput(TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.lastNameInput = textInput;
    }

    @Override // app.search.views.SearchFormViews
    public TextInput getDestinationInput() {
        TextInput textInput = this.lastNameInput;
        if (textInput != null) {
            return textInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addTripLastNameInput");
        throw null;
    }

    @Override // app.search.views.SearchFormViews
    public PageHeader getPageHeader() {
        PageHeader pageHeader = this.header;
        if (pageHeader != null) {
            return pageHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addTripHeader");
        throw null;
    }

    @Override // app.search.views.SearchFormViews
    public void setPageHeader(PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        this.header = pageHeader;
    }

    @Override // app.search.views.SearchFormViews
    public ActionButton getActionButton() {
        ActionButton actionButton = this.doneButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addTripDoneButton");
        throw null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onActivityCreated(Bundle savedInstanceState) {
        // The dialog and its window can each be null; then animations and flags are skipped, but
        // the status bar colour is still applied when a context is present.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes().windowAnimations = AnimationResources.dialogAnimation;
                // The flag is added only on API level 21 and above.
                if (Build.VERSION.SDK_INT >= 21) {
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    window.addFlags(Integer.MIN_VALUE);
                }
            }
        }
        Context context = getContext();
        if (context != null) {
            ResourceUtils.setStatusBarColor2(context, getDialog(), AppResources.statusBarColor);
        }
        // The window is configured before the superclass call runs.
        super.onActivityCreated(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment's STYLE_NORMAL; setting the theme here in onCreate puts it in place
        // before the dialog is created.
        setStyle(0, AnimationResources.dialogTheme);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = getContext();
        if (context != null) {
            this.safeContext = context;
        }
        // attachToParent is false, so the inflater does not add the view to container; the
        // fragment attaches the returned view itself.
        binding = FormBinding.inflate(inflater, container, false);
        LinearLayout content = getBinding().content;
        Intrinsics.checkNotNullExpressionValue(content, "binding.root");
        return content;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown each time the fragment is destroyed, so store
        // listeners see the form as closed.
        AppStoreHolder.getAppStore().dispatch(new AddTripClosedAction());
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FormBinding binding = getBinding();
        LinearLayout container = binding.content;
        Intrinsics.checkNotNullExpressionValue(container, "addTripContainerView");
        // content goes to addContainer and footer to removeContainer, and both calls only
        // null-check their argument.
        addContainer(container);
        LinearLayout linearLayout2 = binding.footer;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "addTripFormView");
        removeContainer(linearLayout2);
        PageHeader pageHeader = binding.pageHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeader, "addTripHeaderView");
        setPageHeader(pageHeader);
        TabSelector tabSelector = binding.tabSelector;
        Intrinsics.checkNotNullExpressionValue(tabSelector, "addTripRefSelectorView");
        setTabSelector(tabSelector);
        TextInput textInput = binding.secondInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "addTripRefInputView");
        setOriginInput(textInput);
        TextInput textInput2 = binding.firstInput;
        Intrinsics.checkNotNullExpressionValue(textInput2, "addTripLastNameInputView");
        setDestinationInput(textInput2);
        // Prefills the last name from the preference key ADD_TRIP_LAST_NAME, or an empty string
        // when nothing is saved; it must follow setDestinationInput because the getter throws
        // before then.
        getDestinationInput().getTextInputEditText().setText(AppPreferences.Companion.getPreferences().getString("ADD_TRIP_LAST_NAME", ""));
        ActionButton actionButton = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "addTripDoneBtn");
        setActionButton(actionButton);
        applyHeaderText();
        Context context = this.safeContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            throw null;
        }
        // The presenter receives this fragment as both its second and third argument, only after
        // all views are set, and initialize() runs right away.
        CheckInFormPresenter checkInFormPresenter = new CheckInFormPresenter(context, this, this);
        this.presenter = checkInFormPresenter;
        checkInFormPresenter.initialize();
    }
}
