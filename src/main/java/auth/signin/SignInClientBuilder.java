/*
 * Builds the client for the public sign-in API by casting the options argument to SignInOptions
 * and constructing a SignInClientImpl from the context, looper, settings and callbacks.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import signinclient.SignInClientImpl;

final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // A non-null options object of any other type fails this cast with ClassCastException.
        SignInOptions signInOptions = (SignInOptions) obj;
        // The bundle passed to the client is built from the same client settings by
        // SignInClientImpl.createBundle.
        return new SignInClientImpl(context, looper, true, clientSettings, SignInClientImpl.createBundle(clientSettings), connectionCallbacks, connectionFailedListener);
    }
}
