package app.upgrade;

/**
 * The screen that shows the upgrade dialog. Once the dialog's window is set up the screen styles
 * it (theme, animations); once its views are bound the screen fills in its texts.
 */
public interface UpgradeListener {
    void updateText();

    void styleDialog();

    default void onActivityReady() {
        styleDialog();
    }

    default void onViewReady() {
        updateText();
    }
}
