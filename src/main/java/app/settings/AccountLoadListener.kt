/*
 * Stores the loaded data on the settings fragment as a string, resolves the saved country against
 * it, fills the country name and code, and then rebuilds the page.
 */
package app.settings

import app.config3.CountryLanguageLookup
import settings.AppSettings

 class AccountLoadListener(private val fragment: SettingsFragment) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        fragment.countryList = data.toString()
        val country = CountryLanguageLookup.findCountryBySearch(AppSettings.getCountry(), fragment.countryList, CountryLanguageLookup.getCountryCodeKey())
        if (country != null) {
            fragment.countryName = country.countryName
            fragment.countrySite = country.countryCode
        } else {
            fragment.countryName = AppSettings.getCountry()
            fragment.countrySite = AppSettings.getCountry()
        }
        fragment.setupPage()
    }
}
