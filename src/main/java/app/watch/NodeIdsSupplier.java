/*
 * Returns the connected wearable node ids by calling WatchDataSync's blocking node lookup; it is
 * the background step of an async call.
 */
package app.watch;

import android.content.Context;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NodeIdsSupplier extends Lambda<HashSet<String>> implements Function0<HashSet<String>> {
    final Context context;

    @Override
    public final HashSet<String> invoke() {
        return WatchDataSync.fetchConnectedNodes(WatchDataSync.instance, context);
    }

    NodeIdsSupplier(Context context) {
        super(0);
        this.context = context;
    }
}
