/*
 * Holds one eligibility answer as a Gson-mapped bean: an air bound id, a nullable Boolean flag and
 * an optional list of NonEligibilityReason items. Fluent methods assign a field and return the
 * same instance so calls can be chained, while plain setters and getters give bean-style access.
 * equals, hashCode and toString all read the same three fields, so a field added later has to go
 * into all three to keep equal objects hashing alike.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AcknowledgeEligibility implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All three fields start null, so Gson's default writer leaves them out of the JSON until they
     * are set.
     */
    @SerializedName("airBoundId")
    private String airBoundId = null;

    @SerializedName("isEligible")
    private Boolean isEligible = null;

    @SerializedName("nonEligibilityReasons")
    private List<NonEligibilityReason> nonEligibilityReasons = null;

    /**
     * Indents each line after the first by four spaces so a nested object's multi-line text sits
     * inside this object's braces; a null value prints as the word null instead of throwing.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        } else {
            String string = object.toString();
            return string.replace("\n", "\n    ");
        }
    }

    /**
     * Creates the list on the first add, so the field stays null until an item arrives; if a list
     * was passed in earlier, the item is appended to that caller's list.
     */
    public AcknowledgeEligibility addNonEligibilityReasonsItem(NonEligibilityReason nonEligibilityReasonsItem) {
        if (this.nonEligibilityReasons == null) {
            this.nonEligibilityReasons = new ArrayList<>();
        }

        this.nonEligibilityReasons.add(nonEligibilityReasonsItem);
        return this;
    }

    public AcknowledgeEligibility airBoundId(String airBoundId) {
        this.airBoundId = airBoundId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object arg) {
        // Requires exactly this class rather than instanceof, so a subclass instance never
        // matches; Objects.equals makes two null fields count as equal.
        if (this == arg) {
            return true;
        } else if (arg != null && AcknowledgeEligibility.class == arg.getClass()) {
            AcknowledgeEligibility acknowledgeEligibility = (AcknowledgeEligibility) arg;
            return !Objects.equals(this.airBoundId, acknowledgeEligibility.airBoundId) ? false : (
                    !Objects.equals(this.isEligible, acknowledgeEligibility.isEligible) ? false : Objects.equals(this.nonEligibilityReasons, acknowledgeEligibility.nonEligibilityReasons));
        } else {
            return false;
        }
    }

    public String getAirBoundId() {
        return this.airBoundId;
    }

    public List<NonEligibilityReason> getNonEligibilityReasons() {
        return this.nonEligibilityReasons;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.airBoundId, this.isEligible, this.nonEligibilityReasons);
    }

    public AcknowledgeEligibility isEligible(Boolean isEligible) {
        this.isEligible = isEligible;
        return this;
    }

    public Boolean isIsEligible() {
        return this.isEligible;
    }

    public AcknowledgeEligibility nonEligibilityReasons(List<NonEligibilityReason> nonEligibilityReasons) {
        this.nonEligibilityReasons = nonEligibilityReasons;
        return this;
    }

    public void setAirBoundId(String airBoundId) {
        this.airBoundId = airBoundId;
    }

    public void setIsEligible(Boolean isEligible) {
        this.isEligible = isEligible;
    }

    public void setNonEligibilityReasons(List<NonEligibilityReason> nonEligibilityReasons) {
        this.nonEligibilityReasons = nonEligibilityReasons;
    }

    @Override
    public String toString() {
        return "class AcknowledgeEligibility {\n    airBoundId: " + this.toIndentedString(this.airBoundId) + "\n    isEligible: " + this.toIndentedString(this.isEligible) + "\n    nonEligibilityReasons: " + this.toIndentedString(this.nonEligibilityReasons) + "\n}";
    }
}
