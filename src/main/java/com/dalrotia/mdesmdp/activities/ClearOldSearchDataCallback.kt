/*
 * Singleton callback that only writes a debug log line and deletes nothing itself.
 */
package com.dalrotia.mdesmdp.activities

import logging.Logger

internal object ClearOldSearchDataCallback : () -> Unit {
    override fun invoke() {
        Logger.debug("old search data deleted")
    }
}
