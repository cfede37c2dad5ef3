/*
 * Takes an alarm broadcast and hands its intent to RemindersReceiverService as queued background
 * work, doing nothing in the broadcast itself beyond logging.
 */
package com.dalrotia.mdesmdp.services.localnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class RemindersAlarmReceiver extends BroadcastReceiver {

    /**
     * JobIntentService keys work for a service by job id, so every enqueue from this receiver
     * reuses this same value.
     */
    private int jobId = 356;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        Logger.info("Notification : Alarm received");
        JobIntentService.enqueueWork(context, RemindersReceiverService.class, jobId, intent);

    }
}
