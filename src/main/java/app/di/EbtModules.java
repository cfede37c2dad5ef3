package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import ebt.network.ApiClient;
import ebt.network.EbtApi;
import ebt.network.EbtClient;

import fn.j_2;

import java.util.List;

import np.Module;

import rn.Intrinsics;

/**
 * Holds the library's dependency modules and the helpers their factories call. Every binding is a
 * single shared instance within one container.
 */
public final class EbtModules {
    /**
     * Each module is built once, when the class loads, from its definition lambda. The same Module
     * objects are handed out on every getAllModules call.
     */
    private static final Module serviceModule = tp.b_2.b(false, false, ServiceModule.instance, 3, null);
    private static final Module dataModule = tp.b_2.b(false, false, DataModule.instance, 3, null);
    private static final Module apiModule = tp.b_2.b(false, false, ApiModule.instance, 3, null);
    private static final Module preferencesModule = tp.b_2.b(false, false, PreferencesModule.instance, 3, null);
    private static final Module authModule = tp.b_2.b(false, false, AuthModule.instance, 3, null);
    private static final Module storageModule = tp.b_2.b(false, false, StorageModule.instance, 3, null);
    private static final Module serializationModule = tp.b_2.b(false, false, SerializationModule.instance, 3, null);

    public static final ApiClient provideApiClient(EbtClient ebtClient) {
        return createApiClient(ebtClient);
    }

    public static final EbtApi provideConfigStore(EbtClient ebtClient) {
        return createConfigStore(ebtClient);
    }

    /**
     * Returns the one preferences file the library uses.
     */
    public static final SharedPreferences providePreferences(Context context) {
        return createPreferences(context);
    }

    /** All modules of the library, to be loaded together. */
    public static final List<Module> getAllModules() {
        return j_2.j(new Module[]{serviceModule, dataModule, apiModule, authModule, preferencesModule, storageModule, serializationModule});
    }

    private static final ApiClient createApiClient(EbtClient ebtClient) {
        return ebtClient.getApiClient();
    }

    private static final EbtApi createConfigStore(EbtClient ebtClient) {
        return ebtClient.getEbtApi();
    }

    private static final SharedPreferences createPreferences(Context context) {
        // The file name is fixed, so renaming it makes stored values unreadable. Mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("bridavia_ebt_library_shared_preferences", 0);
        // Fails immediately if the platform returns null, rather than passing null on to
        // consumers.
        Intrinsics.d(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
