/*
 * Holds the credentials body and the base URL used to create an access token; the setters and the
 * chainable request_body and token_url methods write the same two fields.
 */
package com.dalrotia.dxapi.invoker.auth;

public class TokenRequest {
    private TokenRequestBody request_body;
    private String token_base_url;

    public TokenRequest() {
    }

    public TokenRequestBody getRequestBody() {
        return this.request_body;
    }

    public String getUrl() {
        return this.token_base_url;
    }

    public TokenRequest request_body(TokenRequestBody request_body) {
        this.request_body = request_body;
        return this;
    }

    public void setRequestBody(TokenRequestBody request_body) {
        this.request_body = request_body;
    }

    public void setUrl(String url) {
        this.token_base_url = url;
    }

    /**
     * Same effect as setUrl, but returns this so calls can be chained.
     */
    public TokenRequest token_url(String url) {
        this.token_base_url = url;
        return this;
    }
}
