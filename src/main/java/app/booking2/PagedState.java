/*
 * Exposes a text, a page index and a page size through read-only getters, with no setters.
 */
package app.booking2;

import eventbus.BusEvent;

public final class PagedState implements BusEvent {

    private String text;
    private int pageIndex;
    private int pageSize;

    public final String getText() {
        return text;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getPageIndex() {
        return pageIndex;
    }
}
