/*
 * Hosts the update flow in a navigation host and reads the optional launch extras for email,
 * access token and dangerous-goods URL into a shared view model during onCreate. A back press on
 * the main question screen goes to perform(), which reports the dialog opening to the framework
 * listener and shows a confirmation dialog. If the user proceeds, the dialog reports again and
 * calls notifyAndFinish, which passes the library's updated list to the framework's result
 * callback and then finishes the activity. The cancel button is handled by CancelClickListener,
 * and the library is looked up through LibraryFactory on first use.
 */
package com.bridavia.ebtframework.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavDestination;
import androidx.navigation.ViewKt;

import com.bridavia.ebtlibrary.BridaviaEbtLibrary;

import checkin2.BridaviaViewModel;
import checkin2.BaseActivity;

import databinding.BagtagActivityUpdateBinding;

import di.AppComponent;
import di.AppContainer;

import bridavia.ActionEvent;

import app.boarding.Action;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import com.app.aircaraibes.R;
import ebt.framework.ResultCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BridaviaUpdateEbtActivity extends BaseActivity implements Action {
    private BagtagActivityUpdateBinding binding;
    private BridaviaViewModel viewModel;
    /**
     * This is resolved through LibraryFactory only on the first getLibrary() call, so the app
     * container's library is not read until a result is delivered.
     */
    private final Lazy library = LazyKt.lazy(LibraryFactory.instance);

    static {
        new Companion(null);
    }

    @Override
    public void perform() {
        // The listener is optional, so every report here is skipped when none is registered, but
        // the dialog is still built and shown.
        FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
        if (listener != null) {
            FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.CLOSE_FRAMEWORK_DIALOG_OPEN, null, 2, null);
        }
        new AlertDialog.Builder(this).setTitle(getString(R.string.close_framework_dialog_title))
                .setMessage(getString(R.string.close_framework_dialog_message))
                .setPositiveButton(getString(R.string.close_framework_dialog_proceed), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the result is delivered and finish() runs, so it
                // is not left attached to a finishing activity.
                dialog.dismiss();
                FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
                if (listener != null) {
                    FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.CLOSE_FRAMEWORK_DIALOG_PROCEED, null, 2, null);
                }
                BridaviaUpdateEbtActivity.this.notifyAndFinish();
            }
        }).setNegativeButton(getString(R.string.close_framework_dialog_cancel), CancelClickListener.instance).create().show();
    }

    public void notifyAndFinish() {
        // The callback receives the list the library returns at this moment. If no callback is
        // set, the activity still finishes and no result is handed back.
        ResultCallback callback = BridaviaFramework.Companion.getInstance().getCallback();
        if (callback != null) {
            callback.onResult(getLibrary().getUpdatedEbtInfoList());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The controller is found through the nav host view's id. A null current destination falls
        // through to the default back handling.
        NavDestination destination = ActivityKt.findNavController(this, R.id.nav_host_fragment).getCurrentDestination();
        // On the main screen, leaving the framework needs a confirmation.
        if (destination != null && destination.getId() == R.id.question_main) {
            perform();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so the same instance survives a configuration
        // change and the extras are written to it again on each onCreate.
        AppComponent.ViewModelFactory factory = AppContainer.getInstance().getViewModelFactory();
        ViewModel model = new ViewModelProvider(this, factory).get(BridaviaViewModel.class);
        this.viewModel = (BridaviaViewModel) model;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Each extra is optional. A missing bundle or a missing key leaves the matching view model
        // field unchanged.
        if (extras != null) {
            String emailAddress = extras.getString("extra_email_address");
            if (emailAddress != null) {
                viewModel.setPendingEmail(emailAddress);
            }
        }
        // The binding must be set here before onSupportNavigateUp runs, because that method reads
        // the nav host from it.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.bridavia_activity_update);
        binding = (BagtagActivityUpdateBinding) contentBinding;
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        Intent tokenIntent = getIntent();
        Bundle tokenExtras = tokenIntent.getExtras();
        if (tokenExtras != null) {
            String accessToken = tokenExtras.getString("extra_access_token");
            if (accessToken != null) {
                viewModel.setAccessToken(accessToken);
            }
        }
        Intent goodsIntent = getIntent();
        Bundle goodsExtras = goodsIntent.getExtras();
        if (goodsExtras != null) {
            String dangerousGoodsUrl = goodsExtras.getString("extra_show_dangerous_goods");
            if (dangerousGoodsUrl != null) {
                viewModel.setDangerousGoodsUrl(dangerousGoodsUrl);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reaches the same nav host as onBackPressed, but through the binding field
        // instead of an id lookup.
        FragmentContainerView navHostFragment = binding.navHostFragment;
        return ViewKt.findNavController(navHostFragment).navigateUp();
    }

    private final BridaviaEbtLibrary getLibrary() {
        return (BridaviaEbtLibrary) library.getValue();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
