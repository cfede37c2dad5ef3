/*
 * Pairs an int length with a list of Integer values as a mutable value object whose equality and
 * hash cover both fields.
 */
package app.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DalsaBexConfig {
    private int dalsaBexLength;
    private ArrayList<Integer> dalsaBexLengthList;

    /**
     * Only the list is null-checked. The constructor and the setter store the caller's list
     * itself, so later changes to that list show through getDalsaBexLengthList and also change
     * equals and hashCode.
     */
    public DalsaBexConfig(int dalsaBexLength, ArrayList<Integer> dalsaBexLengthList) {
        Intrinsics.checkNotNullParameter(dalsaBexLengthList, "dalsaBexLengthList");
        this.dalsaBexLength = dalsaBexLength;
        this.dalsaBexLengthList = dalsaBexLengthList;
    }

    public final int getDalsaBexLength() {
        return this.dalsaBexLength;
    }

    public final ArrayList<Integer> getDalsaBexLengthList() {
        return this.dalsaBexLengthList;
    }

    public final void setDalsaBexLength(int dalsaBexLength) {
        this.dalsaBexLength = dalsaBexLength;
    }

    public final void setDalsaBexLengthList(ArrayList<Integer> dalsaBexLengthList) {
        Intrinsics.checkNotNullParameter(dalsaBexLengthList, "<set-?>");
        this.dalsaBexLengthList = dalsaBexLengthList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalsaBexConfig)) {
            return false;
        }
        DalsaBexConfig dalsaBexConfig = (DalsaBexConfig) obj;
        if (this.dalsaBexLength != dalsaBexConfig.dalsaBexLength) {
            return false;
        }
        // ArrayList equality compares elements in order, so [1, 2] and [2, 1] differ.
        if (!Intrinsics.areEqual(this.dalsaBexLengthList, dalsaBexConfig.dalsaBexLengthList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a length of 3 and an empty list give 3*31 + 1 = 94, since an empty list hashes
        // to 1.
        return (this.dalsaBexLength * 31) + this.dalsaBexLengthList.hashCode();
    }

    @Override
    public String toString() {
        return "DalsaBexConfig(dalsaBexLength=" + this.dalsaBexLength + ", dalsaBexLengthList=" + this.dalsaBexLengthList + ')';
    }
}
