/*
 * Wraps a Material BottomNavigationView in a ConstraintLayout, building its tab items from
 * CustomButton objects and passing taps back to a caller's listener. The init block inflates the
 * binding and paints the background. setCustomButtons then rebuilds the menu, styles the labels
 * and applies the checked and normal text colors. Every selection path (tap, selectTab,
 * selectMoreTab) marks an item checked and restyles the labels by walking the menu view's child
 * views. The buttons list is the shared state that maps menu titles back to CustomButton objects,
 * so taps only reach the listener after setCustomButtons has run.
 */
package com.dalrotia.mdp.uikit.tabbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.NavigationBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import app.ext.loadDrawable
import app.ui.util.JsonUtils
import app.config2.AppConfig
import logging.Logger
import app.model2.CustomButton
import org.json.JSONObject
import app.style2.StyleKit
import app.style2.applyTextStyle
import app.style2.setViewColor

class BottomNavigationComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Position of the "more" tab that setCustomButtons appends when it gets more than five
     * buttons. getItem(moreIndex) throws if the menu has fewer than five items.
     */
    val moreIndex = 4

    var binding: NavigationBinding
    var bottomNavigationView: BottomNavigationView


    /**
     * ColorStateList uses the first state that matches. A checked item takes the first color, and
     * an item that is not selected takes the second.
     */
    private var stateSets = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_selected)
    )

    private var colors = intArrayOf(
        (-0x10000),
        (-0xff0100),
    )

    private var tabColors = ColorStateList(stateSets, colors)

    private var buttons: MutableList<CustomButton> = mutableListOf()

    init {
        binding = NavigationBinding.inflate(LayoutInflater.from(context), this, true)
        bottomNavigationView = binding.navigation

        applyBackground()
    }

    /**
     * Reads the first entry of each style color list. If a list is empty or a value can't be
     * parsed, the error is logged and the previous tabColors are applied unchanged.
     */
    private fun applyTextColors() {
        try {
            colors = intArrayOf(
                Color.parseColor(StyleKit.getColors("tabBarTextActive")[0]),
                Color.parseColor(StyleKit.getColors("tabBarTextNormal")[0])
            )
            tabColors = ColorStateList(stateSets, colors)
        } catch (e: IndexOutOfBoundsException) {
            Logger.error("Illegal Colors passed")
        } catch (e: IllegalArgumentException) {
            Logger.error("Illegal Colors passed")
        }
        bottomNavigationView.itemTextColor = tabColors
        bottomNavigationView.itemIconTintList = tabColors
    }


    private fun applyBackground() {
        bottomNavigationView.setViewColor("tabBarBg")
    }

    // Walks the menu view's item views down to the label views inside their BaselineLayout.
    private fun applyLabelStyles(menuView: ViewGroup, label: String) {
        // Each child of the menu view is cast to ViewGroup, and the cast throws otherwise.
        // onItemSelected and setCustomButtons catch that error, but selectTab and selectMoreTab do
        // not.
        for (itemIndex in 0 until menuView.childCount) {
            val itemView = menuView.getChildAt(itemIndex) as ViewGroup
            for (i in 0 until itemView.childCount) {
                val smallLabel = itemView.getChildAt(i)
                if (smallLabel is BaselineLayout) {
                    val labelsDisplay = smallLabel
                    for (b in 0 until labelsDisplay.childCount) {
                        labelsDisplay.getChildAt(b)
                        val baselineChild = labelsDisplay.getChildAt(b)
                        styleItemText(baselineChild, label, itemIndex)
                    }
                }
            }
        }
    }

    private fun styleItemText(actualText: View, label: String, itemIndex: Int) {
        if (actualText is TextView) {
            actualText.ellipsize = TextUtils.TruncateAt.END
            actualText.setPaddingRelative(0, 0, 0, 0)
            // && binds tighter than ||, so a label is active when its text equals label, or when
            // label is empty and it sits in item 0. For example, with no checked item,
            // checkedTitle is "" and the first tab gets the active style.
            if (label.isEmpty() && itemIndex == 0 || actualText.text == label) {
                actualText.applyTextStyle("tabBarTextActive", context)
            } else {
                actualText.applyTextStyle("tabBarTextNormal", context)
            }
        }
    }

    /**
     * Matches the tapped item to buttons by label. Each matching button triggers a restyle and a
     * listener call, and returning true lets the view show the item as selected.
     */
    private fun onItemSelected(listener: (CustomButton) -> Unit, item: MenuItem): Boolean {
        val title = item.title
        buttons.forEach {
            if (it.label == title) {
                try {
                    val childAt = bottomNavigationView.getChildAt(0) as ViewGroup
                    applyLabelStyles(childAt, title as String)
                } catch (e: Exception) {
                    Logger.error(e.toString())
                }
                listener(it)
            }
        }
        return true
    }

    fun setCustomButtons(customButtons: List<CustomButton>, selected: CustomButton? = null) {
        bottomNavigationView.menu.clear()
        // For example, seven buttons keep the first four plus MORE-N, giving five items with the
        // more tab at index 4.
        if (customButtons.size <= 5) {
            buttons = customButtons.toMutableList()
        } else {
            // Too many buttons: keep the first four and add a "more" tab.
            buttons = customButtons.subList(0, 4).toMutableList()
            buttons.add(
                CustomButton(
                    AppConfig.getLabel("tx_merciapps_more"), 0,
                    "MORE-N", null, null, null, 0,
                    JSONObject().put("image", "img_tab_bar_more").toString()
                )
            )
        }
        buttons.forEach { button ->
            var drawable: Drawable? = null
            try {
                // The icon name comes from the "image" key of the button's actionData JSON. If
                // parsing or loading fails, the error is logged and the item is still added
                // without an icon.
                val icon = JsonUtils.toJSON(button.actionData, null, 1, null).getString("image")
                drawable = icon.loadDrawable(context)
            } catch (e: Exception) {
                Logger.error(e.toString())
            }

            bottomNavigationView.menu.add(button.label.toString()).apply {
                if (drawable != null) {
                    icon = drawable
                }
            }
        }
        // Runs after the menu is rebuilt, because menu.clear() removed the earlier items.
        selected?.let { setChecked(it) }
        try {
            val childAt = bottomNavigationView.getChildAt(0) as ViewGroup
            val menu = bottomNavigationView.menu
            // Title of the first checked item, or "" if none is checked. styleItemText treats ""
            // as "first item active".
            val checkedTitle = (0 until menu.size()).map { menu.getItem(it) }
                .firstOrNull { it.isChecked }?.title?.toString() ?: ""
            applyLabelStyles(childAt, checkedTitle)
        } catch (e: Exception) {
            Logger.error(e.toString())
        }
        applyTextColors()
    }

    /**
     * Nothing checks that label matches the item at position, and the label styling follows label.
     */
    fun selectTab(position: Int, label: String) {
        setChecked(position)
        val childAt = bottomNavigationView.getChildAt(0) as ViewGroup
        applyLabelStyles(childAt, label)
    }

    fun selectMoreTab() {
        setChecked(moreIndex)
        val childAt = bottomNavigationView.getChildAt(0) as ViewGroup
        applyLabelStyles(childAt, bottomNavigationView.menu.getItem(moreIndex).title.toString())
    }

    fun setBottomTabListener(listener: (CustomButton) -> Unit) {
        bottomNavigationView.setOnNavigationItemSelectedListener { onItemSelected(listener, it) }
    }

    /**
     * Uses the first button with the same flowType. If none matches, index stays 0 and the first
     * tab is checked.
     */
    fun setChecked(customButton: CustomButton) {
        var index = 0
        for (i in buttons.indices) {
            if (customButton.flowType == buttons[i].flowType) {
                index = i
                break
            }
        }
        setChecked(index)
    }

    fun setChecked(index: Int) {
        // getItem throws for an index outside the menu's current size.
        if (!bottomNavigationView.menu.getItem(index).isChecked) {
            bottomNavigationView.menu.getItem(index).isChecked = true
        }
    }
}
