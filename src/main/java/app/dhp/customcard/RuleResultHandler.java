/*
 * Receives the background evaluation results and turns each into a RuleOutput appended to the list
 * supplied by RuleLoader, keeping false results too. A non-empty result list is saved through
 * HomePageDataManager, while a null or empty one reports a failure message instead.
 */
package app.dhp.customcard;

import java.util.ArrayList;
import java.util.List;

import app.rules.RuleResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RuleResultHandler extends Lambda implements Function1 {
    final ArrayList<RuleOutput> outputs;

    RuleResultHandler(ArrayList<RuleOutput> outputs) {
        super(1);
        this.outputs = outputs;
    }

    public final void onResults(List<RuleResult> results) {
        if (results != null && !results.isEmpty()) {
            for (RuleResult result : results) {
                this.outputs.add(new RuleOutput(result.getResult(), result.isTruthy()));
            }
            HomePageDataManager.INSTANCE.saveFilteredResult(this.outputs);
        } else {
            HomePageDataManager.INSTANCE.refreshFilteredResult("Unable to get result from rule engine");
        }
    }

    @Override
    public Object invoke(Object value) {
        onResults((List<RuleResult>) value);
        return Unit.INSTANCE;
    }
}
