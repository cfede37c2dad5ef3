/*
 * Base type that carries only the extensionType string, which Gson binds to the JSON key of the
 * same name. Because equals checks getClass, a subclass instance never equals a plain Extension,
 * even when both hold the same extensionType.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the extensions; extensionType names the concrete one.
 */
public class Extension implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("extensionType")
    private String extensionType = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Extension other = (Extension) o;
        return Objects.equals(this.extensionType, other.extensionType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(extensionType);
    }

    @Override
    public String toString() {
        return "class Extension {\n"
            + "    extensionType: " + toIndentedString(extensionType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Indents each continuation line of the value by four spaces so that it nests inside this
        // class block; null becomes the text null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
