/*
 * Connects a voucher screen to the voucher slice of the app store. register subscribes through
 * VoucherSelectorList, which narrows each AppEvent to its VoucherViewState without filtering
 * repeats. Each delivered state reports its loading flag to loadingCallback, and once loading is
 * false the voucher list goes to vouchersCallback. requestVouchers, requestClear and applyVoucher
 * only dispatch actions, and their results come back through newState.
 */
package presenters;

import appstore.AppStoreHolder;

import app.booking2.VoucherLoadingAction;
import app.booking2.VoucherLoadingDoneAction;
import app.booking2.VoucherData;

import app.appstate.AppEvent;

import app.state.VoucherViewState;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import passenger.VoucherObject;

import org.rekotlin.StoreSubscriber;
import org.rekotlin.Subscription;

public final class VoucherPresenter implements StoreSubscriber<VoucherViewState> {
    private Function1<? super Boolean, Unit> loadingCallback;
    /**
     * Called only for states that are not loading, so it never receives a list while a fetch is in
     * progress.
     */
    private Function1<? super ArrayList<VoucherObject>, Unit> vouchersCallback;

    public final Function1<Boolean, Unit> getLoadingCallback() {
        return (Function1<Boolean, Unit>) loadingCallback;
    }

    public final Function1<ArrayList<VoucherObject>, Unit> getVouchersCallback() {
        return (Function1<ArrayList<VoucherObject>, Unit>) (Function1) vouchersCallback;
    }

    public final void requestVouchers() {
        // Dispatches a VoucherLoadingDoneAction with no payload; the vouchers arrive later through
        // newState.
        AppStoreHolder.getAppStore().dispatch(new VoucherLoadingDoneAction());
    }

    public final void applyVoucher(String voucherJson) {
        // A null argument throws here, before anything is dispatched; otherwise the JSON text is
        // wrapped unchanged in a VoucherData action.
        Intrinsics.checkNotNullParameter(voucherJson, "voucherJson");
        AppStoreHolder.getAppStore().dispatch(new VoucherData(voucherJson));
    }

    @Override
    public void newState(VoucherViewState state) {
        if (state != null) {
            Function1<Boolean, Unit> loadingCallback = getLoadingCallback();
            if (loadingCallback != null) {
                // True means a fetch is still in progress.
                loadingCallback.invoke(state.isLoading());
            }
            // While loading, only the flag is sent. A finished state with both callbacks set sends
            // false first and then the voucher list.
            if (!state.isLoading()) {
                Function1<ArrayList<VoucherObject>, Unit> vouchersCallback = getVouchersCallback();
                if (vouchersCallback != null) {
                    vouchersCallback.invoke(state.getVoucherData());
                }
            }
        }
    }

    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, VoucherSelectorList.INSTANCE);
    }

    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    public final void setLoadingCallback(Function1<? super Boolean, Unit> loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    public final void setVouchersCallback(Function1<? super ArrayList<VoucherObject>, Unit> vouchersCallback) {
        this.vouchersCallback = vouchersCallback;
    }

    public final void requestClear() {
        // Dispatches a VoucherLoadingAction with no payload.
        AppStoreHolder.getAppStore().dispatch(new VoucherLoadingAction());
    }

    static final class VoucherSelector extends Lambda<VoucherViewState> implements Function1<AppEvent, VoucherViewState> {
        public static final VoucherSelector INSTANCE = new VoucherSelector();

        VoucherSelector() {
            super(1);
        }

        @Override
        public final VoucherViewState invoke(AppEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getVoucherViewState();
        }
    }

    /**
     * Builds the subscription used by register, selecting the voucher slice with VoucherSelector.
     */
    static final class VoucherSelectorList extends Lambda<Subscription<VoucherViewState>> implements Function1<Subscription<AppEvent>, Subscription<VoucherViewState>> {
        public static final VoucherSelectorList INSTANCE = new VoucherSelectorList();

        VoucherSelectorList() {
            super(1);
        }

        @Override
        public final Subscription<VoucherViewState> invoke(Subscription<AppEvent> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.select(VoucherSelector.INSTANCE);
        }
    }
}
