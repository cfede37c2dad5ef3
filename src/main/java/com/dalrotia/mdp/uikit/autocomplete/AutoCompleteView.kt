/*
 * A search screen built as a RelativeLayout that lists items (airports, countries and similar) in
 * a RecyclerView, filters them as the user types, and reports the chosen one to an
 * ItemClickListener. The constructor reads styled attributes into a UiStyle, and configure() must
 * run next: it inflates the layout, binds the views, loads saved recents and wires the text
 * watcher and click handlers. setData() then builds a display list with optional recents,
 * favorites and all-items header rows, keeps a copy of it for resets, and attaches a new adapter.
 * A tap goes through onItemClick to onAirportSelected, which updates and saves the recents,
 * formats selectedValue by display mode and calls the listener. A second list of nearby airports
 * can replace the main list, with a spinner and location icon driven by the isNearbyLoading and
 * isNearbyAirportsView flags.
 */
package com.dalrotia.mdp.uikit.autocomplete

import app.airports.ui.ListAdapter as AutocompleteListAdapter
import app.airports.ui.NearestAirportsAdapter
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.AppConfig
import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView
import com.dalrotia.mdp.uikit.searchbox.SearchBox
import app.ext.ResourceUtils
import app.ext.mirrorIfRtl
import app.ui.util.JsonUtils
import logging.Logger
import app.cabin.model.TravelListItem
import org.json.JSONObject
import preferences.AppPreferences
import app.res.DrawableIds
import app.res.ResourceIdsMain
import res.StyleableIds
import app.res.ViewIds
import app.booking.search.SearchConfig
import app.storage.PrefsStore
import app.style.StyleListener
import app.style.TextSet
import app.style.UiStyle
import app.style2.StyleKit
import app.style2.ThemeTokens
import java.util.Locale

/**
 * Implements FilterResultListener so the list adapter can call onNoResults when a filter matches
 * nothing; the text watcher and setData register this view on each new adapter.
 */
class AutoCompleteView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    AutocompleteListAdapter.FilterResultListener {

    companion object {
        private val TAG: String = AutoCompleteView::class.java.simpleName

        /**
         * Upper bound on recentAirports, enforced in onAirportSelected before a new code is
         * prepended.
         */
        private const val MAX_RECENTS: Int = 5

        /**
         * Display modes are picked in setData from a sample item and decide how onAirportSelected
         * formats selectedValue; for example, mode 2 with code "ABC" and name "Alpha" gives
         * "ABC#Alpha".
         */
        private const val DISPLAY_MODE_NAME = 1
        private const val DISPLAY_MODE_CODE_NAME = 2
        private const val DISPLAY_MODE_CODE_NAME_COORD = 3

        /**
         * Abstract copy mechanism
         * @param airport object to be copied
         * @return object for new instance.
         */
        private fun copyAirport(airport: TravelListItem): TravelListItem {
            // Copies only the name, code, secondary name, position and recent fields;
            // destinationsList, isHeader, isFavorite and the other flags stay as a fresh
            // TravelListItem() sets them, unlike toAirportItems.
            val duplicate = TravelListItem()
            duplicate.primaryName = airport.primaryName
            duplicate.codeName = airport.codeName
            duplicate.secondaryName = airport.secondaryName
            duplicate.position = airport.position
            duplicate.isRecent = airport.isRecent
            return duplicate
        }

        /**
         * Copies the given items into a new list
         */
        fun toAirportItems(listObjects: List<TravelListItem>): ArrayList<TravelListItem> {
            // Builds a new list with one new TravelListItem per input item, in the same order,
            // copying ten fields; an empty input gives an empty list.
            val newItems: ArrayList<TravelListItem> = ArrayList()
            for (airport: TravelListItem in listObjects) {
                val duplicate = TravelListItem()
                duplicate.primaryName = airport.primaryName
                duplicate.codeName = airport.codeName
                duplicate.secondaryName = airport.secondaryName
                duplicate.position = airport.position
                duplicate.isRecent = airport.isRecent
                duplicate.destinationsList = airport.destinationsList
                duplicate.isValidForToday = airport.isValidForToday
                duplicate.isHeader = airport.isHeader
                duplicate.isFavorite = airport.isFavorite
                duplicate.isSelected = airport.isSelected
                // The list holds the copies built above, so callers do not share item instances
                // with listObjects.
                newItems.add(duplicate)
            }

            return newItems
        }
    }

    private lateinit var mainLayout: View
    private lateinit var headerRelativeLayout: ConstraintLayout

    private lateinit var searchBox: SearchBox

    /**
     * Set by findViews from the SearchBox; configure and the text watcher dereference it with !!,
     * so they rely on findViews having run.
     */
    var searchBoxEditText: EditText? = null

    private lateinit var clearSearch: ImageView
    private lateinit var backButton: ImageView
    private lateinit var searchIcon: ImageView

    private lateinit var header: LinearLayout

    private lateinit var emptyView: EmptyView

    private lateinit var dialogTitle: TextView

    private lateinit var nearbyAirports: RelativeLayout
    private lateinit var nearbyAirportsHeader: TextView

    private var airportList: RecyclerView? = null
    private var nearbyAirportsList: RecyclerView? = null

    lateinit var currentLocationImageView: ImageView

    /**
     * Null until the first selection; onAirportSelected is the only place that sets it.
     */
    private var selectedValue: String? = null
    /**
     * Preferences key for the recents list, set in configure and used by onAirportSelected each
     * time it saves.
     */
    private lateinit var key: String

    private lateinit var itemClickListener: ItemClickListener
    private lateinit var prefsStore: PrefsStore

    /**
     * A LinkedHashSet keeps codes in insertion order; loadAirports replaces it with a copy of the
     * stored set plus the codes of the saved recents.
     */
    var airportCodeList: MutableSet<String> = LinkedHashSet()
    /**
     * Created in configure; setupRecycler and setNearbyAirports pass it to adapters, so calling
     * setData or setNearbyAirports before configure reads an uninitialized lateinit and throws.
     */
    private lateinit var onItemClick: StyleListener

    var spinner: ProgressBar? = null
    /**
     * Obtained once at construction from the XML attributes and recycled at the end of init, so no
     * code may read it after init.
     */
    private val typedArray = context.theme.obtainStyledAttributes(
        attrs,
        StyleableIds.AutoCompleteView,
        0, 0
    )

    /**
     * Set only by enableCurrentLocation; refreshList shows the location icon again only when this
     * is true and no nearby load is running.
     */
    private var locationEnabled = false

    /**
     * Style model of this instance, built in init.
     */
    private lateinit var customModel: UiStyle

    /**
     * Fills the style model from the XML attributes. Each numeric or color attribute falls back to
     * the same default when it is absent, and the drawables are null when absent.
     */
    init {
        customModel = UiStyle()
        customModel.maxLines =
            typedArray.getColor(StyleableIds.attrMaxLines, 0x1000000)
        customModel.minLines =
            typedArray.getColor(StyleableIds.attrMinLines, 0x1000000)
        customModel.lineSpacing =
            typedArray.getColor(StyleableIds.attrLineSpacing, 0x1000000)
        customModel.topMargin =
            typedArray.getColor(StyleableIds.attrTopMargin, 0x1000000)
        customModel.headerColor =
            typedArray.getColor(StyleableIds.attrHeaderColor, 0x1000000)
        customModel.bodyColor =
            typedArray.getColor(StyleableIds.attrBodyColor, 0x1000000)
        customModel.footerColor =
            typedArray.getColor(StyleableIds.attrFooterColor, 0x1000000)
        customModel.iconSize =
            typedArray.getInt(StyleableIds.attrIconSize, 0x1000000)
        customModel.iconColor =
            typedArray.getInt(StyleableIds.attrIconColor, 0x1000000)
        customModel.isShowSubtitle =
            typedArray.getBoolean(StyleableIds.attrShowSubtitle, false)
        customModel.backgroundDrawable =
            typedArray.getDrawable(StyleableIds.attrBackgroundDrawable)
        customModel.iconDrawable =
            typedArray.getDrawable(StyleableIds.attrIconDrawable)
        customModel.buttonDrawable =
            typedArray.getDrawable(StyleableIds.attrButtonDrawable)
        customModel.buttonColor =
            typedArray.getColor(StyleableIds.attrButtonColor, 0x1000000)
        customModel.bodyGravity =
            typedArray.getResourceId(StyleableIds.attrBodyGravity, 0x1000000)
        customModel.rightMargin =
            typedArray.getColor(StyleableIds.attrRightMargin, 0x1000000)
        customModel.leftMargin =
            typedArray.getColor(StyleableIds.attrLeftMargin, 0x1000000)
        customModel.cornerRadius =
            typedArray.getColor(StyleableIds.attrCornerRadius, 0x1000000)
        customModel.titleColor =
            typedArray.getColor(StyleableIds.attrTitleColor, 0x1000000)
        // Returns the TypedArray to the framework; it must be the last use of typedArray.
        typedArray.recycle()
    }

    //region Data
    private var recentAirports: ArrayList<TravelListItem> = ArrayList()
    /**
     * Replaced by a copy in setData; with favorites enabled, addHeaderedItems removes the leading
     * header items from this list, so it then holds only the remaining items.
     */
    private var allAirports: ArrayList<TravelListItem> = ArrayList()
    var listAdapter: AutocompleteListAdapter? = null
    /**
     * Cleared and rebuilt by each setData call, then handed to the adapter as is.
     */
    private var displayList: ArrayList<TravelListItem> = ArrayList()
    private var displayMode = DISPLAY_MODE_NAME
    /**
     * Assigned only by setNearbyAirports; the text watcher filters it whenever
     * isNearbyAirportsView is true, so setNearbyAirports must run before showNearbyAirports if the
     * user can type.
     */
    lateinit var nearestAirportsListAdapter: NearestAirportsAdapter
    /**
     * Interface for fragment callbacks
     */
    interface ItemClickListener {
        /**
         * Receives selectedValue as formatted for the current display mode.
         */
        fun onItemSelected(selected: String)
        fun onBackPressed()
    }

    /**
     * Configure autocompleteview
     * @param context parent context for view
     * @param key for SharedPreferences filename
     * @param title of to be displayed as the header title
     * @param searchHint for the actual search box
     * @param isShowTitle whether to list airports under recent searches
     * @param showDivider if we want to define favorites
     */
    fun configure(
        context: Context,
        key: String,
        title: String,
        searchHint: String?,
        emptyTitle: String,
        emptyText: String,
        isShowTitle: Boolean,
        showDivider: Boolean
    ) {
        // isShowTitle turns on the recents section and persistence, and isShowDivider turns on the
        // favorites section. validateStrings checks the header texts right after this, so the
        // header setters must be called before configure to avoid the warnings.
        customModel.isShowTitle = isShowTitle
        customModel.isShowDivider = showDivider
        customModel.iconText = title
        customModel.buttonText = emptyTitle
        customModel.subtitleText = emptyText
        validateStrings()

        // Inflate the custom layout
        val mInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated children become children of this view and
        // findViews can look them up on this.
        mInflater.inflate(ResourceIdsMain.autoCompleteLayout, this, true)

        prefsStore = PrefsStore(context)

        // Bind the view widgets to the found views
        findViews()

        // attach new id to current_location_image_view
        assignCurrentLocationId()

        // Key under which the recents are saved
        this.key = key

        // Apply the background and colors found from style sheet
        applyColors()
        // findViews must run before assignCurrentLocationId, applyColors and applyDrawables
        // because they all touch lateinit views that findViews binds.
        searchBoxEditText!!.hint = searchHint

        // Apply the drawables from XML
        applyDrawables()

        if (customModel.titleFont != null) {
            searchBoxEditText!!.typeface = customModel.titleFont
        }

        // A nonzero titleGravity is applied as a text size in sp; for example, 18 gives an 18sp
        // search text.
        if (customModel.titleGravity != 0) {
            searchBoxEditText!!.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                customModel.titleGravity.toFloat()
            )
        }

        val typeface: Typeface =
            customModel.bodyFont
                ?: Typeface.DEFAULT // If custom font not set, use default

        dialogTitle.text = customModel.iconText

        prefsStore = PrefsStore(context)

        // Recents are loaded only when enabled; loadAirports reads an "array" of objects from this
        // JSON and prepends those whose code is stored.
        if (isShowTitle) {
            val jsonObject: JSONObject =
                JsonUtils.toJsonObject(SearchConfig.countryCodeMapJson)

            loadAirports(key, jsonObject)
        }

        onItemClick = object : StyleListener {
            // A null item means the click came with only a position, which then indexes
            // objectsWithInjectedHeadersSaved (headers included), so the position must be within
            // the list that setData saved.
            override fun onItemSelected(nearestAirport: TravelListItem?, position: Int) {
                if (nearestAirport == null) {
                    // No item given: take it from the saved list
                    val travelListItem: TravelListItem =
                        this@AutoCompleteView.objectsWithInjectedHeadersSaved[position]
                    onAirportSelected(travelListItem)
                } else {
                    onAirportSelected(nearestAirport)
                }
            }

            // Maps a nearby entry to a list item: subtitle becomes the primary name and name
            // becomes the code. No other fields are set, so the selection is formatted from these
            // two.
            override fun onConfigReady(nearestAirport: TextSet) {
                val travelListItem = TravelListItem()
                travelListItem.primaryName = nearestAirport.subtitle
                travelListItem.codeName = nearestAirport.name

                // Select the airport
                onAirportSelected(travelListItem)
            }
        }

        // Filter the recycler by fetching the filtered set from the adapter
        searchBoxEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // Reads the whole field rather than the changed range and lowercases it with the
            // default locale. In nearby mode every change, including an empty one, filters the
            // nearby adapter. Non-empty text shows the clear button unless a nearby load is
            // running, hides the location icon and filters the main adapter; empty text rebuilds
            // the unfiltered list.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Filter
                val editText: EditText = this@AutoCompleteView.searchBoxEditText!!
                val prefix: String = editText.text.toString().lowercase(Locale.getDefault())
                if (isNearbyAirportsView) {
                    this@AutoCompleteView.nearestAirportsListAdapter.filter(prefix)
                }
                if (prefix.isNotEmpty()) {
                    if (!isNearbyLoading) this@AutoCompleteView.clearSearch.setVisibility(
                        View.VISIBLE
                    )

                    this@AutoCompleteView.currentLocationImageView.setVisibility(View.GONE)
                    val adapter: AutocompleteListAdapter? = this@AutoCompleteView.listAdapter
                    if (adapter != null) {
                        adapter.getFilter().filter(prefix)
                    }
                } else {
                    this@AutoCompleteView.refreshList()
                }
                // refreshList creates a new adapter without a filter listener, so the listener is
                // registered again on whichever adapter is current after each change.
                val adapter: AutocompleteListAdapter? = this@AutoCompleteView.listAdapter
                if (adapter != null) {
                    adapter.setFilterResultListener(this@AutoCompleteView)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Nothing
            }
        })

        // Bound here because the views only exist after inflation and findViews.
        clearSearch.setOnClickListener(this::onClearClick)
        backButton.setOnClickListener(this::onBackClick)
        searchIcon.setOnClickListener(this::onSearchIconClick)
    }


    /**
     * Chooses the empty-state icon by comparing the given text with localized labels; the first
     * equal branch wins. The recents label gives the recent icon, the language label gives the
     * language icon, and each of the country, nationality, phone-country, state and city labels
     * gives the country icon. Any other text, including null, gives the default icon.
     */
    private fun updateEmptyIcon(icon: String?) {
        val iconView = emptyView.getEmptyIcon()
        val conf = AppConfig

        when (icon) {
            conf.getLocalization("tx_merciapps_lbl_select_language") -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconSelectLanguage)
                )
            }

            conf.getLocalization("tx_merciapps_hint_country") -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconCountry)
                )
            }

            conf.getLocalization("tx_merciapps_loyalty_nationality_hint") -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconCountry)
                )
            }

            conf.getLocalization("tx_merciapps_loyalty_phone_country_hint") -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconCountry)
                )
            }

            conf.getLocalization("tx_merciapps_select_country") -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconCountry)
                )
            }

            conf.getLocalization("tx_merciapps_loyalty_placeholder_select_state") -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconCountry)
                )
            }

            conf.getLocalization("tx_merciapps_loyalty_placeholder_select_city") -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconCountry)
                )
            }

            conf.getLocalization("tx_merciapps_recent") -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconRecent)
                )
            }

            else -> {
                iconView.setImageDrawable(
                    ResourceUtils.loadDrawable(iconView.getContext(), DrawableIds.iconDefault)
                )
            }
        }
    }

    /**
     * Saves the selected airport to the recents and notifies the listener
     * @param airport selected airport
     */
    private fun onAirportSelected(airport: TravelListItem) {
        // Recents are kept and saved only when configure enabled them; the selection is reported
        // either way.
        if (customModel.isShowTitle) {
            // Linear search by code; only the first matching recent counts as a duplicate.
            var duplicateIndex = -1
            for ((index, a) in recentAirports.withIndex()) {
                if (a.codeName == airport.codeName) {
                    duplicateIndex = index
                    break
                }
            }

            if (duplicateIndex == -1) {
                // Recents are capped at MAX_RECENTS (5); a new code evicts the oldest entries at the
                // end, while a repeated code is moved instead of evicting anything.
                while (recentAirports.size >= MAX_RECENTS) {
                    recentAirports.removeAt(recentAirports.size - 1)
                }
            } else {
                recentAirports.removeAt(duplicateIndex)
            }

            // Example: recents [A,B,C,D,E] and selecting F remove E, giving [F,A,B,C,D]; selecting
            // C instead moves it to the front, giving [C,A,B,D,E]. A copy is stored, so the list
            // item itself is not flagged as recent.
            val duplicate = copyAirport(airport)
            duplicate.isRecent = true

            recentAirports.add(0, (duplicate))
            // The whole recents list is written under key on every selection, so it survives until
            // the next configure loads it.
            prefsStore.saveItems(key, recentAirports)
        }

        // Example with code "ABC", name "Alpha" and secondary name "S": mode 1 gives "Alpha", mode
        // 2 gives "ABC#Alpha" and mode 3 gives "ABC#Alpha#S".
        when (displayMode) {
            DISPLAY_MODE_NAME -> selectedValue = airport.primaryName
            DISPLAY_MODE_CODE_NAME -> selectedValue =
                airport.codeName + "#" + airport.primaryName

            DISPLAY_MODE_CODE_NAME_COORD -> selectedValue =
                airport.codeName + "#" + airport.primaryName + "#" + airport.secondaryName
        }

        // displayMode only ever holds one of the three modes, so selectedValue is assigned above.
        // itemClickListener is lateinit, so setItemClickListener must be called before any
        // selection.
        itemClickListener.onItemSelected(selectedValue!!)
    }

    /**
     * Resets the list to its unfiltered state
     */
    private fun refreshList() {
        // Hides the clear button, restores the location icon when allowed and hides the empty
        // view.
        clearSearch.visibility = View.GONE

        if (locationEnabled && !isNearbyLoading) this.currentLocationImageView.visibility =
            View.VISIBLE

        emptyView.visibility = View.GONE
        // Builds the new adapter from fresh copies of the saved list, so no filtered state from
        // the previous adapter carries over.
        val airportItems: ArrayList<TravelListItem> =
            toAirportItems(this.objectsWithInjectedHeadersSaved)

        listAdapter = AutocompleteListAdapter(
            context,
            airportItems,
            displayMode,
            customModel,
        )

        setupRecycler(airportList!!, listAdapter!!)
    }

    /**
     * For each recent airport, find it among the provided data.
     * It can exist multiple times.
     * @return new airport duplicates
     */
    private fun buildRecentMatches(): ArrayList<TravelListItem> { val list = allAirports.toList()
        val result: ArrayList<TravelListItem> = ArrayList()
        for (recent in recentAirports) {
            val chunk: MutableList<TravelListItem> = ArrayList()

            for (a in list) {
                if (recent.codeName == a.codeName && !a.isHeader) {
                    chunk.add(a)
                }
            }

            // Adds copies of the matched items flagged as recent.
            result.addAll(toAirportItems(chunk).onEach { it.isRecent = true })
        }
        return result
    }

    /**
     * Adds the favorites header with the leading header-flagged items,
     * then the all airports header with the remaining airports
     * @param airports list
     * @param favoritesHeader model
     * @param allAirportsHeader model
     */
    private fun addHeaderedItems(
        airports: ArrayList<TravelListItem>,
        favoritesHeader: TravelListItem,
        allAirportsHeader: TravelListItem
    ) {
        // Iterates over a snapshot because the loop removes items from airports. Only the leading
        // run of header-flagged items goes under the favorites header; the first non-header item
        // ends it. Example: [F1(h), F2(h), A, B] adds favoritesHeader, F1, F2, allAirportsHeader,
        // A, B and leaves airports as [A, B]. The favorites header row is added even when no item
        // is header-flagged.
        val airportsCopy: List<TravelListItem> = airports.toList()
        displayList.add(favoritesHeader)

        for (a in airportsCopy) {
            if (!a.isHeader) {
                break
            }

            displayList.add(a)
            airports.remove(a)
        }

        displayList.add(allAirportsHeader)

        for (a in airports) {
            displayList.add(a)
        }
    }

    /**
     * Build a proper display list
     * @param recentsHeader model
     * @param favoritesHeader model
     * @param allAirportsHeader model
     */
    private fun buildDisplayList(
        recentsHeader: TravelListItem,
        favoritesHeader: TravelListItem,
        allAirportsHeader: TravelListItem
    ) {
        // The recents header appears only when at least one recent has a match in allAirports.
        val recentMatches: List<TravelListItem> = buildRecentMatches()

        if (recentMatches.isNotEmpty()) {
            // Match! Inject headers and insert
            displayList.add(recentsHeader)

            for (recentMatch: TravelListItem in recentMatches) {
                displayList.add(recentMatch)
            }
        }

        // If favorites are enabled
        if (customModel.isShowDivider) {
            addHeaderedItems(
                allAirports,
                favoritesHeader,
                allAirportsHeader
            )
        } else {
            // If no favorites are enabled
            // Add "All airports" model
            displayList.add(allAirportsHeader)

            // Add all airports
            for (airport: TravelListItem in allAirports) {
                displayList.add(airport)
            }
        }
    }

    /**
     * Show display icons with xml
     */
    private fun applyDrawables() {
        // Each icon is replaced only when its drawable was set in XML; otherwise the layout's own
        // image stays.
        if (customModel.backgroundDrawable != null) {
            backButton.setImageDrawable(customModel.backgroundDrawable)
        }

        if (customModel.buttonDrawable != null) {
            clearSearch.setImageDrawable(customModel.buttonDrawable)
        }

        if (customModel.iconDrawable != null) {
            searchIcon.setImageDrawable(customModel.iconDrawable)
        }
    }

    /**
     * Get XML resources
     */
    private fun findViews() {
        // Find the widgets from the parent layout
        mainLayout = this.findViewById(ViewIds.main_layout)
        headerRelativeLayout = this.findViewById(ViewIds.header_relative_layout)

        searchBox = this.findViewById(ViewIds.search_box)
        searchBoxEditText = searchBox.getSearchText()

        clearSearch = searchBox.getClearSearch()
        clearSearch.visibility = View.GONE

        airportList = this.findViewById(ViewIds.airport_list)
        nearbyAirportsList = this.findViewById(ViewIds.nearby_airports_list)

        backButton = this.findViewById(ViewIds.back_btn)
        searchIcon = this.findViewById(ViewIds.search_icon)

        header = this.findViewById(ViewIds.header)

        this.emptyView = this.findViewById(ViewIds.empty_view)
        this.dialogTitle = this.findViewById(ViewIds.dialog_title)
        this.currentLocationImageView = searchBox.getCurrentLocation()

        nearbyAirports = this.findViewById(ViewIds.nearby_airports)
        nearbyAirportsHeader = this.findViewById(ViewIds.nearby_airports_header)

        spinner = this.findViewById(ViewIds.progress_bar)

        // Text styles are looked up by name through StyleKit and applied to the empty-state texts.
        StyleKit.applyStyleResource(
            emptyView.getEmptyHeadingText(),
            "emptyStateHeading1",
            context
        )

        StyleKit.applyStyleResource(
            emptyView.getEmptyContentText(),
            "emptyStateContent1",
            context
        )
    }

    /**
     * Apply colors from the style sheet
     */
    private fun applyColors() {
        // Applies the theme colors by token name, tints the icons with the customModel values read
        // in init, and tints the spinner's indeterminate drawable with SRC_IN, which keeps its
        // shape and replaces its color.
        StyleKit.setViewColor(
            mainLayout,
            "pageBg"
        )

        StyleKit.setViewColor(header, "headerSearchBg")
        StyleKit.setViewColor(headerRelativeLayout, "headerBg")


        StyleKit.setHintColor(
            searchBoxEditText!!,
            ThemeTokens.getStyle("headerSearchInActiveText")
        )

        StyleKit.applyStyleResource(
            searchBoxEditText!!,
            "headerSearchActiveText",
            context
        )

        backButton.setColorFilter(customModel.iconSize)
        searchIcon.setColorFilter(customModel.buttonColor)
        clearSearch.setColorFilter(customModel.iconColor)
        clearSearch.setColorFilter(customModel.iconColor)

        StyleKit.applyStyleResource(
            nearbyAirportsHeader,
            "list2TitleText",
            context
        )

        StyleKit.applyStyleResource(
            dialogTitle,
            "headerText",
            context
        )

        spinner!!.indeterminateDrawable.setColorFilter(
            customModel.cornerRadius,
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Gives the location icon the resource id read from the XML attributes in init, so it can be
     * looked up by that id.
     */
    private fun assignCurrentLocationId() {
        // Id comes from the custom style
        currentLocationImageView.id =
            customModel.bodyGravity
    }

    /**
     * Logs a warning for each missing header string
     */
    private fun validateStrings() {
        // Only logs warnings and does not stop configuration. Recents need the recent header
        // (bodyText) and the all-items header (footerText); favorites need the favorites header
        // (titleText) and footerText.
        if (customModel.isShowTitle) {
            if (TextUtils.isEmpty(customModel.bodyText)) {
                Logger.warn(
                    TAG,
                    "You need to set a recent header string if recents is enabled"
                )
            }

            if (TextUtils.isEmpty(customModel.footerText)) {
                Logger.warn(
                    TAG,
                    "You need to set a all airports string if recents is enabled"
                )

            }
        }

        if (customModel.isShowDivider) {
            if (TextUtils.isEmpty(customModel.titleText)) {
                Logger.warn(
                    TAG,
                    "You need to set a favorites header string if recents is enabled"
                )
            }

            if (TextUtils.isEmpty(customModel.footerText)) {
                Logger.warn(
                    TAG,
                    "You need to set a all airports string if favorites is enabled"
                )
            }
        }
    }

    /**
     * Stores the codes of the saved airports and adds every airport of the
     * given JSON whose code is stored to the recents.
     */
    private fun loadAirports(key: String, airports: JSONObject) {
        // Merges the codes of the saved recents into the stored code set and writes it back, then
        // prepends a recent copy of each JSON entry whose code is in that set. Prepending reverses
        // order: JSON entries P then Q, both stored, give recents [Q, P]. Every saved item must
        // have a non-null codeName because of the !!.
        val saved: List<TravelListItem> = prefsStore.loadItems(
            key, TravelListItem::class.java
        )

        // Copy, since the set returned by the preferences must not be modified
        airportCodeList = LinkedHashSet(
            AppPreferences.sharedPreferences.getStringSet(
                "airportCodeList", LinkedHashSet()
            ) ?: LinkedHashSet()
        )

        val codes = airportCodeList

        for (i in saved.indices) {
            codes.add(saved[i].codeName!!)
        }

        // Get or create, then edit
        AppPreferences.sharedPreferences
            .edit()
            .putStringSet("airportCodeList", airportCodeList)
            .apply()

        // getJSONArray and getString throw JSONException if "array", "name" or "code" is missing.
        val airportArray = airports.getJSONArray("array")
        val airportCount = airportArray.length()

        (0 until airportCount).distinct().forEach {
            val airport = TravelListItem()
            val airportJson = airportArray.getJSONObject(it)
            airport.primaryName = airportJson.getString("name")
            airport.codeName = airportJson.getString("code")

            // Read inside the loop after apply(); SharedPreferences.apply updates the in-memory
            // values at once, so the set written above is already visible here.
            val storedCodes: Set<String> = AppPreferences.sharedPreferences
                .getStringSet("airportCodeList", emptySet()) ?: emptySet()
            if (storedCodes.contains(airportJson.getString("code"))) {
                val duplicate = copyAirport(airport)
                recentAirports.add(0, duplicate)
                duplicate.isRecent = true
            }
        }
    }

    /**
     * Args for the Listener
     * @param notResultsFoundEnabled whether the 'no results' page is visible or not
     */
    override fun onNoResults(notResultsFoundEnabled: Boolean) {
        // Shows the empty texts passed to configure (emptyTitle and emptyText) and picks the icon
        // from the title passed there.
        if (notResultsFoundEnabled) {
            emptyView.visibility = View.VISIBLE
            emptyView.getEmptyHeadingText().text = customModel.buttonText
            emptyView.getEmptyContentText().text = customModel.subtitleText
            updateEmptyIcon(customModel.iconText)
        } else {
            emptyView.visibility = View.GONE
        }
    }

    /**
     * Expose cached nearby locations to autocompleteview instance
     * @return list of {@link TextSet}
     */
    fun getCachedNearbyAirportsList(): List<TextSet> {
        // Returns the entries saved under "NEARBY_AIRPORTS" by setNearbyAirports;
        // clearCachedNearbyAirports removes that entry.
        return prefsStore.loadEntries(
            "NEARBY_AIRPORTS",
            TextSet::class.java
        )
    }

    fun getSelectedValue(): String? {
        return selectedValue
    }

    /**
     * Set the nearby airports data
     * @param nearestAirportObjects [List< AIRPORT object >]
     */
    fun setNearbyAirports(nearestAirportObjects: List<TextSet>) {
        // Each call builds a new nearby adapter wired to onItemClick and saves the list under
        // "NEARBY_AIRPORTS" for getCachedNearbyAirportsList.
        val nearest = nearestAirportObjects

        nearestAirportsListAdapter = NearestAirportsAdapter(
            context,
            nearest,
            customModel,
            onItemClick
        )

        if (nearbyAirportsList != null) {
            nearbyAirportsList!!.layoutManager = LinearLayoutManager(nearbyAirportsList!!.context)
            nearbyAirportsList!!.adapter = nearestAirportsListAdapter
        }

        // The header text comes from AppConfig localization at this point.
        nearbyAirportsHeader.text =
            AppConfig.getLocalization("tx_merciapps_nearby_airports_cap")
        prefsStore.saveEntries(
            "NEARBY_AIRPORTS",
            nearest
        )
    }

    /**
     * Hide nearby airport spinner
     */
    fun stopNearbyLoading() {
        // Ends a nearby load: hides the spinner, clears the loading flag so the text watcher and
        // refreshList may show the clear button and location icon again, and shows the "off"
        // location icon.
        if (spinner != null) spinner!!.visibility = View.GONE
        isNearbyLoading = false
        currentLocationImageView.setImageDrawable(
            ResourceUtils.loadDrawable(context, DrawableIds.iconCurrentLocationOff)
        )

        currentLocationImageView.visibility = View.VISIBLE
    }

    fun clearCachedNearbyAirports() {
        prefsStore.remove("NEARBY_AIRPORTS")
    }

    fun enableCurrentLocation() {
        locationEnabled = true
        currentLocationImageView.visibility = View.VISIBLE
    }

    /**
     * Returns to the main list. Clearing isNearbyAirportsView stops the text watcher from
     * filtering the nearby adapter.
     */
    fun showAirportList() {
        currentLocationImageView.setImageDrawable(
            ResourceUtils.loadDrawable(context, DrawableIds.iconCurrentLocationOff)
        )
        if (airportList != null) {
            airportList!!.visibility = View.VISIBLE
        }
        nearbyAirports.visibility = View.GONE
        if (emptyView.visibility == View.VISIBLE) {
            emptyView.visibility = View.GONE
        }
        isNearbyAirportsView = false
    }

    /**
     * Same as stopNearbyLoading except that it leaves the location icon's drawable unchanged.
     */
    fun resetLoadingState() {
        if (spinner != null) spinner!!.visibility = View.GONE
        isNearbyLoading = false
        currentLocationImageView.visibility = View.VISIBLE
    }

    /**
     * Listener to which responds to clicked airport item
     * @param itemClickListener clicked item listener
     */
    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Header to be displayed above the nearby airports
     * @param nearbyAirportsHeader string
     */
    fun setNearbyAirportsHeader(nearbyAirportsHeader: String) {
        // Stored in customModel through setHintText.
        customModel.setHintText(nearbyAirportsHeader)
    }

    /**
     * Header to be displayed above the recent airports
     * @param recentHeader string
     */
    fun setRecentHeader(recentHeader: String) {
        // Read by validateStrings in configure and by setData for the recents header row, so call
        // this before both.
        customModel.bodyText = recentHeader
    }

    /**
     * Header to be displayed above all airports
     * @param allAirportsHeader string
     */
    fun setAllAirportsHeader(allAirportsHeader: String) {
        customModel.footerText = allAirportsHeader
    }

    /**
     * Header to be displayed above the set of favorite airports
     * @param favoritesHeader string
     */
    fun setFavoritesHeader(favoritesHeader: String) {
        customModel.titleText = favoritesHeader
    }

    /**
     * Shows the nearby airports spinner and hides the current location icon
     */
    fun startNearbyLoading() {
        // While the loading flag is set, the text watcher does not show the clear button and
        // refreshList does not show the location icon.
        spinner?.let { it.visibility = View.VISIBLE }
        isNearbyLoading = true
        currentLocationImageView.visibility = View.GONE
    }

    /**
     * Show the nearby airports instead of the airport list
     */
    fun showNearbyAirports(loaded: Boolean) {
        // With loaded true, shows the "on" location icon and clears the loading state before
        // switching. Setting isNearbyAirportsView makes typing filter the nearby adapter.
        if (loaded) {
            showCurrentLocationIcon()
            resetLoadingState()
        }
        if (airportList != null) {
            airportList!!.visibility = View.GONE
        }
        nearbyAirports.visibility = View.VISIBLE
        isNearbyAirportsView = true
    }

    /**
     * Set full list of airports
     * @param listObjects full list
     */
    fun setData(listObjects: ArrayList<TravelListItem>) {
        // allAirports is a copy, so addHeaderedItems can remove favorites from it without changing
        // the caller's list. The header rows take their texts from the setters, so those must be
        // called before setData. Recents present lead to buildDisplayList; otherwise favorites
        // lead to addHeaderedItems; otherwise the items are listed with no header row at all.
        this.allAirports = ArrayList(listObjects)
        val recentsHeader = TravelListItem()
        recentsHeader.primaryName = customModel.bodyText
        recentsHeader.isHeader = true

        val favoritesHeader = TravelListItem()
        favoritesHeader.primaryName = customModel.titleText
        favoritesHeader.isHeader = true

        val allAirportsHeader = TravelListItem()
        allAirportsHeader.primaryName = customModel.footerText
        allAirportsHeader.isHeader = true

        // Clear previous build
        displayList.clear()

        if (recentAirports.isNotEmpty()) {
            // Recents exist: build the list with headers
            buildDisplayList(
                recentsHeader,
                favoritesHeader,
                allAirportsHeader
            )
        } else {
            // If favorites are enabled
            if (customModel.isShowDivider) {
                addHeaderedItems(
                    allAirports,
                    favoritesHeader,
                    allAirportsHeader
                )
            } else {
                // No favorites and no recents: add all airports
                for (airport: TravelListItem in allAirports) {
                    displayList.add(airport)
                }
            }
        }
        // Sample the airport object type and assign that mode
        // Do not check every item; just take the 2nd or 1st

        val sample: TravelListItem? =
            if (listObjects.size > 1) listObjects[1] else listObjects.getOrNull(0)

        displayMode =
            if (sample?.codeName != null && sample?.secondaryName != null
            ) {
                DISPLAY_MODE_CODE_NAME_COORD
            } else if (sample?.codeName != null) {
                DISPLAY_MODE_CODE_NAME
            } else {
                DISPLAY_MODE_NAME
            }

        // Copies of the built list, kept apart from displayList (which the adapter gets directly);
        // refreshList rebuilds from them and null-item clicks index into them.
        objectsWithInjectedHeadersSaved = toAirportItems(displayList)

        listAdapter = AutocompleteListAdapter(
            context,
            displayList,
            displayMode,
            customModel
        )

        // Registers this view so onNoResults can show the empty view when filtering finds nothing.
        listAdapter!!.setFilterResultListener(this)

        // airportList must have been bound by findViews; the !! throws otherwise.
        setupRecycler(airportList!!, listAdapter!!)

        // If RTL then flip
        if (ResourceUtils.isRtl(context) == true) {
            headerRelativeLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            if (airportList != null) {
                airportList!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }

        backButton.mirrorIfRtl(context)
    }

    /**
     * Clearing the text fires the watcher, which runs refreshList for empty text, and refreshList
     * then runs again here.
     */
    private fun onClearClick(v: View) {
        searchBoxEditText!!.text.clear()
        refreshList()
    }

    private fun onBackClick(v: View) {
        itemClickListener.onBackPressed()
    }

    /**
     * Focuses the field and asks the input method to show the keyboard; SHOW_IMPLICIT marks the
     * request as not made explicitly by the user.
     */
    private fun onSearchIconClick(v: View) {
        // Focus on search text view
        this.searchBoxEditText!!.requestFocus()
        val imm: InputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this.searchBoxEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun showCurrentLocationIcon() {
        this.currentLocationImageView.setImageDrawable(
            ResourceUtils.loadDrawable(context, DrawableIds.iconCurrentLocationOn)
        )
        this.currentLocationImageView
            .setVisibility(View.VISIBLE)
    }

    /**
     * Each call sets a new layout manager and animator and attaches onItemClick to the adapter, so
     * taps on any rebuilt list reach onAirportSelected.
     */
    private fun setupRecycler(recycler: RecyclerView, adapter: AutocompleteListAdapter) {
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.adapter = adapter
        adapter.setOnItemClickListener(onItemClick)
    }

    /**
     * Header-injected copies from setData; refreshList and position-only clicks depend on it.
     */
    internal var objectsWithInjectedHeadersSaved: ArrayList<TravelListItem> = ArrayList()
    /**
     * Readable from outside, but only code in the same module can change these flags, through the
     * methods above.
     */
    var isNearbyAirportsView = false
        internal set
    var isNearbyLoading = false
        internal set
}
