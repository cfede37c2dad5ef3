/*
 * Extends the API client contract with setting a sign-in callback and signing out.
 */
package auth.signin;

import com.google.android.gms.common.api.Api;

import signinclient.SignInCallback;

public interface SignInClient extends Api.Client {
    void setCallback(SignInCallback signInCallback);

    void signOut();
}
