/*
 * Opens the main screen on the given activity, which must be a MainActivity or the cast throws.
 */
package app.navigation

import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.mdesmdp.activities.MainActivity

internal class ProfileLoadCallback(
    private val activity: AppCompatActivity
) : () -> Unit {

    override fun invoke() = openMainActivity()

    fun openMainActivity() {
        (activity as MainActivity).openMainScreen()
    }
}
