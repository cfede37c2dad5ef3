/*
 * Carries five nullable strings (order id, last name, first name, card id and a language value)
 * mapped to JSON keys by SerializedName for Gson. Each field can be set by a chainable method that
 * returns this or by a plain setter, so a request can be built in one expression such as new
 * FrequentFlyerCardRetrieveRequest().orderId(id).lastName(name). Equality, hashing and the text
 * form all cover the same five fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class FrequentFlyerCardRetrieveRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Every field starts null and stays null until a setter, a builder method or Gson assigns it;
     * with Gson's default settings a null field is left out of the written JSON.
     */
    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("frequentFlyerCardId")
    private String frequentFlyerCardId = null;

    @SerializedName("lang")
    private String lang = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the inner lines of a multi-line value by four spaces so it sits under its label
        // in toString.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Accepts only this exact class, so a subclass instance is never equal even with matching
        // fields.
        if (o == null || FrequentFlyerCardRetrieveRequest.class != o.getClass()) {
            return false;
        }
        FrequentFlyerCardRetrieveRequest other = (FrequentFlyerCardRetrieveRequest) o;
        // Objects.equals treats two nulls as equal, so two requests with the same unset fields
        // still compare equal.
        return Objects.equals(this.orderId, other.orderId)
                && Objects.equals(this.lastName, other.lastName)
                && Objects.equals(this.firstName, other.firstName)
                && Objects.equals(this.frequentFlyerCardId, other.frequentFlyerCardId)
                && Objects.equals(this.lang, other.lang);
    }

    public FrequentFlyerCardRetrieveRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FrequentFlyerCardRetrieveRequest frequentFlyerCardId(String frequentFlyerCardId) {
        this.frequentFlyerCardId = frequentFlyerCardId;
        return this;
    }

    /**
     * Get firstName
     *
     * @return firstName
     **/
    public String getFirstName() {
        return firstName;
    }

    /**
     * Get frequentFlyerCardId
     *
     * @return frequentFlyerCardId
     **/
    public String getFrequentFlyerCardId() {
        return frequentFlyerCardId;
    }

    /**
     * Get lang
     *
     * @return lang
     **/
    public String getLang() {
        return lang;
    }

    /**
     * Get lastName
     *
     * @return lastName
     **/
    public String getLastName() {
        return lastName;
    }

    /**
     * Get orderId
     *
     * @return orderId
     **/
    public String getOrderId() {
        return orderId;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping hash codes equal for equal
        // requests.
        return Objects.hash(orderId, lastName, firstName, frequentFlyerCardId, lang);
    }

    /**
     * Takes any string, null included; nothing here checks the language value's format.
     */
    public FrequentFlyerCardRetrieveRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public FrequentFlyerCardRetrieveRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public FrequentFlyerCardRetrieveRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFrequentFlyerCardId(String frequentFlyerCardId) {
        this.frequentFlyerCardId = frequentFlyerCardId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        // Prints each field on its own indented line, with unset fields shown as the word null.
        return "class RetrieveFrequentFlyerCardFromOrderRequest {\n"
                + "    orderId: " + toIndentedString(orderId) + "\n" + "    lastName: " + toIndentedString(lastName) + "\n"
                + "    firstName: " + toIndentedString(firstName) + "\n" + "    frequentFlyerCardId: " + toIndentedString(frequentFlyerCardId) + "\n"
                + "    lang: " + toIndentedString(lang) + "\n"
                + "}";
    }
}
