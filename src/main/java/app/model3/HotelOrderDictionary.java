package app.model3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Lookup tables keyed by string; every map stays null until it is set or its first entry is put.
 */
public class HotelOrderDictionary implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("hotelDetails")
    private Map<String, HotelDetails> hotelDetails = null;
    @SerializedName("currencyDictionary")
    private Map<String, Currency> currencyDictionary = null;
    @SerializedName("country")
    private Map<String, String> country = null;
    @SerializedName("bookingStatus")
    private Map<String, BookingStatusItem> bookingStatus = null;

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
     * Sets bookingStatus.
     *
     * @param bookingStatus {@code bookingStatus}
     * @return this object.
     */
    public HotelOrderDictionary bookingStatus(Map<String, BookingStatusItem> bookingStatus) {
        // Stores the caller's map without copying it, so later changes made through either
        // reference are visible in both.
        this.bookingStatus = bookingStatus;
        return this;
    }

    /**
     * Sets country.
     *
     * @param country {@code country}
     * @return this object.
     */
    public HotelOrderDictionary country(Map<String, String> country) {
        this.country = country;
        return this;
    }

    /**
     * Sets currencyDictionary.
     *
     * @param currencyDictionary {@code currencyDictionary}
     * @return this object.
     */
    public HotelOrderDictionary currencyDictionary(Map<String, Currency> currencyDictionary) {
        this.currencyDictionary = currencyDictionary;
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

        if (o == null || HotelOrderDictionary.class != o.getClass()) {
            return false;
        }

        HotelOrderDictionary other = (HotelOrderDictionary) o;
        // Map equality compares the entries, not the instance, so two dictionaries built
        // separately with the same contents are equal.
        return Objects.equals(this.hotelDetails, other.hotelDetails)
                && Objects.equals(this.currencyDictionary, other.currencyDictionary)
                && Objects.equals(this.country, other.country) && Objects.equals(this.bookingStatus, other.bookingStatus);
    }

    /**
     * Returns bookingStatus.
     *
     * @return {@code bookingStatus}
     */
    public Map<String, BookingStatusItem> getBookingStatus() {
        return this.bookingStatus;
    }

    /**
     * Returns country.
     *
     * @return {@code country}
     */
    public Map<String, String> getCountry() {
        return this.country;
    }

    /**
     * Returns currencyDictionary.
     *
     * @return {@code currencyDictionary}
     */
    public Map<String, Currency> getCurrencyDictionary() {
        return this.currencyDictionary;
    }

    /**
     * Returns hotelDetails.
     *
     * @return {@code hotelDetails}
     */
    public Map<String, HotelDetails> getHotelDetails() {
        return this.hotelDetails;
    }

    /**
     * Returns hash code for this object.
     *
     * @return hash code for this object .
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.hotelDetails, this.currencyDictionary, this.country, this.bookingStatus);
    }

    /**
     * Sets hotelDetails.
     *
     * @param hotelDetails {@code hotelDetails}
     * @return this object.
     */
    public HotelOrderDictionary hotelDetails(Map<String, HotelDetails> hotelDetails) {
        this.hotelDetails = hotelDetails;
        return this;
    }

    /**
     * put bookingStatusItem.
     *
     * @param bookingStatusKey key
     * @param bookingStatusItem {@code bookingStatusItem}
     * @return this object.
     */
    public HotelOrderDictionary putBookingStatusItem(String bookingStatusKey, BookingStatusItem bookingStatusItem) {
        // Creates the map lazily, so the first put works on a dictionary whose field is still
        // null.
        if (this.bookingStatus == null) {
            this.bookingStatus = new HashMap<>();
        }
        // A repeated key replaces the earlier item; HashMap also accepts a null key and null
        // values.
        this.bookingStatus.put(bookingStatusKey, bookingStatusItem);
        return this;
    }

    /**
     * put countryItem.
     *
     * @param countryKey key
     * @param countryItem {@code countryItem}
     * @return this object.
     */
    public HotelOrderDictionary putCountryItem(String countryKey, String countryItem) {
        // Same lazy creation as for bookingStatus; the new map is a HashMap whatever type the
        // setter may have stored earlier.
        if (this.country == null) {
            this.country = new HashMap<>();
        }
        // If a map passed in earlier is unmodifiable, this put fails with an exception from that
        // map.
        this.country.put(countryKey, countryItem);
        return this;
    }

    /**
     * put currencyDictionaryItem.
     *
     * @param currencyDictionaryKey key
     * @param currencyDictionaryItem {@code currencyDictionaryItem}
     * @return this object.
     */
    public HotelOrderDictionary putCurrencyDictionaryItem(String currencyDictionaryKey, Currency currencyDictionaryItem) {
        if (this.currencyDictionary == null) {
            this.currencyDictionary = new HashMap<>();
        }
        this.currencyDictionary.put(currencyDictionaryKey, currencyDictionaryItem);
        return this;
    }

    /**
     * put hotelDetailsItem.
     *
     * @param hotelDetailsKey key
     * @param hotelDetailsItem {@code hotelDetailsItem}
     * @return this object.
     */
    public HotelOrderDictionary putHotelDetailsItem(String hotelDetailsKey, HotelDetails hotelDetailsItem) {
        // Builds the map on first use, so the null start state never reaches put.
        if (this.hotelDetails == null) {
            this.hotelDetails = new HashMap<>();
        }
        this.hotelDetails.put(hotelDetailsKey, hotelDetailsItem);
        return this;
    }

    /**
     * Sets {@code bookingStatus}.
     *
     * @param bookingStatus {@code bookingStatus}
     */
    public void setBookingStatus(Map<String, BookingStatusItem> bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    /**
     * Sets {@code country}.
     *
     * @param country {@code country}
     */
    public void setCountry(Map<String, String> country) {
        this.country = country;
    }

    /**
     * Sets {@code currencyDictionary}.
     *
     * @param currencyDictionary {@code currencyDictionary}
     */
    public void setCurrencyDictionary(Map<String, Currency> currencyDictionary) {
        this.currencyDictionary = currencyDictionary;
    }

    /**
     * Sets {@code hotelDetails}.
     *
     * @param hotelDetails {@code hotelDetails}
     */
    public void setHotelDetails(Map<String, HotelDetails> hotelDetails) {
        this.hotelDetails = hotelDetails;
    }

    /**
     * Returns string representation of the object .
     *
     * @return string representation of the object.
     */
    @Override
    public String toString() {
        // A HashMap prints its entries in no fixed order, so the output of two equal dictionaries
        // can differ.
        String sb = "class HotelOrderDictionary {\n" +
                "    hotelDetails: " + toIndentedString(this.hotelDetails) + "\n" +
                "    currencyDictionary: " + toIndentedString(this.currencyDictionary) + "\n" +
                "    country: " + toIndentedString(this.country) + "\n" +
                "    bookingStatus: " + toIndentedString(this.bookingStatus) + "\n" +
                "}";
        return sb;
    }

}
