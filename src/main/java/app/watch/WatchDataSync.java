/*
 * Sends app data to connected wearable nodes through the Wearable message API. sendToWatch fans a
 * message out to every known node. It uses the cached node IDs when they are present and otherwise
 * looks the nodes up asynchronously. Each send then runs TypedSendAction on its own thread, which
 * either sends the payload on a path or, for trips, picks the next upcoming trip, attaches
 * matching boarding passes and serializes it. The node ID cache is static state shared by all
 * callers.
 */
package app.watch;

import android.content.Context;

import app.boardingpass6.BoardingPassData;
import app.booking3.TripListStore;
import logging.Logger;
import app.storage.bridge.RecordStore;
import app.trip4.TripObject;
import app.trip4.TripSegment;
import app.ui.util.AsyncExecutor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class WatchDataSync {
    public static final WatchDataSync instance = new WatchDataSync();
    /**
     * Holds the latest connected-nodes lookup and is replaced on each collectConnectedNodes call.
     */
    private static Task<List<Node>> nodeListTask;
    /**
     * Holds the cached node IDs; it stays null until a lookup finds at least one node, and
     * sendToWatch treats null as not cached.
     */
    private static Collection<String> nodeIds;

    private WatchDataSync() {
    }

    /**
     * Keeps the boarding passes whose flight number begins with the segment's flight (its airline
     * code and number, the key that TripListStore gives the trip's flights and filterMatchingFlights
     * compares) and whose departure and arrival cities both match.
     */
    private final ArrayList<BoardingPassData> matchTrips(ArrayList<BoardingPassData> passes, TripSegment tripSegment) {
        ArrayList result = new ArrayList();
        Iterator iterator = passes.iterator();
        Object next;
        while (iterator.hasNext()) {
            next = iterator.next();
            BoardingPassData data = (BoardingPassData) next;
            String flightNum = data.getFlightNumber();
            // A pass without a flight number throws here rather than being skipped.
            Intrinsics.checkNotNull(flightNum);
            // toIntOrNull drops leading zeros, so airline "AB" with flight "0123" gives the prefix
            // "AB123", and a non-numeric flight number gives "ABnull". Both city codes must also
            // be equal.
            if (!StringsKt.startsWith(flightNum, tripSegment.getAirlineCode() + StringsKt.toIntOrNull(tripSegment.getFlightNumber()), false)
                    || !Intrinsics.areEqual(data.getArrivalCityCode(), tripSegment.getArrivalCityCode())
                    || !Intrinsics.areEqual(data.getDepartureCityCode(), tripSegment.getDepartureCityCode())) {
                continue;
            }
            result.add(next);
        }
        return result;
    }

    private final HashSet<String> collectConnectedNodes(Context context) {
        HashSet results = new HashSet();
        Task<List<Node>> task = Wearable.getNodeClient(context).getConnectedNodes();
        nodeListTask = task;
        try {
            if (task == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nodeListTask");
                task = null;
            }
            // Blocks the calling thread for up to 500 ms; on failure, interruption or timeout the
            // error is only logged and an empty set is returned.
            Iterator it = Tasks.await(task, 500L, TimeUnit.MILLISECONDS).iterator();
            while (it.hasNext()) {
                Node node = (Node) it.next();
                results.add(node.getId());
            }
        } catch (ExecutionException e) {
            Logger.log("Task failed: " + e);
        } catch (InterruptedException e) {
            Logger.log("Interrupt occurred: " + e);
        } catch (TimeoutException e) {
            Logger.log("Failed after timeout " + e);
        }
        Task<List<Node>> listTask = nodeListTask;
        if (listTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nodeListTask");
            listTask = null;
        }
        // The cache is set only if this call gathered at least one ID, so a failed or empty lookup
        // leaves it as it was.
        listTask.addOnCompleteListener(
                (Task<List<Node>> it) -> {
                    if (!results.isEmpty()) {
                        nodeIds = results;
                    }
                });
        return results;
    }

    private final void sendTripToWatch(TripObject trip, Function1<? super TripObject, Unit> callback) {
        // Reads the stored boarding pass record as a JSON string into TripsSendCallback, which
        // ends by giving the trip to callback.
        RecordStore.getValue("DB_SSCI_BOARDINGPASS", new TripsSendCallback(callback, trip));
    }

    private final void sendFirstTrip(String bookingSource, Function1<? super String, Unit> callback) {
        Iterable<TripObject> trips = TripListStore.instance.parseTripList(bookingSource, false, false);
        Collection<TripObject> filtered = new ArrayList<>();
        for (TripObject trip : trips) {
            // Past trips and expired pay-later bookings are never sent.
            if (!trip.getPastTrip() && !trip.getIsPayLaterExpired()) {
                filtered.add(trip);
            }
        }
        List sorted = CollectionsKt.toMutableList(
                CollectionsKt.sortedWith(filtered, new TripTimeComparator()));
        // After sorting with TripTimeComparator only the first trip is sent; with none left, the
        // callback gets an empty string.
        if (!sorted.isEmpty()) {
            sendTripToWatch((TripObject) sorted.get(0), new TripJsonCallback(callback));
        } else {
            Logger.log("No trips to send to watch");
            callback.invoke("");
        }
    }

    private final void sendToNode(String type, Context context, String nodeId, String message) {
        // Starts a new non-daemon thread with default priority, so the config check and the send
        // in TypedSendAction never run on the caller's thread.
        ThreadsKt.thread(true, false, null, null, -1, new TypedSendAction(type, message, context, nodeId));
    }

    private final void putDataItem(Context context, String nodeId, String path, String payload) {
        MessageClient client = Wearable.getMessageClient(context);

        // The payload goes out as a one-off message of UTF-8 bytes on the given path, and the
        // returned task is handed to TaskResultLogger on a separate thread.
        Task<Integer> task = client.sendMessage(nodeId, path, payload.getBytes(Charsets.UTF_8));
        ThreadsKt.thread(true, false, null, null, -1, new TaskResultLogger(task));
    }

    public static void sendToWatch(Context context, String message, String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(type, "type");

        // Once the cache is set, every call reuses it without a fresh lookup.
        if (nodeIds != null) {
            Collection collection = null;
            Collection nodes = nodeIds;
            if (nodes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nodes");
            } else {
                collection = nodes;
            }
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                instance.sendToNode(type, context, (String) it.next(), message);
            }
        } else {
            // Without a cache, the lookup and the sends are handed to AsyncExecutor, and the log
            // line below is written on every such call.
            AsyncExecutor.executeAsync(
                    new NodeIdsSupplier(context),
                    new NodeIdsSendAction(type, context, message));

            Logger.log("Watch Nodes could not be initialized");
        }
    }

    /**
     * These static forwarders let the lambda classes in this package reach the private instance
     * methods.
     */
    public static final void sendData(WatchDataSync watchDataSync, Context context, String nodeId, String path, String payload) {
        watchDataSync.putDataItem(context, nodeId, path, payload);
    }

    public static final void sendNodeMessage(WatchDataSync watchDataSync, String type, Context context, String nodeId, String message) {
        watchDataSync.sendToNode(type, context, nodeId, message);
    }

    public static final void sendTrip(WatchDataSync watchDataSync, String bookingSource, Function1<? super String, Unit> callback) {
        watchDataSync.sendFirstTrip(bookingSource, callback);
    }

    public static final HashSet fetchConnectedNodes(WatchDataSync watchDataSync, Context context) {
        return watchDataSync.collectConnectedNodes(context);
    }

    public static final ArrayList filterSegmentPasses(WatchDataSync watchDataSync, ArrayList passes, TripSegment tripSegment) {
        return watchDataSync.matchTrips(passes, tripSegment);
    }

}
