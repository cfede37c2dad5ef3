/*
 * Carries the client credentials, an optional guest office id and the grant type for a token
 * request; the JsonName annotations map each field to its wire name, and the grant type never
 * holds null because it falls back to client_credentials.
 */
package com.dalrotia.dxapi.invoker.auth;

import json.JsonName;
import java.io.Serializable;

public class TokenRequestBody implements Serializable {
    @JsonName("client_id")
    private String client_id;

    @JsonName("client_secret")
    private String client_secret;

    @JsonName("guest_office_id")
    private String guest_office_id;

    /**
     * Starts as client_credentials, so a new body already carries a grant type without any setter
     * being called.
     */
    @JsonName("grant_type")
    private String grant_type = "client_credentials";

    public TokenRequestBody() {
    }

    /**
     * Chainable setters like this return the same instance, so a whole body can be built in one
     * expression.
     */
    public TokenRequestBody client_id(String client_id) {
        this.client_id = client_id;
        return this;
    }

    public TokenRequestBody client_secret(String client_secret) {
        this.client_secret = client_secret;
        return this;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getGuest_office_id() {
        return guest_office_id;
    }

    /**
     * A null argument restores the default instead of clearing the field, so grant_type(null)
     * leaves client_credentials; setGrant_type follows the same rule.
     */
    public TokenRequestBody grant_type(String grant_type) {
        if(grant_type == null) {
            this.grant_type = "client_credentials";
        } else {
            this.grant_type = grant_type;
        }
        return this;
    }

    public TokenRequestBody guest_office_id(String guest_office_id) {
        this.guest_office_id = guest_office_id;
        return this;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setGrant_type(String grant_type) {
        if(grant_type == null) {
            this.grant_type = "client_credentials";
        } else {
            this.grant_type = grant_type;
        }
    }

    public void setGuest_office_id(String guest_office_id) {
        this.guest_office_id = guest_office_id;
    }
}
