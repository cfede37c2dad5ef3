/*
 * Shows the forgot-password screen. onCreateView caches the context and host activity, builds the
 * assistant presenter and inflates the layout. onViewCreated copies each binding child into a
 * public field, creates a second presenter and a loading dialog, then calls the assistant's setUp.
 * The fragment hands itself to both presenters and exposes its views through the ScreenViews
 * getters. Title, subtitle, message, cancel and confirm map onto the two description labels, the
 * label, the send-email button and the go-home button. Lifecycle callbacks from onStart onward go
 * to the assistant, and a navigator given through Companion.newInstance is told once the screen is
 * set up.
 */
package app.forgotpassword3;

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

import app.callbacks.ActionCallback;
import app.forgotpassword2.ForgotPasswordPresenter;
import app.ui.ScreenViews;
import app.ui.binding.LargeHeaderFormBinding2;
import app.ui2.LoadingDialog;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForgotPasswordFragment extends Fragment implements ScreenViews {
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null only between onCreateView and onDestroyView, and read through getBinding, which
     * throws outside that window.
     */
    private LargeHeaderFormBinding2 binding;
    /**
     * Built in onCreateView with this fragment passed as both its second and fourth argument.
     * onViewCreated, onStart, onStop and onDestroy all read it and throw if onCreateView has not
     * yet run.
     */
    private app.forgotpassword.ForgotPasswordPresenter assistant;
    /**
     * Filled from getContext and getActivity in onCreateView. A later null from the framework
     * leaves the earlier value in place, and readers throw only if no value was ever stored.
     */
    private Context safeContext;
    private AppCompatActivity safeActivity;

    /**
     * Set only by Companion.newInstance and not put in the arguments bundle. A fragment re-created
     * by the framework through the no-arg constructor has none and skips the navigation call.
     */
    private ActionCallback navigator;

    /**
     * Presenter from the forgotpassword2 package, created anew in each onViewCreated and returned
     * by getPresenter.
     */
    public ForgotPasswordPresenter forgotPasswordStateHandler;

    /**
     * These view fields stay null until onViewCreated, and each getter below throws an
     * uninitialized-property exception rather than returning null. After onDestroyView they still
     * hold the old views until the next onViewCreated replaces them.
     */
    public PageHeaderLarge pageHeader;

    public TextView forgotPasswordDescription1;

    public TextView forgotPasswordDescription2;

    public TextView forgotPasswordLabel;

    public TextInput emailInput;

    public ActionButton sendEmailButton;

    public ActionButton goToHomeButton;

    public LoadingDialog loadingDialog;

    public ForgotPasswordFragment() {
        super();
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, when binding is null.
     */
    private final LargeHeaderFormBinding2 getBinding() {
        LargeHeaderFormBinding2 it = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(it);
        return it;
    }

    /**
     * Email input taken from the layout's textInput child.
     */
    @Override
    public TextInput getTextInput() {
        TextInput emailInput = this.emailInput;
        if (emailInput != null) {
            return emailInput;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emailInput");
        return null;
    }

    /**
     * Each setter of this kind rejects a null argument with an exception before storing it.
     */
    public void setEmailInput(TextInput textInput) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInput, "<set-?>");
        this.emailInput = textInput;
    }

    /**
     * The ScreenViews title slot is the first description label, bound from firstLabelView.
     */
    @Override
    public TextView getTitleView() {
        TextView description = this.forgotPasswordDescription1;
        if (description != null) {
            return description;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordDescription1");
        return null;
    }

    public void setForgotPasswordDescription1(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.forgotPasswordDescription1 = textView;
    }

    /**
     * The subtitle slot is the second description label, bound from secondLabelView.
     */
    @Override
    public TextView getSubtitleView() {
        TextView description = this.forgotPasswordDescription2;
        if (description != null) {
            return description;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordDescription2");
        return null;
    }

    public void setForgotPasswordDescription2(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.forgotPasswordDescription2 = textView;
    }

    /**
     * The message slot is the label bound from thirdLabelView.
     */
    @Override
    public TextView getMessageView() {
        TextView label = this.forgotPasswordLabel;
        if (label != null) {
            return label;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordLabel");
        return null;
    }

    public void setForgotPasswordLabel(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.forgotPasswordLabel = textView;
    }

    /**
     * The cancel slot is the send-email button, bound from the layout's secondaryButton.
     */
    @Override
    public ActionButton getCancelButton() {
        ActionButton button = this.sendEmailButton;
        if (button != null) {
            return button;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sendEmailButton");
        return null;
    }

    public void setSendEmailButton(ActionButton actionButton) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.sendEmailButton = actionButton;
    }

    /**
     * The confirm slot is the go-home button, bound from primaryButton.
     */
    @Override
    public ActionButton getConfirmButton() {
        ActionButton button = this.goToHomeButton;
        if (button != null) {
            return button;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goToHomeButton");
        return null;
    }

    public void setGoToHomeButton(ActionButton actionButton) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.goToHomeButton = actionButton;
    }

    /**
     * Returns the loading dialog built in onViewCreated from the cached context.
     */
    @Override
    public LoadingDialog getController() {
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            return dialog;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        return null;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingDialog, "<set-?>");
        this.loadingDialog = loadingDialog;
    }

    @Override
    public ForgotPasswordPresenter getPresenter() {
        ForgotPasswordPresenter forgotPasswordPresenter = this.forgotPasswordStateHandler;
        if (forgotPasswordPresenter != null) {
            return forgotPasswordPresenter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordStateHandler");
        return null;
    }

    public void setForgotPasswordStateHandler(ForgotPasswordPresenter forgotPasswordPresenter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forgotPasswordPresenter, "<set-?>");
        this.forgotPasswordStateHandler = forgotPasswordPresenter;
    }

    @Override
    public PageHeaderLarge getPageHeader() {
        PageHeaderLarge header = this.pageHeader;
        if (header != null) {
            return header;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pageHeader");
        return null;
    }

    public void setPageHeader(PageHeaderLarge pageHeaderLarge) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageHeaderLarge, "<set-?>");
        this.pageHeader = pageHeaderLarge;
    }

    /**
     * May return null, unlike the view getters, since no check is made here.
     */
    public ActionCallback getNavigator() {
        return this.navigator;
    }

    public void setNavigator(ActionCallback actionCallback) {
        this.navigator = actionCallback;
    }

    public void setForgotPasswordView(ConstraintLayout view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<set-?>");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Later callbacks read the cached fields instead of calling getContext or getActivity
        // again.
        Context context = getContext();
        if (context != null) {
            this.safeContext = context;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast throws ClassCastException if the host is not an AppCompatActivity.
            this.safeActivity = (AppCompatActivity) activity;
        }
        AppCompatActivity appCompatActivity = null;
        // A missing context or activity throws here, before any presenter or view is built.
        Context safeContext = this.safeContext;
        if (safeContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            safeContext = null;
        }
        AppCompatActivity safeActivity = this.safeActivity;
        if (safeActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
        } else {
            appCompatActivity = safeActivity;
        }
        // The assistant is created before the layout is inflated, so its constructor runs while
        // every view field is still unset.
        this.assistant = new app.forgotpassword.ForgotPasswordPresenter(safeContext, this, appCompatActivity, this);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = LargeHeaderFormBinding2.inflate(inflater, container, false);
        ConstraintLayout constraintLayout = getBinding().getRootView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ForgotPasswordFragment forgotPasswordFragment = this;
        Context safeContext = this.safeContext;
        if (safeContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            safeContext = null;
        }
        // A fresh presenter replaces any earlier one each time the view is recreated.
        forgotPasswordFragment.setForgotPasswordStateHandler(new ForgotPasswordPresenter(forgotPasswordFragment, safeContext));
        // Each binding child is null-checked and then stored. These steps may run in any order
        // among themselves but must all finish before setUp below.
        PageHeaderLarge pageHeaderLarge = getBinding().pageHeader;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageHeaderLarge, "binding.forgotPasswordPageHeader");
        forgotPasswordFragment.setPageHeader(pageHeaderLarge);
        ConstraintLayout constraintLayout = getBinding().contentLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.forgotPasswordView");
        forgotPasswordFragment.setForgotPasswordView(constraintLayout);
        TextView textView = getBinding().firstLabelView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.forgotPasswordDescription1");
        forgotPasswordFragment.setForgotPasswordDescription1(textView);
        TextInput textInput = getBinding().textInput;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInput, "binding.emailInput");
        forgotPasswordFragment.setEmailInput(textInput);
        TextView forgotPasswordLabel = getBinding().thirdLabelView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forgotPasswordLabel, "binding.forgotPasswordLabel");
        forgotPasswordFragment.setForgotPasswordLabel(forgotPasswordLabel);
        ActionButton actionButton = getBinding().secondaryButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionButton, "binding.sendEmail");
        forgotPasswordFragment.setSendEmailButton(actionButton);
        TextView forgotPasswordDescription2 = getBinding().secondLabelView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forgotPasswordDescription2, "binding.forgotPasswordDescription2");
        forgotPasswordFragment.setForgotPasswordDescription2(forgotPasswordDescription2);
        ActionButton goToHomeButton = getBinding().primaryButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(goToHomeButton, "binding.goToHome");
        forgotPasswordFragment.setGoToHomeButton(goToHomeButton);
        Context safeContext2 = this.safeContext;
        if (safeContext2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            safeContext2 = null;
        }
        // A new dialog is built for each view creation.
        forgotPasswordFragment.setLoadingDialog(new LoadingDialog(safeContext2));
        app.forgotpassword.ForgotPasswordPresenter forgotPasswordPresenter = this.assistant;
        if (forgotPasswordPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistant");
            forgotPasswordPresenter = null;
        }
        // setUp runs after every view field and the dialog are filled. If it reads any getter of
        // this fragment before that point, the getter would throw.
        forgotPasswordPresenter.setUp();
        // The navigator is told only after setup, with a fixed tag for this screen. Nothing
        // happens when no navigator was given.
        ActionCallback navigator = getNavigator();
        if (navigator != null) {
            navigator.onSecondaryAction("FORGOT_PASSWORD_FRAGMENT");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Throws if the fragment is destroyed without onCreateView ever having run, since
        // assistant is then unset.
        app.forgotpassword.ForgotPasswordPresenter forgotPasswordPresenter = this.assistant;
        if (forgotPasswordPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistant");
            forgotPasswordPresenter = null;
        }
        forgotPasswordPresenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so getBinding throws until the next onCreateView. The public view
        // fields keep their last values.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // In the normal fragment lifecycle onCreateView has already run by onStart, so assistant
        // is set here.
        app.forgotpassword.ForgotPasswordPresenter forgotPasswordPresenter = this.assistant;
        if (forgotPasswordPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistant");
            forgotPasswordPresenter = null;
        }
        forgotPasswordPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Fragment stop reaches the assistant's onDestroy, while fragment destruction reaches its
        // onStop. The assistant can therefore get onDestroy once per start-stop cycle.
        app.forgotpassword.ForgotPasswordPresenter forgotPasswordPresenter = this.assistant;
        if (forgotPasswordPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("assistant");
            forgotPasswordPresenter = null;
        }
        forgotPasswordPresenter.onDestroy();
    }

    /**
     * Holds the factory, and its single instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * A null navigator is accepted and only skips the navigation call in onViewCreated.
         */
        public final ForgotPasswordFragment newInstance(ActionCallback navigator) {
            ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
            forgotPasswordFragment.setNavigator(navigator);
            return forgotPasswordFragment;
        }

        /**
         * Public constructor that ignores its marker argument and is used to build the static
         * Companion instance.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
