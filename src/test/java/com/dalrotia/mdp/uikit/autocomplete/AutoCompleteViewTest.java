package com.dalrotia.mdp.uikit.autocomplete;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import app.cabin.model.TravelListItem;
import app.res.ViewIds;
import app.style2.ThemeTokens;
import app.ui.util.JsonUtils;

import com.app.aircaraibes.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The airport picker lists the airports it is given, narrows them as the user types and returns the tapped one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoCompleteViewTest {

    private static TravelListItem airport(String code, String city) {
        TravelListItem item = new TravelListItem();
        item.setCodeName(code);
        item.setPrimaryName(city);
        return item;
    }

    @Test
    public void typingNarrowsTheListAndATapReturnsCodeAndName() {
        Application app = RuntimeEnvironment.getApplication();
        // The theme from the assets, as the program loads it at start.
        ThemeTokens.loadThemes(JsonUtils.readAssetAsString(app, "colors.json"), JsonUtils.readAssetAsString(app, "fonts.json"));
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        AutoCompleteView view = new AutoCompleteView(context, org.robolectric.Robolectric.buildAttributeSet().build());
        view.configure(context, "testRecents", "From", "Search an airport", "Nothing found", "Try another name", false, false);
        List<String> picked = new ArrayList<>();
        view.setItemClickListener(new AutoCompleteView.ItemClickListener() {
            @Override public void onItemSelected(String selected) { picked.add(selected); }
            @Override public void onBackPressed() { }
        });
        ArrayList<TravelListItem> airports = new ArrayList<>();
        airports.add(airport("CDG", "Paris"));
        airports.add(airport("JFK", "New York"));
        airports.add(airport("LHR", "London"));
        view.setData(airports);

        RecyclerView list = view.findViewById(ViewIds.airport_list);
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());

        view.getSearchBoxEditText().setText("lon");
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        // A header line, then the one match.
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        assertEquals(List.of("LHR#London"), picked);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }
}
