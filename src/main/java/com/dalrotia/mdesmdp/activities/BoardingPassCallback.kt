/*
 * Converts a stored boarding-pass string with AppHelper.migrateBoardingPass and writes the result
 * back under the same key.
 */
package com.dalrotia.mdesmdp.activities

import app.navigation.AppHelper
import app.storage.bridge.RecordStore

internal object BoardingPassCallback : (String?) -> Unit {
    override fun invoke(data: String?) {
        // Null means nothing was stored, so nothing is written.
        val bpList = data ?: return
        val converted = AppHelper.migrateBoardingPass(bpList)
        RecordStore.putValue("DB_SSCI_BOARDINGPASS", converted)
    }
}
