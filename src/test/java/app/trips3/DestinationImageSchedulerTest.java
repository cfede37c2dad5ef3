package app.trips3;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.JobIntentService;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.images.ImageResolver;
import app.triplist.TripListAdapter;
import app.triplist.UpcomingTripFragment;
import server.LocalServer;
import server.TripHandlers;

/** From the program's start: My Trips asks the site for the destination images its cards lack, and the cards get them. */
@RunWith(RobolectricTestRunner.class)
public class DestinationImageSchedulerTest {

    @Test
    public void theCardsMissingImagesAreFetchedFromTheSite() throws Exception {
        // The system creates the manifest's providers as the process starts (Robolectric only on first use): Picasso's keeps its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.app.aircaraibes.com.squareup.picasso");
        String host = StartDriver.startServer();
        AppCompatActivity main = start("{}", "{\"host\":\"" + host + "\"}", threeTrips(""));
        TripHandlers.register("/booking", "app");
        TripHandlers.publishImage("CDG", "http://" + host + "/images/cdg.jpg");
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);

        // Both trips fly to Paris (CDG), for which the app bundles no picture: the image job is queued.
        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        StartDriver.settle(() -> jobs.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(DestinationImageIntentService.class.getName())));
        assertTrue(jobs.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(DestinationImageIntentService.class.getName())));

        // The system runs the queued work (the host's part) with the positions and codes the list asked for.
        HashMap<Integer, String> requested = ((TripListAdapter) list.getRecyclerView().getAdapter()).buildImageCodesMap();
        assertEquals(Map.of(0, "CDG", 1, "CDG"), requested);
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(Robolectric.setupService(DestinationImageIntentService.class), new Intent().putExtra("imagesRequested", requested));
        StartDriver.settle(() -> !"drawableDoesNotExist".equals(ImageResolver.resolveImage(main, list.getAdapter().getTrips().get(0))));

        assertTrue(LocalServer.requests().stream().anyMatch(r -> "MRecentSearchImages".equals(r.param("UI_EMBEDDED_TRANSACTION"))
                && "CDG".equals(r.param("airportCode_1"))));
        assertEquals("http://" + host + "/images/cdg.jpg", ImageResolver.resolveImage(main, list.getAdapter().getTrips().get(1)));
    }
}
