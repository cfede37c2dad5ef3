package app.resources3;

/**
 * Misc resource IDs.
 */
public final class MiscIds {
    /**
     * Kept as a constant for use in resource lookups.
     */
    public static final int miscValue = 0x7f100000;
}
