/*
 * Keeps RelativeLayout's layout rules but measures with the width spec for both dimensions, so an
 * exact 300px width yields 300×300 and the parent's height spec is ignored.
 */
package com.dalrotia.mdp.uiKitCommon.squareLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
