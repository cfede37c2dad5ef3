package app.loyalty3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import app.company.ProfileFragment;
import app.company.VouchersFragment;
import app.login.LoginFragment;
import appstore.AppStoreHolder;
import preferences.AppPreferences;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/**
 * From the program's start: with the OAuth2 loyalty profile, the login keeps the member's access token; the
 * profile's loyalty calls find it due for refresh and exchange it at the refresh address for a new one (the old one is
 * spent), with which the vouchers page lists the vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTokenManagerTest {

    private static int refreshes() {
        int n = 0;
        for (LocalServer.Request r : LocalServer.requests()) {
            if (r.path.equals("/loyalty/token")) n++;
        }
        return n;
    }

    @Test
    public void aTokenDueForRefreshIsExchangedAndTheVouchersAreListedWithTheNewOne() {
        String base = LocalServer.start();
        LoyaltyHandlers.registerVouchers();
        // Tokens are refreshed in their last 300 s: the login's 200 s token is due at once, the refreshed one-hour token is not.
        AppCompatActivity main = StartDriver.loginPage("{\"profileType\":\"OAUTH2\",\"loyaltyOAuth2ApiKey\":\"key-7\","
                + "\"loyaltyOauth2RefreshToken\":\"" + base + "/loyalty/token\",\"loyaltyOauth2RefreshTokenInterval\":\"300\","
                + "\"loyaltyOauth2Voucher\":\"" + base + "/merciClientWS/api/mobile/alms/voucherListByMember?\",\"enableALMSVouchers\":\"true\"}");
        LoyaltyHandlers.addVoucher("anna@example.com", "Lounge pass", 111222333L, "20260101", "20301231");
        LoyaltyHandlers.addVoucher("anna@example.com", "Cabin upgrade", 444555666L, "20260201", "20301231");
        LoginFragment login = (LoginFragment) StartDriver.shown(main);
        login.emailTextInput.getTextInputEditText().setText("anna@example.com");
        login.passwordTextInput.getTextInputEditText().setText("4321");
        login.loginButton.performClick();
        StartDriver.settle(() -> AppSettings.isLoggedIn() && !AppPreferences.INSTANCE.getPreferences().getString("access_token", "").isEmpty());
        String first = AppPreferences.INSTANCE.getPreferences().getString("access_token", "");
        assertFalse(first.isEmpty());

        int before = refreshes();
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> StartDriver.shown(main) instanceof ProfileFragment
                && ((ProfileFragment) StartDriver.shown(main)).profileName.getText().length() > 0);
        // The hub's own loyalty calls find the login token due and exchange it.
        StartDriver.settle(() -> refreshes() > before && !first.equals(AppPreferences.INSTANCE.getPreferences().getString("access_token", first)));
        String second = AppPreferences.INSTANCE.getPreferences().getString("access_token", "");
        assertNotEquals(first, second);
        assertFalse(second.isEmpty());
        ((ProfileFragment) StartDriver.shown(main)).vouchersTile.performClick();
        StartDriver.settle(() -> StartDriver.shown(main) instanceof VouchersFragment
                && ((VouchersFragment) StartDriver.shown(main)).getListView().getAdapter() != null
                && ((VouchersFragment) StartDriver.shown(main)).getListView().getAdapter().getItemCount() > 0);
        assertTrue(String.valueOf(StartDriver.shown(main)), StartDriver.shown(main) instanceof VouchersFragment);
        assertEquals(2, ((VouchersFragment) StartDriver.shown(main)).getListView().getAdapter().getItemCount());
        // The new token was not due: the vouchers were listed with it.
        assertEquals(second, AppPreferences.INSTANCE.getPreferences().getString("access_token", ""));
    }
}
