/*
 * Pairs one rule-engine result object with whether its rule evaluated as true. RuleResultHandler
 * creates these, encodeExecutedRules keeps those with shouldExecute set, and loadFilteredResults
 * matches their ids to card records.
 */
package app.dhp.customcard;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the output of a rule along with evaluation status.
 */
public final class RuleOutput {
    
    private JSONObject ruleEngineOutput;
    private boolean shouldExecute;

    public RuleOutput(JSONObject ruleEngineOutput, boolean shouldExecute) {
        Intrinsics.checkNotNullParameter(ruleEngineOutput, "ruleEngineOutput");
        this.ruleEngineOutput = ruleEngineOutput;
        this.shouldExecute = shouldExecute;
    }

    /**
     * Reads the "id" member as text, so a numeric id 5 becomes "5"; get throws JSONException when
     * the key is absent.
     */
    public final String getId() throws JSONException {
        return ruleEngineOutput.get("id").toString();
    }

    public final boolean getShouldExecute() {
        return shouldExecute;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleOutput)) {
            return false;
        }
        RuleOutput output = (RuleOutput) other;
        if (!Intrinsics.areEqual(ruleEngineOutput, output.ruleEngineOutput)) {
            return false;
        }
        return shouldExecute == output.shouldExecute;
    }

    @Override
    public int hashCode() {
        // Mixes the JSON object's hash with 1 for true and 0 for false.
        return ruleEngineOutput.hashCode() * 31 + (shouldExecute ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RuleEngineOutput(ruleEngineOutput=" + ruleEngineOutput + ", shouldExecute=" + shouldExecute + ')';
    }
}
