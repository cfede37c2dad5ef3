/*
 * Shows a bottom-anchored dialog listing cabin entries and returns the tapped index to a target
 * fragment. Factory.newInstance puts the list and a preselected index into the arguments bundle
 * and stores the callback directly on the instance. onCreateView inflates the binding.
 * onViewCreated then fills and styles the header and builds a CabinListAdapter whose selection
 * lambda calls returnSelection, and onStart pins the window to the bottom at full width. The
 * callback hears "item_dialog" twice: onSecondaryAction at the end of onViewCreated, then
 * onPrimaryAction from onActivityCreated, which the fragment lifecycle runs after onViewCreated.
 */
package app.loyalty.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import app.callbacks.ActionCallback;
import app.config.model.UserTitleObject;
import app.config2.AppConfig;
import app.res.AnimationResources;
import app.style.parse.StyleHelper;
import app.style2.StyleKit;
import app.ui.binding.ListWithFooterBinding;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CabinPickerDialog extends DialogFragment {

    /**
     * Assigned in onCreateView; getBinding throws a NullPointerException if it is read before
     * then.
     */
    private ListWithFooterBinding binding;

    public TextView titleHeader;
    public RecyclerView titleListView;
    public CabinListAdapter titleListAdapter;
    private ActionCallback listener;
    /**
     * Static holder for newInstance; the null argument only selects the marker constructor.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Sends the index under "selection_key" with result code Activity.RESULT_OK. With
     * no target fragment, the dialog only closes.
     */
    private final void returnSelection(int selection) {
        Intent data = new Intent();
        data.putExtra("selection_key", selection);
        Fragment parentFragment = getTargetFragment();
        if (parentFragment != null) {
            // The request code is whatever was set alongside the target fragment, so the target
            // can tell this result apart from others.
            parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
        dismiss();
    }

    /**
     * Each getter throws UninitializedPropertyAccessException while its field is unset, which is
     * the case until onViewCreated assigns it; the return null after the throw is never reached.
     */
    public final TextView getTitleHeader() {
        TextView textView = this.titleHeader;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleHeader");
            return null;
        } else {
            return textView;
        }
    }

    public final CabinListAdapter getTitleListAdapter() {
        CabinListAdapter cabinListAdapter = this.titleListAdapter;
        if (cabinListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleListAdapter");
            return null;
        } else {
            return cabinListAdapter;
        }
    }

    public final RecyclerView getTitleListView() {
        RecyclerView recyclerView = this.titleListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleListView");
            return null;
        } else {
            return recyclerView;
        }
    }

    /**
     * Each setter rejects null, so once assigned the fields cannot be cleared through these
     * methods.
     */
    public final void setTitleHeader( TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleHeader = textView;
    }

    public final void setTitleListAdapter( CabinListAdapter cabinListAdapter) {
        Intrinsics.checkNotNullParameter(cabinListAdapter, "<set-?>");
        this.titleListAdapter = cabinListAdapter;
    }

    public final void setTitleListView( RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.titleListView = recyclerView;
    }

    /**
     * The animation is written into the window attributes before the dialog appears, and each null
     * step is silently skipped.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = AnimationResources.dialogAnimation;
                }
            }
        }

        ActionCallback callback = this.listener;
        if (callback != null) {
            callback.onPrimaryAction("item_dialog");
        }

    }

    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the DialogFragment places the returned root in the
        // dialog itself.
        binding = ListWithFooterBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private final ListWithFooterBinding getBinding() {
        ListWithFooterBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    public void onStart() {
        super.onStart();
        // By onStart the dialog window exists, so the bottom layout is reapplied each time the
        // fragment starts.
        applyBottomSheetWindow();
    }

    private final void applyBottomSheetWindow() {
        Dialog dialog = getDialog();
        Window window;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }

        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        if (window != null) {
            // Full width but only as tall as the content, so a short list gives a short sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (window != null) {
            // Clearing the window background lets only the inflated layout's own background show
            // around the sheet.
            window.setBackgroundDrawable(null);
        }

    }

    public void onViewCreated( View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        RecyclerView listView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.actionListView");
        setTitleListView(listView);

        TextView header = getBinding().footerView;
        Intrinsics.checkNotNullExpressionValue(header, "binding.actionSheetHeader");
        setTitleHeader(header);

        // The header text comes from the localized string table at view creation, so it does not
        // follow later config changes while the dialog is open.
        getTitleHeader().setText(AppConfig.INSTANCE.getLocalizedString("tx_merciapps_loyalty_select_title"));

        StyleKit.applyStyleResource(getTitleHeader(), "list3TitleText", this.getContext());
        getTitleHeader().setBackgroundColor(StyleHelper.parseStyleColor("list3TitleBg"));

        Bundle bundleData = getArguments();
        // Without arguments no adapter is set, and getTitleListAdapter then throws at the
        // setAdapter call below.
        if (bundleData != null) {

            // Adapts a Kotlin one-argument function for the adapter: the adapter passes the
            // position boxed, invoke unboxes it through Number and returns Unit as Kotlin expects.
            class ItemSelectionListener extends Lambda implements Function1 {

                public void onSelected(int position) {
                    returnSelection(position);
                }

                @Override
                public Object invoke(Object value) {
                    onSelected(((Number)value).intValue());
                    return Unit.INSTANCE;
                }

                ItemSelectionListener() {
                    super(1);
                }
            }

            // Reads the keys written by Factory, so newInstance(list, 1, cb) opens the adapter
            // with 1 as its initial selection.
            setTitleListAdapter(new CabinListAdapter(getActivity(), bundleData.getParcelableArrayList("item_list_key"),
                    bundleData.getInt("selection"), new ItemSelectionListener()));
        }

        getTitleListView().setBackgroundColor(StyleHelper.parseStyleColor("list3SelectedBg"));
        getTitleListView().setAdapter(getTitleListAdapter());

        // The default LinearLayoutManager is vertical, giving one row per cabin entry.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getTitleListView().setLayoutManager(layoutManager);

        // callback for secondary action
        ActionCallback loadListener = listener;
        if (loadListener != null) {
            // Runs after the adapter and layout manager are attached, so the callback sees a fully
            // wired list.
            loadListener.onSecondaryAction("item_dialog");
        }
    }

    /**
     * Builds configured instances; the constructors are private or need a marker, so callers go
     * through the static factory field.
     */
    public static final class Factory {

        public CabinPickerDialog newInstance( ArrayList<UserTitleObject> cabinList, int selection,  ActionCallback listener) {
            Intrinsics.checkNotNullParameter(cabinList, "cabinList");
            CabinPickerDialog titlesPickerDialogInstance = new CabinPickerDialog();
            // The callback is kept only in a field, not in the bundle, so an instance the system
            // recreates from its arguments starts with it null.
            titlesPickerDialogInstance.listener = listener;
            Bundle bundleData = new Bundle();
            bundleData.putParcelableArrayList("item_list_key", (ArrayList)cabinList);
            bundleData.putInt("selection", selection);
            // The list and selection travel in the arguments, so onViewCreated can rebuild the
            // adapter from them after recreation.
            titlesPickerDialogInstance.setArguments(bundleData);
            return titlesPickerDialogInstance;
        }

        private Factory() {
        }

        /**
         * Takes the marker only to reach the private constructor; the argument is ignored.
         */
        public Factory( DefaultConstructorMarker marker) {
            this();
        }
    }
}
