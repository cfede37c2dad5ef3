/*
 * Shows a voucher list page. It inflates a ListPageBinding, exposes its header, list and empty
 * view through the EmptyStateViews getters, and drives them with a VouchersAssistant built with
 * itself as view and host. onCreateView creates a loading dialog, a VoucherPresenter and the
 * assistant, then inflates the binding. onViewCreated copies the views into fields, calls
 * initView(true) and reports the screen to the tracker, while onStart and onStop tell the
 * assistant when the screen is shown or hidden.
 */
package app.company;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback;
import app.miles.loyalty.VouchersAssistant;
import app.screen.EmptyStateViews;
import app.ui.binding.ListPageBinding;
import app.ui2.LoadingDialog;
import presenters.VoucherPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

public final class VouchersFragment extends Fragment implements EmptyStateViews {
    /**
     * Shared factory instance whose create builds new fragments. The marker argument is passed as
     * null.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Built in onCreateView. onStart, onStop and onViewCreated throw
     * UninitializedPropertyAccessException while it is null.
     */
    private VouchersAssistant assistant;
    private AppCompatActivity safeActivity;
    /**
     * The last non-null context seen in onCreateView; the loading dialog and the assistant are
     * both built from it.
     */
    private Context localContext;
    public VoucherPresenter stateHandler;
    public LoadingDialog loadingDialog;
    private ActionCallback tracker;
    /**
     * The view fields are filled in onViewCreated. Nothing in this class sets them or the binding
     * back to null, so after the view is destroyed the getters return the old views rather than
     * throwing.
     */
    public RecyclerView voucherRecyclerView;
    public PageHeader vouchersHeader;
    public EmptyView emptyView;
    private ListPageBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the optional tracker in a field, not in the arguments. A fragment recreated by
         * the framework therefore has no tracker, and onViewCreated skips the report.
         */
        public final VouchersFragment create(ActionCallback callback) {
            VouchersFragment vouchersFragment = new VouchersFragment();
            vouchersFragment.setTracker(callback);
            return vouchersFragment;
        }
    }

    /**
     * Throws a NullPointerException before onCreateView has inflated the binding.
     */
    private final ListPageBinding getBinding() {
        ListPageBinding listPageBinding = this.binding;
        Intrinsics.checkNotNull(listPageBinding);
        return listPageBinding;
    }

    @Override
    public RecyclerView getListView() {
        RecyclerView recyclerView = this.voucherRecyclerView;
        if (recyclerView != null) {
            return recyclerView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("voucherRecyclerView");
            return null;
        }
    }

    public void setVoucherRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.voucherRecyclerView = recyclerView;
    }

    @Override
    public EmptyView getEmptyView() {
        EmptyView emptyView = this.emptyView;
        if (emptyView != null) {
            return emptyView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            return null;
        }
    }

    public void setEmptyView(EmptyView emptyView) {
        Intrinsics.checkNotNullParameter(emptyView, "<set-?>");
        this.emptyView = emptyView;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Set first in onCreateView, so this throws only before that point.
        LoadingDialog loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            return loadingDialog2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            return null;
        }
    }

    public void setLoadingDialog(LoadingDialog loadingDialog2) {
        Intrinsics.checkNotNullParameter(loadingDialog2, "<set-?>");
        this.loadingDialog = loadingDialog2;
    }

    public ActionCallback getTracker() {
        return this.tracker;
    }

    public void setTracker(ActionCallback callback) {
        this.tracker = callback;
    }

    @Override
    public PageHeader getPageHeader() {
        PageHeader pageHeader = this.vouchersHeader;
        if (pageHeader != null) {
            return pageHeader;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vouchersHeader");
            return null;
        }
    }

    public void setVouchersHeader(PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        this.vouchersHeader = pageHeader;
    }

    @Override
    public VoucherPresenter getVoucherPresenter() {
        VoucherPresenter voucherPresenter = this.stateHandler;
        if (voucherPresenter != null) {
            return voucherPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
            return null;
        }
    }

    public void setStateHandler(VoucherPresenter voucherPresenter) {
        Intrinsics.checkNotNullParameter(voucherPresenter, "<set-?>");
        this.stateHandler = voucherPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = getContext();
        if (context != null) {
            this.localContext = context;
        }
        Context context2 = this.localContext;
        AppCompatActivity appCompatActivity = null;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localContext");
            context2 = null;
        }
        // The dialog is built from the captured context before the activity is read, and
        // setDismissible(false) is applied as soon as it exists.
        setLoadingDialog(new LoadingDialog(context2));
        getLoadingDialog().setDismissible(false);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
            this.safeActivity = (AppCompatActivity) activity;
        }
        setStateHandler(new VoucherPresenter());
        Context context3 = this.localContext;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localContext");
            context3 = null;
        }
        // appCompatActivity starts as null and is replaced only when safeActivity is set. The
        // throw in the else branch means null never reaches the constructor.
        AppCompatActivity appCompatActivity2 = this.safeActivity;
        if (appCompatActivity2 != null) {
            appCompatActivity = appCompatActivity2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
        }
        // The fragment is passed twice, in the second and fourth positions. The assistant must
        // exist before onViewCreated and onStart, which both call it.
        this.assistant = new VouchersAssistant(context3, this, appCompatActivity, this);
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        this.binding = ListPageBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        VouchersAssistant vouchersAssistant = this.assistant;
        if (vouchersAssistant != null) {
            // Each start calls notifyScreenShown and each stop calls notifyScreenHidden, so the
            // assistant sees them in pairs for every visible period.
            vouchersAssistant.notifyScreenShown();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        VouchersAssistant vouchersAssistant = this.assistant;
        if (vouchersAssistant != null) {
            vouchersAssistant.notifyScreenHidden();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PageHeader pageHeader = getBinding().pageHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeader, "binding.vouchersPageHeader");
        setVouchersHeader(pageHeader);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.vouchersRecyclerView");
        setVoucherRecyclerView(recyclerView);
        EmptyView emptyView2 = getBinding().emptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView2, "binding.voucherEmptyView");
        setEmptyView(emptyView2);
        // initView(true) runs only after all three view fields are set, and the tracker gets
        // "VOUCHERS" only after initView returns.
        VouchersAssistant vouchersAssistant = this.assistant;
        if (vouchersAssistant != null) {
            vouchersAssistant.initView(true);
            ActionCallback tracker = getTracker();
            if (tracker != null) {
                tracker.onSecondaryAction("VOUCHERS");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("assistant");
            throw null;
        }
    }
}
