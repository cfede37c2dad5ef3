/*
 * Carries a request keyed on frequent flyer details: card number, company code, travel document
 * id, last and first name, and language. All six are nullable strings that Gson maps to JSON keys
 * of the same names. Every field starts null and is set either by a fluent method named after the
 * field, which returns this so calls can be chained, or by a plain setter. Neither kind checks its
 * input, so empty or null strings pass through unchanged. equals, hashCode and toString each read
 * all six fields in one fixed order.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class FrequentFlyerPnrRequest implements Serializable {

    /**
     * Fixed serial version; changing it breaks reading instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null by default; Gson's default settings leave null fields out of the JSON they write, so
     * only the fields that were set are sent.
     */
    @SerializedName("frequentFlyerCardNumber")
    private String frequentFlyerCardNumber = null;

    @SerializedName("companyCode")
    private String companyCode = null;

    @SerializedName("travelDocumentId")
    private String travelDocumentId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lang")
    private String lang = null;

    /**
     * For these string fields the replace changes only values that contain line breaks. A null
     * field prints as the word null, the same text as a field holding the string "null".
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Sets the field and returns this, so new FrequentFlyerPnrRequest().companyCode(a).lastName(b)
     * builds a request in one expression.
     */
    public FrequentFlyerPnrRequest companyCode(final String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match, so a subclass instance never equals a plain instance with the same
        // fields.
        if (o == null || FrequentFlyerPnrRequest.class != o.getClass()) {
            return false;
        }
        final FrequentFlyerPnrRequest v3FrequentFlyerPnrRequest = (FrequentFlyerPnrRequest) o;
        // String comparison is exact and case-sensitive, so "smith" and "Smith" make different
        // requests; null equals only null.
        return Objects.equals(this.frequentFlyerCardNumber, v3FrequentFlyerPnrRequest.frequentFlyerCardNumber)
               && Objects.equals(this.companyCode, v3FrequentFlyerPnrRequest.companyCode)
               && Objects.equals(this.travelDocumentId, v3FrequentFlyerPnrRequest.travelDocumentId)
               && Objects.equals(this.lastName, v3FrequentFlyerPnrRequest.lastName)
               && Objects.equals(this.firstName, v3FrequentFlyerPnrRequest.firstName)
               && Objects.equals(this.lang, v3FrequentFlyerPnrRequest.lang);
    }

    public FrequentFlyerPnrRequest firstName(final String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FrequentFlyerPnrRequest frequentFlyerCardNumber(final String frequentFlyerCardNumber) {
        this.frequentFlyerCardNumber = frequentFlyerCardNumber;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFrequentFlyerCardNumber() {
        return frequentFlyerCardNumber;
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTravelDocumentId() {
        return travelDocumentId;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields in the same order as equals. Changing a field after the object
        // is stored in a HashSet or used as a HashMap key changes its hash and hides it from
        // lookups.
        return Objects.hash(this.frequentFlyerCardNumber, this.companyCode, this.travelDocumentId, this.lastName, this.firstName, this.lang);
    }

    public FrequentFlyerPnrRequest lang(final String lang) {
        this.lang = lang;
        return this;
    }

    public FrequentFlyerPnrRequest lastName(final String lastName) {
        this.lastName = lastName;
        return this;
    }

    public void setCompanyCode(final String companyCode) {
        this.companyCode = companyCode;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setFrequentFlyerCardNumber(final String frequentFlyerCardNumber) {
        this.frequentFlyerCardNumber = frequentFlyerCardNumber;
    }

    public void setLang(final String lang) {
        this.lang = lang;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setTravelDocumentId(final String travelDocumentId) {
        this.travelDocumentId = travelDocumentId;
    }

    @Override
    public String toString() {

        // Writes one labelled line per field in declaration order, each value passed through
        // toIndentedString.
        final StringBuilder sb = new StringBuilder();
        sb.append("class GetListOfOrderPreviewsRequest {\n");

        sb.append("    frequentFlyerCardNumber: ").append(this.toIndentedString(this.frequentFlyerCardNumber)).append("\n");
        sb.append("    companyCode: ").append(this.toIndentedString(this.companyCode)).append("\n");
        sb.append("    travelDocumentId: ").append(this.toIndentedString(this.travelDocumentId)).append("\n");
        sb.append("    lastName: ").append(this.toIndentedString(this.lastName)).append("\n");
        sb.append("    firstName: ").append(this.toIndentedString(this.firstName)).append("\n");
        sb.append("    lang: ").append(this.toIndentedString(this.lang)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public FrequentFlyerPnrRequest travelDocumentId(final String travelDocumentId) {
        this.travelDocumentId = travelDocumentId;
        return this;
    }
}
