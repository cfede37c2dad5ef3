/*
 * Finds which recent searches have no bundled drawable for their origin code and keys each of them
 * by its position in the list.
 */
package app.recentsearch;

import android.content.Context;

import app.ext.StringUtilsKt;
import app.booking.model.SearchData;
import app.booking.search.SearchDataKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageUrlMapper {
    // Maps list positions to origin codes that have no bundled drawable yet
    public static final HashMap<Integer, String> buildMissingImageMap(
            ArrayList<SearchData> searchDataList, Context context) {

        HashMap<Integer, String> imageUrlMap = new HashMap<Integer, String>();
        // The index advances for every entry, including ones with a null origin, so keys stay
        // equal to list positions; e.g. origins ["ABC" with a drawable, null, "XYZ" without] give
        // {2="XYZ"}.
        int index = 0;
        for (SearchData data : searchDataList) {
            String origin = SearchDataKt.getOriginCode(data);
            if (origin != null) {
                // The lowercased code is used only for the drawable lookup, while the map keeps
                // the code in its original case.
                String origin2 = origin.toLowerCase();
                if (StringUtilsKt.loadDrawable(origin2, context) == null) {
                    imageUrlMap.put(index, origin);
                }
            }
            index++;
        }
        return imageUrlMap;
    }
}
