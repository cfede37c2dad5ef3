/*
 * Declares one method that loads images for a list of trips, given a Context and a Handler.
 */
package app.recentsearch.ui;

import android.content.Context;
import android.os.Handler;

import java.util.List;

import app.trip4.TripObject;

public interface ImageLoader {
    public void loadImages(List<TripObject> list, Context context, Handler handler);
}
