package com.dalrotia.mdp.uikit.customheader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import app.style2.ThemeTokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomHeaderTest {

    @Test
    public void showsTheGivenTextsOverTheImageUnderTheThemeTint() {
        ThemeTokens.loadThemes("{\"colors\":{\"customHeaderBg\":\"#0B4F8A\"}}", "{\"fonts\":{}}");
        CustomHeader header = new CustomHeader(RuntimeEnvironment.getApplication(), null);
        ColorDrawable image = new ColorDrawable(0xFF336699);

        header.populate(image, new ColorDrawable(0xFFFFFFFF), "Miles", "Join and earn miles");

        assertEquals("Miles", header.getCustomHeaderTitle().getText().toString());
        assertEquals("Join and earn miles", header.getCustomHeaderContent().getText().toString());
        LayerDrawable background = (LayerDrawable) header.getCustomHeaderContainer().getBackground();
        assertSame(image, background.getDrawable(0));
        assertEquals(204, ((GradientDrawable) background.getDrawable(1)).getAlpha());
    }
}
