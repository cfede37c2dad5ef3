package app.dhp.customcard;

import android.content.Context;
import android.content.SharedPreferences;

import actions.DynamicHomeAction;

import appstore.AppStoreHolder;

import app.booking.UrlBuilder;

import app.config2.AppConfig;

import en.t_2;
import en.x_2;

import fn.b0_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.RequestHelper;
import app.network.RequestListener;

import prefs.AppPreferences;

import rn.k_2;

import app.storage.bridge.RecordStore;

/**
 * Singleton that fetches rule and data payloads, persists them with their versions, and posts card
 * lists to the store.
 */
public final class HomePageDataManager implements RequestListener {
    public static final HomePageDataManager INSTANCE = new HomePageDataManager();
    /**
     * Held weakly so an activity context is not kept alive; every reader must cope with a cleared
     * reference.
     */
    private static WeakReference<Context> contextRef;
    private static RuleResultListener listener;
    private static final HomeRefreshSubscriber refreshSubscriber = new HomeRefreshSubscriber();

	private HomePageDataManager() {
    }

    public static final WeakReference access$getContextRef$p() {
        return contextRef;
    }

    public static final void access$startLoad(HomePageDataManager $this, Context context) {
        $this.loadData(context);
    }

    /**
     * Skin comes from the persisted preference, or from app config when that preference is null or
     * empty.
     */
    private final void requestRemote(String cdnPath, String reqTag) {
        AppPreferences prefs = AppPreferences.instance;
        String staticSkinPersisted = prefs.getPreferences().getString("PARAM_STATIC_SKIN", "");
        int skinToUse = (staticSkinPersisted == null || staticSkinPersisted.length() == 0) ? 1 : 0;
        String skin = skinToUse != 0
                ? AppConfig.instance.getParameter("staticSkin")
                : staticSkinPersisted;
        RequestHelper requestHelper = RequestHelper.helper;
        String cssUrlFull = UrlBuilder.instance.buildCssUrl(skin, cdnPath);
        // Request tag decides which branch of onRequestStarted stores the response.
        HashMap request = b0_2.j(t_2.a(RequestHelper.ParamKey.TYPE, "JSON"), t_2.a(RequestHelper.ParamKey.METHOD, "GET"), t_2.a(RequestHelper.ParamKey.URL, cssUrlFull), t_2.a(RequestHelper.ParamKey.REQ_TAG, reqTag));
        requestHelper.send(request, this);
    }

    /**
     * Fetches remote data only when the remote data version is newer than the saved one; otherwise
     * builds cards from stored data.
     */
    private final void loadData(Context context) {
        contextRef = new WeakReference<>(context);
        AppPreferences prefs = AppPreferences.instance;
        String remoteVersion0 = prefs.getPreferences().getString("DATA_VERSION", "");
        // A null version is treated as empty before comparison.
        String remoteVersion = remoteVersion0 == null ? "" : remoteVersion0;
        String savedVersion = prefs.getPreferences().getString("SAVED_DATA_VERSION", "");
        if (SearchCardUtils.isNewerVersion(savedVersion != null ? savedVersion : "", remoteVersion)) {
            requestRemote("dynamichomedata", "DATA_REQUEST_TAG");
        } else {
            CustomCardManager.loadRecentInstantFares$default(CustomCardManager.INSTANCE, null, context, PostListEventAndNotify.INSTANCE, 1, null);
        }
    }

    public final RuleResultListener getListener() {
        return listener;
    }

    /**
     * After the store write finishes the data load restarts; an empty encoded result also posts
     * the prefetch list.
     */
    public final void saveFilteredResult(List<RuleOutput> processedRuleList) {
        k_2.e(processedRuleList, "processedRuleList");
        String json = SearchCardUtils.encodeExecutedRules(processedRuleList);
        RecordStore.Companion.save("FILTERED_RESULT_JSON", json, new qn.l_2() {
            public final void onTrigger(Long trigger) {
                WeakReference ctx = HomePageDataManager.access$getContextRef$p();
                // Context may be null here once collected; the prefetch load is still called with
                // it.
                Context context = ctx == null ? null : (Context) ctx.get();
                if (context != null) {
                    HomePageDataManager.access$startLoad(HomePageDataManager.INSTANCE, context);
                }
                if ((json.length() == 0 ? 1 : 0) != 0) {
                    CustomCardManager.loadRecentInstantFares$default(CustomCardManager.INSTANCE, null, context, PostListEventAfterPrefetch.INSTANCE, 1, null);
                }
            }

            @Override
            public Object l(Object o) {
                onTrigger((Long) o);
                return x_2.a;
            }
        });
    }

    /**
     * Whatever the stored result, the callback logs a given reason and reloads cards from stored
     * data.
     */
    public final void refreshFilteredResult(String fallbackReason) {
        readFilteredResult(new qn.a_2() {
            public final void runFallback() {
                String str = fallbackReason;
                if (str != null) {
                    jq.a_2.c(str);
                }
                CustomCardManager customCardManager = CustomCardManager.INSTANCE;
                WeakReference ctx = HomePageDataManager.access$getContextRef$p();
                CustomCardManager.loadRecentInstantFares$default(customCardManager, null, ctx == null ? null : (Context) ctx.get(), PostListEventAfterFilter.INSTANCE, 1, null);
            }

            @Override
            public Object e() {
                runFallback();
                return x_2.a;
            }
        });
    }

    public final void readFilteredResult(qn.a_2<x_2> callback) {
        k_2.e(callback, "callback");
        RecordStore.Companion.read("FILTERED_RESULT_JSON", new qn.a_2() {
            public final void invokeCallback() {
                callback.e();
            }

            @Override
            public Object e() {
                invokeCallback();
                return x_2.a;
            }
        });
    }

    /**
     * Keeps an existing context rather than replacing it, then subscribes to rule engine changes.
     */
    public final void initialize(Context context) {
        k_2.e(context, "context");
        if (contextRef == null) {
            contextRef = new WeakReference<>(context);
        }
        refreshSubscriber.subscribe();
    }

	@Override
	public void onRequestStarted(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
		k_2.e(reqTag, "reqTag");
		k_2.e(data, "data");
		k_2.e(originalRequest, "originalRequest");
		// Response payload is saved with the version that was current when it arrived, then rules
		// reload from it.
		if (k_2.a(reqTag, "RULE_REQUEST_TAG")) {
			AppPreferences prefs = AppPreferences.instance;
			SharedPreferences.Editor editor = prefs.getPreferences().edit();
			k_2.b(editor, "editor");
			editor.putString("RULE_JSON_STRNG", data);
			editor.putString("SAVED_RULE_VERSION", prefs.getPreferences().getString("RULE_VERSION", ""));
			editor.commit();
			RuleLoader.INSTANCE.loadRules();
		} else if (k_2.a(reqTag, "DATA_REQUEST_TAG")) {
			AppPreferences prefs = AppPreferences.instance;
			SharedPreferences.Editor editor = prefs.getPreferences().edit();
			k_2.b(editor, "editor");
			editor.putString("DATA_JSON_STRNG", data);
			// Missing data version defaults to "0" here, unlike the empty default used in
			// loadData.
			editor.putString("SAVED_DATA_VERSION", prefs.getPreferences().getString("DATA_VERSION", "0"));
			editor.commit();
			CustomCardManager customCardManager = CustomCardManager.INSTANCE;
			WeakReference<Context> weakReference = contextRef;
			// Context may already be gone, so null is passed through.
			CustomCardManager.loadRecentInstantFares$default(customCardManager, null, weakReference == null ? null : weakReference.get(), PostListEvent.INSTANCE, 1, null);
		}
	}

	public final void unsubscribe() {
		refreshSubscriber.unsubscribe();
	}
	public final void subscribe(Context context) {
		k_2.e(context, "context");
		contextRef = new WeakReference<>(context);
		// Dispatching this action is what leads to onDynamicHomeCard being called with card data.
		AppStoreHolder.getAppStore().c(new DynamicHomeAction());
	}

	/**
	 * An empty parsed card map changes nothing, including the stored versions.
	 */
	public final void onDynamicHomeCard(Context context, String dynamicHomePageCard) {
		k_2.e(context, "context");
		k_2.e(dynamicHomePageCard, "dynamicHomePageCard");
		contextRef = new WeakReference<>(context);
		HashMap<String, String> homeCardMap = SearchCardUtils.parseHomePageCard(dynamicHomePageCard);
		if (!homeCardMap.isEmpty()) {
			String ruleKey = homeCardMap.get("DynamicHomeRule");
			String dataKey = homeCardMap.get("DynamicHomeData");
			AppPreferences prefs = AppPreferences.instance;
			String savedRuleVersion = prefs.getPreferences().getString("SAVED_RULE_VERSION", "");
			// A missing rule version forces a remote fetch.
			if (ruleKey == null || SearchCardUtils.isNewerVersion(savedRuleVersion != null ? savedRuleVersion : "", ruleKey)) {
				requestRemote("dynamichomerule", "RULE_REQUEST_TAG");
			} else {
				RuleLoader.INSTANCE.loadRules();
			}
			// New versions are written after the fetch decision, so the comparison above uses the
			// previously saved version.
			SharedPreferences.Editor editor = prefs.getPreferences().edit();
			k_2.b(editor, "editor");
			editor.putString("RULE_VERSION", ruleKey);
			editor.putString("DATA_VERSION", dataKey);
			editor.commit();
		}
	}
	@Override
	public void onRequestFinished(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
		k_2.e(reqTag, "reqTag");
		k_2.e(error, "error");
		k_2.e(originalRequest, "originalRequest");
		// Failures are only logged; stored payloads and versions stay as they were.
		jq.a_2.c(error);
	}
}
