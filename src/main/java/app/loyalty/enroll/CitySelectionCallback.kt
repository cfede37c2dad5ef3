/*
 * Handles a city lookup result for the enroll form: on success with a list, it undims the
 * residence city field and posts the cities.
 */
package app.loyalty.enroll

import app.config.model.CityData
import enrollment.EnrollmentForm

internal class CitySelectionCallback(
        private val form: EnrollmentForm,
        private val page: EnrollFormPage
) : (Boolean, ArrayList<CityData>?) -> Unit {

    override fun invoke(success: Boolean, cities: ArrayList<CityData>?): Unit {
        if (success && cities != null) {
            page.dimAutoCompleteField("RESIDENCE_CITY",false)
            form.postCityListEvent(cities)
        }
        // The init event is posted on every outcome, including failure or a null list.
        form.postInitEvent()
    }
}
