package app.model3;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Payload that pairs a phone number with a link on top of the fields held by Delivery; every field
 * starts null and is filled through the setters or the fluent methods.
 */
public class BoardingPassSmsDelivery extends Delivery
{
    private static final long serialVersionUID = 1L;
    @SerializedName("phoneNumber")
    private PhoneBase phoneNumber = null;
    @SerializedName("link")
    private String link = null;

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

        // Exact class match rather than instanceof, so a subclass instance never equals a
        // BoardingPassSmsDelivery, which keeps equals symmetric.
        if (o == null || BoardingPassSmsDelivery.class != o.getClass()) {
            return false;
        }

        BoardingPassSmsDelivery other = (BoardingPassSmsDelivery) o;
        // Own fields are compared first, and super.equals decides last, so two objects whose
        // Delivery parts differ are still unequal.
        return Objects.equals(this.phoneNumber, other.phoneNumber) && Objects.equals(this.link, other.link)
                && super.equals(o);
    }

    /**
     * Returns link.
     *
     * @return {@code link}
     */
    public String getLink() {
        return this.link;
    }

    /**
     * Returns phoneNumber.
     *
     * @return {@code phoneNumber}
     */
    public PhoneBase getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Returns hash code for this object.
     *
     * @return hash code for this object .
     */
    @Override
    public int hashCode() {
        // Folds in super.hashCode so the hash stays consistent with equals, which also consults
        // the parent.
        return Objects.hash(this.phoneNumber, this.link, super.hashCode());
    }

    /**
     * Sets link.
     *
     * @param link {@code link}
     * @return this object.
     */
    public BoardingPassSmsDelivery link(String link) {
        this.link = link;
        return this;
    }

    /**
     * Sets phoneNumber.
     *
     * @param phoneNumber {@code phoneNumber}
     * @return this object.
     */
    public BoardingPassSmsDelivery phoneNumber(PhoneBase phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Sets {@code link}.
     *
     * @param link {@code link}
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Sets {@code phoneNumber}.
     *
     * @param phoneNumber {@code phoneNumber}
     */
    public void setPhoneNumber(PhoneBase phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns string representation of the object .
     *
     * @return string representation of the object.
     */
    @Override
    public String toString() {
        // The parent's toString is nested with extra indentation, so multi-line parent output
        // stays aligned under this class.
        String sb = "class BoardingPassSmsDelivery {\n" +
                "    " + toIndentedString(super.toString()) + "\n" +
                "    phoneNumber: " + toIndentedString(this.phoneNumber) + "\n" +
                "    link: " + toIndentedString(this.link) + "\n" +
                "}";
        return sb;
    }

}
