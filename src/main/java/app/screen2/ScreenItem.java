/*
 * Holds one entry of a screen list: a type string, an integer priority that is -1 when not given,
 * an optional data object, and a map from view ID to per-view data. Items are mutable. setViewData
 * overwrites any earlier value for the same view ID, and getViewsData returns the live map, so
 * changes made through it affect the item.
 */
package app.screen2;

import java.util.HashMap;

public final class ScreenItem {
    private Object data;
    private final String type;
    private int priority;
    private HashMap<Integer, Object> viewsData;

    public ScreenItem(String type, int priority) {
        this.type = type;
        this.priority = priority;
        viewsData = new HashMap<>();
    }

    public ScreenItem(String type) {
        this(type, -1);
    }

    public final void setViewData(int viewId, Object data) {
        if (hasViewsData()) {
            viewsData.put(viewId, data);
        } else {
            viewsData.put(viewId, data);
        }
    }

    public final Object getData() {
        return data;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getType() {
        return type;
    }

    public final HashMap<Integer, Object> getViewsData() {
        return viewsData;
    }

    public final boolean hasData() {
        return data != null;
    }

    public final boolean hasViewsData() {
        return !viewsData.isEmpty();
    }

    public final void setData(Object data) {
        this.data = data;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }
}
