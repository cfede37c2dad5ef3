package com.dalrotia.mdp.uikit.searchbox;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;

import app.style2.ThemeTokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchBoxTest {

    @Test
    public void hintAndTypedTextTakeTheThemeColours() {
        ThemeTokens.loadThemes("{\"colors\":{\"headerSearchInActiveText\":\"#999999\",\"headerSearchActiveText\":\"#112233\"}}",
                "{\"fonts\":{\"headerSearchActiveText\":{\"name\":\"DejaVuSans\",\"size\":16}}}");
        Application app = RuntimeEnvironment.getApplication();
        SearchBox box = new SearchBox(app, null);

        assertEquals(Color.parseColor("#999999"), box.getSearchText().getCurrentHintTextColor());
        assertEquals(Color.parseColor("#112233"), box.getSearchText().getCurrentTextColor());
        assertEquals(16f, box.getSearchText().getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
