/*
 * Gathers the library's dependency graph into eight Koin modules and exposes helpers that
 * definitions can call. Each static field runs one declaration object through module() when the
 * class initializes, so the definitions are collected once and shared. getAllModules hands the
 * modules out for loading into a Koin container. The provide methods derive ApiClient and EbtApi
 * from an existing EbtClient and open the library's private SharedPreferences file.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import ebt.network.ApiClient;
import ebt.network.EbtApi;
import ebt.network.EbtClient;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.module.Module;

import kotlin.jvm.internal.Intrinsics;
import org.koin.dsl.ModuleKt;

public final class EbtModules {
    /**
     * Both flags false: definitions in this module are created lazily and are not allowed to
     * override earlier ones.
     */
    private static final Module serviceModule = ModuleKt.module(false, false, ServiceModule.instance);
    private static final Module dataModule = ModuleKt.module(false, false, DataModule.instance);
    private static final Module apiModule = ModuleKt.module(false, false, ApiModule.instance);
    private static final Module preferencesModule = ModuleKt.module(false, false, PreferencesModule.instance);
    private static final Module authModule = ModuleKt.module(false, false, AuthModule.instance);
    private static final Module storageModule = ModuleKt.module(false, false, StorageModule.instance);
    private static final Module serializationModule = ModuleKt.module(false, false, SerializationModule.instance);
    private static final Module deviceModule = ModuleKt.module(false, false, DeviceModule.instance);

    public static final ApiClient provideApiClient(EbtClient ebtClient) {
        return createApiClient(ebtClient);
    }

    public static final EbtApi provideConfigStore(EbtClient ebtClient) {
        return createConfigStore(ebtClient);
    }

    public static final SharedPreferences providePreferences(Context context) {
        return createPreferences(context);
    }

    /** All modules of the library, to be loaded together. */
    public static final List<Module> getAllModules() {
        // A new list on each call, holding the same eight Module objects from the static fields,
        // in the order service, data, api, auth, preferences, storage, serialization, device.
        return CollectionsKt.listOf(new Module[]{serviceModule, dataModule, apiModule, authModule, preferencesModule, storageModule, serializationModule, deviceModule});
    }

    private static final ApiClient createApiClient(EbtClient ebtClient) {
        return ebtClient.getApiClient();
    }

    private static final EbtApi createConfigStore(EbtClient ebtClient) {
        return ebtClient.getEbtApi();
    }

    private static final SharedPreferences createPreferences(Context context) {
        // The fixed name makes every call open the same preferences file, and mode 0 is
        // Context.MODE_PRIVATE, which keeps the file to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("bridavia_ebt_library_shared_preferences", 0);
        // Throws NullPointerException if the platform returned null, so callers never receive a
        // null SharedPreferences.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
