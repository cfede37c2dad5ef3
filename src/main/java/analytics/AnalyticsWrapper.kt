/*
 * Fans each analytics call out to a list of provider trackers and also logs events that arrive
 * through the app store's analytics state. The provider list is filled only by trackEvent, which
 * loads it from ProviderRegistry for a given context, so trackEvent has to run before any other
 * tracker method or the uninitialized lateinit list throws. Store updates reach newState, and
 * those carrying an event key go through setCustomProperty, which dispatches on a background IO
 * coroutine. Every other call is forwarded synchronously on the caller's thread, in list order, by
 * one of the dispatch extension helpers.
 */
package analytics

import android.app.Activity
import android.content.Context
import app.analytics.AnalyticsData
import app.analytics.AnalyticsTracker
import app.state.AnalyticsState
import appstore.AppStoreHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.rekotlin.StoreSubscriber

internal object AnalyticsWrapper : AnalyticsTracker, StoreSubscriber<AnalyticsState?> {
    // Callers reach the object as AnalyticsWrapper.instance.
    @JvmField val instance: AnalyticsWrapper = this

    // Listens to the analytics state so that events dispatched to the store get logged
    init {
        // skipRepeats means an identical analytics state is logged only once, so two equal events
        // in a row produce one setCustomProperty call.
        AppStoreHolder.appStore.subscribe(this) {
            // The subscription watches only the analyticsState slice of the app state, so changes
            // elsewhere in the store do not reach newState.
            it.select {
                it.analyticsState
            }.skipRepeats()
        }
    }

    /**
     * Assigned only in trackEvent; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var analyticsProviders: ArrayList<AnalyticsTracker>

    override fun setSuperProperty(key: String, value: String) {
        analyticsProviders.dispatchProperty(key, value)
    }

    override fun setUserProperty(key: String, data: Any) {
        analyticsProviders.dispatchData(key, data)
    }

    override fun setCustomProperty(key: String, data: Any) {
        // Each call launches its own coroutine on the IO dispatcher, so the caller does not wait
        // for providers, and two quick calls are not guaranteed to reach providers in call order.
        CoroutineScope(Dispatchers.IO).launch {
            analyticsProviders.dispatchEvent(key, data)
        }
    }

    override fun setUserId(data: String) {
        analyticsProviders.dispatchScreen(data)
    }

    override fun trackAnalyticsData(analyticsData: AnalyticsData) {
        analyticsProviders.dispatchAnalyticsData(analyticsData)
    }

    override fun startSession(activity: Activity) {
        analyticsProviders.dispatchActivityStarted(activity)
    }

    override fun endSession(activity: Activity) {
        analyticsProviders.dispatchActivityResumed(activity)
    }

    // Loads the providers for this context before forwarding the call to them
    override fun trackEvent(
        context: Context,
        key: String,
        properties: HashMap<String, Any>,
    ) {
        // Every trackEvent call replaces the list with a freshly collected one, and the list must
        // be assigned before the dispatch on the next line reads it.
        analyticsProviders = ProviderRegistry.instance.collectProviders(context)
        analyticsProviders.dispatchInitialize(context, key, properties)
    }

    override fun resumeSession(activity: Activity) {
        analyticsProviders.dispatchActivityPaused(activity)
    }

    override fun newState(state: AnalyticsState?) {
        val key = state?.eventKey
        // A null state or a state without an event key is ignored; when the key is set, eventData
        // must also be non-null or the !! throws.
        if (state != null && key != null) {
            val data = state.eventData!!
            setCustomProperty(key, data)
        }
    }

    /**
     * These helpers are extensions scoped to this object; each walks the list in order and calls
     * the same-named-or-mapped provider method, doing nothing on an empty list.
     */
    fun ArrayList<AnalyticsTracker>.dispatchInitialize(
        context: Context,
        key: String,
        properties: HashMap<String, Any>,
    ) {
        for (provider in this) {
            provider.trackEvent(context, key, properties)
        }
    }

    fun ArrayList<AnalyticsTracker>.dispatchData(key: String, data: Any) {
        for (provider in this) {
            provider.setUserProperty(key, data)
        }
    }

    fun ArrayList<AnalyticsTracker>.dispatchActivityResumed(activity: Activity) {
        for (provider in this) {
            provider.endSession(activity)
        }
    }

    fun ArrayList<AnalyticsTracker>.dispatchActivityPaused(activity: Activity) {
        for (provider in this) {
            provider.resumeSession(activity)
        }
    }

    fun ArrayList<AnalyticsTracker>.dispatchScreen(data: String) {
        for (provider in this) {
            provider.setUserId(data)
        }
    }

    fun ArrayList<AnalyticsTracker>.dispatchEvent(event: String, data: Any) {
        for (provider in this) {
            provider.setCustomProperty(event, data)
        }
    }

    fun ArrayList<AnalyticsTracker>.dispatchAnalyticsData(analyticsData: AnalyticsData) {
        for (provider in this) {
            provider.trackAnalyticsData(analyticsData)
        }
    }

    fun ArrayList<AnalyticsTracker>.dispatchProperty(key: String, value: String) {
        for (provider in this) {
            provider.setSuperProperty(key, value)
        }
    }

    fun ArrayList<AnalyticsTracker>.dispatchActivityStarted(activity: Activity) {
        for (provider in this) {
            provider.startSession(activity)
        }
    }
}
