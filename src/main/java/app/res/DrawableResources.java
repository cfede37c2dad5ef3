package app.res;

import com.app.aircaraibes.R;

/** Drawables, as aapt numbers them. */
public final class DrawableResources {
    public static final int placeholderDrawable = R.drawable.placeholder_drawable;
}
