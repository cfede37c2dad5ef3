/*
 * Card record read by Gson from the stored home-card JSON, whose keys map through SerializedName
 * onto the six fields. loadFilteredResults keeps a record when its id equals the id of a rule
 * output, and passes the kept records on inside RuleEngineOutputs. Equality, hashing and toString
 * all cover the six fields.
 */
package app.dhp.customcard;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card data that is matched to a rule engine output by id.
 */
public final class RuleEngineOutputData {
    /**
     * Compared numerically against RuleOutput.getId, which is a string parsed as a double, so the
     * id 7 matches "7" and "7.0".
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("homeButtonList")
    private List<String> homeButtonList;
    @Expose
    @SerializedName("dataUrl")
    private String dataUrl;
    @Expose
    @SerializedName("basefacts")
    private List<String> basefacts;

    public final List<String> getBasefacts() {
        return basefacts;
    }

    public final String getDataUrl() {
        return dataUrl;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Two records are equal only when id and all five reference fields match; areEqual treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleEngineOutputData)) {
            return false;
        }
        RuleEngineOutputData data = (RuleEngineOutputData) other;
        if (id != data.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, data.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, data.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeButtonList, data.homeButtonList)) {
            return false;
        }
        if (!Intrinsics.areEqual(dataUrl, data.dataUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(basefacts, data.basefacts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in field
        // order from id to basefacts.
        return ((((id * 31 + name.hashCode()) * 31 + type.hashCode()) * 31 + homeButtonList.hashCode()) * 31 + dataUrl.hashCode()) 
            * 31 + basefacts.hashCode();
    }

    @Override
    public String toString() {
        return "RuleEngineOutputData(id=" + id + ", name=" + name + ", type=" + type + ", " +
               "homeButtonList=" + homeButtonList + ", dataUrl=" + dataUrl + ", " +
               "basefacts=" + basefacts + ')';
    }
}
