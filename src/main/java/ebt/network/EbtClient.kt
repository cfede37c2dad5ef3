/*
 * Builds the tag server's Retrofit service on first use and hands it out through ebtApi; apiClient
 * returns this same object.
 */
package ebt.network

import android.content.Context
import app.config2.AppConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one tag-server client of the container: Retrofit over OkHttp at the address the app's
 * settings give under "bridaviaEbtBaseUrl".
 */
class EbtClient(context: Context, loggingEnabled: Boolean) : ApiClient {
    /**
     * Built on the first read of ebtApi, so the config lookup and URL check happen then, not in
     * the constructor.
     */
    private val retrofit: Retrofit by lazy {
        val http = OkHttpClient.Builder()
        if (loggingEnabled) {
            // BODY level logs complete request and response bodies.
            http.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        val base = AppConfig.instance.getConfigValue("bridaviaEbtBaseUrl")
        // Retrofit rejects a base URL without a trailing slash, so one is added when missing:
        // "x/api" becomes "x/api/".
        Retrofit.Builder()
            .baseUrl(if (base.endsWith("/")) base else "$base/")
            .client(http.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val apiClient: ApiClient get() = this

    val ebtApi: EbtApi by lazy { retrofit.create(EbtApi::class.java) }
}
