/*
 * Starts the home-card rule engine. loadRules writes defaults and refreshes the recent-search
 * preferences, then turns the stored values for the card keys into a JSON object of base facts. If
 * a rule string is saved in preferences, saveRules puts the facts in JsonStore, builds a
 * RuleEngine from the rules and runs it asynchronously, with results going to a RuleResultHandler.
 * Without saved rules, HomePageDataManager is told "Rule not found".
 */
package app.dhp.customcard;

import android.content.SharedPreferences;

import app.rules.JsonStore;
import app.rules.RuleEngine;
import app.ui.util.AsyncExecutor;
import app.ui.util.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import preferences.AppPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Loads and manages rule engine initialization.
 */
public final class RuleLoader {
    
    public static final RuleLoader INSTANCE = new RuleLoader();

    private RuleLoader() {}

    /**
     * Synchronized so that concurrent loads cannot interleave the JsonStore update with engine
     * setup.
     */
    private final synchronized void saveRules(final String ruleEngineResponse, final String baseFacts) {
        JSONObject baseJson = null;
        try {
            baseJson = new JSONObject(baseFacts);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        // A parse failure is only logged at 79, but the null it leaves makes this check throw, so
        // a bad fact string still stops the rule run.
        Intrinsics.checkNotNull(baseJson);
        JsonStore.INSTANCE.setData(baseJson);
        RuleEngine ruleCriteria = new RuleEngine(ruleEngineResponse);
        // A fresh list per call keeps outputs from separate runs apart.
        final ArrayList<RuleOutput> ruleOutputs = new ArrayList<>();
        
        AsyncExecutor.executeAsync(
            new RuleEngineRunner(ruleCriteria), 
            new RuleResultHandler(ruleOutputs)
        );
    }

    private final void initDefaults() {
        SearchCardUtils.saveDefaultSettings();
        SearchCardUtils.loadRecentSearches(RecentSearchUpdater.INSTANCE);
    }

    public final void loadRules() {
        // Runs before the stored values are read, so anything it writes is included in the base
        // facts.
        initDefaults();
        LinkedHashMap<String, String> keyValuePairs = SearchCardUtils.getStoredValues(HomeCardKeys.getCardKeys());
        JSONObject baseConditions = JsonUtils.toJsonObject(keyValuePairs, null, 1, null);
        SharedPreferences pref = AppPreferences.INSTANCE.getPreferences();
        String storedRules = pref.getString("RULE_JSON_STRNG", "");
        // Normalises a null stored value so the length test below cannot throw.
        if (storedRules == null) {
            storedRules = "";
        }
        if (storedRules.length() > 0) {
            String baseFacts = baseConditions.toString();
            Intrinsics.checkNotNullExpressionValue(baseFacts, "baseConditions.toString()");
            saveRules(storedRules, baseFacts);
        } else {
            HomePageDataManager.INSTANCE.refreshFilteredResult("Rule not found");
        }
    }
}
