/* Stand-in for the wearable node client: lists the watches connected through Wearable.connect. */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class NodeClient {
    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        List<Node> nodes = new ArrayList<>();
        synchronized (Wearable.class) {
            for (String id : Wearable.inboxes.keySet()) {
                nodes.add(new Node() {
                    public String getId() { return id; }
                    // The display name repeats the id here, not the device name Play services
                    // reports.
                    public String getDisplayName() { return id; }
                    public boolean isNearby() { return true; }
                });
            }
        }
        return Tasks.forResult(nodes);
    }
}
