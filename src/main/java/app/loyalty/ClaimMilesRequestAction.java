/*
 * Packs a claim-miles POST request and hands it to the shared request sender once the action is
 * invoked. ClaimMilesService builds the URL and JSON body and passes this action to the token
 * manager. On invoke, the action adds the received headers only for an OAuth2 profile. It tags the
 * request with the service's tag so that replies reach that service's listener methods. When the
 * device is offline it reports false through the callback instead of sending.
 */
package app.loyalty;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.network.RequestHelper;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.text.StringsKt;

final class ClaimMilesRequestAction extends Lambda implements kotlin.jvm.functions.Function1{

    /**
     * Only element is read, and only at send time, so the URL the service stored there before
     * creating this action is the one sent.
     */
    final ObjectRef<String> urlRef;
    final JSONObject requestBody ;
    final ClaimMilesService service;
    final kotlin.jvm.functions.Function1<Boolean, Unit> callback;
    ClaimMilesRequestAction(ObjectRef<String> urlRef, JSONObject requestBody,
                            ClaimMilesService service, kotlin.jvm.functions.Function1<? super Boolean, Unit> callback) {
        // Arity 1 matches Function1; invoke forwards its single argument to sendRequest.
        super(1);
        this.urlRef = urlRef;
        this.requestBody = requestBody;
        this.service = service;
        this.callback = (kotlin.jvm.functions.Function1<Boolean, Unit>) callback;
    }

   final  public void sendRequest(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // OAuth2 profiles send the fetched auth headers with the request.
        boolean isOAuth2Profile = StringsKt.equals(AppConfig.INSTANCE.getProperty("profileType"), "OAUTH2", true);
        // The two maps differ only in REQUEST_HEADERS. profileType is compared case-insensitively,
        // so "oauth2" also takes the header branch.
        Map requestMap = isOAuth2Profile ? (Map) MapsKt.hashMapOf(TuplesKt.to(app.network.RequestHelper.ParamKey.URL, this.urlRef.element), TuplesKt.to(app.network.RequestHelper.ParamKey.METHOD, "POST"), TuplesKt.to(app.network.RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(app.network.RequestHelper.ParamKey.JSON_PARAM, this.requestBody), TuplesKt.to(app.network.RequestHelper.ParamKey.REQUEST_HEADERS, it), TuplesKt.to(app.network.RequestHelper.ParamKey.REQ_TAG, ClaimMilesService.getServiceTag(this.service)))
                : MapsKt.hashMapOf(TuplesKt.to(app.network.RequestHelper.ParamKey.URL, this.urlRef.element), TuplesKt.to(app.network.RequestHelper.ParamKey.METHOD, "POST"), TuplesKt.to(app.network.RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(app.network.RequestHelper.ParamKey.JSON_PARAM, this.requestBody), TuplesKt.to(app.network.RequestHelper.ParamKey.REQ_TAG, ClaimMilesService.getServiceTag(this.service)));
        if (ResourceUtils.isNetworkConnected(ClaimMilesService.getContext(service))) {
            RequestHelper.INSTANCE.send(requestMap, this.service);
        } else {
            // Offline, RequestHelper is never called, so the service's listener methods do not run
            // and this false is the only result the caller gets.
            this.callback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public Object invoke(Object it) {
        sendRequest(it);
        return Unit.INSTANCE;
    }


}
