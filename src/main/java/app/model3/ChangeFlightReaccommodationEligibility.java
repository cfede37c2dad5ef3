/*
 * Reports whether one air bound can be reaccommodated on a flight change. It holds the bound's id,
 * a nullable Boolean flag and an optional list of reasons for non-eligibility. The reasons list
 * stays null until either a whole list is assigned or addNonEligibilityReasonsItem creates one on
 * first use. The flag is read through isIsEligible; no getIsEligible exists. equals, hashCode and
 * toString all cover the same three fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class ChangeFlightReaccommodationEligibility implements Serializable 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("airBoundId")
    private String airBoundId = null;
    @SerializedName("isEligible")
    private Boolean isEligible = null;
    /**
     * Null until it is set or first appended to, so callers reading getNonEligibilityReasons must
     * handle null.
     */
    @SerializedName("nonEligibilityReasons")
    private List<NonEligibilityReason> nonEligibilityReasons = null;

    private String toIndentedString(Object o) 
    {
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends one reason and returns this, so several reasons can be added in one chain.
     */
    public ChangeFlightReaccommodationEligibility addNonEligibilityReasonsItem(NonEligibilityReason nonEligibilityReasonsItem) 
    {
        // Creates the list on first use, so the first add on a fresh object does not hit a null
        // list.
        if (this.nonEligibilityReasons == null) 
            this.nonEligibilityReasons = new ArrayList();

        this.nonEligibilityReasons.add(nonEligibilityReasonsItem);
        return this;
    }

    public ChangeFlightReaccommodationEligibility airBoundId(String airBoundId) 
    {
        this.airBoundId = airBoundId;
        return this;
    }

    @Override
    public boolean equals(Object o) 
    {
        if (this == o) 
        {
            return true;
        }
        if (o == null || ChangeFlightReaccommodationEligibility.class != o.getClass()) 
        {
            return false;
        }
        ChangeFlightReaccommodationEligibility other = (ChangeFlightReaccommodationEligibility) o;

        // A null reasons list and an empty one are not equal here, because Objects.equals compares
        // null against an empty ArrayList.
        return Objects.equals(this.airBoundId, other.airBoundId) &&
                Objects.equals(this.isEligible, other.isEligible) &&
                Objects.equals(this.nonEligibilityReasons, other.nonEligibilityReasons);
    }

    public String getAirBoundId() 
    {
        return airBoundId;
    }

    public List<NonEligibilityReason> getNonEligibilityReasons() 
    {
        return nonEligibilityReasons;
    }

    @Override
    public int hashCode() 
    {
        return Objects.hash(new Object[]{this.airBoundId, this.isEligible, this.nonEligibilityReasons});
    }

    public ChangeFlightReaccommodationEligibility isEligible(Boolean isEligible) 
    {
        this.isEligible = isEligible;
        return this;
    }

    /**
     * Returns the Boxed flag unchanged, so it can be null when eligibility was never set; unboxing
     * it directly would throw NullPointerException.
     */
    public Boolean isIsEligible() 
    {
        return this.isEligible;
    }

    /**
     * Stores the caller's list reference without copying it, so later addNonEligibilityReasonsItem
     * calls append to that same list.
     */
    public ChangeFlightReaccommodationEligibility nonEligibilityReasons(List<NonEligibilityReason> nonEligibilityReasons) 
    {
        this.nonEligibilityReasons = nonEligibilityReasons;
        return this;
    }

    public void setAirBoundId(String airBoundId) 
    {
        this.airBoundId = airBoundId;
    }

    public void setIsEligible(Boolean isEligible) 
    {
        this.isEligible = isEligible;
    }

    public void setNonEligibilityReasons(List<NonEligibilityReason> nonEligibilityReasons) 
    {
        this.nonEligibilityReasons = nonEligibilityReasons;
    }

    @Override
    public String toString() 
    {
        // The reasons list prints through List.toString, with any newlines in it indented by
        // toIndentedString.
        String sb = "class ChangeFlightReaccommodationEligibility {\n    airBoundId: " + toIndentedString(this.airBoundId) + "\n" + "    isEligible: " + toIndentedString(this.isEligible) + "\n" + "    nonEligibilityReasons: " + toIndentedString(this.nonEligibilityReasons) + "\n" + "}";
        
        return sb;
    }
}
