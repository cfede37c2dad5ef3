/*
 * Shows the user's recent searches in a dialog and hands the one they tap back to the caller.
 * Companion.create stores the callbacks. onCreate captures the context, onCreateView inflates the
 * binding, and onViewCreated wires the header and builds a RecentSearchService that watches stored
 * searches. That service calls showRecentSearches with each parsed list and calls
 * notifyDataChanged when the image store emits. onStart reloads the service, which relies on
 * onViewCreated having run first.
 */
package app.recentsearch;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PageHeaderListBinding;
import app.callbacks.ActionCallback;
import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.booking.model.SearchData;
import app.res.AnimationResources;
import app.res.AppResources;
import app.res.DrawableIds;
import search.SearchState;
import app.style2.StyleKit;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RecentSearchDialog extends DialogFragment
{
    /**
     * Null until onCreateView inflates it; getBinding throws if it is read earlier.
     */
    private PageHeaderListBinding binding;
    /**
     * Null until the first showRecentSearches call, so notifyDataChanged does nothing before then.
     */
    private RecentSearchAdapter adapter;
    /**
     * Created in onViewCreated; onStart throws if it is still null.
     */
    private RecentSearchService service;
    /**
     * May be null; it is invoked only after the tapped search's dates are cleared.
     */
    private Function1<? super SearchData, Unit> onItemSelected;
    /**
     * Receives the "recent_search_dialog" tag twice: as a secondary action from onViewCreated and
     * as a primary action from onActivityCreated.
     */
    private ActionCallback fragmentCallbacks;
    /**
     * Set in onCreate only when a context is attached; getSafeContext throws if it was never set.
     */
    public Context safeContext;
    public PageHeader recentSearchHeader;
    public RecyclerView recentSearchList;
    public static final Companion Companion = new Companion(null);

    /**
     * Fails fast with a null check when used outside the window between onCreateView and view
     * teardown.
     */
    private final PageHeaderListBinding getBinding() {
        PageHeaderListBinding pageHeaderListBinding = binding;
        Intrinsics.checkNotNull(pageHeaderListBinding);
        return pageHeaderListBinding;
    }

    /**
     * Dismisses only while a dialog is still attached, so a late click after teardown does
     * nothing.
     */
    private static final void dismissOnClick(final RecentSearchDialog this$0, final View view) {
        Dialog dialog = this$0.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The system-bar drawing flag exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Dialog dialog = this.getDialog();
            final Window window = (dialog != null) ? dialog.getWindow() : null;
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        final Context context = this.getContext();
        if (context != null) {
            // The background resource is applied only when a context is attached.
            ResourceUtils.applyTheme(context, this.getDialog(), AppResources.dialogBackground);
        }
        final ActionCallback fragmentCallbacks = this.fragmentCallbacks;
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onPrimaryAction("recent_search_dialog");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Style 0 is DialogFragment.STYLE_NORMAL. It is set before super.onCreate so the dialog is
        // built with the custom theme.
        this.setStyle(0, AnimationResources.dialogStyle);
        final Context context = this.getContext();
        if (context != null) {
            // Captured here because later steps, such as loading the close icon and building the
            // adapter, read getSafeContext.
            this.setSafeContext(context);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root itself.
        this.binding = PageHeaderListBinding.inflate(inflater, container, false);
        final ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        StyleKit.setViewColor(root, "pageBg");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The service exists here because onViewCreated runs before onStart. reload reschedules
        // the image request and resubscribes to the image store using the list already held.
        final RecentSearchService service = this.service;
        if (service != null) {
            service.reload();
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("recentSearchService");
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView list = this.getBinding().recentSearchList;
        Intrinsics.checkNotNullExpressionValue(list, "binding.recentSearchList");
        this.setRecentSearchList(list);
        final PageHeader recentSearchHeader = this.getBinding().recentSearchHeader;
        Intrinsics.checkNotNullExpressionValue(recentSearchHeader, "binding.recentSearchHeader");
        this.setRecentSearchHeader(recentSearchHeader);

        StyleKit.applyStyleResource(this.getRecentSearchHeader().getPageHeaderText(), "headerText", this.getContext());
        final ImageView pageHeaderIcon = this.getRecentSearchHeader().getPageHeaderIcon();
        pageHeaderIcon.setVisibility(View.VISIBLE);
        // Depends on onCreate having stored safeContext; otherwise getSafeContext throws.
        pageHeaderIcon.setImageDrawable(ResourceUtils.getDrawable(this.getSafeContext(), DrawableIds.closeIcon));
        final RecentSearchDialog this_ = this;
        this.getRecentSearchHeader().getPageHeaderIcon().setOnClickListener( v -> dismissOnClick(this_,v));
        // A new service is built each time a view is created. The weak reference means the service
        // does not keep the dialog reachable.
        this.service = new RecentSearchService(new WeakReference<>(this));
        // From here on, each non-empty stored value makes the service call showRecentSearches and
        // then refreshSearchData.
        this.service.observeStoredSearches();
        final ActionCallback fragmentCallbacks = this.fragmentCallbacks;
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onSecondaryAction("recent_search_dialog");
        }
    }

    /**
     * Returns the stored callback or null; the cast only narrows the wildcard type.
     */
    public final Function1<SearchData, Unit> getOnItemSelected() {
        return (Function1<SearchData, Unit>) this.onItemSelected;
    }

    /**
     * The throw helper always raises, so callers never receive the null after it.
     */
    public final PageHeader getRecentSearchHeader() {
        final PageHeader recentSearchHeader = this.recentSearchHeader;
        if (recentSearchHeader != null) {
            return recentSearchHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentSearchHeader");
        return null;
    }

    public final RecyclerView getRecentSearchList() {
        final RecyclerView recentSearchList = this.recentSearchList;
        if (recentSearchList != null) {
            return recentSearchList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentSearchList");
        return null;
    }

    public final Context getSafeContext() {
        final Context safeContext = this.safeContext;
        if (safeContext != null) {
            return safeContext;
        }
        Intrinsics.throwUninitializedPropertyAccessException("safeContext");
        return null;
    }

    public final void setFragmentCallbacks(final ActionCallback fragmentCallbacks) {
        this.fragmentCallbacks = fragmentCallbacks;
    }

    public final void setOnItemSelected(final Function1<? super SearchData, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    public final void setRecentSearchHeader(final PageHeader recentSearchHeader) {
        Intrinsics.checkNotNullParameter(recentSearchHeader, "<set-?>");
        this.recentSearchHeader = recentSearchHeader;
    }

    public final void setRecentSearchList(final RecyclerView recentSearchList) {
        Intrinsics.checkNotNullParameter(recentSearchList, "<set-?>");
        this.recentSearchList = recentSearchList;
    }

    public final void setSafeContext(final Context safeContext) {
        Intrinsics.checkNotNullParameter(safeContext, "<set-?>");
        this.safeContext = safeContext;
    }

    /**
     * Builds a fresh adapter on every call, replacing any earlier one. It receives the same list
     * object that the service holds.
     */
    public final void showRecentSearches(final ArrayList<SearchData> searchDataList) {
        Intrinsics.checkNotNullParameter(searchDataList, "searchDataList");
        adapter = new RecentSearchAdapter(this.getSafeContext(), searchDataList, recentSearchData -> {
            Intrinsics.checkNotNullParameter(recentSearchData, "recentSearchData");
            // The reused search keeps its route but loses its dates: both are blanked, marked
            // invalid and reset in SearchState, so the caller gets a search with no dates chosen.
            recentSearchData.setDepartureDate("");
            recentSearchData.setReturnDate("");
            recentSearchData.setDatesValid(false);
            SearchState.INSTANCE.setDateChosen(false);
            final Function1<SearchData, Unit> onItemSelected = this.getOnItemSelected();
            if (onItemSelected != null) {
                onItemSelected.invoke(recentSearchData);
            }
            return Unit.INSTANCE;
        });
        // The header text comes from the localization key, not from a string resource.
        this.getRecentSearchHeader().getPageHeaderText().setText(AppConfig.INSTANCE.getLocalization("tx_merci_recent_srch"));
        this.getRecentSearchList().setAdapter(adapter);
        // LinearLayoutManager defaults to a vertical list.
        this.getRecentSearchList().setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.getContext()));
    }

    /**
     * Called by the service whenever the image store emits, so that every row is rebound.
     */
    public final void notifyDataChanged() {
        final RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static final class Companion
    {
        private Companion() {
        }

        /**
         * fragmentCallbacks must be non-null, while onItemSelected may be null. Both are set on
         * fields, not placed in an arguments Bundle.
         */
        public final RecentSearchDialog create(final ActionCallback fragmentCallbacks, final Function1<? super SearchData, Unit> onItemSelected) {
            Intrinsics.checkNotNullParameter(fragmentCallbacks, "fragmentCallbacks");
            final RecentSearchDialog recentSearchDialog = new RecentSearchDialog();
            recentSearchDialog.setFragmentCallbacks(fragmentCallbacks);
            recentSearchDialog.setOnItemSelected(onItemSelected);
            return recentSearchDialog;
        }

        /**
         * Used only to build the static Companion instance; it delegates to the private
         * constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
