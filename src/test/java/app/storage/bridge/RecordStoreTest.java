package app.storage.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.config2.AppConfigTest;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** RecordStore keeps records in the Room database and reads them back by key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordStoreTest {
    private static String read(String key) {
        AtomicReference<String> value = new AtomicReference<>("unread");
        RecordStore.read(key, v -> { value.set(v); return Unit.INSTANCE; });
        AppConfigTest.settle(() -> !"unread".equals(value.get()));
        return value.get();
    }

    private static void save(String key, String value) {
        AtomicReference<Long> row = new AtomicReference<>();
        RecordStore.save(key, value, id -> { row.set(id); return Unit.INSTANCE; });
        AppConfigTest.settle(() -> row.get() != null);
    }

    @Test
    public void savedRecordsAreReadBackAndALaterSaveReplacesTheValue() {
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        save("DB_TRIPLIST", "[\"ABC123\"]");
        assertEquals("[\"ABC123\"]", read("DB_TRIPLIST"));

        save("DB_TRIPLIST", "[\"ABC123\",\"XYZ789\"]");
        assertEquals("[\"ABC123\",\"XYZ789\"]", read("DB_TRIPLIST"));
        assertNull(read("NEVER_SAVED"));
    }
}
