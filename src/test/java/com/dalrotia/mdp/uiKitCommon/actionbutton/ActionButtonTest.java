package com.dalrotia.mdp.uiKitCommon.actionbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import androidx.appcompat.view.ContextThemeWrapper;

import app.style2.ThemeTokens;
import app.ui.shadow.CornerShadowDrawable;

import com.app.aircaraibes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionButtonTest {

    @Test
    public void theTypePicksThePrimaryOrTheBorderedThemeStyle() {
        ThemeTokens.loadThemes("{\"colors\":{\"btnPrimaryBg\":\"#0B4F8A\",\"btnPrimaryText\":\"#FFFFFF\","
                + "\"btnSecondaryBorder\":\"#0B4F8A\",\"btnSecondaryBg\":\"#FFFFFF\",\"btnSecondaryText\":\"#0B4F8A\"}}",
                "{\"fonts\":{}}");
        ActionButton button = new ActionButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light), null);

        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertTrue(button.getBackground() instanceof CornerShadowDrawable);

        button.setButtonType(2);
        assertEquals(Color.parseColor("#0B4F8A"), button.getCurrentTextColor());
    }
}
