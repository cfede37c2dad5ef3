/*
 * Recolors a Switch's thumb and track whenever its checked state is set. setChecked stores the
 * state and hands it to updateColors, which picks resource colors or, when checked, a themed
 * secondary color, and tints both drawables with it.
 */
package com.dalrotia.mdp.uiKitCommon.toggleview;

import app.res.AppResources;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.style2.StyleKit;
import app.style2.ThemeTokens;

public final class ToggleView extends Switch {

    public ToggleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        StyleKit.setViewColor(this, "searchContent");
    }

    /**
     * Unchecked, or checked with an empty secondaryColor list, the two AppResources colors stay in
     * effect.
     */
    private final void updateColors(boolean checked) {
        int thumbColor = ContextCompat
                .getColor(getContext(), AppResources.toggleThumbColor);
        int trackColor = ContextCompat
                .getColor(getContext(), AppResources.toggleTrackColor);
        // When checked, thumb and track both take the configured secondary color
        if (checked) {
            List<String> secondaryColors = ThemeTokens.accessor.getValues("secondaryColor");
            if (!secondaryColors.isEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and nothing here catches it.
                int parseColor = Color.parseColor(secondaryColors.get(0));
                trackColor = parseColor;
                thumbColor = parseColor;
            }
        }
        // MULTIPLY tints the existing drawables rather than replacing them. A null drawable raises
        // NullPointerException, which is only logged, so the failing call and any after it are
        // skipped.
        try {
            getThumbDrawable().setColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY);
            getTrackDrawable().setColorFilter(trackColor, PorterDuff.Mode.MULTIPLY);
        } catch (final NullPointerException e) {
            Log.e("ToggleView", "thumb drawable not available");
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // super runs first, so the stored state and the colors come from the same value.
        super.setChecked(checked);
        updateColors(checked);
    }
}
