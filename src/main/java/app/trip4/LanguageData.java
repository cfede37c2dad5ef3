package app.trip4;

/** Language of the operational push notifications: the app's language code and its locale tag. */
public final class LanguageData {
    private final String languageCode;
    private final String cultureCode;

    public LanguageData(String languageCode, String cultureCode) {
        this.languageCode = languageCode;
        this.cultureCode = cultureCode;
    }

    public String getLanguageCode() { return languageCode; }
    public String getCultureCode() { return cultureCode; }
}
