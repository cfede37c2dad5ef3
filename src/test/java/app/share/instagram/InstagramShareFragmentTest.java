package app.share.instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.triplistpage.tripcard.ui.MyTripsCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import app.storage.bridge.RecordStore;
import app.triplist.TripFragment;
import app.triplist.UpcomingTripFragment;
import app.ui.binding.CardPairBinding;
import appstore.AppStoreHolder;
import kotlin.Unit;

/**
 * A stored trip's share button on My Trips opens the share sheet, whose story button renders the
 * trip as a sticker image and hands it with the background to Instagram's story.
 */
@RunWith(RobolectricTestRunner.class)
public class InstagramShareFragmentTest {

    private static AppCompatActivity mainWindow(String destination) {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", destination, new WeakReference<>(main), new Bundle()));
        return main;
    }

    @Test
    public void aTripIsSharedToTheStoryAsAnImage() throws Exception {
        long dep = System.currentTimeMillis() + 86_400_000L;
        Long[] saved = new Long[1];
        RecordStore.putValue("DB_TRIPLIST", "{\"newList\":{\"ABC123\":[{\"dalsaBex\":\"ABC123\",\"lastName\":\"MARTIN\",\"tripType\":\"O\","
                + "\"blocCode\":\"LHR\",\"elocCode\":\"CDG\",\"bloc\":\"London\",\"eloc\":\"Paris\",\"bdatetimeGMT\":" + dep + ",\"edatetimeGMT\":" + (dep + 7_200_000L)
                + ",\"beginDateTimeGMT\":" + dep + ",\"beginDateTime\":" + dep + ",\"endDateTimeGMT\":" + (dep + 7_200_000L) + ",\"endDateTime\":" + (dep + 7_200_000L)
                + ",\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\",\"departureAirportCode\":\"LHR\",\"arrivalAirportCode\":\"CDG\","
                + "\"departureDateTimeGMT\":" + dep + ",\"arrivalDateTimeGMT\":" + (dep + 7_200_000L) + "}]}]}}", id -> { saved[0] = id; return Unit.INSTANCE; });
        StartDriver.settle(() -> saved[0] != null);
        AppCompatActivity main = mainWindow("MYTRIPS");
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        packages.installPackage(instagram);
        ComponentName story = new ComponentName("com.instagram.android", "com.instagram.android.AddToStoryActivity");
        packages.addActivityIfNotPresent(story);
        packages.addIntentFilterForActivity(story, new IntentFilter("com.instagram.share.ADD_TO_STORY", "image/jpeg"));

        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TripFragment);
        TripFragment trips = (TripFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        UpcomingTripFragment[] upcoming = new UpcomingTripFragment[1];
        StartDriver.settle(() -> {
            for (Fragment f : trips.getChildFragmentManager().getFragments()) {
                if (f instanceof UpcomingTripFragment && f.getView() != null) {
                    upcoming[0] = (UpcomingTripFragment) f;
                }
            }
            return upcoming[0] != null && upcoming[0].getRecyclerView().getAdapter() != null
                    && upcoming[0].getRecyclerView().getAdapter().getItemCount() == 1;
        });
        RecyclerView list = upcoming[0].getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920); // the pager page is not laid out off screen
        MyTripsCard card = list.getChildAt(0).findViewById(R.id.tripListCard);
        card.getShareButton().performClick();
        Fragment[] sheet = new Fragment[1];
        StartDriver.settle(() -> (sheet[0] = upcoming[0].getParentFragmentManager().findFragmentByTag("tag")) != null && sheet[0].getView() != null);
        assertTrue(String.valueOf(sheet[0]), sheet[0] instanceof InstagramShareFragment);

        CardPairBinding.bind(sheet[0].requireView()).imageView.performClick();
        Intent[] started = new Intent[1];
        StartDriver.settle(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);

        assertNotNull(started[0]);
        assertEquals("com.instagram.share.ADD_TO_STORY", started[0].getAction());
        assertEquals("com.instagram.android", started[0].getPackage());
        assertEquals("com.app.aircaraibes.fileprovider", started[0].getData().getAuthority());
        Uri sticker = started[0].getParcelableExtra("interactive_asset_uri");
        assertEquals("com.app.aircaraibes.fileprovider", sticker.getAuthority());
        File stickerFile = new File(new File(main.getCacheDir(), "images"), "sticker+_image.jpeg");
        assertTrue(stickerFile.length() > 0);
    }
}
