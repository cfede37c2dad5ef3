/*
 * Holds one hotel exchange as three nullable parts: the new hotel, the old hotel's price and the
 * balance details, each named for JSON by @JsonName. Every field starts null and is filled through
 * either a fluent method that returns this or a plain setter, and both write the same field.
 * equals, hashCode and toString each read all three fields, so a new field must be added to all of
 * them.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class HotelExchangeItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonName("newHotel")
    private HotelItem newHotel = null;

    @JsonName("oldHotelPrice")
    private HotelPrice oldHotelPrice = null;

    @JsonName("balanceDetails")
    private ExchangePriceDetails balanceDetails = null;

    /**
     * Prints a missing field as "null" and indents every line after the first by four spaces, so a
     * nested multi-line toString sits under its label; for example "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }
    
    /**
     * Returns this so calls chain, as in new HotelExchangeItem().newHotel(h).balanceDetails(d).
     */
    public HotelExchangeItem balanceDetails(ExchangePriceDetails balanceDetails) {
        this.balanceDetails = balanceDetails;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match, not instanceof, means a subclass instance is never equal to this
        // one even with the same fields, which keeps equals symmetric.
        if (o == null || HotelExchangeItem.class != o.getClass()) return false;
        HotelExchangeItem other = (HotelExchangeItem) o;
        return Objects.equals(newHotel, other.newHotel) &&
                Objects.equals(oldHotelPrice, other.oldHotelPrice) &&
                Objects.equals(balanceDetails, other.balanceDetails);
    }

    public ExchangePriceDetails getBalanceDetails() {
        return balanceDetails;
    }

    public HotelItem getNewHotel() {
        return newHotel;
    }

    public HotelPrice getOldHotelPrice() {
        return oldHotelPrice;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items always hash alike;
        // null fields are allowed here.
        return Objects.hash(newHotel, oldHotelPrice, balanceDetails);
    }

    public HotelExchangeItem newHotel(HotelItem newHotel) {
        this.newHotel = newHotel;
        return this;
    }

    public HotelExchangeItem oldHotelPrice(HotelPrice oldHotelPrice) {
        this.oldHotelPrice = oldHotelPrice;
        return this;
    }

    public void setBalanceDetails(ExchangePriceDetails balanceDetails) {
        this.balanceDetails = balanceDetails;
    }

    public void setNewHotel(HotelItem newHotel) {
        this.newHotel = newHotel;
    }

    public void setOldHotelPrice(HotelPrice oldHotelPrice) {
        this.oldHotelPrice = oldHotelPrice;
    }

    @Override
    public String toString()  {
        // Each nested value goes through toIndentedString, so its inner lines line up under the
        // four-space field labels.
        return "class HotelExchangeItem {\n" +
                "    newHotel: " + toIndentedString(newHotel) + "\n" +
                "    oldHotelPrice: " + toIndentedString(oldHotelPrice) + "\n" +
                "    balanceDetails: " + toIndentedString(balanceDetails) + "\n" +
                "}";
    }
}
