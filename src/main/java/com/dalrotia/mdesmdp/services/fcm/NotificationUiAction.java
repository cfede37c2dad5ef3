/*
 * Kotlin lambda that MessagingService runs on the UI thread. It wraps the notification payload in
 * a PayloadHolder and dispatches it to the app store. invoke casts its argument to the Context
 * receiver and returns Unit.
 */
package com.dalrotia.mdesmdp.services.fcm;

import android.content.Context;

import appstore.AppStoreHolder;

import app.booking2.PayloadHolder;

import kotlin.Unit;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotificationUiAction extends Lambda implements Function1 {
    /**
     * The same ArrayMap the service filled. It is not copied.
     */
    final ArrayMap<String, String> data;

    NotificationUiAction(ArrayMap<String, String> payload) {
        super(1);
        this.data = payload;
    }

    public final void dispatchNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$runOnUiThread");
        AppStoreHolder.getAppStore().dispatch(new PayloadHolder(data));
    }

    @Override // qn.Function1
    public Object invoke(Object obj) {
        dispatchNotification((Context) obj);
        return Unit.INSTANCE;
    }
}
