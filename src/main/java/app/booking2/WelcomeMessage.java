/*
 * Bundles a PassengerObject profile with a welcome string and a default message string. Only the
 * two strings carry @NotNull, so profileData may be null, and readers should allow for a null
 * profile.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;
import passenger.PassengerObject;

public final class WelcomeMessage implements BusEvent {

    private final PassengerObject profileData;
    private final String welcomeString;
    private final String defaultMessage;

    public WelcomeMessage(PassengerObject profileData, @NotNull String welcomeString, @NotNull String defaultMessage) {
        this.profileData = profileData;
        this.welcomeString = welcomeString;
        this.defaultMessage = defaultMessage;
    }

    public final String getDefaultMessage() {
        return defaultMessage;
    }

    public final PassengerObject getProfileData() {
        return profileData;
    }

    public final String getWelcomeString() {
        return welcomeString;
    }

}
