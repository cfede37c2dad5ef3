/*
 * Shows the confirm-password form and hands its views to an observer and a presenter through the
 * ContactScreenView getters. Companion.newInstance builds the fragment with its navigator.
 * onCreateView captures the context and activity, reads the DISPLAY_BACK argument, creates the
 * ConfirmPasswordObserver and the ConfirmPasswordPresenter, and inflates the binding.
 * onViewCreated then copies the binding's views into fields, creates the loading dialog, calls the
 * presenter's setup and notifies the navigator. onStart and onStop are forwarded to the presenter,
 * and onDestroyView drops the binding and view fields, so the view getters throw outside the span
 * from onViewCreated to onDestroyView.
 */
package app.ui.confirmpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.password.ConfirmPasswordObserver;
import app.ui.binding.LargeHeaderFormBinding;
import app.ui.contact.ContactScreenView;
import app.callbacks.ActionCallback;
import app.ui2.LoadingDialog;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.confirmpassword.ConfirmPasswordPresenter;

public final class ConfirmPasswordFragment extends Fragment implements ContactScreenView {
    public static final Companion Companion = new Companion(null);
    private AppCompatActivity activity;
    private LargeHeaderFormBinding binding;
    public ActionButton confirmPasswordButton;
    public TextView confirmPageDescription;
    public TextView confirmPageLabel;
    /**
     * Captured in onCreateView; later steps throw if the fragment had no context at that point.
     */
    private Context context;
    /**
     * False unless a Boolean DISPLAY_BACK argument says otherwise; passed to the presenter's
     * setup.
     */
    private boolean displayBack;
    public ActionButton goToLoginButton;
    public LoadingDialog loadingDialog;
    /**
     * Set only by newInstance or setNavigator and not stored in the arguments bundle, so a
     * fragment re-created by the system from saved state starts with no navigator.
     */
    private ActionCallback navigator;
    public PageHeaderLarge pageHeader;
    public TextInput passwordInput;
    /**
     * The presenter, created in onCreateView and driven by onViewCreated, onStart and onStop.
     */
    private ConfirmPasswordPresenter assistant;
    public TextInput repeatPasswordInput;
    /**
     * The observer returned by getPresenter, not the presenter held in assistant.
     */
    public ConfirmPasswordObserver stateHandler;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Sets the navigator only; no arguments bundle is attached, so displayBack stays false.
         */
        public final ConfirmPasswordFragment newInstance(ActionCallback callback) {
            ConfirmPasswordFragment instance = new ConfirmPasswordFragment();
            instance.setNavigator(callback);
            return instance;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private final LargeHeaderFormBinding getBinding() {
        LargeHeaderFormBinding largeHeaderFormBinding = this.binding;
        // Throws NullPointerException before onCreateView has inflated the binding or after
        // onDestroyView has cleared it.
        Intrinsics.checkNotNull(largeHeaderFormBinding);
        return largeHeaderFormBinding;
    }

    public void setPageHeader(PageHeaderLarge pageHeaderLarge) {
        Intrinsics.checkNotNullParameter(pageHeaderLarge, "<set-?>");
        this.pageHeader = pageHeaderLarge;
    }

    public void setPasswordInput(TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.passwordInput = textInput;
    }

    public void setRepeatPasswordInput(TextInput textInput) {
        Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.repeatPasswordInput = textInput;
    }

    @Override // app.ui.contact.ContactScreenView
    public ActionButton getSubmitButton() {
        ActionButton actionButton = this.confirmPasswordButton;
        if (actionButton != null) {
            return actionButton;
        }
        // Getters like this one throw UninitializedPropertyAccessException while their field is
        // null, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordButton");
        return null;
    }

    @Override // app.ui.contact.ContactScreenView
    public TextInput getPasswordInput() {
        TextInput textInput = this.passwordInput;
        if (textInput != null) {
            return textInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
        return null;
    }

    @Override // app.ui.contact.ContactScreenView
    public ConfirmPasswordObserver getPresenter() {
        ConfirmPasswordObserver confirmPasswordObserver = this.stateHandler;
        if (confirmPasswordObserver != null) {
            return confirmPasswordObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordStateHandler");
        return null;
    }

    @Override // app.ui.contact.ContactScreenView
    public TextInput getRepeatPasswordInput() {
        TextInput textInput = this.repeatPasswordInput;
        if (textInput != null) {
            return textInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repeatPasswordInput");
        return null;
    }

    /**
     * Returns the label field, which onViewCreated fills from the binding's subtitleText;
     * getSubtitleText in turn returns the description taken from titleText.
     */
    @Override // app.ui.contact.ContactScreenView
    public TextView getTitleText() {
        TextView textView = this.confirmPageLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirmPageLabel");
        return null;
    }

    @Override // app.ui.contact.ContactScreenView
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        return null;
    }

    @Override // app.ui.contact.ContactScreenView
    public TextView getSubtitleText() {
        TextView textView = this.confirmPageDescription;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("confirmPageDescription");
        return null;
    }

    @Override // app.ui.contact.ContactScreenView
    public PageHeaderLarge getHeader() {
        PageHeaderLarge pageHeaderLarge = this.pageHeader;
        if (pageHeaderLarge != null) {
            return pageHeaderLarge;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageHeader");
        return null;
    }

    public ActionCallback getNavigator() {
        return this.navigator;
    }

    public void setLoadingDialog(LoadingDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "<set-?>");
        this.loadingDialog = dialog;
    }

    /**
     * Returns the binding's secondary button, stored as goToLoginButton.
     */
    @Override // app.ui.contact.ContactScreenView
    public ActionButton getContinueButton() {
        ActionButton actionButton = this.goToLoginButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goToLoginButton");
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Context and activity are saved only when present; a detached fragment leaves them unset
        // and the checks below throw.
        Context currentContext = getContext();
        if (currentContext != null) {
            this.context = currentContext;
        }
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
            this.activity = (AppCompatActivity) currentActivity;
        }
        Bundle bundle = getArguments();
        AppCompatActivity safeActivity = null;
        // With no arguments bundle, displayBack keeps its current value; a missing or non-Boolean
        // DISPLAY_BACK entry gives false.
        if (bundle != null) {
            Object displayBackArgument = bundle.get("DISPLAY_BACK");
            Boolean displayBackFlag = displayBackArgument instanceof Boolean ? (Boolean) displayBackArgument : null;
            this.displayBack = displayBackFlag == null ? false : displayBackFlag.booleanValue();
        }
        Context observerContext = this.context;
        if (observerContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            observerContext = null;
        }
        // The observer is created before the presenter, and both receive the saved context.
        setStateHandler(new ConfirmPasswordObserver(this, observerContext));
        Context presenterContext = this.context;
        if (presenterContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            presenterContext = null;
        }
        AppCompatActivity savedActivity = this.activity;
        if (savedActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
        } else {
            safeActivity = savedActivity;
        }
        // The presenter receives the fragment in two of its parameters, alongside the context and
        // activity; it must exist before onViewCreated calls its setup.
        this.assistant = new ConfirmPasswordPresenter(presenterContext, this, safeActivity, this);
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        this.binding = LargeHeaderFormBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding and view fields so they do not outlive the view; the loading dialog,
        // observer and presenter are kept.
        this.binding = null;
        this.pageHeader = null;
        this.confirmPageLabel = null;
        this.confirmPageDescription = null;
        this.passwordInput = null;
        this.repeatPasswordInput = null;
        this.confirmPasswordButton = null;
        this.goToLoginButton = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Throws if onCreateView has not run, since only it creates the presenter; onStop below
        // has the same requirement.
        ConfirmPasswordPresenter confirmPasswordPresenter = this.assistant;
        if (confirmPasswordPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            confirmPasswordPresenter = null;
        }
        confirmPasswordPresenter.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        ConfirmPasswordPresenter confirmPasswordPresenter = this.assistant;
        if (confirmPasswordPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            confirmPasswordPresenter = null;
        }
        confirmPasswordPresenter.onStop();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each binding view is copied into its field through a setter that rejects null.
        // largeHeader becomes the page header, subtitleText the label and titleText the
        // description. emailInput becomes the password input and nameInput the repeat input, while
        // primaryButton becomes the confirm button and secondaryButton the go-to-login button.
        PageHeaderLarge pageHeaderLarge = getBinding().largeHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeaderLarge, "binding.confirmPasswordPageHeader");
        setPageHeader(pageHeaderLarge);
        ConstraintLayout constraintLayout = getBinding().formLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.confirmPasswordView");
        setConfirmPasswordView(constraintLayout);
        TextView label = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(label, "binding.confirmPasswordLabel");
        setConfirmPageLabel(label);
        TextView description = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(description, "binding.confirmPasswordDescription");
        setConfirmPageDescription(description);
        TextInput textInput = getBinding().emailInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "binding.passwordInput");
        setPasswordInput(textInput);
        TextInput repeatInput = getBinding().nameInput;
        Intrinsics.checkNotNullExpressionValue(repeatInput, "binding.confirmPasswordInput");
        setRepeatPasswordInput(repeatInput);
        ActionButton actionButton = getBinding().primaryButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.confirmPasswordButton");
        setConfirmPasswordButton(actionButton);
        ActionButton loginButton = getBinding().secondaryButton;
        Intrinsics.checkNotNullExpressionValue(loginButton, "binding.loginButton");
        setGoToLoginButton(loginButton);
        Context dialogContext = this.context;
        ConfirmPasswordPresenter confirmPasswordPresenter = null;
        if (dialogContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            dialogContext = null;
        }
        // A new loading dialog is created each time the view is created.
        setLoadingDialog(new LoadingDialog(dialogContext));
        ConfirmPasswordPresenter savedPresenter = this.assistant;
        if (savedPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
        } else {
            confirmPasswordPresenter = savedPresenter;
        }
        // Runs after all view fields and the loading dialog are set, so any getter called during
        // setup returns instead of throwing.
        confirmPasswordPresenter.setup(this.displayBack);
        ActionCallback currentNavigator = getNavigator();
        // Passes the tag "CONFIRM_PASSWORD_FRAGMENT" to the navigator's onSecondaryAction; with no
        // navigator nothing is sent.
        if (currentNavigator != null) {
            currentNavigator.onSecondaryAction("CONFIRM_PASSWORD_FRAGMENT");
        }
    }

    public void setConfirmPageDescription(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.confirmPageDescription = textView;
    }

    public void setConfirmPageLabel(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.confirmPageLabel = textView;
    }

    public void setConfirmPasswordButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.confirmPasswordButton = actionButton;
    }

    public void setStateHandler(ConfirmPasswordObserver confirmPasswordObserver) {
        Intrinsics.checkNotNullParameter(confirmPasswordObserver, "<set-?>");
        this.stateHandler = confirmPasswordObserver;
    }

    public void setNavigator(ActionCallback actionCallback) {
        // Accepts null, unlike the other setters.
        this.navigator = actionCallback;
    }

    public void setGoToLoginButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.goToLoginButton = actionButton;
    }

    // The view is only checked for null; it is not kept.
    public void setConfirmPasswordView(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
    }
}
