/*
 * Static helpers for a multi-city booking list with no shared state. One reduces a comma-separated
 * corner list to its top corners in a fixed order. The other two compare only the sizes of an old
 * and a new city list to tell whether an entry was added or removed.
 */
package app.multicity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.booking.model.MultiCityData;

public final class MultiCityUtilsKt {
    // Keeps only the top corners ("TL", "TR") of a comma-separated corner list.
    public static final String filterCorners(String cornerType) {
        Intrinsics.checkNotNullParameter(cornerType, "cornerType");
        StringBuilder cornersBuilder = new StringBuilder();
        // Splitting is exact and untrimmed, so " TR" or "tr" does not match; for example
        // "BL,TR,TL" yields "TL,TR".
        List<String> corners = StringsKt.split(cornerType, new String[]{","}, false, 0);
        if (corners.contains("TL")) {
            cornersBuilder.append("TL");
        }
        if (corners.contains("TR")) {
            // The comma goes in only when TL was already written, so "TR" alone gives "TR" with no
            // leading comma.
            if (cornersBuilder.length() > 0) {
                cornersBuilder.append(",");
            }
            cornersBuilder.append("TR");
        }
        String result = cornersBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "cornersBuilder.toString()");
        return result;
    }

    public static final boolean isCityAdded(ArrayList<MultiCityData> oldMultiCityList, ArrayList<MultiCityData> newMultiCityList) {
        Intrinsics.checkNotNullParameter(oldMultiCityList, "oldMultiCityList");
        Intrinsics.checkNotNullParameter(newMultiCityList, "newMultiCityList");
        // Only counts are compared, so swapping one city for another at equal size makes both this
        // and isCityRemoved return false.
        return newMultiCityList.size() > oldMultiCityList.size();
    }

    public static final boolean isCityRemoved(ArrayList<MultiCityData> oldMultiCityList, ArrayList<MultiCityData> newMultiCityList) {
        Intrinsics.checkNotNullParameter(oldMultiCityList, "oldMultiCityList");
        Intrinsics.checkNotNullParameter(newMultiCityList, "newMultiCityList");
        return newMultiCityList.size() < oldMultiCityList.size();
    }
}
