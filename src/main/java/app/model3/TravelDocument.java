/*
 * Holds an id and a document type, both mapped to JSON through @SerializedName and exposed through
 * getters. No method here assigns them, so they stay null unless reflection such as Gson's fills
 * them. equals, hashCode and toString all use the two fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A travel document of an order (an e-ticket, an EMD, ...).
 */
public class TravelDocument implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("documentType")
    private String documentType = null;

    public String getId() {
        return id;
    }

    public String getDocumentType() {
        return documentType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TravelDocument other = (TravelDocument) o;
        // Both fields must match, so the same id with another documentType counts as a different
        // document.
        return Objects.equals(this.id, other.id) && Objects.equals(this.documentType, other.documentType);
    }

    @Override
    public int hashCode() {
        // When both fields are null this gives 31^2 = 961.
        return Objects.hash(id, documentType);
    }

    @Override
    public String toString() {
        return "class TravelDocument {\n"
            + "    id: " + toIndentedString(id) + "\n"
            + "    documentType: " + toIndentedString(documentType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Nested line breaks gain four spaces, and null prints as the text null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
