/*
 * Holds one handler list, built by HandlerFactory when the class initialises. getItems returns
 * that same mutable list, not a copy.
 */
package app.session;

import app.search.nav.SearchNavigator;

import java.io.Serializable;
import java.util.ArrayList;

public final class HandlerRegistry implements Serializable {
    public static final HandlerRegistry INSTANCE = new HandlerRegistry();
    private static ArrayList<SearchNavigator> items = HandlerFactory.INSTANCE.createHandlers();

    public final ArrayList<SearchNavigator> getItems() {
        return items;
    }

    private HandlerRegistry() {
    }
}
