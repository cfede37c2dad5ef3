/*
 * Shows a horizontal list of tabs through TabAdapter and reports the chosen tab and its position
 * to a callback. Each setter replaces the layout manager and adapter. It also fires the callback
 * once for the default selection before any tap.
 */
package com.dalrotia.mdp.uikit.tabselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerOnlyBinding
import app.tabs.TabItem
import app.tabs.TabAdapter as TabListAdapter

class TabSelector(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var binding: RecyclerOnlyBinding
    var tabListView: RecyclerView

    init {
        binding = RecyclerOnlyBinding.inflate(LayoutInflater.from(context), this, true)
        tabListView = binding.recyclerView
    }

    fun setItems(list: ArrayList<TabItem>, defaultSelection: Int, onSelect: ((TabItem, Int) -> Unit)?) {
        tabListView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The default is reported only when it fits the list; for example, size 3 with
        // defaultSelection 3 reports nothing.
        if (list.isNotEmpty() && list.size > defaultSelection) {
            onSelect?.invoke(list[defaultSelection], defaultSelection)
        }
        // The adapter gets a copy of list, so later additions or removals in the caller's list
        // don't reach it.
        tabListView.adapter = TabListAdapter(context, ArrayList(list), defaultSelection) { value: TabItem, i:Int ->
            onSelect?.invoke(value, i)
        }
    }

    fun setTextItems(list: ArrayList<String>, defaultSelection: Int, onSelect: ((String, Int) -> Unit)?) {
        tabListView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        if (list.isNotEmpty() && list.size > defaultSelection) {
            onSelect?.invoke(list[defaultSelection], defaultSelection)
        }
        val items = ArrayList<TabItem>()
        // Each string becomes a TabItem with empty second and third fields, and the callback
        // receives the string back through item.
        list.forEach { items.add(TabItem(it, "", "")) }
        tabListView.adapter = TabListAdapter(context, items, defaultSelection) { value: TabItem, i:Int ->
            onSelect?.invoke(value.item, i)
        }
    }

    /**
     * Requires setItems or setTextItems to have run first, since it casts the current adapter to
     * TabAdapter.
     */
    fun refreshAdapter() {
        (tabListView.adapter as TabListAdapter).clearSelection()
    }

}
