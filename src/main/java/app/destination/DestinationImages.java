package app.destination;

import app.booking.model.LowFareCalendarData;
import booking.SearchData;
import app.booking.search.SearchDataKt;
import app.ext.DateFormatter;
import app.ext.DateTimeFormatter;
import app.ext.StringUtilsKt;
import app.res.DrawableIds2;
import app.trip4.TripObject;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.app.JobIntentService;

import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import en.n_2;

import fn.j_2;

import images.ImageResolver;

import rn.k_2;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public final class DestinationImages {
    public static final void loadSearchImage(SelectableRoundedImageView imageView, SearchData searchData, Context context) {
        k_2.e(imageView, "imageView");
        k_2.e(searchData, "searchData");
        k_2.e(context, "context");
        // The trip starts blank. Only the arrival airport is set, from the search origin code, so
        // the resolver looks up the origin's image.
        TripObject trip = new TripObject(0L, null, null, null, null, null, null, null, null, false, null, null, false, false, false,
                false, false, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null,
                null, false, false, 0L, null, false, false, null, 0L, null, null, false, false, 0L, -1,
                Integer.MAX_VALUE, null);
        String originCode = SearchDataKt.getOriginCode(searchData);
        // A missing origin code becomes an empty string, not null.
        trip.setArrAirportIATA(originCode == null ? "" : originCode);
        final String resourceName = ImageResolver.resolveImage(ImageResolver.INSTANCE, context, trip, true, false, 8, null);
        // An empty result or "drawableDoesNotExist" means there is no image, and the view keeps
        // whatever it already shows.
        if ((resourceName.length() > 0) && !k_2.a(resourceName, "drawableDoesNotExist")) {
            if (!k_2.a(resourceName, "drawableExists")) {
                // Any other value except "drawableExists" is handed to Picasso to load. The same
                // placeholder id is passed to both k and c.
                RequestCreator load = Picasso.get().load(resourceName);
                int placeholderId = DrawableIds2.imagePlaceholder;
                load.k(placeholderId).c(placeholderId).e().into(imageView, new ak.b_2() {
                    @Override
                    public void a(Exception exception) {
                        jq.a_2.c("Image not received");
                    }

                    @Override
                    public void b() {
                        jq.a_2.j("Image loaded: " + trip.getArrAirportIATA());
                    }
                });
            } else {
                // "drawableExists" means the image is a drawable named after the lowercased
                // airport code.
                Drawable drawable;
                String arrAirportIATA = trip.getArrAirportIATA();
                if (arrAirportIATA == null) {
                    drawable = null;
                } else {
                    String lowerCase = arrAirportIATA.toLowerCase();
                    k_2.d(lowerCase, "this as java.lang.String).toLowerCase()");
                    drawable = StringUtilsKt.loadDrawable(lowerCase, context);
                }
                // If no drawable is found, the view is left unchanged.
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }

    public static final String resolveCalendarDate(LowFareCalendarData lowFareCalendarData, Date depTime, Date arrTime, String tripType) {
        k_2.e(lowFareCalendarData, "lowFareCalendarData");
        k_2.e(depTime, "depTime");
        k_2.e(arrTime, "arrTime");
        k_2.e(tripType, "tripType");
        Calendar currentTime = Calendar.getInstance();
        // For a future departure, a round trip ("R") uses arrTime and any other trip type uses
        // depTime. Both are formatted as yyyy-MM-dd in the default locale.
        if (depTime.getTime() > currentTime.getTimeInMillis()) {
            if (k_2.a(tripType, "R")) {
                Locale locale = Locale.getDefault();
                k_2.d(locale, "getDefault()");
                return DateFormatter.format(arrTime, "yyyy-MM-dd", locale);
            } else {
                Locale locale2 = Locale.getDefault();
                k_2.d(locale2, "getDefault()");
                return DateFormatter.format(depTime, "yyyy-MM-dd", locale2);
            }
        } else if (DateTimeFormatter.toCalendar(currentTime.getTimeInMillis()).get(5) > 20) {
            Set<String> keys = lowFareCalendarData.getLowFareList().keySet();
            k_2.d(keys, "lowFareCalendarData.lowFareList.keys");
            return j_2.z(keys, 1);
        } else {
            Set<String> keys2 = lowFareCalendarData.getLowFareList().keySet();
            k_2.d(keys2, "lowFareCalendarData.lowFareList.keys");
            return j_2.z(keys2, 0);
        }
    }

    public static final void requestDestinationImages(HashMap<Integer, String> imageRequest, Context context) {
        k_2.e(imageRequest, "imageRequest");
        k_2.e(context, "context");
        // An empty request enqueues no work.
        if (!imageRequest.isEmpty()) {
            Intent excerptIntent = new Intent();
            excerptIntent.putExtras(g0.b_2.a(new n_2<>("imagesRequested", imageRequest), new n_2<>("isForRecent", Boolean.TRUE), new n_2<>("requestSource", "dhpRecentSearchCard")));
            // JobIntentService requires every piece of work for one service to use the same job
            // id, so 654 must stay constant.
            JobIntentService.enqueueWork(context, DestinationImageIntentService.class, 654, excerptIntent);
            jq.a_2.a("Destination images " + imageRequest);
        }
    }
}
