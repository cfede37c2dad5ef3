/*
 * Holds one dictionary location: city code, city name, country code and airport name, each null
 * when its JSON key is absent. No setter or constructor assigns the fields, so values arrive
 * through deserialization, such as Gson matching the SerializedName keys. Equality, hashing and
 * text use only city code, city name and country code.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A location of the dictionaries.
 */
public class Location implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("cityCode")
    private String cityCode = null;

    @SerializedName("cityName")
    private String cityName = null;

    @SerializedName("countryCode")
    private String countryCode = null;

    @SerializedName("airportName")
    private String airportName = null;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAirportName() {
        return airportName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Location other = (Location) o;
        // Two locations that differ only in airport name compare equal. hashCode hashes the same
        // three fields, so hash-based collections stay consistent.
        return Objects.equals(this.cityCode, other.cityCode) && Objects.equals(this.cityName, other.cityName) && Objects.equals(this.countryCode, other.countryCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cityCode, cityName, countryCode);
    }

    @Override
    public String toString() {
        return "class Location {\n"
            + "    cityCode: " + toIndentedString(cityCode) + "\n"
            + "    cityName: " + toIndentedString(cityName) + "\n"
            + "    countryCode: " + toIndentedString(countryCode) + "\n"
            + "}";
    }

    /**
     * Null prints as null. Any other value gets four spaces after each line break, so a multi-line
     * nested value stays indented under its key.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
