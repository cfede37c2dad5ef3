/*
 * Makes the main activity's bottom bar visible when invoked and always reports true to its caller.
 */
package app.navigation

import android.view.View
import com.dalrotia.mdesmdp.activities.MainActivity

internal class BottomBarShower(
    private val activity: MainActivity
) : () -> Boolean {

    override fun invoke() = showBottomBar()

    fun showBottomBar(): Boolean {
        activity.binding.bottomBar.setVisibility(View.VISIBLE)
        return true
    }
}
