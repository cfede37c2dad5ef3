/*
 * Shows travel list items in a RecyclerView as heading rows and detail rows, and filters them by
 * text search. At construction it turns every item that is not a favorite, recent or header into a
 * '#'-joined search string whose fields depend on layoutType. Filtering matches those strings,
 * then the results split them back into new items, replace the list contents, and put a
 * search-results heading first. Binding styles each detail row by its recent or favorite flag and
 * notifies the click and no-result listeners.
 */
package app.airports.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cabin.model.TravelListItem
import app.config2.AppConfig
import app.ext.DimensionUtils
import app.ext.show
import app.res.AttrIds
import app.res.ResourceIdsMain
import app.res.ViewIds
import app.style.StyleListener
import app.style.UiStyle
import app.style.parse.StyleHelper
import app.style2.StyleKit
import app.style2.ThemeTokens
import app.ui.shadow.CornerShadowDrawable

/**
 * layoutType selects which fields are searched and rebuilt: 1 uses primaryName only, 2 adds
 * codeName, 3 adds codeName and secondaryName; any other value yields no search strings.
 */
class ListAdapter(
    private val context: Context,
    private var listObjects: MutableList<TravelListItem>,
    private val layoutType: Int,
    private val customModel: UiStyle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Created on the first getFilter call and reused for every later one.
     */
    private var listFilter: ListFilter? = null
    private var onItemClickListener: StyleListener? = null
    private var filterResultListener: FilterResultListener? = null
    /**
     * Only performFiltering assigns this, always to true, so from the first filter on, clicks
     * report the clicked item instead of null.
     */
    private var isFiltering: Boolean = false
    /**
     * Filled once in init from the constructor's list; later changes to listObjects do not change
     * what is searched.
     */
    private val searchStrings: MutableList<String> = ArrayList()
    /**
     * Highest position animated so far; -1 lets position 0 animate first.
     */
    private var lastAnimatedPosition = -1

    init {
        buildSearchStrings()
    }

    /**
     * Uses the system display density, so with density 2.0 a value of 1 dp gives 2 px; the
     * fraction is truncated.
     */
    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    fun setFilterResultListener(filterResultListener: FilterResultListener) {
        this.filterResultListener = filterResultListener
    }

    fun setOnItemClickListener(onItemClick: StyleListener) {
        onItemClickListener = onItemClick
    }

    /**
     * Example for layout 3: codeName "ABC", primaryName "Alpha", secondaryName null gives
     * "ABC#Alpha#". Layout 1 throws on a null primaryName because of the !!.
     */
    private fun buildSearchStrings() {
        val filtered = listObjects.filter { it ->
            it.isFavorite == false &&
                    it.isRecent == false &&
                    it.isHeader == false
        }

        for (item in filtered) {
            when (layoutType) {
                1 -> searchStrings.add(item.primaryName!!)
                2 -> searchStrings.add((item.codeName ?: "") + "#" + item.primaryName)

                3 -> searchStrings.add((item.codeName ?: "") + "#" + item.primaryName + "#" + (item.secondaryName ?: ""))
            }
        }
    }

    private inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * requireViewById throws if the inflated detail layout lacks any of these four views.
         */
        val cityCodeText: TextView = itemView.requireViewById(ViewIds.cityCode)
        val titleText: TextView = itemView.requireViewById(ViewIds.title)
        val divider: View = itemView.requireViewById(ViewIds.divider)
        val descriptionText: TextView = itemView.requireViewById(ViewIds.description)


        init {
            // Each detail holder gets its own bordered background for the code label, inset by 1
            // dp.
            val shadowDrawable = CornerShadowDrawable("list2CityCodeBorder", 4, "list2CityCodeBg")
            shadowDrawable.setMargin(dpToPx(1).toFloat())
            cityCodeText.background = shadowDrawable

            itemView.isClickable = true
            itemView.setOnClickListener(this)
        }

        /**
         * Clicks are ignored until a listener is set and while the holder has no adapter position.
         * Before any filtering the listener gets null and only the position.
         */
        override fun onClick(v: View) {
            if (onItemClickListener != null) {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    if (isFiltering) {
                        onItemClickListener?.onItemSelected(this@ListAdapter.listObjects[adapterPosition], adapterPosition)
                    } else {
                        onItemClickListener?.onItemSelected(null, adapterPosition)
                    }
                }
            }
        }
    }


    override fun getFilter(): Filter {
        if (listFilter == null)
            listFilter = ListFilter()
        return listFilter!!
    }

    private inner class ListFilter : Filter() {

        /**
         * Reverses buildSearchStrings: "#Alpha" splits to ["", "Alpha"], so codeName becomes null;
         * "ABC#Alpha#" loses its trailing empty field, so getOrNull(2) gives null secondaryName.
         * The contains check skips any item that TravelListItem's equality already finds in the
         * list.
         */
        fun addFilteredItem(sArray: Array<String>) {
            val filteredItem = TravelListItem()
            when (layoutType) {
                1 -> {
                    filteredItem.primaryName = sArray[0]
                    if (!listObjects.contains(filteredItem)) {
                        listObjects.add(filteredItem)
                    }
                }

                2 -> {
                    filteredItem.codeName = sArray[0].ifEmpty { null }
                    filteredItem.primaryName = sArray[1]
                    if (!listObjects.contains(filteredItem)) {
                        listObjects.add(filteredItem)
                    }
                }

                3 -> {
                    filteredItem.codeName = sArray[0].ifEmpty { null }
                    filteredItem.primaryName = sArray[1]
                    filteredItem.secondaryName = sArray.getOrNull(2)?.ifEmpty { null }
                    if (!listObjects.contains(filteredItem)) {
                        listObjects.add(filteredItem)
                    }
                }
            }
        }

        /**
         * Filter runs this on a worker thread. A search string matches when it contains the
         * constraint in any case, so "abc" matches "ABC#Alpha". The FilterResults values are the
         * matching search strings themselves, not items.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            isFiltering = true
            val filterResults = FilterResults()

            val suggestions = ArrayList<String>()
            if (!(constraint == null || constraint.isEmpty())) {
                var source: String
                for (i in 0 until searchStrings.size) {
                    // Only the source is lowercased here; the constraint is matched ignoring
                    // case.
                    source = searchStrings[i].lowercase()
                    if (source.contains(constraint, ignoreCase = true)) {
                        suggestions.add(searchStrings[i])
                    }
                }
            } else {
                filterResults.values = listObjects
                filterResults.count = listObjects.size
            }

            filterResults.values = suggestions
            filterResults.count = suggestions.size
            return filterResults
        }


        /**
         * Filter calls this on the main thread. setFilterResultListener must have been called
         * first, because the listener is dereferenced with !!. Zero matches report true and empty
         * the list.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            if (results.count == 0) {
                filterResultListener!!.onNoResults(true)
                listObjects.clear()
            } else {
                filterResultListener!!.onNoResults(false)
                listObjects.clear()
                // The values are the ArrayList<String> that performFiltering built from
                // suggestions.
                val array = results.values as ArrayList<String>
                val strArray: ArrayList<Array<String>> = ArrayList()
                for (i in 0 until array.size)
                    strArray.add(
                        Regex("#").split(
                            array[i], 0
                        ).dropLastWhile { it.isEmpty() }.toTypedArray())
                for (strings in strArray) {
                    addFilteredItem(strings)
                }
                // The heading is inserted after the rebuilt items so that it sits at index 0,
                // above all results.
                listObjects.add(0, createSearchResultsHeader())
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return listObjects.size
    }

    private inner class HeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headingText: TextView = itemView.requireViewById(ViewIds.heading)
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DetailViewHolder) {
            bindItem(holder, position)
        } else if (holder is HeadingViewHolder) {
            bindHeading(holder, position)
        }
    }

    /**
     * Uses the first value of the list2TitleBg token as the background when the token has any
     * values. Color.parseColor throws on a string it cannot parse.
     */
    private fun bindHeading(holder: HeadingViewHolder, position: Int) {
        holder.headingText.text = listObjects[position].primaryName
        StyleKit.applyStyleResource(holder.headingText,"list2TitleText",context)
        ThemeTokens.accessor.getStyleValues("list2TitleBg").takeIf { it.isNotEmpty() }?.let {
            holder.headingText.setBackgroundColor(Color.parseColor(it[0]))
        }
    }

    /**
     * Labels with no code or secondary text are GONE, so they take no space in the row.
     */
    private fun bindItem(holder: DetailViewHolder, position: Int) {
        val item: TravelListItem = this.listObjects[position]
        holder.titleText.text = item.primaryName

        if (item.codeName != null) {
            holder.cityCodeText.text = item.codeName
            holder.cityCodeText.visibility = View.VISIBLE
        } else {
            holder.cityCodeText.visibility = View.GONE
        }
        if (item.secondaryName != null) {
            holder.descriptionText.text = item.secondaryName
            holder.descriptionText.visibility = View.VISIBLE
        } else {
            holder.descriptionText.visibility = View.GONE
        }

        // isRecent is checked first, so an item that is both recent and favorite gets the
        // highlight style.
        if (item.isRecent) {
            applyHighlightStyle(holder)
        } else if (item.isFavorite) {
            applyDefaultStyle(holder)
        } else {
            applySmallStyle(holder)
        }


        // Animation runs only when the style model enables subtitles.
        if (customModel.isShowSubtitle) {
            animateItem(holder.itemView, position, 400)
        }
        // Example with 5 items: position 3 shows the divider if item 4 is not a header; position 4
        // is last and gets an INVISIBLE divider, which still takes its space.
        if (position != this.listObjects.size - 1 && this.listObjects.size > position + 1 && !this.listObjects[position + 1].isHeader) {
            holder.divider.show()
            holder.divider.setBackgroundColor(StyleHelper.parseStyleColor("divider2"))
        } else {
            holder.divider.setVisibility(View.INVISIBLE)
        }
        holder.cityCodeText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        holder.titleText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        holder.descriptionText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        holder.divider.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
    }

    /**
     * Only this style sets the divider height to 2 dp; the other two styles leave the height the
     * recycled view already has.
     */
    private fun applySmallStyle(holder: DetailViewHolder) {
        holder.itemView.setBackgroundColor(customModel.footerColor)
        StyleKit.applyStyleResource(holder.cityCodeText,"list2CityCodeText",context)
        StyleKit.applyStyleResource(holder.titleText,"list2Heading1",context)
        StyleKit.applyStyleResource(holder.descriptionText,"list2Content1",context)
        holder.divider.layoutParams.height = DimensionUtils.dpToPx(2).toInt()
        holder.divider.requestLayout()
    }

    private fun applyHighlightStyle(holder: DetailViewHolder) {
        holder.itemView.setBackgroundColor(customModel.headerColor)
        StyleKit.applyStyleResource(holder.cityCodeText,"list2CityCodeText",context)
        StyleKit.applyStyleResource(holder.titleText,"list2Heading2",context)
        StyleKit.applyStyleResource(holder.descriptionText,"list2Content1",context)
    }

    private fun applyDefaultStyle(holder: DetailViewHolder) {
        holder.itemView.setBackgroundColor(customModel.bodyColor)
        StyleKit.applyStyleResource(holder.cityCodeText,"list2CityCodeText",context)
        StyleKit.applyStyleResource(holder.titleText,"list2Heading1",context)
        StyleKit.applyStyleResource(holder.descriptionText,"list2Content1",context)
    }



    /**
     * Header items map to VIEW_TYPE_HEADER; every other item maps to VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.listObjects[position].isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    /**
     * Any view type other than VIEW_TYPE_HEADER inflates a detail row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_HEADER) {
            holder = HeadingViewHolder(LayoutInflater.from(context).inflate(
                ResourceIdsMain.listHeadingItem, parent, false))
        } else {
            holder = DetailViewHolder(LayoutInflater.from(parent.context).inflate(
                ResourceIdsMain.listDetailItem, parent, false))
        }
        return holder
    }

    /**
     * Receives true after a filter with no matches and false after one with matches.
     */
    interface FilterResultListener {
        fun onNoResults(noResults: Boolean)
    }


    /**
     * The heading's text is the localized "search results" string from AppConfig.
     */
    private fun createSearchResultsHeader() =
        TravelListItem().apply {
            this.isHeader = true
            this.primaryName = AppConfig.instance.getLocalizedText("tx_merciapps_search_results")
        }

    /**
     * Duration is the given value plus 100 ms, so the 400 passed by bindItem gives 500 ms. Only
     * positions beyond the highest one animated so far animate, so rows shown again while
     * scrolling back do not replay.
     */
    private fun animateItem(view: View, position: Int, Speed: Int) {
        val speed = Speed + 100

        // Loads and starts the one-time animation on a view
        if (position > lastAnimatedPosition) {
            val animation = AnimationUtils.loadAnimation(context, AttrIds.listItemAnimation )
            animation.duration = speed.toLong()
            view.startAnimation(animation)
            lastAnimatedPosition = position
        }
    }

    companion object {
        /**
         * These values must differ, since onCreateViewHolder tells rows apart by comparing against
         * VIEW_TYPE_HEADER.
         */
        private val VIEW_TYPE_HEADER = 0
        private val VIEW_TYPE_ITEM = 1
    }

}
