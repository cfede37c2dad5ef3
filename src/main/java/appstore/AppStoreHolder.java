package appstore;

import d4.AppEvent;
import rn.Intrinsics;
import xp.d_2;

public final class AppStoreHolder {
    public static d_2<AppEvent> appStore;

    /**
     * Throws through Intrinsics.r when no store has been set; the trailing null return is not
     * reached in that case.
     */
    public static final d_2<AppEvent> getAppStore() {
        d_2<AppEvent> store = appStore;
        if (store != null) {
            return store;
        }
        Intrinsics.r("appStore");
        return null;
    }

    public static final void setAppStore(d_2<AppEvent> store) {
        Intrinsics.e(store, "<set-?>");
        appStore = store;
    }
}
