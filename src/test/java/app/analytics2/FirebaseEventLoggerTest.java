package app.analytics2;

import static org.junit.Assert.assertEquals;

import analytics.AnalyticsWrapper;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import app.actions.ActionParamsMapper;
import app.analytics.AnalyticsData;
import app.appstate.AppEvent;
import app.booking2.EventData;
import app.config2.AppConfigTest;
import appstore.AppStoreHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Store;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An analytics event dispatched to the store reaches Firebase through AnalyticsWrapper and the bundle factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirebaseEventLoggerTest {
    @Test
    public void dispatchedEventIsLoggedWithItsValuesAndTheCommonParams() {
        Context context = RuntimeEnvironment.getApplication();
        Store<AppEvent> store = new Store<AppEvent>(ActionParamsMapper::appReducer, null);
        AppStoreHolder.setAppStore(store);
        // AnalyticsWrapper (a process-wide object) subscribes to the store once, when first used:
        // after an earlier test class it listens to that class's store, so it is subscribed here
        // as its init does.
        store.subscribe(AnalyticsWrapper.instance, s -> s.select(AppEvent::getAnalyticsState).skipRepeats());
        // As the start does: the wrapper collects its providers.
        AnalyticsWrapper.instance.trackEvent(context, "", new HashMap<>());

        AnalyticsData data = new AnalyticsData();
        Map<String, String> values = new HashMap<>();
        values.put("PAXTYPE", "ADT");
        data.setEventSpecificDataMap(values);
        AppStoreHolder.getAppStore().dispatch(new EventData("MAppShareTrip", data));

        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(context);
        AppConfigTest.settle(() -> !firebase.getLoggedEvents().isEmpty());
        List<Pair<String, Bundle>> events = firebase.getLoggedEvents();
        assertEquals(1, events.size());
        assertEquals("MAppShareTrip", events.get(0).first);
        assertEquals("ADT", events.get(0).second.getString("PAXTYPE"));
        assertEquals(data.getCountry(), events.get(0).second.getString("country"));
    }

    /** A page event handed over as an empty JSON object logs nothing and does not crash. */
    @Test
    public void anEmptyPageEventLogsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // As the start does: the wrapper collects its providers.
        AnalyticsWrapper.instance.trackEvent(context, "", new HashMap<>());

        AnalyticsWrapper.instance.setUserId("{}");

        assertEquals(0, FirebaseAnalytics.getInstance(context).getLoggedEvents().size());
    }
}
