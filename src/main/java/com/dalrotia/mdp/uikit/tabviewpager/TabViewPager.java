/*
 * Builds a compound layout that pairs a tab strip with a ViewPager whose pages are supplied
 * fragments. The constructor inflates a view binding attached to this layout. onFinishInflate
 * copies the binding's tab view and pager into the tabView and viewPager fields. configure then
 * fills a FragmentListAdapter, sets it on the pager and, when its flag is true, shows the tab
 * strip, links it to the pager and gives it one tab per title. configure must run after inflation
 * finishes, because getTabView and getViewPager throw while their fields are still null.
 */
package com.dalrotia.mdp.uikit.tabviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TabPagerBinding;

import com.dalrotia.mdp.uikit.tabview.TabView;
import com.dalrotia.mdp.uikit.tabview.tablayout.CustomTabLayout;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.tabview.TabViewBase;

import app.booking.model.TabViewObject;

public final class TabViewPager extends LinearLayout {

    /**
     * Public, so callers may assign it directly; otherwise it is set from the binding in
     * onFinishInflate and read through getViewPager, which rejects null.
     */
    public ViewPager viewPager;
    public TabViewBase tabView;

    /**
     * Created once in the constructor; setBinding can replace it, but the tabView and viewPager
     * fields taken from it in onFinishInflate are not refreshed by that setter.
     */
    private TabPagerBinding binding;

    public TabViewPager(Context context,
                        AttributeSet attrs) {
        super(context,
                attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflater,
                "from(context)");
        // Passing true attaches the inflated layout to this view at once, so its children exist by
        // the time onFinishInflate reads them from the binding.
        TabPagerBinding tabPagerBinding = TabPagerBinding.inflate(layoutInflater,
                this,
                true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabPagerBinding,
                "inflate(inflater, this, true)");
        this.binding = tabPagerBinding;
    }

    /**
     * Configure default.
     *
     * @param tabViewPager           the tab view pager
     * @param childFragmentManager   the child fragment manager
     * @param fragmentList           the fragment list
     * @param titles                 the titles
     * @param removeFirstTabDividers the remove first tab dividers
     * @param mask                   when bit 8 is set, removeFirstTabDividers falls back to true
     * @param unused                 not used
     */
    public static void configureDefault(TabViewPager tabViewPager,
                                        FragmentManager childFragmentManager,
                                        List fragmentList,
                                        List titles,
                                        boolean removeFirstTabDividers,
                                        int mask,
                                        Object unused)

    {
        // Tests the value 8 in the mask: for mask 9, 9 & 8 is 8, so the flag becomes true whatever
        // was passed; for mask 7 the result is 0 and the passed flag is kept.
        if ((mask & 8) != 0) {
            removeFirstTabDividers = true;
        }
        tabViewPager.configure(childFragmentManager,
                fragmentList,
                titles,
                removeFirstTabDividers);
    }

    private void populateAdapter(FragmentManager childFragmentManager,
                                 List<? extends Fragment> list) {
        // A new adapter is made on every call, so calling configure again replaces the pager's
        // pages instead of adding to them.
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(childFragmentManager);

        int i = 0;
        for (Fragment fragment : list) {
            int nextIndex = i + 1;
            // The counter goes negative only if it overflows past Integer.MAX_VALUE, in which case
            // the Kotlin runtime throws rather than indexing with a wrong value.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Fragments are added in list order, so adapter position n shows the list's nth
            // fragment.
            fragmentListAdapter.addFragment(list.get(i));
            i = nextIndex;
        }
        getViewPager().setAdapter(fragmentListAdapter);
    }

    /**
     * Configure.
     *
     * @param childFragmentManager   the child fragment manager
     * @param fragmentList           the fragment list
     * @param titles                 the titles
     * @param removeFirstTabDividers the removeFirstTabDividers
     */
    public final void configure(FragmentManager childFragmentManager,
                                List<? extends Fragment> fragmentList,
                                List<String> titles,
                                boolean removeFirstTabDividers) {
        // Each null argument throws here, before any view or adapter is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childFragmentManager,
                "childFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentList,
                "fragmentList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titles,
                "titles");
        // The pager gets its adapter before the tab strip is shown or linked; a false flag then
        // leaves the strip GONE with no tabs, while true makes it VISIBLE.
        populateAdapter(childFragmentManager,
                fragmentList);
        ((TabView) getTabView()).setVisibility(removeFirstTabDividers ? 0 : 8);
        if (removeFirstTabDividers) {
            // Runs only when the strip is visible, linking the strip's tab layout to the pager
            // with fixed extra arguments.
            CustomTabLayout.setupWithViewPagerDefault(getTabView().getTabLayout(),
                    getViewPager(),
                    false,
                    2,
                    null);
            // Builds one tab object per title in title order; the number of titles is not checked
            // against the number of fragments.
            ArrayList arrayList = new ArrayList();
            Iterator<String> it = titles.iterator();
            while (it.hasNext()) {
                arrayList.add(new TabViewObject(null,
                        it.next(),
                        1,
                        null));
            }
            ((TabView) getTabView()).setup(arrayList);
        }
    }

    /**
     * Gets binding.
     *
     * @return the binding
     */
    public final TabPagerBinding getBinding() {
        return this.binding;
    }

    /**
     * Gets tab view.
     *
     * @return the tabView
     */
    public TabViewBase getTabView() {
        TabViewBase tabView = this.tabView;
        if (tabView != null) {
            return tabView;
        }
        // Throws when read before onFinishInflate or setTabView has stored a value, so the return
        // below is not reached in that case.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tabView");
        return null;
    }

    /**
     * Gets view pager.
     *
     * @return the viewPager
     */
    public ViewPager getViewPager() {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            return viewPager;
        }
        // Same guard as getTabView: reading the pager before inflation finishes throws instead of
        // returning null.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Copies the inflated children into the fields through the setters, which reject null;
        // until this runs, configure fails in its getters.
        TabView tabView = this.binding.tabView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabView,
                "binding.tabview");
        setTabView(tabView);
        ViewPager viewPager = this.binding.viewPager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager,
                "binding.viewpager");
        setViewPager(viewPager);
    }

    /**
     * Sets binding.
     *
     * @param tabPagerBinding the binding
     */
    public final void setBinding(TabPagerBinding tabPagerBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabPagerBinding,
                "<set-?>");
        this.binding = tabPagerBinding;
    }

    /**
     * Sets tab view.
     *
     * @param tabViewBase the tab view
     */
    public void setTabView(TabViewBase tabViewBase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabViewBase,
                "<set-?>");
        this.tabView = tabViewBase;
    }

    /**
     * Sets view pager.
     *
     * @param viewPager the view pager
     */
    public void setViewPager(ViewPager viewPager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewPager,
                "<set-?>");
        this.viewPager = viewPager;
    }

    /**
     * The type Fragment list adapter.
     */
    public final class FragmentListAdapter extends FragmentStatePagerAdapter {
        /**
         * Backing list for getCount and getItem; it grows only through addFragment and is never
         * cleared, so each adapter keeps the fragments it was first given.
         */
        private final ArrayList<Fragment> fragments = new ArrayList<>();

        /**
         * Add fragment.
         *
         * @param fragment the fragment
         */
        public final void addFragment(Fragment fragment) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment,
                    "fragment");
            this.fragments.add(fragment);
        }

        @Override
        public int getCount() {
            // The page count is exactly the number of fragments added, so an empty list gives a
            // pager with no pages.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0 to size minus 1 throws from ArrayList rather than returning
            // null.
            Fragment fragment = this.fragments.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment,
                    "fragmentList[position]");
            return fragment;
        }

        /**
         * Instantiates a new Fragment list adapter.
         *
         * @param fragmentManager New fragment manager
         */
        public FragmentListAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // As an inner class, the adapter holds a reference to its enclosing TabViewPager,
            // which is checked for null here along with the manager.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TabViewPager.this,
                    "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager,
                    "manager");
        }
    }
}
