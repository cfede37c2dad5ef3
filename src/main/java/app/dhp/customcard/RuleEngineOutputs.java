package app.dhp.customcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home card data list ("DATA_JSON_STRNG") and, after filtering, the cards whose ids the rule
 * engine returned, in rule order.
 */
public final class RuleEngineOutputs {
    @Expose
    @SerializedName("list")
    private List<RuleEngineOutputData> list;

    public RuleEngineOutputs(List<RuleEngineOutputData> list) {
        this.list = list;
    }

    public final List<RuleEngineOutputData> getList() {
        return list;
    }
}
