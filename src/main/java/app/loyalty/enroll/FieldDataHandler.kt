/*
 * Passes loaded enrollment user data to the page, which fills its fields.
 */
package app.loyalty.enroll

import app.config.model.EnrollUserData

internal class FieldDataHandler(private val page: EnrollFormPage) : (EnrollUserData) -> Unit {

    override fun invoke(data: EnrollUserData): Unit = page.populateFields(data)
}
