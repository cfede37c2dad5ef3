/*
 * Small view helpers: a drawable lookup that forwards to ResourceUtils, and a dp-to-pixel
 * conversion.
 */
package app.ext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtils {

    public static final Drawable getDrawable(int drawableRes, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ResourceUtils.getDrawable(context, drawableRes);
    }

    public static final float dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system display metrics rather than a context's, so at density 2.0, 16 dp gives
        // 32.0 px.
        return dp * displayMetrics.density;
    }
}
