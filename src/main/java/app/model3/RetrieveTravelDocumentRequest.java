/*
 * Carries the five string values sent to look up a travel document: an order id, the traveller's
 * last and first names, a document id and a language. Gson maps each field to the JSON key in its
 * SerializedName, and every field starts null until a chaining method or setter fills it. None of
 * the methods checks or combines the values; equals, hashCode and toString each cover all five
 * fields in declaration order.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Data needed to retrieve travel document
 */
public class RetrieveTravelDocumentRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All five fields are plain strings with no format rules, so ids and names pass through to
     * JSON exactly as set.
     */
    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("travelDocumentId")
    private String travelDocumentId = null;

    /**
     * lang is free text; nothing here restricts it to a language-code format.
     */
    @SerializedName("lang")
    private String lang = null;

    /**
     * Get firstName
     *
     * @return firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * First name
     *
     * @param firstName firstName
     * @return RetrieveTravelDocumentRequest
     */
    public RetrieveTravelDocumentRequest firstName(String firstName) {
        // Returns this so a request can be built in one expression, e.g. new
        // RetrieveTravelDocumentRequest().orderId(id).lastName(n).firstName(f).
        this.firstName = firstName;
        return this;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Get lang
     *
     * @return lang
     */
    public String getLang() {
        return lang;
    }

    /**
     * Lang
     *
     * @param lang lang
     * @return RetrieveTravelDocumentRequest
     */
    public RetrieveTravelDocumentRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Get lastName
     *
     * @return lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Last name
     *
     * @param lastName lastName
     * @return RetrieveTravelDocumentRequest
     */
    public RetrieveTravelDocumentRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Get orderId
     *
     * @return orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * OrderId
     *
     * @param orderId orderId
     * @return RetrieveTravelDocumentRequest
     */
    public RetrieveTravelDocumentRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Get travelDocumentId
     *
     * @return travelDocumentId
     */
    public String getTravelDocumentId() {
        return travelDocumentId;
    }

    /**
     * TravelDocumentId
     *
     * @param travelDocumentId travelDocumentId
     * @return RetrieveTravelDocumentRequest
     */
    public RetrieveTravelDocumentRequest travelDocumentId(String travelDocumentId) {
        this.travelDocumentId = travelDocumentId;
        return this;
    }

    public void setTravelDocumentId(String travelDocumentId) {
        this.travelDocumentId = travelDocumentId;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never equals this type, which keeps
        // equals symmetric.
        if (o == null || RetrieveTravelDocumentRequest.class != o.getClass()) {
            return false;
        }
        RetrieveTravelDocumentRequest retrieveTravelDocumentRequest = (RetrieveTravelDocumentRequest) o;
        // Objects.equals treats two nulls as equal, so two fresh requests with nothing set are
        // equal.
        return Objects.equals(orderId, retrieveTravelDocumentRequest.orderId) && Objects.equals(lastName, retrieveTravelDocumentRequest.lastName) && Objects.equals(firstName, retrieveTravelDocumentRequest.firstName) && Objects.equals(travelDocumentId, retrieveTravelDocumentRequest.travelDocumentId) && Objects.equals(lang, retrieveTravelDocumentRequest.lang);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal requests always hash alike.
        return Objects.hash(orderId, lastName, firstName, travelDocumentId, lang);
    }

    @Override
    public String toString() {
        // Each field gets its own labelled line; a field that was never set prints as null.
        String sb = "class RetrieveTravelDocumentRequest {\n" + "    orderId: " + toIndentedString(orderId) + "\n" + "    lastName: " + toIndentedString(lastName) + "\n" + "    firstName: " + toIndentedString(firstName) + "\n" + "    travelDocumentId: " + toIndentedString(travelDocumentId) + "\n" + "    lang: " + toIndentedString(lang) + "\n" + "}";
        return sb;
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so multi-line values keep the block indentation.
        // Strings without newlines come back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
