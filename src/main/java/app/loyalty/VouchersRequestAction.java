/*
 * Builds the voucher-list request and sends it through RequestHelper with the loader as listener,
 * or reports (false, "") when offline. In both branches the params map is turned into the JSON
 * body. The OAuth2 branch also adds the received headers and uses GET, while the other branch uses
 * POST.
 */
package app.loyalty;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.network.RequestHelper;
import app.ui.util.JsonUtils;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class VouchersRequestAction extends Lambda implements kotlin.jvm.functions.Function1{

        /**
         * Already final when passed in: VouchersLoader chooses it from the OAuth2 flag before
         * creating this action.
         */
        final String url;
        final Map<String, String> params;
        final VouchersLoader loader;
        final Function2<Boolean, String, Unit> callback;
        VouchersRequestAction(String url,
                              Map<String, String> params,
                              VouchersLoader loader,
                              Function2<? super Boolean, ? super String, Unit> callback)
       {
            // Arity 1: invoke takes one argument, which is placed under REQUEST_HEADERS for OAuth2
            // profiles.
            super(1);
            this.url = url;
            this.params = params;
            this.loader = loader;
            this.callback = (Function2<Boolean, String, Unit>) callback;
        }


    final public void sendRequest(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // OAuth2 profiles send the fetched auth headers with the request.
        boolean isOAuth2Profile = StringsKt.equals(AppConfig.INSTANCE.getProperty("profileType"), "OAUTH2", true);
        // profileType is compared case-insensitively, and both maps carry the loader's tag so
        // replies reach its onRequestStarted or onRequestFinished.
        Map requestMap = isOAuth2Profile ? (Map) MapsKt.hashMapOf(TuplesKt.to(app.network.RequestHelper.ParamKey.URL, this.url), TuplesKt.to(app.network.RequestHelper.ParamKey.METHOD, "GET"), TuplesKt.to(app.network.RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(app.network.RequestHelper.ParamKey.JSON_PARAM, JsonUtils.parseJson(this.params, null, 1, null)), TuplesKt.to(app.network.RequestHelper.ParamKey.REQUEST_HEADERS, it), TuplesKt.to(app.network.RequestHelper.ParamKey.REQ_TAG, VouchersLoader.getServiceTag(this.loader)))
                :  MapsKt.hashMapOf(TuplesKt.to(app.network.RequestHelper.ParamKey.URL, this.url), TuplesKt.to(app.network.RequestHelper.ParamKey.METHOD, "POST"), TuplesKt.to(app.network.RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(app.network.RequestHelper.ParamKey.JSON_PARAM, JsonUtils.parseJson(this.params, null, 1, null)), TuplesKt.to(app.network.RequestHelper.ParamKey.REQ_TAG, VouchersLoader.getServiceTag(this.loader)));
        if (ResourceUtils.isNetworkConnected(VouchersLoader.getContext(loader))) {
            RequestHelper.INSTANCE.send(requestMap, this.loader);
        } else {
            // Offline, no request is made, so the loader's listener methods never run for this
            // call.
            this.callback.invoke(Boolean.FALSE, "");
        }
    }

    @Override
    public Object invoke(Object it) {
        sendRequest(it);
        return Unit.INSTANCE;
    }
}
