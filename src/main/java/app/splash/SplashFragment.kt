/*
 * Shows the splash view and makes sure app configuration is loaded before it signals completion.
 * If a stored flag and version say the data is current, it reads four stored records. Otherwise it
 * runs the full app-data loader on bundled JSON. The callbacks given to create fire when the view
 * is created, when processing finishes and when the loader reports failure. Each loaded payload is
 * also dispatched through the app store to the wearable while the fragment is attached, and
 * completion saves the flag and version so the next launch can take the faster path.
 */
package app.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.appdata.AppDataLoader
import app.booking.AirportDataLoader
import app.booking2.NavigationRequest
import app.config2.AppConfig
import app.ext.toIntOrZero
import preferences.AppPreferences
import settings.AppSettings as AppRegexConfig
import app.storage.bridge.RecordStore
import app.ui.binding.SplashScreenBinding
import app.ui.util.JsonUtils
import appstore.AppStoreHolder
import com.dalrotia.mdp.splashscreen.SplashScreenView
import java.lang.ref.WeakReference

class SplashFragment : Fragment() {

    lateinit var onFragmentCreated: () -> Unit
    lateinit var onFragmentProcessingCompleted: () -> Unit
    lateinit var onFragmentProcessingFailed: () -> Unit
    lateinit var safeContext: Context
    private var _binding: SplashScreenBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, which is before onCreateView
     * has run.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The callbacks are assigned after construction rather than passed as fragment arguments,
         * so they live only on this instance and are not restored when the system re-creates the
         * fragment through its no-argument constructor.
         */
        fun create(
            onFragmentCreatedCallback: () -> Unit,
            onFragmentProcessingCompletedCallback: () -> Unit,
            onFragmentProcessingFailedCallback: () -> Unit
        ): SplashFragment {
            return SplashFragment().apply {
                onFragmentCreated = onFragmentCreatedCallback
                onFragmentProcessingCompleted = onFragmentProcessingCompletedCallback
                onFragmentProcessingFailed = onFragmentProcessingFailedCallback
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Captured once here so the loader call in checkDataAndLoad and its later callbacks use
        // this context.
        safeContext = requireContext()
        _binding = SplashScreenBinding.inflate(inflater, container, false)

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val splashScreenView = binding.splashView
        setSplashScreen(splashScreenView)

        if (::onFragmentCreated.isInitialized) {
            onFragmentCreated.invoke()
        }

        // Loading starts only after the created callback, so the host hears about creation before
        // any completion or failure callback.
        checkDataAndLoad()
    }

    fun setSplashScreen(view: SplashScreenView) {
        // The splash screen view needs no further setup.
    }

    private fun checkDataAndLoad() {
        // Read the stored data flag and app version
        val sharedPrefs = AppPreferences.sharedPreferences()
        val dbDataIsPresent = sharedPrefs.getBoolean("DB_DATA_IS_PRESENT", false)
        // -1 comes back when no version was ever stored; on a first run the flag is also false, so
        // the full loader runs.
        val storedAppVersion = sharedPrefs.getInt("storedAppVersion", -1)

        // Example: with the flag true, a stored 42 and version() converting to 42, the fast path
        // runs. After an update whose version converts to 43, the versions differ and the full
        // loader runs again.
        if (dbDataIsPresent && AppRegexConfig.version().toIntOrZero() == storedAppVersion) {
            // Data is present and version matches, proceed to load site params
            loadSiteParams()
        } else {
            AppDataLoader.loadAppData(safeContext, AppRegexConfig.siteCode()) { success: Boolean ->
                if (success) {
                    // The captured context stays usable if the fragment has been detached by the
                    // time the loader calls back.
                    val appDataString = JsonUtils.readAssetAsString(safeContext, "www/custom/json/${AppRegexConfig.siteCode()}_appdata.json")
                    // appDataString is read before this branch and forced non-null in both
                    // branches, so a missing asset throws here instead of completing.
                    if (AirportDataLoader.isServerUrlConfigured(safeContext)) {
                        // Completion is passed as a function reference, so onProcessingCompleted
                        // runs whenever the airport loader invokes it.
                        AirportDataLoader.loadAirportData(appDataString!!, safeContext, AppRegexConfig.siteCode(), ::onProcessingCompleted)
                    } else {
                        // Without a server URL, configuration comes from the bundled JSON only.
                        // The first lambda ignores its two arguments, and the trailing one
                        // completes processing.
                        AppConfig.loadAppData(appDataString!!, false, { _, _ -> }) {
                            onProcessingCompleted()
                        }
                    }
                    // Dispatch appDataJson to wearable
                    if (isAdded) {
                        // This dispatch is issued right after the chosen loader is started,
                        // without waiting for onProcessingCompleted. isAdded is checked because
                        // activity is null once the fragment is detached, and the cast would then
                        // throw.
                        AppStoreHolder.getAppStore().dispatch(NavigationRequest(
                            "RESOURCE_KIT_DATA",
                            "DISPATCH_TO_WATCH",
                            WeakReference(activity as AppCompatActivity),
                            bundleOf("APP_DATA_JSON" to appDataString)
                        ))
                    }
                } else {
                    // Guarded so a fragment recreated without create() skips this callback.
                    if (::onFragmentProcessingFailed.isInitialized) {
                        onFragmentProcessingFailed()
                    }
                }
            }
        }
    }

    private fun onProcessingCompleted() {
        // Store current version and data present flag
        val sharedPrefs = AppPreferences.sharedPreferences()
        // apply writes asynchronously, so the host callback below can run before these values
        // reach disk. On the fast path this rewrites the values that were already stored.
        sharedPrefs.edit()
            .putBoolean("DB_DATA_IS_PRESENT", true)
            .putInt("storedAppVersion", AppRegexConfig.version().toIntOrZero())
            .apply()

        // Guarded so a fragment built without create(), e.g. when the system recreates it, skips
        // this callback.
        if (::onFragmentProcessingCompleted.isInitialized) {
            onFragmentProcessingCompleted.invoke()
        }
    }

    // Loads the stored records one after another, then completes processing.
    private fun loadSiteParams() {
        // Load siteParams
        RecordStore.getValue("siteParams") { siteParamsString: String? ->
            if (siteParamsString != null) {
                // A null record skips both parsing and dispatch, but the chain still moves on to
                // the next key, so completion is reached even when no record is stored.
                AppConfig.parseParameters(siteParamsString)
                // Dispatch siteParamsString to wearable
                if (isAdded) {
                    AppStoreHolder.getAppStore().dispatch(NavigationRequest(
                        "RESOURCE_KIT_DATA",
                        "DISPATCH_TO_WATCH",
                        WeakReference(activity as AppCompatActivity),
                        bundleOf("siteParams" to siteParamsString)
                    ))
                }
            }
            // Load labels
            RecordStore.getValue("labels") { labelsString: String? ->
                if (labelsString != null) {
                    AppConfig.parseLocalizations(labelsString)
                    // Dispatch labelsString to wearable
                    if (isAdded) {
                        AppStoreHolder.getAppStore().dispatch(NavigationRequest(
                            "RESOURCE_KIT_DATA",
                            "DISPATCH_TO_WATCH",
                            WeakReference(activity as AppCompatActivity),
                            bundleOf("labels" to labelsString)
                        ))
                    }
                }
                // Each getValue starts inside the previous callback, which fixes the order
                // siteParams, labels, errorList, baseParams.
                RecordStore.getValue("errorList") { errorListString: String? ->
                    if (errorListString != null) {
                        AppConfig.parseErrors(errorListString)
                        // Dispatch errorListString to wearable
                        if (isAdded) {
                            AppStoreHolder.getAppStore().dispatch(NavigationRequest(
                                "RESOURCE_KIT_DATA",
                                "DISPATCH_TO_WATCH",
                                WeakReference(activity as AppCompatActivity),
                                bundleOf("errorList" to errorListString)
                            ))
                        }
                    }
                    RecordStore.getValue("baseParams") { baseParamsString: String? ->
                        if (baseParamsString != null) {
                            // Base params go through putBaseParams instead of a parse method like
                            // the other three records.
                            AppConfig.putBaseParams(baseParamsString)
                            // Dispatch baseParamsString to wearable
                            if (isAdded) {
                                AppStoreHolder.getAppStore().dispatch(NavigationRequest(
                                    "RESOURCE_KIT_DATA",
                                    "DISPATCH_TO_WATCH",
                                    WeakReference(activity as AppCompatActivity),
                                    bundleOf("baseParams" to baseParamsString)
                                ))
                            }
                        }
                        // Runs after the last lookup whatever its result, so the data is marked
                        // present again and the host is notified.
                        onProcessingCompleted()
                    }
                }
            }
        }
    }
}
