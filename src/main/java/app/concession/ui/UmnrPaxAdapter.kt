/*
 * Shows one date-of-birth selector row per passenger of a PaxObject and lets the user pick a date
 * inside an age window read from configuration. onCreateViewHolder stores the inflated binding in
 * a shared field, and the new holder reads that field in its constructor. bindPosition tags each
 * row's view with its position. The tag travels through the date picker, so onDateSet can write
 * the formatted date into the matching FieldSelectorData and then pass the whole PaxObject to the
 * callback.
 */
package app.concession.ui

import android.app.DatePickerDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.FieldSelectorData
import app.booking.model.PaxObject
import app.cabin.ui.parseThemeColor
import app.config2.AppConfig
import app.ext.toIntOrZero
import app.ui.binding.FieldSelectorBinding
import java.util.Calendar

class UmnrPaxAdapter(private val context: Context, var umnrPaxType: PaxObject, private val onDateSetCallback: (PaxObject) -> Unit) : RecyclerView.Adapter<UmnrPaxAdapter.UmnrPaxViewHolder>() {
    /**
     * Holds the most recently inflated row, and is only valid for the holder built in the same
     * onCreateViewHolder call; that is why it is assigned before the holder is constructed.
     */
    private var binding: FieldSelectorBinding? = null
    private var minAge = 0
    private var maxAge = 0

    init {
        // The restriction is configured as "<minAge>-<maxAge>"
        val umnrPaxAgeRestriction =
            AppConfig.instance.getParameter("umnrPaxAgeRestriction").split("-")
        // Any other shape leaves both ages at 0. For example, "2-11" gives minAge 2 and maxAge 11,
        // while "11" keeps 0 and 0, which limits the picker to today.
        if (umnrPaxAgeRestriction.size == 2) {
            minAge = umnrPaxAgeRestriction[0].toIntOrZero()
            maxAge = umnrPaxAgeRestriction[1].toIntOrZero()
        }
    }

    override fun onBindViewHolder(holder: UmnrPaxViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FieldSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
        binding = it
        UmnrPaxViewHolder(it.root)
    }

    /**
     * Rows follow count, so fieldSelectors must hold at least count entries or bindPosition fails.
     */
    override fun getItemCount() = umnrPaxType.count

    inner class UmnrPaxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, DatePickerDialog.OnDateSetListener {
        private val selectorView = binding!!.selectorView
        private val divider = binding!!.toggleInfoDivider

        init {
            divider.setBackgroundColor("divider1".parseThemeColor())
        }

        fun bindPosition(i: Int) {
            val fieldSelector = umnrPaxType.fieldSelectors[i] as FieldSelectorData
            // The position stored as the view id is copied to the date picker in onClick and read
            // back in onDateSet to find which selector to update.
            selectorView.id = i
            selectorView.fieldSelectorIconFrame.visibility = View.GONE
            selectorView.fieldSelectorText.text =
                if (fieldSelector.valueLabelText.isEmpty()) fieldSelector.staticLabelText else fieldSelector.valueLabelText
            selectorView.fieldSelectorText.gravity = Gravity.CENTER
            selectorView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val calendar = Calendar.getInstance()
            val day = calendar[Calendar.DAY_OF_MONTH]
            val month = calendar[Calendar.MONTH]
            val year = calendar[Calendar.YEAR]
            // Selectable birth dates lie between maxAge and minAge years ago
            val todayDate =
                Calendar.getInstance().also { it.add(Calendar.YEAR, -minAge) }.timeInMillis
            val maxDate =
                Calendar.getInstance().also { it.add(Calendar.YEAR, -maxAge) }.timeInMillis
            val datePickerDialog = DatePickerDialog(context, this, year, month, day)
            datePickerDialog.apply {
                datePicker.maxDate = todayDate
                datePicker.minDate = maxDate
                if (v != null) datePicker.id = v.id
            }.show()
        }

        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
            // DatePicker months are zero-based, so day 5 with month index 2 becomes "05/03/"
            // followed by the year.
            val monthOfYear = month + 1
            val dateString =
                day + "/" + (if (monthOfYear < 10) "0$monthOfYear" else monthOfYear.toString()) + "/" + year
            selectorView.fieldSelectorText.text = dateString
            if (view != null) {
                // Without a view the label changes but the stored value does not, yet the callback
                // still fires.
                val umnrPaxTypeObj = umnrPaxType.fieldSelectors[view.id] as FieldSelectorData
                umnrPaxTypeObj.valueLabelText = dateString
            }
            onDateSetCallback(umnrPaxType)
        }
    }
}
