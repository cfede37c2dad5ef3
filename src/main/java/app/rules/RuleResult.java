/*
 * Read-only pair of a rule's result JSON object and whether that rule evaluated true, as built by
 * RuleEngine.evaluate.
 */
package app.rules;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RuleResult {
    private JSONObject result;
    private boolean truthy;

    public final JSONObject getResult() {
        return this.result;
    }

    public final boolean isTruthy() {
        return this.truthy;
    }

    public RuleResult(JSONObject result, boolean truthy) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = new JSONObject();
        this.result = result;
        this.truthy = truthy;
    }
}
