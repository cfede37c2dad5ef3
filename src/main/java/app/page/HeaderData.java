/*
 * Wraps one nullable PageData under the JSON key pageData, and equality, hashing and printing all
 * defer to that single value.
 */
package app.page;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import json.JsonName;

public final class HeaderData {
    @JsonName("pageData")
    private final PageData pageData;

    public HeaderData() {
        // Mask 1 sets the only bit, so this form stores a null pageData.
        this(null, 1, null);
    }

    public HeaderData(PageData pageData) {
        this.pageData = pageData;
    }

    public final PageData getPageData() {
        return this.pageData;
    }

    public HeaderData(PageData pageData, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask swaps the argument for null before delegating.
        this((mask & 1) != 0 ? null : pageData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderData)) {
            return false;
        }
        return Intrinsics.areEqual(this.pageData, ((HeaderData) obj).pageData);
    }

    @Override
    public int hashCode() {
        PageData pageData = this.pageData;
        // A null pageData hashes to 0, which agrees with equals, where two nulls compare equal.
        if (pageData == null) {
            return 0;
        }
        return pageData.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderData(pageData=" + this.pageData + ')';
    }
}
