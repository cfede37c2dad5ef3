/*
 * Returns a request transformer that sets an OAuth2 token header, getting the token from the
 * TokenManager singleton with the stored gateway URL and client credentials. The two public
 * constructors differ only in guest_office_id. The six-argument form leaves it null, and that null
 * is passed on to getOAuth2Token. Each transform call asks the manager for a token again.
 */
package com.dalrotia.dxapi.plugins;

import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.TokenManager;

public class OAuth2Plugin implements RequestPlugin {

    private String gateway_url;
    private String client_id;
    private String client_secret;
    private String grant_type;
    private String guest_office_id;
    private ApiClient client;
    private String apiKeyHeader;

    private OAuth2Plugin() {

    }

    @Override
    public Transformer<Request, Request> load() {
        return new Transformer<Request, Request>() {
            @Override
            public Request transform(Request request) {
                if (request == null) {
                    request = new Request();
                }
                // Without an ApiClient no header is added. The request comes back unchanged,
                // except that a null request is still replaced by an empty one.
                if (client != null) {
                    String token = TokenManager.getInstance().getOAuth2Token(gateway_url, client_id, client_secret, grant_type, guest_office_id, client);
                    // The header name comes from the constructor, and put overwrites any earlier
                    // value under it.
                    request.headerParams.put(apiKeyHeader, token);
                }
                return request;
            }
        };
    }

    public OAuth2Plugin(String gateway_url, String client_id, String client_secret, String grant_type, ApiClient client, String apiKeyHeader) {
        this.gateway_url = gateway_url;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.grant_type = grant_type;
        this.client = client;
        this.apiKeyHeader = apiKeyHeader;
    }

    public OAuth2Plugin(String gateway_url, String client_id, String client_secret, String grant_type, ApiClient client, String guest_office_id, String apiKeyHeader) {
        this.gateway_url = gateway_url;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.grant_type = grant_type;
        this.client = client;
        this.guest_office_id = guest_office_id;
        this.apiKeyHeader = apiKeyHeader;
    }
}
