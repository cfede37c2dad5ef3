package app.images;

import android.content.Context;

import app.boardingpass6.BoardingPassData;
import app.trip4.TripObject;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Destination images by airport code: "drawableExists" when the app bundles a drawable named after
 * the lower-cased code ("insta_" first for the Instagram background), else the image URL that
 * DestinationImageIntentService fetched, else "drawableDoesNotExist"; "" for no code. Updates
 * carry the requested positions (position -> code) whose images arrived.
 */
public final class ImageResolver {
    public static final ImageResolver INSTANCE = new ImageResolver();
    // The callers reach the one resolver under these names too.
    public static final ImageResolver Companion = INSTANCE;
    public static final ImageResolver companion = INSTANCE;

    /** Image URLs by upper-cased airport code. */
    public static final HashMap<String, String> images = new HashMap<>();
    private static final PublishSubject<Map<Integer, String>> updates = PublishSubject.create();
    public static final Observable<Map<Integer, String>> mapUpdates = updates;

    private ImageResolver() {
    }

    public Observable<Map<Integer, String>> getImageStore() {
        return mapUpdates;
    }

    public Observable<Map<Integer, String>> getImageObservable() {
        return mapUpdates;
    }

    public Observable<Map<Integer, String>> getImageUpdates() {
        return mapUpdates;
    }

    /** Keeps the fetched URLs (code -> URL) and tells the observers which requested positions have one now. */
    public static void onImagesReceived(Map<Integer, String> requested, Map<String, String> urls) {
        Map<Integer, String> arrived = new HashMap<>();
        synchronized (images) {
            for (Map.Entry<String, String> e : urls.entrySet()) {
                images.put(e.getKey().toUpperCase(Locale.ROOT), e.getValue());
            }
            for (Map.Entry<Integer, String> e : requested.entrySet()) {
                if (images.containsKey(e.getValue().toUpperCase(Locale.ROOT))) {
                    arrived.put(e.getKey(), e.getValue());
                }
            }
        }
        if (!arrived.isEmpty()) {
            updates.onNext(arrived);
        }
    }

    public static String resolveAirportImage(Context context, String code, boolean checkDrawable) {
        return resolveCode(context, code, checkDrawable, false);
    }

    public static String resolve(Context context, TripObject trip, boolean checkDrawable) {
        return resolveCode(context, trip.getArrAirportIATA(), checkDrawable, false);
    }

    public static String resolveImage(Context context, TripObject trip) {
        return resolveCode(context, trip.getArrAirportIATA(), true, false);
    }

    // The default-argument forms: bit 4 defaults checkDrawable (true), bit 8 forInstagram (false).
    public static String resolve$default(ImageResolver resolver, Context context, TripObject trip, boolean checkDrawable, boolean forInstagram, int defaults, Object marker) {
        return resolveCode(context, trip.getArrAirportIATA(), (defaults & 4) != 0 || checkDrawable, (defaults & 8) == 0 && forInstagram);
    }

    public static String resolveImage(ImageResolver resolver, Context context, TripObject trip, boolean checkDrawable, boolean forInstagram, int defaults, Object marker) {
        return resolve$default(resolver, context, trip, checkDrawable, forInstagram, defaults, marker);
    }

    /** The image of the first boarding pass's destination. */
    public static String resolveImageUrl$default(ImageResolver resolver, Context context, List<BoardingPassData> passes, boolean checkDrawable, int defaults, Object marker) {
        return resolveCode(context, passes.isEmpty() ? null : passes.get(0).getImage(), (defaults & 4) != 0 || checkDrawable, false);
    }

    private static String resolveCode(Context context, String code, boolean checkDrawable, boolean forInstagram) {
        if (code == null || code.isEmpty()) {
            return "";
        }
        String name = (forInstagram ? "insta_" : "") + code.toLowerCase(Locale.ROOT);
        if (checkDrawable && context.getResources().getIdentifier(name, "drawable", context.getPackageName()) != 0) {
            return "drawableExists";
        }
        synchronized (images) {
            String url = images.get(code.toUpperCase(Locale.ROOT));
            return url != null ? url : "drawableDoesNotExist";
        }
    }
}
