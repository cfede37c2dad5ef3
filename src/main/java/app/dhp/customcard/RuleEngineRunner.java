/*
 * Background task handed to AsyncExecutor by RuleLoader. It evaluates the rule engine and returns
 * the results, or it logs the exception and returns null, which RuleResultHandler handles like an
 * empty result.
 */
package app.dhp.customcard;

import java.util.List;

import app.rules.RuleEngine;
import app.rules.RuleResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

final class RuleEngineRunner extends Lambda<List<? extends RuleResult>> implements Function0<List<? extends RuleResult>> {
    final RuleEngine ruleEngine;

    RuleEngineRunner(RuleEngine ruleEngine) {
        super(0);
        this.ruleEngine = ruleEngine;
    }

    @Override
    public final List<RuleResult> invoke() {
        List<RuleResult> results = null;
        try {
            results = this.ruleEngine.evaluate();
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return results;
    }
}
