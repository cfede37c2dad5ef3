/*
 * Groups static helpers behind the app's navigation: opening the user profile, preparing trip and
 * guidance lists, rewriting stored boarding-pass JSON, and opening the store page.
 * openProfileWithDefaults fills in omitted arguments and calls openProfile, which picks a route
 * from the "profileType" config parameter. Each route either asks a FlowNavigator for the
 * VIEW_PROFILE screen through navigateToViewProfile or dispatches a WEB_VIEW NavigationRequest to
 * the app store. loadAppGuidance parses a bundled asset and passes the list to filterGuidanceData,
 * which calls the callback on the same thread. The class holds no state of its own and only reads
 * preferences, settings and config.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;

import app.booking.DxRequestClient;
import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.init.AppInitializer;
import settings.AppSettings;
import app.trip4.TripObject;
import app.ui.util.JsonUtils;
import app.ui2.LoadingDialog;

import appstore.AppStoreHolder;

import com.google.gson.reflect.TypeToken;

import guidance.AppGuidanceModel;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import logging.Logger;

import preferences.AppPreferences;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods, so callers use it without creating an instance.
 */
public final class AppHelper {
    /**
     * Hands the callback either the whole list or a new list narrowed to the current app version,
     * and never returns a value itself.
     */
    public static final void filterGuidanceData(final ArrayList<AppGuidanceModel> appGuidanceDataList, final Function1<? super ArrayList<AppGuidanceModel>, Unit> callback) {
        // Any stored value other than -1 turns filtering on; the stored number itself plays no
        // part in the comparison below.
        int tempAppVersion = AppPreferences.Companion.getPreferences().getInt("appGuidanceVersion", -1);
        if(tempAppVersion != -1) {
            ArrayList<AppGuidanceModel> filteredList = new ArrayList<>();
            for(AppGuidanceModel model : appGuidanceDataList) {
                // areEqual tolerates nulls, so a model without a version is dropped unless the app
                // version is also null.
                if(Intrinsics.areEqual(model.getVersion(), AppSettings.getAppVersion())) {
                    filteredList.add(model);
                }
            }
            callback.invoke(filteredList);
        } else {
            callback.invoke(appGuidanceDataList);
        }
    }

    /**
     * Keeps trips that are neither past nor expired pay-later, ordered by their time. An
     * empty input, or one where every trip is dropped, gives a new empty list rather than the
     * argument.
     */
    public static final ArrayList<TripObject> filterAndSortTrips(final ArrayList<TripObject> tripObjects) {
        if(!tripObjects.isEmpty()) {
            ArrayList list = new ArrayList();
            for(TripObject tripObject : tripObjects) {
                if((!tripObject.getPastTrip() && !tripObject.getIsPayLaterExpired())) {
                    list.add(tripObject);
                }
            }
            if(!list.isEmpty()) {
                // A single remaining trip is already in order, so the sort is skipped.
                if(list.size() > 1) {
                    // The sort compares the trips' time values in ascending order.
                    CollectionsKt.sortWith(list, new Comparator() {
                        @Override
                        public final int compare(Object obj1, Object obj2) {
                            Long time1 = ((TripObject)obj1).getTime();
                            Long time2 = ((TripObject)obj2).getTime();
                            // compareValues orders a null time before any non-null time, so trips
                            // without a time come first.
                            return ComparisonsKt.compareValues(time1, time2);
                        }
                    });
                }
                return list;
            }
        }
        return new ArrayList();
    }

    /**
     * The context is cast to AppCompatActivity in every web-view route, so callers must pass an
     * activity. Types not matched below do nothing, and the loading dialog is then built but never
     * shown.
     */
    public static final void openProfile(final Context context, final String title, FlowNavigator flowNavigator, String source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        final LoadingDialog dialog = new LoadingDialog(context);
        AppConfig.Companion config = AppConfig.instance;
        switch(config.getParameter("profileType")) {
            case "OAUTH2":
                navigateToViewProfile(flowNavigator, source);
                break;
            case "DP":
                // Only this route shows the dialog, because it waits for an asynchronous
                // access-token result before it can navigate.
                LoadingDialog.showWithDefaults(dialog, config.getLocalization("tx_merciapps_loading_profile"), null, 2, null);
                // Receives the (accessToken, errorMessage) pair from the login service. The two
                // checks are independent, so a result may both navigate and log, or, when both are
                // null, only close the dialog.
                final class ViewProfileCallback extends Lambda implements Function2 {
                    public final void handleResult(String accessToken, String errorMessage) {
                        // Closed first, so the dialog goes away whatever the result.
                        dialog.dismiss();
                        if(accessToken != null) {
                            String profileUrl = AppConfig.instance.getParameter("langBasedviewProfileUrl");
                            // The token and options are sent as POST data rather than in the URL.
                            // The lang value joins countryToLanguage of the language setting with
                            // the raw setting by a hyphen.
                            String requestParams = JsonUtils.toPostData(MapsKt.mutableMapOf(TuplesKt.to("accessToken", accessToken), TuplesKt.to("embedded", "true"),
                                    TuplesKt.to("postMessagesAPIVersion", "1.0"),
                                    TuplesKt.to("lang", StringUtilsKt.countryToLanguage(AppSettings.getLanguage()) + "-" + AppSettings.getLanguage())));
                            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", title), TuplesKt.to("WV_REQ_URL", profileUrl),
                                    TuplesKt.to("WV_REQ_PARAMS", requestParams), TuplesKt.to("WV_SOURCE", "VIEWPROFILE"),
                                    TuplesKt.to("WV_TYPE", "VIEW_PROFILE"));
                            // The activity is held weakly, so the request does not keep it alive.
                            AppStoreHolder.getAppStore().dispatch(new NavigationRequest("", "WEB_VIEW", new WeakReference<AppCompatActivity>((AppCompatActivity)context), bundle));
                        }

                        if(errorMessage != null) {
                            Logger.log(errorMessage);
                        }
                    }

                    @Override
                    public Object invoke(Object obj1, Object obj2) {
                        this.handleResult((String)obj1, (String)obj2);
                        return Unit.INSTANCE;
                    }

                    ViewProfileCallback() {
                        super(2);
                    }
                }

                // Starts the token fetch; the callback above does all later work.
                AppInitializer.Companion.getInstance().getLoginService().getAccessToken(new ViewProfileCallback());
                break;
            case "ALMS":
                navigateToViewProfile(flowNavigator, source);
                break;
            case "OAUTH_WEB": {
                // A logged-in user goes straight to the native profile screen, and nothing happens
                // if no navigator was given.
                if(AppSettings.isLoggedIn()) {
                    if(flowNavigator == null) {
                        break;
                    }
                    HashMap params = new HashMap();
                    params.put("ADD_TO_BACKSTACK", Boolean.TRUE);
                    flowNavigator.navigate(source, "VIEW_PROFILE", params, null);
                    break;
                }
                CharSequence oauthUrl = DxRequestClient.instance.getConfigProperty(context, "OAUTH_WEB");
                // An empty OAUTH_WEB property only logs a message and opens nothing.
                if(oauthUrl.length() > 0) {
                    Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", title), TuplesKt.to("WV_REQ_URL", oauthUrl), TuplesKt.to("WV_SOURCE", "OAUTH"), TuplesKt.to("WV_TYPE", "OAUTH"));
                    NavigationRequest navigationRequest = new NavigationRequest("", "WEB_VIEW", new WeakReference<AppCompatActivity>((AppCompatActivity)context), bundle);
                    AppStoreHolder.getAppStore().dispatch(navigationRequest);
                    break;
                }
                Logger.log("Config property not set for oauth web");
                break;
            }
            case "ACCESS_TOKEN": {
                String storedToken = AppPreferences.Companion.getPreferences().getString("AccessToken", "");
                // A null stored token is treated as empty, so the placeholder below is still
                // replaced.
                String accessToken = storedToken == null ? "" : storedToken;
                // Replaces the literal "AccessToken" placeholder, matching case, then appends the
                // channel; "view?t=AccessToken" with token "abc" gives "view?t=abc&channel=MRCVA".
                String profileUrl = StringsKt.replace(config.getParameter("langBasedviewProfileUrl"), "AccessToken", accessToken, false) + "&channel=MRCVA";
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", title), TuplesKt.to("WV_REQ_URL", profileUrl), TuplesKt.to("WV_SOURCE", "VIEWPROFILE"), TuplesKt.to("WV_TYPE", "VIEW_PROFILE"));
                NavigationRequest navigationRequest = new NavigationRequest("", "WEB_VIEW", new WeakReference<AppCompatActivity>((AppCompatActivity)context), bundle);
                AppStoreHolder.getAppStore().dispatch(navigationRequest);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fills defaults from the bit mask: bit 4 sets flowNavigator to null and bit 8 sets source to
     * "". A mask of 12 applies both, and other bits leave the arguments as passed.
     */
    public static void openProfileWithDefaults(Context context, String title, FlowNavigator flowNavigator, String source, int mask, Object marker) {
        if((mask & 4) != 0) {
            flowNavigator = null;
        }

        if((mask & 8) != 0) {
            source = "";
        }

        openProfile(context, title, flowNavigator, source);
    }

    /**
     * Returns the input unchanged unless it is a JSON array whose first object has the short key
     * "a".
     */
    public static final String migrateBoardingPass(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // only data stored with the old short keys gets migrated
            new JSONArray(value).getJSONObject(0).get("a");
            Map keyMap = MapsKt.hashMapOf(TuplesKt.to("a", "paxIDs"), TuplesKt.to("b", "departureLocation"), TuplesKt.to("c", "departureLocationIATA"),
                    TuplesKt.to("d", "arrivalLocation"), TuplesKt.to("e", "arrivalLocationIATA"), TuplesKt.to("f", "paxIDLength"),
                    TuplesKt.to("g", "date"), TuplesKt.to("h", "arrivalCityIATA"), TuplesKt.to("k", "departureInMillis"),
                    TuplesKt.to("l", "flightID"), TuplesKt.to("m", "pastTrip"), TuplesKt.to("n", "time"), TuplesKt.to("o", "pnr"));
            // Any entry missing a mapped key, or any passenger missing "b", throws here and aborts
            // the whole migration, so no partial result is returned.
            try {
                JSONArray modifiedBoardingPass = new JSONArray();
                JSONArray boardingPass = new JSONArray(value);
                int length = boardingPass.length();
                for(int index = 0; index < length; index++) {
                    JSONObject oldEntry = boardingPass.getJSONObject(index);
                    JSONObject newEntry = new JSONObject();

                    // short keys run from 'a' to 'o'
                    for(int keyChar = 97; keyChar < 112; keyChar++) {
                        char shortKey = (char)keyChar;
                        String fullKey = (String)keyMap.get(String.valueOf(shortKey));
                        if(fullKey != null) {
                            // get throws JSONException for an absent key, unlike opt, which makes
                            // every mapped key mandatory in each entry.
                            newEntry.put(fullKey, oldEntry.get(String.valueOf(shortKey)));
                        }
                    }

                    // paxIDs came from key "a", so a non-array value there throws and ends the
                    // migration.
                    JSONArray paxIDs = newEntry.getJSONArray("paxIDs");
                    int paxCount = paxIDs.length();

                    for(int paxIndex = 0; paxIndex < paxCount; paxIndex++) {
                        JSONObject paxDetail = paxIDs.getJSONObject(paxIndex);
                        // Renames each passenger's short "b" field to "eTicket" in place, inside
                        // the array already placed in newEntry.
                        paxDetail.put("eTicket", paxDetail.get("b"));
                        paxDetail.remove("b");
                    }

                    modifiedBoardingPass.put(newEntry);
                }

                String migrated = modifiedBoardingPass.toString();
                Intrinsics.checkNotNullExpressionValue(migrated, "modifiedBoardingPass.toString()");
                return migrated;
            } catch(JSONException e) {
                Logger.log("Boarding Pass Migration Failed: " + e.getLocalizedMessage());
                return value;
            }
        } catch(Exception e) {
        }

        return value;
    }

    /**
     * Does nothing without a navigator. Otherwise it requests VIEW_PROFILE from the given source
     * with ADD_TO_BACKSTACK set.
     */
    private static final void navigateToViewProfile(FlowNavigator flowNavigator, String source) {
        if(flowNavigator != null) {
            HashMap params = new HashMap();
            params.put("ADD_TO_BACKSTACK", Boolean.TRUE);
            flowNavigator.navigate(source, "VIEW_PROFILE", params, null);
        }

    }

    /**
     * Opens the configured store link in a new task. If no activity can handle that link, or none
     * is configured, it falls back to the Play Store page for this package, also in a new task.
     */
    public static final void openStoreLink(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        String siteAndroidStoreLink = AppPreferences.Companion.getPreferences().getString("SITE_ANDROID_STORE_LINK", "");
        Intrinsics.checkNotNull(siteAndroidStoreLink);
        String packageName = applicationContext.getPackageName();
        if(siteAndroidStoreLink.length() > 0) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when an activity is
                // started from a non-activity context such as the application context.
                Intent intent = (new Intent("android.intent.action.VIEW", Uri.parse(siteAndroidStoreLink))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                …t.FLAG_ACTIVITY_NEW_TASK)");
                applicationContext.startActivity(intent);
            } catch(ActivityNotFoundException ex) {
                applicationContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            Logger.log("Site Android Store Link Not Defined");
            applicationContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }

    /**
     * Always answers through the callback on the calling thread: an empty list when the asset
     * yields nothing, otherwise the version-filtered list.
     */
    public static final void loadAppGuidance(Context context, Function1<? super ArrayList<AppGuidanceModel>, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String jsonFileString = JsonUtils.readAssetAsString(context, "MHAppGuidance.json");
        // The anonymous TypeToken subclass keeps the ArrayList<AppGuidanceModel> element type,
        // which Gson needs to build models instead of generic maps.
        Type type = (new TypeToken<ArrayList<AppGuidanceModel>>() {}).getType();
        ArrayList appGuidanceDataList = (ArrayList)JsonUtils.getGson().fromJson(jsonFileString, type);
        // Gson returns null for an empty asset string, and that case goes to the empty-list branch
        // together with an empty JSON array.
        if(appGuidanceDataList != null && !appGuidanceDataList.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(appGuidanceDataList, "appGuidanceDataList");
            filterGuidanceData(appGuidanceDataList, callback);
        } else {
            callback.invoke(new ArrayList<AppGuidanceModel>());
        }

    }
}
