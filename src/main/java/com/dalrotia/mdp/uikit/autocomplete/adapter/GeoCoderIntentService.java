/*
 * Looks up the country code for a device location in the background and hands it back through an
 * RxJava AsyncSubject. A caller uses Companion.enqueueDecode, which creates a fresh subject, files
 * it in pendingSubjects under a new request id, and queues a work intent that carries the location
 * and that id. onHandleWork later takes the subject back out by id and reverse-geocodes the
 * location to at most one address. It then emits the country code, or an empty string when none is
 * found, and completes the subject. After any enqueue, resultSubject points at the subject of the
 * latest request.
 */
package com.dalrotia.mdp.uikit.autocomplete.adapter;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.core.app.JobIntentService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.AsyncSubject;
import timber.log.Timber;

public final class GeoCoderIntentService extends JobIntentService {
    private static final String DECODE_ACTION;
    private static final int JOB_ID;
    // Receives the decoded country code
    private static AsyncSubject<String> resultSubject;
    // Subject handed out by each enqueueDecode call, keyed by the request id carried in its intent
    private static final Map<Integer, AsyncSubject<String>> pendingSubjects = new ConcurrentHashMap<>();
    /**
     * Source of request ids; incrementAndGet makes the first id 1, so the default 0 read from an
     * intent without the id extra matches no pending entry.
     */
    private static final AtomicInteger nextRequestId = new AtomicInteger();
    private static final String REQUEST_ID_EXTRA_KEY = "DECODE_REQUEST_ID";

    public static final Companion companion;
    private static final String LOCATION_EXTRA_KEY;

    public static final String getDecodeAction() {
        return DECODE_ACTION;
    }

    public static final AsyncSubject getResultSubject() {
        return resultSubject;
    }

    public static final int getJobId() {
        return JOB_ID;
    }

    public static final String getLocationExtraKey() {
        return LOCATION_EXTRA_KEY;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        String countryCode = "";
        if (Intrinsics.areEqual(DECODE_ACTION, action)) {
            Timber.d("Trying to get country code from location");
            Location location = (Location) intent.getParcelableExtra(LOCATION_EXTRA_KEY);
            // remove both fetches and unregisters the subject, so the map drops each request once
            // it is handled; a missing id reads as 0 and falls back to resultSubject.
            AsyncSubject<String> subject = pendingSubjects.remove(intent.getIntExtra(REQUEST_ID_EXTRA_KEY, 0));
            if (subject == null) {
                subject = resultSubject;
            }

            Geocoder geocoder = new Geocoder(getApplicationContext());
            // Only a present location leads to an emission and completion of the subject.
            if (location != null) {
                try {
                    // Asks for at most one address and takes its country code; getCountryCode may
                    // return null, which is turned into "" below.
                    List<? extends Address> listOfAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    countryCode = (listOfAddress == null || listOfAddress.size() <= 0)
                            ? ""
                            : listOfAddress.get(0).getCountryCode();
                } catch (Exception e) {
                    Timber.e(e.toString());
                }

                if (countryCode == null) {
                    countryCode = "";
                }
                // An AsyncSubject passes on only its last value, and only once onComplete runs, so
                // this onNext alone delivers nothing yet.
                subject.onNext(countryCode);
                // The subject is completed after its value; each decode asked for gets a new
                // subject (enqueueDecode), so a later position's country is not the first one's.
                subject.onComplete();
            }
        }
    }

    static {
        companion = new Companion(null);
        LOCATION_EXTRA_KEY = "LOCATION_TO_DECODE";
        DECODE_ACTION = "ACTION_DECODE_COUNTRY_CODE";
        JOB_ID = 1000;
        // Initial subject, so getResultSubject is non-null before the first enqueue.
        resultSubject = AsyncSubject.create();
    }

    public static final class Companion {
        private Companion() {
        }

        public final AsyncSubject<String> getResultSubject() {
            return GeoCoderIntentService.getResultSubject();
        }

        public final void enqueueDecode(Context context, Location location) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(location, "location");

            Intent intent = new Intent(context, GeoCoderIntentService.class);
            intent.setAction(GeoCoderIntentService.getDecodeAction());
            intent.putExtra(GeoCoderIntentService.getLocationExtraKey(), location);
            // The shared subject is replaced before queuing, so a caller reading getResultSubject
            // right after this call gets this request's subject.
            resultSubject = AsyncSubject.create();
            int requestId = nextRequestId.incrementAndGet();
            pendingSubjects.put(requestId, resultSubject);
            intent.putExtra(REQUEST_ID_EXTRA_KEY, requestId);
            // Every decode job is queued under the same JOB_ID of 1000, and onHandleWork runs off
            // the main thread.
            JobIntentService.enqueueWork(context, GeoCoderIntentService.class, GeoCoderIntentService.getJobId(), intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
