package app.statebinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.booking2.ErrorMessage;
import app.booking2.LoadingStarted;
import app.callback.Callback;
import appstore.AppStoreHolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Store;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An action dispatched to the app store runs the reducers and reaches the login-state subscriber. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadingStateObserverTest {
    private final List<String> calls = new ArrayList<>();
    private final Callback view = new Callback() {
        @Override
        public void onReady() {
            calls.add("ready");
        }

        @Override
        public void onCancel() {
            calls.add("loading");
        }

        @Override
        public void onError(String message) {
            calls.add("error:" + message);
        }
    };

    @Test
    public void dispatchedLoginActionsReachTheObserverThroughTheReducers() {
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));
        LoadingStateObserver observer = new LoadingStateObserver(view);

        AppStoreHolder.getAppStore().dispatch(new LoadingStarted());
        assertTrue(AppStoreHolder.getAppStore().getState().getLoginState().isLoading());
        AppStoreHolder.getAppStore().dispatch(new ErrorMessage("Wrong password"));
        assertEquals(List.of("loading", "ready", "error:Wrong password"), calls);

        observer.detach();
        AppStoreHolder.getAppStore().dispatch(new LoadingStarted());
        assertEquals(3, calls.size());
        assertFalse(AppStoreHolder.getAppStore().getState().getLoginState() == null);
    }
}
