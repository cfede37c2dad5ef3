package wn;

/**
 * Screen sizes for the member card's QR code dialog.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The side of the largest square that fits the screen: its shorter dimension, in pixels. */
    public static int getQrSize(int width, int height) {
        return Math.min(width, height);
    }
}
