/*
 * Schedules a prefetch of destination images for upcoming trips. loadImages posts a task on the
 * given Handler. After two seconds the task turns the trip list into a map of requested images
 * and, when it is not empty, enqueues it as work for DestinationImageIntentService.
 */
package app.trips3;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.JobIntentService;

import logging.Logger;
import app.recentsearch.ui.ImageLoader;
import app.trip3.TripMappersKt;
import app.trip4.TripObject;

import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationImageScheduler implements ImageLoader {
    /**
     * Nothing is enqueued or logged when the map is empty. JobIntentService needs the same job id,
     * here 654, for all work enqueued to one service class.
     */
    private static final void prefetchImages(List<TripObject> upcomingTripListServiceObjects, Context safeContext) {
        Intrinsics.checkNotNullParameter(upcomingTripListServiceObjects, "$upcomingTripListServiceObjects");
        Intrinsics.checkNotNullParameter(safeContext, "$safeContext");
        HashMap imagesRequested = TripMappersKt.indexUppercaseStrings(upcomingTripListServiceObjects);
        if(!imagesRequested.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("imagesRequested", imagesRequested);
            JobIntentService.enqueueWork(safeContext, DestinationImageIntentService.class, 654, intent);
            Logger.log("Destination images " + imagesRequested);
        }
    }

    @Override
    public void loadImages(List<TripObject> upcomingTripListServiceObjects, Context safeContext, Handler handler) {
        Intrinsics.checkNotNullParameter(upcomingTripListServiceObjects, "upcomingTripListServiceObjects");
        Intrinsics.checkNotNullParameter(safeContext, "safeContext");
        // The task runs on the Handler's thread 2000 ms later and captures the list and context by
        // reference.
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Request the destination images after a short delay
        handler.postDelayed(() -> prefetchImages(upcomingTripListServiceObjects, safeContext), 2000L);
    }
}
