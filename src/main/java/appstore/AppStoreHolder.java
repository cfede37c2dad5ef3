package appstore;

import app.appstate.AppEvent;
import kotlin.jvm.internal.Intrinsics;
import org.rekotlin.Store;

public final class AppStoreHolder {
    public static Store<AppEvent> appStore;

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException when no store has been set; the trailing null return is not
     * reached in that case.
     */
    public static final Store<AppEvent> getAppStore() {
        Store<AppEvent> store = appStore;
        if (store != null) {
            return store;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appStore");
        return null;
    }

    public static final void setAppStore(Store<AppEvent> store) {
        Intrinsics.checkNotNullParameter(store, "<set-?>");
        appStore = store;
    }
}
