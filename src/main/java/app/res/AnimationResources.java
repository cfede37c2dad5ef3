/*
 * Gives code fixed aliases for resource ids. Several names hold the same resource:
 * DIALOG_ANIMATION, bottomDialogAnimation, dialogAnimation, dialogWindowAnimation,
 * dialogWindowAnimations, dialog_animation and popupAnimationStyle are all
 * R.style.DialogAnimation, and DIALOG_STYLE, dialogStyle and dialogTheme are all
 * R.style.FullScreenDialog.
 */
package app.res;

import com.app.aircaraibes.R;

/** Dialog styles, window animations, animations and Lottie files, as aapt numbers them. */
public final class AnimationResources {
    public static final int DIALOG_ANIMATION = R.style.DialogAnimation;
    public static final int DIALOG_STYLE = R.style.FullScreenDialog;
    public static final int bottomDialogAnimation = R.style.DialogAnimation;
    /**
     * A raw resource, read as a file, unlike the style and anim ids around it.
     */
    public static final int dayModeFareAnimation = R.raw.day_mode_fare_animation;
    public static final int dialogAnimation = R.style.DialogAnimation;
    public static final int dialogStyle = R.style.FullScreenDialog;
    public static final int dialogTheme = R.style.FullScreenDialog;
    public static final int dialogWindowAnimation = R.style.DialogAnimation;
    public static final int dialogWindowAnimations = R.style.DialogAnimation;
    public static final int dialog_animation = R.style.DialogAnimation;
    public static final int popupAnimationStyle = R.style.DialogAnimation;
    public static final int viewAnimation = R.anim.view_animation;
}
