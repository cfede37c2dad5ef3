package app.style2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import app.style.parse.StyleHelper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StyleKitThemeTest {

    private static String asset(Application app, String name) throws Exception {
        try (InputStream in = app.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void themeColoursAndFontsFromTheAssetsReachTheViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ThemeTokens.loadThemes(asset(app, "colors.json"), asset(app, "fonts.json"));
        TextView header = new TextView(app);

        StyleKit.applyStyleResource(header, "headerText", app);

        assertEquals(Color.WHITE, header.getCurrentTextColor());
        assertEquals(14f, header.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertNotEquals(Typeface.DEFAULT, header.getTypeface());
        assertEquals(Color.parseColor("#0B4F8A"), StyleHelper.parseStyleColor("primaryColor"));
        assertEquals(Color.TRANSPARENT, StyleHelper.parseStyleColor("noSuchToken"));
    }

    @Test
    public void gradientTokensBecomeGradientBackgrounds() {
        ThemeTokens.loadThemes("{\"colors\":{\"pageBg\":\"#FF0000,#0000FF,T_B\"}}", "{\"fonts\":{}}");
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        StyleKit.applyBackground(view, "pageBg");
        assertEquals(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                ((android.graphics.drawable.GradientDrawable) view.getBackground()).getOrientation());
    }
}
