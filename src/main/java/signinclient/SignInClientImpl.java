package signinclient;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import auth.signin.SignInClient;

/**
 * The sign-in client of auth.signin under the name its callers use: Play services' own client
 * (play-services-base) with the two members the callers read. Signing in goes to the Play services
 * sign-in service, which is not here; nothing in the program calls it yet.
 */
public class SignInClientImpl extends com.google.android.gms.signin.internal.SignInClientImpl implements SignInClient {
    /** The client version the builders compare against. */
    public static final int VERSION_CODE = 1;

    private SignInCallback callback;

    public SignInClientImpl(Context context, Looper looper, boolean requiresSignIn, ClientSettings clientSettings, Bundle extras,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, requiresSignIn, clientSettings, extras, connectionCallbacks, connectionFailedListener);
    }

    /** The connection extras built from the client settings. */
    public static Bundle createBundle(ClientSettings clientSettings) {
        return createBundleFromClientSettings(clientSettings);
    }

    @Override
    public void setCallback(SignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void signOut() {
        callback = null;
        disconnect();
    }
}
