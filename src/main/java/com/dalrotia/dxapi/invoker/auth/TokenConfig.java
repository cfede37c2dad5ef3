/*
 * Fluent holder for an access token and a token base URL; access_token and token_url set a field
 * and return this for chaining.
 */
package com.dalrotia.dxapi.invoker.auth;

public class TokenConfig {
    private String access_token;
    private String token_base_url;

    public TokenConfig access_token(String access_token) {
        this.access_token = access_token;
        return this;
    }

    /**
     * token_url and setUrl write the same field that getUrl returns.
     */
    public TokenConfig token_url(String token_base_url) {
        this.token_base_url = token_base_url;
        return this;
    }

    /**
     * Get access_token
     * @return access_token
     **/
    public String getAccess_token() {
        return access_token;
    }

    /**
     * Get TOKEN_BASE_URL
     * @return TOKEN_BASE_URL
     */
    public String getUrl() {
        return token_base_url;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setUrl(String url) {
        this.token_base_url = url;
    }
}
