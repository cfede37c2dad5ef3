/*
 * Builds the splash view in code: a single text view, centred in the frame, holding the app label
 * read through the package manager.
 */
package com.dalrotia.mdp.splashscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The splash picture shown while the start-up data loads: the app's name, centred. */
public class SplashScreenView extends FrameLayout {

    public SplashScreenView(Context context) {
        this(context, null);
    }

    public SplashScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView name = new TextView(context);
        name.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        // The one-argument setTextSize takes scaled pixels, so the name grows with the user's font
        // setting.
        name.setTextSize(28f);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
