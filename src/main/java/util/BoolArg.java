package util;

/** A yes/no value as the framework listener's event parameters carry it. */
public final class BoolArg {
    private BoolArg() {
    }

    public static String of(boolean value) {
        return String.valueOf(value);
    }
}
