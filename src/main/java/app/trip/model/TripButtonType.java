/*
 * Trip button kinds. Edit, Cancel, Refund, Reschedule, Share and Details are single shared
 * instances, compared by identity because no equals is defined. FlightLink instead carries a
 * triple of two strings and a long. Every subclass reaches the private constructor through the
 * public one that takes a DefaultConstructorMarker, and always passes null.
 */
package app.trip.model;

import kotlin.Triple;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Trip button types
 */
public abstract class TripButtonType {

    private TripButtonType() {}

    /**
     * The marker argument is ignored; it only gives this constructor a signature distinct from the
     * private one.
     */
    public TripButtonType(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Edit extends TripButtonType {
        public static final Edit INSTANCE = new Edit();
        private Edit() {
            super(null);
        }
    }

    public static final class Cancel extends TripButtonType {
        public static final Cancel INSTANCE = new Cancel();
        private Cancel() {
            super(null);
        }
    }

    public static final class Refund extends TripButtonType {
        public static final Refund INSTANCE = new Refund();
        private Refund() {
            super(null);
        }
    }

    public static final class Reschedule extends TripButtonType {
        public static final Reschedule INSTANCE = new Reschedule();
        private Reschedule() {
            super(null);
        }
    }

    public static final class FlightLink extends TripButtonType {
        private final Triple<String, String, Long> flightData;

        public FlightLink(Triple<String, String, Long> flightData) {
            super(null);
            // Throws when flightData is null; its three elements are not checked.
            Intrinsics.checkNotNullParameter(flightData, "flightData");
            this.flightData = flightData;
        }

        public final Triple<String, String, Long> getFlightData() {
            return flightData;
        }
    }

    public static final class Share extends TripButtonType {
        public static final Share INSTANCE = new Share();
        private Share() {
            super(null);
        }
    }

    public static final class Details extends TripButtonType {
        public static final Details INSTANCE = new Details();
        private Details() {
            super(null);
        }
    }

}
