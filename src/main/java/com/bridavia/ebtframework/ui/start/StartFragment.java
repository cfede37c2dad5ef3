/*
 * Runs the email entry step of a login screen. It inflates the layout, sends taps and text changes
 * to analytics and to view-visibility changes, and passes the entered email to a view model that
 * is shared through the host activity. onCreate looks up the view model and calls restoreEmail.
 * onCreateView binds the layout, attaches listeners, styles the terms text and reports the screen.
 * onViewCreated subscribes to the view model's email value and its saved, invalid and valid
 * events. The focus listener, the text watcher and the event handlers all toggle the visibility of
 * the accept-terms block and the email error text, and a valid-email event is the only path that
 * navigates onward.
 */
package com.bridavia.ebtframework.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.Map;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import com.app.aircaraibes.R;

import databinding.BagtagFragmentStartBinding;
import app.bridavia.databinding.ToolbarBinding;

import app.boarding.FlowType;

import util.BoolArg;
import settings.SettingsLauncher;
import util.TextLinker;

import checkin2.BaseFragment;
import checkin2.BridaviaViewModel;

import app.event.EventObserver;

import di.AppContainer;
import di.CheckInComponent;

import bridavia.ActionEvent;
import bridavia.BridaviaValue;
import bridavia.PermissionEvent;
import bridavia.ScreenEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StartFragment extends BaseFragment {
    /**
     * Set once in onCreate. getViewModel and the null checks throw rather than return null if this
     * is read before then.
     */
    private BridaviaViewModel viewModel;
    /**
     * Assigned in onCreateView and never reset in this class, so every listener and observer that
     * reads it through getBinding depends on onCreateView having run first.
     */
    private BagtagFragmentStartBinding binding;
    private HashMap viewCache;

    /**
     * Read from the framework singleton when the fragment is constructed and may be null. Every
     * analytics call in this class checks for null first, so a missing listener just drops the
     * events.
     */
    private FrameworkListener analytics = BridaviaFramework.Companion.getInstance().getListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider below calls the component's factory only when the store holds no
        // BridaviaViewModel yet.
        CheckInComponent.Builder builder = AppContainer.getComponent().getViewModelFactory();
        ComponentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Keyed to the activity's ViewModelStore, so fragments of the same activity that ask for
        // BridaviaViewModel get one shared instance, and it outlives this fragment's view.
        ViewModel model = new ViewModelProvider(viewModelStore, builder).get(BridaviaViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "get(VM::class.java)");
        BridaviaViewModel viewModel = (BridaviaViewModel) model;
        this.viewModel = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Runs before any observer exists. Whatever the email LiveData holds when observeViewModel
        // subscribes is delivered to the new observer once it becomes active, as LiveData does for
        // late observers.
        viewModel.restoreEmail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment returns the root view and the framework
        // adds it to the container itself.
        BagtagFragmentStartBinding binding = BagtagFragmentStartBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "BridaviaFragmentStartBindi\u2026flater, container, false)");
        this.binding = binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Gives the layout's data-binding expressions a lifecycle, so any LiveData they reference
        // updates while the fragment is active.
        binding.setLifecycleOwner(this);
        BagtagFragmentStartBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ToolbarBinding toolbarBinding = binding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding, "binding.toolbar");
        // The three toolbar flags are passed as false, and the remaining optional argument keeps
        // its default.
        BaseFragment.setupToolbar$default(this, toolbarBinding, false, false, false, null, 28, null);
        // Listeners are attached here, before onViewCreated calls observeViewModel. The text
        // watcher is therefore already in place when the email observer first calls setText.
        setupClickListeners();
        setupFocusListener();
        setupEmailWatcher();
        String acceptTheText = getResources().getString(R.string.bridavia_login_terms_accept_the);
        Intrinsics.checkNotNullExpressionValue(acceptTheText, "resources.getString(R.st\u2026g_login_terms_accept_the)");
        String termsText = getResources().getString(R.string.bridavia_login_terms);
        Intrinsics.checkNotNullExpressionValue(termsText, "resources.getString(R.string.bridavia_login_terms)");
        BagtagFragmentStartBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        AppCompatTextView appCompatTextView = binding4.tvTermsOfService;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvTermsOfService");
        TextLinker.applyLinkStyle(appCompatTextView, acceptTheText + " " + termsText, termsText);
        FrameworkListener frameworkListener = this.analytics;
        if (frameworkListener != null) {
            // Runs every time a view is created, so coming back to this fragment from the back
            // stack reports the screen again.
            FrameworkListener.DefaultImpls.onViewAppear$default(frameworkListener, ScreenEvent.LOGIN_INFO, null, 2, null);
        }
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return rootBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observers are bound to the view lifecycle, so they are removed with the view and
        // added again for the next one instead of piling up.
        observeViewModel();
        BagtagFragmentStartBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Color value 0 is fully transparent, so the screen background shows through the toolbar.
        binding2.toolbar.container.setBackgroundColor(0);
        BagtagFragmentStartBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Posting puts the scroll behind the pending layout work in the message queue, so the
        // scroll view knows its content height. FOCUS_DOWN then scrolls to the bottom.
        binding3.scrollView.post(new Runnable() {
            @Override
            public final void run() {
                StartFragment.getBinding(StartFragment.this).scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashmap = this.viewCache;
        if (hashmap != null) {
            hashmap.clear();
        }
    }

    private final void openTermsOfServiceUrl() {
        // This address is fixed in code, unlike the more-info address, which comes from a string
        // resource.
        String url = "https://reroute.vendor.example/ebt_framework_tos";
        // ACTION_VIEW lets the system choose an app for the URI. If no app can handle it,
        // startActivity throws ActivityNotFoundException, and nothing in this class catches it.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    private final void openMoreInfoUrl() {
        // Read from resources, so the address can differ by configuration, such as locale.
        String url = getString(R.string.bridavia_login_more_info_url);
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    private final void setupClickListeners() {
        BagtagFragmentStartBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // saveButton opens the more-info page first and then reports LOGIN_MORE_INFO.
        binding2.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                StartFragment.showMoreInfo(StartFragment.this);
                FrameworkListener frameworkListener = StartFragment.getAnalytics(StartFragment.this);
                if (frameworkListener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(frameworkListener, ActionEvent.LOGIN_MORE_INFO, null, 2, null);
                }
            }
        });
        BagtagFragmentStartBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Submits the field text together with the framework's app UUID, then reports
        // LOGIN_PROCEED with the same text under EMAIL. The click itself does not navigate. In
        // this class, navigation happens only in ValidEmailHandler.
        binding3.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BridaviaViewModel bridaviaViewModel = StartFragment.getViewModel(StartFragment.this);
                AppCompatEditText appCompatEditText = StartFragment.getBinding(StartFragment.this).etEmail;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etEmail");
                bridaviaViewModel.submitEmail(String.valueOf(appCompatEditText.getText()), BridaviaFramework.Companion.getInstance().getAppUuid());
                Pair[] pairArr = new Pair[1];
                BridaviaValue paramKey = BridaviaValue.EMAIL;
                AppCompatEditText appCompatEditText2 = StartFragment.getBinding(StartFragment.this).etEmail;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.etEmail");
                pairArr[0] = TuplesKt.to(paramKey, String.valueOf(appCompatEditText2.getText()));
                Map params = MapsKt.mapOf(pairArr);
                FrameworkListener frameworkListener = StartFragment.getAnalytics(StartFragment.this);
                if (frameworkListener != null) {
                    frameworkListener.onAction(ActionEvent.LOGIN_PROCEED, params);
                }
            }
        });
        BagtagFragmentStartBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The checkbox gates the proceed button: checking enables it and unchecking disables it.
        // This listener also fires when EmailSavedHandler calls setChecked(true) and the state
        // actually changes. Setting the box to the state it already has fires nothing.
        binding4.cbAcceptTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: unchecking sends TERMS_OF_SERVICE_CHECKED mapped to BoolArg.of(false),
                // then disables proceed.
                Map params = MapsKt.mapOf(TuplesKt.to(BridaviaValue.TERMS_OF_SERVICE_CHECKED, BoolArg.of(isChecked)));
                FrameworkListener frameworkListener = StartFragment.getAnalytics(StartFragment.this);
                if (frameworkListener != null) {
                    frameworkListener.onStateChange(PermissionEvent.TERMS_OF_SERVICE_CHECKED, params);
                }
                Button button = StartFragment.getBinding(StartFragment.this).btnProceed;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnProceed");
                button.setEnabled(isChecked);
            }
        });
        BagtagFragmentStartBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // A user tap fires both this click listener and the checked-change listener above, so one
        // tap reports both the LOGIN_ACCEPT_TERMS_OF_SERVICE action and the state change. A
        // programmatic setChecked reports only the state change.
        binding5.cbAcceptTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FrameworkListener frameworkListener = StartFragment.getAnalytics(StartFragment.this);
                if (frameworkListener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(frameworkListener, ActionEvent.LOGIN_ACCEPT_TERMS_OF_SERVICE, null, 2, null);
                }
            }
        });
        BagtagFragmentStartBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Any tap on the terms text runs this handler, not only a tap on the linked part. It
        // reports LOGIN_TERMS_OF_SERVICE, calls SettingsLauncher, and then opens the terms page.
        binding6.tvTermsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FrameworkListener frameworkListener = StartFragment.getAnalytics(StartFragment.this);
                if (frameworkListener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(frameworkListener, ActionEvent.LOGIN_TERMS_OF_SERVICE, null, 2, null);
                }
                // getActivity can be null if the fragment is detached when the tap is handled, so
                // the keyboard is put away only when an activity is present.
                FragmentActivity activity = StartFragment.this.getActivity();
                if (activity != null) {
                    SettingsLauncher.openAppSettings(activity);
                }
                // Runs after the keyboard is put away, so the terms URL is started second.
                StartFragment.showTermsOfService(StartFragment.this);
            }
        });
        BagtagFragmentStartBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Reports LOGIN_EDIT_EMAIL on clicks. Focus is handled separately in setupFocusListener.
        binding7.etEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FrameworkListener frameworkListener = StartFragment.getAnalytics(StartFragment.this);
                if (frameworkListener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(frameworkListener, ActionEvent.LOGIN_EDIT_EMAIL, null, 2, null);
                }
            }
        });
    }

    private final void setupFocusListener() {
        BagtagFragmentStartBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Gaining focus reveals the accept-terms block only when it is INVISIBLE. A block that is
        // GONE, as set for an empty email or after an invalid-email error, stays hidden here. The
        // email observer or the text watcher brings it back instead.
        binding2.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    ViewGroup acceptTerms = StartFragment.getBinding(StartFragment.this).layoutAcceptTerms;
                    Intrinsics.checkNotNullExpressionValue(acceptTerms, "binding.layoutAcceptTerms");
                    if (acceptTerms.getVisibility() == View.INVISIBLE) {
                        ViewGroup layoutAcceptTerms = StartFragment.getBinding(StartFragment.this).layoutAcceptTerms;
                        Intrinsics.checkNotNullExpressionValue(layoutAcceptTerms, "binding.layoutAcceptTerms");
                        layoutAcceptTerms.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private final void setupEmailWatcher() {
        BagtagFragmentStartBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = binding2.etEmail;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.etEmail");
        // Only onTextChanged does any work. The other two callbacks exist because TextWatcher
        // requires them.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ViewGroup layoutAcceptTerms = StartFragment.getBinding(StartFragment.this).layoutAcceptTerms;
                Intrinsics.checkNotNullExpressionValue(layoutAcceptTerms, "binding.layoutAcceptTerms");
                // Runs on every text change but acts only in the error state left by
                // InvalidEmailHandler: block GONE and error text VISIBLE. The first change after
                // that shows the block, hides the error and restores the normal field background.
                // Example: after an invalid submit, typing one character clears the error. An
                // empty field with the error also GONE is left alone.
                if (layoutAcceptTerms.getVisibility() == View.GONE) {
                    TextView tvEmailError = StartFragment.getBinding(StartFragment.this).tvEmailError;
                    Intrinsics.checkNotNullExpressionValue(tvEmailError, "binding.tvEmailError");
                    if (tvEmailError.getVisibility() == View.VISIBLE) {
                        ViewGroup layoutAcceptTerms1 = StartFragment.getBinding(StartFragment.this).layoutAcceptTerms;
                        Intrinsics.checkNotNullExpressionValue(layoutAcceptTerms1, "binding.layoutAcceptTerms");
                        layoutAcceptTerms1.setVisibility(View.VISIBLE);
                        TextView tvEmailError1 = StartFragment.getBinding(StartFragment.this).tvEmailError;
                        Intrinsics.checkNotNullExpressionValue(tvEmailError1, "binding.tvEmailError");
                        tvEmailError1.setVisibility(View.GONE);
                        EditText etEmail = StartFragment.getBinding(StartFragment.this).etEmail;
                        Intrinsics.checkNotNullExpressionValue(etEmail, "binding.etEmail");
                        etEmail.setBackground(ResourcesCompat.getDrawable(StartFragment.this.getResources(), R.drawable.bridavia_bg_edit_text, null));
                    }
                }
            }
        });
    }

    private final void observeViewModel() {
        BridaviaViewModel bridaviaViewModel = this.viewModel;
        if (bridaviaViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        bridaviaViewModel.getEmail().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String email) {
                ViewGroup layoutAcceptTerms = StartFragment.getBinding(StartFragment.this).layoutAcceptTerms;
                Intrinsics.checkNotNullExpressionValue(layoutAcceptTerms, "binding.layoutAcceptTerms");
                CharSequence emailText = email.toString();
                layoutAcceptTerms.setVisibility(emailText == null || emailText.length() == 0 ? View.GONE : View.VISIBLE);
                StartFragment.getBinding(StartFragment.this).etEmail.setText(email);
            }
        });
        BridaviaViewModel bridaviaViewModel2 = this.viewModel;
        if (bridaviaViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Runs on an email-saved event. Ticking the box also fires the checked-change listener,
        // which reports the state and enables proceed. Enabling proceed directly covers a box that
        // was already checked, where no change fires.
        final class EmailSavedHandler extends Lambda implements Function1 {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CheckBox cbAcceptTerms = StartFragment.getBinding(StartFragment.this).cbAcceptTerms;
                Intrinsics.checkNotNullExpressionValue(cbAcceptTerms, "binding.cbAcceptTerms");
                cbAcceptTerms.setChecked(true);
                Button btnProceed = StartFragment.getBinding(StartFragment.this).btnProceed;
                Intrinsics.checkNotNullExpressionValue(btnProceed, "binding.btnProceed");
                btnProceed.setEnabled(true);
            }

            /**
             * Function1 entry point: casts the argument to Unit, runs handle and returns
             * Unit.INSTANCE. The other two handlers follow the same pattern.
             */
            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }

            EmailSavedHandler() {
                super(1);
            }
        }
        // The handler is wrapped in EventObserver and bound to the view lifecycle owner, so it
        // receives events only while the view is active.
        bridaviaViewModel2.getEmailSavedEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new EmailSavedHandler()));
        BridaviaViewModel bridaviaViewModel3 = this.viewModel;
        if (bridaviaViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Puts the screen into the error state that the text watcher looks for: error background
        // on the field, accept-terms block GONE and error text VISIBLE. It then reports
        // LOGIN_EMAIL_NOT_VALID with the rejected text under EMAIL.
        final class InvalidEmailHandler extends Lambda implements Function1 {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EditText etEmail = StartFragment.getBinding(StartFragment.this).etEmail;
                Intrinsics.checkNotNullExpressionValue(etEmail, "binding.etEmail");
                etEmail.setBackground(ResourcesCompat.getDrawable(StartFragment.this.getResources(), R.drawable.bridavia_bg_edit_text_error, null));
                ViewGroup layoutAcceptTerms = StartFragment.getBinding(StartFragment.this).layoutAcceptTerms;
                Intrinsics.checkNotNullExpressionValue(layoutAcceptTerms, "binding.layoutAcceptTerms");
                // GONE rather than INVISIBLE keeps the focus listener from showing the block
                // again. Only the text watcher or a new email value leaves this state.
                layoutAcceptTerms.setVisibility(View.GONE);
                TextView tvEmailError = StartFragment.getBinding(StartFragment.this).tvEmailError;
                Intrinsics.checkNotNullExpressionValue(tvEmailError, "binding.tvEmailError");
                tvEmailError.setVisibility(View.VISIBLE);
                BridaviaValue paramKey = BridaviaValue.EMAIL;
                AppCompatEditText appCompatEditText = StartFragment.getBinding(StartFragment.this).etEmail;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etEmail");
                Map params = MapsKt.mapOf(TuplesKt.to(paramKey, String.valueOf(appCompatEditText.getText())));
                FrameworkListener frameworkListener = StartFragment.getAnalytics(StartFragment.this);
                if (frameworkListener != null) {
                    frameworkListener.onStateChange(PermissionEvent.LOGIN_EMAIL_NOT_VALID, params);
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }

            InvalidEmailHandler() {
                super(1);
            }
        }
        bridaviaViewModel3.getInvalidEmailEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new InvalidEmailHandler()));
        BridaviaViewModel bridaviaViewModel4 = this.viewModel;
        if (bridaviaViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Handles a successful validation: puts the keyboard away if attached, then navigates only
        // when the device readiness check passes, otherwise staying on this screen.
        final class ValidEmailHandler extends Lambda implements Function1 {
            public final void handle(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity = StartFragment.this.getActivity();
                if (activity != null) {
                    SettingsLauncher.openAppSettings(activity);
                }
                // When the readiness check passes, the destination is taken from the framework's
                // flow type as it is at the moment the event arrives, so a flow change made before
                // the event takes effect here.
                if (StartFragment.canNavigate(StartFragment.this)) {
                    int destinationId = StartFragment.getDestinationId(StartFragment.this, BridaviaFramework.Companion.getInstance().getFlow());
                    // This runs only while the view lifecycle is active, so the fragment is
                    // attached when it looks up its navigation controller.
                    FragmentKt.findNavController(StartFragment.this).navigate(destinationId);
                }
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }

            ValidEmailHandler() {
                super(1);
            }
        }
        bridaviaViewModel4.getValidEmailEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new ValidEmailHandler()));
    }

    /**
     * These static accessors give the anonymous listeners and local handler classes one way into
     * this fragment's private fields and BaseFragment helpers. This one delegates to
     * checkDeviceReadiness.
     */
    public static final boolean canNavigate(StartFragment fragment) {
        return fragment.checkDeviceReadiness();
    }

    /**
     * Maps a flow type to a navigation destination id through BaseFragment's getFlowDestination.
     */
    public static final int getDestinationId(StartFragment fragment, FlowType flowType) {
        return fragment.getFlowDestination(flowType);
    }

    /**
     * May return null, and every caller checks before reporting.
     */
    public static final FrameworkListener getAnalytics(StartFragment fragment) {
        return fragment.analytics;
    }

    /**
     * Throws instead of returning null when onCreateView has not yet assigned the binding.
     */
    public static final BagtagFragmentStartBinding getBinding(StartFragment fragment) {
        BagtagFragmentStartBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    /**
     * Throws when called before onCreate has set the view model. The proceed click is its only
     * caller in this class.
     */
    public static final BridaviaViewModel getViewModel(StartFragment fragment) {
        BridaviaViewModel bridaviaViewModel = fragment.viewModel;
        if (bridaviaViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return bridaviaViewModel;
    }

    /**
     * Called from the terms text click handler after the analytics report and the SettingsLauncher
     * call.
     */
    public static final void showTermsOfService(StartFragment fragment) {
        fragment.openTermsOfServiceUrl();
    }

    /**
     * Called from the saveButton click handler before that handler's analytics report.
     */
    public static final void showMoreInfo(StartFragment fragment) {
        fragment.openMoreInfoUrl();
    }
}
