/*
 * Groups two string-keyed lookup tables that Gson maps under the keys specialServiceRequest and
 * bookingStatus. One maps keys to SpecialServiceRequestItem objects and the other to
 * BookingStatusItem objects. Each map starts null and is either replaced whole by the chaining or
 * setter methods or created as a HashMap by the matching put method on first use. equals and
 * hashCode compare the two maps as maps, independent of entry order.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SpecialServiceRequestDictionary implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("specialServiceRequest")
    private Map<String, SpecialServiceRequestItem> specialServiceRequest = null;

    @SerializedName("bookingStatus")
    private Map<String, BookingStatusItem> bookingStatus = null;

    /**
     * bookingStatus
     *
     * @param bookingStatus bookingStatus
     * @return SpecialServiceRequestDictionary
     */
    public SpecialServiceRequestDictionary bookingStatus(Map<String, BookingStatusItem> bookingStatus) {
        // Keeps the caller's map object, so later putBookingStatusItem calls write into that same
        // map.
        this.bookingStatus = bookingStatus;
        return this;
    }

    /**
     * Get bookingStatus
     *
     * @return bookingStatus
     */
    public Map<String, BookingStatusItem> getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(Map<String, BookingStatusItem> bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    /**
     * Get specialServiceRequest
     *
     * @return specialServiceRequest
     */
    public Map<String, SpecialServiceRequestItem> getSpecialServiceRequest() {
        return specialServiceRequest;
    }

    /**
     * specialServiceRequest
     *
     * @param specialServiceRequest specialServiceRequest
     * @return SpecialServiceRequestDictionary
     */
    public SpecialServiceRequestDictionary specialServiceRequest(Map<String, SpecialServiceRequestItem> specialServiceRequest) {
        this.specialServiceRequest = specialServiceRequest;
        return this;
    }

    public void setSpecialServiceRequest(Map<String, SpecialServiceRequestItem> specialServiceRequest) {
        this.specialServiceRequest = specialServiceRequest;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SpecialServiceRequestDictionary.class != o.getClass()) {
            return false;
        }
        SpecialServiceRequestDictionary specialServiceRequestDictionary = (SpecialServiceRequestDictionary) o;
        // Map equality ignores insertion order and compares entries by key and value, so {a=x,
        // b=y} equals {b=y, a=x}.
        return Objects.equals(specialServiceRequest, specialServiceRequestDictionary.specialServiceRequest) && Objects.equals(bookingStatus, specialServiceRequestDictionary.bookingStatus);
    }

    public SpecialServiceRequestDictionary putBookingStatusItem(String key, BookingStatusItem bookingStatusItem) {
        // The map is created lazily. A HashMap does not preserve insertion order, so toString may
        // list entries in any order.
        if (this.bookingStatus == null) {
            this.bookingStatus = new HashMap<>();
        }
        // A repeated key replaces the earlier item, and HashMap also accepts a null key and null
        // values.
        this.bookingStatus.put(key, bookingStatusItem);
        return this;
    }

    public SpecialServiceRequestDictionary putSpecialServiceRequestItem(String key, SpecialServiceRequestItem specialServiceRequestItem) {
        if (this.specialServiceRequest == null) {
            // Uses the same lazy creation as putBookingStatusItem but applies it independently, so
            // one map can exist while the other is still null.
            this.specialServiceRequest = new HashMap<>();
        }
        this.specialServiceRequest.put(key, specialServiceRequestItem);
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(specialServiceRequest, bookingStatus);
    }

    @Override
    public String toString() {
        // Each map prints through its own toString on one labelled line; a null map prints as
        // null.
        String sb = "class SpecialServiceRequestDictionary {\n" + "    specialServiceRequest: " + toIndentedString(specialServiceRequest) + "\n" + "    bookingStatus: " + toIndentedString(bookingStatus) + "\n" + "}";
        return sb;
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
