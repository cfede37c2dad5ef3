/*
 * Sends a BravaRen request as a form POST through the shared RequestHelper, using one instance
 * that is created when the class loads. BravaRenRequest builds the request map, and the reply goes
 * to the caller's RequestListener.
 */
package bravaRen;

import android.content.Context;

import app.booking.BravaRenRequest;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import logging.Logger;

import app.network.RequestHelper;
import app.network.RequestListener;

import kotlin.jvm.internal.Intrinsics;

public final class BravaRenRequester {

    public static final BravaRenRequester instance;

    private BravaRenRequester() {
    }

    /**
     * Builds the URL and parameters using the helper's version, logs the URL, then posts them. A
     * missing REQ_URL or REQ_PARAMS entry fails the non-null check before anything is sent.
     */
    public final void requestBravaRen(Context context, String dalsaBex, String lastName, RequestListener networkClientListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(networkClientListener, "networkClientListener");
        RequestHelper.helper requestManager = RequestHelper.helper;
        Map<String, Object> map = BravaRenRequest.buildBravaRenRequest(context, dalsaBex, lastName, requestManager.getVersion());
        Object requestUrl = map.get("REQ_URL");
        Intrinsics.checkNotNull(requestUrl);
        Logger.log(requestUrl.toString());
        Object url = map.get("REQ_URL");
        Intrinsics.checkNotNull(url);
        Object postParams = map.get("REQ_PARAMS");
        Intrinsics.checkNotNull(postParams);
        // The REQ_TAG value TRIP_REFRESH_REQ labels this call for the helper, and the listener is
        // passed on unchanged.
        requestManager.request(MapsKt.hashMapOf(new Pair[]{new Pair<>(RequestHelper.ParamKey.TYPE, "FORM"), new Pair<>(RequestHelper.ParamKey.METHOD, "POST"), new Pair<>(RequestHelper.ParamKey.URL, url), new Pair<>(RequestHelper.ParamKey.POST_PARAM, postParams), new Pair<>(RequestHelper.ParamKey.REQ_TAG, "TRIP_REFRESH_REQ")}), networkClientListener);
    }

    static {
        BravaRenRequester bravaRenRequester = new BravaRenRequester();
        instance = bravaRenRequester;
    }
}
