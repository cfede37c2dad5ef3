/*
 * Carries the lookup values for retrieving travelers from an order: order id, last name, first
 * name, traveler id and a language value. Each field starts as null and can be set by a chained
 * method that returns this, for example new
 * RetrieveTravelersFromOrderRequest().orderId(id).lastName(name), or by a plain setter. None of
 * the values are checked here. equals, hashCode and toString all go over the same five fields in
 * the same order.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;

import json.JsonName;

public class RetrieveTravelersFromOrderRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonName("orderId")
    private String orderId = null;

    @JsonName("lastName")
    private String lastName = null;

    @JsonName("firstName")
    private String firstName = null;

    @JsonName("travelerId")
    private String travelerId = null;

    @JsonName("lang")
    private String lang = null;

    /**
     * Maps null to the text "null" and adds four spaces after each newline, so multi-line values
     * line up under their label in toString.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never compares equal even
        // with matching fields.
        if (o == null || RetrieveTravelersFromOrderRequest.class != o.getClass()) {
            return false;
        }
        RetrieveTravelersFromOrderRequest retrieveTravelersFromOrder = (RetrieveTravelersFromOrderRequest) o;
        // Compares all five fields null-safely, so two requests that both leave travelerId and
        // lang unset still match when the other fields agree.
        return Objects.equals(this.orderId, retrieveTravelersFromOrder.orderId) && Objects.equals(this.lastName, retrieveTravelersFromOrder.lastName) && Objects.equals(this.firstName, retrieveTravelersFromOrder.firstName) && Objects.equals(this.travelerId, retrieveTravelersFromOrder.travelerId) && Objects.equals(this.lang, retrieveTravelersFromOrder.lang);
    }

    public RetrieveTravelersFromOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getFirstName() {
        return this.firstName;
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

    public String getTravelerId() {
        return this.travelerId;
    }

    public int hashCode() {
        // Uses the same five fields as equals, so equal requests always share a hash code.
        return Objects.hash(new Object[]{this.orderId, this.lastName, this.firstName, this.travelerId, this.lang});
    }

    public RetrieveTravelersFromOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public RetrieveTravelersFromOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RetrieveTravelersFromOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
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

    public void setTravelerId(String travelerId) {
        this.travelerId = travelerId;
    }

    /**
     * Builds a block made of the class-name line, one indented "name: value" line per field and a
     * closing brace; unset fields print as null.
     */
    public String toString() {
        StringBuilder append = new StringBuilder().append("class RetrieveTravelersFromOrderRequest {\n").append("    orderId: ");
        String indentedString = toIndentedString(this.orderId);
        StringBuilder append2 = append.append(indentedString).append("\n").append("    lastName: ");
        indentedString = toIndentedString(this.lastName);
        append = append2.append(indentedString).append("\n").append("    firstName: ");
        indentedString = toIndentedString(this.firstName);
        append2 = append.append(indentedString).append("\n").append("    travelerId: ");
        indentedString = toIndentedString(this.travelerId);
        append = append2.append(indentedString).append("\n").append("    lang: ");
        indentedString = toIndentedString(this.lang);
        append2 = append.append(indentedString).append("\n");
        indentedString = "}";
        return append2.append(indentedString).toString();
    }

    public RetrieveTravelersFromOrderRequest travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }
}
