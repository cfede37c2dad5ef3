/*
 * Exposes a page data value tied to the pageHeaderData JSON key.
 */
package app.page;

import json.JsonName;

public final class PageHeaderHolder {
    @JsonName("pageHeaderData")
    private PageData pageHeaderData;

    public final PageData getPageHeaderData() {
        return this.pageHeaderData;
    }
}
