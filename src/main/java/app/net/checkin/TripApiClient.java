/*
 * Builds a Retrofit client for the check-in endpoints and gives out one TripService that is
 * created when first asked for. The constructor sets up an OkHttp client, with full body logging
 * when requested. It also adds a Gson converter that names JSON fields through
 * json.JsonName.NAMING. The first getApi call creates the service from that Retrofit instance.
 */
package app.net.checkin;

import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.GsonBuilder;

public final class TripApiClient {

    private final boolean loggingEnabled;
    private final Lazy api$delegate;
    private final Retrofit retrofit;


    public TripApiClient(String baseUrl, boolean loggingEnabled) {
        // Set first because buildHttpClient reads this flag while the Retrofit instance is built
        // below.
        this.loggingEnabled = loggingEnabled;
        // The service is created from the retrofit instance on first use
        this.api$delegate = LazyKt.lazy(() -> getRetrofit(this).create(TripService.class));
        // The lazy delegate above reads retrofit only on the first getApi call, after this
        // constructor has stored the built instance. Endpoint paths such as "checkin" resolve
        // against baseUrl.
        Retrofit build = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setFieldNamingStrategy(json.JsonName.NAMING).create()))
                .build();
        this.retrofit = build;
    }

    public static Retrofit getRetrofit(TripApiClient tripApiClient) {
        return tripApiClient.retrofit;
    }

    private final OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (this.loggingEnabled) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs headers and the full request and response bodies.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }
        return builder.build();
    }

    /**
     * The first call builds the TripService through the lazy delegate, and later calls return that
     * same instance.
     */
    public final TripService getApi() {
        return (TripService) this.api$delegate.getValue();
    }

}
