package app.document;

/** Packs options into one number: put(bit, true) sets that bit. */
public final class FlagBuilder {
    private int value;

    public static FlagBuilder builder() {
        return new FlagBuilder();
    }

    public FlagBuilder put(int bit, boolean set) {
        if (set) {
            value |= bit;
        }
        return this;
    }

    public FlagBuilder build() {
        return this;
    }

    public int value() {
        return value;
    }
}
