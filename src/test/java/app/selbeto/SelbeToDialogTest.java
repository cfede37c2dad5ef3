package app.selbeto;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import app.search.page.SearchPageFragment;
import app.storage.bridge.RecordStore;
import appstore.AppStoreHolder;
import kotlin.Unit;
import settings.AppSettings;

/** A logged-in member's search form offers the miles-or-cash sheet; the option chosen there becomes the form's payment. */
@RunWith(RobolectricTestRunner.class)
public class SelbeToDialogTest {

    @Test
    public void theMilesOrCashSheetSetsTheSearchPayment() {
        Long[] saved = new Long[1];
        RecordStore.putValue("DB_USERPROFILES_RESPONSE", "{\"profiles\":[{\"firstName\":\"Anna\",\"lastName\":\"Lind\"}]}", id -> { saved[0] = id; return Unit.INSTANCE; });
        StartDriver.settle(() -> saved[0] != null);
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.settle(AppSettings::isLoggedIn); // the main window reads the stored profile: a member is logged in
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment search = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        StartDriver.settle(() -> search.getMilesFieldSelector().getVisibility() == View.VISIBLE);

        search.getMilesFieldSelector().performClick();
        SelbeToDialog[] sheet = new SelbeToDialog[1];
        StartDriver.settle(() -> (sheet[0] = (SelbeToDialog) search.getParentFragmentManager().findFragmentByTag("miles_and_cash_dialog")) != null
                && sheet[0].getView() != null && sheet[0].getSelbeToListView().getChildCount() == 2);
        assertEquals("Pay with", sheet[0].getSelbeToHeader().getText().toString());
        sheet[0].getSelbeToListView().getChildAt(1).performClick();
        StartDriver.settle(() -> search.getMilesFieldSelector().getFieldSelectorText().getText().toString().startsWith("Miles"));

        assertEquals("Miles (0)", search.getMilesFieldSelector().getFieldSelectorText().getText().toString());
    }
}
