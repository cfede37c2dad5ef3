/*
 * Caches one OAuth2 bearer token in static fields and returns it, fetching a new one from the
 * token service through AuthApi only when the cached one is empty, near expiry, or belongs to
 * another client id or office id. The blocking and callback-based entry points both call useClient
 * first, then check isTokenValid, and after a good fetch store "Bearer " plus the access token and
 * an absolute expiry time in milliseconds. A failed fetch empties the cached token so the next
 * call retries. The clearTokenData overloads force a refetch by emptying the token before
 * delegating.
 */
package com.dalrotia.dxapi.invoker;

import com.dalrotia.dxapi.invoker.auth.AuthApi;
import com.dalrotia.dxapi.invoker.auth.OAuthToken;
import com.dalrotia.dxapi.invoker.auth.TokenRequest;
import com.dalrotia.dxapi.invoker.auth.TokenRequestBody;

import java.util.HashMap;
import java.util.Map;

/***
 * Maintains token data and ensures it is retrieved once when not expired
 */
public class TokenManager {
    /**
     * A token counts as expired once it is within 300000 ms (five minutes) of its expiry, so
     * callers do not get one that is about to lapse.
     */
    private static final long EXPIRATION_TIME_BUFFER_MS = 300000;
    /**
     * Fallback lifetime in seconds, used when the response reports expires_in as 0; 28800 s is
     * eight hours.
     */
    private static final long DEFAULT_EXPIRATION_TIME_S = 28800;
    /**
     * Absolute expiry in epoch milliseconds, or -1 before any token has been stored; static, so
     * every caller shares it.
     */
    private static long TOKEN_EXPIRATION_TIME = -1;
    /**
     * Cached value including the "Bearer " prefix; "" means no usable token.
     */
    private static String EXISTING_TOKEN = "";
    /**
     * Client and office the cached token was issued for, compared by useClient.
     */
    private static String CLIENT_ID = "";
    private static String GUEST_OFFICE_ID = "";

    public static TokenManager getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    private boolean isTokenValid(String existingToken) {
        long currentTime = System.currentTimeMillis();
        // Example: expiry at 1,000,000 ms and now at 700,000 ms gives 700,000 + 300,000 =
        // 1,000,000, which is not below the expiry, so the <= test treats the token as expired.
        boolean hasExpiredToken = existingToken.equals("") || TOKEN_EXPIRATION_TIME == -1
                || TOKEN_EXPIRATION_TIME <= (currentTime + EXPIRATION_TIME_BUFFER_MS);
        return !hasExpiredToken;
    }

    private boolean isValidTokenResponse(OAuthToken token)
    {
        // Only an APPROVED state with a non-null, non-empty access token is accepted; callers
        // treat anything else as a failed fetch.
        return !(token.getStateEnum() != OAuthToken.TokenState.APPROVED || token.getAccess_token() == null || token.getAccess_token().equals(""));
    }

    /***
     * Get token from TOKEN SERVICE if expired.
     * @param clearTokenData true to reset the stored token before fetching
     * @return the bearer token, or an empty string on failure
     */
    public synchronized String getOAuth2Token(String tokenUrl, String clientId, String clientSecret,
                                 String grantType, String guestOfficeId, ApiClient apiClient, boolean clearTokenData)
    {
        // An empty token alone makes isTokenValid fail, so the delegate fetches even though the
        // stored expiry time is left unchanged.
        if(clearTokenData) EXISTING_TOKEN = "";
        String token = getOAuth2Token(tokenUrl, clientId, clientSecret, grantType, guestOfficeId, apiClient);
        return token;  
    }

    public synchronized void getOAuth2TokenAsync(String tokenUrl, String clientId, String clientSecret, String grantType, String guestOfficeId,final ApiClient apiClient, final ResponseCallback<String> callbackResp, boolean clearTokenData)
    {
        if(clearTokenData) EXISTING_TOKEN = "";
        getOAuth2TokenAsync(tokenUrl, clientId, clientSecret, grantType, guestOfficeId, apiClient, callbackResp);
    }

    private TokenManager() { }

    /**
     * A different client or office invalidates the stored token. A null office id is normalized
     * to "" so it compares equal to the initial stored value and does not force a refetch on its
     * own.
     */
    private static void useClient(String clientId, String guestOfficeId) {
        String newGuestOfficeId = guestOfficeId == null ? "" : guestOfficeId;
        if (!CLIENT_ID.equals(clientId) || !GUEST_OFFICE_ID.equals(newGuestOfficeId))
        {
            CLIENT_ID = clientId;
            GUEST_OFFICE_ID = newGuestOfficeId;
            EXISTING_TOKEN = "";
        }
    }

    public synchronized String getOAuth2Token(String tokenUrl, String clientId, String clientSecret,
                                 String grantType, String guestOfficeId, ApiClient apiClient) {
        useClient(clientId, guestOfficeId);

        TokenRequestBody  requestBody = new TokenRequestBody()
                .client_id(clientId)
                .client_secret(clientSecret)
                .grant_type(grantType)
                .guest_office_id(guestOfficeId);
        TokenRequest tokenRequest = new TokenRequest().request_body(requestBody).token_url(tokenUrl);

        AuthApi authApi = new AuthApi(apiClient);
        try {
            // The request objects above are built even when the cached token ends up being reused.
            if (!isTokenValid(EXISTING_TOKEN)) {
                OAuthToken token = authApi.postAccessToken(tokenRequest);
                if(isValidTokenResponse(token)) {
                    EXISTING_TOKEN = "Bearer " + token.getAccess_token();
                    if (token.getExpires_in() != 0) {
                            // expires_in is in seconds and is multiplied by 1000L to give
                            // milliseconds added to the current time.
                            TOKEN_EXPIRATION_TIME = System.currentTimeMillis() + token.getExpires_in() * 1000L;
                    }
                    else TOKEN_EXPIRATION_TIME = System.currentTimeMillis() + DEFAULT_EXPIRATION_TIME_S * 1000L;
                }
                else throw new ApiException("ERROR: WHILE GENERATING TOKEN");
            }
        } catch (ApiException e) {
            e.printStackTrace();
            // After this reset the method returns "" and the next call tries again.
            EXISTING_TOKEN = "";
        }
        return EXISTING_TOKEN;
    }

    /**
     * Like the synchronous variant, a change of the client id or office id invalidates the cached
     * token here.
     */
    public synchronized void getOAuth2TokenAsync(String tokenUrl, String CLIENT_ID, String CLIENT_SECRET, String GRANT_TYPE,
                                    String guestOfficeId, final ApiClient apiClient, final ResponseCallback<String> callbackResp) {
        useClient(CLIENT_ID, guestOfficeId);

        TokenRequestBody  requestBody = new TokenRequestBody()
                .client_id(CLIENT_ID)
                .client_secret(CLIENT_SECRET)
                .grant_type(GRANT_TYPE)
                .guest_office_id(guestOfficeId);
        TokenRequest tokenRequest = new TokenRequest().request_body(requestBody).token_url(tokenUrl);

        final AuthApi authApi = new AuthApi(apiClient);
        // This callback runs when the async post completes, possibly on another thread, so it
        // takes the instance lock before writing the shared fields.
        ResponseCallback<OAuthToken> callBackReturnToken = new ResponseCallback<OAuthToken>() {
            @Override
            public void onFailure(ApiException exception, int statusCode, Map<String, String> headers) {
                exception.printStackTrace();
                synchronized (TokenManager.this) { EXISTING_TOKEN = ""; }
                callbackResp.onFailure(exception, statusCode, headers);
            }

            @Override
            public void onSuccess(OAuthToken token, int responseCode, Map<String, String> headers) {
                if(isValidTokenResponse(token))
                {
                    String bearer;
                    synchronized (TokenManager.this) {
                    EXISTING_TOKEN = "Bearer " + token.getAccess_token();
                    if (token.getExpires_in() != 0) {
                        TOKEN_EXPIRATION_TIME = System.currentTimeMillis() + token.getExpires_in() * 1000;
                    }
                    else TOKEN_EXPIRATION_TIME = System.currentTimeMillis() + DEFAULT_EXPIRATION_TIME_S * 1000L;
                    // Copied inside the lock so the caller receives the value just stored, even if
                    // another call changes the field afterwards.
                    bearer = EXISTING_TOKEN;
                    }

                    callbackResp.onSuccess(bearer, responseCode, headers);
                }
                else
                {
                    synchronized (TokenManager.this) { EXISTING_TOKEN = ""; }
                    // A rejected response reaches the caller as a failure with status -5 and empty
                    // headers.
                    callbackResp.onFailure(new ApiException("TOKEN GENERATION FAILED: INVALID TOKEN"), -5, new HashMap<String, String>());
                }
            }
        };
        try {
            if (!isTokenValid(EXISTING_TOKEN)) {
                authApi.postAccessTokenAsync(tokenRequest, callBackReturnToken);
                // Returning here leaves the caller's callback to be called from
                // callBackReturnToken when the fetch finishes.
                return;
            }
        }
        catch (ApiException e) {
            e.printStackTrace();
            EXISTING_TOKEN = "";
            // An exception raised while starting the request goes straight to the caller's failure
            // callback.
            callbackResp.onFailure(e, -5, new HashMap<String, String>());
            return;
        }
        // Reached only when the cached token is still valid and no fetch was started.
        callbackResp.onSuccess(EXISTING_TOKEN, 5, new HashMap<String, String>());
    }

    /**
     * INSTANCE is created when this holder class is first loaded, on the first getInstance call,
     * and class initialization makes that creation thread-safe.
     */
    private static class SingletonHolder{
        private static TokenManager INSTANCE = new TokenManager();
    }
}
