/*
 * Persists app settings in SharedPreferences, each under its own fixed string key, and runs every
 * read and write inside withContext on the injected dispatcher. Strings are stored as they are,
 * while a Protocol is stored as Gson JSON and parsed back by getProtocol. The environment UUID is
 * created lazily: a read that finds none generates a random one and saves it.
 */
package app.settings.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import repository.PreferenceRepository
import ebt.Protocol
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.google.gson.JsonSyntaxException
import java.util.UUID

class LocalSettingsDataSource(private val sharedPreferences: SharedPreferences,
                              private val gson: Gson,
                              private val defaultDispatcher: CoroutineDispatcher
) : PreferenceRepository {

    override suspend fun setAppUuid(appUuid: String) = withContext(defaultDispatcher) {
        sharedPreferences.edit { putString("key_preference_app_uuid", appUuid) }
    }

    override suspend fun getEmailAddress(): String? = withContext(defaultDispatcher) {
        sharedPreferences.getString("key_preference_email", null)
    }

    override suspend fun setFrameworkVersion(frameWorkVersion: String) = withContext(defaultDispatcher) {
        sharedPreferences.edit { putString("key_preference_framework_version", frameWorkVersion) }
    }

    override suspend fun setEmailAddress(emailAddress: String) = withContext(defaultDispatcher) {
        sharedPreferences.edit { putString("key_preference_email", emailAddress) }
    }

    override suspend fun getFrameworkVersion(): String? = withContext(defaultDispatcher) {
        sharedPreferences.getString("key_preference_framework_version", null)
    }

    override suspend fun setProtocol(protocol: Protocol) = withContext(defaultDispatcher) {
        // Written with the same Gson instance that getProtocol later uses to parse the string back
        // into a Protocol.
        sharedPreferences.edit { putString("key_preference_protocol", gson.toJson(protocol)) }
    }

    override suspend fun getSubUuid(): String? = withContext(defaultDispatcher) {
        sharedPreferences.getString("key_preference_sub_uuid", null)
    }

    /**
     * Returns the stored value if one exists; otherwise a new UUID is created, saved and returned,
     * so the caller never gets null.
     */
    override suspend fun getOrCreateEnvironmentUuid(): String = withContext(defaultDispatcher) {
        sharedPreferences.getString("key_preference_environment_uuid", null)
                ?: createAndSaveEnvironmentUuid()
    }

    override suspend fun getAppUuid(): String? = withContext(defaultDispatcher) {
        sharedPreferences.getString("key_preference_app_uuid", null)
    }

    override suspend fun getProtocol(): Protocol? = withContext(defaultDispatcher) {
        try {
            val stringJson = sharedPreferences.getString("key_preference_protocol", null)
            // Yields null when nothing has been saved under the key.
            stringJson?.let { gson.fromJson(stringJson, Protocol::class.java) }
        } catch (parseException: JsonSyntaxException) {
            // A stored string that is not valid Protocol JSON surfaces as a JsonSyntaxException
            // with this fixed message rather than the parser's own.
            throw JsonSyntaxException(Exception("Something went wrong with parsing json string from local storage"))
        }

    }

    private suspend fun createAndSaveEnvironmentUuid(): String = withContext(defaultDispatcher) {
        val uuid = UUID.randomUUID()
        val stringUuid = uuid.toString()
        // Because edit is called without commit = true, the change is applied in memory at once
        // and written to disk in the background.
        sharedPreferences.edit { putString("key_preference_environment_uuid", stringUuid) }
        return@withContext stringUuid
    }
}
