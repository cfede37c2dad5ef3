package app.regex

import settings.AppSettings

/** The session values that URL builders read: the chosen site and the stored ENC / ENCT pair. */
object SessionSettings {
    val language: String get() = AppSettings.getLanguage()
    val countrySite: String get() = AppSettings.getCountry()
    val encryptedPayload: String get() = AppConfig.getEncryption()
    val encryptedToken: String get() = AppConfig.getEncryptionType()
    val isEncryptionEnabled: Boolean get() = AppConfig.isEncryptionEnabled()
}
