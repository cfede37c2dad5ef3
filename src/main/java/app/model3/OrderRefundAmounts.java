/*
 * Holds three Amount values (base, totalTaxes, total) as a serializable value object whose fields
 * are bound to JSON keys through JsonName. Each field starts null and is filled either by a fluent
 * method that returns this, for chaining, or by a plain setter. No relation between the three
 * amounts is checked. equals, hashCode and toString all read the same three fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class OrderRefundAmounts implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonName("base")
    private Amount base = null;

    @JsonName("totalTaxes")
    private Amount totalTaxes = null;

    @JsonName("total")
    private Amount total = null;


    /**
     * Returning this lets calls chain, e.g. new
     * OrderRefundAmounts().base(a).totalTaxes(t).total(s).
     */
    public OrderRefundAmounts base(Amount base) {
        this.base = base;
        return this;
    }

   /**
     * Get base
     * @return base
  **/

    public Amount getBase() {
        return base;
    }

    public void setBase(Amount base) {
        this.base = base;
    }

    public OrderRefundAmounts totalTaxes(Amount totalTaxes) {
        this.totalTaxes = totalTaxes;
        return this;
    }

   /**
     * Get totalTaxes
     * @return totalTaxes
  **/

    public Amount getTotalTaxes() {
        return totalTaxes;
    }

    public void setTotalTaxes(Amount totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    public OrderRefundAmounts total(Amount total) {
        this.total = total;
        return this;
    }

   /**
     * Get total
     * @return total
  **/

    public Amount getTotal() {
        return total;
    }

    public void setTotal(Amount total) {
        this.total = total;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match rather than instanceof means a subclass instance never equals this
        // class, even when its three fields match.
        if (o == null || OrderRefundAmounts.class != o.getClass()) {
            return false;
        }
        OrderRefundAmounts orderRefundAmounts = (OrderRefundAmounts) o;
        return Objects.equals(this.base, orderRefundAmounts.base) &&
                Objects.equals(this.totalTaxes, orderRefundAmounts.totalTaxes) &&
                Objects.equals(this.total, orderRefundAmounts.total);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, nulls included, so equal objects always hash
        // alike.
        return Objects.hash(base, totalTaxes, total);
    }


    @Override
    public String toString() {

        String sb = "class OrderRefundAmounts {\n" + "    base: " + toIndentedString(base) + "\n" +
                "    totalTaxes: " + toIndentedString(totalTaxes) + "\n" +
                "    total: " + toIndentedString(total) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A nested Amount's multi-line text gets four spaces after each newline so it sits under
        // its field label, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n" + "    ");
    }


}
