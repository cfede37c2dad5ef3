/*
 * onCreate does its steps in a fixed order. It records the running instance, builds the store,
 * applies the SDK settings, runs the app initializer with the application context, and creates the
 * navigation handler. The static getInstance and getNavigationHandler throw
 * UninitializedPropertyAccessException until onCreate has reached the step that sets their value.
 * The enabled flag is plain state that other code reads and writes through its accessors.
 */
package com.dalrotia.mdesmdp;

import android.content.Context;

import appstore.AppStoreHolder;
import android.app.Application;
import androidx.work.Configuration;
import app.config2.AppConfig;
import app.init.AppInitializer;
import app.navigation.NavigationEventHandler;
import app.network.RequestHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Store;

/**
 * Application class that sets up the app store, SDK settings and navigation when the app starts.
 */
public final class AppController extends Application implements Configuration.Provider {
    /**
     * Starts true. Nothing in this class reads it besides its getter.
     */
    private boolean enabled = true;
    private static AppController instance;
    public static final Companion Companion = new Companion(null);
    public NavigationEventHandler navigationHandler;

    private final void initStore() {
        // Each call replaces the store held by AppStoreHolder with a new one built on
        // AppReducerReference.reducer.
        AppStoreHolder.setAppStore(new Store<>(AppReducerReference.reducer, null, null, false, 12, null));
    }

    private final void initSdks() {
        AppConfig.setAppCode("40512");
        RequestHelper.helper.setVersion("5.4");
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final NavigationEventHandler getNavigationHandler() {
        // Throws if called before onCreate has set the handler. Because that call throws, the
        // return null below it is never reached.
        NavigationEventHandler navigationEventHandler = this.navigationHandler;
        if (navigationEventHandler != null) {
            return navigationEventHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationHandler");
        return null;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Lets the work manager start on first use (the periodic trip refresh) with its defaults. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** Static form of Companion.getInstance, as Kotlin callers use it. */
    public static AppController getInstance() {
        return Companion.getInstance();
    }

    public final void setNavigationHandler(NavigationEventHandler navigationEventHandler) {
        // Rejects null, so the handler can only be replaced, never cleared.
        Intrinsics.checkNotNullParameter(navigationEventHandler, "<set-?>");
        this.navigationHandler = navigationEventHandler;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Set before the other steps so that code run during them can already reach getInstance.
        instance = this;
        initStore();
        // The store and SDK settings come before the initializer runs, so its work sees them.
        initSdks();
        AppInitializer appInitializer = AppInitializer.Companion.getInstance();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        appInitializer.initialize(applicationContext);
        // Set last. Until this line, getNavigationHandler throws.
        setNavigationHandler(new NavigationEventHandler());
    }

    public static final class Companion {

        private Companion() {

        }

        /**
         * Synchronized, so callers on other threads see the instance written by onCreate. Throws
         * if onCreate has not yet run; otherwise it returns that instance.
         */
        public final synchronized AppController getInstance() {
            AppController appController = AppController.instance;
            if (appController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return appController;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
