/*
 * Checks SearchDataKt.saveRecentSearch, which keeps past searches as a JSON array stored under
 * recent_search_data_key. Reads come back through a callback, so stored polls RecordStore until
 * the array has the expected length and contains the newest code. That stops a step from reading
 * an older state. Preferences and the database are set up before the first save.
 */
package app.booking.search;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.booking.model.SearchData;
import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.RecordStore;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import kotlin.Unit;
import preferences.AppPreferences;

/** Searches that were run are kept newest first, without repeats, up to the configured number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecentSearchesTest {

    private static SearchData search(String from, String to) {
        SearchData data = new SearchData();
        data.getAirportData().setDepCode(from);
        data.getAirportData().setArrCode(to);
        return data;
    }

    /**
     * Each round starts a read and idles the main looper until its callback has run; a null stored
     * value counts as an empty array. Rounds repeat for up to ten seconds, then the last value is
     * returned and the caller's assertions decide.
     */
    private static JSONArray stored(int expected, String newest) throws Exception {
        AtomicReference<String> value = new AtomicReference<>();
        long end = System.currentTimeMillis() + 10_000;
        do {
            // Cleared each round, so the inner loop waits for this read's answer and not the
            // previous one.
            value.set(null);
            RecordStore.read("recent_search_data_key", v -> { value.set(v == null ? "[]" : v); return Unit.INSTANCE; });
            while (value.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } while ((new JSONArray(value.get()).length() != expected || !value.get().contains(newest))
                && System.currentTimeMillis() < end);
        return new JSONArray(value.get());
    }

    @Test
    public void aRepeatedSearchIsKeptOnceAndTheOldestFallsOff() throws Exception {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));

        SearchDataKt.saveRecentSearch(2, search("PTP", "ORY"));
        stored(1, "PTP");
        SearchDataKt.saveRecentSearch(2, search("FDF", "CAY"));
        stored(2, "FDF");
        // With a limit of 2 the list is FDF, PTP. Saving PTP again adds no entry and does not move
        // it forward, so SXM then pushes out PTP, the oldest, leaving SXM, FDF.
        SearchDataKt.saveRecentSearch(2, search("PTP", "ORY"));
        SearchDataKt.saveRecentSearch(2, search("SXM", "MIA"));

        JSONArray list = stored(2, "SXM");
        assertEquals("SXM", list.getJSONObject(0).getJSONObject("airportData").getString("depCode"));
        assertEquals("FDF", list.getJSONObject(1).getJSONObject("airportData").getString("depCode"));
    }
}
