/*
 * Builds a list of rules from a JSON string holding a "rules" array, sorts them by priority and
 * evaluates them in that order. The constructor does all the parsing; evaluate can be called
 * repeatedly and pairs each rule's result object with whether that rule evaluated true.
 */
package app.rules;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import app.ui.util.JsonUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class RuleEngine {
        private ArrayList<Rule> rules;
        private JSONObject root;
        private ArrayList<RuleResult> results;

        public final List<RuleResult> evaluate() {
            // A fresh list on each call, so results from an earlier evaluate are not carried over;
            // the list returned is this field itself.
            this.results = new ArrayList<>();
            int n = this.rules.size();

            for (int i = 0; i < n; ++i) {
                boolean truthy = this.rules.get(i).evaluate();
                Logger.info("Rule truthyness : " + truthy);
                RuleResult ruleResult = new RuleResult(this.rules.get(i).getResult(), truthy);
                this.results.add(ruleResult);
            }

            return this.results;
        }

        public RuleEngine(String ruleJsonString) {
            Intrinsics.checkNotNullParameter(ruleJsonString, "ruleJsonString");
            this.root = new JSONObject();
            this.rules = new ArrayList<>();
            this.results = new ArrayList<>();

            try {
                this.root = JsonUtils.toJsonObject$default(ruleJsonString, (JSONObject)null, 1, (Object)null);
                JSONArray rulesList = this.root.getJSONArray("rules");
                int n = rulesList.length();
                for (int rule = 0; rule < n; ++rule) {
                    Rule newRule = new Rule(rulesList.getJSONObject(rule));
                    this.rules.add(newRule);
                }

                // Order the rules by priority
                List<Rule> sortable = this.rules;
                if (sortable.size() > 1) {
                    CollectionsKt.sortWith(sortable, new RuleComparator<>());
                }

                Logger.info("Rule List Created");
            } catch (JSONException e) {
                // On a JSONException the error is logged and the engine keeps any rules parsed
                // before the failure, unsorted, and evaluate still runs on them.
                Logger.error(e);
            }

        }

        public static final class RuleComparator<T> implements Comparator<T> {
            @Override
            public final int compare(T a, T b) {
                // Ascending priority, so a rule with priority 1 runs before one with priority 5;
                // the sort keeps JSON order for equal priorities.
                return ComparisonsKt.compareValues(((Rule)a).getPriority(), ((Rule)b).getPriority());
            }
        }
}
