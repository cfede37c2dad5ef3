/*
 * Sends app analytics to Firebase Analytics through a single shared instance. A static
 * FirebaseAnalytics handle is stored by init or by trackEvent, and every method that logs events
 * or sets properties reads that handle. If neither has run yet, those methods throw an
 * uninitialized-property exception. Event payloads are built as Bundles by AnalyticsBundleFactory:
 * setUserId turns each entry of a JSON string into an event, trackAnalyticsData logs a purchase,
 * and setCustomProperty routes a string key to a matching bundle builder and event name.
 * User-property and session calls are passed on to a NoOpAnalyticsTracker instance.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities.AnalyticsKey;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

import app.analytics.AnalyticsData;
import app.analytics.AnalyticsTracker;
import app.analytics.NoOpAnalyticsTracker;

import app.model2.CustomButton;

import factory.AnalyticsBundleFactory;

import java.util.HashMap;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEventLogger implements AnalyticsTracker {
    /**
     * Single shared instance; the private constructor keeps other code from creating more, so all
     * callers work through the one static handle below.
     */
    public static final FirebaseEventLogger INSTANCE = new FirebaseEventLogger();

    /**
     * Handle read by every logging method; null until init or trackEvent stores one, and shared by
     * all callers because it is static.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Receiver for setUserProperty and the three session calls, which this class forwards after
     * checking their arguments.
     */
    private final NoOpAnalyticsTracker delegate = NoOpAnalyticsTracker.INSTANCE;

    private FirebaseEventLogger() {
    }

    /**
     * Looks up the FirebaseAnalytics instance for the context and stores it in the static field;
     * returns this so the call can be chained, as in FirebaseEventLogger.INSTANCE.init(context).
     */
    public final FirebaseEventLogger init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        FirebaseEventLogger.firebaseAnalytics = firebaseAnalytics;
        return this;
    }

    /**
     * Only refreshes the stored FirebaseAnalytics handle from the context; key and properties are
     * null-checked but never read, and no event is logged here.
     */
    @Override
    public void trackEvent(Context context, String key, HashMap<String, Object> properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(properties, "properties");
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(mFirebaseAnalytics, "getInstance(context)");
        firebaseAnalytics = mFirebaseAnalytics;

    }

    /**
     * Logs events rather than setting a user ID: data must be a JSON object string, and
     * AnalyticsBundleFactory turns the entry at each index into an event name and Bundle.
     */
    @Override
    public void setUserId(String data) {
        Intrinsics.checkNotNullParameter(data, "data");

        try {
            // Each top-level name in the JSON object is logged as its own event
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.names();
            // names() returns null for an object with no entries, so "{}" gives a length of 0 and
            // logs nothing, while an object with two names gives a length of 2 and two logEvent
            // calls.
            int jsonArrayLength = jsonArray == null ? 0 : jsonArray.length();
            for (int i = 0; i < jsonArrayLength; i++) {
                // The factory receives the whole object, the names array and the index, and picks
                // the entry itself; the pair's first value is the event name and the second its
                // parameters.
                Pair<String, Bundle> eventBundlePair = AnalyticsBundleFactory.INSTANCE.buildEventFromJson(jsonObject, jsonArray, i);
                FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
                // throwUninitializedPropertyAccessException always throws, so with no stored
                // handle the loop stops here with that exception, which the JSONException handler
                // below does not catch.
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    firebaseAnalytics = null;
                }
                firebaseAnalytics.logEvent(eventBundlePair.getFirst(), eventBundlePair.getSecond());
            }
        } catch (JSONException e) {
            // A JSONException raised while parsing or building an event is only logged, and events
            // sent before the failure stay sent.
            Logger.error(e);
        }
    }

    /**
     * Each AnalyticsData passed here is reported under the "purchase" event name, using the same
     * booking bundle builder that the CHECK_IN and ADD_TRIP keys use.
     */
    @Override
    public void trackAnalyticsData(AnalyticsData analyticsData) {
        Intrinsics.checkNotNullParameter(analyticsData, "analyticsData");

        Bundle eventBundle = AnalyticsBundleFactory.INSTANCE.buildBookingBundle(analyticsData);

        FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            firebaseAnalytics = null;
        }
        firebaseAnalytics.logEvent("purchase", eventBundle);
    }


    /**
     * Logs an event rather than storing a property: key selects the bundle builder and event name,
     * and data is cast to the type that builder expects. Passing a JSONObject with key
     * "NEW_SEARCH", for example, fails with ClassCastException. A key that matches no branch sends
     * nothing to Firebase.
     */
    @Override
    public void setCustomProperty(String key, Object data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");

        // Written to the app log for every key, including keys that match no branch below.
        Logger.info("Firebase Logging event: " + key + ", " + data);
        Bundle eventBundle;

        if (Intrinsics.areEqual(key, "TAB_CLICK")) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildCustomButtonBundle((CustomButton) data, "TabBarButton");
            // Only this branch checks the bundle for null; when the factory returns null for the
            // button, no event is sent.
            if (eventBundle != null) {
                FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    firebaseAnalytics = null;
                }
                // Tab clicks and card actions share the "select_content" event name, so only their
                // bundle contents tell them apart.
                firebaseAnalytics.logEvent("select_content", eventBundle);
            }
        } else if (Intrinsics.areEqual(key, "NEW_SEARCH")) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildSearchBundle((AnalyticsData) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            // NEW_SEARCH, CHECK_IN and ADD_TRIP each map to a different AnalyticsKey event name,
            // although CHECK_IN and ADD_TRIP build the same kind of bundle.
            firebaseAnalytics.logEvent(AnalyticsKey.MAppSearch.getValue(), eventBundle);
        } else if (Intrinsics.areEqual(key, "CHECK_IN")) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildBookingBundle((AnalyticsData) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            firebaseAnalytics.logEvent(AnalyticsKey.MAppCheckin.getValue(), eventBundle);
        } else if (Intrinsics.areEqual(key, "ADD_TRIP")) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildBookingBundle((AnalyticsData) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            firebaseAnalytics.logEvent(AnalyticsKey.MAppRetrieval.getValue(), eventBundle);
        } else if (Intrinsics.areEqual(key, "CARD_ACTION")) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildCardActionBundle((JSONObject) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            firebaseAnalytics.logEvent("select_content", eventBundle);
        } else if (Intrinsics.areEqual(key, AnalyticsKey.MAppDalvoTecIconTapped.getValue())) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildExtrasBundle((AnalyticsData) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            firebaseAnalytics.logEvent(AnalyticsKey.MAppDalvoTecIconTapped.getValue(), eventBundle);
        } else if (Intrinsics.areEqual(key, AnalyticsKey.MAppShareTrip.getValue())) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildAnalyticsBundle((AnalyticsData) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            firebaseAnalytics.logEvent(AnalyticsKey.MAppShareTrip.getValue(), eventBundle);
        } else if (Intrinsics.areEqual(key, AnalyticsKey.MAppCustomCard.getValue())) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildAnalyticsBundle((AnalyticsData) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            firebaseAnalytics.logEvent(AnalyticsKey.MAppCustomCard.getValue(), eventBundle);
        } else if (Intrinsics.areEqual(key, AnalyticsKey.MAppNavigation.getValue())) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildAnalyticsBundle((AnalyticsData) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            firebaseAnalytics.logEvent(AnalyticsKey.MAppNavigation.getValue(), eventBundle);
        } else if (Intrinsics.areEqual(key, AnalyticsKey.MAppBravaRen.getValue())) {
            eventBundle = AnalyticsBundleFactory.INSTANCE.buildAnalyticsBundle((AnalyticsData) data);
            FirebaseAnalytics firebaseAnalytics = FirebaseEventLogger.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                firebaseAnalytics = null;
            }
            firebaseAnalytics.logEvent(AnalyticsKey.MAppBravaRen.getValue(), eventBundle);
        }
    }

    /**
     * Sets a Firebase user property instead of logging an event, so the value is attached at the
     * user level; it needs the stored handle just as the logging methods do.
     */
    @Override
    public void setSuperProperty(String key, String value) {
        FirebaseAnalytics firebaseAnalytics = null;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        FirebaseAnalytics firebaseAnalytics1 = FirebaseEventLogger.firebaseAnalytics;
        // With no handle, this call throws before setUserProperty runs, so the null local is never
        // dereferenced.
        if (firebaseAnalytics1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        } else {
            firebaseAnalytics = firebaseAnalytics1;
        }
        firebaseAnalytics.setUserProperty(key, value);
    }

    /**
     * Not sent to Firebase; after the null checks, the key and data are forwarded to the delegate.
     */
    @Override
    public void setUserProperty(String key, Object data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        this.delegate.setUserProperty(key, data);
    }


    /**
     * Session lifecycle calls go to the delegate after a non-null check on activity; the Firebase
     * handle is not read.
     */
    @Override
    public void startSession(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.delegate.startSession(activity);
    }

    @Override
    public void endSession(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.delegate.endSession(activity);
    }

    @Override
    public void resumeSession(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.delegate.resumeSession(activity);
    }

}
