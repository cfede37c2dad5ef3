/*
 * Keeps dynamic home-page rules and card data in step with the versions announced by a home-page
 * card payload. onDynamicHomeCard records the announced rule and data versions and fetches rules
 * remotely when they are newer, and loadData does the same for card data. Remote responses arrive
 * in onRequestSuccess, which stores the JSON and its version and then loads rules or fetches
 * cards. One static weak context is shared by every callback; most entry points overwrite it, so a
 * fetch may receive null once that context has been collected.
 */
package app.dhp.customcard;

import android.content.Context;
import android.content.SharedPreferences;

import actions.DynamicHomeAction;

import appstore.AppStoreHolder;

import app.booking.UrlBuilder;

import app.config2.AppConfig;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RequestHelper;
import app.network.RequestListener;

import preferences.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.storage.bridge.RecordStore;
import timber.log.Timber;

public final class HomePageDataManager implements RequestListener {
    public static final HomePageDataManager INSTANCE = new HomePageDataManager();
    /**
     * Held weakly so the context can still be collected; once it is, callers pass null to
     * fetchCustomCards.
     */
    private static WeakReference<Context> contextRef;
    private static RuleResultListener listener;
    private static final HomeRefreshSubscriber refreshSubscriber = new HomeRefreshSubscriber();

	private HomePageDataManager() {
    }

    /**
     * Lets the anonymous callbacks below read the private context reference.
     */
    public static final WeakReference access$getContextRef$p() {
        return contextRef;
    }

    /**
     * Lets the save callback run the private loadData on the singleton.
     */
    public static final void access$startLoad(HomePageDataManager manager, Context context) {
        manager.loadData(context);
    }

    private final void requestRemote(String cdnPath, String reqTag) {
        AppPreferences prefs = AppPreferences.instance;
        String staticSkinPersisted = prefs.getPreferences().getString("PARAM_STATIC_SKIN", "");
        // A null or empty persisted skin gives 1 and falls back to the config parameter, while a
        // persisted "blue" gives 0 and is used as is.
        int skinToUse = (staticSkinPersisted == null || staticSkinPersisted.length() == 0) ? 1 : 0;
        String skin = skinToUse != 0
                ? AppConfig.instance.getParameter("staticSkin")
                : staticSkinPersisted;
        RequestHelper.helper requestHelper = RequestHelper.helper;
        String cssUrlFull = UrlBuilder.instance.buildCssUrl(skin, cdnPath);
        // Request tag decides which branch of onRequestSuccess stores the response.
        HashMap request = MapsKt.hashMapOf(TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(RequestHelper.ParamKey.METHOD, "GET"), TuplesKt.to(RequestHelper.ParamKey.URL, cssUrlFull), TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, reqTag));
        // Passes this object as the listener, so the result comes back through onRequestSuccess or
        // onRequestFailure.
        requestHelper.send(request, this);
    }

    private final void loadData(Context context) {
        contextRef = new WeakReference<>(context);
        AppPreferences prefs = AppPreferences.instance;
        String remoteVersion0 = prefs.getPreferences().getString("DATA_VERSION", "");
        String remoteVersion = remoteVersion0 == null ? "" : remoteVersion0;
        String savedVersion = prefs.getPreferences().getString("SAVED_DATA_VERSION", "");
        // Fetches data only when isNewerVersion reports the announced DATA_VERSION as newer than
        // the saved one, with a missing saved version read as the empty string. Otherwise cards
        // are built from the data already stored.
        if (SearchCardUtils.isNewerVersion(savedVersion != null ? savedVersion : "", remoteVersion)) {
            requestRemote("dynamichomedata", "DATA_REQUEST_TAG");
        } else {
            CustomCardManager.INSTANCE.fetchCustomCards(null, context, PostListEventAndNotify.INSTANCE);
        }
    }

    public final RuleResultListener getListener() {
        return listener;
    }

    public final void saveFilteredResult(List<RuleOutput> processedRuleList) {
        Intrinsics.checkNotNullParameter(processedRuleList, "processedRuleList");
        String json = SearchCardUtils.encodeExecutedRules(processedRuleList);
        // Once the record store reports the save, the data load restarts if the context is still
        // alive.
        RecordStore.save("FILTERED_RESULT_JSON", json, new kotlin.jvm.functions.Function1() {
            public final void onTrigger(Long trigger) {
                WeakReference ctx = HomePageDataManager.access$getContextRef$p();
                Context context = ctx == null ? null : (Context) ctx.get();
                if (context != null) {
                    HomePageDataManager.access$startLoad(HomePageDataManager.INSTANCE, context);
                }
                // An empty encoding also fetches cards directly, possibly with a null context and
                // right after the load above began.
                if ((json.length() == 0 ? 1 : 0) != 0) {
                    CustomCardManager.INSTANCE.fetchCustomCards(null, context, PostListEventAfterPrefetch.INSTANCE);
                }
            }

            @Override
            public Object invoke(Object o) {
                onTrigger((Long) o);
                return Unit.INSTANCE;
            }
        });
    }

    public final void refreshFilteredResult(String fallbackReason) {
        // Only the completion of the read matters here, because the stored value is ignored.
        readFilteredResult(new kotlin.jvm.functions.Function0() {
            public final void runFallback() {
                // A null reason skips logging, but the cards are still fetched.
                if (fallbackReason != null) {
                    Timber.e(fallbackReason);
                }
                CustomCardManager customCardManager = CustomCardManager.INSTANCE;
                WeakReference ctx = HomePageDataManager.access$getContextRef$p();
                customCardManager.fetchCustomCards(null, ctx == null ? null : (Context) ctx.get(), PostListEventAfterFilter.INSTANCE);
            }

            @Override
            public Object invoke() {
                runFallback();
                return Unit.INSTANCE;
            }
        });
    }

    public final void readFilteredResult(kotlin.jvm.functions.Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The read value is discarded, and the callback runs with no arguments once the read
        // completes.
        RecordStore.Companion.read("FILTERED_RESULT_JSON", new kotlin.jvm.functions.Function1() {
            public final void invokeCallback() {
                callback.invoke();
            }

            @Override
            public Object invoke(Object value) {
                invokeCallback();
                return Unit.INSTANCE;
            }
        });
    }

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps any existing context, whereas subscribe and onDynamicHomeCard replace it.
        if (contextRef == null) {
            contextRef = new WeakReference<>(context);
        }
        refreshSubscriber.subscribe();
    }

	@Override
	public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
		Intrinsics.checkNotNullParameter(reqTag, "reqTag");
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
		// Tags other than these two are ignored.
		if (Intrinsics.areEqual(reqTag, "RULE_REQUEST_TAG")) {
			AppPreferences prefs = AppPreferences.instance;
			SharedPreferences.Editor editor = prefs.getPreferences().edit();
			Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
			editor.putString("RULE_JSON_STRNG", data);
			// The announced RULE_VERSION is marked as saved only after its rules arrive, so a
			// failed request leaves the saved version unchanged.
			editor.putString("SAVED_RULE_VERSION", prefs.getPreferences().getString("RULE_VERSION", ""));
			// commit blocks until the write finishes, and only then are the rules loaded.
			editor.commit();
			RuleLoader.INSTANCE.loadRules();
		} else if (Intrinsics.areEqual(reqTag, "DATA_REQUEST_TAG")) {
			AppPreferences prefs = AppPreferences.instance;
			SharedPreferences.Editor editor = prefs.getPreferences().edit();
			Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
			editor.putString("DATA_JSON_STRNG", data);
			// A missing DATA_VERSION is saved as "0" here, whereas the rule branch defaults to the
			// empty string.
			editor.putString("SAVED_DATA_VERSION", prefs.getPreferences().getString("DATA_VERSION", "0"));
			editor.commit();
			CustomCardManager customCardManager = CustomCardManager.INSTANCE;
			WeakReference<Context> weakReference = contextRef;
			// The context is null if it was collected or never set.
			customCardManager.fetchCustomCards(null, weakReference == null ? null : weakReference.get(), PostListEvent.INSTANCE);
		}
	}

	public final void unsubscribe() {
		refreshSubscriber.unsubscribe();
	}
	public final void subscribe(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Replaces the shared context even if one is already held.
		contextRef = new WeakReference<>(context);
		AppStoreHolder.getAppStore().dispatch(new DynamicHomeAction());
		// No store handler answers that action: the rules are run again here on the stored data (new low fares reach the cards).
		RuleLoader.INSTANCE.loadRules();
	}

	public final void onDynamicHomeCard(Context context, String dynamicHomePageCard) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(dynamicHomePageCard, "dynamicHomePageCard");
		contextRef = new WeakReference<>(context);
		HashMap<String, String> homeCardMap = SearchCardUtils.parseHomePageCard(dynamicHomePageCard);
		// An empty parse result leaves the stored versions and rules untouched.
		if (!homeCardMap.isEmpty()) {
			String ruleKey = homeCardMap.get("DynamicHomeRule");
			String dataKey = homeCardMap.get("DynamicHomeData");
			AppPreferences prefs = AppPreferences.instance;
			String savedRuleVersion = prefs.getPreferences().getString("SAVED_RULE_VERSION", "");
			// A missing rule version forces a fetch.
			if (ruleKey == null || SearchCardUtils.isNewerVersion(savedRuleVersion != null ? savedRuleVersion : "", ruleKey)) {
				requestRemote("dynamichomerule", "RULE_REQUEST_TAG");
			} else {
				RuleLoader.INSTANCE.loadRules();
			}
			SharedPreferences.Editor editor = prefs.getPreferences().edit();
			Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
			// These writes follow the request. The success handler copies RULE_VERSION when the
			// response arrives, so it records this value if the response comes after this commit.
			// A null key removes the preference entry.
			editor.putString("RULE_VERSION", ruleKey);
			editor.putString("DATA_VERSION", dataKey);
			editor.commit();
		}
	}
	@Override
	public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
		Intrinsics.checkNotNullParameter(reqTag, "reqTag");
		Intrinsics.checkNotNullParameter(error, "error");
		Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
		// Failures are only logged, with no retry, and the saved versions stay as they were.
		Timber.e(error);
	}
}
