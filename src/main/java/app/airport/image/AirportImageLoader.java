package app.airport.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ext.StringUtilsKt;
import app.images.ImageResolver;
import app.trip4.TripObject;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Locale;

/**
 * Destination images of the upcoming trip card: loads the image of an airport (a bundled drawable
 * named after the code, or the URL the image service fetched) and keeps the airport codes whose
 * images still have to be requested from DestinationImageIntentService.
 */
public final class AirportImageLoader {
    /** Airport codes waiting for their images, by card position. */
    private static final HashMap<Integer, String> pendingCodes = new HashMap<>();

    private AirportImageLoader() {
    }

    /** Shows the image of the airport in the view; false when no image is known yet. */
    public static boolean loadAirportImage(ImageView imageView, String airportCode, Context context) {
        String image = ImageResolver.resolveAirportImage(context, airportCode, true);
        if (image.isEmpty() || "drawableDoesNotExist".equals(image)) {
            return false;
        }
        if ("drawableExists".equals(image)) {
            Drawable drawable = StringUtilsKt.loadDrawable(airportCode.toLowerCase(Locale.ROOT), context);
            if (drawable == null) {
                return false;
            }
            imageView.setImageDrawable(drawable);
        } else {
            Picasso.get().load(image).fit().into(imageView);
        }
        return true;
    }

    /** The image request for one trip: its arrival airport at position 0. */
    public static HashMap<Integer, String> mapSingleAirportCode(TripObject trip) {
        HashMap<Integer, String> request = new HashMap<>();
        String code = trip.getArrAirportIATA();
        if (code != null && !code.isEmpty()) {
            request.put(0, code.toUpperCase(Locale.ROOT));
        }
        return request;
    }

    /** Keeps an airport code (null is ignored) to be requested with the next image request. */
    public static void saveAirportCode(String airportCode) {
        if (airportCode == null || airportCode.isEmpty()) {
            return;
        }
        synchronized (pendingCodes) {
            if (!pendingCodes.containsValue(airportCode.toUpperCase(Locale.ROOT))) {
                pendingCodes.put(pendingCodes.size(), airportCode.toUpperCase(Locale.ROOT));
            }
        }
    }

    /** A copy of the kept airport codes by position. */
    public static HashMap<Integer, String> getAirportCodes() {
        synchronized (pendingCodes) {
            return new HashMap<>(pendingCodes);
        }
    }
}
