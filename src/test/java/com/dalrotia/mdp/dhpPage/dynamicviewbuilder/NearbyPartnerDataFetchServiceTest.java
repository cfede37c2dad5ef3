package com.dalrotia.mdp.dhpPage.dynamicviewbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.customcard.parse.NearbyPartnerParser;
import app.dhp.NearbyPartner;
import app.network.RequestManager;
import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.RecordStore;
import kotlin.Unit;
import preferences.AppPreferences;
import server.HomeHandlers;
import server.LocalServer;

/** The nearby partner data of a "maps" card is fetched, stored and parsed into partners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NearbyPartnerDataFetchServiceTest {

    @Test
    public void partnersAreFetchedStoredAndParsed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.init(context);
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(context));
        RequestManager.INSTANCE.init(context);
        LocalServer.reset();
        String base = LocalServer.start();
        HomeHandlers.register("app", "default");

        Robolectric.setupService(NearbyPartnerDataFetchService.class).onHandleWork(new Intent()
                .putExtra("url", base + "/dhp/nearbypartners").putExtra("job_name", "NEARBY_PARTNER_DATA"));
        settle(() -> AppPreferences.INSTANCE.getPreferences().getLong("NEARBY_PARTNER_DATA", 0L) > 0L);
        // The record is written off the main thread: read it until it is there.
        String[] stored = new String[1];
        for (int i = 0; i < 50 && (stored[0] == null || stored[0].isEmpty()); i++) {
            boolean[] read = new boolean[1];
            RecordStore.getValue("NEARBY_PARTNER_DATA", value -> {
                stored[0] = value;
                read[0] = true;
                return Unit.INSTANCE;
            });
            settle(() -> read[0]);
        }

        List<NearbyPartner> partners = NearbyPartnerParser.instance.parsePartners(stored[0]);
        assertEquals(3, partners.size());
        assertEquals("GP", partners.get(1).getCityCode());
        assertTrue(partners.get(1).getAndroidCollectionLink().startsWith(base));
    }

    /** Runs the main looper until DONE holds or 10 s pass. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
