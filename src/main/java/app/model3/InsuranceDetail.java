/*
 * Represents one piece of insurance information: a type saying whether the description is plain
 * text or a URL, the description itself, and a language code. The nested enum has its own Gson
 * adapter, so the type is written and read as "text" or "url" instead of the constant name. Fields
 * start null and are set through chainable methods or setters; equals, hashCode and toString all
 * use the three fields.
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

public class InsuranceDetail implements Serializable{
  private static final long serialVersionUID = 1L;

  @SerializedName("type")
  private InsuranceDetailType type = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("lang")
  private String lang = null;

  /**
 * The type of insurance detail - text or url.
 */
@JsonAdapter(InsuranceDetailType.InsuranceDetailTypeAdapter.class)
public enum InsuranceDetailType {
            TEXT("text"),
    
            URL("url");
        

  private String value;

  InsuranceDetailType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static InsuranceDetailType fromValue(String value) {
    for (InsuranceDetailType b : InsuranceDetailType.values()) {
      // The match against the stored value is exact and case-sensitive, so "URL" does not match
      // URL, whose value is "url".
      if (String.valueOf(b.value).equals(value)) {
        return b;
      }
    }
    // An unknown string gives null, so a document with an unexpected type parses with type left
    // null instead of failing.
    return null;
  }

  public static class InsuranceDetailTypeAdapter extends TypeAdapter<InsuranceDetailType> {
    @Override
    public void write(JsonWriter jsonWriter, InsuranceDetailType enumeration) throws IOException {
      // Emits getValue(), so TEXT is written as "text".
      jsonWriter.value(enumeration.getValue());  
    }
    
    @Override
    public InsuranceDetailType read(JsonReader jsonReader) throws IOException {
      Object value = jsonReader.nextString();
      // String.valueOf passes the string just read through unchanged before the lookup.
      return InsuranceDetailType.fromValue(String.valueOf(value));
    }
  }
}

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public InsuranceDetail description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
          if (this == o) {
      return true;
    }
    // Requires exactly the same class, so a subclass instance is never equal to a plain
    // InsuranceDetail.
    if (o == null || InsuranceDetail.class != o.getClass()) {
      return false;
    }
    InsuranceDetail insuranceDetail = (InsuranceDetail) o;
    return Objects.equals(this.type, insuranceDetail.type) &&
        Objects.equals(this.description, insuranceDetail.description) &&
        Objects.equals(this.lang, insuranceDetail.lang);
    }

  
  /**
   * Description of the insurance details.
   * @return description
  */

  public String getDescription() {
    return description;
  }

  public String getLang() {
    return lang;
  }

  /**
   * The type of insurance detail - text or url.
   * @return type
  */

  public InsuranceDetailType getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // The hash covers the same three fields as equals.
    return Objects.hash(type, description, lang);
  }

  public InsuranceDetail lang(String lang) {
    this.lang = lang;
    return this;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setType(InsuranceDetailType type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return "class InsuranceDetail {\n" +
            "    type: " + toIndentedString(type) + "\n" +
            "    description: " + toIndentedString(description) + "\n" +
            "    lang: " + toIndentedString(lang) + "\n" +
    "}";
  }

  public InsuranceDetail type(InsuranceDetailType type) {
    this.type = type;
    return this;
  }

}
