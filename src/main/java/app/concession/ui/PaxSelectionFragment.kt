/*
 * Shows a bottom-anchored dialog where the user sets passenger counts, can swap the first
 * passenger row for a concession passenger, and switches to an edit mode with a date selector when
 * a "UNN" passenger is involved. onViewCreated splits the arguments into regular and "UNN"
 * passengers and into standard and "info" DalvoTec types, then builds RecyclerView adapters whose
 * callbacks come back into this fragment. The Done button's alpha also serves as its enabled flag:
 * updateDoneButton writes it and isDoneEnabled reads it. On Done, the lists are reset into their
 * returned form, sent to the target fragment's onActivityResult, and the dialog is dismissed.
 */
package app.concession.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.DalvoTecType
import app.booking.model.PaxObject
import app.callbacks.ActionCallback
import app.config2.AppConfig
import app.res.AnimationResources
import app.res.ViewIds
import app.style.parse.StyleHelper
import app.style2.StyleKit
import toast.ToastFactory
import app.concession.ui.PaxSelectionBinding as RecyclerListBinding
import app.ui.shadow.CornerShadowDrawable
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton

/**
 * Handles clicks for both buttons itself and implements ConcessionPaxCallback, so row choices in
 * ConcessionPaxAdapter come back through onPaxSelected and onConcessionaryToggled.
 */
class PaxSelectionFragment : DialogFragment(), View.OnClickListener,
    ConcessionPaxCallback {

    /**
     * Assigned only in setupConcessionList, which runs only when hasConcessions is true. Every
     * read is either guarded by that flag or comes from this adapter's own callbacks.
     */
    lateinit var concessionPaxListAdaptor: ConcessionPaxAdapter

    lateinit var concessionPaxListView: RecyclerView

    lateinit var paxListAdapter: PassengerCountAdapter

    lateinit var paxListView: RecyclerView

    lateinit var dalvoTecTypesAdapter: DalvoTecAdapter

    lateinit var dalvoTecTypesView: RecyclerView

    /**
     * Created by setupDateSelector from requestEditMode, so it exists only after edit mode has
     * been entered at least once. Each entry into edit mode replaces it with a new adapter.
     */
    lateinit var dateSelectorAdapter: UmnrPaxAdapter

    lateinit var dateSelectorView: RecyclerView

    private var hasConcessions = false
    /**
     * Deep copies of the regular passengers taken at creation. Index 0 restores the first row when
     * a concession is turned off or Done is pressed.
     */
    private var basePaxCopies = arrayListOf<PaxObject>()
    /**
     * Deep copies of the "UNN" passengers. Cancel in edit mode copies them again into the adapter,
     * which throws away any edits.
     */
    private var unnPaxCopies = arrayListOf<PaxObject>()
    /**
     * Returned unchanged on Done when hasConcessions is false.
     */
    private var concessionPaxTypes = arrayListOf<PaxObject>()

    private var binding: RecyclerListBinding? = null
    lateinit var cancelButton: ActionButton
    lateinit var doneButton: ActionButton
    lateinit var topDivider: View
    lateinit var bottomDivider: View
    private var callbacks: ActionCallback? = null
    /**
     * Selects the Cancel and Done branches, how hasValidPax judges a passenger, and which
     * constraint set applyEditLayout applies.
     */
    private var editMode = false
    /**
     * Holds the current toast so that showToast can cancel it before showing a new one.
     */
    private var toast: Toast? = null

    /**
     * Uses the same keys that newInstance uses for its arguments. The types key is skipped when
     * dalvoTecTypes is null, but the concession key is always written, even with null. If no
     * target fragment is set, nothing is delivered and the dialog still dismisses.
     */
    private fun setResultAndDismiss(
        paxList: ArrayList<PaxObject>,
        dalvoTecTypes: ArrayList<DalvoTecType>?,
        concessionPaxTypes: ArrayList<PaxObject>?
    ) {
        val intent = Intent().apply {
            putExtra("pax_list_key", paxList)
            if (dalvoTecTypes != null) {
                putExtra("pax_info_types_key", dalvoTecTypes)
            }
            putExtra("pax_concession_types_key", concessionPaxTypes)
        }
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    /**
     * The dialog window exists at this point, so the popup animation can be attached here. This
     * callback follows onViewCreated, so onSecondaryAction fires before onPrimaryAction.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = AnimationResources.popupAnimationStyle
        callbacks?.onPrimaryAction("pax_dialog")
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.cancelButtonId -> when {
                editMode -> {
                    // editMode must be cleared before applyEditLayout so that it applies the
                    // non-edit constraints.
                    editMode = false
                    applyEditLayout()
                    dateSelectorView.visibility = View.GONE
                    paxListAdapter.umnrMode = editMode
                    // Gives the adapter fresh copies rather than unnPaxCopies itself, so a later
                    // cancel can reset again from untouched data.
                    paxListAdapter.umnrPaxList = unnPaxCopies.map { pax -> pax.deepCopy() } as ArrayList<PaxObject>
                    dalvoTecTypesAdapter.corsicaOnly = editMode
                    dalvoTecTypesAdapter.notifyDataSetChanged()
                    dateSelectorAdapter.notifyDataSetChanged()
                    paxListAdapter.notifyDataSetChanged()
                    // With editMode now false, hasValidPax ignores its argument and only checks
                    // that the regular rows' counts add up to more than zero.
                    updateDoneButton(hasValidPax(unnPaxCopies.first()))
                }

                else -> dismiss()
            }

            ViewIds.doneButtonId -> {
                when {
                    editMode -> {
                        if (!isDoneEnabled()) {
                            // The message depends on the date selector's passenger: a positive
                            // count means its fields are incomplete, and zero means no passenger
                            // was chosen.
                            if (dateSelectorAdapter.umnrPaxType.count > 0) {
                                showToast(AppConfig.getLocalization("tx_merci_text_umnr_dob_message"))
                            } else {
                                showToast(AppConfig.getLocalization("tx_merciapps_search_atleaseonepax"))
                            }
                            return
                        }
                        val paxList = collectPaxList()
                        // Edit mode returns null concession types, so the concession key holds
                        // null in the result.
                        setResultAndDismiss(paxList, dalvoTecTypesAdapter.allDalvoTecTypes, null)
                    }

                    else -> {
                        if (!isDoneEnabled()) {
                            showToast(AppConfig.getLocalization("tx_merci_text_empty_pax_message"))
                            return
                        }
                        // Stays the received list unless a concession passenger has to be swapped
                        // back in below.
                        var concessionList = concessionPaxTypes
                        if (hasConcessions) {
                            // Row 0 of the pax list currently holds a concession passenger, placed
                            // there by onViewCreated or applySelection. That passenger has to go
                            // back into the concession list.
                            if (concessionPaxListAdaptor.hasEligiblePax) {
                                // Restore the base passenger in the pax list and move the chosen
                                // concession passenger back into the concession list
                                concessionList = concessionPaxListAdaptor.concessionPaxList
                                // Row 0 gets a fresh deep copy of the base passenger with count
                                // zero and both buttons enabled. The concession passenger it held
                                // is kept in replacePax.
                                val replacePax = paxListAdapter.normalPaxList[0]
                                paxListAdapter.normalPaxList[0] = basePaxCopies[0].deepCopy().also {
                                    it.count = 0
                                    it.disableMinus = false
                                    it.disablePlus = false
                                }
                                // Finds the first selected concession entry. This is the slot the
                                // row-0 passenger returns to.
                                var index = 0
                                var itemPos = -1
                                for (item in concessionList) {
                                    if (item.isSelected) {
                                        itemPos = index
                                        break
                                    }
                                    index++
                                }
                                for (item in concessionList) {
                                    // Entries whose type differs from replacePax are reset.
                                    // Entries of the same type keep their count and flags.
                                    if (item.type != replacePax.type) {
                                        item.count = 0
                                        item.disableMinus = false
                                        item.disablePlus = false
                                        item.isSelected = false
                                    }
                                }
                                // Example: with three concession entries and the second one
                                // selected, itemPos is 1, and index 1 becomes the row-0 passenger,
                                // carrying whatever count the user gave it.
                                concessionList[itemPos] = replacePax
                            } else {
                                // No eligible passenger: every entry is reset and the first one is
                                // marked as the default selection.
                                for (item in concessionList) {
                                    item.count = 0
                                    item.disableMinus = false
                                    item.disablePlus = false
                                    item.isSelected = false
                                }
                                concessionList.first().isSelected = true
                            }
                        }
                        // Keeps the regular rows' counts and appends zeroed "UNN" rows.
                        val paxList = collectPaxResult()
                        setResultAndDismiss(paxList, dalvoTecTypesAdapter.allDalvoTecTypes, concessionList)
                    }
                }
            }
        }
    }

    /**
     * Keeps the binding for view lookups until onDestroyView. attachToParent is false because the
     * dialog attaches the root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerListBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is created. It is anchored to the bottom at full
        // width with wrapped height, and its default background is removed.
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paxListView = binding!!.paxListView
        dateSelectorView = binding!!.dateSelectorView

        dalvoTecTypesView = binding!!.dalvoTecTypesView
        concessionPaxListView = binding!!.concessionPaxListView
        bottomDivider = binding!!.bottomDivider
        arguments?.let {
            val items = partitionPaxList(it)
            // Copies are kept apart from the lists given to the adapters, so changes in the
            // adapters do not reach them.
            basePaxCopies = items.first.map { paxItem -> paxItem.deepCopy() } as ArrayList<PaxObject>
            unnPaxCopies = items.second.map { paxItem -> paxItem.deepCopy() } as ArrayList<PaxObject>
            // Edit mode starts only when the first "UNN" entry has a count above zero. Example: a
            // "UNN" count of 1 opens the date selector at once.
            editMode = getUnnPaxCount(unnPaxCopies) > 0
            concessionPaxTypes = it.getParcelableArrayList("pax_concession_types_key")
                ?: arrayListOf()
            val selectedPax = it.getParcelableArrayList<PaxObject>("pax_concession_types_key")
                ?: arrayListOf()
            // Any non-empty concession list turns on the concession layout and the Done-time swap
            // logic.
            if (selectedPax.size > 0) {
                hasConcessions = true
            }
            val dalvoTecPair = partitionDalvoTecTypes(it)
            // Regular passengers come first and "UNN" passengers after them, so index 0 is the
            // first regular passenger. That is the row a concession choice replaces.
            val combinedPaxList: ArrayList<PaxObject> = items.first.map { pax -> pax.deepCopy() } as ArrayList<PaxObject>
            val unnCopies = items.second.map { pax -> pax.deepCopy() }
            combinedPaxList.addAll(unnCopies)

            if (hasConcessions) {
                setupConcessionList(selectedPax)
                if (concessionPaxListAdaptor.hasEligiblePax) {
                    val selectedPaxObj = concessionPaxListAdaptor.concessionPaxList[concessionPaxListAdaptor.selectedConcessionPaxIndex]
                    // Row 0 starts as the adapter's selected concession object itself, not a copy.
                    combinedPaxList[0] = selectedPaxObj
                }
                applyConcessionLayout()
            }
            // Must run after editMode is set, because the adapter receives it at construction. It
            // must also run before setupDalvoTecTypes, whose callback calls requestEditMode, which
            // needs paxListAdapter.
            setupPaxList(it, combinedPaxList, dalvoTecPair.second)
            setupDalvoTecTypes(it, dalvoTecPair.first, dalvoTecPair.second)
        }
        cancelButton = binding!!.cancelButton
        cancelButton.setText(AppConfig.getLocalization("tx_merciapps_cancel"))
        doneButton = binding!!.doneButton
        doneButton.setText(AppConfig.getLocalization("tx_merciapps_done"))
        topDivider = binding!!.topDivider
        applyButtonStyles()
        cancelButton.setOnClickListener(this)
        doneButton.setOnClickListener(this)
        callbacks?.onSecondaryAction("pax_dialog")
        // Runs last because requestEditMode needs both list adapters and both buttons to exist.
        if (editMode) {
            requestEditMode()
        }
    }

    private fun showToast(message: String) {
        // Cancelling first stops messages from stacking up. Without a context the toast is null
        // and nothing is shown.
        toast?.cancel()
        toast = context?.let { ToastFactory.makeToast(it, message, Toast.LENGTH_LONG, false) }
        toast?.show()
    }

    /**
     * The concession at the given index replaces row 0 of the pax list.
     */
    override fun onPaxSelected(selectedIndex: Int) {
        applySelection(true, selectedIndex)
    }

    /**
     * Checked falls back to concession index 0. Unchecked puts a copy of the base passenger back
     * in row 0.
     */
    override fun onConcessionaryToggled(checked: Boolean) {
        applySelection(checked)
    }

    /**
     * In edit mode, a passenger is valid only when it has at least one field selector and none of
     * them has an empty label. Zero selectors gives false.
     */
    private fun hasValidPax(selectedPax: PaxObject): Boolean {
        if (editMode) {
            var hasValues = false
            for (field in selectedPax.fieldSelectors) {
                if (field.valueLabelText.isEmpty()) {
                    return false
                }
                hasValues = true
            }
            return hasValues
        }
        // Outside edit mode the argument is ignored. Example: regular counts of 0 and 2 add up to
        // 2, so the result is true.
        var totalCount = 0
        for (pax in paxListAdapter.normalPaxList) {
            totalCount += pax.count
        }
        return totalCount > 0
    }

    /**
     * Returns the count of the first "UNN" entry only, or 0 when the list has none.
     */
    private fun getUnnPaxCount(paxList: ArrayList<PaxObject>): Int {
        for (pax in paxList) {
            if (pax.type == "UNN") {
                return pax.count
            }
        }
        return 0
    }

    private fun setupConcessionList(paxList: ArrayList<PaxObject>) {
        // Passes this fragment as the callback so that selection and toggle events reach
        // applySelection.
        concessionPaxListAdaptor = ConcessionPaxAdapter(requireContext(), paxList, this)
        concessionPaxListView.adapter = concessionPaxListAdaptor
        concessionPaxListView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupPaxList(
        args: Bundle,
        paxList: ArrayList<PaxObject>,
        dalvoTecTypes: ArrayList<DalvoTecType>
    ) {
        // Colors come from the arguments with getInt, so an absent key gives 0. Every row change
        // goes to handlePaxSelection.
        paxListAdapter = PassengerCountAdapter(
            requireContext(),
            paxList,
            args.getInt("counterTextColor"),
            args.getInt("paxTitleTextColor"),
            args.getInt("paxDescTextColor"),
            dalvoTecTypes,
            editMode
        ) { paxItem: PaxObject -> handlePaxSelection(paxItem) }
        paxListView.adapter = paxListAdapter
        paxListView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupDalvoTecTypes(
        args: Bundle,
        dalvoTecTypes: ArrayList<DalvoTecType>,
        infoTypesOnly: ArrayList<DalvoTecType>
    ) {
        activity?.let {
            // The adapter is built only while an activity is attached. Its callback switches the
            // dialog into edit mode.
            dalvoTecTypesAdapter = DalvoTecAdapter(it, dalvoTecTypes, infoTypesOnly) { requestEditMode() }
        }
        dalvoTecTypesView.adapter = dalvoTecTypesAdapter
        dalvoTecTypesView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupDateSelector(umnrPaxType: PaxObject) {
        // Each change in the date selector re-evaluates whether Done is enabled.
        dateSelectorAdapter = UmnrPaxAdapter(requireContext(), umnrPaxType) { paxItem: PaxObject -> updateDoneState(paxItem) }
        dateSelectorView.adapter = dateSelectorAdapter
        dateSelectorView.layoutManager = LinearLayoutManager(context)
    }

    // Splits the passengers into regular ones and unaccompanied minors ("UNN")
    private fun partitionPaxList(args: Bundle): Pair<ArrayList<PaxObject>, ArrayList<PaxObject>> {
        val paxList = args.getParcelableArrayList<PaxObject>("pax_list_key")
        val normalPaxList = arrayListOf<PaxObject>()
        val umnrPaxList = arrayListOf<PaxObject>()
        if (paxList != null) {
            val migratedPax = arrayListOf<PaxObject>()
            for (pax in paxList) {
                val isUmnr = pax.type == "UNN"
                val inserted = if (isUmnr) umnrPaxList.add(pax) else normalPaxList.add(pax)
                if (inserted) {
                    migratedPax.add(pax)
                }
            }
        }
        return Pair(normalPaxList, umnrPaxList)
    }

    // Splits the info types into standard ones and those of type "info"
    private fun partitionDalvoTecTypes(args: Bundle): Pair<ArrayList<DalvoTecType>, ArrayList<DalvoTecType>> {
        val dalvoTecTypes = args.getParcelableArrayList<DalvoTecType>("pax_info_types_key")
        val standardTypes = arrayListOf<DalvoTecType>()
        val infoTypes = arrayListOf<DalvoTecType>()
        if (dalvoTecTypes != null) {
            val migratedTypes = arrayListOf<DalvoTecType>()
            for (infoType in dalvoTecTypes) {
                // The comparison ignores case, so "INFO" and "Info" also go to the info list.
                val isInfoType = infoType.type.lowercase() == "info"
                val inserted = if (isInfoType) infoTypes.add(infoType) else standardTypes.add(infoType)
                if (inserted) {
                    migratedTypes.add(infoType)
                }
            }
        }
        return Pair(standardTypes, infoTypes)
    }

    private fun handlePaxSelection(selectedPax: PaxObject) {
        // A change on a "UNN" row points the date selector at that passenger before the Done state
        // is recomputed.
        if (selectedPax.type == "UNN") {
            dateSelectorAdapter.umnrPaxType = selectedPax
            dateSelectorAdapter.notifyDataSetChanged()
        }
        updateDoneButton(hasValidPax(selectedPax))
    }

    /**
     * Changes the adapter's "UNN" objects in place: count zero, buttons enabled, field selectors
     * cleared. Regular rows are returned untouched.
     */
    private fun collectPaxResult(): ArrayList<PaxObject> {
        val paxList = arrayListOf<PaxObject>()
        paxList.addAll(paxListAdapter.normalPaxList)
        val umnrPaxList = arrayListOf<PaxObject>()
        for (pax in paxListAdapter.umnrPaxList) {
            pax.count = 0
            pax.disableMinus = false
            pax.disablePlus = false
            pax.fieldSelectors.clear()
            val inserted = paxList.add(pax)
            if (inserted) {
                umnrPaxList.add(pax)
            }
        }
        return paxList
    }

    /**
     * The reverse of collectPaxResult. Regular rows are zeroed in place, and "UNN" rows keep their
     * counts and field selectors.
     */
    private fun collectPaxList(): ArrayList<PaxObject> {
        val paxList = arrayListOf<PaxObject>()
        val umnrPaxList = arrayListOf<PaxObject>()
        for (pax in paxListAdapter.normalPaxList) {
            pax.count = 0
            pax.disableMinus = false
            pax.disablePlus = false
            val inserted = paxList.add(pax)
            if (inserted) {
                umnrPaxList.add(pax)
            }
        }
        paxList.addAll(paxListAdapter.umnrPaxList)
        return paxList
    }

    /**
     * In ConstraintLayout params, 0 is the parent id and -1 means unset. The concession list is
     * pinned to the parent top and the pax list is placed below it. Reassigning layoutParams
     * triggers a new layout.
     */
    private fun applyConcessionLayout() {
        if (hasConcessions) {
            val dalvoTecListParams = concessionPaxListView.layoutParams as ConstraintLayout.LayoutParams
            dalvoTecListParams.topToTop = 0
            dalvoTecListParams.topToBottom = -1
            concessionPaxListView.layoutParams = dalvoTecListParams

            val paxListParams = paxListView.layoutParams as ConstraintLayout.LayoutParams
            paxListParams.topToBottom = concessionPaxListView.id
            paxListParams.topToTop = -1
            paxListView.layoutParams = paxListParams
        }
    }

    /**
     * Edit order from top to bottom: DalvoTec types, pax list, divider, then the date selector
     * pinned to the parent bottom.
     */
    private fun applyEditLayout() {
        if (editMode) {
            val dalvoTecListParams = dalvoTecTypesView.layoutParams as ConstraintLayout.LayoutParams
            dalvoTecListParams.topToTop = 0
            dalvoTecListParams.topToBottom = -1
            dalvoTecTypesView.layoutParams = dalvoTecListParams

            val paxListParams = paxListView.layoutParams as ConstraintLayout.LayoutParams
            paxListParams.topToBottom = dalvoTecTypesView.id
            paxListParams.topToTop = -1
            paxListView.layoutParams = paxListParams

            val overlayParams = bottomDivider.layoutParams as ConstraintLayout.LayoutParams
            overlayParams.topToBottom = paxListView.id
            bottomDivider.layoutParams = overlayParams

            val dateSelectorParams = dateSelectorView.layoutParams as ConstraintLayout.LayoutParams
            dateSelectorParams.topToBottom = bottomDivider.id
            dateSelectorParams.bottomToBottom = 0
            dateSelectorView.layoutParams = dateSelectorParams
        } else {
            // Non-edit order: pax list at the top, divider, DalvoTec types. The date selector's
            // vertical constraints are cleared because it is hidden.
            val paxListParams = paxListView.layoutParams as ConstraintLayout.LayoutParams
            paxListParams.topToBottom = -1
            paxListParams.topToTop = 0
            paxListView.layoutParams = paxListParams

            val overlayParams = bottomDivider.layoutParams as ConstraintLayout.LayoutParams
            overlayParams.topToBottom = paxListView.id
            bottomDivider.layoutParams = overlayParams

            val dalvoTecListParams = dalvoTecTypesView.layoutParams as ConstraintLayout.LayoutParams
            dalvoTecListParams.topToTop = -1
            dalvoTecListParams.topToBottom = bottomDivider.id
            dalvoTecTypesView.layoutParams = dalvoTecListParams

            val dateSelectorParams = dateSelectorView.layoutParams as ConstraintLayout.LayoutParams
            dateSelectorParams.topToBottom = -1
            dateSelectorParams.bottomToBottom = -1
            dateSelectorView.layoutParams = dateSelectorParams
        }
    }

    /**
     * Alpha 1.0 means enabled and 0.4 means disabled. The Cancel label reads "back" in edit mode
     * because Cancel then leaves edit mode instead of closing the dialog.
     */
    private fun updateDoneButton(enable: Boolean) {
        if (editMode) {
            cancelButton.setText(AppConfig.getLocalization("tx_merciapps_back"))
            if (enable) {
                doneButton.alpha = 1.0f
            } else {
                doneButton.alpha = 0.4f
            }
        } else {
            cancelButton.setText(AppConfig.getLocalization("tx_merciapps_cancel"))
            if (enable) {
                doneButton.alpha = 1.0f
            } else {
                doneButton.alpha = 0.4f
            }
        }
    }

    private fun applySelection(isConcession: Boolean, selection: Int = 0) {
        if (isConcession) {
            val pax = concessionPaxListAdaptor.concessionPaxList[selection]
            paxListAdapter.replaceFirstPax(pax)
        } else {
            val pax = basePaxCopies[0]
            // A deep copy, so later edits to row 0 never change basePaxCopies.
            paxListAdapter.replaceFirstPax(pax.deepCopy())
        }
        paxListAdapter.notifyDataSetChanged()
        // Both lists are refreshed so the concession list shows the new selection state.
        concessionPaxListAdaptor.notifyDataSetChanged()
    }

    private fun updateDoneState(selectedPax: PaxObject) {
        updateDoneButton(hasValidPax(selectedPax))
    }

    /**
     * The exact comparison works because only 1.0f and 0.4f are ever assigned. Before any update,
     * the view's default alpha of 1.0 counts as enabled.
     */
    private fun isDoneEnabled(): Boolean  = doneButton.alpha == 1.0f

    private fun requestEditMode() {
        editMode = true
        applyEditLayout()
        // Binds the date selector to the first "UNN" entry in the pax adapter, replacing any
        // earlier date selector adapter.
        setupDateSelector(paxListAdapter.umnrPaxList.first())
        paxListAdapter.umnrMode = editMode
        paxListAdapter.notifyDataSetChanged()
        dalvoTecTypesAdapter.corsicaOnly = editMode
        dalvoTecTypesAdapter.notifyDataSetChanged()
        dateSelectorView.visibility = View.VISIBLE
        updateDoneButton(hasValidPax(dateSelectorAdapter.umnrPaxType))
    }

    private fun applyButtonStyles() {
        // Both buttons and both dividers take their colors from the named style keys.
        doneButton.background = CornerShadowDrawable("customBtn1PrimaryBg", 5)
        StyleKit.applyStyleResource(doneButton, "customBtn1PrimaryText", context)
        cancelButton.background =
            CornerShadowDrawable("customBtn1SecondaryBorder", 4, "customBtn1SecondaryBg")
        StyleKit.applyStyleResource(cancelButton, "customBtn1SecondaryText", context)
        topDivider.setBackgroundColor(StyleHelper.parseStyleColor("divider1"))
        bottomDivider.setBackgroundColor(StyleHelper.parseStyleColor("divider1"))
    }

    /**
     * Passes all three lists through the arguments Bundle. The callbacks are set directly on the
     * instance field instead.
     */
    companion object Factory {
        fun newInstance(
            paxList: ArrayList<PaxObject>,
            dalvoTecTypes: ArrayList<DalvoTecType>,
            concessionPaxTypes: ArrayList<PaxObject>,
            fragmentCallbacks: ActionCallback
        ): PaxSelectionFragment {
            val instance = PaxSelectionFragment()
            instance.callbacks = fragmentCallbacks
            val args = Bundle()
            args.putParcelableArrayList("pax_list_key", paxList)
            args.putParcelableArrayList("pax_info_types_key", dalvoTecTypes)
            args.putParcelableArrayList("pax_concession_types_key", concessionPaxTypes)
            instance.arguments = args
            return instance
        }
    }
}
