package com.dalrotia.mdesmdp;

import app.config2.AppConfig;
import app.di.EbtModules;
import app.network.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.module.Module;
import server.LocalServer;

/**
 * Test classes share one JVM (and one Robolectric sandbox, so one set of statics): this puts back
 * the process-wide state that an earlier class leaves behind, as a fresh process has it. FreshProcess
 * calls it before each test.
 */
public final class ProcessReset {
    private ProcessReset() {
    }

    /** Empties the settings, caches, verifier clients and stand-in logs that a start or an earlier test leaves (each step below). */
    public static void reset() {
        // The stand-in server's routes and request log.
        LocalServer.reset();
        // The Firebase stand-in's log of events and user properties (the app's logger keeps the
        // instance, so it is emptied, not replaced).
        FirebaseAnalytics.reset();
        // AppConfig's four sections as before any app data was loaded: a start leaves the site's
        // settings behind (its baseParams urlPrefix "/booking" moves every site URL, for one).
        AppConfig.Companion.parseLocalizations("{}");
        AppConfig.Companion.parseParameters("{}");
        AppConfig.Companion.parseErrors("{}");
        AppConfig.Companion.parseBaseParams("{\"data\":{\"globalData\":{\"global\":{\"requestParam\":{\"baseParams\":{}}}}}}");
        // The in-memory cache of global lists and other fetched values (airport list, custom buttons ...).
        store.DataStore.INSTANCE.clear();
        // The image URLs that ImageResolver was handed (a card shows one through Picasso).
        app.images.ImageResolver.images.clear();
        // The verifier clients that the start gives RequestManager: with one, every request first
        // asks the verifier for a token (a POST /verifier/token in the server's log).
        set(RequestManager.class, "primaryClient", null);
        set(RequestManager.class, "secondaryClient", null);
        // The booking API client's cached OAuth2 token (TokenManager keeps one, for the last client id).
        set(com.dalrotia.dxapi.invoker.TokenManager.class, "EXISTING_TOKEN", "");
        set(com.dalrotia.dxapi.invoker.TokenManager.class, "CLIENT_ID", "");
        set(com.dalrotia.dxapi.invoker.TokenManager.class, "GUEST_OFFICE_ID", "");
        set(com.dalrotia.dxapi.invoker.TokenManager.class, "TOKEN_EXPIRATION_TIME", -1L);
        // The trip stand-in's published data: an earlier test's booking answers a later start's trip card refresh.
        clear(server.TripHandlers.class, "images", "memberTrips", "bookings", "flights");
        // The booking API stand-in's clients, issued tokens and orders: a client an earlier test registered gets tokens.
        clear(server.DxApiHandlers.class, "secrets", "lifetimes", "tokens", "orders");
        // JobIntentService's enqueuer per service, which keeps the job scheduler of the first app that used it.
        clear(androidx.core.app.JobIntentService.class, "sClassWorkEnqueuer");
        // The app database is the one of this test's application (a new install's, as its files are):
        // AppDatabase keeps the first one it opened in a static, and an earlier test's stored profile
        // would log that member in again at the next start.
        set(com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase.class, "instance", null);
        // Nobody is logged in, and the search pays in cash (a miles pick leaves the miles mode on).
        settings.AppSettings.setLoggedIn(false);
        app.booking.search.SearchConfig.setCabinClassEnabled(false);
        app.booking.search.SearchConfig.INSTANCE.setLangDependentEnabled(false);
    }

    /** Sets a private static field (the classes above have no reset of their own). */
    private static void set(Class<?> owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Empties private static maps (the classes above have no reset of their own). */
    private static void clear(Class<?> owner, String... names) {
        try {
            for (String name : names) {
                java.lang.reflect.Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                ((java.util.Map<?, ?>) field.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stops the Koin container that CheckInComponent starts (once per process in the app), so that
     * the next start builds its singletons (tag server client, settings, reader) anew for this
     * test's context and settings. Koin 2.2.3's stop leaves EbtModules' static modules marked as
     * loaded, which would make the next start skip them: the marks are cleared too. The bag-tag
     * library's process-wide instance (which holds the old container's objects) and the bag-tag
     * session go with it.
     */
    public static void stopKoin() {
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContextExtKt.stopKoin();
        }
        for (Module module : EbtModules.getAllModules()) {
            module.setLoaded(false);
        }
        com.bridavia.ebtlibrary.BridaviaEbtLibrary.Companion.reset();
        set(di.AppContainer.class, "instance", null);
    }
}
