/*
 * Describes a document placed in an envelope by its name and by a type limited to two values,
 * string or pdf. The nested enum carries its own Gson adapter, so the type travels in JSON as its
 * lowercase value rather than the constant name, and reading goes through fromValue. Fields start
 * null and can be set by chainable methods or setters; equals, hashCode and toString cover both
 * fields.
 */
package app.model3;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class DocumentEnvelopeMetadata implements Serializable{
  private static final long serialVersionUID = 1L;

  @SerializedName("documentType")
  private DocumentType documentType = null;

  @SerializedName("name")
  private String name = null;

  /**
 * Type of document packaged inside the envelope.
 */
@JsonAdapter(DocumentType.DocumentTypeAdapter.class)
public enum DocumentType {
            STRING("string"),
    
            PDF("pdf");
        

  private String value;

  DocumentType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DocumentType fromValue(String value) {
    for (DocumentType b : DocumentType.values()) {
      // String.valueOf keeps a null stored value from throwing; the match is exact and
      // case-sensitive, so "PDF" finds nothing.
      if (String.valueOf(b.value).equals(value)) {
        return b;
      }
    }
    // Any string that matches no constant, including one in a different case, yields null rather
    // than an exception.
    return null;
  }

  public static class DocumentTypeAdapter extends TypeAdapter<DocumentType> {
    @Override
    public void write(JsonWriter jsonWriter, DocumentType enumeration) throws IOException {
      // Writes the lowercase value, so PDF is written as "pdf".
      jsonWriter.value(enumeration.getValue());  
    }
    
    @Override
    public DocumentType read(JsonReader jsonReader) throws IOException {
      // Unknown strings pass through fromValue and come back as null, which leaves documentType
      // null after parsing.
      Object value = jsonReader.nextString();
      return DocumentType.fromValue(String.valueOf(value));
    }
  }
}

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public DocumentEnvelopeMetadata documentType(DocumentType documentType) {
    this.documentType = documentType;
    return this;
  }

  @Override
  public boolean equals(Object o) {
          if (this == o) {
      return true;
    }
    if (o == null || DocumentEnvelopeMetadata.class != o.getClass()) {
      return false;
    }
    DocumentEnvelopeMetadata documentEnvelopeMetadata = (DocumentEnvelopeMetadata) o;
    // Both the type and the name must match, each compared null-safely.
    return Objects.equals(this.documentType, documentEnvelopeMetadata.documentType) &&
        Objects.equals(this.name, documentEnvelopeMetadata.name);
  }

  public DocumentType getDocumentType() {
    return documentType;
  }

  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    return Objects.hash(documentType, name);
  }

  public DocumentEnvelopeMetadata name(String name) {
    this.name = name;
    return this;
  }

  public void setDocumentType(DocumentType documentType) {
    this.documentType = documentType;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "class DocumentEnvelopeMetadata {\n" +
            "    documentType: " + toIndentedString(documentType) + "\n" +
            "    name: " + toIndentedString(name) + "\n" +
    "}";
  }

}
