/*
 * Declares one method that passes a SearchData value to the implementing object.
 */
package ui.binding;

import app.booking.model.SearchData;

public interface ValueListener {
    void setEventListener(SearchData dataModel);
}
