/*
 * Stand-in for the old support library's android.support.v7.widget.AppCompatImageView, which the served
 * Droppy 0.6.0 (the trip card's overflow menu) extends; the build has androidx only. It is
 * what Jetifier does in an Android build: the old name maps onto androidx's AppCompatImageView.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatImageView extends androidx.appcompat.widget.AppCompatImageView {
    public AppCompatImageView(Context context) {
        super(context);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
