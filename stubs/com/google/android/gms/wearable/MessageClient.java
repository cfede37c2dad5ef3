/* Stand-in for the wearable message client: delivers to the watch played by Wearable. */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class MessageClient {
    MessageClient() {
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        synchronized (Wearable.class) {
            List<String[]> inbox = Wearable.inboxes.get(nodeId);
            if (inbox == null) {
                return Tasks.forException(new IllegalStateException("Node not connected: " + nodeId));
            }
            inbox.add(new String[] {path, new String(data, StandardCharsets.UTF_8)});
            // Here the task holds the inbox size; Play services gives a request id instead.
            return Tasks.forResult(inbox.size());
        }
    }
}
