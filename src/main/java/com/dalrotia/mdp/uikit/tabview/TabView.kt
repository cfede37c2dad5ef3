/*
 * Shows a row of tabs built from TabViewObject items and reports the user's pick through the
 * onTabSelected callback. onFinishInflate assigns the lateinit tabLayout, so it must run before
 * setup, lockTabs or unlockTabs; calling them earlier throws UninitializedPropertyAccessException.
 * setup rebuilds every tab, registers a single selection listener and applies theme colors. The
 * listener maps a selected tab back to its object through selectableTabs.
 */
package com.dalrotia.mdp.uikit.tabview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.booking.model.TabViewObject
import app.ext.DimensionUtils.dpToPx
import app.res.R
import app.style2.StyleKit
import app.style2.ThemeTokens
import app.ui.binding.TabBarBinding
import app.ui.tabview.TabViewBase
import com.dalrotia.mdp.uikit.tabview.tablayout.CustomTabLayout

class TabView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), TabViewBase {

    private val binding: TabBarBinding

    override lateinit var tabLayout: CustomTabLayout

    var onTabSelected: ((TabViewObject) -> Unit)? = null

    var tabList: ArrayList<TabViewObject> = arrayListOf()

    /**
     * Holds the same list reference that setup received; the selection listener reads it on every
     * tab change.
     */
    private var selectableTabs: ArrayList<TabViewObject> = arrayListOf()

    /**
     * Keeps repeated setup calls from registering a second listener, which would fire
     * onTabSelected twice per selection.
     */
    private var listenerAdded = false

    init {
        binding = TabBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun lockTabs() {
        tabLayout.lockTabs()
    }

    fun unlockTabs() {
        tabLayout.unlockTabs()
    }

    private fun createTabView(tabLayout: CustomTabLayout, tab: TabViewObject): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.label_tab_layout, tabLayout, false)
        val tabText = view.findViewById<View>(R.id.tab_title) as TextView
        StyleKit.applyStyleResource(tabText, "tabNormalText", context)
        val tabInfo = view.findViewById<View>(R.id.tab_info) as TextView
        StyleKit.applyStyleResource(tabInfo, "tabNormalText", context)
        tabText.text = tab.title
        tabText.contentDescription = tab.title
        // The info line is filled in only for non-empty text; otherwise its visibility stays as
        // inflated.
        tab.additionalInfo.let {
            if (it.isNotEmpty()) {
                tabInfo.visibility = View.VISIBLE
                tabInfo.text = it
            }
        }
        return view
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tabLayout = binding.tabLayout
        // The selected-tab indicator is 2 dp high, converted to pixels for the current display.
        tabLayout.setSelectedTabIndicatorHeight(dpToPx(2).toInt())
    }

    fun setup(tabList: ArrayList<TabViewObject>) {

        // This assignment happens before the empty check, so with an empty list tabList is empty
        // while the old tabs and selectableTabs stay in place.
        this.tabList = tabList

        if (tabList.isEmpty()) return

        tabLayout.removeAllTabs()
        selectableTabs = tabList

        for (tab in tabList) {
            val newTab = binding.tabLayout.newTab()
                .setCustomView(createTabView(binding.tabLayout, tab))
            // Each tab starts enabled and is disabled only when its object's isDisabled flag is
            // set.
            newTab.setDisabled(false)
            if (tab.isDisabled) {
                newTab.setDisabled(true)
            }
            tabLayout.addTab(newTab)
        }
        // The listener is added once and always resolves against the most recently set up tabs.
        if (!listenerAdded) tabLayout.addOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: CustomTabLayout.Tab) {
                // Tabs are matched to their objects by the displayed title
                val name = tab.getCustomView()?.findViewById<TextView>(R.id.tab_title)?.text.toString()
                for (tab in selectableTabs) {
                    // When two tabs share a title, the first enabled one in list order is the one
                    // reported.
                    if (name == tab.title && !tab.isDisabled) {
                        onTabSelected?.invoke(tab)
                        break
                    }
                }
            }

            override fun onTabUnselected(tab: CustomTabLayout.Tab) {}

            override fun onTabReselected(tab: CustomTabLayout.Tab) {}
        })
        listenerAdded = true

        StyleKit.setViewColor(tabLayout, "tabBg")
        val activeColor = ThemeTokens.getColorValues("tabActiveBorder")
        // Only the first color value is used; if none is returned, the indicator keeps its current
        // color.
        if (activeColor.isNotEmpty()) {
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(activeColor[0]))
        }
    }
}
