package bridavia;

import android.app.Activity;

import java.util.List;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import ebt.framework.ResultCallback;

/**
 * The app's way into the bag-tag framework: one configured BridaviaFramework, started with the
 * boarding passes' barcodes.
 */
public final class BridaViaManager {
    public static final Companion companion = new Companion();

    private final BridaviaFramework framework;

    private BridaViaManager(BridaviaFramework framework) {
        this.framework = framework;
    }

    /** Opens the bag-tag flow for these boarding passes; mask bits 4 and 8 null the token and the dangerous-goods string. */
    public static void checkIn(BridaViaManager manager, List<String> bcbps, boolean isTest, String accessToken, String showDangerousGoodsString, int mask, Object handler) {
        BridaviaFramework.startWithBcbpsDefault(manager.framework, bcbps, isTest, accessToken, showDangerousGoodsString, mask, handler);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Initializes the framework for this activity; mask bits as in BridaviaFramework.initialize. */
        public static BridaViaManager create(Companion companion, Activity activity, String appUuid, String email, ResultCallback callback, FrameworkListener listener, int mask, Object handler) {
            return new BridaViaManager(BridaviaFramework.Companion.initialize$default(BridaviaFramework.Companion, activity, appUuid, email, callback, listener, mask, handler));
        }
    }
}
