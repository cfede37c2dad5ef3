/*
 * Shows the boarding passes handed in through the "boardingPassData" argument list as swipeable
 * pages, with a dot tab strip, a header built from the first pass's origin and destination and,
 * when the "enableBridaVia" config flag is true, a bag-tag check-in button that sends the barcode
 * string of each pass that has one to a lazily created BridaViaManager. onCreateView reads the
 * arguments and host activity and inflates the binding. onViewCreated then builds one
 * BoardingPassView per pass, wires the pager and tabs, sets up the header and reports the screen
 * to the event listener and tracker. While the screen is shown the window brightness is raised to
 * full. The earlier value is kept in screenBrightness, written back and cleared in onStop, and
 * saved and raised again in onStart when a view still exists.
 */
package boardingpass.ui;

import bridavia.BridaViaManager;
import ebt.framework.ResultCallback;
import app.callbacks.ActionCallback;
import app.callbacks.PairCallback;
import app.config2.AppConfig;
import app.ui.binding.PageLayoutBinding;
import ebt.UpdatedEbtInfo;
import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;
import logging.Logger;
import app.boardingpass6.BoardingPassData;
import app.res.AppResources;
import app.res.DrawableIds;
import app.loyalty3.ActivityRestarter;
import app.style2.StyleKit;
import app.style.parse.StyleHelper;
import app.boardingpass.CustomCardBinder;
import app.boardingpass3.BoardingPassView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BoardingPassDetailsFragment extends Fragment {
    /**
     * Entry point for creating the fragment with its callbacks; see Factory.newInstance.
     */
    public static final Factory factory = new Factory(null);
    private BoardingPassPagerAdapter adapter;
    private ActionCallback eventListener;
    private List<BoardingPassView> boardingPasses;
    /**
     * Window brightness from before it was raised to full, or null when nothing is saved. Null
     * tells the next onStart with a live view to raise it again, and makes applyScreenBrightness
     * do nothing.
     */
    private Float screenBrightness;
    private TabLayout tabLayout;
    private PairCallback tracker;
    private ViewPager viewPager;
    private PageLayoutBinding binding;
    /**
     * Pass data read from the arguments in onCreateView, always in argument order, unlike the
     * adapter in right-to-left mode. Reading it before it is set throws an uninitialized-property
     * exception.
     */
    private ArrayList<BoardingPassData> boardingPassDetailsViews;
    /**
     * Host activity cast in onCreateView; the cast throws ClassCastException if the host is not an
     * AppCompatActivity.
     */
    private AppCompatActivity safeActivity;
    /**
     * Built on first use, which only happens on a check-in tap. The build calls requireActivity,
     * so it throws if the fragment is detached at that moment.
     */
    private final Lazy<BridaViaManager> bridaViaManagerLazy = LazyKt.lazy(() -> buildBridaViaManager(this));

    private static final void onBridaViaCheckInClicked$lambda$3(
            BoardingPassDetailsFragment this$0, ArrayList bcbps, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bcbps, "$bcbps");
        BridaViaManager bridaViaManager = this$0.getBridaViaManager();
        // Starts check-in with the barcode strings collected in onViewCreated. Passes with no
        // barcode were skipped there, so the list is empty if no pass has one.
        BridaViaManager.checkIn(bridaViaManager, bcbps, false, null, null, 12, null);
    }

    /**
     * Reads the app identifier from config under "bridaViaAppUUID" and hands it to the companion
     * factory, together with the host activity and a result callback that ignores updated bag-tag
     * info.
     */
    private final BridaViaManager createBridaViaManager() {
        String appUuid = AppConfig.instance.getConfigValue("bridaViaAppUUID");
        BridaViaManager.Companion companion = BridaViaManager.companion;
        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return BridaViaManager.Companion.create(companion, requireActivity, appUuid, "", new ResultCallback() {
            @Override // ebt.framework.ResultCallback
            public void onResult(List<UpdatedEbtInfo> updatedEbtInfoList) {
                // Updated bag tag info is not used by this screen
                Intrinsics.checkNotNullParameter(updatedEbtInfoList, "updatedEbtInfoList");
            }
        }, null, 16, null);
    }

    /**
     * Writes the saved brightness back to the window and then clears it, so a second call restores
     * nothing. Example: if the window was at -1 (follow the system setting) before being raised to
     * 1.0, onStop puts -1 back.
     */
    private final void applyScreenBrightness() {
        Float f = this.screenBrightness;
        if (f != null) {
            float floatValue = f.floatValue();
            Activity activity = getActivity();
            Window window = activity != null ? activity.getWindow() : null;
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                attributes.screenBrightness = floatValue;
            }
            Activity activity2 = getActivity();
            Window window2 = activity2 != null ? activity2.getWindow() : null;
            if (window2 != null) {
                // setAttributes is needed because changing the LayoutParams object alone does not
                // update the window.
                window2.setAttributes(attributes);
            }
            // Clearing tells onStart that the brightness has been restored and must be raised
            // again on return.
            setScreenBrightness(null);
        }
    }

    private final void initDependencies() {
        Context context = getContext();
        if (context != null) {
            // Sets the status bar color only when a context is available; without one this step is
            // skipped.
            ResourceUtils.setStatusBarColor2(context, this, AppResources.statusBarColor);
        }
    }

    /**
     * Titles the header with the first pass's route and makes its icon a tinted back arrow that
     * acts as the back button. Needs onCreateView to have run and at least one pass; an empty list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    private final void setupPageHeader() {
        PageHeader pageHeader = getBinding().headerView;

        // Adjust pageHeaderLayout
        AppCompatActivity activity = this.safeActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
            activity = null;
        }
        pageHeader.getPageHeaderLayout().setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                        activity, AppResources.headerBackgroundColor
                )
        );

        // Initialize origin
        ArrayList<BoardingPassData> passDetails = this.boardingPassDetailsViews;
        if (passDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boardingPassDetailsViews");
            passDetails = null;
        }
        // String.valueOf turns a null origin into the text "null" rather than failing; the same
        // holds for the destination.
        String origin = String.valueOf(passDetails.get(0).getOrigin());
        ArrayList<BoardingPassData> passDetails2 = this.boardingPassDetailsViews;
        if (passDetails2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boardingPassDetailsViews");
            passDetails2 = null;
        }
        String destination = String.valueOf(passDetails2.get(0).getDestination());
        // Fills the config text "tx_merciapps_mbp_from_to" with origin first and destination
        // second, e.g. ["LHR", "JFK"].
        pageHeader.getPageHeaderText().setText(
                StringUtilsKt.fillPlaceholders(AppConfig.instance.getString("tx_merciapps_mbp_from_to"),
                        CollectionsKt.<String>listOf(
                                new String[]{
                                        origin, destination
                                }
                        )
                )
        );

        StyleKit.applyStyle(
                pageHeader.getPageHeaderText(), "headerText2", pageHeader.getContext());

        // Adjust pageHeaderIcon
        pageHeader.getPageHeaderIcon().setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                        pageHeader.getContext(), DrawableIds.backArrow
                )
        );

        // The tint goes on the drawable just set, so replacing the drawable later would drop the
        // tint.
        pageHeader.getPageHeaderIcon().getDrawable().setTint(
                StyleHelper.parseStyleColor("tintBoardingPassBackArrow")
        );

        // Adjust pageHeader OnClick
        pageHeader.getPageHeaderIcon().setOnClickListener(
                view -> navigateBack(this, view)
        );
    }

    /**
     * Hands off to the activity's back handling; does nothing if the fragment is no longer
     * attached.
     */
    private static void navigateBack(BoardingPassDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ComponentActivity activity = this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private final BridaViaManager getBridaViaManager() {
        return bridaViaManagerLazy.getValue();
    }

    /**
     * Valid only between onCreateView and onDestroyView. Outside that span binding is null and
     * checkNotNull throws.
     */
    private final PageLayoutBinding getBinding() {
        PageLayoutBinding pageLayoutBinding = this.binding;
        Intrinsics.checkNotNull(pageLayoutBinding);
        return pageLayoutBinding;
    }

    /**
     * Tabs are shown for one or more passes (VISIBLE, 0) and removed from the layout for an empty
     * list (GONE, 8), so a single pass still shows one dot.
     */
    private final void updateTabVisibility(List<BoardingPassView> views) {
        View visibility;
        if (!views.isEmpty()) {
            View tabLayout = this.tabLayout;
            visibility = tabLayout;
            if (tabLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                visibility = null;
            }
            visibility.setVisibility(0);
        } else {
            View tabLayout2 = this.tabLayout;
            visibility = tabLayout2;
            if (tabLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                visibility = null;
            }
            visibility.setVisibility(8);
        }
    }

    /**
     * Saves the current window brightness and sets it to 1.0, the maximum. Does nothing unless the
     * host is an AppCompatActivity. onStart guards its call with a null check on the saved value,
     * so the value kept is the one from before the raise.
     */
    private final void saveAndMaxBrightness() {
        FragmentActivity activity = this.getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;

        if (appCompatActivity != null) {
            // Saved before the change so applyScreenBrightness can restore it; the value read can
            // be -1, the window's no-override setting.
            setScreenBrightness(appCompatActivity.getWindow().getAttributes().screenBrightness);
            WindowManager.LayoutParams attr = appCompatActivity.getWindow().getAttributes();
            attr.screenBrightness = 1.0F;
            appCompatActivity.getWindow().setAttributes(attr);
        }
    }

    public final void setTracker(PairCallback tracker) {
        this.tracker = tracker;
    }

    public final void setEventListener(ActionCallback eventListener) {
        this.eventListener = eventListener;
    }

    public final void setScreenBrightness(Float brightness) {
        this.screenBrightness = brightness;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<BoardingPassData> boardingPassData;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Logs the size of the argument list, or "null" when the key is missing.
            Logger.log(
                    String.valueOf(
                            arguments.getParcelableArrayList("boardingPassData") == null
                                    ?
                            null
                                    :
                            Integer.valueOf(arguments.getParcelableArrayList("boardingPassData").size()))
            );

            arguments = this.getArguments();
            if (arguments != null) {
                boardingPassData = arguments.getParcelableArrayList("boardingPassData");
            } else {
                boardingPassData = null;
            }
            // Throws when arguments exist but carry no "boardingPassData" list. When there are no
            // arguments at all the field stays unset and onViewCreated throws on first use.
            Intrinsics.checkNotNull(boardingPassData);
            Intrinsics.checkNotNullExpressionValue(boardingPassData, "arguments?.getParcelable…ist(\"boardingPassData\")!!");
            this.boardingPassDetailsViews = boardingPassData;
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Kept so later steps can use the activity without repeated null checks; left unset
            // when the fragment has no activity.
            safeActivity = (AppCompatActivity) activity;
        }

        this.initDependencies();

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = PageLayoutBinding.inflate(inflater, container, false);
        LinearLayout linearLayout = this.getBinding().getRootLayout();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        return linearLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the view hierarchy being held past the view's life, and lets
        // onStart tell that no view exists.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the brightness whenever the screen leaves the foreground, including when the
        // app goes to the background.
        applyScreenBrightness();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Raises brightness again when returning after a stop cleared the saved value.
        if (this.screenBrightness == null && this.binding != null) {
            this.saveAndMaxBrightness();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With missing config the activity is asked to restart and the pager, header and callbacks
        // are not set up. Brightness is still raised at the end in both branches.
        if (AppConfig.instance.hasMissingData()) {
            ActivityRestarter restarter2 = ActivityRestarter.INSTANCE;
            AppCompatActivity activity = this.safeActivity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
                activity = null;
            }
            restarter2.notifyRestart(activity);
        } else {
            // One page view is built per pass, in argument order, with the fragment's context.
            ArrayList<BoardingPassView> views = new ArrayList<>();
            ArrayList<BoardingPassData> boardingPassDetailsViews = this.boardingPassDetailsViews;
            if (boardingPassDetailsViews == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boardingPassDetailsViews");
                boardingPassDetailsViews = null;
            }
            Iterator<BoardingPassData> iterator = boardingPassDetailsViews.iterator();
            while (iterator.hasNext()) {
                BoardingPassData boardingPassData = iterator.next();
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                views.add(new BoardingPassView(requireContext, boardingPassData, null));
            }
            this.boardingPasses = views;
            ViewPager viewPager = this.getBinding().viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
            this.viewPager = viewPager;
            this.adapter = new BoardingPassPagerAdapter(views);
            // In right-to-left mode the pager gets the pages in reverse. Example: passes [A, B, C]
            // become pages [C, B, A]. The current item is set below to index 2, so A is shown
            // first and lower indexes reveal B and then C. boardingPasses keeps the original
            // order.
            if (CustomCardBinder.isRightToLeft()) {
                List<BoardingPassView> reversedViews = CollectionsKt.reversed(views);
                this.adapter = new BoardingPassPagerAdapter(reversedViews);
            }
            ViewPager viewPager2 = this.viewPager;
            if (viewPager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                viewPager2 = null;
            }
            BoardingPassPagerAdapter boardingPassPagerAdapter = this.adapter;
            if (boardingPassPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boardingPassAdapter");
                boardingPassPagerAdapter = null;
            }
            viewPager2.setAdapter(boardingPassPagerAdapter);
            ViewPager viewPager3 = this.viewPager;
            if (viewPager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                viewPager3 = null;
            }
            // An offscreen limit equal to the page count keeps every page attached once created,
            // so pages are not torn down while swiping.
            viewPager3.setOffscreenPageLimit(views.size());
            TabLayout tabLayout = this.getBinding().tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
            this.tabLayout = tabLayout;
            TabLayout tabLayout2 = this.tabLayout;
            if (tabLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                tabLayout2 = null;
            }
            ViewPager viewPager4 = this.viewPager;
            if (viewPager4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                viewPager4 = null;
            }
            // The tabs take their dots from the adapter, and the true flag makes them refresh when
            // the adapter's data changes.
            tabLayout2.setupWithViewPager(viewPager4, true);
            if (CustomCardBinder.isRightToLeft()) {
                ViewPager viewPager5 = this.viewPager;
                if (viewPager5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    viewPager5 = null;
                }
                viewPager5.setCurrentItem(views.size() - 1);
                TabLayout tabLayout3 = this.tabLayout;
                if (tabLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    tabLayout3 = null;
                }
                // Rotating the strip 180 degrees mirrors the dots so their order matches the
                // reversed pages.
                tabLayout3.setRotation(180.0f);
            }

            // BAG TAG
            if (StringUtilsKt.toBoolean(AppConfig.instance.getConfigValue("enableBridaVia"))) {
                // Make a Button appear
                ArrayList<String> bcbps = new ArrayList<String>();
                // Barcodes are gathered in argument order, and passes whose barcode is null are
                // skipped.
                ArrayList<BoardingPassData> boardingPassDetailsViews2 = this.boardingPassDetailsViews;
                if (boardingPassDetailsViews2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boardingPassDetailsViews");
                    boardingPassDetailsViews2 = null;
                }
                for (BoardingPassData boardingPassData : boardingPassDetailsViews2) {
                    String bcbp = boardingPassData.getBcbp();
                    if (bcbp == null) continue;
                    bcbps.add(bcbp);
                }
                // The button is made visible only in this branch.
                this.getBinding().actionButton.setVisibility(
                        View.VISIBLE
                );

                this.getBinding().actionButton.setText(AppConfig.instance.getString("tx_merci_text_bag_tag_check_in"));

                // The click lambda captures this bcbps list, so every tap sends the same barcodes.
                this.getBinding().actionButton
                        .setOnClickListener(v -> {
                            BoardingPassDetailsFragment.onBridaViaCheckInClicked$lambda$3(
                                    this, bcbps, v
                            );
                        }
                        );
            }

            List<BoardingPassView> boardingPassses = this.boardingPasses;
            if (boardingPassses == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boardingPassses");
                boardingPassses = null;
            }
            // Called with the original-order list; only whether it is empty matters.
            this.updateTabVisibility(boardingPassses);
            this.setupPageHeader();
            ActionCallback eventListener = this.eventListener;
            if (eventListener != null) {
                // Reports that the details screen was shown, using the fixed key
                // "BOARDING_PASS_DETAILS".
                eventListener.onPrimaryAction("BOARDING_PASS_DETAILS");
            }

            // Defaults to empty when the "SOURCE" argument is missing or not a String.
            String source = "";
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                Object object = bundle.get("SOURCE");
                String string = object instanceof String ? (String)object : null;
                if (string != null) {
                    source = string;
                }
            }

            // The tracker receives the source screen and this screen's key as a pair.
            PairCallback pairCallback2 = this.tracker;
            if (pairCallback2 != null) {
                pairCallback2.onPairChosen(source, "BOARDING_PASS_DETAILS");
            }
        }

        // BRIGHTNESS
        this.saveAndMaxBrightness();
    }

    /**
     * Static bridge used by the lazy field's initializer.
     */
    public static BridaViaManager buildBridaViaManager(BoardingPassDetailsFragment fragment) {
        return fragment.createBridaViaManager();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Sets only the listener and tracker. The caller must also supply arguments with the
         * "boardingPassData" list before the view is created.
         */
        public final BoardingPassDetailsFragment newInstance(ActionCallback eventListener, PairCallback tracker) {
            BoardingPassDetailsFragment fragment = new BoardingPassDetailsFragment();
            fragment.setEventListener(eventListener);
            fragment.setTracker(tracker);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
