/*
 * Fetches loyalty configuration, state lists and city lists, and enrolls members over HTTP. Each
 * public load method stores the caller's callback in a field, builds a URL and calls sendRequest,
 * which runs RequestHelper on a background thread. The URL is a configured OAuth2 URL when
 * LoyaltyTokenManager reports OAuth2, otherwise a URI on the configured host with LANGUAGE, SITE
 * and, outside production, ENV. Replies come back through onRequestSuccess or onRequestFailure,
 * where the request tag selects the parser and the stored callback, and handleFailure turns each
 * error into a toast plus a false, null callback. Headers and body depend separately on the
 * profileType parameter.
 */
package app.loyalty2;

import app.booking.DxRequestClient;
import app.booking.UrlBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.pageviews.FlightDataSource;

import kotlin.collections.MapsKt;

import toast.ToastFactory;

import app.ui.util.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.network.RequestHelper;
import app.network.RequestListener;

import kotlin.jvm.functions.Function2;

import app.config.model.CityData;
import app.config.model.ConfigData;
import app.config.model.EnrollUserObject;
import app.config.model.StateData;
import app.config.model.UserEmailObject;

import app.config2.AppConfig;

import app.config.ConfigParser;

import preferences.AppPreferences;

import app.loyalty3.LoyaltyTokenManager;

import settings.AppSettings;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AsyncKt;

import kotlin.text.StringsKt;
import com.google.gson.GsonBuilder;

public final class LoyaltyConfigService implements FlightDataSource, RequestListener {
    /**
     * Each callback field is set by its load method before the request is sent, and read when the
     * reply with the matching tag arrives. A second call of the same kind replaces it, so every
     * outstanding reply of that kind goes to the latest callback.
     */
    private Function2<? super Boolean, ? super ConfigData, Unit> configCallback;
    /**
     * The four tag strings route replies back to the right parser and callback, so they must stay
     * distinct.
     */
    private final String configTag = "GET_CONFIG_DATA";
    private Function2<? super Boolean, ? super ArrayList<CityData>, Unit> cityListCallback;
    private final String cityTag = "GET_CITY_BY_STATE";
    /**
     * Held weakly. If the context has been released, the load methods return without sending
     * anything or calling their callback, and failures skip the toast.
     */
    private WeakReference<Context> contextRef;
    private final String enrollTag = "ENROLL_USER";
    private Function2<? super Boolean, ? super String, Unit> userEnrolledCallback;
    private Function2<? super Boolean, ? super ArrayList<StateData>, Unit> stateListCallback;
    private final String stateTag = "GET_STATE_BY_COUNTRY";

    public LoyaltyConfigService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        contextRef = new WeakReference<>(context);
    }

    // Request headers used for the OAuth2 profile type
    private final Object buildApiKeyParams() {
        return MapsKt.mapOf(new Pair<>("API_KEY", AppConfig.Companion.getParameter("loyaltyOAuth2ApiKey")));
    }

    private final Uri buildUri(String path) {
        String host = AppConfig.Companion.getBaseParam("host");
        String uriString = UrlBuilder.INSTANCE.resolveScheme() + "://" + host + "/merciClientWS/api/mobile/alms/" + path;
        Intrinsics.checkNotNullExpressionValue(uriString, "StringBuilder().apply(builderAction).toString()");
        Uri uri = Uri.parse(uriString);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        return uri;
    }

    /**
     * Picks one of four request shapes from the method name, compared ignoring case, and the
     * profileType parameter. Only the OAuth2 shapes carry the API key header map, and only the
     * POST shapes carry a JSON body parsed from jsonParam.
     */
    private final void sendRequest(String apiUrl, String reqTag, String reqMethod, String jsonParam) {
        Map requestMap;
        Object apiKeyParams = buildApiKeyParams();
        if (StringsKt.equals(reqMethod, "post", true) && !(jsonParam == null || jsonParam.length() == 0)
                && !StringsKt.equals(AppConfig.Companion.getParameter("profileType"), "OAUTH2", true)) {
            // Non-OAuth2 POST with a non-empty body: JSON body, no headers.
            requestMap = MapsKt.mapOf(TuplesKt.to(RequestHelper.ParamKey.URL, apiUrl), TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"), TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.parseJsonObject$default(jsonParam, null, 1, null)), TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, reqTag));
        } else if (StringsKt.equals(AppConfig.Companion.getParameter("profileType"), "OAUTH2", true) && StringsKt.equals(reqMethod, "get", true)) {
            // OAuth2 GET: header map added, no body.
            requestMap = MapsKt.mapOf(TuplesKt.to(RequestHelper.ParamKey.URL, apiUrl), TuplesKt.to(RequestHelper.ParamKey.METHOD, "GET"), TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(RequestHelper.ParamKey.REQUEST_HEADERS, apiKeyParams), TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, reqTag));
        } else if (StringsKt.equals(AppConfig.Companion.getParameter("profileType"), "OAUTH2", true) && StringsKt.equals(reqMethod, "post", true)) {
            requestMap = MapsKt.mapOf(TuplesKt.to(RequestHelper.ParamKey.URL, apiUrl), TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"), TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.parseJsonObject$default(jsonParam, null, 1, null)), TuplesKt.to(RequestHelper.ParamKey.REQUEST_HEADERS, apiKeyParams), TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, reqTag));
        } else {
            // Everything else, including a post with a null or empty body under a non-OAuth2
            // profile, is sent as a bare GET.
            requestMap = MapsKt.mapOf(TuplesKt.to(RequestHelper.ParamKey.URL, apiUrl), TuplesKt.to(RequestHelper.ParamKey.METHOD, "GET"), TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, reqTag));
        }
        // Sent on a background thread; replies arrive through onRequestSuccess and
        // onRequestFailure.
        AsyncKt.doAsync(this, null, new ApiRequestAction(requestMap, this));
    }

    /**
     * Appends query text straight onto the configured base value, without adding a separator or
     * URL-encoding the values. With country US, state CA and language code L this yields base +
     * "COUNTRY=US&STATE=CA&LANGUAGE=L". A null or blank state drops the STATE part.
     */
    private final String buildCityUrl(String countryCode, String state) {
        StringBuilder cityUrl = new StringBuilder();
        cityUrl.append(AppConfig.Companion.getParameter("loyaltyOauth2ConfigUrlCities"));
        StringBuilder append = cityUrl.append(Intrinsics.stringPlus("COUNTRY=", countryCode));
        CharSequence charSequence = state;
        if (!(charSequence == null || StringsKt.isBlank(charSequence))) {
            append.append("&STATE=" + state + "&LANGUAGE=" + AppSettings.getDefaultLangCode());
            String stringBuilder = cityUrl.toString();
            Intrinsics.checkNotNullExpressionValue(stringBuilder, "cityUrl.append(\"&STATE=$…aultLangCode\").toString()");
            return stringBuilder;
        }
        cityUrl.append("&LANGUAGE=" + AppSettings.getDefaultLangCode());
        String stringBuilder2 = cityUrl.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "cityUrl.append(\"&LANGUAG…aultLangCode\").toString()");
        return stringBuilder2;
    }

    /**
     * Same shape as buildCityUrl without a state: base + "COUNTRY=" + code + "&LANGUAGE=" +
     * language code, unencoded.
     */
    private final String buildStateUrl(String countryCode) {
        String stateListCountryUrl = AppConfig.Companion.getParameter("loyaltyOauth2ConfigUrlStates");
        StringBuilder append = new StringBuilder().append(stateListCountryUrl).append(Intrinsics.stringPlus("COUNTRY=", countryCode)).append("&LANGUAGE=").append(AppSettings.getDefaultLangCode());
        String stringBuilder2 = append.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "stateListCountryUrl.toString()");
        return stringBuilder2;
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    /**
     * Reports a failure for the request named by reqTag. It logs, falls back to the tag's
     * localized message when errorMessage is null, and shows the message as a toast if the context
     * is still alive. It then calls the matching callback with false and null. An unknown tag does
     * nothing. If the matching callback was never set, the null check throws
     * UninitializedPropertyAccessException instead of calling back.
     */
    private final void handleFailure(String reqTag, String errorMessage) {
        if (Intrinsics.areEqual(reqTag, this.configTag)) {
            Logger.log("unable to get response");
            if (errorMessage == null) {
                errorMessage = AppConfig.Companion.getLocalization("tx_merciapps_loyalty_config_failed");
            }
            Context it = LoyaltyConfigService.this.getContextRef().get();
            if (it != null) {
                ToastFactory.makeText(it, errorMessage).show();
            }
            if (LoyaltyConfigService.this.configCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configDataCallback");
            }
            LoyaltyConfigService.this.configCallback.invoke(Boolean.FALSE, null);
        } else if (Intrinsics.areEqual(reqTag, this.stateTag)) {
            Logger.log("Unable to fetch state list");
            if (errorMessage == null) {
                errorMessage = AppConfig.Companion.getLocalization("tx_merciapps_fetch_state_failed");
            }
            Context it = LoyaltyConfigService.this.getContextRef().get();
            if (it != null) {
                ToastFactory.makeText(it, errorMessage).show();
            }
            if (LoyaltyConfigService.this.stateListCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateListCallBack");
            }
            LoyaltyConfigService.this.stateListCallback.invoke(Boolean.FALSE, null);
        } else if (Intrinsics.areEqual(reqTag, this.cityTag)) {
            Logger.log("Unable to fetch city list");
            if (errorMessage == null) {
                errorMessage = AppConfig.Companion.getLocalization("tx_merciapps_fetch_city_failed");
            }
            Context it = LoyaltyConfigService.this.getContextRef().get();
            if (it != null) {
                ToastFactory.makeText(it, errorMessage).show();
            }
            if (LoyaltyConfigService.this.cityListCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cityListCallBack");
            }
            LoyaltyConfigService.this.cityListCallback.invoke(Boolean.FALSE, null);
        } else if (Intrinsics.areEqual(reqTag, this.enrollTag)) {
            Logger.log("Unable to enroll the user");
            if (errorMessage == null) {
                errorMessage = AppConfig.Companion.getLocalization("tx_merciapps_enroll_user_failed");
            }
            Context it = LoyaltyConfigService.this.getContextRef().get();
            if (it != null) {
                ToastFactory.makeText(it, errorMessage).show();
            }
            if (LoyaltyConfigService.this.userEnrolledCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userEnrolledCallBack");
            }
            LoyaltyConfigService.this.userEnrolledCallback.invoke(Boolean.FALSE, null);
        }
    }

    /**
     * Enrollment. The plain URL is enrollMember with optional ENV, LANGUAGE and SITE, while the
     * OAuth2 URL is the configured enroll value followed directly by LANGUAGE=. On success the
     * callback receives the reply's id.
     */
    @Override
    public void loadItinerary(EnrollUserObject params, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        userEnrolledCallback = callback;
        Context it = LoyaltyConfigService.this.getContextRef().get();
        if (it != null) {
            DxRequestClient dxClient = DxRequestClient.instance;
            String env = dxClient.getConfigProperty(it, "ENV").toUpperCase();
            Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
            String emailAddress = "";
            // Any non-production environment is sent as UAT
            String strEnv;
            // An empty ENV also counts as production: "" and "prod" send no ENV parameter, while
            // "test" becomes "TEST" and is sent as UAT.
            if (env.length() > 0 && !Intrinsics.areEqual(env, "PROD")) {
                strEnv = "UAT";
            } else {
                strEnv = "";
            }
            String siteCode = dxClient.getConfigProperty(it, "SITE_CODE").toUpperCase();
            Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
            Uri.Builder url = buildUri("enrollMember").buildUpon();
            if (strEnv.length() > 0) {
                url.appendQueryParameter("ENV", strEnv);
            }
            url.appendQueryParameter("LANGUAGE", AppSettings.getDefaultLangCode()).appendQueryParameter("SITE", siteCode);
            StringBuilder oauthUrl = new StringBuilder().append(AppConfig.Companion.getParameter("loyaltyOauth2EnrollMember")).append("LANGUAGE=" + AppSettings.getDefaultLangCode());
            String apiUrl = LoyaltyTokenManager.INSTANCE.isOauth2Enabled() ? oauthUrl.toString() : url.build().toString();
            Intrinsics.checkNotNullExpressionValue(apiUrl, "if (LoyaltyOauth2AccessT….toString()\n            }");
            // For OAuth2 the caller's params object is reshaped in place. The first email address,
            // or an empty string, moves into the single email field, and the emails and consent
            // lists are cleared.
            if (LoyaltyTokenManager.INSTANCE.isOauth2Enabled()) {
                ArrayList<UserEmailObject> emailList = params.getEmails();
                if (emailList != null && !emailList.isEmpty()) {
                    // Takes index 0 only when the list has at least one entry.
                    UserEmailObject emailData = emailList.get(0);
                    if (emailData != null) {
                        String fromString = emailData.getEmailAddress();
                        if (fromString != null) {
                            emailAddress = fromString;
                        }
                    }
                }
                params.setEmailaddress(emailAddress);
                params.setEmails(null);
                params.setConsent(null);
            }
            // The body is serialized only after the reshaping above, so moving this call earlier
            // would send the original shape.
            sendRequest(apiUrl, this.enrollTag, "post", JsonUtils.toJsonObject(params, EnrollUserObject.class).toString());
        }
    }

    /**
     * Requests the city list for a country, optionally narrowed to a state; a null or blank state
     * sends no STATE filter in either URL form. Replies are read from the response's cityList
     * array.
     */
    @Override
    public void loadFlights(String state, String countryCode, Function2<? super Boolean, ? super ArrayList<CityData>, Unit> callback) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        cityListCallback = callback;
        Context it = LoyaltyConfigService.this.getContextRef().get();
        if (it != null) {
            DxRequestClient dxClient = DxRequestClient.instance;
            String env = dxClient.getConfigProperty(it, "ENV").toUpperCase();
            Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
            String strEnv;
            if (env.length() > 0 && !Intrinsics.areEqual(env, "PROD")) {
                strEnv = "UAT";
            } else {
                strEnv = "";
            }
            Uri.Builder url = buildUri("cityByCountryState").buildUpon();
            String siteCode = dxClient.getConfigProperty(it, "SITE_CODE").toUpperCase();
            Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
            CharSequence charSequence2 = state;
            if (!(charSequence2 == null || StringsKt.isBlank(charSequence2))) {
                url.appendQueryParameter("STATE", state);
            }
            url.appendQueryParameter("COUNTRY", countryCode).appendQueryParameter("LANGUAGE", AppSettings.getDefaultLangCode()).appendQueryParameter("SITE", siteCode);
            // Here ENV comes after the other parameters, unlike the enroll and state URLs;
            // Uri.Builder keeps the order given.
            if (strEnv.length() > 0) {
                url.appendQueryParameter("ENV", strEnv);
            }
            String requestUrl = LoyaltyTokenManager.INSTANCE.isOauth2Enabled() ? buildCityUrl(countryCode, state) : url.build().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "{\n                uri.bu….toString()\n            }");
            // No body, so sendRequest sends a GET, with the API key header only under the OAuth2
            // profile type.
            sendRequest(requestUrl, this.cityTag, "get", null);
        }
    }

    /**
     * Requests the state list for a country; the reply's stateList array is parsed into StateData
     * entries.
     */
    @Override
    public void loadBookings(String countryCode, Function2<? super Boolean, ? super ArrayList<StateData>, Unit> callback) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        stateListCallback = callback;
        Context it = LoyaltyConfigService.this.getContextRef().get();
        if (it != null) {
            DxRequestClient dxClient = DxRequestClient.instance;
            String env = dxClient.getConfigProperty(it, "ENV").toUpperCase();
            Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
            String strEnv;
            if (env.length() > 0 && !Intrinsics.areEqual(env, "PROD")) {
                strEnv = "UAT";
            } else {
                strEnv = "";
            }
            String siteCode = dxClient.getConfigProperty(it, "SITE_CODE").toUpperCase();
            Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
            Uri.Builder url = buildUri("stateByCountry").buildUpon().appendQueryParameter("COUNTRY", countryCode).appendQueryParameter("LANGUAGE", AppSettings.getDefaultLangCode()).appendQueryParameter("SITE", siteCode);
            if (strEnv.length() > 0) {
                url.appendQueryParameter("ENV", strEnv);
            }
            String requestUrl = LoyaltyTokenManager.INSTANCE.isOauth2Enabled() ? buildStateUrl(countryCode) : url.build().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "{\n                uri.bu….toString()\n            }");
            sendRequest(requestUrl, this.stateTag, "get", null);
        }
    }

    /**
     * Requests the loyalty configuration. On success the parsed ConfigData reaches the callback
     * and the password rules are saved to shared preferences.
     */
    @Override
    public void loadProfile(Function2<? super Boolean, ? super ConfigData, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        configCallback = callback;
        Context it = LoyaltyConfigService.this.getContextRef().get();
        if (it != null) {
            DxRequestClient dxClient = DxRequestClient.instance;
            String env = dxClient.getConfigProperty(it, "ENV").toUpperCase();
            Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
            String strEnv;
            if (env.length() > 0 && !Intrinsics.areEqual(env, "PROD")) {
                strEnv = "UAT";
            } else {
                strEnv = "";
            }
            String siteCode = dxClient.getConfigProperty(it, "SITE_CODE").toUpperCase();
            Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
            // The config URI has no COUNTRY, only LANGUAGE, SITE and, outside production, ENV.
            Uri.Builder url = buildUri("config").buildUpon().appendQueryParameter("LANGUAGE", AppSettings.getDefaultLangCode()).appendQueryParameter("SITE", siteCode);
            if (strEnv.length() > 0) {
                url.appendQueryParameter("ENV", strEnv);
            }
            StringBuilder oauthUrl = new StringBuilder().append(AppConfig.Companion.getParameter("loyaltyOauth2ConfigUrl")).append("LANGUAGE=" + AppSettings.getDefaultLangCode());
            String requestUrl = LoyaltyTokenManager.INSTANCE.isOauth2Enabled() ? oauthUrl.toString() : url.build().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "if (LoyaltyOauth2AccessT….toString()\n            }");
            sendRequest(requestUrl, this.configTag, "get", null);
        }
    }

    /**
     * Runs when RequestHelper delivers a body. The reply counts as success when its status is OK
     * in any case, or whenever profileType is OAUTH2, where the status field is not checked at
     * all.
     */
    @Override
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        try {
            JSONObject jsonData = JsonUtils.parseJsonObject$default(data, null, 1, null);
            if (jsonData.has("status") && StringsKt.equals(jsonData.getString("status"), "OK", true)
                    || StringsKt.equals(AppConfig.Companion.getParameter("profileType"), "OAUTH2", true)) {
                // Password rules are written under passwordValidationObject before the callback
                // runs, so code reacting to the callback can read them. apply writes to disk
                // later, but the value is visible in memory at once.
                if (Intrinsics.areEqual(reqTag, this.configTag)) {
                    ConfigParser configParser = ConfigParser.INSTANCE;
                    ConfigData configData = configParser.parseConfig(jsonData);
                    JSONObject passwordObject = configParser.parsePasswordRules(jsonData);
                    SharedPreferences prefs = AppPreferences.instance.getSharedPreferences();
                    SharedPreferences.Editor editor = prefs.edit();
                    Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                    editor.putString("passwordValidationObject", passwordObject.toString());
                    editor.apply();
                    if (LoyaltyConfigService.this.configCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("configDataCallback");
                    }
                    LoyaltyConfigService.this.configCallback.invoke(Boolean.TRUE, configData);
                } else if (Intrinsics.areEqual(reqTag, this.stateTag)) {
                    // A missing stateList array throws JSONException, which the catch below
                    // reports as the default failure. Each entry is read by a lenient Gson
                    // instance. An empty array gives an empty list and still a true callback.
                    JSONArray stateData = jsonData.getJSONArray("stateList");
                    ArrayList<StateData> tempStateList = new ArrayList<>();
                    int stateCount = stateData.length();
                    for (int index = 0; index < stateCount; index++) {
                        JSONObject stateObject = stateData.getJSONObject(index);
                        tempStateList.add(new GsonBuilder().setLenient().create().fromJson(stateObject.toString(), StateData.class));
                    }
                    if (LoyaltyConfigService.this.stateListCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateListCallBack");
                    }
                    LoyaltyConfigService.this.stateListCallback.invoke(Boolean.TRUE, tempStateList);
                } else if (Intrinsics.areEqual(reqTag, this.cityTag)) {
                    // Same handling as the state list, reading the cityList array into CityData.
                    JSONArray cityData = jsonData.getJSONArray("cityList");
                    ArrayList<CityData> tempCityList = new ArrayList<>();
                    int cityCount = cityData.length();
                    for (int index = 0; index < cityCount; index++) {
                        JSONObject cityObject = cityData.getJSONObject(index);
                        tempCityList.add(new GsonBuilder().setLenient().create().fromJson(cityObject.toString(), CityData.class));
                    }
                    if (LoyaltyConfigService.this.cityListCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cityListCallBack");
                    }
                    LoyaltyConfigService.this.cityListCallback.invoke(Boolean.TRUE, tempCityList);
                } else if (Intrinsics.areEqual(reqTag, this.enrollTag)) {
                    Logger.log("Enrollment Successful");
                    if (LoyaltyConfigService.this.userEnrolledCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userEnrolledCallBack");
                    }
                    // A missing id throws, and the catch reports it as the default enroll failure.
                    LoyaltyConfigService.this.userEnrolledCallback.invoke(Boolean.TRUE, jsonData.getString("id"));
                }
            } else if (jsonData.has("status")) {
                // A status other than OK without the OAuth2 profile. "nok" upper-cases to "NOK"
                // and takes the server's processMessage; any other status uses the default
                // localized message. If processMessage is absent, getString throws and the catch
                // reports the default message instead.
                String status = jsonData.getString("status");
                Intrinsics.checkNotNullExpressionValue(status, "jsonData.getString(\"status\")");
                String upperCase = status.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
                if (Intrinsics.areEqual(upperCase, "NOK")) {
                    // handleFailure shows the server message once.
                    handleFailure(reqTag, jsonData.getString("processMessage"));
                } else {
                    handleFailure(reqTag, null);
                }
            } else {
                // No status field and no OAuth2 profile: reported with the default message.
                handleFailure(reqTag, null);
            }
        } catch (Exception ex) {
            // Any exception in parsing or in the handlers above, such as malformed JSON or a
            // missing key, ends here and is reported with the tag's default message.
            Logger.log("Unable to parse json");
            handleFailure(reqTag, null);
        }
    }

    /**
     * Transport-level failure: the error text is dropped, and the tag's default localized message
     * is shown instead.
     */
    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        handleFailure(reqTag, null);
    }
}
