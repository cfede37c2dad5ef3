/*
 * A mutable holder nested in OperationalPushNotificationData. Each field is null until its setter
 * runs.
 */
package app.trip4;

import java.util.List;

/** Preferences of an operational push notification registration. */
public final class OperationalPushNotificationRequestBody {
    private LanguageData language;
    private String expiryDateUtc;
    /**
     * The list is kept as the reference passed in, not copied.
     */
    private List<String> notificationTypes;

    public LanguageData getLanguage() { return language; }
    public void setLanguage(LanguageData language) { this.language = language; }
    public String getExpiryDateUtc() { return expiryDateUtc; }
    public void setExpiryDateUtc(String expiryDateUtc) { this.expiryDateUtc = expiryDateUtc; }
    public List<String> getNotificationTypes() { return notificationTypes; }
    public void setNotificationTypes(List<String> notificationTypes) { this.notificationTypes = notificationTypes; }
}
