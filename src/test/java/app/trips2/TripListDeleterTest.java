package app.trips2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.RecordStore;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 9: deleting a trip removes its booking from the stored trip list and keeps the others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TripListDeleterTest {
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void deletingOneBookingKeepsTheOtherAndAnEmptyStoreReportsFailure() throws Exception {
        preferences.AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        List<Object[]> results = new ArrayList<>();
        // A harmless mistake first: nothing stored yet, so there is nothing to delete.
        TripListDeleter.INSTANCE.deleteTripList("ABC123", (ok, list) -> { results.add(new Object[]{ok, list}); return Unit.INSTANCE; });
        settle(() -> results.size() == 1);
        assertFalse((Boolean) results.get(0)[0]);

        List<Long> saved = new ArrayList<>();
        RecordStore.putValue("DB_TRIPLIST", "{\"newList\":{\"ABC123\":[{\"dalsaBex\":\"ABC123\",\"watchData\":[]}],\"XYZ789\":[{\"dalsaBex\":\"XYZ789\",\"watchData\":[]}]}}",
                id -> { saved.add(id); return Unit.INSTANCE; });
        settle(() -> !saved.isEmpty());
        TripListDeleter.INSTANCE.deleteTripList("ABC123", (ok, list) -> { results.add(new Object[]{ok, list}); return Unit.INSTANCE; });
        settle(() -> results.size() == 2);

        assertTrue((Boolean) results.get(1)[0]);
        JSONObject left = new JSONObject((String) results.get(1)[1]).getJSONObject("newList");
        assertFalse(left.has("ABC123"));
        assertTrue(left.has("XYZ789"));
        List<String> stored = new ArrayList<>();
        RecordStore.getValue("DB_TRIPLIST", v -> { stored.add(v); return Unit.INSTANCE; });
        settle(() -> !stored.isEmpty());
        assertEquals(results.get(1)[1], stored.get(0));
    }
}
