/*
 * Drives a vouchers screen by filling views, a presenter and a loading dialog that all come from
 * the shared vouchersInterface holder. initView sets up the header, starts a login with stored
 * credentials, then attaches presenter callbacks. The loading callback shows or hides the dialog,
 * and the vouchers callback rebuilds the list or shows an empty state. notifyScreenShown and
 * notifyScreenHidden register and unregister the presenter as the screen appears and disappears.
 */
package app.miles.loyalty;

import adapters.VoucherAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.loyalty.VouchersLoader;
import app.loyalty.VouchersTracker;
import app.res.DrawableIds;
import app.screen.ActionCallbackHandler;
import app.screen.EmptyStateViews;
import app.style2.StyleKit;
import app.ui2.LoadingDialog;
import app.util2.FormUtils;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import passenger.VoucherObject;

import presenters.VoucherPresenter;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class VouchersAssistant {
    private final AppCompatActivity activity;
    private final EmptyStateViews vouchersInterface;
    private final Context context;
    /**
     * Set in the constructor to a VouchersLoader; its onAction takes the credentials and reports a
     * success flag plus response data.
     */
    private ActionCallbackHandler loginHandler;
    private VoucherAdapter voucherListAdapter;
    private final WeakReference<Context> contextRef;

    public VouchersAssistant(Context context, Fragment fragment, AppCompatActivity activity, EmptyStateViews vouchersInterface) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(vouchersInterface, "vouchersInterface");
        this.context = context;
        this.activity = activity;
        this.vouchersInterface = vouchersInterface;
        this.loginHandler = new VouchersLoader(context);
        new VouchersTracker();
        // Used only for header styling; get() returns null once the context has been collected,
        // and that null is passed on to StyleKit.
        contextRef = new WeakReference<>(context);
    }

    /**
     * Maps the presenter's loading flag onto the shared dialog: true shows it, false dismisses it.
     */
    private final void handleDialogLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Static so the header icon's click listener can forward here with the assistant passed in;
     * the icon then acts as back navigation through the activity.
     */
    private static final void onBackClick(VouchersAssistant assistant, View view) {
        Intrinsics.checkNotNullParameter(assistant, "this$0");
        assistant.activity.onBackPressed();
    }

    /**
     * Clears presenter state before the stored credentials are loaded, so earlier voucher data
     * does not carry over into the new login.
     */
    public void showLoginDialog() {
        vouchersInterface.getVoucherPresenter().requestClear();

        FormUtils.loadStoredCredentials(context, new Function3() {
            // FormUtils supplies user name, password and domain; only the first two are
            // null-checked and forwarded, and domain is unused.
            public final void login(String userName, String password, String domain) {
                Intrinsics.checkNotNullParameter(userName, "userName");
                Intrinsics.checkNotNullParameter(password, "password");
                // Whatever the login result, the presenter is asked for vouchers first; a success
                // then applies the response data, and a failure shows the empty state.
                loginHandler.onAction(userName, password, (successArg, dataArg) -> {
                    final boolean success = successArg;
                    final String responseData = dataArg;

                    // The response data must be non-null even on failure, or this throws before
                    // requestVouchers runs.
                    Intrinsics.checkNotNullParameter(responseData, "data");
                    vouchersInterface
                            .getVoucherPresenter()
                            .requestVouchers();
                    if (success) {
                        vouchersInterface
                                .getVoucherPresenter()
                                .applyVoucher(responseData);
                    } else {
                        showEmptyState();
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                login((String) p1, (String) p2, (String) p3);
                return Unit.INSTANCE;
            }
        });
    }

    public void hideLoading() {
        vouchersInterface.getLoadingDialog().dismiss();
    }

    public final void notifyScreenShown() {
        vouchersInterface.getVoucherPresenter().register();
    }

    public final void notifyScreenHidden() {
        vouchersInterface.getVoucherPresenter().unregister();
    }

    /**
     * Order of setup: the header first, then the login request, then the presenter callbacks.
     */
    public void initView(boolean isMainScreen) {
        setupHeader(isMainScreen);
        showLoginDialog();
        observeState();
    }

    public void showLoading() {
        // Shows the shared dialog with the configured loading text, passing fixed defaults for the
        // remaining options.
        LoadingDialog.showWithDefaults(
                vouchersInterface.getLoadingDialog(),
                AppConfig.INSTANCE.getString("tx_merciapps_loading"),
                null,
                2,
                null
        );
    }

    /**
     * Each call replaces both presenter callbacks rather than adding to them, so calling it twice
     * is harmless.
     */
    public void observeState() {
        VoucherPresenter presenter = vouchersInterface.getVoucherPresenter();

        presenter.setLoadingCallback(isLoading -> {
            handleDialogLoading(isLoading);
            return Unit.INSTANCE;
        });

        presenter.setVouchersCallback(vouchers -> {
            Intrinsics.checkNotNullParameter(vouchers, "p0");
            setupVouchersList(vouchers);
            return Unit.INSTANCE;
        });
    }

    public void setupHeader(boolean isMainScreen) {
        // Header is changed only on the main screen; otherwise its text, icon and click listener
        // are left as they were.
        if (isMainScreen) {
            Context localContext = context;
            PageHeader header = vouchersInterface.getPageHeader();
            header.getPageHeaderText().setText(AppConfig.INSTANCE.getString("tx_merciapps_vouchers"));

            StyleKit.applyStyleResource(header.getPageHeaderText(), "headerText", contextRef.get());

            ImageView icon = header.getPageHeaderIcon();
            icon.setVisibility(View.VISIBLE);
            icon.setImageDrawable(ResourceUtils.getDrawable(localContext, DrawableIds.voucherIcon));
            Drawable drawable = icon.getDrawable();
            // Clearing the tint list lets the icon show its own colors instead of any inherited
            // tint.
            drawable.setTintList(null);

            icon.setOnClickListener(view -> {
                onBackClick(VouchersAssistant.this, view);
            });
        }
    }

    /**
     * Detaching the adapter first stops stale vouchers from remaining visible under the empty
     * view.
     */
    public void showEmptyState() {
        EmptyView emptyView = vouchersInterface.getEmptyView();
        vouchersInterface.getListView().setAdapter(null);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.getEmptyHeadingText().setText(AppConfig.INSTANCE.getString("tx_merciapps_loyalty_empty_message"));
        StyleKit.applyTextStyle(emptyView.getEmptyHeadingText(), "emptyStateHeading1", null);
        emptyView.getEmptyIcon().setImageResource(DrawableIds.emptyVouchersIcon);
    }

    /**
     * An empty list shows only the empty state. Otherwise a new adapter replaces the previous one,
     * and the empty view is hidden.
     */
    public void setupVouchersList(ArrayList<VoucherObject> voucherList) {
        Intrinsics.checkNotNullParameter(voucherList, "voucherList");
        if (voucherList.isEmpty()) {
            showEmptyState();
        } else {
            // Kept in the field so the list's current adapter stays referenced; each non-empty
            // update builds a fresh one.
            voucherListAdapter = new VoucherAdapter(context, voucherList);
            // A new layout manager is also set on every non-empty update, replacing the previous
            // one.
            vouchersInterface.getListView().setLayoutManager(new LinearLayoutManager(context));
            vouchersInterface.getEmptyView().setVisibility(View.GONE);
            vouchersInterface.getListView().setAdapter(voucherListAdapter);
        }
    }
}
