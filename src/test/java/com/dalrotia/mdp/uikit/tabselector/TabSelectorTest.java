package com.dalrotia.mdp.uikit.tabselector;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import app.dates.DayOptionsKt;
import app.res.ViewIds;
import app.tabs.TabItem;
import app.style2.ThemeTokens;

import com.app.aircaraibes.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabSelectorTest {

    @Test
    public void theDefaultTabIsReportedAndATapMovesTheSelection() {
        ThemeTokens.loadThemes("{\"colors\":{\"selectorActiveText\":\"#FF0000\",\"selectorNormalText\":\"#00FF00\"}}",
                "{\"fonts\":{}}");
        TabSelector selector = new TabSelector(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light), null);
        List<String> picked = new ArrayList<>();
        selector.setTextItems(new ArrayList<>(Arrays.asList("Economy", "Business", "First")), 1,
                (text, index) -> { picked.add(text + "@" + index); return null; });
        // The default selection is reported at once, before any tap.
        assertEquals(List.of("Business@1"), picked);

        RecyclerView list = selector.getTabListView();
        layout(list);
        assertEquals(3, list.getChildCount());
        assertEquals(Color.GREEN, label(list, 0).getCurrentTextColor());
        assertEquals(Color.RED, label(list, 1).getCurrentTextColor());

        list.getChildAt(2).performClick();
        layout(list);
        assertEquals(List.of("Business@1", "First@2"), picked);
        assertEquals(Color.GREEN, label(list, 1).getCurrentTextColor());
        assertEquals(Color.RED, label(list, 2).getCurrentTextColor());
        assertEquals("First", label(list, 2).getText().toString());
    }

    @Test
    public void eachDayTabShowsItsDateUnderTheDayName() {
        ThemeTokens.loadThemes("{\"colors\":{}}", "{\"fonts\":{}}");
        TabSelector selector = new TabSelector(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light), null);
        ArrayList<TabItem> days = DayOptionsKt.dayOptions();
        selector.setItems(days, 1, null);
        RecyclerView list = selector.getTabListView();
        layout(list);
        TextView today = list.getChildAt(1).findViewById(ViewIds.tab_sub_item);
        TextView tomorrow = list.getChildAt(2).findViewById(ViewIds.tab_sub_item);
        assertEquals(days.get(1).getSubItem(), today.getText().toString());
        assertEquals(days.get(2).getSubItem(), tomorrow.getText().toString());
    }

    private static TextView label(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(ViewIds.tab_item);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 2000, 300);
    }
}
