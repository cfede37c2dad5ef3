/*
 * Handles the rows read from the old database during launch migration. With data, it caches the
 * tables on the activity and may drop two tables. It then closes the helper, requests stored
 * search, recent-search and boarding-pass values, clears the migration flag, and starts trip
 * migration asynchronously with onDone.
 */
package com.dalrotia.mdesmdp.activities

import app.ui.util.AsyncExecutor
import app.storage2.KeyValueStore as DbHelper
import preferences.AppPreferences
import app.storage.bridge.RecordStore

internal class LaunchMigrationCallback(


    private val dbHelper: DbHelper,
    private val activity: LaunchActivity,
    private val onDone: () -> Unit

) : (HashMap<String, String>?) -> Unit {

        override fun invoke(data: HashMap<String, String>?) {
        if (data != null) {
            LaunchActivity.cacheDbTablesFor(activity, data)
            // The table count depends on whether the user is logged in.
            if (data.size == 4 && LaunchActivity.getLoginCompleted(activity) || data.size == 2 && !LaunchActivity.getLoginCompleted(activity)) {
                dbHelper.dropTable("merciTable")
                dbHelper.dropTable("profileTable")
            }
        }
        // The helper is closed whether or not data was null.
        dbHelper.close()
        val recordStore = RecordStore.Companion
        recordStore.getValue("search_data_key", SearchDataCallback(activity))
        recordStore.getValue("recent_search_data_key", RecentSearchCallback(activity))
        val prefs = AppPreferences.appSharedPreferences
        val editor = prefs.edit()
        // commit writes synchronously; the flag is cleared even when data was null.
        editor.putBoolean("migrationNeeded", false)
        editor.commit()
        recordStore.getValue("DB_SSCI_BOARDINGPASS", BoardingPassCallback)
        // With null data, TripMigrationCallback returns null without migrating any trips.
        AsyncExecutor.asyncCoroutinesExecutor(TripMigrationCallback(data, activity), CallbackAdapter(onDone))
    }
}
