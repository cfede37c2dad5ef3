/*
 * This package's own enum of update stages, with a conversion from ebt.UpdateStage through the
 * companion, which the static fromUpdateProgress wraps.
 */
package app.boarding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UpdateStage {
    NFC_DETECTED,
    CONNECTING,
    UPDATING,
    VERIFYING,
    SUCCESS,
    ERROR;

    /**
     * Single companion instance; the static method below forwards to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static UpdateStage fromUpdateProgress(ebt.UpdateStage updateProgress) {
        return Companion.fromUpdateProgress(updateProgress);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final UpdateStage fromUpdateProgress(ebt.UpdateStage updateProgress) {
            Intrinsics.checkNotNullParameter(updateProgress, "updateProgress");
            // Only CONNECTING, UPDATING, VERIFYING and SUCCESS map by name, and any other
            // ebt.UpdateStage value throws NoWhenBranchMatchedException. This conversion therefore
            // never yields NFC_DETECTED or ERROR.
            switch (updateProgress) {
                case CONNECTING:
                    return UpdateStage.CONNECTING;
                case UPDATING:
                    return UpdateStage.UPDATING;
                case VERIFYING:
                    return UpdateStage.VERIFYING;
                case SUCCESS:
                    return UpdateStage.SUCCESS;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
