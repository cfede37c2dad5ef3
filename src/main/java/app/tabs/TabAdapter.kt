/*
 * Binds a list of tab items to rows with a main text and an optional sub text. Selection is held
 * only in each TabItem's isSelected flag. The constructor marks the starting index, and a click
 * marks only the clicked item. It then calls the callback and redraws every row with
 * notifyDataSetChanged. On each bind, a row reads its flag to choose active or normal shadow
 * backgrounds and text styles, plus margins based on its position.
 */
package app.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ext.DimensionUtils
import app.res.ViewIds
import app.style2.applyStyleResource
import app.ui.binding.TwoTextBinding
import app.ui.shadow.CornerShadowDrawable

class TabAdapter(
    context: Context,
    private val items: ArrayList<TabItem>,
    selectedIndex: Int,
    private val onItemClick: ((TabItem, Int) -> Unit)?
) :
    RecyclerView.Adapter<TabAdapter.TabViewHolder>() {
    /**
     * Holds only the most recently inflated row; each holder keeps its own view references.
     */
    private var binding: TwoTextBinding? = null

    init {
        // A selectedIndex at or past the end of the list leaves every item unselected.
        if (items.size > selectedIndex) {
            items[selectedIndex].isSelected = true
        }
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {

        binding = TwoTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val view: ViewGroup = binding!!.getRoot()
        return TabViewHolder(view)
    }

    /**
     * Unselects every item and redraws every row, so no tab shows as active.
     */
    fun clearSelection() {
        for (item in items) item.isSelected = false
        notifyDataSetChanged()
    }

    inner class TabViewHolder(tabItemLayout: ViewGroup) :
        RecyclerView.ViewHolder(tabItemLayout) {
        private val tabItem: TextView = itemView.findViewById(ViewIds.tab_item)

        private val tabSubItem: TextView = itemView.findViewById(ViewIds.tab_sub_item)


        fun bind(position: Int) {
            // Assumes the inflated root is a ConstraintLayout; any other root makes this cast
            // throw.
            val item: ConstraintLayout = itemView as ConstraintLayout
            val tabItemInfo = items[position]
            tabItem.text = tabItemInfo.item
            tabItem.contentDescription = tabItemInfo.item
            applyMargins(item, position)
            applyItemStyle(item, tabItemInfo)
            setClickListener(item, position)
        }

        private fun applyItemStyle(
            item: ConstraintLayout,
            tabItemInfo: TabItem
        ) {
            // 10dp is converted to pixels, then used for start, top and end padding, with 0 at the
            // bottom.
            val padding = DimensionUtils.dpToPx(10).toInt()
            if (tabItemInfo.isSelected) {
                // The selected background takes the "selectorActiveBg" token and 5. The normal
                // background takes a border token, 4 and a background token.
                val drawable = CornerShadowDrawable(
                    "selectorActiveBg",
                    5
                )
                item.background = drawable
                tabItem.applyStyleResource("selectorActiveText", item.context)
                bindSubText(
                    item,
                    tabItemInfo.subItem,
                    "selectorActiveSubText"
                )
                tabItem.setPaddingRelative(padding, padding, padding, 0)
            } else {
                val drawable = CornerShadowDrawable(
                    "selectorNormalBorder",
                    4,
                    "selectorNormalBg"
                )
                item.background = drawable
                tabItem.applyStyleResource("selectorNormalText", item.context)
                bindSubText(
                    item,
                    tabItemInfo.subItem,
                    "selectorNormalSubText"
                )
                tabItem.setPaddingRelative(padding, padding, padding, 0)
            }
        }


        private fun setClickListener(item: ConstraintLayout, position: Int) {
            // The position captured at bind time is used when the click happens.
            item.setOnClickListener {
                onItemClicked(position,it)
            }
        }

        /**
         * The selection is updated before the callback runs, so the callback sees the clicked item
         * already selected. The full refresh then restyles every row.
         */
        private fun onItemClicked(position: Int,v:View) {
            selectItem(position)
            onItemClick?.invoke(items[position], position)
            notifyDataSetChanged()
        }

        private fun bindSubText(
            item: ConstraintLayout,
            subItem: String,
            cssClass: String
        ) {
            // A blank sub text hides the sub text view.
            if (!subItem.isBlank()) {
                tabSubItem.text = subItem
                tabSubItem.visibility = View.VISIBLE
                tabSubItem.applyStyleResource(cssClass, context = item.context)
            } else {
                tabSubItem.visibility = View.GONE
            }
        }

        private fun applyMargins(item: ConstraintLayout, position: Int) {
            // Margins are raw pixels, not dp. The first row gets start 0 and end 5, the last gets
            // 5 and 0, and middle rows get 5 on both sides. A single-item list takes the first
            // branch, because position 0 is checked first.
            val layoutParams = item.layoutParams as RecyclerView.LayoutParams
            if (position == 0) {
                layoutParams.setMarginStart(0)
                layoutParams.setMarginEnd(5)
            } else if (position == items.size - 1) {
                layoutParams.setMarginStart(5)
                layoutParams.setMarginEnd(0)
            } else {
                layoutParams.setMargins(5, 0, 5, 0)
                layoutParams.setMarginStart(5)
                layoutParams.setMarginEnd(5)
            }
            // The params are assigned back so the row takes the new margins.
            item.layoutParams = layoutParams
        }

        /**
         * Afterwards exactly the item at position is selected; every other item is cleared.
         */
        private fun selectItem(position: Int) {
            for ((index, item) in items.withIndex()) {
                item.isSelected = index == position
            }
        }
    }


}
