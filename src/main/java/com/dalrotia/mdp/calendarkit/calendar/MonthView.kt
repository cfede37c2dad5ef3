/*
 * Renders one calendar month: a month and year title above a grid whose child 0 is a weekday
 * header and whose next six children are week rows of day cells. The companion's create inflates
 * the view, sets up the grid, writes weekday labels in locale order and stores the click listener
 * and decorators; bindMonth is then called with the month's cells to fill and style each row. Both
 * rely on onFinishInflate having looked up the child views, which inflation does before create
 * touches them. Fonts for the titles and header are read once per process and shared by every
 * instance.
 */
package com.dalrotia.mdp.calendarkit.calendar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.font.FontObject
import settings.AppSettings
import logging.Logger
import app.res.ResourceIdsMain
import app.res.ViewIds
import app.style2.ThemeTokens
import app.style2.StyleKit.applyFont
import app.style2.StyleKit.setViewColor
import app.ui.util.DateFormatter
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

class MonthView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    lateinit var monthTitle: TextView
    lateinit var yearTitle: TextView
    lateinit var monthDivider: View
    lateinit var grid: CalendarGridView
    /**
     * Handed to each week row on every bindMonth call; while it is null, setListener isn't called
     * and rows keep whatever listener they had.
     */
    private var listener: DayClickListener? = null
    /**
     * Run last for each bound cell, so decorators see the state just applied and can overwrite it.
     */
    var decorators: List<DayDecorator>? = null
    /**
     * Set only by create, from the locale's display name; decides whether day columns and header
     * labels are mirrored.
     */
    private var rtl = false
    /**
     * Set only by create; bindMonth formats day and year numbers in this locale.
     */
    private var locale: Locale? = null

    interface DayClickListener {
        fun onDayClick(cell: CalendarCell)
    }

    fun bindMonth(
        month: CalendarMonth,
        cells: List<List<CalendarCell>>,
        selectedDate: Boolean,
        senderDate: Long,
        isOneWayTrip: Boolean,
        tripType: String,
        cleared: Boolean,
    ) {
        Logger.logMessage("Initializing MonthView (%d) for %s", System.identityHashCode(this), month)
        // Start time for the duration logged at the end of binding.
        val startTime = System.currentTimeMillis()
        val defaultLocale = Locale.getDefault()
        val dateFormatter = DateFormatter("yyyy", defaultLocale)
        // Numbers use the view's locale, with no grouping and at most four integer digits, so a
        // four-digit year comes out as one unbroken group.
        val numberFormatter = NumberFormat.getInstance(locale).apply {
            val maxp = 4
            maximumIntegerDigits = maxp
            isParseIntegerOnly = true
            isGroupingUsed = false
        }
        monthTitle.text = month.label
        val year = month.year
        val yearStr = numberFormatter.format(year.toLong())
        // Commas are stripped, the string goes through DateFormatter with the app-settings locale,
        // and only the last four characters are kept; a null result leaves the title empty.
        yearTitle.text = dateFormatter.formatForLocale(yearStr.replace(",", ""), AppSettings.getLocale())?.takeLast(4)
        val rows = cells.size
        // Sizes the grid for this month's week count, while the loop below still walks all six row
        // slots.
        grid.setNumRows(rows)
        // Child 0 of the grid is the weekday header, week rows follow it
        for (r in 0 until 6) {
            // Rows sit at r + 1 to skip the header; every slot gets the listener, including ones
            // hidden below.
            val rowView = grid.getChildAt(r + 1) as CalendarRowView
            listener?.let { rowView.setListener(it) }
            // Slots past the month's last week are set GONE rather than removed, so the six row
            // views stay in place for the next bind; with five weeks, slot 5 is hidden.
            if (r < rows) {
                rowView.visibility = VISIBLE
                val row = cells[r]
                val cols = row.size
                for (c in 0 until cols) {
                    // Right-to-left locales show the week mirrored
                    val cell = row[if (rtl) 6 - c else c]
                    // The index 6 - c assumes seven cells per row: with rtl, column 0 shows row[6]
                    // and column 6 shows row[0], while the view at column c is always the c-th
                    // child.
                    val cellView = rowView.getChildAt(c) as CalendarCellView
                    val dayOfMonth = numberFormatter.format(cell.value)
                    // Text is only assigned when it differs, so rebinding an unchanged cell leaves
                    // its label untouched.
                    if (cellView.dayOfMonthTextView?.text != dayOfMonth) {
                        cellView.dayOfMonthTextView?.text = dayOfMonth
                    }
                    val lowFare = cell.customData
                    val journeyInfo = lowFare.isLowFare
                    // A return trip shows a fare only on the cell of the sender date; cleared fares
                    // leave the cells without fare views.
                    cellView.bindDay(
                        lowFare,
                        journeyInfo,
                        !isOneWayTrip,
                        senderDate,
                        cell.isSelectable,
                        tripType,
                        !cleared
                    )
                    // Cells outside the month are disabled, and when selectedDate is true no cell
                    // in the month is clickable.
                    cellView.isEnabled = cell.isCurrentMonth
                    cellView.isClickable = !selectedDate
                    cellView.setSelectable(cell.isSelectable)
                    cellView.isSelected = cell.isSelected
                    cellView.setSelecteds(cell.isPressed)
                    cellView.setCurrentMonth(cell.isCurrentMonth)
                    cellView.setToday(cell.isToday)
                    cellView.setRangeState(cell.rangeState)
                    cellView.setHighlighted(cell.isHighlighted)
                    // Storing the cell model as the tag lets code holding only the view get its
                    // cell back.
                    cellView.tag = cell
                    decorators?.forEach { it.decorate(cellView, cell.date) }
                }
            } else {
                rowView.visibility = GONE
            }
        }
        // Colors are reapplied on every bind; fonts apply only when the companion loaded them, so
        // below API 24 the titles keep their layout fonts.
        setViewColor(monthTitle, "datePickerMonth")
        monthStyle?.let { applyFont(monthTitle, context, it) }
        setViewColor(yearTitle, "datePickerYear")
        yearStyle?.let { applyFont(yearTitle, context, it) }
        grid.applyHeaderFont("datePickerWeek", weekStyle)

        Logger.logMessage("MonthView.init took %d ms", System.currentTimeMillis() - startTime)
    }

    fun resetGrid() {
        grid.reset()
    }

    fun refreshGrid() {
        grid.refresh()
    }

    /**
     * Runs during inflation, before create gets the view back, so the lateinit fields are set
     * before any setter or bindMonth uses them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        monthTitle = findViewById<View>(ViewIds.monthTitle) as TextView
        yearTitle = findViewById<View>(ViewIds.yearTitle) as TextView
        monthDivider = findViewById(ViewIds.monthDivider)
        grid = findViewById<View>(ViewIds.calendarGrid) as CalendarGridView
    }

    fun setDayViewAdapter(adapter: DayViewAdapter) {
        grid.setDayViewAdapter(adapter)
    }

    fun setDisplayHeader(displayHeader: Boolean) {
        grid.setDisplayHeader(displayHeader)
    }

    fun setDividerColor(color: Int) {
        grid.setDividerColor(color)
    }

    fun setMonthDividerColor(color: Int) {
        monthDivider.setBackgroundColor(color)
    }

    companion object {
        private var monthStyle: FontObject? = null
        private var yearStyle: FontObject? = null
        private var weekStyle: FontObject? = null

        /**
         * Runs once, on first use of the companion; below API 24 all three styles stay null.
         */
        init {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val accessor = ThemeTokens.accessor
                monthStyle = accessor.getFont("datePickerMonth")
                yearStyle = accessor.getFont("datePickerYear")
                weekStyle = accessor.getFont("datePickerWeek")
            }
        }

        fun create(
            parent: ViewGroup,
            inflater: LayoutInflater,
            weekdayNameFormat: DateFormat,
            listener: DayClickListener,
            today: Calendar,
            dividerColor: Int,
            displayHeader: Boolean,
            monthDividerColor: Int,
            decorators: List<DayDecorator>?,
            locale: Locale,
            adapter: DayViewAdapter
        ): MonthView {
            // With attachToRoot false the inflated MonthView is returned unattached; parent only
            // supplies its layout params.
            val view = inflater.inflate(ResourceIdsMain.monthLayout, parent, false) as MonthView
            view.setDayViewAdapter(adapter)
            view.setDividerColor(dividerColor)
            view.refreshGrid()
            view.setDisplayHeader(displayHeader)
            view.setMonthDividerColor(monthDividerColor)
            view.resetGrid()
            // The weekday is saved because the loop below moves the caller's Calendar through each
            // header day, and it is restored afterwards so that Calendar ends on its original
            // weekday.
            val originalDayOfWeek = today[Calendar.DAY_OF_WEEK]
            view.rtl = isRtlLocale(locale)
            view.locale = locale
            val firstDayOfWeek = today.firstDayOfWeek
            val headerRow = view.grid.getChildAt(0) as CalendarRowView
            // Each header column gets the weekday from computeWeekday, formatted by
            // weekdayNameFormat and upper-cased with the default locale.
            for (offset in 0..6) {
                today[Calendar.DAY_OF_WEEK] = computeWeekday(firstDayOfWeek, offset, view.rtl)
                val textView = headerRow.getChildAt(offset) as TextView
                val label = weekdayNameFormat.format(today.time)
                textView.text = label.uppercase(Locale.getDefault())
            }
            today[Calendar.DAY_OF_WEEK] = originalDayOfWeek
            // Stored last; bindMonth passes them on to rows and cells.
            view.listener = listener
            view.decorators = decorators
            return view
        }

        // Day of week shown in a header column, counted backwards for right-to-left locales
        private fun computeWeekday(firstDayOfWeek: Int, offset: Int, rtl: Boolean): Int {
            // Calendar weekdays run 1 (Sunday) to 7 (Saturday). With firstDayOfWeek 2,
            // left-to-right gives 2 at offset 0 and (1+6)%7+1 = 1 at offset 6; right-to-left gives
            // (2+5)%7+1 = 1 at offset 0 and (2+5-6)%7+1 = 2 at offset 6, so Monday lands in the
            // rightmost column.
            return (if (rtl) firstDayOfWeek + 5 - offset else firstDayOfWeek - 1 + offset) % 7 + 1
        }

        private fun isRtlLocale(locale: Locale): Boolean {
            // Direction is judged from the first character of the locale's name written in that
            // locale; a name starting with a Hebrew or Arabic letter counts as right-to-left.
            val dir = Character.getDirectionality(locale.getDisplayName(locale)[0])
            return dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT.toByte() ||
                    dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.toByte()
        }
    }
}
