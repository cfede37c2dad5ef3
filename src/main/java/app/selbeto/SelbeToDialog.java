/*
 * Shows the payment options as a full-width dialog fixed to the bottom of the screen and sends the
 * chosen position back to the target fragment. newInstance puts the list and the preselected index
 * into the arguments and keeps the ActionCallback in a field. onViewCreated styles the header and
 * builds the adapter from those arguments, wiring row taps to returnSelection, which sends the
 * position through onActivityResult and dismisses. The callback gets onSecondaryAction at the end
 * of onViewCreated and onPrimaryAction in onActivityCreated, which the fragment lifecycle runs
 * afterwards; onStart sizes and places the window.
 */
package app.selbeto;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleListBinding;

import kotlin.Unit;

import app.cabin.ui.ThemeColorKt;

import java.util.ArrayList;

import app.callbacks.ActionCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.booking.model.MilesAndCashObject;

import app.config2.AppConfig;

import app.style2.StyleKit;

import app.res.AnimationResources;

public final class SelbeToDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * These three fields behave as late-initialised properties: their getters throw if read before
     * onViewCreated has set them.
     */
    public SelbeToAdapter selbeToListAdapter;
    public RecyclerView selbeToListView;
    public TextView selbeToHeader;
    private ActionCallback fragmentCallbacks;
    private TitleListBinding binding;

    private final TitleListBinding requireBinding() {
        TitleListBinding titleListBinding = this.binding;
        Intrinsics.checkNotNull(titleListBinding);
        return titleListBinding;
    }

    // Anchors the dialog to the bottom of the screen, full width
    private final void configureWindow() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The sheet spans the screen and grows only as tall as its list.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clearing the window background leaves only the layout's own background visible
            // behind the sheet.
            window.setBackgroundDrawable(null);
        }
    }

    // Hands the chosen position back to the target fragment and closes the dialog
    private final void returnSelection(int i) {
        Intent intent = new Intent();
        intent.putExtra("miles_cash_selection_key", i);
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            // -1 is the value of Activity.RESULT_OK; the position is stored under
            // "miles_cash_selection_key", and without a target fragment the dialog only closes.
            targetFragment.onActivityResult(getTargetRequestCode(), -1, intent);
        }
        dismiss();
    }

    public final TextView getSelbeToHeader() {
        TextView textView = this.selbeToHeader;
        if (textView != null) {
            return textView;
        }
        // This call throws, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("selbeToHeader");
        return null;
    }

    public final SelbeToAdapter getSelbeToListAdapter() {
        SelbeToAdapter selbeToAdapter = this.selbeToListAdapter;
        if (selbeToAdapter != null) {
            return selbeToAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selbeToListAdapter");
        return null;
    }

    public final RecyclerView getSelbeToListView() {
        RecyclerView recyclerView = this.selbeToListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selbeToListView");
        return null;
    }

    public final void setSelbeToHeader(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.selbeToHeader = textView;
    }

    public final void setSelbeToListAdapter(SelbeToAdapter selbeToAdapter) {
        Intrinsics.checkNotNullParameter(selbeToAdapter, "<set-?>");
        this.selbeToListAdapter = selbeToAdapter;
    }

    public final void setSelbeToListView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.selbeToListView = recyclerView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Sets the enter and exit animations for this dialog's window; a null dialog,
                // window or attributes object leaves the default animations in place.
                attributes.windowAnimations = AnimationResources.dialogWindowAnimation;
            }
        }
        // A null callback is skipped, since the callback lives in a field and is not stored in the
        // arguments.
        ActionCallback actionCallback = this.fragmentCallbacks;
        if (actionCallback != null) {
            actionCallback.onPrimaryAction("miles_and_cash_dialog");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is kept so onViewCreated can reach the list and header views through
        // requireBinding.
        this.binding = TitleListBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Runs on every start, once the dialog and its window exist, so the bottom placement and
        // size are applied each time the dialog is shown.
        configureWindow();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = requireBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.milesAndCashListView");
        setSelbeToListView(recyclerView);
        TextView textView = requireBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.milesAndCashHeader");
        setSelbeToHeader(textView);
        getSelbeToHeader().setText(AppConfig.INSTANCE.getLocalization("tx_merciapps_select_payment_option"));
        StyleKit.applyStyleResource(getSelbeToHeader(), "list3TitleText", getContext());
        GradientDrawable gradientDrawable = null;
        Drawable background = getSelbeToHeader().getBackground();
        // The header is tinted only when its background is a GradientDrawable; any other
        // background is left unchanged.
        if (background instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) background;
        }
        if (gradientDrawable != null) {
            gradientDrawable.setColor(ThemeColorKt.parseThemeColor("list3TitleBg"));
        }
        Bundle arguments = getArguments();
        // The adapter is built only when arguments exist; newInstance always sets them, and
        // getSelbeToListAdapter below throws if no adapter was set.
        if (arguments != null) {
            // Adapts the adapter's Function1 callback, which takes a boxed Integer, to an int
            // overload that hands the tapped position to returnSelection.
            final class SelectionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
                SelectionListener() {
                    // The value 1 is the function's arity, the number of arguments it takes.
                    super(1);
                }

                @Override // kotlin.jvm.functions.Function1
                public Unit invoke(Integer num) {
                    invoke(num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int i) {
                    returnSelection(i);
                }
            }
            // A missing list key gives a null list and so an empty adapter, and a missing
            // selection key gives 0. A null activity leaves the adapter without a context, so its
            // toasts are not shown.
            setSelbeToListAdapter(new SelbeToAdapter(getActivity(), arguments.getParcelableArrayList("miles_and_cash_list_key"), arguments.getInt("selbeToSelection"), new SelectionListener()));
        }
        getSelbeToListView().setBackgroundColor(ThemeColorKt.parseThemeColor("list3SelectedBg"));
        getSelbeToListView().setAdapter(getSelbeToListAdapter());
        // The default LinearLayoutManager stacks the rows vertically.
        getSelbeToListView().setLayoutManager(new LinearLayoutManager(getContext()));
        ActionCallback actionCallback = this.fragmentCallbacks;
        if (actionCallback != null) {
            actionCallback.onSecondaryAction("miles_and_cash_dialog");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Index i is the preselected row, stored under "selbeToSelection"; it is not
         * range-checked, so an out-of-range value simply marks no row.
         */
        public final SelbeToDialog newInstance(ArrayList<MilesAndCashObject> milesAndCashList, int i, ActionCallback fragmentCallbacks) {
            Intrinsics.checkNotNullParameter(milesAndCashList, "milesAndCashList");
            Intrinsics.checkNotNullParameter(fragmentCallbacks, "fragmentCallbacks");
            SelbeToDialog selbeToDialog = new SelbeToDialog();
            // The callback is held on the instance and not in the bundle, because the bundle
            // carries only the list and the preselected index.
            selbeToDialog.fragmentCallbacks = fragmentCallbacks;
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("miles_and_cash_list_key", milesAndCashList);
            bundle.putInt("selbeToSelection", i);
            selbeToDialog.setArguments(bundle);
            return selbeToDialog;
        }

        /**
         * Delegates to the private constructor so the static Companion field can be built.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
