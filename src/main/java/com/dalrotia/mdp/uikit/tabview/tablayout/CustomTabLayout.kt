/*
 * Extends material's TabLayout so that tabs can be blocked from selection one at a time or all
 * together. Every tab is built as the nested Tab subclass, which carries its own disabled flag,
 * while the layout keeps one locked flag. Both flags meet in two places: selectTab drops a
 * selection while either is set, and each tab view's enabled state is recomputed as not locked and
 * not disabled. The typed listener interface hands callers that subclass without a cast.
 */
package com.dalrotia.mdp.uikit.tabview.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * The tab strip of TabView: material's TabLayout whose tabs can be disabled one by one
 * (Tab.setDisabled) or all at once (lockTabs). A disabled or locked tab can't be selected.
 */
open class CustomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    /**
     * Read by each tab's setDisabled through its parent, so the lock also caps any later per-tab
     * change.
     */
    private var locked = false

    class Tab : TabLayout.Tab() {
        var isDisabled = false
            private set

        /**
         * The view is updated only when the tab already belongs to a CustomTabLayout. A tab
         * disabled before it is added keeps its flag for selectTab, but its view stays enabled
         * until the next lock or unlock.
         */
        fun setDisabled(disabled: Boolean): Tab {
            isDisabled = disabled
            (parent as? CustomTabLayout)?.let { view?.isEnabled = !disabled && !it.locked }
            return this
        }

        override fun setCustomView(view: View?): Tab {
            super.setCustomView(view)
            return this
        }
    }

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
        fun onTabUnselected(tab: Tab)
        fun onTabReselected(tab: Tab)
    }

    /**
     * Returning a new Tab here is what lets newTab and the listener adapter cast to Tab, since
     * super.newTab takes its tab from this method.
     */
    override fun createTabFromPool(): TabLayout.Tab = Tab()

    override fun newTab(): Tab = super.newTab() as Tab

    /**
     * A blocked tap returns without calling super, so the previous tab stays selected and no
     * listener fires; null and plain TabLayout tabs pass straight through.
     */
    override fun selectTab(tab: TabLayout.Tab?, updateIndicator: Boolean) {
        if (tab is Tab && (locked || tab.isDisabled)) return
        super.selectTab(tab, updateIndicator)
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabSelected(tab as Tab)
            override fun onTabUnselected(tab: TabLayout.Tab) = listener.onTabUnselected(tab as Tab)
            override fun onTabReselected(tab: TabLayout.Tab) = listener.onTabReselected(tab as Tab)
        })
    }

    fun lockTabs() = setLocked(true)

    fun unlockTabs() = setLocked(false)

    /**
     * Recomputes every tab view. For example, after unlockTabs a tab with isDisabled true stays
     * disabled (false && ... gives false), while the others become enabled again.
     */
    private fun setLocked(locked: Boolean) {
        this.locked = locked
        for (i in 0 until tabCount) {
            val tab = getTabAt(i) as? Tab ?: continue
            tab.view?.isEnabled = !locked && !tab.isDisabled
        }
    }

    /**
     * With mask 3 bit 2 is set and the layout refreshes; with mask 1 the passed autoRefresh is
     * used unchanged.
     */
    companion object {
        /** setupWithViewPager(viewPager, autoRefresh) as compiled callers give it: bit 2 of mask leaves autoRefresh true. */
        @JvmStatic
        fun setupWithViewPagerDefault(layout: CustomTabLayout, viewPager: ViewPager?, autoRefresh: Boolean, mask: Int, marker: Any?) =
            layout.setupWithViewPager(viewPager, if (mask and 2 != 0) true else autoRefresh)
    }
}
