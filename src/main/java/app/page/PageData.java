/*
 * Wraps one nullable Header under the JSON key header. equals, hashCode and toString each defer to
 * that Header, so two PageData are equal exactly when their headers are.
 */
package app.page;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import json.JsonName;

public final class PageData {
    @JsonName("header")
    private final Header header;

    public PageData() {
        // Mask 1 nulls the only argument, which gives a PageData with no header.
        this(null, 1, null);
    }

    public PageData(Header header) {
        this.header = header;
    }

    public final Header getHeader() {
        return this.header;
    }

    public PageData(Header header, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : header);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageData)) {
            return false;
        }
        return Intrinsics.areEqual(this.header, ((PageData) obj).header);
    }

    @Override
    public int hashCode() {
        Header header = this.header;
        // A null header yields hash 0, which agrees with equals.
        if (header == null) {
            return 0;
        }
        return header.hashCode();
    }

    @Override
    public String toString() {
        return "PageData(header=" + this.header + ')';
    }
}
