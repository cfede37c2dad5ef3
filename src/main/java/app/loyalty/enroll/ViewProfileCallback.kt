/*
 * After login, it moves from the enroll screen to the view-profile screen when the result is true;
 * a false result does nothing.
 */
package app.loyalty.enroll

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.booking2.NavigationRequest
import app.booking2.PostNavigationAction
import appstore.AppStoreHolder
import java.lang.ref.WeakReference

internal class ViewProfileCallback(private val page: EnrollFormPage) : (Boolean) -> Unit {

    override fun invoke(v: Boolean): Unit {
        if (v) {
            val bundle = bundleOf("isLoggedIn" to true)
            // The activity is wrapped in a weak reference, and the bundle flags the user as logged
            // in for the target screen.
            AppStoreHolder.getAppStore().dispatch(NavigationRequest("ENROLL_FRAGMENT", "VIEW_PROFILE", WeakReference<AppCompatActivity>(page.getActivity()), bundle))
            AppStoreHolder.getAppStore().dispatch(PostNavigationAction())
        }
    }
}
