/*
 * Pairs a language string with a FlightSearchRequest under the JSON keys lang and
 * inspirationCalendarInputs. Only the search inputs have a fluent setter, which returns this so
 * that calls can chain. lang has only a getter and stays null unless outside code such as Gson
 * sets it.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Request of the air best prices calendar.
 */
public class InspirationCalendarRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("inspirationCalendarInputs")
    private FlightSearchRequest inspirationCalendarInputs = null;

    public String getLang() {
        return lang;
    }

    public FlightSearchRequest getInspirationCalendarInputs() {
        return inspirationCalendarInputs;
    }

    /**
     * Stores the given reference as is, null included. The object is kept rather than copied, so
     * later changes to it show through this request and also change its equals and hashCode
     * results.
     */
    public InspirationCalendarRequest inspirationCalendarInputs(FlightSearchRequest inspirationCalendarInputs) {
        this.inspirationCalendarInputs = inspirationCalendarInputs;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InspirationCalendarRequest other = (InspirationCalendarRequest) o;
        // Delegates to FlightSearchRequest.equals for the nested inputs, so two requests match
        // only if their search objects compare equal.
        return Objects.equals(this.lang, other.lang) && Objects.equals(this.inspirationCalendarInputs, other.inspirationCalendarInputs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lang, inspirationCalendarInputs);
    }

    @Override
    public String toString() {
        return "class InspirationCalendarRequest {\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    inspirationCalendarInputs: " + toIndentedString(inspirationCalendarInputs) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Indents each later line of the nested FlightSearchRequest text four spaces so it lines
        // up under this block; null prints as null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
