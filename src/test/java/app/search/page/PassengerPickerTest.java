package app.search.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.uikit.counterview.CounterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.List;

import app.booking.model.PaxObject;
import app.booking2.NavigationRequest;
import app.concession.ui.PassengerCountAdapter;
import app.concession.ui.PaxSelectionFragment;
import appstore.AppStoreHolder;

/**
 * From the program's start: the search form's passenger field opens the passenger picker; two adults and a child
 * picked go with the search, a traveller over the site's limit (a mistake the picker checks) does not. Two adults
 * travel as a companion pair only on the site's companion routes.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerPickerTest {

    /** The searches run here are forgotten: the app database outlives a test in this JVM (RecentSearchFromStartTest starts with none). */
    @After
    public void forgetTheSearches() {
        StartDriver.forgetSearches();
    }

    /** The counter of the picker's row for passenger type TYPE (the rows laid out anew after each change). */
    private static CounterView counter(RecyclerView rows, String type) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        List<PaxObject> pax = ((PassengerCountAdapter) rows.getAdapter()).getNormalPaxList();
        for (int i = 0; i < pax.size(); i++) {
            if (type.equals(pax.get(i).getType())) {
                return ((dalvotec.DalvoTecView) rows.findViewHolderForAdapterPosition(i).itemView).getCounterView();
            }
        }
        throw new AssertionError(type + " not in " + pax);
    }

    private AppCompatActivity main;
    private SearchPageFragment page;

    /** The program started with SETTINGS, the book tab's form, and its passenger field's picker. */
    private PaxSelectionFragment openPicker(String settings) {
        main = StartDriver.startWith(settings);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        while (shadowOf(main).getNextStartedActivity() != null) { }

        page.getSecondFieldSelector().performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("pax_dialog") != null);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("pax_dialog");
        assertTrue(String.valueOf(dialog), dialog instanceof PaxSelectionFragment);
        return (PaxSelectionFragment) dialog;
    }

    /** The request's parameters when FROM to TO ("code#name") is searched with the travellers picked. */
    private String search(String from, String to) {
        String arrival = to.split("#")[0];
        page.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("airport", from));
        page.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("airport", to));
        StartDriver.settle(() -> arrival.equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getArrCode()));
        page.getActionButton().performClick();
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        return web[0].getStringExtra("WV_REQ_PARAMS");
    }

    @Test
    public void twoAdultsAndAChildGoWithTheSearchButNoMore() {
        // the site allows three travellers in one booking
        PaxSelectionFragment picker = openPicker("{\"numOfTrav\":\"3\"}");
        RecyclerView rows = picker.paxListView;

        // with the one adult there: a second adult, a child, and a second child over the limit (refused)
        counter(rows, "ADT").getPlusButtonView().performClick();
        counter(rows, "CHD").getPlusButtonView().performClick();
        counter(rows, "CHD").getPlusButtonView().performClick();
        picker.doneButton.performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("pax_dialog") == null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("pax_dialog"));

        String params = search("PTP#Pointe-a-Pitre", "ORY#Paris Orly");
        // PTP-ORY is one of the site's companion routes: the two adults travel as a companion pair
        assertTrue(params, params.contains("TRAVELLER_TYPE_1=CMA"));
        assertTrue(params, params.contains("TRAVELLER_TYPE_2=CMP"));
        assertTrue(params, params.contains("TRAVELLER_TYPE_3=CHD"));
        assertFalse(params, params.contains("TRAVELLER_TYPE_4"));
    }

    @Test
    public void twoAdultsOffTheCompanionRoutesTravelAsAdults() {
        PaxSelectionFragment picker = openPicker("{}");
        counter(picker.paxListView, "ADT").getPlusButtonView().performClick();
        picker.doneButton.performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("pax_dialog") == null);

        // SXM-ORY is none of the site's companion routes
        String params = search("SXM#Saint-Martin", "ORY#Paris Orly");
        assertTrue(params, params.contains("TRAVELLER_TYPE_1=ADT"));
        assertTrue(params, params.contains("TRAVELLER_TYPE_2=ADT"));
        assertFalse(params, params.contains("CMA"));
    }
}
