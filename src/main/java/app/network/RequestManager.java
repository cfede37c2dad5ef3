/*
 * Process-wide holder for networking state: one Volley queue backed by OkHttpStack, two
 * VerifierDispatcher clients, and a tag-to-status map published through an Rx subject. init must
 * run before addRequest or cancelRequest have a queue to act on. The client getters return null
 * until their init methods run.
 */
package app.network;

import android.content.Context;

import app.device2.VerifierDispatcher;

import io.reactivex.subjects.PublishSubject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequestManager {
    public static final RequestManager INSTANCE;
    private static RequestQueue queue;
    private static VerifierDispatcher primaryClient;
    private static VerifierDispatcher secondaryClient;
    /**
     * LinkedHashMap keeps tags in first-insertion order; writing an existing tag changes its value
     * but not its place.
     */
    private static Map<String, String> statusByTag;
    private static PublishSubject<Map<String, String>> statusSubject;

    private RequestManager() {
    }

    private final RequestQueue initQueue(Context context) {
        if (queue == null) {
            // The queue is created only once, so later init calls reuse the first queue and its
            // context.
            queue = Volley.newRequestQueue(context, new OkHttpStack());
        }
        return queue;
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.initQueue(context);
    }

    public final void initPrimaryClient(Context context, URL url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // Each call replaces the previous primary client.
        primaryClient = VerifierDispatcher.create(context, url);
    }

    public final void initSecondaryClient(Context context, URL url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        secondaryClient = VerifierDispatcher.create(context, url);
    }

    public final <T> void addRequest(Request<T> request, String tag) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // cancelRequest matches on the tag set here, and OkHttpStack inspects it when building the
        // body.
        request.setTag(tag);
        RequestQueue queue = this.queue;
        if (queue != null) {
            queue.add(request);
        }

        statusByTag.put(tag, "REQ_IN_PROGRESS");
        // Emits the shared map itself rather than a snapshot, so subscribers holding it see later
        // changes made to it.
        statusSubject.onNext(statusByTag);
    }

    public final void cancelRequest(String reqTag) {
        RequestQueue queue = this.queue;
        if (queue != null && reqTag != null) {
            if (queue != null) {
                // Cancels every queued or running request that carries this tag; a null tag or a
                // missing queue does nothing.
                queue.cancelAll(reqTag);
            }
        }
    }

    public final VerifierDispatcher getSecondaryClient() {
        return secondaryClient;
    }

    public final PublishSubject<Map<String, String>> getStatusSubject() {
        return statusSubject;
    }

    public final Map<String, String> getStatusByTag() {
        return statusByTag;
    }

    public final VerifierDispatcher getPrimaryClient() {
        return primaryClient;
    }

    static {
        RequestManager instance = new RequestManager();
        INSTANCE = instance;
        statusByTag = new LinkedHashMap<>();
        PublishSubject<Map<String, String>> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<MutableMap<String, String>>()");
        statusSubject = subject;
    }
}
