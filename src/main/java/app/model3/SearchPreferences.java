/*
 * Holds the flags and choices for a best-price search: several nullable Boolean display flags, a
 * price mode, a list of theme strings and a theme-matching mode, all mapped to JSON by Gson. Each
 * field stays null until it is set, so null means "not given" and is distinct from false. Values
 * are filled by chained methods returning this, by void setters, or, for themes, one item at a
 * time through addThemesItem. Both nested enums store the JSON text for each constant and register
 * a Gson TypeAdapter that writes that text and reads it back through fromValue. equals and
 * hashCode cover all nine fields.
 */
package app.model3;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class SearchPreferences implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The flags are boxed Boolean rather than primitive boolean, so an unset flag stays null
     * instead of defaulting to false.
     */
    @SerializedName("showMilesPrice")
    private Boolean showMilesPrice = null;

    @SerializedName("cheapestPriceInMiles")
    private Boolean cheapestPriceInMiles = null;

    @SerializedName("mode")
    private BestPricesMode mode = null;

    @SerializedName("showPricesPerBound")
    private Boolean showPricesPerBound = null;

    @SerializedName("showFlightDetails")
    private Boolean showFlightDetails = null;

    @SerializedName("showFareDetails")
    private Boolean showFareDetails = null;

    @SerializedName("showThemes")
    private Boolean showThemes = null;

    /**
     * Stays null until addThemesItem, themes or setThemes gives it a value.
     */
    @SerializedName("themes")
    private List<String> themes = null;

    @SerializedName("themeSearchMode")
    private ThemeSearchMode themeSearchMode = null;

    /**
     * Adds four spaces after every newline so multi-line values such as lists stay indented under
     * their label; null prints as "null".
     */
    private static String toIndentedString(Object pObject) {
        if (pObject == null)
            return "null";
        return pObject.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on first use, so adding to a fresh object works without a prior
     * setThemes call. After themes(list), it appends to the list the caller passed in, so that
     * list must accept add.
     */
    public SearchPreferences addThemesItem(String pThemesItem) {
        if (this.themes == null)
            this.themes = new ArrayList<String>();
        this.themes.add(pThemesItem);
        return this;
    }

    public SearchPreferences cheapestPriceInMiles(Boolean pCheapestPriceInMiles) {
        this.cheapestPriceInMiles = pCheapestPriceInMiles;
        return this;
    }

    @Override
    public boolean equals(Object pO) {
        boolean result = true;
        if (this == pO) {
            return true;
        }
        // Requires the exact same runtime class, so subclasses never compare equal.
        if (pO == null || SearchPreferences.class != pO.getClass()) {
            result = false;
        }
        else {
            SearchPreferences lSearchPreferences = (SearchPreferences) pO;
            // All nine fields take part. Themes compare as lists, so the same strings in a
            // different order make the objects unequal, and a null list differs from an empty one.
            if (!Objects.equals(this.showMilesPrice, lSearchPreferences.showMilesPrice)
                    || !Objects.equals(this.cheapestPriceInMiles, lSearchPreferences.cheapestPriceInMiles)
                    || !Objects.equals(this.mode, lSearchPreferences.mode)
                    || !Objects.equals(this.showPricesPerBound, lSearchPreferences.showPricesPerBound)
                    || !Objects.equals(this.showFlightDetails, lSearchPreferences.showFlightDetails)
                    || !Objects.equals(this.showFareDetails, lSearchPreferences.showFareDetails)
                    || !Objects.equals(this.showThemes, lSearchPreferences.showThemes)
                    || !Objects.equals(this.themes, lSearchPreferences.themes)
                    || !Objects.equals(this.themeSearchMode, lSearchPreferences.themeSearchMode)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Best price mode.
     *
     * @return mode
     */
    public BestPricesMode getMode() {
        return mode;
    }

    /**
     * The returned results need to match either all chosen themes or at least one.
     *
     * @return themeSearchMode
     */
    public ThemeSearchMode getThemeSearchMode() {
        return themeSearchMode;
    }

    /**
     * @return themes
     */
    public List<String> getThemes() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // object, in equals and in hashCode.
        return themes;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals checks, so equal objects always share a hash.
        return Objects.hash(this.showMilesPrice, this.cheapestPriceInMiles, this.mode, this.showPricesPerBound, this.showFlightDetails,
                this.showFareDetails, this.showThemes, this.themes, this.themeSearchMode);
    }

    /**
     * @return cheapestPriceInMiles
     */
    public Boolean isCheapestPriceInMiles() {
        return cheapestPriceInMiles;
    }

    /**
     * Show pricing details.
     *
     * @return showFareDetails
     */
    public Boolean isShowFareDetails() {
        return showFareDetails;
    }

    /**
     * Show flight details.
     *
     * @return showFlightDetails
     */
    public Boolean isShowFlightDetails() {
        return showFlightDetails;
    }

    /**
     * A flag indicating that fare price in miles is returned.
     *
     * @return showMilesPrice
     */
    public Boolean isShowMilesPrice() {
        return showMilesPrice;
    }

    /**
     * @return showPricesPerBound
     */
    public Boolean isShowPricesPerBound() {
        return showPricesPerBound;
    }

    /**
     * Show themes.
     *
     * @return showThemes
     */
    public Boolean isShowThemes() {
        return showThemes;
    }

    public SearchPreferences mode(BestPricesMode pMode) {
        this.mode = pMode;
        return this;
    }

    public void setCheapestPriceInMiles(Boolean pCheapestPriceInMiles) {
        this.cheapestPriceInMiles = pCheapestPriceInMiles;
    }

    public void setMode(BestPricesMode pMode) {
        this.mode = pMode;
    }

    public void setShowFareDetails(Boolean pShowFareDetails) {
        this.showFareDetails = pShowFareDetails;
    }

    public void setShowFlightDetails(Boolean pShowFlightDetails) {
        this.showFlightDetails = pShowFlightDetails;
    }

    public void setShowMilesPrice(Boolean pShowMilesPrice) {
        this.showMilesPrice = pShowMilesPrice;
    }

    public void setShowPricesPerBound(Boolean pShowPricesPerBound) {
        this.showPricesPerBound = pShowPricesPerBound;
    }

    public void setShowThemes(Boolean pShowThemes) {
        this.showThemes = pShowThemes;
    }

    public void setThemeSearchMode(ThemeSearchMode pThemeSearchMode) {
        this.themeSearchMode = pThemeSearchMode;
    }

    public void setThemes(List<String> pThemes) {
        this.themes = pThemes;
    }

    public SearchPreferences showFareDetails(Boolean pShowFareDetails) {
        this.showFareDetails = pShowFareDetails;
        return this;
    }

    public SearchPreferences showFlightDetails(Boolean pShowFlightDetails) {
        this.showFlightDetails = pShowFlightDetails;
        return this;
    }

    public SearchPreferences showMilesPrice(Boolean pShowMilesPrice) {
        this.showMilesPrice = pShowMilesPrice;
        return this;
    }

    public SearchPreferences showPricesPerBound(Boolean pShowPricesPerBound) {
        this.showPricesPerBound = pShowPricesPerBound;
        return this;
    }

    public SearchPreferences showThemes(Boolean pShowThemes) {
        this.showThemes = pShowThemes;
        return this;
    }

    public SearchPreferences themeSearchMode(ThemeSearchMode pThemeSearchMode) {
        this.themeSearchMode = pThemeSearchMode;
        return this;
    }

    public SearchPreferences themes(List<String> pThemes) {
        this.themes = pThemes;
        return this;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class AirBestPricesSearchPreferences {\n");

        sb.append("    showMilesPrice: ").append(toIndentedString(showMilesPrice)).append("\n");
        sb.append("    cheapestPriceInMiles: ").append(toIndentedString(cheapestPriceInMiles)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    showPricesPerBound: ").append(toIndentedString(showPricesPerBound)).append("\n");
        sb.append("    showFlightDetails: ").append(toIndentedString(showFlightDetails)).append("\n");
        sb.append("    showFareDetails: ").append(toIndentedString(showFareDetails)).append("\n");
        sb.append("    showThemes: ").append(toIndentedString(showThemes)).append("\n");
        // A list prints through its own toString, for example "[beach, city]"; any line breaks
        // inside it get the four-space indent.
        sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
        sb.append("    themeSearchMode: ").append(toIndentedString(themeSearchMode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Gets or Sets ThemeSearchMode
     */
    @JsonAdapter(ThemeSearchMode.ThemeSearchModeAdapter.class)
    public enum ThemeSearchMode {
        /**
         * Each constant keeps its exact JSON text in value. fromValue matches against it
         * case-sensitively, so "matchall" would not resolve to MATCHALL.
         */
        MATCHALL("matchAll"),

        MATCHATLEASTONE("matchAtLeastOne");

        private String value;

        ThemeSearchMode(String pValue) {
            this.value = pValue;
        }

        /**
         * Scans the constants in declaration order and returns the first one whose value equals
         * the input; an unknown string or null yields null rather than an exception.
         */
        public static ThemeSearchMode fromValue(String pNewVal) {
            for (ThemeSearchMode b : ThemeSearchMode.values()) {
                if (String.valueOf(b.value).equals(pNewVal)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the JSON text rather than the constant name, so the enclosing toString shows,
         * for example, "matchAtLeastOne".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class ThemeSearchModeAdapter extends TypeAdapter<ThemeSearchMode> {
            @Override
            public void write(JsonWriter pJsonWriter, ThemeSearchMode pThemeSearchMode) throws IOException {
                pJsonWriter.value(pThemeSearchMode.getValue());
            }

            @Override
            public ThemeSearchMode read(JsonReader pJsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so unrecognized
                // text deserializes to a null field instead of failing.
                return ThemeSearchMode.fromValue(String.valueOf(pJsonReader.nextString()));
            }
        }
    }

    /**
     * Gets or Sets BestPricesMode
     */
    @JsonAdapter(BestPricesMode.BestPricesModeAdapter.class)
    public enum BestPricesMode {
        /**
         * There are four modes, each paired with its JSON text; for example, BESTBYMONTH is sent
         * and received as "bestByMonth".
         */
        BESTBYDAY("bestByDay"),

        BESTBYMONTH("bestByMonth"),

        BESTOVERALL("bestOverall"),

        BESTBYTRIP("bestByTrip");

        private String value;

        BestPricesMode(String pValue) {
            this.value = pValue;
        }

        /**
         * Uses the same lookup as ThemeSearchMode: a linear scan with an exact, case-sensitive
         * match and null when nothing matches. For example, "bestByTrip" gives BESTBYTRIP and
         * "BESTBYTRIP" gives null.
         */
        public static BestPricesMode fromValue(String pNewVal) {
            for (BestPricesMode b : BestPricesMode.values()) {
                if (String.valueOf(b.value).equals(pNewVal)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Writes the constant's JSON text, not its Java name, and reads it back through fromValue,
         * so both directions round-trip for all four constants.
         */
        public static class BestPricesModeAdapter extends TypeAdapter<BestPricesMode> {
            @Override
            public void write(JsonWriter pJsonWriter, BestPricesMode pBestPricesMode) throws IOException {
                pJsonWriter.value(pBestPricesMode.getValue());
            }

            @Override
            public BestPricesMode read(JsonReader pJsonReader) throws IOException {
                return BestPricesMode.fromValue(String.valueOf(pJsonReader.nextString()));
            }
        }
    }
}
