/*
 * Holds one bag entry that Gson fills from JSON through the @SerializedName keys: two text lines,
 * a list of property strings and label data. Equality, hashing and toString all use the same four
 * fields, so two Bags with equal contents compare equal and hash alike, even when some fields are
 * null.
 */
package app.boarding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Bag {
    @SerializedName("line1") private String line1;
    @SerializedName("line2") private String line2;
    @SerializedName("properties") private List<String> properties;
    @SerializedName("labelData") private String labelData;

    public final String getLabelData() {
        return this.labelData;
    }

    public final String getLine1() {
        return this.line1;
    }

    public final String getLine2() {
        return this.line2;
    }

    public final List<String> getProperties() {
        return this.properties;
    }

    public final void setLabelData(String labelData) {
        this.labelData = labelData;
    }

    public final void setProperties(List<String> properties) {
        // Rejects a null list with an exception before assigning, so this setter never stores
        // null; the field can still be null if Gson reads JSON that lacks the key.
        Intrinsics.checkNotNullParameter(properties, "<set-?>");
        this.properties = properties;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Bag) {
                Bag bag = (Bag) obj;
                // Intrinsics.areEqual treats two nulls as equal, so a field missing on both sides
                // still matches.
                if (Intrinsics.areEqual(this.line1, bag.line1) && Intrinsics.areEqual(this.line2, bag.line2) && Intrinsics.areEqual(this.properties, bag.properties) && Intrinsics.areEqual(this.labelData, bag.labelData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String line1 = this.line1;
        int i = 0;
        // Builds ((line1*31 + line2)*31 + properties)*31 + labelData, with null counting as 0; if
        // every field is null the result is 0.
        int hashCode = (line1 != null ? line1.hashCode() : 0) * 31;
        String line2 = this.line2;
        int hashCode2 = (hashCode + (line2 != null ? line2.hashCode() : 0)) * 31;
        List<String> properties = this.properties;
        int hashCode3 = (hashCode2 + (properties != null ? properties.hashCode() : 0)) * 31;
        String labelData = this.labelData;
        if (labelData != null) {
            i = labelData.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "Bag(line1=" + this.line1 + ", line2=" + this.line2 + ", properties=" + this.properties + ", labelData=" + this.labelData + ")";
    }
}
