package com.dalrotia.mdp.uikit.pageheader;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.style2.ThemeTokens;
import app.ui.binding.ActionPageBinding;

import com.app.aircaraibes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page header of a screen takes the theme's header colours; its designer strip stays hidden unless configured. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageHeaderTest {

    @Test
    public void theHeaderOfAScreenTakesTheThemeAndHidesTheDesignerStrip() {
        ThemeTokens.loadThemes("{\"colors\":{\"headerBg\":\"#112233\",\"headerText2\":\"#FFFFFF\"}}", "{\"fonts\":{}}");
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light));
        ActionPageBinding screen = ActionPageBinding.inflate(inflater, new FrameLayout(inflater.getContext()), false);
        PageHeader header = screen.header;

        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) header.getPageHeaderLayout().getBackground()).getColor());
        assertEquals(Color.WHITE, header.getPageHeaderText().getCurrentTextColor());
        // www/config.properties does not set MC_DESIGNER_BORDER.
        assertEquals(View.GONE, header.getPageHeaderStrip().getVisibility());
    }
}
