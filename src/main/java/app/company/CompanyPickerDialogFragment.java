/*
 * Shows a list of companies as a full-width dialog anchored to the bottom of the screen, and hands
 * the tapped company name back to the target fragment. Factory.newInstance puts the list into the
 * arguments bundle and stores the callback directly on the instance. Over the lifecycle,
 * onCreateView inflates the binding, and onViewCreated wires the header and the list adapter and
 * then calls onSecondaryAction. After that, onActivityCreated sets the window animation and calls
 * onPrimaryAction, and onStart sizes and places the window. A tap runs through the local handler
 * and returnSelection, which sends the name back as an Intent extra and dismisses the dialog.
 */
package app.company;

import android.app.Activity;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CompanyListAdapter;

import app.callbacks.ActionCallback;
import app.config2.AppConfig;
import app.res.AnimationResources;
import app.style.parse.StyleHelper;
import app.style2.StyleKit;
import app.ui.binding.ListBinding;

import kotlin.Unit;

import passenger.CompanyObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CompanyPickerDialogFragment extends DialogFragment {
    /**
     * A single shared holder for the creation method, built through the marker constructor because
     * its no-argument constructor is private.
     */
    public static final Factory Factory = new Factory(null);
    public TextView companyHeader;
    public CompanyListAdapter companyListAdapter;
    public RecyclerView companyListView;
    private ListBinding binding;
    /**
     * Set only by Factory.newInstance, and never placed in the arguments bundle; every use checks
     * for null first.
     */
    private ActionCallback fragmentCallbacks;

    public static final class Factory {
        private Factory() {
        }

        /**
         * For example, newInstance(list, cb) returns a fragment whose arguments hold list under
         * "company_list_key" and whose fragmentCallbacks field is cb. Both parameters are checked
         * for null before use.
         */
        public final CompanyPickerDialogFragment newInstance(ArrayList<CompanyObject> arrayList, ActionCallback actionCallback) {
            Intrinsics.checkNotNullParameter(arrayList, "companyList");
            Intrinsics.checkNotNullParameter(actionCallback, "fragmentCallbacks");
            CompanyPickerDialogFragment companyPickerDialogFragment = new CompanyPickerDialogFragment();
            CompanyPickerDialogFragment.setFragmentCallbacks(companyPickerDialogFragment, actionCallback);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("company_list_key", arrayList);
            companyPickerDialogFragment.setArguments(bundle);
            return companyPickerDialogFragment;
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Runs from onStart, when the dialog window exists; if there is no dialog or no window,
     * nothing changes.
     */
    private final void applyDialogWindowLayout() {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // The dialog spans the screen width at the bottom.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clearing the window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(null);
        }
    }

    /**
     * Throws NullPointerException if called before onCreateView has assigned the binding.
     */
    private final ListBinding requireBinding() {
        ListBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        return listBinding;
    }

    /**
     * Static bridge that lets Factory assign the private callback field.
     */
    public static final void setFragmentCallbacks(CompanyPickerDialogFragment companyPickerDialogFragment, ActionCallback actionCallback) {
        companyPickerDialogFragment.fragmentCallbacks = actionCallback;
    }

    /**
     * Static bridge that lets the local selection handler reach the private returnSelection.
     */
    public static final void onCompanySelected(CompanyPickerDialogFragment companyPickerDialogFragment, String companyName) {
        companyPickerDialogFragment.returnSelection(companyName);
    }

    /**
     * The result code is Activity.RESULT_OK. With no target fragment the selection is dropped but
     * the dialog still closes.
     */
    private final void returnSelection(String companyName) {
        Intent intent = new Intent();
        // The target fragment reads the chosen name from the "selection_key" extra.
        intent.putExtra("selection_key", companyName);
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        dismiss();
    }

    /**
     * Like the other getters, it throws UninitializedPropertyAccessException until onViewCreated
     * has assigned the field.
     */
    public final TextView getCompanyHeader() {
        TextView textView = this.companyHeader;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("companyHeader");
        return null;
    }

    public final CompanyListAdapter getCompanyListAdapter() {
        CompanyListAdapter companyListAdapter2 = this.companyListAdapter;
        if (companyListAdapter2 != null) {
            return companyListAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("companyListAdapter");
        return null;
    }

    public final RecyclerView getCompanyListView() {
        RecyclerView recyclerView = this.companyListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("companyListView");
        return null;
    }

    public final void setCompanyHeader(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.companyHeader = textView;
    }

    public final void setCompanyListAdapter(CompanyListAdapter companyListAdapter2) {
        Intrinsics.checkNotNullParameter(companyListAdapter2, "<set-?>");
        this.companyListAdapter = companyListAdapter2;
    }

    public final void setCompanyListView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.companyListView = recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (!(window == null || (attributes = window.getAttributes()) == null)) {
                // Changes the window's attribute object in place, so the bottom sheet animation
                // applies when the dialog shows and hides.
                attributes.windowAnimations = AnimationResources.bottomDialogAnimation;
            }
        }
        ActionCallback actionCallback = this.fragmentCallbacks;
        if (actionCallback != null) {
            // Runs after onViewCreated has already called onSecondaryAction, so the callback sees
            // the secondary action first and then the primary one, both tagged "company_dialog".
            actionCallback.onPrimaryAction("company_dialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false lets DialogFragment attach the returned root view itself, instead of
        // adding it to viewGroup now.
        this.binding = ListBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout constraintLayout = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Layout is applied here, not in onCreateView, because the dialog window is only available
        // once the dialog has been created.
        applyDialogWindowLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = requireBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.companyListView");
        setCompanyListView(recyclerView);
        TextView textView = requireBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.companyHeader");
        setCompanyHeader(textView);
        TextView companyHeader2 = getCompanyHeader();
        // The header text comes from the app's localized strings, not from the layout.
        companyHeader2.setText(AppConfig.instance.getLocalizedString("tx_merciappsclaim_miles_company_hint"));
        StyleKit.applyStyleResource(companyHeader2, "list3TitleText", companyHeader2.getContext());
        Drawable background = companyHeader2.getBackground();
        // Only a GradientDrawable background is recoloured; any other background type keeps its
        // own color.
        GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
        if (gradientDrawable != null) {
            gradientDrawable.setColor(StyleHelper.parseStyleColor("list3TitleBg"));
        }
        Bundle arguments = getArguments();
        // Arguments must have been set, as newInstance does; without them no adapter is created,
        // and getCompanyListAdapter below throws.
        if (arguments != null) {
            // Passes the tapped company name back as the dialog's result.
            final class CompanySelectionHandler extends Lambda implements Function1 {
                public final void handle(String companyName) {
                    Intrinsics.checkNotNullParameter(companyName, "companyName");
                    CompanyPickerDialogFragment.onCompanySelected(CompanyPickerDialogFragment.this, companyName);
                }

                @Override
                public Object invoke(Object obj) {
                    handle((String) obj);
                    return Unit.INSTANCE;
                }

                CompanySelectionHandler() {
                    super(1);
                }
            }
            // The adapter receives the activity, the list stored under "company_list_key", and the
            // selection handler, which it can call with a company name.
            setCompanyListAdapter(new CompanyListAdapter(getActivity(), arguments.getParcelableArrayList("company_list_key"), new CompanySelectionHandler()));
        }
        RecyclerView companyListView2 = getCompanyListView();
        // The list background uses a named style color, separate from the header's color.
        companyListView2.setBackgroundColor(StyleHelper.parseStyleColor("list3SelectedBg"));
        companyListView2.setAdapter(getCompanyListAdapter());
        companyListView2.setLayoutManager(new LinearLayoutManager(companyListView2.getContext()));
        ActionCallback actionCallback = this.fragmentCallbacks;
        if (actionCallback != null) {
            // Called last, once the header, adapter and layout manager are all in place.
            actionCallback.onSecondaryAction("company_dialog");
        }
    }
}
