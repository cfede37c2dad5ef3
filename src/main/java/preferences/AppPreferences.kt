package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own SharedPreferences file. AppInitializer calls init with the application context at
 * start; reading before that throws UninitializedPropertyAccessException. Callers use several
 * spellings (object, instance, companion, property and function forms); all hand out the same file.
 */
class AppPreferences {

    val prefs: SharedPreferences
        get() = appPreferences

    fun init(context: Context) {
        appPreferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun getPreferences(): SharedPreferences = appPreferences

    fun getSharedPreferences(): SharedPreferences = appPreferences

    fun sharedPreferences(): SharedPreferences = appPreferences

    companion object {
        const val FILE_NAME = "app_preferences"

        private lateinit var appPreferences: SharedPreferences

        @JvmField
        val INSTANCE = AppPreferences()

        @JvmField
        val instance = INSTANCE

        @get:JvmName("preferencesValue")
        val preferences: SharedPreferences
            get() = appPreferences

        @get:JvmName("sharedPreferencesValue")
        val sharedPreferences: SharedPreferences
            get() = appPreferences

        val appSharedPreferences: SharedPreferences
            get() = appPreferences

        fun getPreferences(): SharedPreferences = appPreferences

        fun getSharedPreferences(): SharedPreferences = appPreferences

        fun preferences(): SharedPreferences = appPreferences

        fun sharedPreferences(): SharedPreferences = appPreferences

        fun prefs(): SharedPreferences = appPreferences

        fun getPrefs(): SharedPreferences = appPreferences

        fun build(): SharedPreferences = appPreferences
    }
}
