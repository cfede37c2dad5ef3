package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Request body naming one seat of one order along with the passenger's names and a language; every
 * field may stay null, and equality counts all five.
 */
public class DeleteSeatFromOrderRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("orderId")
    private String orderId = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("firstName")
    private String firstName = null;
    @SerializedName("lang")
    private String lang = null;
    @SerializedName("seatId")
    private String seatId = null;

    /**
     * Converts an object to string with 4 spaces indentation (Except the first line)
     *
     * @param o the object
     * @return The indented string representation
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline inside a nested value gets four more spaces, so "a\nb" prints as "a", then
        // "    b" on the next line.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param o The obj reference object with which to compare
     * @return true if this object is the same as the obj argument; false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses getClass instead of instanceof, so subclasses are never equal to this type and the
        // symmetry of equals holds.
        if (o == null || DeleteSeatFromOrderRequest.class != o.getClass()) {
            return false;
        }

        DeleteSeatFromOrderRequest other = (DeleteSeatFromOrderRequest) o;
        // Null fields compare equal to null through Objects.equals, so two empty requests are
        // equal.
        return Objects.equals(this.orderId, other.orderId) && Objects.equals(this.lastName, other.lastName)
                && Objects.equals(this.firstName, other.firstName) && Objects.equals(this.lang, other.lang)
                && Objects.equals(this.seatId, other.seatId);
    }

    /**
     * Convenience setter returning the current object
     *
     * @param <code>{@link #firstName}</code> (firstName)
     * @return a DeleteSeatFromOrderRequest object
     */
    public DeleteSeatFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return this.firstName;
    }

    /**
     * @return the lang
     */
    public String getLang() {
        return this.lang;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
        return this.lastName;
    }

    /**
     * @return the orderId
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * @return the seatId
     */
    public String getSeatId() {
        return this.seatId;
    }

    /**
     * Generates a hash code for the object.
     *
     * @return A hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares; a field added to one of these methods
        // must be added to the other.
        return Objects.hash(this.orderId, this.lastName, this.firstName, this.lang, this.seatId);
    }

    /**
     * Convenience setter returning the current object
     *
     * @param <code>{@link #lang}</code> (lang)
     * @return a DeleteSeatFromOrderRequest object
     */
    public DeleteSeatFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    /**
     * Convenience setter returning the current object
     *
     * @param <code>{@link #lastName}</code> (lastName)
     * @return a DeleteSeatFromOrderRequest object
     */
    public DeleteSeatFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Convenience setter returning the current object
     *
     * @param <code>{@link #orderId}</code> (orderId)
     * @return a DeleteSeatFromOrderRequest object
     */
    public DeleteSeatFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Convenience setter returning the current object
     *
     * @param <code>{@link #seatId}</code> (seatId)
     * @return a DeleteSeatFromOrderRequest object
     */
    public DeleteSeatFromOrderRequest seatId(String seatId) {
        this.seatId = seatId;
        return this;
    }

    /**
     * Sets the <code>{@link #firstName}</code> (firstName)
     *
     * @param firstName the value to be assigned to firstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Sets the <code>{@link #lang}</code> (lang)
     *
     * @param lang the value to be assigned to lang
     */
    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Sets the <code>{@link #lastName}</code> (lastName)
     *
     * @param lastName the value to be assigned to lastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Sets the <code>{@link #orderId}</code> (orderId)
     *
     * @param orderId the value to be assigned to orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Sets the <code>{@link #seatId}</code> (seatId)
     *
     * @param seatId the value to be assigned to seatId
     */
    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    /**
     * Converts the instance to a human-readable string.
     *
     * @return a string containing all field/value pairs
     */
    @Override
    public String toString() {
        // Null fields print as the word null, not as an empty value.
        String sb = "class DeleteSeatFromOrderRequest {\n" +
                "    orderId: " + toIndentedString(this.orderId) + "\n" +
                "    lastName: " + toIndentedString(this.lastName) + "\n" +
                "    firstName: " + toIndentedString(this.firstName) + "\n" +
                "    lang: " + toIndentedString(this.lang) + "\n" +
                "    seatId: " + toIndentedString(this.seatId) + "\n" +

                "}";
        return sb;
    }

}
