/*
 * Stand-in for the old support library's android.support.v7.widget.AppCompatTextView, which the served
 * Droppy 0.6.0 (the trip card's overflow menu) extends; the build has androidx only. It is
 * what Jetifier does in an Android build: the old name maps onto androidx's AppCompatTextView.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatTextView extends androidx.appcompat.widget.AppCompatTextView {
    public AppCompatTextView(Context context) {
        super(context);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
