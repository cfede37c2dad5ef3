package app.loyalty;

import en.t_2;
import en.x_2;

import fn.b0_2;

import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.network.RequestHelper;
import app.ui.util.JsonUtils;

import java.util.Map;

import qn.p_2;

import rn.k_2;
import rn.l_2;

import zn.g_2;

/**
 * Callback for fetchAuthHeaders, invoked with the fetched headers. It builds the request map and
 * sends it, reporting success or failure to the loader.
 */
final class VouchersRequestAction extends l_2 implements qn.l_2{

        final String url;
        final Map<String, String> params;
        final VouchersLoader loader;
        final p_2<Boolean, String, x_2> callback;
        VouchersRequestAction(String url,
                              Map<String, String> params,
                              VouchersLoader loader,
                              p_2<? super Boolean, ? super String, x_2> callback)
       {
            super(1);
            this.url = url;
            this.params = params;
            this.loader = loader;
            // This unchecked cast only narrows the generic wildcards. The same callback object is
            // used.
            this.callback = (p_2<Boolean, String, x_2>) callback;
        }


    /**
     * it carries the auth headers. They are forwarded only for OAUTH2 profiles, and non-null is
     * required in both cases.
     */
    final public void sendRequest(Object it) {
        k_2.e(it, "it");
        // OAuth2 profiles send the fetched auth headers with the request.
        boolean isOAuth2Profile = g_2.n(AppConfig.INSTANCE.getProperty("profileType"), "OAUTH2", true);
        // OAUTH2 uses GET with headers, while other profiles use POST. Both attach the params as a
        // JSON body; for OAUTH2 that map is empty because buildRequest skipped the credentials.
        Map requestMap = isOAuth2Profile ? (Map) b0_2.j(t_2.a(app.network.RequestHelper.ParamKey.URL, this.url), t_2.a(app.network.RequestHelper.ParamKey.METHOD, "GET"), t_2.a(app.network.RequestHelper.ParamKey.TYPE, "JSON"), t_2.a(app.network.RequestHelper.ParamKey.JSON_PARAM, JsonUtils.parseJson(this.params, null, 1, null)), t_2.a(app.network.RequestHelper.ParamKey.REQUEST_HEADERS, it), t_2.a(app.network.RequestHelper.ParamKey.REQ_TAG, VouchersLoader.getServiceTag(this.loader)))
                :  b0_2.j(t_2.a(app.network.RequestHelper.ParamKey.URL, this.url), t_2.a(app.network.RequestHelper.ParamKey.METHOD, "POST"), t_2.a(app.network.RequestHelper.ParamKey.TYPE, "JSON"), t_2.a(app.network.RequestHelper.ParamKey.JSON_PARAM, JsonUtils.parseJson(this.params, null, 1, null)), t_2.a(app.network.RequestHelper.ParamKey.REQ_TAG, VouchersLoader.getServiceTag(this.loader)));
        // When offline, failure is reported straight to the caller, bypassing the loader's
        // listener, so no toast is shown.
        if (ResourceUtils.isNetworkAvailable(VouchersLoader.getContext(loader))) {
            RequestHelper.INSTANCE.send(requestMap, this.loader);
        } else {
            this.callback.k(Boolean.FALSE, "");
        }
    }

    @Override
    public Object l(Object it) {
        sendRequest(it);
        return x_2.a;
    }
}
