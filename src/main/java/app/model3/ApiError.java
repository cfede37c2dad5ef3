/*
 * Carries one error entry of a reply: code, title, detail and an integer status, matched to JSON
 * keys by Gson's @SerializedName, with a getter only for code. Equality, hash and printed text all
 * use these four fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * An error of a reply.
 */
public class ApiError implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    private String code = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("detail")
    private String detail = null;

    @SerializedName("status")
    private Integer status = null;

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test keeps any subclass instance from equalling an ApiError.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiError other = (ApiError) o;
        // Objects.equals counts two nulls as equal, so two errors with every field unset compare
        // equal.
        return Objects.equals(this.code, other.code) && Objects.equals(this.title, other.title) && Objects.equals(this.detail, other.detail) && Objects.equals(this.status, other.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, title, detail, status);
    }

    @Override
    public String toString() {
        return "class ApiError {\n"
            + "    code: " + toIndentedString(code) + "\n"
            + "    title: " + toIndentedString(title) + "\n"
            + "    detail: " + toIndentedString(detail) + "\n"
            + "    status: " + toIndentedString(status) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Null prints as null; a value spanning lines, such as "a\nb", becomes "a\n    b" so it
        // stays under its label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
