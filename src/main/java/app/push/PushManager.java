/*
 * Keeps the device's Firebase instance ID in step with the app's notification setting and hands
 * push tokens and incoming messages to PushHandler. When the class loads, the singleton subscribes
 * to the app store through PushResultMapper, which narrows each AppEvent to its NotificationState
 * and drops repeats; each state that gets through reaches newState, which calls resetToken to
 * request the instance ID when enabled or delete it when disabled. sendTokenEvent and trackMessage
 * only pass their null-checked arguments on to the shared PushHandler.
 */
package app.push;

import android.content.Context;

import app.state.NotificationState;

import app.push3.PushHandler;

import appstore.AppStoreHolder;

import com.google.firebase.iid.FirebaseInstanceId;

import com.google.firebase.messaging.RemoteMessage;

import app.appstate.AppEvent;

import kotlin.Unit;

import async.AsyncHelper;

import java.util.Map;

import logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;
import org.rekotlin.StoreSubscriber;

public final class PushManager implements StoreSubscriber<NotificationState> {

    /**
     * Declared before the static block, so the instance already exists when static initialization
     * passes it to subscribe.
     */
    public static final PushManager instance = new PushManager();
    private final PushHandler tracker = PushHandler.INSTANCE;

    // Listens to the notification state of the app store.
    static {
        // Runs once, on first use of PushManager, so no state change is observed before something
        // touches this class.
        AppStoreHolder.getAppStore().subscribe(instance, PushResultMapper.instance);
    }

    private PushManager() {
    }

    public void resetToken(final boolean enabled) {
        // Mask 31 keeps the defaults of the five optional arguments.
        AsyncHelper.runAsync$default(false, false, null, null, 0, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                // getInstanceId only starts fetching or creating the ID and its result is not read
                // here; deleteInstanceId is a blocking call whose failures are logged, leaving the
                // manager running.
                if (enabled) {
                    FirebaseInstanceId.getInstance().getInstanceId();
                } else {
                    try {
                        FirebaseInstanceId.getInstance().deleteInstanceId();
                    } catch (Exception exception) {
                        Logger.error(exception.toString());
                    }
                }
                return Unit.INSTANCE;
            }
        }, 31, null);
    }

    @Override
    public void newState(NotificationState notificationState) {
        // A null state leaves the instance ID untouched.
        if (notificationState != null) {
            instance.resetToken(notificationState.isEnabled());
        }
    }

    public void sendTokenEvent(String token, Context context, Map<String, ? extends Object> props) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(props, "props");
        // Token and props pass through unchanged; what gets reported is up to PushHandler.
        this.tracker.reportToken(token, context, props);
    }

    public void trackMessage(RemoteMessage message, Context context) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(context, "context");
        this.tracker.handleMessage(message, context);
    }

    static final class PushResultMapper extends Lambda<Subscription<NotificationState>> implements Function1<Subscription<AppEvent>, Subscription<NotificationState>> {
        public static final PushResultMapper instance = new PushResultMapper();

        PushResultMapper() {
            super(1);
        }

        public final Subscription<NotificationState> invoke(Subscription<AppEvent> flow) {
            Intrinsics.checkNotNullParameter(flow, "it");
            // skipRepeats() drops repeated states, so the token is reset only when the setting
            // actually changes.
            return flow.select(PushValueExtractor.instance).skipRepeats();
        }

        /**
         * Returns the notification part of each event; skipRepeats compares these values, so
         * NotificationState equality decides what counts as a change.
         */
        static final class PushValueExtractor extends Lambda<NotificationState> implements Function1<AppEvent, NotificationState> {
            public static final PushValueExtractor instance = new PushValueExtractor();

            PushValueExtractor() {
                super(1);
            }

            public final NotificationState invoke(AppEvent appEvent) {
                Intrinsics.checkNotNullParameter(appEvent, "it");
                return appEvent.getNotificationState();
            }
        }
    }
}
