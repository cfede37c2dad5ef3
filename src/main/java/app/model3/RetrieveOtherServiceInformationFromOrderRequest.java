/*
 * Carries the four string inputs of a lookup request: order id, last name,
 * other-service-information id and language, serialized by Gson under the keys in each
 * @SerializedName. Every field starts as null. Callers fill the fields either by chaining the
 * fluent methods, each of which assigns one field and returns this, or through the void setters.
 * equals and hashCode both cover all four fields, so two requests built with the same values
 * compare equal and hash alike. toString lists the fields in declaration order with nested lines
 * indented.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class RetrieveOtherServiceInformationFromOrderRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("otherServiceInformationId")
    private String otherServiceInformationId = null;

    @SerializedName("lang")
    private String lang = null;

    /**
     * Replaces every newline with a newline plus four spaces so a multi-line value stays indented
     * under its label; a null field prints the word "null" rather than failing.
     */
    private static String toIndentedString(Object pObject) {
        if (pObject == null)
            return "null";
        return pObject.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object pO) {
        boolean result = true;
        if (this == pO) {
            return true;
        }
        // Uses getClass rather than instanceof, so only objects of exactly this class can be
        // equal.
        if (pO == null || RetrieveOtherServiceInformationFromOrderRequest.class != pO.getClass()) {
            result = false;
        }
        else {
            RetrieveOtherServiceInformationFromOrderRequest lRetrieveOtherServiceInformationFromOrderRequest = (RetrieveOtherServiceInformationFromOrderRequest) pO;
            // Objects.equals treats two nulls as equal, so two requests with the same unset fields
            // still compare equal; any single differing field makes the result false.
            if (!Objects.equals(this.orderId, lRetrieveOtherServiceInformationFromOrderRequest.orderId)
                    || !Objects.equals(this.lastName, lRetrieveOtherServiceInformationFromOrderRequest.lastName)
                    || !Objects.equals(this.otherServiceInformationId,
                    lRetrieveOtherServiceInformationFromOrderRequest.otherServiceInformationId)
                    || !Objects.equals(this.lang, lRetrieveOtherServiceInformationFromOrderRequest.lang)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * @return lang
     */
    public String getLang() {
        return lang;
    }

    /**
     * @return lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * The identifier of the order.
     *
     * @return orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * The identifier of the other service information.
     *
     * @return otherServiceInformationId
     */
    public String getOtherServiceInformationId() {
        return otherServiceInformationId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests always produce the
        // same hash; null fields are allowed and contribute 0 inside Objects.hash.
        return Objects.hash(this.orderId, this.lastName, this.otherServiceInformationId, this.lang);
    }

    public RetrieveOtherServiceInformationFromOrderRequest lang(String pLang) {
        this.lang = pLang;
        return this;
    }

    public RetrieveOtherServiceInformationFromOrderRequest lastName(String pLastName) {
        this.lastName = pLastName;
        return this;
    }

    public RetrieveOtherServiceInformationFromOrderRequest orderId(String pOrderId) {
        this.orderId = pOrderId;
        return this;
    }

    public RetrieveOtherServiceInformationFromOrderRequest otherServiceInformationId(String pOtherServiceInformationId) {
        this.otherServiceInformationId = pOtherServiceInformationId;
        return this;
    }

    public void setLang(String pLang) {
        this.lang = pLang;
    }

    public void setLastName(String pLastName) {
        this.lastName = pLastName;
    }

    public void setOrderId(String pOrderId) {
        this.orderId = pOrderId;
    }

    public void setOtherServiceInformationId(String pOtherServiceInformationId) {
        this.otherServiceInformationId = pOtherServiceInformationId;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RetrieveOtherServiceInformationFromOrderRequest {\n");

        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    otherServiceInformationId: ").append(toIndentedString(otherServiceInformationId)).append("\n");
        sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
