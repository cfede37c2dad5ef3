/*
 * A one-argument Kotlin function object that takes a passenger and sends the push token it holds
 * to the push manager. The payload carries a USER_KEY entry set to the passenger's freqNumber.
 * invoke adapts it to the Function1 callback shape, and passengers without a freqNumber cause
 * nothing to be sent.
 */
package com.dalrotia.mdesmdp.services.fcm;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import passenger.PassengerObject;

import app.push.PushManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserKeyUploadAction extends Lambda implements Function1 {
    final String token;
    final MessagingService service;

    UserKeyUploadAction(String token, MessagingService messagingService) {
        super(1);
        this.token = token;
        this.service = messagingService;
    }

    /**
     * Sends only when freqNumber is neither null nor empty. The value is read twice, and
     * checkNotNull throws if the second read returns null.
     */
    public final void uploadUserKey(PassengerObject passengerObject) {
        Intrinsics.checkNotNullParameter(passengerObject, "it");
        CharSequence freqNumber = passengerObject.getFreqNumber();
        if (!(freqNumber == null || freqNumber.length() == 0)) {
            String userKey = passengerObject.getFreqNumber();
            Intrinsics.checkNotNull(userKey);
            PushManager.instance.sendTokenEvent(token, service, MapsKt.mutableMapOf(new Pair[]{TuplesKt.to("USER_KEY", userKey)}));
        }
    }

    @Override // qn.Function1
    public Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a PassengerObject.
        uploadUserKey((PassengerObject) obj);
        return Unit.INSTANCE;
    }
}
