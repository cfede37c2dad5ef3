package com.dalrotia.mdp.uiKitCommon.toggleview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;

import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import app.res.AppResources;
import app.style2.ThemeTokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToggleViewTest {

    @Test
    public void checkedTakesTheThemeSecondaryColourAndUncheckedTheDefaults() {
        ThemeTokens.loadThemes("{\"colors\":{\"secondaryColor\":\"#E91E63\"}}", "{\"fonts\":{}}");
        Application app = RuntimeEnvironment.getApplication();
        ToggleView toggle = new ToggleView(new ContextThemeWrapper(app, android.R.style.Theme_Material_Light), null);

        toggle.setChecked(true);
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.MULTIPLY),
                ((LayerDrawable) toggle.getTrackDrawable()).getDrawable(0).getColorFilter());

        toggle.setChecked(false);
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(app, AppResources.toggleTrackColor), PorterDuff.Mode.MULTIPLY),
                ((LayerDrawable) toggle.getTrackDrawable()).getDrawable(0).getColorFilter());
    }
}
