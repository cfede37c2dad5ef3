/*
 * Holds a tab's three text labels and a mutable selected flag. The labels are set only at
 * construction and are never null, because the main constructor rejects null. equals, hashCode and
 * toString use only the labels. Selecting or deselecting a tab therefore never changes its
 * equality or hash code, so it stays findable in hash-based collections.
 */
package app.tabs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    private String item;
    private String itemId;
    private String subItem;
    private boolean selected;

    public TabItem() {
        // Mask 7 sets bits 1, 2 and 4, so all three labels become ""; the nulls passed here are
        // never read.
        this(null, null, null, 7, null);
    }

    /**
     * Each label must be non-null; selected starts false.
     */
    public TabItem(String item, String subItem, String itemId) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(subItem, "subItem");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        
        this.item = item;
        this.subItem = subItem;
        this.itemId = itemId;
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with "".
    public TabItem(String item, String subItem, String itemId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : item, (mask & 2) != 0 ? "" : subItem, (mask & 4) != 0 ? "" : itemId);
    }

    public final String getItem() {
        return this.item;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getSubItem() {
        return this.subItem;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabItem)) return false;
        TabItem tabItem = (TabItem) other;
        if (!Intrinsics.areEqual(this.item, tabItem.item)) return false;
        if (!Intrinsics.areEqual(this.subItem, tabItem.subItem)) return false;
        if (!Intrinsics.areEqual(this.itemId, tabItem.itemId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor rejects null labels. Example: three
        // empty labels give (0 * 31 + 0) * 31 + 0 = 0.
        return (((this.item.hashCode() * 31) + this.subItem.hashCode()) * 31) + this.itemId.hashCode();
    }

    public String toString() {
        return "TabItem(item=" + this.item + ", subItem=" + this.subItem + ", itemId=" + this.itemId + ")";
    }
}
