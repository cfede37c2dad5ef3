package app.res;

import com.app.aircaraibes.R;

/** Styles, as aapt numbers them. */
public final class StyleResources {
    public static final int dialogStyle = R.style.FullScreenDialog;
}
