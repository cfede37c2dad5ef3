/*
 * Runs once the initial search data arrives. It first dispatches the data to the app store, then
 * settles country and language. If either selection flag is on, saved preferences are applied when
 * the selection screen was already shown; otherwise the selection fragment is put into the launch
 * container. If both flags are off, the activity applies country and language itself. Every path
 * then sets the activity locale from the current language and starts both Distil steps.
 */
package com.dalrotia.mdesmdp.activities

import app.booking2.SearchHolder
import androidx.fragment.app.FragmentTransaction
import com.app.aircaraibes.R
import app.config2.AppConfig
import app.navigation.FlowNavigator as Navigator
import app.countryselect.CountryLanguageFragment as LaunchPageFragment
import settings.AppSettings as LocaleSettings
import preferences.AppPreferences
import app.ext.ResourceUtils
import app.booking.model.SearchData
import appstore.AppStoreHolder

internal class InitialSearchDataCallback(private val activity: LaunchActivity) : (SearchData) -> Unit {
    override fun invoke(searchData: SearchData) {
        AppStoreHolder.getAppStore().dispatch(SearchHolder(searchData))
        // Either flag alone is enough; parseBoolean treats null or any text other than "true" (any
        // case) as false.
        if (java.lang.Boolean.parseBoolean(AppConfig.getParameter("showCountrySelection")) || java.lang.Boolean.parseBoolean(AppConfig.getParameter("showlanguageSelection"))) {

            if (AppPreferences.appSharedPreferences.getBoolean("isSelectionScreenShown", false)) {
                // GB and IN are the fallbacks when no language or country site was saved.
                val language: String = AppPreferences.appSharedPreferences.getString("LANGUAGE", "GB")!!
                LocaleSettings.setLanguage(language)
                val country: String = AppPreferences.appSharedPreferences.getString("COUNTRY_SITE", "IN")!!
                LocaleSettings.setCountrySite(country)
                LaunchActivity.showAppGuidanceFor(activity)

            } else {
                Navigator.prepare(activity)
                // The fragment gets SelectionSkipCallback (a no-op) and a callback that shows app
                // guidance later.
                LaunchActivity.setLaunchPageFragment(activity, LaunchPageFragment.newInstance(SelectionSkipCallback, StartGuidanceCallback(activity)))
                val transaction: FragmentTransaction = activity.getSupportFragmentManager().beginTransaction()
                val fragment = LaunchActivity.getLaunchPageFragment(activity)
                val id = R.id.containerLaunch
                // replace removes whatever fragment is in containerLaunch before adding this one.
                transaction.replace(id, fragment)
                transaction.commit()

            }
        } else {
            LaunchActivity.applyCountryLanguageFor(activity)
        }

        // The language is read after the branch above, so it reflects any value that branch set.
        val currentLanguage = LocaleSettings.getLanguage()
        ResourceUtils.setLocale2(activity, currentLanguage)
        LaunchActivity.startDistilFor(activity)
        LaunchActivity.startDcDistilFor(activity)
    }
}
