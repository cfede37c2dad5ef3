package com.dalrotia.mdp.uiKitCommon.customButton;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.style2.ThemeTokens;
import app.ui.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreButtonTest {

    @Test
    public void theBadgeTakesTheThemeColourAndStartsHidden() {
        Application app = RuntimeEnvironment.getApplication();
        ThemeTokens.loadThemes(JsonUtils.readAssetAsString(app, "colors.json"), JsonUtils.readAssetAsString(app, "fonts.json"));

        MoreButton button = new MoreButton(app, null);

        GradientDrawable badge = (GradientDrawable) button.getBinding().subtitleText.getBackground().getCurrent();
        assertEquals(Color.parseColor(ThemeTokens.getColor("notification1Bg")), badge.getColor().getDefaultColor());
        assertEquals(View.GONE, button.getBinding().subtitleText.getVisibility());
    }
}
