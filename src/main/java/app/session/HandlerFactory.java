/*
 * Builds a new list of SearchNavigator handlers on each call: preload, save-data and chat search
 * bridge, in that order.
 */
package app.session;

import app.search.nav.SearchNavigator;

import java.util.ArrayList;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    private HandlerFactory() {
    }

    public final ArrayList<SearchNavigator> createHandlers() {
        ArrayList<SearchNavigator> handlers = new ArrayList<>();
        handlers.add(new PreloadHandler());
        handlers.add(new SaveDataHandler());
        handlers.add(new ChatSearchBridge());
        return handlers;
    }
}
