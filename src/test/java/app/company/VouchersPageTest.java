package app.company;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LoyaltyHandlers;

/** From the profile hub, the vouchers tile lists the member's vouchers; tapping one copies its code. */
@RunWith(RobolectricTestRunner.class)
public class VouchersPageTest {

    @Test
    public void theVouchersTileListsTheMembersVouchers() {
        LoyaltyHandlers.registerVouchers();
        AppCompatActivity main = StartDriver.loggedInProfileHub("enableALMSVouchers");
        LoyaltyHandlers.addVoucher("anna@example.com", "Lounge pass", 111222333L, "20260101", "20301231");
        LoyaltyHandlers.addVoucher("anna@example.com", "Cabin upgrade", 444555666L, "20260201", "20301231");

        ((ProfileFragment) shown(main)).vouchersTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof VouchersFragment
                && ((VouchersFragment) shown(main)).getListView().getAdapter() != null
                && ((VouchersFragment) shown(main)).getListView().getAdapter().getItemCount() > 0);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof VouchersFragment);
        androidx.recyclerview.widget.RecyclerView list = ((VouchersFragment) shown(main)).getListView();
        assertEquals(2, list.getAdapter().getItemCount());
        // Trips refreshed meanwhile leave the listed vouchers as they are.
        appstore.AppStoreHolder.getAppStore().dispatch(new app.booking2.TripsRefreshedEvent());
        assertEquals(2, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());

        // Tapping the second voucher copies its code.
        StartDriver.settle(() -> list.findViewHolderForAdapterPosition(1) != null);
        ((adapters.VoucherAdapter.VoucherViewHolder) list.findViewHolderForAdapterPosition(1)).getMainContainer().performClick();
        android.content.ClipboardManager clipboard = main.getSystemService(android.content.ClipboardManager.class);
        assertEquals("444555666", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
