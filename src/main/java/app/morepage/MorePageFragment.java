/*
 * Lists the more-page menu in a two-column grid and, when any social media buttons exist, shows
 * them in a horizontal strip on a panel that slides down 50dp when closed and back when open. A
 * presenter created in onViewCreated is subscribed between onStart and onStop, and its results
 * reach populateMorePage through PopulateMorePageRef. populateMorePage splits them into grid items
 * and social items. The sheet's open or closed state lives in sheetState and is mirrored to shared
 * preferences under SHEET_STATE, so a new fragment restores the last state. Scrolling the grid,
 * clicking the header and clicking the expander all drive the same collapse and expand methods.
 */
package app.morepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback;
import app.config2.AppConfig;
import app.ext.DimensionUtils;
import app.ext.ResourceUtils;
import logging.Logger;
import app.model2.CustomButton;
import app.more.MorePageMenuPresenter;
import preferences.AppPreferences;
import app.style.parse.StyleHelper;
import app.style2.StyleKit;
import app.ui.binding.ListScreenBinding;
import app.ui.shadow.CornerShadowDrawable;
import app.ui.util.JsonUtils;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Shows the more-page menu as a grid and the social media buttons in a collapsible sheet.
 */
public final class MorePageFragment extends Fragment {

    /**
     * Set in onCreateView; every view access goes through getBinding, so nothing may touch views
     * before that call.
     */
    private ListScreenBinding binding;
    /**
     * Created in onViewCreated, which Android runs before onStart, so the subscribe in onStart and
     * the unsubscribe in onStop find it set.
     */
    private MorePageMenuPresenter morePageService;
    private MorePageMenuAdapter morePageMenuAdapter;
    /**
     * Set only by Companion.newInstance and null otherwise, which is why each use is null-checked.
     */
    private ActionCallback fragmentCallbacks;

    /**
     * Captured in onCreateView only when getContext returns non-null; the adapters and the URL
     * opening use it later.
     */
    private Context safeContext;
    /**
     * Holds either "open" or "closed"; it starts open and is overwritten from preferences when the
     * social sheet is restored.
     */
    private String sheetState = "open";
    /**
     * Kept so that onStop can detach the same listener that attachScrollListener added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Invoked when a button of the more-page menu is clicked.
     */

    public Function1<? super CustomButton, Unit> moreButtonListener;

    /**
     * Use newInstance on this holder to get a fragment with its callbacks and click listener set.
     */
    public static final Companion Companion = new Companion();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated in the fragment lifecycle, so the host gets
        // onSecondaryAction first and onPrimaryAction second, both tagged "more_page_fragment".
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onPrimaryAction("more_page_fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        if (context != null) {
            this.safeContext = context;
        }

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ListScreenBinding.inflate(inflater, container, false);

        return getBinding().getRoot();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with unsubscribe in onStop, so the presenter is subscribed only while the
        // fragment is started.
        morePageService.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        morePageService.unsubscribe();
        // The listener exists only after social buttons were shown, so it may still be null here.
        if(scrollListener != null) {
            getBinding().list.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done here rather than in onCreateView's caller chain because it reads the binding, which
        // exists only once the view is created.
        initHeader();
        // The presenter holds the fragment only through a weak reference, so that reference alone
        // does not keep a destroyed fragment in memory.
        this.morePageService = new MorePageMenuPresenter(new WeakReference(this));
        // Button lists from the presenter come back through this callback, which forwards them to
        // populateMorePage.
        this.morePageService.setPopulateCallback(new PopulateMorePageRef(this));
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onSecondaryAction("more_page_fragment");
        }
    }

    /**
     * Moves the panel 50dp down, animated or at once (the latter when restoring saved state), and
     * records "closed" in both sheetState and preferences; apply writes the preference
     * asynchronously.
     */
    private void collapseSheet(boolean animateCollapse) {
        if (animateCollapse) {
            getBinding().rightPanel.animate().translationY(DimensionUtils.dpToPx(50));
        } else {
            getBinding().rightPanel.setTranslationY(DimensionUtils.dpToPx(50));
        }
        /*  Register the save state of sheet  */
        sheetState = "closed";
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();

        editor.putString("SHEET_STATE", "closed");
        editor.apply();
    }

    private ListScreenBinding getBinding() {
        // Only valid after onCreateView.
        assert binding != null;
        return binding;
    }

    /**
     * Sets the localized title and header text style. A click anywhere on the header collapses the
     * sheet with animation, even when it is already closed or no social buttons exist, and in
     * every case the stored state becomes closed.
     */
    private void initHeader() {
        final PageHeader headerView = getBinding().header;
        headerView.getPageHeaderText()
                .setText(AppConfig.INSTANCE.getLocalizedText("tx_merciapps_more"));
        StyleKit.applyStyleResource(headerView.getPageHeaderText(), "headerText", headerView.getContext());
        headerView.setOnClickListener(view -> onHeaderClick(MorePageFragment.this, view));
    }

    /**
     * Always animates the panel back to translation 0 and stores "open".
     */
    private void expandSheet() {
        getBinding().rightPanel.animate().translationY(0.0F);
        sheetState = "open";
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
        editor.putString("SHEET_STATE", "open");
        editor.apply();
    }

    /**
     * Binding runs 50ms later on the list's message queue, using the binding captured now;
     * bindMenuItems rechecks the list before using it.
     */
    void populateMorePage(List<CustomButton> menuItems) {
        final ListScreenBinding binding = getBinding();
        binding.list.postDelayed(() -> bindMenuItems(binding, MorePageFragment.this, menuItems), 50L);
    }

    /**
     * With an empty social list nothing here runs, so the panel keeps its layout state and the
     * grid keeps its padding. Otherwise the saved state is restored before the list is built, and
     * the grid's bottom padding becomes 30dp.
     */
    private void showSocialButtons(List<CustomButton> socialItems) {
        if (!socialItems.isEmpty()) {
            restoreSheetState();
            setupSocialMediaList(socialItems);
            final int paddingBottomNew = (int) DimensionUtils.dpToPx(30);
            getBinding().list.setPadding(
                    getBinding().list.getPaddingLeft(),
                    getBinding().list.getPaddingTop(),
                    getBinding().list.getPaddingRight(),
                    paddingBottomNew);
        }

    }

    /**
     * Attach a listener - scroll listener to slide social media menu list whenever there is
     * a scroll in main menu list.
     */
    private void attachScrollListener() {

        // Scrolling toward the top (negative dy) opens a closed sheet, and scrolling down
        // (positive dy) closes an open one. A dy of 0, or a scroll in the direction matching the
        // current state, changes nothing, so preferences are not rewritten on every scroll event.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if ("closed".equals(sheetState) && (dy < 0)) {

                    applySheetState("open");

                } else if (("open".equals(sheetState) && (dy > 0))) {
                    applySheetState("closed");
                }
            }
        };
        getBinding().list.addOnScrollListener(scrollListener);

    }

    /*  Creating layout, style and presenting the SocialMediaMenuAdapter  */

    private void setupSocialMediaList(final List<CustomButton> socialItems) {

        // Horizontal and not reversed, so social buttons run left to right in list order.
        getBinding().secondList
                .setLayoutManager(new LinearLayoutManager(
                        safeContext,
                        LinearLayoutManager.HORIZONTAL,
                        false));

        getBinding().secondList.setAdapter(
                new SocialMediaMenuAdapter(
                        safeContext,
                        socialItems,
                        (customButton) -> {
                            // The action data must be JSON with a "url" string. If parsing fails
                            // or the key is missing, the exception is logged and no link opens.
                            try {
                                JSONObject actionData = JsonUtils.toJsonObject(customButton.getActionData(), null);

                                String link = actionData.getString("url");
                                // The link opens styled with the app's primary color.
                                ResourceUtils.openUrl(safeContext, link, StyleHelper.parseStyleColor("primaryColor"));

                            } catch (Exception exception) {
                                Logger.error(exception.toString());

                            }
                            return Unit.INSTANCE;
                        }));

        // The scroll listener is attached only once there are social buttons to slide.
        attachScrollListener();

    }

    /*  Restore the saved state of the sheet, whether open or closed, and set up the expander  */

    private void restoreSheetState() {
        SharedPreferences preferences = AppPreferences.INSTANCE.getPreferences();
        // The default is "open", so with nothing stored the sheet starts expanded.
        sheetState = preferences.getString("SHEET_STATE", "open");
        if ("closed".equals(sheetState)) {
            // Applied without animation so that the panel is already in place when it first
            // becomes visible.
            collapseSheet(false);
        }
        final ListScreenBinding binding = getBinding();
        // The panel is made visible only here, that is only when social buttons exist.
        binding.rightPanel.setVisibility(View.VISIBLE);
        // setElevation exists from API 21 on; older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.rightPanel.setElevation(10);
        }
        binding.divider.setBackground(new CornerShadowDrawable("socialMediaExpander", 5, "TR,BR,TL,BL"));
        // Clicking the expander area toggles the sheet between open and closed.
        binding.leftPanel.setOnClickListener((v) -> MorePageFragment.onExpanderClick(MorePageFragment.this, v));
    }

    @SuppressWarnings("unchecked")
    public final Function1<CustomButton, Unit> getMoreButtonListener() {
        return (Function1<CustomButton, Unit>) moreButtonListener;
    }

    public final void setMoreButtonListener(Function1<? super CustomButton, Unit> value) {
        this.moreButtonListener = value;
    }

    /**
     * The presenter splits the items into a pair: the first list fills the two-column grid and the
     * second feeds the social sheet. For example, five grid items fill three rows, the last
     * holding one item.
     */
    private static final void bindMenuItems(ListScreenBinding screenBinding,
                                            MorePageFragment fragment,
                                            List<CustomButton> menuItems) {

        if (screenBinding.list != null) {
            Pair<List<CustomButton>, List<CustomButton>> splitItems = fragment.morePageService.splitMenuItems(menuItems);
            List<CustomButton> moreMenuItems = splitItems.component1();
            List<CustomButton> socialItems = splitItems.component2();

            fragment.morePageMenuAdapter = new MorePageMenuAdapter(
                    fragment.safeContext,
                    moreMenuItems,

                    (customButton) -> {
                        // Each grid click goes to the listener set by newInstance or
                        // setMoreButtonListener.
                        fragment.getMoreButtonListener().invoke(customButton);
                        return Unit.INSTANCE;
                    });

            screenBinding.list.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
            screenBinding.list.setAdapter(fragment.morePageMenuAdapter);

            fragment.showSocialButtons(socialItems);
        }
    }

    private static final void onHeaderClick(MorePageFragment fragment,
                                            View it) {
        fragment.collapseSheet(true);
    }

    private static final void onExpanderClick(MorePageFragment fragment,
                                              View it) {
        fragment.toggleSheet();
    }

    private void toggleSheet() {
        // Any state other than "closed" counts as open here, so toggling from an unexpected value
        // collapses the sheet.
        if ("closed".equals(sheetState)) {
            expandSheet();
        } else {
            collapseSheet(true);
        }

    }

    /**
     * Unlike toggleSheet, a value other than "open" or "closed" changes nothing.
     */
    private void applySheetState(final String state) {
        if ("closed".equals(state)) {
            collapseSheet(true);
        } else if ("open".equals(state)) {
            expandSheet();

        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The callbacks are kept in fields, so they are set only on fragments created through this
         * method.
         */
        public final MorePageFragment newInstance(ActionCallback fragmentCallbacks,
                                                  Function1<? super CustomButton, Unit> cardActionButtonListener) {
            MorePageFragment fragment = new MorePageFragment();
            fragment.fragmentCallbacks = fragmentCallbacks;
            fragment.setMoreButtonListener(cardActionButtonListener);
            return fragment;

        }
    }
}
