/*
 * Sets an HTTP Basic Authorization header, built from a username and password by OkHttp's
 * Credentials helper.
 */
package com.dalrotia.dxapi.invoker.auth;

import com.dalrotia.dxapi.invoker.Pair;

import okhttp3.Credentials;

import java.util.List;
import java.util.Map;

public class BasicAuth implements Authentication {
    private String username;
    private String password;

    @Override
    public void applyToParams(List<Pair> queryParams, Map<String, String> headerParams) {
        // Skipped only when both values are null; a single null value is encoded as an empty
        // string.
        if (username == null && password == null) {
            return;
        }
        headerParams.put("Authorization", Credentials.basic((username == null ? "" : username), (password == null ? "" : password)));
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
