/*
 * Holds the language, last name, order id and other-service-information list for one order call,
 * bound by Gson from the annotated keys. Unlike the contact and identification requests it carries
 * no first name, and its four fields drive equals, hashCode and toString.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class AddOtherServiceInformationsToOrderRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * Null when the JSON lacks this key; the getter hands out the stored list, not a copy.
     */
    @SerializedName("postOtherServiceInformationsBody")
    private List<OtherServiceInformation> postOtherServiceInformationsBody = null;

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<OtherServiceInformation> getPostOtherServiceInformationsBody() {
        return postOtherServiceInformationsBody;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddOtherServiceInformationsToOrderRequest other = (AddOtherServiceInformationsToOrderRequest) o;
        // Two requests are equal only when all four fields match by Objects.equals, which treats
        // two nulls as equal, so two requests with every field absent compare equal.
        return Objects.equals(this.lang, other.lang) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.orderId, other.orderId) && Objects.equals(this.postOtherServiceInformationsBody, other.postOtherServiceInformationsBody);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lang, lastName, orderId, postOtherServiceInformationsBody);
    }

    @Override
    public String toString() {
        return "class AddOtherServiceInformationsToOrderRequest {\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "    postOtherServiceInformationsBody: " + toIndentedString(postOtherServiceInformationsBody) + "\n"
            + "}";
    }

    /**
     * Nested multi-line values get four extra spaces after each newline, so a list of items prints
     * indented under its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
