/*
 * Runs the EBT firmware screen as a navigation host whose exit needs confirmation. onCreate binds
 * the layout and makes the activity the layout's Action. It also copies an access token from the
 * intent extras into an activity-scoped EbtViewModel. A back press on the firmware destination, or
 * the layout triggering the Action, calls perform. perform tells the framework listener the close
 * dialog opened and asks the user. Confirming reports PROCEED and runs completeFirmwareFlow, which
 * lazily fetches the EBT library from AppContainer, sends its updated EBT info list to the
 * framework callback and finishes.
 */
package com.bridavia.ebtframework.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.ViewKt;

import app.boarding.Action;

import com.bridavia.ebtlibrary.BridaviaEbtLibrary;

import checkin2.BaseActivity;
import checkin2.EbtViewModel;

import app.bridavia.databinding.MainFragmentContainerBinding;

import bridavia.ActionEvent;

import ebt.framework.BridaviaFramework;
import ebt.framework.FirmwareStrings;
import ebt.framework.FrameworkListener;
import ebt.framework.Layouts;
import ebt.framework.ResourceIds;
import ebt.framework.ResultCallback;

import di.AppContainer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.navigation.ActivityKt;

public final class BridaviaFirmwareEbtActivity extends BaseActivity implements Action {
    /**
     * Set in onCreate and read by onSupportNavigateUp for the nav host view, so it is null until
     * onCreate has run.
     */
    private MainFragmentContainerBinding binding;
    private EbtViewModel viewModel;
    /**
     * Synchronized lazy by default: the loader is invoked once, on the first getEbtLibrary call,
     * which only happens when the flow completes.
     */
    private final Lazy ebtLibraryLazy = LazyKt.lazy(FirmwareEbtLibraryLoader.INSTANCE);

    static {
        new Companion(null);
    }

    @Override // app.boarding.Action
    public void perform() {
        // The listener may be absent, in which case no event is sent. The 2 mask makes the
        // listener use the default for the omitted second argument.
        FrameworkListener frameworkListener = BridaviaFramework.Companion.getInstance().getListener();
        if (frameworkListener != null) {
            FrameworkListener.DefaultImpls.onAction$default(frameworkListener, ActionEvent.CLOSE_FRAMEWORK_DIALOG_OPEN, null, 2, null);
        }
        // The negative button goes to a shared stateless listener that only reports CANCEL and
        // dismisses, so the activity stays open.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getString(FirmwareStrings.TITLE))
                .setMessage(getString(FirmwareStrings.MESSAGE))
                .setPositiveButton(getString(FirmwareStrings.POSITIVE_BUTTON), new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // Dismisses before reporting PROCEED and finishing; the cancel listener
                        // does the reverse order.
                        dialogInterface.dismiss();
                        FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
                        if (listener != null) {
                            FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.CLOSE_FRAMEWORK_DIALOG_PROCEED, null, 2, null);
                        }
                        BridaviaFirmwareEbtActivity.this.completeFirmwareFlow();
                    }
                })
                .setNegativeButton(getString(FirmwareStrings.NEGATIVE_BUTTON), FirmwareCancelClickListener.INSTANCE)
                .create()
                .show();
    }

    /**
     * If no callback is registered, the result is dropped, the library is never loaded and the
     * activity still finishes. A direct call skips the dialog entirely.
     */
    public void completeFirmwareFlow() {
        ResultCallback callback = BridaviaFramework.Companion.getInstance().getCallback();
        if (callback != null) {
            callback.onResult(getEbtLibrary().getUpdatedEbtInfoList());
        }
        finish();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Example: when the current destination is the firmware destination, back shows the
        // dialog. When it is another destination or null, the default back behaviour applies.
        NavDestination destination = ActivityKt.findNavController(this, ResourceIds.navHostFragment).getCurrentDestination();
        if (destination == null || destination.getId() != ResourceIds.firmwareDestination) {
            super.onBackPressed();
        } else {
            perform();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires the layout to generate MainFragmentContainerBinding; any other binding
        // throws ClassCastException.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, Layouts.BRIDAVIA_ACTIVITY_FIRMWARE);
        MainFragmentContainerBinding mainFragmentContainerBinding = (MainFragmentContainerBinding) viewDataBinding;
        this.binding = mainFragmentContainerBinding;
        // Gives the layout a way to call perform, the same route a back press on the firmware
        // destination takes.
        mainFragmentContainerBinding.setAction(this);
        // Uses the AppContainer factory; scoped to this activity, so a recreated activity gets the
        // same EbtViewModel.
        ViewModel providedViewModel = new ViewModelProvider(this, AppContainer.getInstance().checkInBuilder()).get(EbtViewModel.class);
        this.viewModel = (EbtViewModel) providedViewModel;
        Bundle extras = getIntent().getExtras();
        // No extras or no token key means setAccessToken is not called at all, so a previously set
        // token is kept.
        String string = extras != null ? extras.getString("extra_access_token") : null;
        if (string != null) {
            this.viewModel.setAccessToken(string);
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public boolean onSupportNavigateUp() {
        FragmentContainerView fragmentContainerView = this.binding.navHostFragment;
        // Result comes straight from navigateUp and is false when no destination can be popped.
        return ViewKt.findNavController(fragmentContainerView).navigateUp();
    }

    private final BridaviaEbtLibrary getEbtLibrary() {
        // Forces the lazy loader on the first call and returns the cached library afterwards.
        return (BridaviaEbtLibrary) this.ebtLibraryLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
