/*
 * Supplies the client builder that the internal sign-in API is registered with, taking
 * InternalSignInOptions as its options type.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import signinclient.SignInClientImpl;

final class SignInInternalClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // A non-null options object of any other type fails this cast with ClassCastException.
        InternalSignInOptions internalSignInOptions = (InternalSignInOptions) obj;
        int version = SignInClientImpl.VERSION_CODE;
        throw null;
    }
}
