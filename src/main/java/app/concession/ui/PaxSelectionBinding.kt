package app.concession.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton

/**
 * Views of the passenger picker, built in code under a ConstraintLayout: Cancel and Done between two dividers, then the
 * concession list, the passenger counters, the minors' dates of birth and the extra passenger
 * types. Cancel and Done carry the ids the picker's click handler tells apart.
 */
class PaxSelectionBinding private constructor(
    val root: ConstraintLayout,
    val paxListView: RecyclerView,
    val dateSelectorView: RecyclerView,
    val dalvoTecTypesView: RecyclerView,
    val concessionPaxListView: RecyclerView,
    val topDivider: View,
    val bottomDivider: View,
    val cancelButton: ActionButton,
    val doneButton: ActionButton
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaxSelectionBinding {
            val context = inflater.context
            // A ConstraintLayout: the picker re-chains its lists (topToBottom of one another's ids)
            // when it switches between the standard, concession and edit layouts.
            val root = ConstraintLayout(context)
            val topDivider = View(context)
            val bottomDivider = View(context)
            val cancel = ActionButton(context, null).apply { id = ViewIds.cancelButtonId }
            val done = ActionButton(context, null).apply { id = ViewIds.doneButtonId }
            val buttons = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(done, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            val concession = RecyclerView(context)
            val pax = RecyclerView(context)
            val dates = RecyclerView(context)
            val types = RecyclerView(context)
            // Standard stacking: divider, buttons, divider, concessions, passengers, dates, types.
            var above: View? = null
            for (v in listOf(topDivider, buttons, bottomDivider, concession, pax, dates, types)) {
                if (v.id == View.NO_ID) v.id = View.generateViewId()
                val height = if (v === topDivider || v === bottomDivider) 1 else ViewGroup.LayoutParams.WRAP_CONTENT
                val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                if (above == null) params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID else params.topToBottom = above.id
                root.addView(v, params)
                above = v
            }
            if (attachToParent) parent?.addView(root)
            return PaxSelectionBinding(root, pax, dates, types, concession, topDivider, bottomDivider, cancel, done)
        }
    }
}
