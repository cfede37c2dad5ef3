package com.dalrotia.mdesmdp;

import android.content.Context;

import appstore.AppStoreHolder;
import base.BaseApplication;
import config.AppConfig;
import app.init.AppInitializer;
import app.navigation.NavigationEventHandler;
import app.network.RequestHelper;

import rn.DefaultConstructorMarker;
import rn.Intrinsics;

import xp.Store;

/**
 * Application class that sets up the app store, SDK settings and navigation when the app starts.
 */
public final class AppController extends BaseApplication {
    private boolean enabled = true;
    private static AppController instance;
    public static final Companion Companion = new Companion(null);
    public NavigationEventHandler navigationHandler;

    private final void initStore() {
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
        NavigationEventHandler navigationEventHandler = this.navigationHandler;
        if (navigationEventHandler != null) {
            return navigationEventHandler;
        }
        Intrinsics.r("navigationHandler");
        return null;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setNavigationHandler(NavigationEventHandler navigationEventHandler) {
        Intrinsics.e(navigationEventHandler, "<set-?>");
        this.navigationHandler = navigationEventHandler;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // instance is set before any other setup so getInstance works from code run during
        // initialisation.
        instance = this;
        // The store is created before SDK setup and the initializer, which may dispatch to it.
        initStore();
        initSdks();
        AppInitializer appInitializer = AppInitializer.Companion.getInstance();
        Context applicationContext = getApplicationContext();
        Intrinsics.d(applicationContext, "applicationContext");
        appInitializer.initialize(applicationContext);
        // The handler is set last; getNavigationHandler called before this point fails via
        // Intrinsics.r.
        setNavigationHandler(new NavigationEventHandler());
    }

    public static final class Companion {

        private Companion() {

        }

        /**
         * Fails via Intrinsics.r when called before onCreate has stored the instance.
         */
        public final synchronized AppController getInstance() {
            AppController appController = AppController.instance;
            if (appController == null) {
                Intrinsics.r("instance");
            }
            return appController;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
