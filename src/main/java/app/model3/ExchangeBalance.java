package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Amounts are held as Long and may be null; no unit or scale is applied here, so arithmetic on
 * them must check for null first.
 */
public class ExchangeBalance implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("base")
    private Long base = null;
    @SerializedName("total")
    private Long total = null;
    @SerializedName("totalTaxes")
    private Long totalTaxes = null;
    @SerializedName("currencyCode")
    private String currencyCode = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     *
     * @param o object should be converted to string.
     * @return converted string.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Sets base.
     *
     * @param base {@code base}
     * @return this object.
     */
    public ExchangeBalance base(Long base) {
        this.base = base;
        return this;
    }

    /**
     * Sets currencyCode.
     *
     * @param currencyCode {@code currencyCode}
     * @return this object.
     */
    public ExchangeBalance currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    /**
     * Overridden implementation for equals.
     *
     * @param o object should be equals.
     * @return <code>true</code> if the given object equals, otherwise <code>false</code>.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class check, so a subclass carrying the same amounts does not compare equal.
        if (o == null || ExchangeBalance.class != o.getClass()) {
            return false;
        }

        ExchangeBalance other = (ExchangeBalance) o;
        // currencyCode takes part in equality, so identical numbers in different currencies are
        // different balances.
        return Objects.equals(this.base, other.base) && Objects.equals(this.total, other.total)
                && Objects.equals(this.totalTaxes, other.totalTaxes)
                && Objects.equals(this.currencyCode, other.currencyCode);
    }

    /**
     * Returns base.
     *
     * @return {@code base}
     */
    public Long getBase() {
        return this.base;
    }

    /**
     * Returns currencyCode.
     *
     * @return {@code currencyCode}
     */
    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * Returns total.
     *
     * @return {@code total}
     */
    public Long getTotal() {
        return this.total;
    }

    /**
     * Returns totalTaxes.
     *
     * @return {@code totalTaxes}
     */
    public Long getTotalTaxes() {
        return this.totalTaxes;
    }

    /**
     * Returns hash code for this object.
     *
     * @return hash code for this object .
     */
    @Override
    public int hashCode() {
        // Same four fields as equals, in the same roles, which keeps hashing consistent with
        // equality.
        return Objects.hash(this.base, this.total, this.totalTaxes, this.currencyCode);
    }

    /**
     * Sets {@code base}.
     *
     * @param base {@code base}
     */
    public void setBase(Long base) {
        this.base = base;
    }

    /**
     * Sets {@code currencyCode}.
     *
     * @param currencyCode {@code currencyCode}
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Sets {@code total}.
     *
     * @param total {@code total}
     */
    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Sets {@code totalTaxes}.
     *
     * @param totalTaxes {@code totalTaxes}
     */
    public void setTotalTaxes(Long totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    /**
     * Returns string representation of the object .
     *
     * @return string representation of the object.
     */
    @Override
    public String toString() {
        String sb = "class ExchangeBalance {\n" +
                "    base: " + toIndentedString(this.base) + "\n" +
                "    total: " + toIndentedString(this.total) + "\n" +
                "    totalTaxes: " + toIndentedString(this.totalTaxes) + "\n" +
                "    currencyCode: " + toIndentedString(this.currencyCode) + "\n" +
                "}";
        return sb;
    }

    /**
     * Sets total.
     *
     * @param total {@code total}
     * @return this object.
     */
    public ExchangeBalance total(Long total) {
        this.total = total;
        return this;
    }

    /**
     * Sets totalTaxes.
     *
     * @param totalTaxes {@code totalTaxes}
     * @return this object.
     */
    public ExchangeBalance totalTaxes(Long totalTaxes) {
        this.totalTaxes = totalTaxes;
        return this;
    }

}
