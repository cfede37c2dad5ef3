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
        // The first pass lets ViewPager lay out and create its children before they are measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxChildHeight = 0;
        int i = 0;
        int secondary = getChildCount();
        while (i < secondary) {
            int index = i;
            i++;
            View view = getChildAt(index);
            // UNSPECIFIED lets each child report its natural height. The width spec is
            // passed through unchanged.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int thisHeight = view.getMeasuredHeight();
            if (thisHeight > maxChildHeight) {
                maxChildHeight = thisHeight;
            }
        }
        // With no children, the height becomes 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY));
    }
}
