/*
 * Wraps one optional list of surcharges, with a chainable setter, an add method that builds the
 * list on first use, a getter and a plain setter. equals, hashCode and toString all depend only on
 * that list.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class PriceBaseDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until the first addSurchargesItem or an explicit set. getSurcharges returns null in
     * that case, not an empty list.
     */
    @JsonName("surcharges")
    private List<Surcharge> surcharges = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on the first call and appends in order; null items and duplicates are
     * stored as passed.
     */
    public PriceBaseDetails addSurchargesItem(Surcharge surchargesItem) {
        if (this.surcharges == null) {
            this.surcharges = new ArrayList<>();
        }
        this.surcharges.add(surchargesItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare:
            {
                if (o != null) {
                    Class otherClass = o.getClass();
                    // Requires the exact same class, so a subclass instance with equal surcharges
                    // still compares unequal.
                    if (PriceBaseDetails.class == otherClass) {
                        PriceBaseDetails other = (PriceBaseDetails) o;
                        if (Objects.equals(this.surcharges, other.surcharges)) {
                            break compare;
                        }
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public List<Surcharge> getSurcharges() {
        return this.surcharges;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the surcharges list; a null list still yields a fixed
        // hash through Objects.hash.
        return Objects.hash(this.surcharges);
    }

    public void setSurcharges(List<Surcharge> surcharges) {
        this.surcharges = surcharges;
    }

    public PriceBaseDetails surcharges(List<Surcharge> surcharges) {
        this.surcharges = surcharges;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PriceBaseDetails {\n");
        sb.append("    surcharges: ").append(this.toIndentedString(this.surcharges)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
