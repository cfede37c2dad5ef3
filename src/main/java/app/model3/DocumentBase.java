/*
 * Holds an id, a tid and a document type taken from a two-value enum whose JSON form is its
 * display text, not its constant name. The no-argument constructor picks the type by matching the
 * runtime class's simple name against those texts. A subclass named after one of the texts
 * therefore starts with that type, and any other class starts with null. The chainable methods and
 * setters can then replace the type.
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

public class DocumentBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  @JsonAdapter(DocumentType.DocumentTypeAdapter.class)
  public enum DocumentType
  {
    SPANISHRESIDENTCARD("SpanishResidentCard"),
    SPANISHLARGEFAMILYCARD("SpanishLargeFamilyCard");

    /**
     * Reads and writes the enum as its text, for example SPANISHLARGEFAMILYCARD as
     * "SpanishLargeFamilyCard"; an unknown text read from JSON becomes null through fromValue.
     */
    public static class DocumentTypeAdapter extends TypeAdapter<DocumentType>
    { 
      @Override
      public DocumentType read(JsonReader reader) throws IOException
      {
        return DocumentType.fromValue(String.valueOf(reader.nextString()));
      }

      @Override
      public void write(JsonWriter writer, DocumentType value) throws IOException
      {
        writer.value(value.getValue());
      }
    }

    private String value;

    private DocumentType(String value)
    {
      this.value = value;
    }

    /**
     * Linear scan of the two constants with an exact, case-sensitive match; null or any text not
     * listed returns null rather than throwing.
     */
    public static DocumentType fromValue(String value)
    {
      for(DocumentType type: values())
      {
        if (String.valueOf(type.value).equals(value))
        {
          return type;
        }
      }
      return null;
    }

    public String getValue()
    {
      return value;
    }

    @Override
    public String toString()
    {
      return String.valueOf(value);
    }
  }

  @SerializedName("documentType")
  private DocumentType documentType = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("tid")
  private String tid = null;

  public DocumentBase()
  {
    // Example: an instance whose class simple name is "SpanishResidentCard" gets
    // SPANISHRESIDENTCARD, while a plain DocumentBase finds no match and keeps null.
    this.documentType = DocumentType.fromValue(this.getClass().getSimpleName());
  }

  private String toIndentedString(Object o)
  {
    if (o == null)
    {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public DocumentBase documentType(final DocumentType documentType)
  {
    this.documentType = documentType;
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // Compares getClass() rather than using instanceof, so two objects with equal fields but
    // different subclasses are not equal, which keeps equals symmetric across the hierarchy.
    if ((o == null) || (getClass() != o.getClass()))
    {
      return false;
    }
    final DocumentBase entitlementDocument = (DocumentBase) o;
    return Objects.equals(id, entitlementDocument.id) && Objects.equals(tid, entitlementDocument.tid)
        && Objects.equals(documentType, entitlementDocument.documentType);
  }

  public DocumentType getDocumentType()
  {
    return documentType;
  }

  public String getId()
  {
    return id;
  }

  public String getTid()
  {
    return tid;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(id, tid, documentType);
  }

  public DocumentBase id(final String id)
  {
    this.id = id;
    return this;
  }

  public void setDocumentType(DocumentType documentType)
  {
    this.documentType = documentType;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setTid(String tid)
  {
    this.tid = tid;
  }

  public DocumentBase tid(final String tid)
  {
    this.tid = tid;
    return this;
  }

  @Override
  public String toString()
  {
    return "class EntitlementDocument {\n" //
        + "    id: " + toIndentedString(id) + "\n" //
        + "    tid: " + toIndentedString(tid) + "\n" //
        + "    documentType: " + toIndentedString(documentType) + "\n}";
  }
}
