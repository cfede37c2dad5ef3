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

/** Job 11: from the profile hub, the vouchers tile lists the member's vouchers. */
@RunWith(RobolectricTestRunner.class)
public class VouchersPageTest {

    private Fragment shown(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theVouchersTileListsTheMembersVouchers() {
        String base = LocalServer.start();
        String host = base.substring("http://".length());
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.registerVouchers();
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        LoyaltyHandlers.addVoucher("anna@example.com", "Lounge pass", 111222333L, "20260101", "20301231");
        LoyaltyHandlers.addVoucher("anna@example.com", "Cabin upgrade", 444555666L, "20260201", "20301231");
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\","
                + "\"host\":\"" + host + "\",\"enableALMSVouchers\":\"true\"}");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + host + "\"}");

        Boolean[] loggedIn = new Boolean[1];
        AppInitializer.Companion.getInstance().login("anna@example.com", "4321", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof ProfileFragment && ((ProfileFragment) shown(main)).profileName.getText().length() > 0);

        ((ProfileFragment) shown(main)).vouchersTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof VouchersFragment
                && ((VouchersFragment) shown(main)).getListView().getAdapter() != null
                && ((VouchersFragment) shown(main)).getListView().getAdapter().getItemCount() > 0);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof VouchersFragment);
        assertEquals(2, ((VouchersFragment) shown(main)).getListView().getAdapter().getItemCount());
    }
}
