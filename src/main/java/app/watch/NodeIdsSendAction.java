/*
 * Takes a set of connected node IDs and sends the same typed message to each;
 * WatchDataSync.sendToWatch uses it when no node IDs are cached yet.
 */
package app.watch;

import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NodeIdsSendAction extends Lambda implements Function1 {
    final Context context;

    final String message;

    final String type;

    public final void sendToEachNode(HashSet<String> set) {
        // A null or empty set sends nothing, and this path does not fill the node ID cache.
        if (set != null && !set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                String nodeId = (String) it.next();
                // Each send starts its own thread through sendToNode.
                WatchDataSync.sendNodeMessage(WatchDataSync.instance, type, context, nodeId, message);
            }
        }
    }

    @Override
    public Object invoke(Object it) {
        sendToEachNode((HashSet<String>) it);
        return Unit.INSTANCE;
    }

    NodeIdsSendAction(String type, Context context, String message) {
        super(1);
        this.type = type;
        this.context = context;
        this.message = message;
    }
}
