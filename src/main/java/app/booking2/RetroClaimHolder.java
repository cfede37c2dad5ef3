package app.booking2;

import app.events.Event;

import passenger.RetroClaimMiles;

import kotlin.jvm.internal.Intrinsics;

public final class RetroClaimHolder implements Event {


    private final RetroClaimMiles retroClaimObject;

    /**
     * Holds one claim object; the argument passes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public RetroClaimHolder(RetroClaimMiles retroClaimObject) {

        Intrinsics.checkNotNullParameter(retroClaimObject, "retroClaimObject");
        this.retroClaimObject = retroClaimObject;
    }

    public RetroClaimMiles getRetroClaimObject() {
        return retroClaimObject;
    }
}
