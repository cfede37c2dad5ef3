/*
 * Function object whose invocation does nothing but write one debug log line.
 */
package com.dalrotia.mdesmdp.activities

import logging.Logger

object SearchGlobalListRefresher : () -> Unit {
    override fun invoke() {
        Logger.debug("Initialize the searchGlobalList again on click of bottomTabs, as it might have been modified because of deals")
    }
}
