/*
 * Sends one message of a named type to one watch node, running on the thread that
 * WatchDataSync.sendToNode starts. Plain types go out as a message on a fixed path. A trip request
 * first builds the next trip's JSON, then hands it to TripSendCallback together with the context
 * and node.
 */
package app.watch;

import android.content.Context;

import app.config2.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TypedSendAction extends Lambda implements Function0 {
    final Context context;

    final String message;

    final String node;

    final String type;

    public final void dispatchByType() {
        // The flag is read on every send; a missing value or anything but "true" (in any case)
        // blocks all types.
        if (!Boolean.parseBoolean(AppConfig.instance.getValue("isWatchEnabled"))) {
            return;
        }

        // A type not listed here is dropped without a log.
        switch (type) {
            case "TYPE_SITE_PARAM":
                WatchDataSync.sendData(WatchDataSync.instance, context, node, "/siteParam", message);
                break;
            case "TYPE_ERROR_LIST":
                WatchDataSync.sendData(WatchDataSync.instance, context, node, "/errorList", message);
                break;
            case "TYPE_BASE_PARAM":
                WatchDataSync.sendData(WatchDataSync.instance, context, node, "/baseParam", message);
                break;
            case "TYPE_APP_DATA_JSON":
                WatchDataSync.sendData(WatchDataSync.instance, context, node, "/appDataJson", message);
                break;
            case "TYPE_LABELS":
                WatchDataSync.sendData(WatchDataSync.instance, context, node, "/labels", message);
                break;
            case "TYPE_LANGUAGE":
                WatchDataSync.sendData(WatchDataSync.instance, context, node, "/language", message);
                break;
            case "TYPE_TRIP":
                // Here message is the booking source to parse trips from, not the payload itself.
                WatchDataSync.sendTrip(WatchDataSync.instance, message, new TripSendCallback(context, node));
                break;
        }
    }

    @Override
    public Object invoke() {
        dispatchByType();
        return Unit.INSTANCE;
    }

    TypedSendAction(String type, String message, Context context, String node) {
        super(0);
        this.type = type;
        this.message = message;
        this.context = context;
        this.node = node;
    }
}
