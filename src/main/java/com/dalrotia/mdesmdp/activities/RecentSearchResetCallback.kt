/*
 * Overwrites the recent-search record with an empty string. When the write completes,
 * RecentSearchUpgradeCallback takes over and later runs the given callback.
 */
package com.dalrotia.mdesmdp.activities

import app.storage.bridge.RecordStore

internal class RecentSearchResetCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        val recordStore = RecordStore.Companion
        RecordStore.putValue("recent_search_data_key", "", RecentSearchUpgradeCallback(callback))
    }
}
