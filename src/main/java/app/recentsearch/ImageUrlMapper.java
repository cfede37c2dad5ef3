package app.recentsearch;

import android.content.Context;

import app.ext.StringUtilsKt;
import app.booking.model.SearchData;
import app.booking.search.SearchDataKt;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds a position-to-destination map for searches whose destination has no bundled drawable; the
 * result is empty when every destination has one or the list is empty.
 */
public final class ImageUrlMapper {
    // Maps list positions to destination codes that have no bundled drawable yet
    public static final HashMap<Integer, String> buildMissingImageMap(
            ArrayList<SearchData> searchDataList, Context context) {

        HashMap<Integer, String> imageUrlMap = new HashMap<Integer, String>();
        // Index counts every entry, including those with a null destination, so keys stay aligned with
        // list positions.
        int index = 0;
        for (SearchData data : searchDataList) {
            String destination = SearchDataKt.getDestinationCode(data);
            if (destination != null) {
                // The lowercased code is only used for the drawable lookup; the map keeps the
                // original casing.
                String lowerCode = destination.toLowerCase();
                if (StringUtilsKt.loadDrawable(lowerCode, context) == null) {
                    imageUrlMap.put(index, destination);
                }
            }
            index++;
        }
        return imageUrlMap;
    }
}
