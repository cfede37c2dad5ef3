/*
 * Handles a tab button press on the main activity by acting as the button's click callback. It
 * blanks two stored search keys, reloads search settings, opens the button's target with the back
 * stack cleared, and then publishes a tab-click event to the shared store.
 */
package com.dalrotia.mdesmdp.activities

import app.booking.search.SearchConfig
import app.booking2.EventData
import app.model2.CustomButton
import preferences.AppPreferences
import appstore.AppStoreHolder

class TabSelectionHandler(private val activity: MainActivity) : (CustomButton) -> Unit {

    override fun invoke(button: CustomButton) {
        handleTabClick(button)
    }

    private fun handleTabClick(button: CustomButton) = with(activity) {
        AppPreferences.preferences.edit().apply {
            putString(customDealKey, "")
            putString(localSearchKey, "")
            apply()
        }
        // Only the RETRIEVE flow also resets ff_request; other flow types leave it as stored.
        if (button.flowType == "RETRIEVE") {
            AppPreferences.preferences.edit().apply {
                putBoolean("ff_request", false)
                apply()
            }
        }
        SearchConfig.INSTANCE.loadAll(activity, SearchGlobalListRefresher)
        navigator.handleButton(button, mapOf("CLEAR_STACK" to true))
        AppStoreHolder.appStore.dispatch(EventData("TAB_CLICK", button))
    }
}
