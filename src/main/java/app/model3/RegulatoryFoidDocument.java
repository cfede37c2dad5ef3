/*
 * Holds the data of an identity document for a person, mapped to and from JSON by Gson through the
 * SerializedName keys. All thirteen fields start null and are set either through chaining methods
 * that return this or through void setters; neither form validates or normalises its argument. The
 * nested DocumentType and Gender enums each bind a Gson adapter that writes the constant's wire
 * text and maps incoming text back, yielding null for text it does not know. equals, hashCode and
 * toString all walk the same thirteen fields in the same order.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.joda.time.LocalDate;
import com.google.gson.TypeAdapter;

/**
 * A fixed serialVersionUID keeps Java serialization stable across recompiles that leave the fields
 * unchanged.
 */
public class RegulatoryFoidDocument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The document type.
     */
    @JsonAdapter(DocumentType.DocumentTypeAdapter.class)
    public enum DocumentType {
        /**
         * The wire text differs from the constant name in case; for example, IDENTITYCARD is
         * written as "identityCard". Reading therefore goes through the adapter and fromValue
         * rather than Enum.valueOf.
         */
        PASSPORT("passport"),
        IDENTITYCARD("identityCard"),
        LOCALIDENTITYCARD("localIdentityCard"),
        DRIVINGLICENSE("drivingLicense"),
        SOCIALSECURITY("socialSecurity");

        /**
         * Set once by the constructor and exposed by getValue and toString. Both return this text,
         * not the constant name.
         */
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

        /**
         * Scans the five constants in order and compares with case-sensitive equals. "Passport" or
         * null returns null rather than throwing.
         */
        public static DocumentType fromValue(String text) {
            for (DocumentType b : DocumentType.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class DocumentTypeAdapter extends TypeAdapter<DocumentType> {
            @Override
            public void write(JsonWriter jsonWriter, DocumentType enumeration) throws IOException {
                // Writes the wire text, so DRIVINGLICENSE serialises as "drivingLicense".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public DocumentType read(JsonReader jsonReader) throws IOException {
                // Incoming "socialSecurity" resolves to SOCIALSECURITY. An unlisted type becomes
                // null, which leaves documentType unset.
                String value =  String.valueOf(jsonReader.nextString());
                return DocumentType.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * The gender.
     */
    @JsonAdapter(Gender.GenderAdapter.class)
    public enum Gender {
        /**
         * Follows the same pattern as DocumentType: each constant has lowercase wire text, so MALE
         * travels as "male".
         */
        MALE("male"),
        FEMALE("female"),
        UNSPECIFIED("unspecified"),
        UNKNOWN("unknown");

        private String value;

        Gender(String value) {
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
         * Returns null for text outside the four values, including input with different case such
         * as "Male".
         */
        public static Gender fromValue(String text) {
            for (Gender b : Gender.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class GenderAdapter extends TypeAdapter<Gender> {
            @Override
            public void write(JsonWriter jsonWriter, Gender enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public Gender read(JsonReader jsonReader) throws IOException {
                // Reads a string token and maps it through fromValue. The text "unknown" maps to
                // the UNKNOWN constant, whereas unmatched text maps to null.
                String value =  String.valueOf(jsonReader.nextString());
                return Gender.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("number")
    private String number = null;

    /**
     * The four date fields are Joda LocalDate values, which hold a calendar day without a time or
     * zone.
     */
    @SerializedName("effectiveDate")
    private LocalDate effectiveDate = null;

    @SerializedName("issuanceDate")
    private LocalDate issuanceDate = null;

    @SerializedName("expiryDate")
    private LocalDate expiryDate = null;

    @SerializedName("issuanceLocation")
    private String issuanceLocation = null;

    /**
     * Stored as given; no format or length check is applied to this field or to nationalityCode.
     */
    @SerializedName("issuanceCountryCode")
    private String issuanceCountryCode = null;

    @SerializedName("name")
    private PersonName name = null;

    @SerializedName("nationalityCode")
    private String nationalityCode = null;

    @SerializedName("gender")
    private Gender gender = null;

    @SerializedName("birthDate")
    private LocalDate birthDate = null;

    @SerializedName("birthPlace")
    private String birthPlace = null;

    /**
     * Starts null. addRemarksItem creates the list on its first call, so getRemarks returns null
     * until then.
     */
    @SerializedName("remarks")
    private List<String> remarks = null;

    @SerializedName("documentType")
    private DocumentType documentType = null;

    /**
     * Add remarks
     *
     * @param remarksItem remarks
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument addRemarksItem(String remarksItem) {
        // Because the list is created lazily, a document built only through the other methods
        // keeps remarks null rather than holding an empty list.
        if (this.remarks == null) {
            this.remarks = new ArrayList<>();
        }
        // Duplicate and null items are appended as given, since ArrayList accepts both.
        this.remarks.add(remarksItem);
        return this;
    }

    /**
     * Get birthDate
     *
     * @return birthDate
     */
    public LocalDate getBirthDate() {
        return birthDate;
    }

    /**
     * birthDate
     *
     * @param birthDate birthDate
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument birthDate(LocalDate birthDate) {
        // The fluent form assigns the value and returns this so calls chain, e.g. new
        // RegulatoryFoidDocument().number(n).birthDate(d). setBirthDate does the same without a
        // return value.
        this.birthDate = birthDate;
        return this;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Get birthPlace
     *
     * @return birthPlace
     */
    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * BirthPlace
     *
     * @param birthPlace birthPlace
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument birthPlace(String birthPlace) {
        // Assigns the text as given, with no trimming or validation.
        this.birthPlace = birthPlace;
        return this;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    /**
     * DocumentType
     *
     * @param documentType documentType
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument documentType(DocumentType documentType) {
        this.documentType = documentType;
        return this;
    }

    /**
     * Get documentType
     *
     * @return documentType
     */
    public DocumentType getDocumentType() {
        return documentType;
    }

    /**
     * Accepts null, which is the same state fromValue leaves after unknown wire text.
     */
    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    /**
     * EffectiveDate
     *
     * @param effectiveDate effectiveDate
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument effectiveDate(LocalDate effectiveDate) {
        this.effectiveDate = effectiveDate;
        return this;
    }

    /**
     * Get effectiveDate
     *
     * @return effectiveDate
     */
    public LocalDate getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(LocalDate effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison means a subclass instance is never equal to a plain
        // RegulatoryFoidDocument.
        if (o == null || RegulatoryFoidDocument.class != o.getClass()) {
            return false;
        }
        RegulatoryFoidDocument regulatoryFoidDocument = (RegulatoryFoidDocument) o;
        // Each of the thirteen fields is compared with Objects.equals, which treats two nulls as
        // equal. remarks is compared as a list, element by element in order.
        return Objects.equals(number, regulatoryFoidDocument.number) && Objects.equals(effectiveDate, regulatoryFoidDocument.effectiveDate) && Objects.equals(issuanceDate, regulatoryFoidDocument.issuanceDate) && Objects.equals(expiryDate, regulatoryFoidDocument.expiryDate) && Objects.equals(issuanceLocation, regulatoryFoidDocument.issuanceLocation) && Objects.equals(issuanceCountryCode, regulatoryFoidDocument.issuanceCountryCode) && Objects.equals(name, regulatoryFoidDocument.name) && Objects.equals(nationalityCode, regulatoryFoidDocument.nationalityCode) && Objects.equals(gender, regulatoryFoidDocument.gender) && Objects.equals(birthDate, regulatoryFoidDocument.birthDate) && Objects.equals(birthPlace, regulatoryFoidDocument.birthPlace) && Objects.equals(remarks, regulatoryFoidDocument.remarks) && Objects.equals(documentType, regulatoryFoidDocument.documentType);
    }

    /**
     * Expiry date
     *
     * @param expiryDate expiryDate
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument expiryDate(LocalDate expiryDate) {
        // There is no check that expiryDate falls after issuanceDate or effectiveDate; any
        // combination, including null, is stored.
        this.expiryDate = expiryDate;
        return this;
    }

    /**
     * Get expiryDate
     *
     * @return expiryDate
     */
    public LocalDate getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(LocalDate expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Gender
     *
     * @param gender gender
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument gender(Gender gender) {
        // Takes a Gender constant directly, so callers choose from the four values. Raw text must
        // go through Gender.fromValue first.
        this.gender = gender;
        return this;
    }

    /**
     * Get gender
     *
     * @return gender
     */
    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * Get issuanceCountryCode
     *
     * @return issuanceCountryCode
     */
    public String getIssuanceCountryCode() {
        return issuanceCountryCode;
    }

    /**
     * IssuanceCountryCode
     *
     * @param issuanceCountryCode issuanceCountryCode
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument issuanceCountryCode(String issuanceCountryCode) {
        this.issuanceCountryCode = issuanceCountryCode;
        return this;
    }

    public void setIssuanceCountryCode(String issuanceCountryCode) {
        this.issuanceCountryCode = issuanceCountryCode;
    }

    /**
     * IssuanceDate
     *
     * @param issuanceDate issuanceDate
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument issuanceDate(LocalDate issuanceDate) {
        // issuanceDate, effectiveDate and expiryDate are independent; setting one never adjusts
        // the others.
        this.issuanceDate = issuanceDate;
        return this;
    }

    /**
     * Get issuanceDate
     *
     * @return issuanceDate
     */
    public LocalDate getIssuanceDate() {
        return issuanceDate;
    }

    public void setIssuanceDate(LocalDate issuanceDate) {
        this.issuanceDate = issuanceDate;
    }

    /**
     * Get issuanceLocation
     *
     * @return issuanceLocation
     */
    public String getIssuanceLocation() {
        return issuanceLocation;
    }

    /**
     * IssuanceLocation
     *
     * @param issuanceLocation issuanceLocation
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument issuanceLocation(String issuanceLocation) {
        this.issuanceLocation = issuanceLocation;
        return this;
    }

    public void setIssuanceLocation(String issuanceLocation) {
        this.issuanceLocation = issuanceLocation;
    }

    /**
     * Get name
     *
     * @return name
     */
    public PersonName getName() {
        return name;
    }

    /**
     * Name
     *
     * @param name name
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument name(PersonName name) {
        // Stores the given PersonName reference without copying it.
        this.name = name;
        return this;
    }

    public void setName(PersonName name) {
        this.name = name;
    }

    /**
     * Get nationalityCode
     *
     * @return nationalityCode
     */
    public String getNationalityCode() {
        return nationalityCode;
    }

    /**
     * NationalityCode
     *
     * @param nationalityCode nationalityCode
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument nationalityCode(String nationalityCode) {
        // Stored as a raw string, unlike documentType and gender, so any code text passes through
        // to JSON unchanged.
        this.nationalityCode = nationalityCode;
        return this;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    /**
     * Get number
     *
     * @return number
     */
    public String getNumber() {
        return number;
    }

    /**
     * Number
     *
     * @param number number
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument number(String number) {
        // The document number is a String, so leading zeros and letters are kept exactly as given.
        this.number = number;
        return this;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Get remarks
     *
     * @return remarks
     */
    public List<String> getRemarks() {
        return remarks;
    }

    /**
     * Remarks
     *
     * @param remarks remarks
     * @return RegulatoryFoidDocument
     */
    public RegulatoryFoidDocument remarks(List<String> remarks) {
        // Replaces the whole list and keeps the caller's list object, so later addRemarksItem
        // calls act on that same object.
        this.remarks = remarks;
        return this;
    }

    public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal documents share a hash
        // code. Changing a field after the object is stored in a HashSet changes its hash.
        return Objects.hash(number, effectiveDate, issuanceDate, expiryDate, issuanceLocation, issuanceCountryCode, name, nationalityCode, gender, birthDate, birthPlace, remarks, documentType);
    }

    @Override
    public String toString() {
        // Builds one labelled line per field. Nested values such as name pass through
        // toIndentedString, so their own lines stay indented under this block.
        String sb = "class RegulatoryFoidDocument {\n" + "    number: " + toIndentedString(number) + "\n" + "    effectiveDate: " + toIndentedString(effectiveDate) + "\n" + "    issuanceDate: " + toIndentedString(issuanceDate) + "\n" + "    expiryDate: " + toIndentedString(expiryDate) + "\n" + "    issuanceLocation: " + toIndentedString(issuanceLocation) + "\n" + "    issuanceCountryCode: " + toIndentedString(issuanceCountryCode) + "\n" + "    name: " + toIndentedString(name) + "\n" + "    nationalityCode: " + toIndentedString(nationalityCode) + "\n" + "    gender: " + toIndentedString(gender) + "\n" + "    birthDate: " + toIndentedString(birthDate) + "\n" + "    birthPlace: " + toIndentedString(birthPlace) + "\n" + "    remarks: " + toIndentedString(remarks) + "\n" + "    documentType: " + toIndentedString(documentType) + "\n" + "}";
        return sb;
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Every newline gains four spaces after it, so a nested "class PersonName {\n..." sits one
        // level deeper. A null value prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }

}
