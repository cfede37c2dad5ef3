/*
 * Gives code fixed aliases for one theme and six colour ids; DIALOG_THEME holds the same
 * R.style.FullScreenDialog as the dialog style aliases in AnimationResources and StyleResources.
 */
package app.res;

import com.app.aircaraibes.R;

/** Themes and colours, as aapt numbers them. */
public final class AppResources {
    public static final int DIALOG_THEME = R.style.FullScreenDialog;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int dialogBackground = R.color.dialogBackground;
    public static final int headerBackgroundColor = R.color.headerBackgroundColor;
    public static final int statusBarColor = R.color.statusBarColor;
    public static final int toggleThumbColor = R.color.toggleThumbColor;
    public static final int toggleTrackColor = R.color.toggleTrackColor;
}
