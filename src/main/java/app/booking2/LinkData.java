/*
 * Bundles four strings for a link: title, type, url and params. All four are final and stored
 * exactly as passed, with no parsing of the url or params, so readers get back the same strings.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class LinkData implements BusEvent {

    private final String title;
    private final String type;
    private final String url;
    private final String params;

    public LinkData(@NotNull String title, @NotNull String type, @NotNull String url, @NotNull String params) {
        this.title = title;
        this.type = type;
        this.url = url;
        this.params = params;
    }

    public final String getParams() {
        return params;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }
}
