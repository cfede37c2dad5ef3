/*
 * Describes a traveler document that adds a traveler category, birth date, identity card number,
 * postal code and name to the fields inherited from DocumentBase. The category is an enum with its
 * own Gson adapter that maps lower-camel wire strings to constants and returns null for
 * unrecognized ones. equals, hashCode and toString combine this class's five fields with the
 * superclass versions, so inherited state takes part in equality, hashing and the printed form.
 */
package app.model3;

import java.io.IOException;
import java.util.Objects;
import org.joda.time.LocalDate;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * SpanishResidentCard
 */
public class SpanishResidentCard extends DocumentBase {
  /**
   * Java serialization version for this subclass; changing it invalidates streams written with the
   * old value.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Same indentation helper as the other models; toString passes the superclass dump through it,
   * so that whole block nests one level deeper.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Defines the types of traveler
   */
  @JsonAdapter(TravelerType.TravelerTypeAdapter.class)
  public enum TravelerType {
    /**
     * The enum has four categories. The string argument is the wire form, so MINORWITHOUTID is
     * written and read as "minorWithoutId".
     */
    SPANISHCITIZEN("spanishCitizen"),
    EUROPEANCITIZEN("europeanCitizen"),
    GOVERNMENTWORKER("governmentWorker"),
    MINORWITHOUTID("minorWithoutId");

    private String value;

    TravelerType(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Exact, case-sensitive match over the four constants. "spanishCitizen" gives SPANISHCITIZEN,
     * while "SPANISHCITIZEN" or null gives null.
     */
    public static TravelerType fromValue(String text) {
      for (TravelerType b : TravelerType.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class TravelerTypeAdapter extends TypeAdapter<TravelerType> {
      @Override
      public void write(final JsonWriter jsonWriter, final TravelerType enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TravelerType read(final JsonReader jsonReader) throws IOException {
        // Unrecognized input becomes a null travelerType rather than an error, so getTravelerType
        // may return null even when the JSON had a value.
        String value = String.valueOf(jsonReader.nextString());
        return TravelerType.fromValue(value);
      }
    }
  }

  @SerializedName("travelerType")
  private TravelerType travelerType = null;

  /**
   * A Joda date with no time of day or time zone.
   */
  @SerializedName("birthDate")
  private LocalDate birthDate = null;

  @SerializedName("identityCardNumber")
  private String identityCardNumber = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("name")
  private PersonName2 name = null;

   /**
   * Defines the types of traveler
   * @return travelerType
  **/
  public TravelerType getTravelerType() {
    return travelerType;
  }

  public LocalDate getBirthDate() {
    return birthDate;
  }

  public String getIdentityCardNumber() {
    return identityCardNumber;
  }

  public String getPostalCode() {
    return postalCode;
  }

   /**
   * Get name
   * @return name
  **/
  public PersonName2 getName() {
    return name;
  }

  public void setBirthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
  }

  public void setIdentityCardNumber(String identityCardNumber) {
    this.identityCardNumber = identityCardNumber;
  }

  public void setName(PersonName2 name) {
    this.name = name;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public void setTravelerType(TravelerType travelerType) {
    this.travelerType = travelerType;
  }

  public SpanishResidentCard travelerType(TravelerType travelerType) {
    this.travelerType = travelerType;
    return this;
  }

  public SpanishResidentCard birthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
    return this;
  }

  public SpanishResidentCard identityCardNumber(String identityCardNumber) {
    this.identityCardNumber = identityCardNumber;
    return this;
  }

  public SpanishResidentCard postalCode(String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

  public SpanishResidentCard name(PersonName2 name) {
    this.name = name;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check comes first. After the local fields match, super.equals(o) must also hold,
    // so two cards with equal local fields but different inherited fields are unequal.
    if (o == null || SpanishResidentCard.class != o.getClass()) {
      return false;
    }
    SpanishResidentCard spanishResidentCard = (SpanishResidentCard) o;
    return Objects.equals(this.travelerType, spanishResidentCard.travelerType) &&
        Objects.equals(this.birthDate, spanishResidentCard.birthDate) &&
        Objects.equals(this.identityCardNumber, spanishResidentCard.identityCardNumber) &&
        Objects.equals(this.postalCode, spanishResidentCard.postalCode) &&
        Objects.equals(this.name, spanishResidentCard.name) &&super.equals(o);
  }

  @Override
  public int hashCode() {
    // Adds super.hashCode() as the sixth input, mirroring the super.equals call so equal cards
    // hash alike.
    return Objects.hash(travelerType, birthDate, identityCardNumber, postalCode, name, super.hashCode());
  }


  @Override
  public String toString() {
  
    // Prints the superclass's toString first, indented one level, then the local fields. Enum
    // values print as their wire strings, e.g. "travelerType: spanishCitizen".
    return "class SpanishResidentCard {\n    " +    toIndentedString(super.toString()) + "\n" +
    "    travelerType: " + toIndentedString(travelerType) + "\n" +
    "    birthDate: " + toIndentedString(birthDate) + "\n" +
    "    identityCardNumber: " + toIndentedString(identityCardNumber) + "\n" +
    "    postalCode: " + toIndentedString(postalCode) + "\n" +
    "    name: " + toIndentedString(name) + "\n" +
    "}";
  }
}
