/*
 * Callbacks for a ready TextSet and for a chosen TravelListItem with an int.
 */
package app.style;

import app.cabin.model.TravelListItem;

public interface StyleListener {
    void onConfigReady(TextSet textSet);

    void onItemSelected(TravelListItem travelListItem, int i);
}
