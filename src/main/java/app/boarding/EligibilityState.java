/*
 * Models eligibility as three nested cases. Eligible carries the list of responses, while Empty
 * and Idle carry nothing and exist as single shared instances, so callers can tell them apart with
 * instanceof or by identity.
 */
package app.boarding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EligibilityState {
    private EligibilityState() {
    }

    /**
     * Only forwards to the private constructor; each nested case passes null for the marker.
     */
    public /* synthetic */ EligibilityState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Eligible extends EligibilityState {
        private final List<EligibleResponse> eligibleResponses;

        public Eligible(List<EligibleResponse> list) {
            super((DefaultConstructorMarker) null);
            // Rejects null, so getEligibleResponses returns a non-null list.
            Intrinsics.checkNotNullParameter(list, "eligibleResponses");
            this.eligibleResponses = list;
        }

        public final List<EligibleResponse> getEligibleResponses() {
            return this.eligibleResponses;
        }
    }

    public static final class Empty extends EligibilityState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Idle extends EligibilityState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }
}
