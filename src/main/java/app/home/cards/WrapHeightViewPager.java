/*
 * Makes a ViewPager as tall as its tallest page instead of taking the height offered by its
 * parent.
 */
package app.home.cards;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class WrapHeightViewPager extends ViewPager {

    public WrapHeightViewPager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Measures every child without a height limit and takes the tallest child's height as its own.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxChildHeight = 0;
        int i = 0;
        int secondary = getChildCount();
        while (i < secondary) {
            int index = i;
            i++;
            View view = getChildAt(index);
            // A spec of size 0 with mode 0, MeasureSpec.UNSPECIFIED, lets each child report its
            // natural height at the pager's width.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));
            int thisHeight = view.getMeasuredHeight();
            if (thisHeight > maxChildHeight) {
                maxChildHeight = thisHeight;
            }
        }
        // Mode 1073741824 is MeasureSpec.EXACTLY, so the pager is remeasured to exactly the
        // tallest child's height. With no children that height is 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, 1073741824));
    }
}
