/*
 * Runs after the recent-search record is written and ignores the Long result. It clears the
 * RECENT_SEARCH_UPGRADE flag, resets the recentSearch and lastSearchSince preferences, then
 * registers the callback with the navigation handler's search-data observer.
 */
package com.dalrotia.mdesmdp.activities

import com.dalrotia.mdesmdp.AppController
import preferences.AppPreferences
import app.dhp.customcard.SearchCardUtils.putPreference

internal class RecentSearchUpgradeCallback(private val callback: () -> Unit) :
    (Long?) -> Unit {
    override fun invoke(message: Long?) {
        val prefs = AppPreferences.appSharedPreferences
        val editor = prefs.edit()
        editor.putBoolean("RECENT_SEARCH_UPGRADE", false)
        // commit writes the flag synchronously, before the preferences below are reset.
        editor.commit()
        putPreference("recentSearch", "false")
        putPreference("lastSearchSince", "")
        val instance = AppController.getInstance()
        val navigationHandler = instance.navigationHandler
        navigationHandler.observeSearchData(CallbackForwarder(callback))
    }
}
