/*
 * Opens the main screen through the navigator's activity, which must be a MainActivity or the cast
 * throws.
 */
package app.navigation

import com.dalrotia.mdesmdp.activities.MainActivity

internal class MainActivityOpener(
    private val navigator: Navigator
) : () -> Unit {

    override fun invoke() = openMainActivity()

    fun openMainActivity() {
        (Navigator.getActivity(navigator) as MainActivity).openMainScreen()
    }
}
