/*
 * Forwards loaded configuration data to the enroll page's loaded-data handler.
 */
package app.loyalty.enroll

import app.config.model.ConfigData

internal class ConfigDataHandler(private val page: EnrollFormPage) : (ConfigData) -> Unit {

    override fun invoke(config: ConfigData): Unit = page.onEnrollDataLoaded(config)
}
