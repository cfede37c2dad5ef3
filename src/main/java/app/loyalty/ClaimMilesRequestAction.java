package app.loyalty;

import en.t_2;
import en.x_2;

import fn.b0_2;

import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.network.RequestHelper;

import java.util.Map;

import org.json.JSONObject;

import rn.k_2;
import rn.l_2;
import rn.q_2;

import zn.g_2;

/**
 * Callback for fetchAuthHeaders: it receives the headers, then posts the claim body, or reports
 * failure when offline.
 */
final class ClaimMilesRequestAction extends l_2 implements qn.l_2{

    final q_2<String> urlRef;
    final JSONObject requestBody ;
    final ClaimMilesService service;
    final qn.l_2<Boolean, x_2> callback;
    ClaimMilesRequestAction(q_2<String> urlRef, JSONObject requestBody,
                            ClaimMilesService service, qn.l_2<? super Boolean, x_2> callback) {
        super(1);
        this.urlRef = urlRef;
        this.requestBody = requestBody;
        this.service = service;
        this.callback = (qn.l_2<Boolean, x_2>) callback;
    }

   final  public void sendRequest(Object it) {
        k_2.e(it, "it");
        // OAuth2 profiles send the fetched auth headers with the request.
        boolean isOAuth2Profile = g_2.n(AppConfig.INSTANCE.getProperty("profileType"), "OAUTH2", true);
        // Both profiles POST the same body. Only OAUTH2 adds the fetched headers. The URL is read
        // from the shared reference at this point.
        Map requestMap = isOAuth2Profile ? (Map) b0_2.j(t_2.a(app.network.RequestHelper.ParamKey.URL, this.urlRef.e), t_2.a(app.network.RequestHelper.ParamKey.METHOD, "POST"), t_2.a(app.network.RequestHelper.ParamKey.TYPE, "JSON"), t_2.a(app.network.RequestHelper.ParamKey.JSON_PARAM, this.requestBody), t_2.a(app.network.RequestHelper.ParamKey.REQUEST_HEADERS, it), t_2.a(app.network.RequestHelper.ParamKey.REQ_TAG, ClaimMilesService.getServiceTag(this.service)))
                : b0_2.j(t_2.a(app.network.RequestHelper.ParamKey.URL, this.urlRef.e), t_2.a(app.network.RequestHelper.ParamKey.METHOD, "POST"), t_2.a(app.network.RequestHelper.ParamKey.TYPE, "JSON"), t_2.a(app.network.RequestHelper.ParamKey.JSON_PARAM, this.requestBody), t_2.a(app.network.RequestHelper.ParamKey.REQ_TAG, ClaimMilesService.getServiceTag(this.service)));
        // Offline failure goes straight to the callback with no toast or log, unlike network
        // errors handled by the service.
        if (ResourceUtils.isNetworkAvailable(ClaimMilesService.getContext(service))) {
            RequestHelper.INSTANCE.send(requestMap, this.service);
        } else {
            this.callback.l(Boolean.FALSE);
        }
    }

    @Override
    public Object l(Object it) {
        sendRequest(it);
        return x_2.a;
    }


}
