package config;

/** How long the bag check-in success screen stays before the flow moves on. */
public final class DelayProvider {
    private DelayProvider() {
    }

    public static long getDelay() {
        return 2000L;
    }
}
