package app.ui.util;

import android.content.IntentSender;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import kotlin.Unit;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import logging.Logger;

import preferences.AppPreferences;

import kotlin.jvm.functions.Function1;

/**
 * Helper for handling location-related operations using Google Play Services Location API.
 * Provides methods to request the current location and manage location updates.
 */
public final class LocationHelper {
    // Google's location provider for getting device location
    private static FusedLocationProviderClient fusedLocationClient;

    // Callback that receives location updates
    private static LocationCallback locationCallback;

    // Configuration for the type and frequency of location requests
    private static LocationRequest locationRequest;

    // Reference to the current activity for permission and UI operations
    private static AppCompatActivity safeActivity;

    // Interval between location updates in milliseconds (400 seconds)
    private static final long UPDATE_INTERVAL_MILLISECONDS = 400000L;

    // Request code for resolving location settings resolution
    private static final int REQUEST_FOR_RESOLVE = 1000;

    // Key for storing whether user has dismissed the location services dialog
    private static final String IS_LOCATION_POPUP_DISMISSED_KEY = "LOCATION_POPUP_DISMISSED";

    /**
     * Requests the current device location and notifies the callback with results.
     *
     * The function workflow:
     * 1. Checks if device location settings are configured correctly
     * 2. If settings need adjustment, prompts user to enable them
     * 3. Starts receiving location updates when settings are appropriate
     *
     * @param callback Function to be called with the location result when available
     */
    public static void requestLocation(Function1<? super LocationResult, Unit> callback) {
        // Calling this before init leaves locationRequest, safeActivity and fusedLocationClient
        // null.
        Logger.log("Connected");

        // Build settings request to check if location configuration is suitable
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // The callback is rebuilt on every call, so only the latest caller's function receives
        // results.
        SettingsClient client = LocationServices.getSettingsClient(safeActivity);

        // Stop updates for any previously registered callback before replacing it
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }

        // Initialize the callback to handle location updates
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                callback.invoke(locationResult);
            }
        };

        // Request location if settings look good, otherwise handle the error
        client.checkLocationSettings(builder.build())
                .addOnSuccessListener(result -> startLocationUpdates(result))
                .addOnFailureListener(exception -> handleLocationError(exception));
    }

    /**
     * Starts the location updates using the configured location request and callback.
     *
     * @param result The settings response
     */
    private static void startLocationUpdates(LocationSettingsResponse result) {
        // A null Looper lets the client deliver updates on the calling thread's looper. A check
        // that ends after the activity is destroyed finds no callback and starts nothing.
        if (locationCallback != null) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    /**
     * Handles different types of location errors.
     * Particularly handles resolution required errors by prompting user to update settings.
     *
     * @param exception The exception that occurred during location request
     */
    private static void handleLocationError(Exception exception) {
        // The cast assumes every settings failure is an ApiException; any other exception type
        // throws ClassCastException here.
        switch (((ApiException) exception).getStatusCode()) {
            // Resolution required - prompt user to update location settings
            case 6:
                try {
                    // The dismissed flag is only read here, so once it is true the resolution
                    // dialog is never shown again from this path.
                    boolean isPopupDismissed = AppPreferences.INSTANCE.getPreferences()
                            .getBoolean(IS_LOCATION_POPUP_DISMISSED_KEY, false);

                    // Only show dialog if user hasn't previously dismissed it
                    if (!isPopupDismissed) {
                        ((ResolvableApiException) exception)
                                .startResolutionForResult(safeActivity, REQUEST_FOR_RESOLVE);
                    }
                } catch (IntentSender.SendIntentException e) {
                    Logger.logException(e);
                }
                break;
            // Location not available
            case 8502:
                // This code is only logged; no result reaches the callback, and other codes are
                // ignored silently.
                Logger.log("Location not available");
                break;
            default:
                break;
        }
    }

    /**
     * Initializes the LocationHelper with activity context and sets up location request parameters.
     *
     * @param activity The activity to use for permission checks and UI operations
     */
    public static void init(AppCompatActivity activity) {
        safeActivity = activity;

        // Configure location request parameters
        LocationRequest request = new LocationRequest();
        locationRequest = request;
        // init must run before requestLocation, which reads these fields without checks.
        request.setPriority(100);
        // Updates repeat every 400000 ms, that is 400 s, or 6 min 40 s.
        request.setInterval(UPDATE_INTERVAL_MILLISECONDS);

        // Initialize the location client
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(safeActivity);

        // Stop location updates when this activity is destroyed
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && safeActivity == activity
                    && locationCallback != null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                locationCallback = null;
            }
        });
    }
}
