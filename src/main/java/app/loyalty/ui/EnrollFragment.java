/*
 * Hosts one page of an enrollment flow as a Fragment and exposes its views through the
 * PageViewHolder getters. onCreateView reads the DISPLAY_BACK argument, captures the context and
 * activity, builds the EnrollmentForm state handler and the EnrollFormPage helper, and inflates
 * PaginatedListBinding. onViewCreated then copies the binding's views into fields, creates a
 * non-cancelable LoadingDialog and asks the helper to set up its views. Start, stop, destroy and
 * activity results are forwarded to that helper. An optional ActionCallback presenter, supplied
 * through Factory.create, is notified with the tag ENROLL_FRAGMENT during view and activity
 * creation.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ActionCallback;
import app.loyalty.enroll.EnrollFormPage;
import app.pageviews.PageViewHolder;
import app.style.parse.StyleHelper;
import app.ui.binding.PaginatedListBinding;
import app.ui2.LoadingDialog;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.pagination.PaginationSelector;

import enrollment.EnrollmentForm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollFragment extends Fragment implements PageViewHolder {
    /**
     * Created in onCreateView. Each lifecycle method that forwards to it throws
     * UninitializedPropertyAccessException if it runs before then.
     */
    private EnrollFormPage assistant;
    /**
     * Nullable, unlike the view fields. The getter returns it unchecked, and each caller skips its
     * notification when it is null.
     */
    private ActionCallback presenter;
    public EnrollmentForm enrollPageStateHandler;
    public LoadingDialog loadingDialog;
    public PageHeader registerHeader;
    public LinearLayout datePickerView;
    public ActionButton registerPrimaryButton;
    public ActionButton registerSecondaryButton;
    public LinearLayout registerViewToInject;
    public TextView registerLabelView;
    public PaginationSelector registerPagination;
    /**
     * Shared instance used to build fragments with a presenter attached. The null passed here is
     * only the marker argument of the public Factory constructor.
     */
    public static final EnrollFragment.Factory factory = new EnrollFragment.Factory(null);
    /**
     * Defaults to false and is set again from the arguments on every onCreateView.
     */
    private boolean displayBack;
    /**
     * Captured in onCreateView so later steps can reuse them. If the fragment is not attached at
     * that point they stay unset, and every reader then throws.
     */
    private Context safeContext;
    private AppCompatActivity safeActivity;
    /**
     * Non-null only from onCreateView until onDestroy clears it.
     */
    private PaginatedListBinding binding;

    /**
     * Throws NullPointerException outside that window, for example if called after onDestroy.
     */
    private final PaginatedListBinding getBinding() {
        PaginatedListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public void setRegisterView(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
    }

    public void setRegisterHeader(PageHeader header) {
        Intrinsics.checkNotNullParameter(header, "<set-?>");
        this.registerHeader = header;
    }

    public void setRegisterPrimaryButton(ActionButton button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.registerPrimaryButton = button;
    }

    public void setRegisterSecondaryButton(ActionButton button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.registerSecondaryButton = button;
    }

    public void setRegisterViewToInject(LinearLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.registerViewToInject = layout;
    }

    public void setRegisterLabelView(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.registerLabelView = view;
    }

    public void setRegisterScrollView(ScrollView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
    }

    public void setRegisterPagination(PaginationSelector selector) {
        Intrinsics.checkNotNullParameter(selector, "<set-?>");
        this.registerPagination = selector;
    }

    /**
     * The content container is backed by datePickerView, which onViewCreated fills from the
     * binding's headerContainer.
     */
    @Override
    public LinearLayout getContentContainer() {
        LinearLayout layout = this.datePickerView;
        if (layout != null) {
            return layout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("datePickerView");
            return null;
        }
    }

    @Override
    public ActionButton getSecondaryButton() {
        ActionButton button = this.registerSecondaryButton;
        if (button != null) {
            return button;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerSecondaryButton");
            return null;
        }
    }

    @Override
    public ActionButton getPrimaryButton() {
        ActionButton button = this.registerPrimaryButton;
        if (button != null) {
            return button;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerPrimaryButton");
            return null;
        }
    }

    @Override
    public PageHeader getPageHeader() {
        PageHeader header = this.registerHeader;
        if (header != null) {
            return header;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerHeader");
            return null;
        }
    }

    @Override
    public TextView getTitleText() {
        TextView view = this.registerLabelView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerLabelView");
            return null;
        }
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            return dialog;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            return null;
        }
    }

    public void setLoadingDialog(LoadingDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "<set-?>");
        this.loadingDialog = dialog;
    }

    /**
     * The footer container is backed by registerViewToInject, which onViewCreated fills from the
     * binding's bodyContainer.
     */
    @Override
    public LinearLayout getFooterContainer() {
        LinearLayout layout = this.registerViewToInject;
        if (layout != null) {
            return layout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerViewToInject");
            return null;
        }
    }

    @Override
    public ActionCallback getPresenter() {
        return this.presenter;
    }

    public void setPresenter(ActionCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public PaginationSelector getPaginationSelector() {
        PaginationSelector selector = this.registerPagination;
        if (selector != null) {
            return selector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerPagination");
            return null;
        }
    }

    @Override
    public EnrollmentForm getEnrollPageStateHandler() {
        EnrollmentForm handler = this.enrollPageStateHandler;
        if (handler != null) {
            return handler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("enrollPageStateHandler");
            return null;
        }
    }

    public void setEnrollPageStateHandler(EnrollmentForm handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        this.enrollPageStateHandler = handler;
    }

    public void setDatePickerView(LinearLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.datePickerView = layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionCallback callback = this.getPresenter();
        if (callback != null) {
            callback.onPrimaryAction("ENROLL_FRAGMENT");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the helper before the superclass sees them. A result arriving before
        // onCreateView has built the helper throws.
        EnrollFormPage enrollAssistant = this.assistant;
        if (enrollAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollAssistant = null;
        }

        enrollAssistant.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getContext and getActivity return null while the fragment is detached. The fields then
        // keep their previous values, and the checks below throw
        // UninitializedPropertyAccessException if those values were never set.
        Context context = this.getContext();
        if (context != null) {
            this.safeContext = context;
        }

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The cast requires the host to be an AppCompatActivity. Any other FragmentActivity
            // host makes it throw ClassCastException.
            this.safeActivity = (AppCompatActivity) activity;
        }

        Bundle arguments = this.getArguments();
        Object displayBackArgument;
        if (arguments == null) {
            displayBackArgument = null;
        } else {
            displayBackArgument = arguments.get("DISPLAY_BACK");
        }

        Boolean displayBackValue;
        // Only a real Boolean counts. A missing bundle or key gives false, Boolean true gives
        // true, and a value such as the String "true" fails the instanceof test and also gives
        // false.
        if (displayBackArgument instanceof Boolean) {
            displayBackValue = (Boolean) displayBackArgument;
        } else {
            displayBackValue = null;
        }

        this.displayBack = displayBackValue == null ? false : displayBackValue.booleanValue();

        Context stateContext = this.safeContext;
        if (stateContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            stateContext = null;
        }

        // Both objects receive this fragment before any view field is set. A view getter called on
        // it during their construction would throw.
        this.setEnrollPageStateHandler(new EnrollmentForm(this, stateContext));
        Context assistantContext = this.safeContext;
        if (assistantContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            assistantContext = null;
        }

        AppCompatActivity assistantActivity = this.safeActivity;
        if (assistantActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
            assistantActivity = null;
        }

        this.assistant = new EnrollFormPage(assistantContext, this, assistantActivity, this);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = PaginatedListBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        // The helper is destroyed after the superclass, and then the binding is dropped. From here
        // on getBinding throws.
        super.onDestroy();
        EnrollFormPage enrollAssistant = this.assistant;
        if (enrollAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollAssistant = null;
        }

        enrollAssistant.onDestroy();
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The helper starts after the superclass onStart has run.
        EnrollFormPage enrollAssistant = this.assistant;
        if (enrollAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollAssistant = null;
        }

        enrollAssistant.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The helper stops after the superclass onStop has run.
        EnrollFormPage enrollAssistant = this.assistant;
        if (enrollAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollAssistant = null;
        }

        enrollAssistant.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each binding view is null-checked and stored here, before the helper setup below runs.
        PageHeader header = this.getBinding().pageHeader;
        Intrinsics.checkNotNullExpressionValue(header, "binding.registerHeader");
        this.setRegisterHeader(header);
        PaginationSelector pagination = this.getBinding().paginationSelector;
        Intrinsics.checkNotNullExpressionValue(pagination, "binding.registerPagination");
        this.setRegisterPagination(pagination);
        TextView labelView = this.getBinding().summaryText;
        Intrinsics.checkNotNullExpressionValue(labelView, "binding.registerLabelView");
        this.setRegisterLabelView(labelView);
        ScrollView scrollView = this.getBinding().listScroll;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.registerScrollView");
        this.setRegisterScrollView(scrollView);
        ConstraintLayout registerView = this.getBinding().footerLayout;
        Intrinsics.checkNotNullExpressionValue(registerView, "binding.registerView");
        this.setRegisterView(registerView);
        LinearLayout viewToInject = this.getBinding().bodyContainer;
        Intrinsics.checkNotNullExpressionValue(viewToInject, "binding.registerViewToInject");
        this.setRegisterViewToInject(viewToInject);
        ActionButton button = this.getBinding().nextButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.registerPrimaryButton");
        this.setRegisterPrimaryButton(button);
        button = this.getBinding().prevButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.registerSecondaryButton");
        this.setRegisterSecondaryButton(button);
        LinearLayout datePicker = this.getBinding().headerContainer;
        Intrinsics.checkNotNullExpressionValue(datePicker, "binding.datePickerView");
        this.setDatePickerView(datePicker);

        AppCompatActivity activity = this.safeActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
            activity = null;
        }

        // Built on the activity captured in onCreateView. getLoadingDialog throws until this line
        // runs.
        this.setLoadingDialog(new LoadingDialog(activity));
        this.getLoadingDialog().setCancelable(false);
        EnrollFormPage enrollAssistant = this.assistant;
        if (enrollAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            enrollAssistant = null;
        }

        // By this point every view field and the dialog are set. displayBack comes from the
        // DISPLAY_BACK argument read in onCreateView.
        enrollAssistant.setupViews(this.displayBack);
        // The colour is looked up by style name each time the view is created.
        this.getPaginationSelector().setBackgroundColor(StyleHelper.parseStyleColor("stepperContainerBg"));
        ActionCallback callback = this.getPresenter();
        if (callback != null) {
            callback.onSecondaryAction("ENROLL_FRAGMENT");
        }

    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * presenter may be null, in which case the fragment skips both lifecycle notifications.
         */
        public final EnrollFragment create(ActionCallback presenter) {
            EnrollFragment fragment = new EnrollFragment();
            fragment.setPresenter(presenter);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
