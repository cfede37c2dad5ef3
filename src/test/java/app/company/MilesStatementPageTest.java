package app.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.init.AppInitializer;
import appstore.AppStoreHolder;
import kotlin.Unit;
import server.LocalServer;
import server.LoyaltyHandlers;

/** Job 9: from the profile hub, the miles statement lists the member's recent activities by month. */
@RunWith(RobolectricTestRunner.class)
public class MilesStatementPageTest {

    private Fragment shown(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theStatementListsTheRecentActivities() {
        String base = LocalServer.start();
        String host = base.substring("http://".length());
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.registerActivities();
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        long now = System.currentTimeMillis();
        LoyaltyHandlers.addActivity("anna@example.com", day.format(new java.util.Date(now)), "Flight PTP-CDG", "Miles earned", "3000");
        LoyaltyHandlers.addActivity("anna@example.com", day.format(new java.util.Date(now - 40L * 86_400_000L)), "Flight CDG-PTP", "Miles earned", "3100");
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\","
                + "\"host\":\"" + host + "\",\"enableALMSMilesStatement\":\"true\"}");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + host + "\"}");

        Boolean[] loggedIn = new Boolean[1];
        AppInitializer.Companion.getInstance().login("anna@example.com", "4321", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof ProfileFragment && ((ProfileFragment) shown(main)).profileName.getText().length() > 0);

        ((ProfileFragment) shown(main)).milesActivitiesTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof MilesStatementFragment
                && ((MilesStatementFragment) shown(main)).getRecyclerView().getAdapter() != null
                && ((MilesStatementFragment) shown(main)).getRecyclerView().getAdapter().getItemCount() > 0);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof MilesStatementFragment);
        MilesStatementFragment statement = (MilesStatementFragment) shown(main);
        // The first page is this month so far: today's activity.
        int first = statement.getRecyclerView().getAdapter().getItemCount();
        assertEquals(1, first);

        // Load more brings the two months before it (the activity of 40 days ago is in one of them).
        statement.getSecondaryButton().performClick();
        StartDriver.settle(() -> statement.getRecyclerView().getAdapter().getItemCount() > first);
        assertEquals(first + 2, statement.getRecyclerView().getAdapter().getItemCount());
    }
}
