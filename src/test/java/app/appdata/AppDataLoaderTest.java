package app.appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.bridge.RecordStore;
import kotlin.Unit;
import preferences.AppPreferences;

/** The start's data step: the site's appdata asset goes into the record store, and the stored-data flag is set only then. */
@RunWith(RobolectricTestRunner.class)
public class AppDataLoaderTest {
    private Context context;

    @Before
    public void openStores() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void siteAssetIsStoredSectionBySection() throws Exception {
        boolean[] loaded = new boolean[1];
        AppDataLoader.INSTANCE.loadAppData(context, "GB", ok -> {
            loaded[0] = ok;
            return Unit.INSTANCE;
        });
        String[] siteParams = new String[1];
        for (int i = 0; i < 200 && siteParams[0] == null; i++) {
            RecordStore.getValue("siteParams", value -> {
                siteParams[0] = value;
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(loaded[0]);
        assertTrue(AppPreferences.INSTANCE.getPreferences().getBoolean("DB_DATA_IS_PRESENT", false));
        assertEquals("false", new JSONObject(siteParams[0]).getString("allowAppInJailbreakMode"));
    }

    @Test
    public void missingSiteAssetReportsFailureAndStoresNothing() {
        boolean[] loaded = {true};
        AppDataLoader.INSTANCE.loadAppData(context, "XX", ok -> {
            loaded[0] = ok;
            return Unit.INSTANCE;
        });

        assertEquals(false, loaded[0]);
        assertEquals(false, AppPreferences.INSTANCE.getPreferences().getBoolean("DB_DATA_IS_PRESENT", false));
    }
}
