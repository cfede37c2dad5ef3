/*
 * Holds one name of a traveler: first name, last name and a preferred flag, each null when absent.
 * Equality, hashing and text cover all three fields. A traveler's list of names can thus hold two
 * entries that differ only in the flag.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A traveler's name; a traveler may carry several, one preferred.
 */
public class PersonName implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * A Boolean rather than a boolean, so the flag has three states: true, false and null when the
     * key is absent.
     */
    @SerializedName("isPreferred")
    private Boolean isPreferred = null;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * May return null. Unboxing the result into a boolean, as in if (name.isIsPreferred()), throws
     * NullPointerException when the flag was absent.
     */
    public Boolean isIsPreferred() {
        return isPreferred;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PersonName other = (PersonName) o;
        // A missing flag (null) is not equal to false, so two names alike except for null versus
        // false compare unequal.
        return Objects.equals(this.firstName, other.firstName) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.isPreferred, other.isPreferred);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, isPreferred);
    }

    @Override
    public String toString() {
        return "class PersonName {\n"
            + "    firstName: " + toIndentedString(firstName) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    isPreferred: " + toIndentedString(isPreferred) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
