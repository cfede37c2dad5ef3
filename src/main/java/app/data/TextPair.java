/*
 * Holds two nullable strings that callers set and read separately; nothing links or checks the two
 * values, and both start as null.
 */
package app.data;

import org.jetbrains.annotations.Nullable;

public final class TextPair {

    @Nullable
    private String first;

    @Nullable
    private String second;

    @Nullable
    public final String getFirst() {
        return first;
    }

    @Nullable
    public final String getSecond() {
        return second;
    }

    public final void setFirst(@Nullable String first) {
        this.first = first;
    }

    public final void setSecond(@Nullable String second) {
        this.second = second;
    }
}
