/*
 * Runs as a WorkManager background job that refreshes the first stored trip. doWork loads the
 * stored trip list under "DB_TRIPLIST", parses it and picks the first trip. If that trip has a
 * booking reference and a last name and is not already refreshing, it starts a refresh, either
 * through DxApiController.retrieveOrder or through a form POST tagged "TRIP_REFRESH_REQ". These
 * calls finish through callbacks, so doWork blocks on a one-count latch. Each completion path
 * writes its outcome into the shared result slot and then counts the latch down; the slot starts
 * as retry, which is returned if the latch opens without any path overwriting it.
 */
package com.dalrotia.mdesmdp.services.periodic;

import app.booking.DxApiController;
import app.booking.BravaRenRequest;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.booking2.TripObjectListTwo;
import app.booking3.TripListStore;
import app.config2.AppConfig;
import settings.AppSettings;
import app.encryption.PackageEncryptionChecker;
import app.network.RequestHelper;
import app.network.RequestListener;
import app.network.RequestManager;
import app.storage.bridge.RecordStore;
import app.trip4.TripObject;

import appstore.AppStoreHolder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import logging.Logger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class FirstTripPeriodicRefreshWorker extends Worker implements RequestListener {

    /**
     * A one-element array so the local callback classes and the static helpers can replace the
     * outcome that doWork reads once the latch opens.
     */
    private final ListenableWorker.Result[] result = {ListenableWorker.Result.retry()};

    /**
     * The count is one, so the first countDown releases doWork and any later countDown has no
     * further effect.
     */
    private CountDownLatch networkLatch = new CountDownLatch(1);

    /**
     * Booking reference of the first trip, set in doWork. onRequestSuccess saves the response
     * under it and does nothing at all when it is null.
     */
    private String tripId;

    /**
     * Raw JSON loaded from the record store. A null or empty value ends the job with failure.
     */
    private String tripList;

    public FirstTripPeriodicRefreshWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    // Accessors used by the trip callbacks.
    public static final void setTripId(FirstTripPeriodicRefreshWorker worker, String tripId) {
        worker.tripId = tripId;
    }

    public static final void setTripList(FirstTripPeriodicRefreshWorker worker, String tripList) {
        worker.tripList = tripList;
    }

    /**
     * Lets code outside this class run hideLoader.
     */
    public static final void dismissWorkerLoader(FirstTripPeriodicRefreshWorker worker) {
        worker.hideLoader();
    }

    /**
     * Sets failure before countDown because doWork reads the slot right after await returns.
     */
    private final void completeAlreadyRefreshing() {
        Logger.debug("The first trip is already refreshing, no need to fire periodic update");
        result[0] = ListenableWorker.Result.failure();
        networkLatch.countDown();
    }

    /**
     * Shared end for an empty list, an empty parse result, or a first trip lacking a booking
     * reference or a last name.
     */
    private final void completeNoTrips() {
        Logger.debug("No trips to retrieve data for");
        result[0] = ListenableWorker.Result.failure();
        networkLatch.countDown();
    }

    /**
     * Builds the request map with BravaRenRequest and sends it as a form POST with this worker as
     * listener, so the reply lands in onRequestSuccess or onRequestFailure.
     */
    private final void sendRefreshRequest(Context context, String bookingRef, String lastName) {
        RequestHelper.helper requestHelper = RequestHelper.helper;
        String version = requestHelper.getVersion();
        final Map<String, Object> refreshRequest = BravaRenRequest.buildBravaRenRequest(context, bookingRef, lastName, version);
        // When REQ_URL is missing, Unit is logged in its place after a debug note, so the logging
        // step itself does not throw.
        Object loggedUrl = refreshRequest.get("REQ_URL");
        if (loggedUrl == null) {
            Logger.debug("REQ_URL not found for refresh trip call");
            loggedUrl = Unit.INSTANCE;
        }
        Logger.debug(loggedUrl.toString());
        // checkNotNull throws a NullPointerException when REQ_URL or REQ_PARAMS is absent, so no
        // request is sent in that case.
        Object requestUrl = refreshRequest.get("REQ_URL");
        Intrinsics.checkNotNull(requestUrl);
        Object requestParams = refreshRequest.get("REQ_PARAMS");
        Intrinsics.checkNotNull(requestParams);
        // The tag matches the one doWork cancels at start, so a request left from an earlier run
        // is dropped before a new one goes out.
        final Map<RequestHelper.ParamKey, ? extends Object> request = MapsKt.mapOf(new Pair(RequestHelper.ParamKey.TYPE, "FORM"), new Pair(RequestHelper.ParamKey.METHOD, "POST"), new Pair(RequestHelper.ParamKey.URL, requestUrl), new Pair(RequestHelper.ParamKey.POST_PARAM, requestParams), new Pair(RequestHelper.ParamKey.REQ_TAG, "TRIP_REFRESH_REQ"));
        requestHelper.request(request, this);
    }

    /**
     * Parameter order here is lastName then bookingRef, the reverse of startRefresh and
     * sendRefreshRequest; FetchTripsCallback receives the booking reference and this worker.
     */
    private final void fetchTripsFromNetwork(Context context, String lastName, String bookingRef) {
        FetchTripsCallback fetchTripsCallback = new FetchTripsCallback(bookingRef, this);
        DxApiController.INSTANCE.retrieveOrder(context, lastName, bookingRef, fetchTripsCallback);
    }

    /**
     * Chooses one of three paths: a bravaRenFlow value of "DC" goes to retrieveOrder. Otherwise,
     * if the running package equals AppSettings.getAppPackage(), the form request is sent from the
     * PackageEncryptionChecker callback; any other package sends it directly.
     */
    private final void startRefresh(final Context context, final String bookingRef, final String lastName) {
        // hideLoader runs before every path.
        hideLoader();
        String upperCase = AppConfig.INSTANCE.getValue("bravaRenFlow").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        // The comparison uses the uppercased value, so a config value of "Dc" also takes the
        // retrieveOrder path.
        if (Intrinsics.areEqual(upperCase, "DC")) {
            fetchTripsFromNetwork(context, lastName, bookingRef);
        } else if (Intrinsics.areEqual(context.getPackageName(), AppSettings.getAppPackage())) {
            PackageEncryptionChecker packageEncryptionChecker = PackageEncryptionChecker.instance;
            // A Kotlin Lambda of arity one, so checkPackage can call invoke with a boxed Boolean.
            final class PackageCheckCallback extends Lambda implements Function1 {
                PackageCheckCallback() {
                    super(1);
                }

                public final void onResult(boolean isPackageValid) {
                    sendRefreshRequest(context, bookingRef, lastName);
                }

                @Override
                public Object invoke(Object isPackageValid) {
                    onResult(((Boolean) isPackageValid).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            PackageCheckCallback packageCheckCallback = new PackageCheckCallback();
            String packageName = context.getPackageName();
            // Used only when getPackageName returns null.
            if (packageName == null) {
                packageName = "com.dalrotia.mdp";
            }
            packageEncryptionChecker.checkPackage(packageName, packageCheckCallback);
        } else {
            sendRefreshRequest(context, bookingRef, lastName);
        }
    }

    /**
     * Asks TripListStore to fetch the trip list with the flag true and report to
     * SaveTripsCallback; no view is touched here.
     */
    private final void hideLoader() {
        TripListStore.instance.fetchTripList(true, SaveTripsCallback.INSTANCE);
    }

    /**
     * These static helpers give code outside this class access to the latch, the result slot and
     * the private methods.
     */
    public static final CountDownLatch getNetworkLatch(FirstTripPeriodicRefreshWorker worker) {
        return worker.networkLatch;
    }

    public static final ListenableWorker.Result[] getResult(FirstTripPeriodicRefreshWorker worker) {
        return worker.result;
    }

    public static final String getTripList(FirstTripPeriodicRefreshWorker worker) {
        return worker.tripList;
    }

    /**
     * onAlreadyRefreshing and onNoTrips let outside callbacks end the job with failure and release
     * the latch.
     */
    public static final void onAlreadyRefreshing(FirstTripPeriodicRefreshWorker worker) {
        worker.completeAlreadyRefreshing();
    }

    public static final void onNoTrips(FirstTripPeriodicRefreshWorker worker) {
        worker.completeNoTrips();
    }

    public static final void requestRefresh(FirstTripPeriodicRefreshWorker worker, Context context, String bookingRef, String lastName) {
        worker.sendRefreshRequest(context, bookingRef, lastName);
    }

    public static final void beginRefresh(FirstTripPeriodicRefreshWorker worker, Context context, String bookingRef, String lastName) {
        worker.startRefresh(context, bookingRef, lastName);
    }

    @Override // app.network.RequestListener
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        String currentTripId = this.tripId;
        if (currentTripId != null) {
            final class TripSaveCallback extends Lambda implements Function2 {
                TripSaveCallback() {
                    super(2);
                }

                public final void onResult(boolean isSaved, String savedTripsJson) {
                    // After a successful save, the returned JSON is parsed and dispatched to the
                    // app store as TripObjectListTwo before success is recorded.
                    if (isSaved) {
                        TripListStore tripListStore = TripListStore.instance;
                        // checkNotNull throws if the store reports a save without returning the
                        // saved JSON.
                        Intrinsics.checkNotNull(savedTripsJson);
                        // Both flags are false, the store's default values.
                        ArrayList<TripObject> trips = tripListStore.parseTripList(savedTripsJson, false, false);
                        AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo(trips));
                        FirstTripPeriodicRefreshWorker.this.result[0] = ListenableWorker.Result.success();
                        FirstTripPeriodicRefreshWorker.this.networkLatch.countDown();
                        return;
                    }
                    // A failed save runs hideLoader and ends the job with failure.
                    FirstTripPeriodicRefreshWorker.this.hideLoader();
                    Logger.debug("Error in parsing and/or inserting data into DB");
                    FirstTripPeriodicRefreshWorker.this.result[0] = ListenableWorker.Result.failure();
                    FirstTripPeriodicRefreshWorker.this.networkLatch.countDown();
                }

                @Override
                public Object invoke(Object isSaved, Object savedTripsJson) {
                    onResult(((Boolean) isSaved).booleanValue(), (String) savedTripsJson);
                    return Unit.INSTANCE;
                }
            }
            TripListStore.instance.saveTrip(currentTripId, data, new TripSaveCallback());
        }
    }

    /**
     * Every call here counts as failure. The success path goes through onRequestSuccess.
     */
    @Override // app.network.RequestListener
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        hideLoader();
        this.result[0] = ListenableWorker.Result.failure();
        this.networkLatch.countDown();
    }

    @Override
    public ListenableWorker.Result doWork() {
        Logger.debug("Resuming Periodic Work With id " + getId());
        RequestManager.INSTANCE.cancelRequest("TRIP_REFRESH_REQ");
        final class TripListLoadCallback extends Lambda implements Function1 {
            TripListLoadCallback() {
                super(1);
            }

            public final void onResult(String tripListJson) {
                // Writes the field so getTripList returns the same JSON later.
                tripList = tripListJson;
                String storedTripList = tripList;
                boolean isEmpty = false;
                // Null and "" both count as empty.
                if (storedTripList != null && storedTripList.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                if (isEmpty) {
                    completeNoTrips();
                    return;
                }
                TripListStore tripListStore = TripListStore.instance;
                String tripsJson = tripList;
                Intrinsics.checkNotNull(tripsJson);
                // Both flags are false, the store's default values.
                final ArrayList<TripObject> trips = tripListStore.parseTripList(tripsJson, false, false);
                // The condition is the same as "not empty". An empty parse result falls through to
                // completeNoTrips at the end.
                if (trips.isEmpty() ^ true) {
                    final TripObject tripObject = trips.get(0);
                    Intrinsics.checkNotNullExpressionValue(tripObject, "tripList[0]");
                    // tripId is set before the checks below, so it stays set even when the trip is
                    // then rejected.
                    tripId = tripObject.getBookingRef();
                    String bookingRef = tripObject.getBookingRef();
                    boolean isLastNameEmpty = true;
                    // The checks run in order: booking reference, then last name, then
                    // isRefreshing. For example, a trip with both values but isRefreshing true
                    // ends with failure through completeAlreadyRefreshing, with no network call.
                    if (bookingRef == null || bookingRef.length() == 0) {
                        completeNoTrips();
                        return;
                    }
                    String lastName = tripObject.getLastName();
                    if (lastName != null && lastName.length() != 0) {
                        isLastNameEmpty = false;
                    }
                    if (isLastNameEmpty) {
                        completeNoTrips();
                        return;
                    } else if (tripObject.getIsRefreshing()) {
                        completeAlreadyRefreshing();
                        return;
                    } else {
                        // Both values were just found non-empty, so these checkNotNull calls pass
                        // when the getters return the same values.
                        String refreshBookingRef = tripObject.getBookingRef();
                        Intrinsics.checkNotNull(refreshBookingRef);
                        String refreshLastName = tripObject.getLastName();
                        Intrinsics.checkNotNull(refreshLastName);
                        startRefresh(getApplicationContext(), refreshBookingRef, refreshLastName);
                        return;
                    }
                }
                completeNoTrips();
            }

            @Override
            public Object invoke(Object tripListJson) {
                onResult((String) tripListJson);
                return Unit.INSTANCE;
            }
        }
        // The callback may run before or after getValue returns; the latch makes doWork wait
        // either way.
        RecordStore.Companion.getValue("DB_TRIPLIST", new TripListLoadCallback());
        ListenableWorker.Result failure;
        try {
            // The wait has no timeout.
            this.networkLatch.await();
            Logger.debug("Count Down Latch Network completed");
            failure = this.result[0];
            Intrinsics.checkNotNullExpressionValue(failure, "{\n            countDownL\u2026      result[0]\n        }");
            return failure;
        } catch (InterruptedException e) {
            Logger.error(e);
            failure = ListenableWorker.Result.failure();
            Intrinsics.checkNotNullExpressionValue(failure, "{\n            Timber.e(e\u2026esult.failure()\n        }");
            return failure;
        }
    }
}
