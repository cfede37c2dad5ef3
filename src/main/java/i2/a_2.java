package i2;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import j2.i_2;

import java.util.HashMap;
import java.util.Map;

import q2.d_2;

/**
 * Caches typefaces per family and per family/style pair; no eviction, so entries live as long as
 * this instance.
 */
public class a_2 {
    @Nullable
    private final AssetManager d;
    // Reused lookup key for the family/style pair
    private final i_2<String> a = new i_2<>();
    // Styled typefaces keyed by family/style pair
    private final Map<i_2<String>, Typeface> b = new HashMap<>();
    // Unstyled typefaces keyed by font family
    private final Map<String, Typeface> c = new HashMap<>();
    private String e = ".ttf";

    public a_2(Drawable.Callback callback, @Nullable e2.a_2 delegate) {
        if (callback instanceof View) {
            // Assets come from the view's context; without a view the manager stays null and fonts
            // fall back to the default typeface.
            d = ((View) callback).getContext().getAssets();
        } else {
            d_2.c("LottieDrawable must be inside of a view for images to work.");
            d = null;
        }
    }

    public Typeface b(String fontFamily, String style) {
        // The shared key is mutated before lookup; its equality and hash match the current pair.
        a.b(fontFamily, style);
        Typeface typeface = b.get(a);
        if (typeface != null) {
            return typeface;
        }

        Typeface defaultTypeface = this.a(fontFamily);
        Typeface styledTypeface = d(defaultTypeface, style);
        // A separate key object is stored so later calls do not change stored keys.
        i_2<String> key = new i_2<>();
        key.b(fontFamily, style);
        b.put(key, styledTypeface);
        return styledTypeface;
    }

    public void c(@Nullable e2.a_2 newDelegate) {

    }

    // Loads the font file for the family from the assets' fonts folder
    private Typeface a(String fontFamily) {
        Typeface defaultTypeface = c.get(fontFamily);
        if (defaultTypeface != null) return defaultTypeface;

        // For family "Roboto" and the default extension this reads "fonts/Roboto.ttf".
        String path = "fonts/" + fontFamily + e;
        defaultTypeface = d == null ? Typeface.DEFAULT : Typeface.createFromAsset(d, path);
        c.put(fontFamily, defaultTypeface);
        return defaultTypeface;
    }

    // Derives bold/italic from the style name
    private Typeface d(Typeface typeface, String style) {
        // Matching is a substring check, so "BoldItalic" sets both flags and any other text gives
        // NORMAL.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        int styleValue = Typeface.NORMAL;
        if (isItalic && isBold) styleValue = Typeface.BOLD_ITALIC;
        else if (isItalic) styleValue = Typeface.ITALIC;
        else if (isBold) styleValue = Typeface.BOLD;

        // Skips creating a new typeface when the loaded one already has the wanted style.
        if (typeface.getStyle() == styleValue) return typeface;
        return Typeface.create(typeface, styleValue);
    }
}
