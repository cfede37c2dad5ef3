/*
 * Shows payment options in a dialog at the bottom of the screen and sends the chosen index back to
 * the target fragment. Companion.newInstance puts the list and the preselected index into the
 * argument Bundle and stores the callback in a field. onCreateView inflates the binding.
 * onViewCreated then builds the header, the adapter and the list from those arguments. A row click
 * reaches SelectionListener, which calls setResultAndDismiss. That delivers an Intent to the
 * target fragment's onActivityResult and closes the dialog. The callback is told "payments_dialog"
 * through onPrimaryAction in onActivityCreated and through onSecondaryAction in onViewCreated, and
 * each call is skipped when the field is null.
 */
package app.payments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.PaymentObject;
import app.callbacks.ActionCallback;
import app.cabin.ui.ThemeColorKt;
import app.config2.AppConfig;
import app.res.AnimationResources;
import app.style2.StyleKit;
import app.ui.binding.RecyclerListBinding2;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PaymentsDialogFragment extends DialogFragment {
    /**
     * Single factory instance, assigned in the static initializer.
     */
    public static final Factory Companion;
    public PaymentsListAdapter paymentsListAdapter;
    public RecyclerView paymentsListView;
    /**
     * Kept only in this field, not in the argument Bundle, so it is set only on instances built
     * through newInstance.
     */
    private ActionCallback fragmentCallbacks;
    public TextView paymentsHeader;
    /**
     * Assigned in onCreateView and never cleared by this class.
     */
    private RecyclerListBinding2 binding;

    /**
     * Static accessor that lets Factory set the private callback field.
     */
    public static final void setFragmentCallbacks(PaymentsDialogFragment paymentsDialogFragment, ActionCallback actionCallback) {
        paymentsDialogFragment.fragmentCallbacks = actionCallback;
    }

    /**
     * Static bridge that lets SelectionListener reach the private setResultAndDismiss.
     */
    public static final void onPaymentSelected(PaymentsDialogFragment paymentsDialogFragment, int i) {
        paymentsDialogFragment.setResultAndDismiss(i);
    }

    /**
     * Valid only between onCreateView and view destruction; Intrinsics.checkNotNull fails if the binding is null.
     */
    private final RecyclerListBinding2 getBinding() {
        RecyclerListBinding2 binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    // Hands the chosen index back to the target fragment, then closes the dialog.
    private final void setResultAndDismiss(int result) {
        Intent intent = new Intent();
        // The receiving fragment reads the chosen row index from this extra key.
        intent.putExtra("payments_selection_key", result);
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            // -1 is Activity.RESULT_OK. The request code is the one given when the target was set.
            // With no target fragment the result is dropped, but the dialog is still dismissed.
            targetFragment.onActivityResult(getTargetRequestCode(), -1, intent);
        }
        dismiss();
    }

    public final TextView getPaymentsHeader() {
        TextView textView = this.paymentsHeader;
        if (textView != null) {
            return textView;
        }
        // This call throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("paymentsHeader");
        return null;
    }

    public final PaymentsListAdapter getPaymentsListAdapter() {
        PaymentsListAdapter adapter = this.paymentsListAdapter;
        if (adapter != null) {
            return adapter;
        }
        // The adapter is set only when arguments exist. A fragment built without arguments
        // therefore throws here when onViewCreated attaches the adapter.
        Intrinsics.throwUninitializedPropertyAccessException("paymentsListAdaptor");
        return null;
    }

    public final RecyclerView getPaymentsListView() {
        RecyclerView recyclerView = this.paymentsListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentsListView");
        return null;
    }

    public final void setPaymentsHeader(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.paymentsHeader = textView;
    }

    public final void setPaymentsListAdapter(PaymentsListAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.paymentsListAdapter = adapter;
    }

    public final void setPaymentsListView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.paymentsListView = recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Sets the animation before onStart shows the dialog, so it applies to the first
                // appearance.
                attributes.windowAnimations = AnimationResources.dialogAnimation;
            }
        }
        ActionCallback actionCallback = this.fragmentCallbacks;
        if (actionCallback != null) {
            actionCallback.onPrimaryAction("payments_dialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the DialogFragment places the returned view in its
        // dialog itself.
        this.binding = RecyclerListBinding2.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then, and the layout is
        // reapplied on each start.
        configureDialogWindow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.paymentsListView");
        setPaymentsListView(recyclerView);
        TextView textView = getBinding().titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.paymentsHeader");
        setPaymentsHeader(textView);
        getPaymentsHeader().setText(AppConfig.instance.getLocalizedText("tx_merciapps_select_payment_card"));
        StyleKit.applyStyleResource(getPaymentsHeader(), "list3TitleText", getContext());
        Drawable background = getPaymentsHeader().getBackground();
        GradientDrawable gradientDrawable = null;
        // The theme colour is applied only when the header background is a GradientDrawable. Any
        // other background keeps its own colour.
        if (background instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) background;
        }
        if (gradientDrawable != null) {
            gradientDrawable.setColor(ThemeColorKt.parseThemeColor("list3TitleBg"));
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If "paymentsSelection" is absent, getInt returns 0, so the first row starts
            // selected.
            setPaymentsListAdapter(new PaymentsListAdapter(getActivity(), arguments.getParcelableArrayList("payments_list_key"), arguments.getInt("paymentsSelection"), new SelectionListener()));
        }
        getPaymentsListView().setBackgroundColor(ThemeColorKt.parseThemeColor("list3SelectedBg"));
        getPaymentsListView().setAdapter(getPaymentsListAdapter());
        getPaymentsListView().setLayoutManager(new LinearLayoutManager(getContext()));
        ActionCallback actionCallback = this.fragmentCallbacks;
        if (actionCallback != null) {
            actionCallback.onSecondaryAction("payments_dialog");
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public final PaymentsDialogFragment newInstance(ArrayList<PaymentObject> paymentsList, int paymentsSelection, ActionCallback fragmentCallbacks) {
            Intrinsics.checkNotNullParameter(paymentsList, "paymentsList");
            Intrinsics.checkNotNullParameter(fragmentCallbacks, "fragmentCallbacks");
            PaymentsDialogFragment paymentsDialogFragment = new PaymentsDialogFragment();
            // Stores the callback directly on the instance, since an ActionCallback is not put
            // into the Bundle.
            PaymentsDialogFragment.setFragmentCallbacks(paymentsDialogFragment, fragmentCallbacks);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("payments_list_key", paymentsList);
            bundle.putInt("paymentsSelection", paymentsSelection);
            paymentsDialogFragment.setArguments(bundle);
            return paymentsDialogFragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    final class SelectionListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        SelectionListener() {
            // Arity 1: the adapter invokes this with the clicked row index.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The adapter passes a boxed Integer, which is unboxed through Number before
            // forwarding.
            onSelected(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void onSelected(int index) {
            PaymentsDialogFragment.onPaymentSelected(PaymentsDialogFragment.this, index);
        }
    }

    static {
        Companion = new Factory((DefaultConstructorMarker) null);
    }

    // Pins the dialog to the bottom of the screen at full width.
    private final void configureDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Clearing the window background removes the dialog's default frame, so only the
                // inflated layout's own background shows.
                window.setBackgroundDrawable((Drawable) null);
            }
        }
    }
}
