/*
 * Carries the inputs for retrieving one special keyword of an order as a Gson-mapped value object.
 * Each field matches the JSON key in its @SerializedName. No method here assigns the fields, so
 * they stay null unless reflection such as Gson's fills them. The getters expose them read-only.
 * equals, hashCode and toString all cover the same four fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class RetrieveSpecialKeywordRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * This id picks one keyword, and it is what sets this request apart from the list request that
     * carries only the order fields.
     */
    @SerializedName("specialKeywordId")
    private String specialKeywordId = null;

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSpecialKeywordId() {
        return specialKeywordId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetrieveSpecialKeywordRequest other = (RetrieveSpecialKeywordRequest) o;
        // All four fields must match, so the same keyword asked for in another lang is a different
        // request.
        return Objects.equals(this.lang, other.lang) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.orderId, other.orderId) && Objects.equals(this.specialKeywordId, other.specialKeywordId);
    }

    @Override
    public int hashCode() {
        // With every field null the result is 31^4 = 923521.
        return Objects.hash(lang, lastName, orderId, specialKeywordId);
    }

    @Override
    public String toString() {
        return "class RetrieveSpecialKeywordRequest {\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "    specialKeywordId: " + toIndentedString(specialKeywordId) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Nested line breaks get four extra spaces, and null prints as the text null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
