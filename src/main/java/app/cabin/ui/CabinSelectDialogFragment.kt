/*
 * Builds the cabin picker in code as a vertical list: a localized title row, then one text row per
 * cabin from the arguments set by newInstance. Tapping an enabled row sends its index to the
 * target fragment through onActivityResult and closes the dialog, and onStart pins the window to
 * the bottom at full width. The optional callback is notified once the view exists.
 */
package app.cabin.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.booking.model.CabinObject
import app.booking.model.PaxObject
import app.callbacks.ActionCallback
import app.config2.AppConfig

/**
 * Bottom dialog that lists the cabin classes and hands the chosen index back to its target
 * fragment under "selection_key", like the payments dialog. Disabled cabins show their reason and
 * can't be chosen.
 */
class CabinSelectDialogFragment : DialogFragment() {
    /**
     * Set only by newInstance and not kept in arguments, so a dialog built another way skips the
     * onViewCreated notice.
     */
    private var fragmentCallbacks: ActionCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        val header = TextView(context)
        header.text = AppConfig.instance.getLocalizedText("tx_merciapps_select_cabin")
        header.setBackgroundColor(parseThemeColor("list3TitleBg"))
        list.addView(header)
        // With no arguments the dialog shows just the title; a missing cabin list gives no rows,
        // and a missing selection reads as 0, marking the first cabin.
        val args = arguments ?: return list
        val cabins: ArrayList<CabinObject> = args.getParcelableArrayList(CABIN_LIST_KEY) ?: ArrayList()
        val selected = args.getInt(SELECTION_KEY)
        cabins.forEachIndexed { index, cabin ->
            val row = TextView(context)
            // The reason goes on a second line only for a disabled cabin with a non-empty reason;
            // a disabled cabin with a null reason shows its name alone.
            row.text = if (cabin.isDisabled && !cabin.reasonToDisable.isNullOrEmpty()) cabin.name + "\n" + cabin.reasonToDisable else cabin.name
            row.gravity = Gravity.CENTER_VERTICAL
            row.isSelected = index == selected
            // A disabled view does not run its click listener, so disabled rows never reach
            // setResultAndDismiss.
            row.isEnabled = !cabin.isDisabled
            if (index == selected) {
                row.setBackgroundColor(parseThemeColor("list3SelectedBg"))
            }
            row.setOnClickListener { setResultAndDismiss(index) }
            list.addView(row)
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentCallbacks?.onSecondaryAction("cabin_dialog")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setResultAndDismiss(index: Int) {
        val intent = Intent()
        intent.putExtra(SELECTION_KEY, index)
        // -1 equals Activity.RESULT_OK; with no target fragment the index is dropped and the
        // dialog still closes.
        targetFragment?.onActivityResult(targetRequestCode, -1, intent)
        dismiss()
    }

    companion object {
        private const val CABIN_LIST_KEY = "cabin_list_key"
        private const val PAX_LIST_KEY = "pax_list_key"
        private const val SELECTION_KEY = "selection_key"

        fun newInstance(
            cabinList: ArrayList<CabinObject>,
            paxList: ArrayList<PaxObject>,
            selection: Int,
            fragmentCallbacks: ActionCallback
        ): CabinSelectDialogFragment {
            val fragment = CabinSelectDialogFragment()
            fragment.fragmentCallbacks = fragmentCallbacks
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(CABIN_LIST_KEY, cabinList)
                putParcelableArrayList(PAX_LIST_KEY, paxList)
                putInt(SELECTION_KEY, selection)
            }
            return fragment
        }
    }
}
