/*
 * Holds an order id, a last name, a lang value and a PostOrderInsuranceExchangeRequest body for
 * one order operation, each mapped to its JSON key by Gson and read through getters. equals,
 * hashCode and toString all use the four fields in one fixed order.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class CheckInsuranceExchangeEligibilityRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * Typed body, so Gson builds a PostOrderInsuranceExchangeRequest from the nested JSON object,
     * and comparing two requests calls that class's equals.
     */
    @SerializedName("postInsurancesExchangeBody")
    private PostOrderInsuranceExchangeRequest postInsurancesExchangeBody = null;

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrderId() {
        return orderId;
    }

    public PostOrderInsuranceExchangeRequest getPostInsurancesExchangeBody() {
        return postInsurancesExchangeBody;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Different runtime classes never match, including a subclass of this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckInsuranceExchangeEligibilityRequest other = (CheckInsuranceExchangeEligibilityRequest) o;
        return Objects.equals(this.lang, other.lang) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.orderId, other.orderId) && Objects.equals(this.postInsurancesExchangeBody, other.postInsurancesExchangeBody);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so a request with nothing set still hashes without
        // error.
        return Objects.hash(lang, lastName, orderId, postInsurancesExchangeBody);
    }

    @Override
    public String toString() {
        return "class CheckInsuranceExchangeEligibilityRequest {\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "    postInsurancesExchangeBody: " + toIndentedString(postInsurancesExchangeBody) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Null prints as null; multi-line body text gets four spaces after each break so it nests
        // under postInsurancesExchangeBody.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
