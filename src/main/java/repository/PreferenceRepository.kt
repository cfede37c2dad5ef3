package repository

import ebt.Protocol

/**
 * The bag-tag library's stored settings: app, sub and environment ids, the user's e-mail address,
 * the framework version and the tag protocol.
 */
interface PreferenceRepository {
    suspend fun setAppUuid(appUuid: String)
    suspend fun getAppUuid(): String?
    suspend fun getSubUuid(): String?
    suspend fun getOrCreateEnvironmentUuid(): String
    suspend fun setEmailAddress(emailAddress: String)
    suspend fun getEmailAddress(): String?
    suspend fun setFrameworkVersion(frameWorkVersion: String)
    suspend fun getFrameworkVersion(): String?
    suspend fun setProtocol(protocol: Protocol)
    suspend fun getProtocol(): Protocol?

    // The names the tag server repository (app.account.DefaultBridaviaRepository) calls them by.
    suspend fun getCachedProtocol(): Protocol? = getProtocol()
    suspend fun saveProtocol(protocol: Protocol) = setProtocol(protocol)
    suspend fun getEnvUuid(): String = getOrCreateEnvironmentUuid()
    suspend fun getFrmVersion(): String? = getFrameworkVersion()
}
