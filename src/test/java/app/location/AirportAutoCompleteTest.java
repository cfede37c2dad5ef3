package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.uikit.airportselector.AirportSelector;
import com.dalrotia.mdp.uikit.autocomplete.AutoCompleteView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booking2.NavigationRequest;
import app.search.page.SearchPageFragment;
import appstore.AppStoreHolder;

/**
 * From the program's start: the form's departure opens the airport picker with the airport
 * list; typing narrows it (a text that matches no airport leaves it empty), and picking a match
 * fills the form's departure.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportAutoCompleteTest {

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static NearbyAirportDialogFragment picker(AppCompatActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NearbyAirportDialogFragment && f.getView() != null) return (NearbyAirportDialogFragment) f;
        }
        return null;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Starts the program, opens the book tab and the departure's airport picker. */
    static Object[] openDeparturePicker(Runnable afterStart) {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        afterStart.run();
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        StartDriver.settle(() -> {
            ((AirportSelector) page.getFormModel()).getDepartureContainer().performClick();
            return picker(main) != null;
        });
        return new Object[]{main, page, picker(main)};
    }

    @Test
    public void typingNarrowsTheListAndAPickFillsTheDeparture() {
        Object[] opened = openDeparturePicker(() -> { });
        AppCompatActivity main = (AppCompatActivity) opened[0];
        SearchPageFragment page = (SearchPageFragment) opened[1];
        NearbyAirportDialogFragment dialog = (NearbyAirportDialogFragment) opened[2];
        assertNotNull(dialog);
        AutoCompleteView view = find(dialog.getView(), AutoCompleteView.class);
        RecyclerView list = view.findViewById(R.id.airport_list);
        int all = list.getAdapter().getItemCount();
        assertTrue(all >= 8);

        view.getSearchBoxEditText().setText("zzq");
        StartDriver.settle(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());

        // the match, under its heading
        view.getSearchBoxEditText().setText("Orly");
        StartDriver.settle(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        StartDriver.settle(() -> "ORY".equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getDepCode()));
        assertEquals("ORY", page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getDepCode());
    }

    @Test
    public void aPickedAirportComesBackAsRecentWithItsCountry() {
        // route sales: the picker lists the routes' airports, each with its country and destinations
        Object[] opened = openDeparturePicker(() -> StartDriver.addSettings("{\"flightRouteSaleEnabled\":\"true\"}"));
        AppCompatActivity main = (AppCompatActivity) opened[0];
        SearchPageFragment page = (SearchPageFragment) opened[1];
        AutoCompleteView view = find(((NearbyAirportDialogFragment) opened[2]).getView(), AutoCompleteView.class);
        RecyclerView list = view.findViewById(R.id.airport_list);
        view.getSearchBoxEditText().setText("Orly");
        StartDriver.settle(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        StartDriver.settle(() -> "ORY".equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getDepCode()));

        // the picker again: the recent heading, then Orly with its country, as in the full list
        List<Fragment> before = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        ((AirportSelector) page.getFormModel()).getDepartureContainer().performClick();
        StartDriver.settle(() -> !before.containsAll(main.getSupportFragmentManager().getFragments()));
        List<Fragment> now = main.getSupportFragmentManager().getFragments();
        AutoCompleteView picker = find(now.get(now.size() - 1).getView(), AutoCompleteView.class);
        RecyclerView again = picker.findViewById(R.id.airport_list);
        layout(again);
        List<String> recent = StartDriver.texts(again.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(String.valueOf(recent), recent.contains("ORY"));
        assertTrue(String.valueOf(recent), recent.contains("France"));

        // typed and erased, the search gives back the list with its headings
        picker.getSearchBoxEditText().setText("Or");
        picker.getSearchBoxEditText().setText("");
        assertEquals(0, again.getAdapter().getItemViewType(0));
    }

    @Test
    public void theRouteSalePickerKeepsItsAirportsWhenTheScreenTurns() {
        Object[] opened = openDeparturePicker(() -> StartDriver.addSettings("{\"flightRouteSaleEnabled\":\"true\"}"));
        AppCompatActivity main = (AppCompatActivity) opened[0];
        RecyclerView list = find(((NearbyAirportDialogFragment) opened[2]).getView(), AutoCompleteView.class).findViewById(R.id.airport_list);
        int all = list.getAdapter().getItemCount();
        assertTrue(all > 0);

        // the screen turns: the window and the open picker are built again
        main.recreate();
        NearbyAirportDialogFragment[] again = new NearbyAirportDialogFragment[1];
        StartDriver.settle(() -> {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (a != main && (again[0] = picker((AppCompatActivity) a)) != null) return true;
            }
            return false;
        });
        RecyclerView shown = find(again[0].getView(), AutoCompleteView.class).findViewById(R.id.airport_list);
        assertEquals(all, shown.getAdapter() == null ? 0 : shown.getAdapter().getItemCount());
    }
}
