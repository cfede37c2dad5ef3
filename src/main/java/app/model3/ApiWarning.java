/*
 * Carries one warning entry of a reply: code, title and detail, matched to JSON keys by Gson's
 * @SerializedName, with a getter only for code. Unlike ApiError it has no status, and all three
 * fields drive equality, hash and text.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A warning of a reply.
 */
public class ApiWarning implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    private String code = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("detail")
    private String detail = null;

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test keeps any subclass instance from equalling an ApiWarning.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiWarning other = (ApiWarning) o;
        // Null fields match only nulls, so warnings with all fields unset compare equal.
        return Objects.equals(this.code, other.code) && Objects.equals(this.title, other.title) && Objects.equals(this.detail, other.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, title, detail);
    }

    @Override
    public String toString() {
        return "class ApiWarning {\n"
            + "    code: " + toIndentedString(code) + "\n"
            + "    title: " + toIndentedString(title) + "\n"
            + "    detail: " + toIndentedString(detail) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Null prints as null; each line break gains four spaces so multi-line text nests under
        // its label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
