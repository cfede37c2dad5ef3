/*
 * Builds a tabbed page with a header and a view pager from an inflated TabPageBinding and exposes
 * them through the PageView getters and setters. Instances come from the static factory, which
 * attaches an optional ActionCallback. onCreateView caches the context and the DISPLAY_BACK
 * argument. onViewCreated stores the header and pager, creates a TripPresenter over a weak
 * reference to this fragment, styles the header text, then builds a TripListPresenter and calls
 * setupScreen with the cached flag. The callback gets onSecondaryAction at the end of
 * onViewCreated and onPrimaryAction in the later onActivityCreated, while onStart and onStop
 * forward to the presenter's onResume and onPause.
 */
package app.triplist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.callbacks.ActionCallback;
import app.recentsearch.ui.PageView;
import app.style2.StyleKit;
import app.trips.TripListPresenter;
import app.trips2.TripPresenter;
import app.ui.binding.TabPageBinding;
import app.ui2.LoadingDialog;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabviewpager.TabViewPager;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripFragment extends Fragment implements PageView {
    private Context context;
    private Fragment fragment;
    /**
     * Identifies this fragment to the callback and is passed unchanged to both onPrimaryAction and
     * onSecondaryAction.
     */
    private final String tag = "TRIP_FRAGMENT";
    /**
     * Set only through setTripListener. A fragment built another way, such as the system's
     * no-argument recreation, keeps null here, and both callback calls are then skipped.
     */
    private ActionCallback tripListener;
    /**
     * Mirrors the DISPLAY_BACK argument read in the latest onCreateView and is later handed to
     * setupScreen.
     */
    private boolean displayBack;
    private TabPageBinding binding;
    private TripListPresenter presenter;

    public TabViewPager tripPageViewPager;
    public PageHeader tripPageHeader;
    public TripPresenter tripListStateHandler;

    private TabPageBinding getBinding() {
        TabPageBinding tabPageBinding = this.binding;
        Intrinsics.checkNotNull(tabPageBinding);
        return tabPageBinding;
    }

    @Override
    public void setContainer(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    @Override
    public void setTabViewPager(TabViewPager tabViewPager) {
        Intrinsics.checkNotNullParameter(tabViewPager, "<set-?>");
        tripPageViewPager = tabViewPager;
    }

    @Override
    public void setTabListener(LoadingDialog loadingDialog) {
    }

    @Override
    public void setPageHeader(PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        tripPageHeader = pageHeader;
    }

    @Override
    public void setPagePresenter(TripPresenter tripPresenter) {
        Intrinsics.checkNotNullParameter(tripPresenter, "<set-?>");
        tripListStateHandler = tripPresenter;
    }

    @Override
    public TabViewPager getTabViewPager() {
        TabViewPager tabViewPager = tripPageViewPager;
        if (tabViewPager != null) {
            return tabViewPager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tripPageViewPager");
        return null;
    }

    @Override
    public PageHeader getPageHeader() {
        PageHeader pageHeader = tripPageHeader;
        if (pageHeader != null) {
            return pageHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tripPageHeader");
        return null;
    }

    @Override
    public TripPresenter getPagePresenter() {
        TripPresenter tripPresenter = tripListStateHandler;
        if (tripPresenter != null) {
            return tripPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tripListStateHandler");
        return null;
    }

    /**
     * Requires the header to be stored already, because getPageHeader throws otherwise; that is
     * why onViewCreated calls this only after setPageHeader. It uses getContext() directly rather
     * than the cached context.
     */
    private final void applyHeaderText() {
        StyleKit.applyStyleResource(getPageHeader().getPageHeaderText(), "headerText", getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment lifecycle runs this after onViewCreated, so the listener sees
        // onSecondaryAction before onPrimaryAction for the same view.
        ActionCallback hotelListCallbackListener = tripListener;
        if (hotelListCallbackListener != null) {
            hotelListCallbackListener.onPrimaryAction(tag);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = getContext();
        if (context != null) {
            this.context = context;
        }
        Bundle arguments = getArguments();
        // Stays false when there are no arguments or the key is absent, since getBoolean defaults
        // to false. For example, arguments holding DISPLAY_BACK=true give displayBack true and
        // setupScreen(true).
        boolean shouldDisplayBack = false;
        if (arguments != null && arguments.getBoolean("DISPLAY_BACK")) {
            shouldDisplayBack = true;
        }
        displayBack = shouldDisplayBack;
        binding = TabPageBinding.inflate(inflater, container, false);
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is null until the first onViewCreated, which the lifecycle runs before onStart, so
        // the first start already forwards onResume.
        TripListPresenter tripListPresentation = presenter;
        if (tripListPresentation != null) {
            tripListPresentation.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        TripListPresenter tripListPresentation = presenter;
        if (tripListPresentation != null) {
            tripListPresentation.onPause();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        fragment = this;

        PageHeader pageHeader = getBinding().header;
        Intrinsics.checkNotNullExpressionValue(pageHeader, "binding.tripPageHeader");
        setPageHeader(pageHeader);

        TabViewPager tabViewPager = getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(tabViewPager, "binding.tripPageViewPager");
        setTabViewPager(tabViewPager);

        LinearLayout container = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(container, "binding.tripContainerView");
        setContainer(container);

        Fragment safeFragment = fragment;
        if (safeFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeFragment");
            safeFragment = null;
        }
        // The page presenter holds the fragment only weakly, so it does not keep the fragment
        // reachable after the fragment is discarded.
        WeakReference<Fragment> weakReference = new WeakReference<>(safeFragment);
        setPagePresenter(new TripPresenter(weakReference));
        applyHeaderText();

        Context safeContext = context;
        if (safeContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            safeContext = null;
        }
        // Built after the header, pager and page presenter are stored, because their getters throw
        // while those fields are null; this fragment is passed for two constructor parameters.
        presenter = new TripListPresenter(safeContext, this, this);
        presenter.setupScreen(displayBack);
        ActionCallback searchResultCallbackListener = tripListener;
        if (searchResultCallbackListener != null) {
            searchResultCallbackListener.onSecondaryAction(tag);
        }
    }

    /**
     * Static so the Factory can assign the private field. It overwrites any earlier listener and
     * accepts null.
     */
    public static final void setTripListener(TripFragment tripFragment, ActionCallback tripListener) {
        tripFragment.tripListener = tripListener;
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * The new fragment has no arguments here, so displayBack stays false unless a DISPLAY_BACK
         * bundle is set on it before its view is created.
         */
        public final TripFragment create(ActionCallback tripCallbackListener) {
            TripFragment tripFragment = new TripFragment();
            setTripListener(tripFragment, tripCallbackListener);
            return tripFragment;
        }

        // Constructor used by the Kotlin companion initialisation
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A single shared instance; the marker argument is ignored and the public constructor
     * delegates to the private one.
     */
    public static final Factory factory = new Factory(null);
}
