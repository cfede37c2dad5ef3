/*
 * Holds one JSON-mapped field, templateType, which it uses for equality, hashing and toString. The
 * class has no getter or setter, so the value is reachable only through reflection such as Gson's,
 * or through those three methods.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the template parameters; templateType names the concrete kind.
 */
public class TemplateParameterBase implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("templateType")
    private String templateType = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass, a subclass instance is never equal to a base instance,
        // even when templateType matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TemplateParameterBase other = (TemplateParameterBase) o;
        return Objects.equals(this.templateType, other.templateType);
    }

    @Override
    public int hashCode() {
        // A null templateType hashes to 31.
        return Objects.hash(templateType);
    }

    @Override
    public String toString() {
        return "class TemplateParameterBase {\n"
            + "    templateType: " + toIndentedString(templateType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
