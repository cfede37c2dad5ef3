package app.booking2;

import app.events.Event;

import q.a_2;

import rn.k_2;

public final class PayloadHolder implements Event {

    private final a_2<String, String> payloadData;

    /**
     * Stores the given map reference as is; it does not copy it.
     */
    public PayloadHolder(a_2<String, String> payloadData) {

        k_2.e(payloadData, "payloadData");
        this.payloadData = payloadData;
    }

    public a_2<String, String> getPayloadData() {
        return payloadData;
    }
}
