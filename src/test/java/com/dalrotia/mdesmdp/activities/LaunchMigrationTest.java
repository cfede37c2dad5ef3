package com.dalrotia.mdesmdp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dalrotia.mdesmdp.StartDriver;

import java.io.File;

import app.storage.bridge.RecordStore;
import kotlin.Unit;
import preferences.AppPreferences;

/** An older install's country, language, trips and boarding passes are carried over and the migration is marked done. */
@RunWith(RobolectricTestRunner.class)
public class LaunchMigrationTest {

    @Test
    public void olderInstallsChoiceIsCarriedOverAndMigrationRunsOnce() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LANGUAGE", "GB").putString("COUNTRY_SITE", "FR").commit(); // GB: the language whose appdata ships
        SharedPreferences prefs = AppPreferences.INSTANCE.getPreferences();

        Robolectric.buildActivity(LaunchActivity.class).setup();
        StartDriver.settle(() -> !prefs.getBoolean("migrationNeeded", true));

        assertEquals("GB", prefs.getString("LANGUAGE", null));
        assertEquals("FR", prefs.getString("COUNTRY_SITE", null));
        assertTrue(prefs.getBoolean("isSelectionScreenShown", false));
        assertFalse(prefs.getBoolean("migrationNeeded", true));
    }

    /** An older install's database (merciDB) hands its trips and its short-keyed boarding passes to the record store, with their boarding-pass flags; the old tables go. */
    @Test
    public void olderInstallsTripsAndBoardingPassesMoveToTheRecordStore() {
        StartDriver.returningUser();
        AppPreferences.INSTANCE.getPreferences().edit().remove("migrationNeeded").commit();
        long dep = System.currentTimeMillis() + 86_400_000L;
        String trips = "{\"newList\":{\"ABC123\":[{\"dalsaBex\":\"ABC123\",\"lastName\":\"MARTIN\",\"blocCode\":\"LHR\",\"elocCode\":\"CDG\",\"bloc\":\"London\","
                + "\"eloc\":\"Paris\",\"beginDateTime\":" + dep + ",\"beginDateTimeGMT\":" + dep + ",\"endDateTime\":" + (dep + 7_200_000L)
                + ",\"endDateTimeGMT\":" + (dep + 7_200_000L) + ",\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\"}]}]}}";
        String oldPass = "[{\"a\":[{\"b\":\"0571234567890\",\"c\":\"MARTIN\",\"pnr\":\"ABC123\",\"flight\":\"TX540\"}],\"b\":\"London\",\"c\":\"LHR\",\"d\":\"Paris\",\"e\":\"CDG\","
                + "\"f\":1,\"g\":\"20270101\",\"h\":\"PAR\",\"k\":1798790400000,\"l\":\"TX540\",\"m\":false,\"n\":1798786800000,\"o\":\"ABC123\"}]";
        for (String key : new String[]{"DB_TRIPLIST", "DB_SSCI_BOARDINGPASS"}) { // the record store as a fresh install has it
            boolean[] gone = new boolean[1];
            RecordStore.deleteKey(key, () -> { gone[0] = true; return Unit.INSTANCE; });
            StartDriver.settle(() -> gone[0]);
        }
        File path = RuntimeEnvironment.getApplication().getDatabasePath("merciDB");
        path.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null)) {
            old.setVersion(1);
            old.execSQL("CREATE TABLE merciTable (key TEXT, value TEXT)");
            old.execSQL("CREATE TABLE profileTable (key TEXT, value TEXT)");
            old.execSQL("INSERT INTO merciTable VALUES (?, ?)", new Object[]{"DB_TRIPLIST", trips});
            old.execSQL("INSERT INTO merciTable VALUES (?, ?)", new Object[]{"DB_SSCI_BOARDINGPASS", oldPass});
        }

        Robolectric.buildActivity(LaunchActivity.class).setup();
        String[] pass = new String[1];
        StartDriver.settle(() -> {
            RecordStore.getValue("DB_SSCI_BOARDINGPASS", v -> { pass[0] = v; return Unit.INSTANCE; });
            return pass[0] != null && pass[0].contains("eTicket");
        });
        String[] tripList = new String[1];
        StartDriver.settle(() -> {
            RecordStore.getValue("DB_TRIPLIST", v -> { tripList[0] = v; return Unit.INSTANCE; });
            return tripList[0] != null;
        });

        assertEquals(trips, tripList[0]);
        assertTrue(pass[0], pass[0].contains("\"eTicket\":\"0571234567890\"") && pass[0].contains("\"pnr\":\"ABC123\""));
        // The boarding-pass flags that TripStatusHelper reads for the trip, from the migrated pass.
        assertTrue(AppPreferences.INSTANCE.getPreferences().getBoolean("BP_ABC123", false));
        assertTrue(AppPreferences.INSTANCE.getPreferences().getBoolean("BP_ABC123_TX540", false));
        try (SQLiteDatabase old = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(0, DatabaseUtils.queryNumEntries(old, "sqlite_master", "name = ?", new String[]{"merciTable"}));
        }
    }
}
