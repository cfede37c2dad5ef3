/*
 * A mutable record for one step of the indicator: a step number plus done, current and connected
 * display flags. Equality, hashing and toString use only the step number, so two items with the
 * same number are equal whatever their flags.
 */
package pagination;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaginationItem {
    private int item;
    private boolean done;
    private boolean connected;
    private boolean current;

    public final int getItem() {
        return item;
    }

    public final boolean getDone() {
        return done;
    }

    public final void setDone(boolean done) {
        this.done = done;
    }

    public final boolean getConnected() {
        return connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    public final boolean getCurrent() {
        return current;
    }

    public final void setCurrent(boolean current) {
        this.current = current;
    }

    public PaginationItem() {
        // Goes through the mask constructor with bit 0 set, so the default item is 1.
        this(0, 1, null);
    }

    // Bit 0 of the mask selects the default item value 1.
    public PaginationItem(int item, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 0 the given item passes through unchanged; with bit 0 set it is ignored.
        this((mask & 1) != 0 ? 1 : item);
    }

    /**
     * A new item starts connected, but neither done nor current.
     */
    public PaginationItem(int item) {
        this.item = item;
        this.connected = true;
    }

    @Override
    public String toString() {
        return "PaginationItem(item=" + this.item + ')';
    }

    @Override
    public int hashCode() {
        // Hashes only item, so it stays consistent with equals when the flags change.
        return Integer.hashCode(this.item);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaginationItem)) {
            return false;
        }
        return this.item == ((PaginationItem) o).item;
    }
}
