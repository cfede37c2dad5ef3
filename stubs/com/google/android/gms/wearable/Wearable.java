/*
 * Stand-in for the wearable API of Google Play services (a paired watch is a device that can't be
 * had here). It plays one watch: nodes connected through connect() are the connected nodes, and
 * each message sent to a node is kept in that node's inbox, as the watch would receive it.
 */
package com.google.android.gms.wearable;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Wearable {
    static final Map<String, List<String[]>> inboxes = new LinkedHashMap<>();

    private Wearable() {
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    /** Pairs a watch with this id. */
    public static synchronized void connect(String nodeId) {
        inboxes.put(nodeId, new ArrayList<>());
    }

    /** The messages a watch received, each as {path, text}. */
    public static synchronized List<String[]> received(String nodeId) {
        return new ArrayList<>(inboxes.get(nodeId));
    }
}
