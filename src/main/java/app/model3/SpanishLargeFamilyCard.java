/*
 * Extends DocumentBase with a traveler category, a Joda LocalDate birth date and three string
 * identifiers, mapped to JSON keys by Gson. equals, hashCode and toString cover these five fields
 * and then bring in DocumentBase's own versions, so the result depends on both levels. The nested
 * TravelerType enum keeps a wire string per constant and, through its annotated TypeAdapter, reads
 * and writes that string instead of the constant name.
 */
package app.model3;

import java.io.IOException;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import org.joda.time.LocalDate;

public class SpanishLargeFamilyCard extends DocumentBase {
    private static final long serialVersionUID = 1L;

    @SerializedName("travelerType")
    private TravelerType travelerType = null;

    @SerializedName("birthDate")
    private LocalDate birthDate = null;

    @SerializedName("identityCardNumber")
    private String identityCardNumber = null;

    @SerializedName("familyCardNumber")
    private String familyCardNumber = null;

    @SerializedName("postalCode")
    private String postalCode = null;

    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        } else {
            String string = object.toString();
            return string.replace("\n", "\n    ");
        }
    }

    public SpanishLargeFamilyCard birthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object arg) {
        // Checks the five card fields first, and only when all match passes the same argument on
        // to DocumentBase.equals, whose answer then decides; an object of any other class never
        // matches.
        if (this == arg) {
            return true;
        } else if (arg != null && SpanishLargeFamilyCard.class == arg.getClass()) {
            SpanishLargeFamilyCard spanishLargeFamilyCard = (SpanishLargeFamilyCard) arg;
            return !Objects.equals(this.travelerType, spanishLargeFamilyCard.travelerType) ? false : (
                    !Objects.equals(this.birthDate, spanishLargeFamilyCard.birthDate) ? false : (
                            !Objects.equals(this.identityCardNumber, spanishLargeFamilyCard.identityCardNumber) ? false : (
                                    !Objects.equals(this.familyCardNumber, spanishLargeFamilyCard.familyCardNumber) ? false : (
                                            !Objects.equals(this.postalCode, spanishLargeFamilyCard.postalCode) ? false : super.equals(arg)))));
        } else {
            return false;
        }
    }

    public SpanishLargeFamilyCard familyCardNumber(String familyCardNumber) {
        this.familyCardNumber = familyCardNumber;
        return this;
    }

    public LocalDate getBirthDate() {
        return this.birthDate;
    }

    public String getFamilyCardNumber() {
        return this.familyCardNumber;
    }

    public String getIdentityCardNumber() {
        return this.identityCardNumber;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public TravelerType getTravelerType() {
        return this.travelerType;
    }

    @Override
    public int hashCode() {
        // Folds super.hashCode() in as a sixth value so the hash takes in the base class's part,
        // as equals does.
        return Objects.hash(this.travelerType, this.birthDate, this.identityCardNumber, this.familyCardNumber, this.postalCode, super.hashCode());
    }

    public SpanishLargeFamilyCard identityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
        return this;
    }

    public SpanishLargeFamilyCard postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public void setFamilyCardNumber(String familyCardNumber) {
        this.familyCardNumber = familyCardNumber;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setTravelerType(TravelerType travelerType) {
        this.travelerType = travelerType;
    }

    @Override
    public String toString() {
        // Puts the indented output of DocumentBase.toString first inside the braces, then the card
        // fields; travelerType prints as its wire text, for example europeanCitizen rather than
        // EUROPEANCITIZEN.
        return "class SpanishLargeFamilyCard {\n    " + this.toIndentedString(super.toString()) + "\n    travelerType: " + this.toIndentedString(this.travelerType) + "\n    birthDate: " + this.toIndentedString(this.birthDate) + "\n    identityCardNumber: " + this.toIndentedString(this.identityCardNumber) + "\n    familyCardNumber: " + this.toIndentedString(this.familyCardNumber) + "\n    postalCode: " + this.toIndentedString(this.postalCode) + "\n}";
    }

    public SpanishLargeFamilyCard travelerType(TravelerType travelerType) {
        this.travelerType = travelerType;
        return this;
    }

    /**
     * Tells Gson to read and write this enum through TravelerTypeAdapter, so JSON carries the wire
     * strings below rather than the constant names.
     */
    @JsonAdapter(TravelerType.TravelerTypeAdapter.class)
    public enum TravelerType {
        SPANISHCITIZEN("spanishCitizen"),
        EUROPEANCITIZEN("europeanCitizen"),
        GOVERNMENTWORKER("governmentWorker"),
        MINORWITHOUTID("minorWithoutId");

        /**
         * The exact string used in JSON for this constant, set once by the constructor.
         */
        private String value;

        TravelerType(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose wire string equals
         * the input exactly: europeanCitizen gives EUROPEANCITIZEN, while EuropeanCitizen or any
         * unknown text gives null instead of an exception.
         */
        public static TravelerType fromValue(String value) {
            for (TravelerType b : TravelerType.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so concatenation and logging show the same text that goes
            // into JSON.
            return String.valueOf(this.value);
        }

        public static class TravelerTypeAdapter extends TypeAdapter<TravelerType> {
            @Override
            public TravelerType read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an
                // unrecognised value turns into a null travelerType rather than an error.
                return TravelerType.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, TravelerType enumeration) throws IOException {
                // Writes the constant's wire string, which read maps back to the same constant.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

}
