/*
 * Wraps the list of strings read back from a tag and compares and hashes instances by that list
 * alone.
 */
package ebt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyData {
    private List<String> data;

    /**
     * Leaves data null, so getData then returns null and hashCode returns 0.
     */
    public VerifyData() {
    }

    /** What was read from a tag: one string (hex) per block read. */
    public VerifyData(List<String> data) {
        this.data = data;
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerifyData) {
                VerifyData that = (VerifyData) other;
                return Intrinsics.areEqual(data, that.data);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, so lists holding the same strings in the same order give the
        // same hash, matching equals.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VerifyData(data=" + data + ")";
    }
}
