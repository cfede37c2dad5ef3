/*
 * Carries three optional strings: an order id, a last name and a language value. They are set
 * through chainable methods that return this or through void setters, and read back through
 * getters. equals and hashCode both cover all three fields, and toString prints them one per line.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class RetrieveOtherServiceInformationsFromOrderRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All three string fields start null. equals treats a null field as different from any set
     * value, including an empty string.
     */
    @JsonName("orderId")
    private String orderId = null;

    @JsonName("lastName")
    private String lastName = null;

    @JsonName("lang")
    private String lang = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Same instance returns true directly. A null argument or different class falls to the false
     * return inside the labelled block, as does a mismatch on any of the three fields.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare:
            {
                if (o != null) {
                    Class otherClass = o.getClass();
                    if (RetrieveOtherServiceInformationsFromOrderRequest.class == otherClass) {
                        RetrieveOtherServiceInformationsFromOrderRequest other = (RetrieveOtherServiceInformationsFromOrderRequest) o;
                        // Fields are compared in order orderId, lastName, lang, and the check
                        // stops at the first mismatch. String comparison is case-sensitive, so
                        // "Smith" and "SMITH" differ.
                        if (Objects.equals(this.orderId, other.orderId) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.lang, other.lang)) {
                            break compare;
                        }
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getOrderId() {
        return this.orderId;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals, keeping hashing consistent
        // with equality.
        return Objects.hash(this.orderId, this.lastName, this.lang);
    }

    public RetrieveOtherServiceInformationsFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public RetrieveOtherServiceInformationsFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Chainable form that lets a caller build the request in one expression, such as new
     * RetrieveOtherServiceInformationsFromOrderRequest().orderId(id).lastName(name).lang(code).
     */
    public RetrieveOtherServiceInformationsFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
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
        StringBuilder sb = new StringBuilder();
        sb.append("class RetrieveOtherServiceInformationsFromOrderRequest {\n");
        sb.append("    orderId: ").append(this.toIndentedString(this.orderId)).append("\n");
        sb.append("    lastName: ").append(this.toIndentedString(this.lastName)).append("\n");
        sb.append("    lang: ").append(this.toIndentedString(this.lang)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
