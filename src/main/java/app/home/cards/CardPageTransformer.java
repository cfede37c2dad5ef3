/*
 * Gives each card page a scale, a sideways shift and an opacity based on its position relative to
 * the centred page, so the pages beside the current card look smaller and dimmer.
 */
package app.home.cards;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardPageTransformer implements ViewPager.PageTransformer {

    // Pages next to the centre shrink down to 85% and fade towards half opacity.
    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        int w = view.getWidth();
        int h = view.getHeight();
        // Pages more than one page width to the left are made fully transparent, and the final
        // branch does the same for those to the right.
        if (position < -1) {
            view.setAlpha(0F);
        } else if (position <= 1) {
            float scaleFactor = 0.85F;
            // Scale is 1 at the centre and drops with distance, but never below 0.85. Position 0.1
            // gives 0.9, and position 0.5 already hits 0.85.
            float scaleFactor2 = Math.max(0.85F, 1 - Math.abs(position));
            float vMargin = (1 - scaleFactor2) * ((float) h) / ((float) 2);
            float hMargin = (1 - scaleFactor2) * ((float) w);
            if (position < 0) {
                view.setTranslationX(hMargin / (float) 2 - vMargin / (float) 2);
            } else {
                view.setTranslationX(-(hMargin / (float) 2) + vMargin / (float) 2);
            }
            view.setScaleX(scaleFactor2);
            view.setScaleY(scaleFactor2);
            // Alpha maps the scale range 0.85..1 onto 0.5..1. A scale of 0.9 gives 0.5 + (0.05 /
            // 0.15) * 0.5, about 0.67.
            view.setAlpha(0.5F + ((scaleFactor2 - scaleFactor) / (1 - scaleFactor)) * 0.5F);
        } else {
            view.setAlpha(0F);
        }
    }

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
