/*
 * Helpers for boarding-pass flights. parseBoardingPasses turns a JSON array string into FlightID
 * objects and fills in a missing or zero departure time through setFlightTimestamp, which derives
 * it from the flight date and the first passenger's departure time. mapUpperCaseByIndex indexes
 * arrival codes by list position. loadCardImage shows the first pass's card image, either from a
 * local drawable or from a remote URL through Picasso.
 */
package app.boardingpass4;

import app.res.DrawableIds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import app.ext.StringUtilsKt;

import app.ui.util.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.boardingpass6.BoardingPassData;
import app.boardingpass6.FlightID;

import org.json.JSONArray;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.customcard.parse.BoardingPassParser;
import app.images.ImageResolver;

public final class BoardingPassUtilsKt {
    /**
     * Keys are positions in the input list, and flights with a null arrival code get no entry, so
     * keys can have gaps: arrival codes "lhr", null, "cdg" give {0="LHR", 2="CDG"}. Upper-casing
     * uses the default locale, and an empty list gives an empty map.
     */
    @NotNull
    public static final HashMap<Integer, String> mapUpperCaseByIndex(@NotNull List<FlightID> flights) {
        Intrinsics.checkNotNullParameter(flights, "<this>");
        HashMap<Integer, String> tempArray = new HashMap<>();
        int index = 0;
        for (FlightID flightData : flights) {
            // The counter advances even when a flight is skipped, which keeps each key equal to
            // that flight's list position.
            int index2 = index + 1;
            String arrivalAirportCode = flightData.getArrivalLocationIATA();
            if (arrivalAirportCode != null) {
                String upperCase = arrivalAirportCode.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
                tempArray.put(Integer.valueOf(index), upperCase);
            }
            index = index2;
        }
        return tempArray;
    }

    /**
     * Does nothing for an empty list or an empty resolved URL. ImageResolver returns either a
     * marker string or a URL. "drawableExists" loads a local drawable named by the lower-cased
     * image of the first pass, "drawableDoesNotExist" leaves the view untouched, and any other
     * value is loaded remotely.
     */
    public static final void loadCardImage(@NotNull ImageView bpCard, @NotNull ArrayList<BoardingPassData> current, @NotNull Context context) {
        Drawable drawable;
        Intrinsics.checkNotNullParameter(bpCard, "bpCard");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(context, "context");
        if (!current.isEmpty()) {
            String image = (current).get(0).getImage();
            String imgUrl = ImageResolver.resolveImageUrl$default(ImageResolver.INSTANCE, context, current, false, 4, null);
            if (!TextUtils.isEmpty(imgUrl)) {
                if (Intrinsics.areEqual(imgUrl, "drawableExists")) {
                    if (image == null) {
                        drawable = null;
                    } else {
                        String lowerCase = image.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                        drawable = StringUtilsKt.loadDrawable(lowerCase, context);
                    }
                    // A null image name, or a drawable that fails to load, leaves the view's
                    // current image in place.
                    if (drawable != null) {
                        bpCard.setImageDrawable(drawable);
                    }
                } else if (!Intrinsics.areEqual(imgUrl, "drawableDoesNotExist")) {
                    // Remote image, with the same drawable as placeholder and error image
                    Picasso.get().load(imgUrl).placeholder(DrawableIds.bp_card_placeholder).error(DrawableIds.bp_card_placeholder).fit().into(bpCard);
                }
            }
        }
    }

    /**
     * Keeps the array order, with one FlightID per element. Throws JSONException if the string is
     * not a JSON array or an element is not an object.
     */
    @NotNull
    public static final ArrayList<FlightID> parseBoardingPasses(@NotNull String boardingPassList) throws org.json.JSONException {
        Intrinsics.checkNotNullParameter(boardingPassList, "boardingPassList");
        JSONArray jsonArray = new JSONArray(boardingPassList);
        ArrayList<FlightID> tempPassArray = new ArrayList<>();
        int arraySize = jsonArray.length();
        for (int index = 0; index < arraySize; index++) {
            FlightID flightId = (FlightID) JsonUtils.getGson().fromJson(jsonArray.getJSONObject(index).toString(), FlightID.class);
            // A missing departure time and a zero departure time are both treated as unset and
            // recomputed. The field can still be null afterwards if no time can be derived.
            if (flightId.getDepartureInMillis() == null) {
                Intrinsics.checkNotNullExpressionValue(flightId, "flightId");
                setFlightTimestamp(flightId);
            } else {
                Long departureInMillis = flightId.getDepartureInMillis();
                if (departureInMillis != null && departureInMillis.longValue() == 0) {
                    Intrinsics.checkNotNullExpressionValue(flightId, "flightId");
                    setFlightTimestamp(flightId);
                }
            }
            tempPassArray.add(flightId);
        }
        return tempPassArray;
    }

    /**
     * Leaves departureInMillis unchanged when there are no passengers or the first passenger has
     * no departure time. Otherwise the flight date, followed by the offset text BoardingPassParser
     * builds from that time, must together match ddMMMyyyy HHmmZZ with English month
     * abbreviations. A null parse result sets the field to null.
     */
    public static final void setFlightTimestamp(@NotNull FlightID flightId) {
        Intrinsics.checkNotNullParameter(flightId, "<this>");
        if (!flightId.getPaxIDs().isEmpty()) {
            String departureTime = ((BoardingPassData) flightId.getPaxIDs().get(0)).getDepartureTime();
            if (departureTime != null) {
                String stringBuilder = new StringBuilder().append(flightId.getDate()).append(BoardingPassParser.INSTANCE.buildTimeZoneOffset(departureTime)).toString();
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                Date parsedDate = StringUtilsKt.parseDate(stringBuilder, "ddMMMyyyy HHmmZZ", locale);
                flightId.setDepartureInMillis(parsedDate == null ? null : Long.valueOf(parsedDate.getTime()));
            }
        }
    }
}
