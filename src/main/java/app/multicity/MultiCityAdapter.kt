/*
 * Shows a mutable list of multi-city flight legs as RecyclerView cards, each with departure and
 * arrival airports, a date area and an optional delete button. The adapter owns cityList and the
 * canDelete flag. addCity, removeCity and replaceCityList change them and send the matching notify
 * calls, after which onBindViewHolder reads the leg at each position through bindPosition and
 * bindData. Taps reach the holder's onClick, which passes the holder's current adapter position to
 * the constructor callbacks. A date tap also records selectedPosition, which the next
 * replaceCityList uses to animate a move.
 */
package app.multicity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.MultiCityData
import app.formatting.SearchUtils.isExpired
import app.config2.AppConfig
import app.ext.DimensionUtils
import app.ext.fillPlaceholders
import app.ext.parseDate
import app.res.StringRes
import app.res.ViewIds
import app.session.SessionOptionsConfig
import app.ui.binding.SearchBinding2
import app.ui.shadow.CornerShadowDrawable
import app.ui.util.DateFormatter
import app.style2.StyleKit
import com.dalrotia.mdp.uikit.airportselector.AirportSelector
import java.util.Locale

/**
 * Each callback is nullable, and a null callback makes that tap do nothing. The list passed in is
 * kept by reference, so addCity and removeCity also change the caller's ArrayList.
 */
class MultiCityAdapter(
    multiCityData: ArrayList<MultiCityData>,
    private val onDepartureClick: ((AirportSelector, Int) -> Unit)?,
    private val onArrivalClick: ((AirportSelector, Int) -> Unit)?,
    private val onRemoveClick: ((Int) -> Unit)?,
    private val onDateClick: ((MultiCityData, Int) -> Unit)?,
) : RecyclerView.Adapter<MultiCityAdapter.MultiCityViewHolder>() {

    /**
     * Legs can only be removed while the list holds more than this count.
     */
    private val minCityCount = 2
    private var cityList = multiCityData
    /**
     * Set here from the starting size, then changed only when addCity or removeCity crosses the
     * minimum. replaceCityList leaves it as it is.
     */
    private var canDelete = multiCityData.size > minCityCount
    /**
     * A value of -1 means no date edit is pending. A date tap sets it and replaceCityList consumes
     * it.
     */
    private var selectedPosition = -1

    fun addCity(multiCityData: MultiCityData) {
        cityList.add(multiCityData)
        notifyItemInserted(cityList.size - 1)
        // Going from 2 to 3 legs turns deletion on and rebinds rows 0 and 1 so their delete
        // buttons appear. The new third row already binds with the flag set to true.
        if (cityList.size == (minCityCount + 1)) {
            canDelete = true
            notifyItemRangeChanged(0, minCityCount)
        }
    }

    fun removeCity(index: Int) {
        // An index outside the list is ignored without any error.
        if (index > -1 && index < cityList.size) {
            cityList.removeAt(index)
            notifyItemRemoved(index)
            // Rows after the removed one shift up, so they are rebound to renumber their titles
            // and content descriptions. For example, removing index 1 from 4 legs rebinds indices
            // 1 and 2.
            notifyItemRangeChanged(index, cityList.size - index)
            // Dropping back to the minimum hides the delete button on both remaining rows.
            if (cityList.size == minCityCount) {
                canDelete = false
                notifyItemRangeChanged(0, minCityCount)
            }
        }
    }

    /**
     * Returns the live list, so callers see later changes and can cause them.
     */
    fun getCityList() = cityList

    override fun onBindViewHolder(holder: MultiCityViewHolder, position: Int) {
        holder.bindPosition(holder.binding, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiCityViewHolder {
        val binding = SearchBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultiCityViewHolder(binding)
    }

    /**
     * Swaps in a new list. When a date tap is pending and newIndex is at least 0, it animates a
     * move from selectedPosition to newIndex, clears the pending tap and runs the callback.
     * Otherwise it rebinds every row of the new list and the callback is not run.
     */
    fun replaceCityList(
        newMultiCityList: ArrayList<MultiCityData>,
        newIndex: Int,
        callback: (() -> Unit)? = null,
    ) {
        cityList = newMultiCityList
        if (selectedPosition > -1 && newIndex > -1) {
            notifyItemMoved(selectedPosition, newIndex)
            selectedPosition = -1
            callback?.invoke()
        } else {
            notifyItemRangeChanged(0, newMultiCityList.size)
        }
    }

    override fun getItemCount() = cityList.size

    /**
     * Rearranges the selector into a compact row. The airport codes wrap their content instead of
     * stretching to the end, and each city label moves beside its code, aligned to the code's top
     * and bottom rather than sitting below it.
     */
    private fun setupMultiCityLayout(selector: AirportSelector) {
        selector.setMultiCityType(true)
        var params = selector.departureAirportCode.layoutParams as LayoutParams
        params.endToEnd = LayoutParams.UNSET
        params.width = LayoutParams.WRAP_CONTENT

        params = selector.arrivalAirportCode.layoutParams as LayoutParams
        params.endToEnd = LayoutParams.UNSET
        params.width = LayoutParams.WRAP_CONTENT

        params = selector.departureAirportCity.layoutParams as LayoutParams
        params.startToStart = LayoutParams.UNSET
        params.startToEnd = selector.departureAirportCode.id
        params.topToTop = selector.departureAirportCode.id
        params.bottomToBottom = selector.departureAirportCode.id
        params.topToBottom = LayoutParams.UNSET

        params = selector.arrivalAirportCity.layoutParams as LayoutParams
        params.startToStart = LayoutParams.UNSET
        params.startToEnd = selector.arrivalAirportCode.id
        params.topToTop = selector.arrivalAirportCode.id
        params.bottomToBottom = selector.arrivalAirportCode.id
        params.topToBottom = LayoutParams.UNSET

        // Adjust icon size
        val size = DimensionUtils.dpToPx(21)
        // Both airport icons are sized to a square 21 dp converted to pixels.
        selector.arrivalAirportIcon.layoutParams.width = size.toInt()
        selector.arrivalAirportIcon.layoutParams.height = size.toInt()

        selector.departureAirportIcon.layoutParams.width = size.toInt()
        selector.departureAirportIcon.layoutParams.height = size.toInt()
    }

    /**
     * Declared inner so it can read cityList, canDelete, minCityCount and selectedPosition. It
     * serves as the click listener for its own views.
     */
    inner class MultiCityViewHolder(val binding: SearchBinding2) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * cityPosition is zero-based here, while the visible card title shows cityPosition + 1.
         */
        private fun setContentDescriptions(binding: SearchBinding2, cityPosition: Int) {
            binding.apply {
                multiCityAirportSelector.apply {
                    departureAirportCode.contentDescription = "from $cityPosition"
                    arrivalAirportCode.contentDescription = "text_tt_to_dest $cityPosition"
                }
                dateSelectedContainer.contentDescription = "date $cityPosition"
                multiCityDelete.contentDescription = "delete $cityPosition"
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindData(binding: SearchBinding2, multiCityData: MultiCityData, cityPosition: Int) {
            setContentDescriptions(binding, cityPosition)
            // The placeholder is filled with the 1-based leg number, so position 0 shows 1.
            binding.actionText.text = AppConfig.getLocalization("tx_merciapps_flight_card_number").fillPlaceholders(
                listOf((cityPosition + 1).toString())
            )
            binding.multiCityAirportSelector.apply {
                switchIcon.visibility = View.GONE
                departureAirportCode.text = multiCityData.departureTitle
                departureAirportCity.text = multiCityData.departureSubTitle
                arrivalAirportCode.text = multiCityData.arrivalTitle
                arrivalAirportCity.text = multiCityData.arrivalSubTitle
            }

            // The empty-code style and the filled style are both applied explicitly, because
            // recycled holders would otherwise keep the style from their previous binding.
            if (multiCityData.departureCode.isEmpty()) {
                StyleKit.applyStyleResource(binding.multiCityAirportSelector.departureAirportCode, "multiCitySearchPlaceholder", binding.multiCityAirportSelector.context)
            } else {
                StyleKit.applyStyleResource(binding.multiCityAirportSelector.departureAirportCode, "multiCitySearchHeading3", binding.multiCityAirportSelector.context)
            }

            if (multiCityData.arrivalCode.isEmpty()) {
                StyleKit.applyStyleResource(binding.multiCityAirportSelector.arrivalAirportCode, "multiCitySearchPlaceholder", binding.multiCityAirportSelector.context)
            } else {
                StyleKit.applyStyleResource(binding.multiCityAirportSelector.arrivalAirportCode, "multiCitySearchHeading3", binding.multiCityAirportSelector.context)
            }

            // The first comma-separated part is the shown date. The second, if present, is added
            // to the hint after the separator string.
            val dateRange = multiCityData.dateUIString.split(",")
            val outputDateFormatter = DateFormatter(
                "dd MMM yyyy",
                Locale.getDefault(),
            )

            // splitting an empty string still gives one empty element, so get(0) always works
            // here. The date area is shown only when that part is non-empty and isExpired returns
            // false.
            if (!TextUtils.isEmpty(dateRange.get(0)) && !isExpired(multiCityData)) {
                if (dateRange.size > 1) {
                    // The text is parsed with the same pattern used for output. If parsing returns
                    // null, the raw text goes to the formatter, which applies the device time
                    // zone.
                    binding.titleView.text = outputDateFormatter.formatForLocale(
                        dateRange[0].parseDate(
                            sdfPattern = "dd MMM yyyy"
                        ) ?: dateRange[0],
                        timeZoneId = SessionOptionsConfig.getDeviceTimezoneFromUtcOffset(),
                    )
                    binding.hintView.text = binding.hintView.resources.getString(StringRes.dateSeparator) + dateRange[1]
                }
                binding.emptyDateText.visibility = View.GONE
                binding.dateSelectedContainer.visibility = View.VISIBLE
            } else {
                binding.dateSelectedContainer.visibility = View.GONE
                binding.emptyDateText.visibility = View.VISIBLE
            }

            // Whether the delete button shows follows canDelete, which is shared by every row.
            if (canDelete) {
                binding.multiCityDelete.visibility = View.VISIBLE
                binding.multiCityDelete.setOnClickListener(this)
            } else {
                binding.multiCityDelete.visibility = View.GONE
            }
        }

        fun bindPosition(binding: SearchBinding2, index: Int) {
            val multiCityData = cityList[index]
            bindData(binding, multiCityData, index)
        }

        /**
         * Dispatches on the tapped view's id. adapterPosition is read at tap time, so it reflects
         * moves or removals that happened after binding.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                // Checks the size again, so a visible button cannot shrink the list below the
                // minimum.
                ViewIds.multiCityDelete -> if (cityList.size > minCityCount) {
                    onRemoveClick?.invoke(adapterPosition)
                }

                ViewIds.departureContainer -> {
                    onDepartureClick?.invoke(binding.multiCityAirportSelector, adapterPosition)
                }

                ViewIds.arrivalContainer -> {
                    onArrivalClick?.invoke(binding.multiCityAirportSelector, adapterPosition)
                }

                ViewIds.dateContainer -> {
                    // Records the row so the next replaceCityList can animate it to its new index.
                    selectedPosition = adapterPosition
                    onDateClick?.invoke(cityList[adapterPosition], adapterPosition)
                }
            }
        }

        /**
         * Styling and listeners that do not depend on the leg's data are set up once for each
         * holder, not on every bind.
         */
        init {
            binding.actionText.also {
                StyleKit.applyStyleResource(it, "multiCitySearchHeading1", it.context)
                it.background = CornerShadowDrawable(
                    borderId = "multiCitySearchHeading1Bg",
                    borderWidth = 2,
                    corners = AppConfig.getParameter("cardCornerType").filterCorners(),
                )
            }

            binding.multiCityAirportSelector.also {
                setupMultiCityLayout(it)
                it.departureContainer.setOnClickListener(this)
                it.arrivalContainer.setOnClickListener(this)
                StyleKit.applyStyleResource(it.departureAirportCity, "multiCitySearchContent3", it.context)
                StyleKit.applyStyleResource(it.arrivalAirportCity, "multiCitySearchContent3", it.context)
            }

            binding.footerLayout.setOnClickListener(this)
            binding.titleView.also {
                StyleKit.applyStyleResource(it, "multiCitySearchHeading2", it.context)
            }
            binding.hintView.also {
                StyleKit.applyStyleResource(it, "multiCitySearchContent2", it.context)
            }
            binding.emptyDateText.also {
                it.text = AppConfig.getLocalization("tx_merci_text_booking_selectdate")
                StyleKit.applyStyleResource(it, "searchContent1", it.context)
            }

            // The card background uses a 1-pixel-wide border plus the named background and shadow
            // styles.
            binding.container.background = CornerShadowDrawable(
                borderId = "widgetBorder",
                borderWidth = 1,
                bgId = "widgetBg",
                shadowId = "widgetBorderShadow",
            )
        }
    }
}
