/*
 * Holds a passenger's name parts, nationality, date of birth and a map from identification form
 * keys to string lists. Each value is set once and read back by a getter, with no parsing of the
 * date.
 */
package app.booking2;

import eventbus.BusEvent;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class Passenger implements BusEvent {

    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String nationality;
    private final String dateOfBirth;
    private final Map<String, List<String>> identificationFormMap;

    public Passenger(@NotNull String lastName, @NotNull String firstName, String middleName,
                    String nationality, String dateOfBirth, @NotNull Map<String, ? extends List<String>> identificationFormMap) {
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        // This unchecked cast only relabels the value type; the map is not copied, so the getter
        // returns the caller's own map.
        this.identificationFormMap = (Map<String, List<String>>) identificationFormMap;
    }

    public final String getNationality() {
        return nationality;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final Map<String, List<String>> getIdentificationFormMap() {
        return identificationFormMap;
    }

    public final String getLastName() {
        return lastName;
    }
}
