/*
 * Shows a destination picture for a search, picks which low-fare calendar date to display, and
 * queues destination image downloads. loadSearchImage builds a bare TripObject that carries only
 * the destination airport and asks ImageResolver for a string. Depending on that string, it either
 * loads a bundled drawable named after the airport code or hands the string to Picasso.
 * resolveCalendarDate uses the trip's own dates while departure is still ahead, and otherwise
 * falls back to a key of the low-fare map. requestDestinationImages packs a request map into an
 * Intent for DestinationImageIntentService, and the three methods share no state.
 */
package app.destination;

import app.booking.model.LowFareCalendarData;
import app.booking.model.SearchData;
import app.booking.search.SearchDataKt;
import app.ext.DateFormatter;
import app.ext.DateTimeFormatter;
import app.ext.StringUtilsKt;
import app.res.DrawableIds;
import app.trip4.TripObject;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.app.JobIntentService;

import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.images.ImageResolver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import androidx.core.os.BundleKt;
import timber.log.Timber;
import com.squareup.picasso.Callback;

public final class DestinationImages {
    public static final void loadSearchImage(SelectableRoundedImageView imageView, SearchData searchData, Context context) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(searchData, "searchData");
        Intrinsics.checkNotNullParameter(context, "context");
        // The trip starts blank. Only the arrival airport is set, from the search destination code,
        // so the resolver looks up the destination's image.
        TripObject trip = new TripObject(0L, null, null, null, null, null, null, null, null, false, null, null, false, false, false,
                false, false, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null,
                null, false, false, 0L, null, false, false, null, 0L, null, null, false, false, 0L, -1,
                Integer.MAX_VALUE, null);
        String destinationCode = SearchDataKt.getDestinationCode(searchData);
        // A missing destination code becomes an empty string, not null.
        trip.setArrAirportIATA(destinationCode == null ? "" : destinationCode);
        // The returned string is read as a signal: empty or "drawableDoesNotExist" leaves the
        // image view untouched, "drawableExists" selects a bundled drawable, and anything else is
        // loaded by Picasso.
        final String resourceName = ImageResolver.resolveImage(ImageResolver.INSTANCE, context, trip, true, false, 8, null);
        if ((resourceName.length() > 0) && !Intrinsics.areEqual(resourceName, "drawableDoesNotExist")) {
            if (!Intrinsics.areEqual(resourceName, "drawableExists")) {
                // Any other value except "drawableExists" is handed to Picasso to load. The same
                // placeholder id is passed to both placeholder and error.
                RequestCreator load = Picasso.get().load(resourceName);
                int placeholderId = DrawableIds.imagePlaceholder;
                // fit() resizes the image to the view's size and waits for layout if the view is
                // not yet measured. On failure the view shows the placeholder, and the callback
                // only logs.
                load.placeholder(placeholderId).error(placeholderId).fit().into(imageView, new Callback() {
                    @Override
                    public void onError(Exception exception) {
                        Timber.e("Image not received");
                    }

                    @Override
                    public void onSuccess() {
                        Timber.v("Image loaded: " + trip.getArrAirportIATA());
                    }
                });
            } else {
                Drawable drawable;
                // The drawable name is the airport code lowercased in the root locale, so the
                // lookup does not depend on device language. If loadDrawable returns null, the
                // view keeps its current image.
                String arrAirportIATA = trip.getArrAirportIATA();
                if (arrAirportIATA == null) {
                    drawable = null;
                } else {
                    String lowerCase = arrAirportIATA.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    drawable = StringUtilsKt.loadDrawable(lowerCase, context);
                }
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }

    public static final String resolveCalendarDate(LowFareCalendarData lowFareCalendarData, Date depTime, Date arrTime, String tripType) {
        Intrinsics.checkNotNullParameter(lowFareCalendarData, "lowFareCalendarData");
        Intrinsics.checkNotNullParameter(depTime, "depTime");
        Intrinsics.checkNotNullParameter(arrTime, "arrTime");
        Intrinsics.checkNotNullParameter(tripType, "tripType");
        Calendar currentTime = Calendar.getInstance();
        // A future departure means the trip's own date is shown, formatted "yyyy-MM-dd" in the
        // default locale. That is the arrival date for tripType "R" and the departure date for any
        // other value, so "O" returns the formatted depTime.
        if (depTime.getTime() > currentTime.getTimeInMillis()) {
            if (Intrinsics.areEqual(tripType, "R")) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                return DateFormatter.format(arrTime, "yyyy-MM-dd", locale);
            } else {
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                return DateFormatter.format(depTime, "yyyy-MM-dd", locale2);
            }
        } else if (DateTimeFormatter.toCalendar(currentTime.getTimeInMillis()).get(5) > 20) {
            Set<String> keys = lowFareCalendarData.getLowFareList().keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "lowFareCalendarData.lowFareList.keys");
            return CollectionsKt.elementAt(keys, 1);
        } else {
            Set<String> keys2 = lowFareCalendarData.getLowFareList().keySet();
            Intrinsics.checkNotNullExpressionValue(keys2, "lowFareCalendarData.lowFareList.keys");
            return CollectionsKt.elementAt(keys2, 0);
        }
    }

    public static final void requestDestinationImages(HashMap<Integer, String> imageRequest, Context context) {
        Intrinsics.checkNotNullParameter(imageRequest, "imageRequest");
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty request enqueues nothing.
        if (!imageRequest.isEmpty()) {
            Intent excerptIntent = new Intent();
            // The map travels under "imagesRequested", alongside a fixed true "isForRecent" and a
            // fixed "requestSource".
            excerptIntent.putExtras(BundleKt.bundleOf(new Pair<>("imagesRequested", imageRequest), new Pair<>("isForRecent", Boolean.TRUE), new Pair<>("requestSource", "dhpRecentSearchCard")));
            // JobIntentService needs every enqueue for one service class to use the same job id,
            // so 654 must match any other caller that enqueues DestinationImageIntentService.
            JobIntentService.enqueueWork(context, DestinationImageIntentService.class, 654, excerptIntent);
            Timber.d("Destination images " + imageRequest);
        }
    }
}
