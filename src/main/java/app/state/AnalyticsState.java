/*
 * Immutable state holding an analytics event key and its payload, both nullable. Equality compares
 * both fields by value, and the no-argument constructor reaches an all-null state through the
 * bit-mask constructor.
 */
package app.state;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsState implements StateType {
    private final Object eventData;
    private final String eventKey;

    public final AnalyticsState copy(String eventKey, Object eventData) {
        return new AnalyticsState(eventKey, eventData);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsState)) {
            return false;
        }
        AnalyticsState analyticsState = (AnalyticsState) obj;
        if (!Intrinsics.areEqual(this.eventKey, analyticsState.eventKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventData, analyticsState.eventData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String eventKey = this.eventKey;
        int i = 0;
        // Combines the two field hashes as keyHash*31 + dataHash, with null counting as 0, so an
        // all-null state hashes to 0.
        int hashCode = (eventKey == null ? 0 : eventKey.hashCode()) * 31;
        Object obj = this.eventData;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "AnalyticsState(eventKey=" + this.eventKey + ", eventData=" + this.eventData + ")";
    }

    public AnalyticsState(String eventKey, Object eventData) {
        this.eventKey = eventKey;
        this.eventData = eventData;
    }

    public AnalyticsState() {
        this(null, null, 3);
    }

    public final Object getEventData() {
        return this.eventData;
    }

    public final String getEventKey() {
        return this.eventKey;
    }

    /**
     * Each set bit in mask replaces its argument with null: bit 1 clears the key and bit 2 the
     * data, so mask 3 clears both.
     */
    public AnalyticsState(String eventKey, Object eventData, int mask) {
        this((mask & 1) != 0 ? null : eventKey, (mask & 2) != 0 ? null : eventData);
    }
}
