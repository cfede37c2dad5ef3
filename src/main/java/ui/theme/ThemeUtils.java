/*
 * Wraps a context in a ContextThemeWrapper for a view's theme overlay attribute.
 * wrapWithThemeOverlay reads the overlay from the attribute set and the default style. It returns
 * the context unchanged when there is no overlay or the context already wraps that same overlay;
 * otherwise it builds a wrapper and applies any theme given in the attributes on top.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import res.R;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeUtils {
    /**
     * Index 0 is the platform theme attribute and index 1 the app's own; getThemeResourceId
     * prefers the platform one when both are set.
     */
    private static final int[] THEME_ATTRS = {android.R.attr.theme, R.theme};
    private static final int[] STYLE_ATTRS = {R.themeOverlay};

    private static int getThemeResourceId(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // The TypedArray is recycled right after reading, before the result is returned.
        obtainStyledAttributes.recycle();
        return resourceId != 0 ? resourceId : resourceId2;
    }

    private static int getStyleResourceId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean alreadyWrapped;
        int styleResourceId = getStyleResourceId(context, attributeSet, defStyleAttr, defStyleRes);
        if (context instanceof ContextThemeWrapper) {
            // Comparing the wrapper's theme id with the overlay keeps repeated calls on an already
            // wrapped context from stacking another wrapper.
            alreadyWrapped = ((ContextThemeWrapper) context).getThemeResId() == styleResourceId;
        } else {
            alreadyWrapped = false;
        }
        if (styleResourceId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, styleResourceId);
        // The theme is read from the original context and attributes, not from the new wrapper.
        int themeResourceId = getThemeResourceId(context, attributeSet);
        if (themeResourceId != 0) {
            // Applying with force set to true lets the attribute theme override values that the
            // overlay already set.
            wrapper.getTheme().applyStyle(themeResourceId, true);
        }
        return wrapper;
    }
}
