package analytics

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics2.FirebaseEventLogger

/** The analytics providers that AnalyticsWrapper fans every call out to. */
class ProviderRegistry private constructor() {
    companion object {
        @JvmField
        val instance = ProviderRegistry()
    }

    fun collectProviders(context: Context): ArrayList<AnalyticsTracker> =
        arrayListOf(FirebaseEventLogger.INSTANCE.init(context))
}
