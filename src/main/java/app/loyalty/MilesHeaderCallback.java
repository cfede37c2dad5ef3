/*
 * Sends the miles request once auth headers arrive: LoyaltyTokenManager calls invoke with the
 * headers, and sendRequest builds a POST JSON request for the stored url and params. The request
 * is tagged with the service's tag, so the response returns to MilesService's listener methods.
 */
package app.loyalty;

import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.network.RequestHelper;
import app.ui.util.JsonUtils;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import java.util.Map;

/**
 * Function of one argument; the captured url, params, service and callback are fixed at
 * construction in MilesService.onRequest.
 */
final class MilesHeaderCallback extends Lambda implements Function1 {
    final String url;
    final Map<String, String> params;
    final MilesService service;
    final Function2<Boolean, String, Unit> callBack;

    public final void sendRequest(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A profileType of OAUTH2, compared ignoring case, adds the received headers as
        // REQUEST_HEADERS; any other profile sends the same request without them.
        Map reqmap = StringsKt.equals(AppConfig.instance.getParameter("profileType"), "OAUTH2", true) ? MapsKt.mapOf(
                TuplesKt.to(RequestHelper.ParamKey.URL, url),
                TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"),
                TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.toJson(params, null, 1, null)),
                TuplesKt.to(RequestHelper.ParamKey.REQUEST_HEADERS, it),
                TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, MilesService.getTag(service))
        )
                :
                MapsKt.mapOf(
                        TuplesKt.to(RequestHelper.ParamKey.URL, url),
                        TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"),
                        TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                        TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.toJson(params, null, 1, null)),
                        TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, MilesService.getTag(service))
                );

        // With no network the request is not sent, and the caller's callback gets false with an
        // empty string directly, bypassing the listener methods.
        if(ResourceUtils.isNetworkConnected(MilesService.getContext(service))){
            RequestHelper.Companion.executeRequest(reqmap, service);
        }else{
            callBack.invoke(Boolean.FALSE, "");
        }
    }

    @Override
    public Object invoke(Object o) {
        sendRequest(o);
        // Returns Unit to satisfy the Function1 contract, since sendRequest produces no value.
        return Unit.INSTANCE;
    }

    MilesHeaderCallback(String url, Map<String, String> params, MilesService service, Function2<? super Boolean, ? super String, Unit> callBack) {
        super(1);
        this.url = url;
        this.params = params;
        this.service = service;
        this.callBack = (Function2<Boolean, String, Unit>) callBack;
    }
}
