package app.search.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.calendar.picker.CalendarDialogFragment
import app.callbacks.ActionCallback
import app.multicity.MultiCityControls
import app.recentsearch.RecentSearchDialog
import app.ui.util.KeyboardVisibilityDetector
import app.ui2.LoadingDialog
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput
import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector
import ui.binding.ScreenViews

/*
 * The search form's views under the names SearchPageController uses. ScreenViews (which
 * SearchPageFragment implements) exposes them through slot accessors; each name below reads the
 * slot that holds that view in SearchPageFragment (see its fields and getters).
 */

internal val ScreenViews.promoCodeInput: TextInput get() = secondaryTextInput
internal val ScreenViews.corporateCodeInput: TextInput get() = textInput
internal val ScreenViews.flexToggle: ToggleView get() = primaryToggle
internal val ScreenViews.currencyToggle: ToggleView get() = secondaryToggle
internal val ScreenViews.multiCityView: MultiCityControls get() = multiCityControls
internal val ScreenViews.passengersFieldSelector: FieldSelector get() = secondFieldSelector
internal val ScreenViews.cabinFieldSelector: FieldSelector get() = fieldSelector
internal val ScreenViews.passengersTitleView: TextView get() = titleView
internal val ScreenViews.cabinTitleView: TextView get() = errorView
internal val ScreenViews.milesTitleView: TextView get() = subtitleView
internal val ScreenViews.milesContainer: LinearLayout get() = headerLayout
internal val ScreenViews.cabinContainer: LinearLayout get() = contentLayout
internal val ScreenViews.paymentsContainer: LinearLayout get() = footerLayout
internal val ScreenViews.flexDatesContainer: View get() = container
internal val ScreenViews.currencyContainer: View get() = bannerContainer
internal val ScreenViews.snackbarAnchor: View get() = relativeLayout
/**
 * The owner told about the dialogs the form opens. A form that the main window built by class name
 * has none; the form (an ActionCallback itself) then stands in, and the dialogs' results still come
 * back through onActivityResult.
 */
internal val ScreenViews.fragmentCallbacks: ActionCallback? get() = stateModel ?: (this as? ActionCallback)

internal var ScreenViews.recentSearchDialog: RecentSearchDialog
    get() = dialogModel
    set(value) { dialogModel = value }

internal var ScreenViews.loadingDialog: LoadingDialog?
    get() = adapterModel
    set(value) { adapterModel = value }

internal var ScreenViews.calendarDialog: CalendarDialogFragment?
    get() = contentModel
    set(value) { contentModel = value }

internal var ScreenViews.keyboardDetector: KeyboardVisibilityDetector?
    get() = callbackModel
    set(value) { callbackModel = value }

/** The owner learns which screen is showing through the fragment's primary action. */
internal fun ActionCallback.setCurrentScreen(tag: String) = onPrimaryAction(tag)

/** Reports keyboard changes to [listener] as (opened, closed). */
internal fun KeyboardVisibilityDetector.setListener(listener: (Boolean, Boolean) -> Unit) =
    addKeyboardListener(listener)

/** Stops reporting keyboard changes. */
internal fun KeyboardVisibilityDetector.stop() = removeLayoutListener()
