package app.ui.tabview

import com.dalrotia.mdp.uikit.tabview.tablayout.CustomTabLayout

/** A view that shows its tabs in a CustomTabLayout (TabView); TabViewPager links it to its pages. */
interface TabViewBase {
    var tabLayout: CustomTabLayout
}
