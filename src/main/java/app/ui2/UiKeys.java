/*
 * Holds two fixed string keys, progress drawable and dialog title, read through static getters.
 */
package app.ui2;

public final class UiKeys {
    private static final String progressDrawableKey = "PROGRESS_DRAWABLE";
    private static final String dialogTitleKey = "DIALOG_TITLE";

    public static final String getDialogTitleKey() {
        return dialogTitleKey;
    }

    public static final String getProgressDrawableKey() {
        return progressDrawableKey;
    }
}
