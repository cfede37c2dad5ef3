package app.trip.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Named value with an index and an optional payload
 */
public final class NamedTag {

    private final String label;
    private final int index;
    private Object payload;

    /**
     * Only the name is required to be non-null; the payload may be null and stays mutable inside
     * the class.
     */
    public NamedTag(String name, int index, Object payload) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.label = name;
        this.index = index;
        this.payload = payload;
    }

    public final Object getPayload() {
        return this.payload;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Defaults constructor: when the mask has the 4 bit set, the given payload is ignored and null
     * is used, e.g. mask 4 gives a null payload.
     */
    public NamedTag(String name, int index, Object payload, int defaultsMask, DefaultConstructorMarker marker) {
        // bit 4 of the mask selects the default (null) payload
        this(name, index, (defaultsMask & 4) != 0 ? null : payload);
    }

    // The Kotlin callers' form without a payload.
    public NamedTag(String name, int index) {
        this(name, index, null);
    }

}
