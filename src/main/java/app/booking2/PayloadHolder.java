/*
 * Event wrapping a non-null ArrayMap of string keys to string values. The map is stored and
 * returned by reference, so any change made through one holder is seen by every other holder of
 * it.
 */
package app.booking2;

import app.events.Event;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadHolder implements Event {

    private final ArrayMap<String, String> payloadData;

    public PayloadHolder(ArrayMap<String, String> payloadData) {

        Intrinsics.checkNotNullParameter(payloadData, "payloadData");
        this.payloadData = payloadData;
    }

    public ArrayMap<String, String> getPayloadData() {
        return payloadData;
    }
}
