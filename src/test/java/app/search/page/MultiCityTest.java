package app.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.searchpage.multicity.MultiCityView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking.model.SelectedTripStore;
import app.booking.model.TabViewObject;
import app.booking2.NavigationRequest;
import app.storage.bridge.RecordStore;
import appstore.AppStoreHolder;
import kotlin.Unit;

/** Job 2 from the program's start: the multi-city tab shows the legs list with two legs. */
@RunWith(RobolectricTestRunner.class)
public class MultiCityTest {

    @Test
    public void theMultiCityTabShowsTwoLegs() {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        StartDriver.settle(() -> page.getTabView().getOnTabSelected() != null);

        TabViewObject multi = null;
        for (TabViewObject t : page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getTripData().getTripTypeList()) {
            if ("M".equals(t.getType())) multi = t;
        }
        assertNotNull(multi);
        page.getTabView().getOnTabSelected().invoke(multi);
        MultiCityView legs = (MultiCityView) page.getPriceModel();
        StartDriver.settle(() -> legs.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, legs.getVisibility());
        assertEquals(2, legs.getMultiCityRecyclerView().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, legs.getAddFlightButtonView().getVisibility());

        // the form leaves, and the remembered multi-city search is forgotten (the stored search and
        // the process-wide selected trip type outlive a test in this JVM; the next test starts anew)
        main.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        SelectedTripStore.setSelectedTripCopy(new TabViewObject(null, null, 3, null));
        boolean[] deleted = new boolean[1];
        RecordStore.deleteKey("search_data_key", () -> { deleted[0] = true; return Unit.INSTANCE; });
        StartDriver.settle(() -> deleted[0]);
    }
}
