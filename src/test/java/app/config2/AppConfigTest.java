package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.storage.bridge.DatabaseHolder;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.GlobalListDatabase;
import exception.ConfigException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start's data step (rules of AppConfig): the app-data JSON's sections and global lists are parsed, stored and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigTest {
    static final String APP_DATA = "{\"data\":{\"booking\":{\"mindexa\":{"
            + "\"labels\":{\"tx_ok\":\"OK\"},"
            + "\"siteParam\":{\"enableLogin\":\"TRUE\"},"
            + "\"errors\":{\"E42\":{\"errorid\":42,\"localizedMessage\":\"Try again\",\"severity\":\"E\"}},"
            + "\"globalList\":{\"countryList\":[{\"code\":\"GP\"}]}}},"
            + "\"globalData\":{\"global\":{\"requestParam\":{\"baseParams\":{\"host\":\"h.example\",\"siteCode\":\"TX\"}}}}}}";

    public static void settle(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void loadAppDataParsesEverySectionAndStoresGlobalLists() {
        DatabaseHolder.setGlobalListDatabase(GlobalListDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        AtomicReference<Boolean> loaded = new AtomicReference<>(false);
        AppConfig.Companion.loadAppData(APP_DATA, false, (a, b) -> kotlin.Unit.INSTANCE, () -> {
            loaded.set(true);
            return kotlin.Unit.INSTANCE;
        });
        settle(loaded::get);
        assertTrue(loaded.get());
        assertEquals("OK", AppConfig.instance.getLabel("tx_ok"));
        assertEquals("TRUE", AppConfig.instance.getSetting("enableLogin"));
        assertEquals("h.example", AppConfig.instance.getBaseParam("host"));
        assertEquals("Try again", AppConfig.instance.getError("E42").getLocalizedMessage());
        assertEquals("", AppConfig.instance.getLabel("missing"));

        AtomicReference<Object> list = new AtomicReference<>();
        store.DataStore.INSTANCE.clear();
        AppConfig.instance.fetchGlobalList("countryList", value -> {
            list.set(value);
            return kotlin.Unit.INSTANCE;
        });
        settle(() -> list.get() != null);
        assertEquals("[{\"code\":\"GP\"}]", list.get());
    }

    @Test(expected = ConfigException.class)
    public void malformedAppDataIsAConfigException() {
        AppConfig.instance.loadAppData("{\"data\":{}}", false, (a, b) -> kotlin.Unit.INSTANCE, null);
    }

    @Test
    public void unknownErrorKeyIsNull() {
        assertNull(AppConfig.instance.getErrorByCode("nope"));
    }
}
