package app.res;

import com.app.aircaraibes.R;

/** Animators (the boarding pass flip), as aapt numbers them. */
public final class AnimatorIds {
    public static final int icon_one = R.animator.icon_one;
    public static final int icon_two = R.animator.icon_two;
    public static final int icon_three = R.animator.icon_three;
    public static final int icon_four = R.animator.icon_four;
}
