package app.reducers;

import static org.junit.Assert.assertEquals;

import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.booking.model.AirportData;
import app.booking2.AirportSwapEvent;
import app.booking2.SelectedData;
import appstore.AppStoreHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Store;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search-form actions go through the store's reducers into the search slice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchSliceTest {
    @Test
    public void pickedAirportIsSetAsDepartureAndSwapMovesItToArrival() {
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));

        AppStoreHolder.getAppStore().dispatch(new SelectedData("PTP#Pointe-a-Pitre"));
        AirportData airports = AppStoreHolder.getAppStore().getState().getSearchState().getSearchData().getAirportData();
        assertEquals("PTP", airports.getDepCode());
        assertEquals("", airports.getArrCode());

        AppStoreHolder.getAppStore().dispatch(new AirportSwapEvent());
        airports = AppStoreHolder.getAppStore().getState().getSearchState().getSearchData().getAirportData();
        assertEquals("", airports.getDepCode());
        assertEquals("PTP", airports.getArrCode());
        assertEquals("Pointe-a-Pitre", airports.getArrDesc());
    }
}
