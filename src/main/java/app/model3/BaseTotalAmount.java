/*
 * Holds a pair of Amount values, base and total, which Gson maps to the JSON keys "base" and
 * "total". Both start as null. They can be set through the chained base and total methods, which
 * return this, or through the void setters. Equality and the hash code come from both fields
 * together, and toString renders a nested, indented text form.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class BaseTotalAmount implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("base")
    private Amount base = null;

    @SerializedName("total")
    private Amount total = null;

    /**
     * Indents nested output by adding four spaces after each line break in the value's text, so a
     * multi-line Amount string lines up under its field label; a null value prints as "null".
     */
    private static String toIndentedString(Object pObject) {
        if (pObject == null)
            return "null";
        return pObject.toString().replace("\n", "\n    ");
    }

    public BaseTotalAmount base(Amount pBase) {
        this.base = pBase;
        return this;
    }

    @Override
    public boolean equals(Object pO) {
        boolean result = true;
        if (this == pO) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals a
        // BaseTotalAmount.
        if (pO == null || BaseTotalAmount.class != pO.getClass()) {
            result = false;
        }
        else {
            BaseTotalAmount lBaseTotalAmount = (BaseTotalAmount) pO;
            if (!Objects.equals(this.base, lBaseTotalAmount.base) || !Objects.equals(this.total, lBaseTotalAmount.total)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Gets base
     *
     * @return base
     */
    public Amount getBase() {
        return base;
    }

    /**
     * Gets total
     *
     * @return total
     */
    public Amount getTotal() {
        return total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.base, this.total);
    }

    public void setBase(Amount pBase) {
        this.base = pBase;
    }

    public void setTotal(Amount pTotal) {
        this.total = pTotal;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class BaseTotalAmount {\n");

        sb.append("    base: ").append(toIndentedString(base)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public BaseTotalAmount total(Amount pTotal) {
        this.total = pTotal;
        return this;
    }
}
