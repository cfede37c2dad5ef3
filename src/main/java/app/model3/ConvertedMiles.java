/*
 * Holds a miles amount split into a base, a total, tax and surcharge totals, and an optional
 * discount, each mapped by Gson to the JSON key in its @SerializedName. The amounts are boxed
 * Long, so a missing key stays null and is distinct from zero. No method here derives total from
 * the other parts; each value is stored exactly as given through a setter or a fluent method that
 * returns this. equals, hashCode and toString cover all five fields in the same order.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class ConvertedMiles implements Serializable
{
    /**
     * Fixed stream version for Java serialization; changing it breaks reading instances written
     * with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null means the key was absent; unboxing a null Long in arithmetic, as in getBase() + 1,
     * throws NullPointerException.
     */
    private @SerializedName("base") Long base = null;
    private @SerializedName("total") Long total = null;
    private @SerializedName("totalTaxes") Long totalTaxes = null;
    private @SerializedName("totalSurcharges") Long totalSurcharges = null;
    private @SerializedName("discount") Discount discount = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o)
    {
        // Prints null as the literal text null so toString() never fails on an unset amount.
        if (o == null)
        {
            return "null";
        }
        // Indents continuation lines of a nested value such as the discount by four spaces to keep
        // them under their label.
        return o.toString().replace("\n", "\n    ");
    }

    public ConvertedMiles base(Long base)
    {
        this.base = base;
        return this;
    }

    public ConvertedMiles discount(Discount discount)
    {
        this.discount = discount;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires the exact class, so subclasses never compare equal to a ConvertedMiles.
        if ((o == null) || (ConvertedMiles.class != o.getClass()))
        {
            return false;
        }
        ConvertedMiles convertedMiles = (ConvertedMiles) o;
        // Compares the Long amounts by value, so two separate Long objects holding 1000 match even
        // where == would not.
        return Objects.equals(this.base, convertedMiles.base)
                && Objects.equals(this.total, convertedMiles.total)
                && Objects.equals(this.totalTaxes, convertedMiles.totalTaxes)
                && Objects.equals(this.totalSurcharges, convertedMiles.totalSurcharges)
                && Objects.equals(this.discount, convertedMiles.discount);
    }

    /**
     * Get base
     * 
     * @return base
     */

    public Long getBase()
    {
        return base;
    }

    /**
     * Get discount
     * 
     * @return discount
     */

    public Discount getDiscount()
    {
        return discount;
    }

    /**
     * Get total
     * 
     * @return total
     */

    public Long getTotal()
    {
        return total;
    }

    /**
     * Get totalSurcharges
     * 
     * @return totalSurcharges
     */

    public Long getTotalSurcharges()
    {
        return totalSurcharges;
    }

    /**
     * Get totalTaxes
     * 
     * @return totalTaxes
     */

    public Long getTotalTaxes()
    {
        return totalTaxes;
    }

    @Override
    public int hashCode()
    {
        // Uses the same five fields as equals so equal objects share a hash code; null fields
        // contribute 0.
        return Objects.hash(base, total, totalTaxes, totalSurcharges, discount);
    }

    public void setBase(Long base)
    {
        this.base = base;
    }

    public void setDiscount(Discount discount)
    {
        this.discount = discount;
    }

    public void setTotal(Long total)
    {
        this.total = total;
    }

    public void setTotalSurcharges(Long totalSurcharges)
    {
        this.totalSurcharges = totalSurcharges;
    }

    public void setTotalTaxes(Long totalTaxes)
    {
        this.totalTaxes = totalTaxes;
    }

    @Override
    public String toString()
    {
        // Renders each field on its own line in declaration order, for logs and debugging.
        return "class ConvertedMiles {\n" +
                "    base: " + toIndentedString(base) + "\n" +
                "    total: " + toIndentedString(total) + "\n" +
                "    totalTaxes: " + toIndentedString(totalTaxes) + "\n" +
                "    totalSurcharges: " + toIndentedString(totalSurcharges) + "\n" +
                "    discount: " + toIndentedString(discount) + "\n" +
                "}";
    }

    public ConvertedMiles total(Long total)
    {
        this.total = total;
        return this;
    }

    public ConvertedMiles totalSurcharges(Long totalSurcharges)
    {
        this.totalSurcharges = totalSurcharges;
        return this;
    }

    public ConvertedMiles totalTaxes(Long totalTaxes)
    {
        this.totalTaxes = totalTaxes;
        return this;
    }
}
