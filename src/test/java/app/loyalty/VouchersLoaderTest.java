package app.loyalty;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.config2.AppConfig;
import app.customcard.parse.VoucherParser;
import kotlin.Unit;
import passenger.VoucherObject;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** The member's vouchers are listed with their codes; an empty PIN gets none. */
@RunWith(RobolectricTestRunner.class)
public class VouchersLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Object[] load(String id, String pin) {
        Object[] got = new Object[2];
        new VouchersLoader(context).onAction(id, pin, (ok, data) -> { got[1] = data; got[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> got[0] != null);
        return got;
    }

    @Test
    public void theMembersVouchersComeWithTheirCodes() {
        String base = LocalServer.start();
        LoyaltyHandlers.registerVouchers();
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        LoyaltyHandlers.addVoucher("anna@example.com", "Lounge pass", 111222333L, "01/01/2026", "31/12/2030");
        LoyaltyHandlers.addVoucher("anna@example.com", "Cabin upgrade", 444555666L, "01/02/2026", "31/12/2030");
        AppConfig.Companion.parseParameters("{\"host\":\"" + base.substring("http://".length()) + "\"}");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\"}");
        AppSettings.setLoggedIn(true);

        Object[] got = load("anna@example.com", "4321");
        assertEquals(Boolean.TRUE, got[0]);
        ArrayList<VoucherObject> vouchers = VoucherParser.instance.parseVouchers((String) got[1]);
        assertEquals(2, vouchers.size());
        assertEquals(Long.valueOf(444555666L), vouchers.get(1).getBarcode());

        // An empty PIN sends no credentials, so the server knows no member.
        assertEquals(Boolean.FALSE, load("anna@example.com", "")[0]);
    }
}
