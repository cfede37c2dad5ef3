/*
 * Pairs a departure date, a return date and a Prices value, all filled by Gson from the keys named
 * in @SerializedName and exposed only through getters. Equality, hash and the printed form use all
 * three fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Best price of one departure (and return) date.
 */
public class BestPriceData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("departureDate")
    private org.joda.time.LocalDate departureDate = null;

    /**
     * Stays null when nothing sets it; equals and hashCode go through Objects, so a null date
     * needs no special case.
     */
    @SerializedName("returnDate")
    private org.joda.time.LocalDate returnDate = null;

    @SerializedName("prices")
    private Prices prices = null;

    public org.joda.time.LocalDate getDepartureDate() {
        return departureDate;
    }

    public org.joda.time.LocalDate getReturnDate() {
        return returnDate;
    }

    public Prices getPrices() {
        return prices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BestPriceData other = (BestPriceData) o;
        // LocalDate.equals compares the calendar dates, and the prices check relies on
        // Prices.equals.
        return Objects.equals(this.departureDate, other.departureDate) && Objects.equals(this.returnDate, other.returnDate) && Objects.equals(this.prices, other.prices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(departureDate, returnDate, prices);
    }

    @Override
    public String toString() {
        return "class BestPriceData {\n"
            + "    departureDate: " + toIndentedString(departureDate) + "\n"
            + "    returnDate: " + toIndentedString(returnDate) + "\n"
            + "    prices: " + toIndentedString(prices) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Indents every line after the first by four spaces, so a multi-line Prices text nests
        // under its prices label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
