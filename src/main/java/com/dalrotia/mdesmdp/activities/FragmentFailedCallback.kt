package com.dalrotia.mdesmdp.activities

import logging.Logger

/**
 * Singleton callback that logs a fixed error message when invoked, nothing more.
 */
internal object FragmentFailedCallback : () -> Unit {
    override fun invoke() {
        Logger.error("Fragment Processing Failed")
    }
}
