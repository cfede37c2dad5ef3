/*
 * Defines two sign-in API entries, a public one and an internal one, each pairing a name with a
 * client builder and a client key so that SignInClientImpl instances can be built from
 * SignInOptions or InternalSignInOptions. The static block runs once, at class load, and creates
 * two scope objects and two Api objects without keeping references to them.
 */
package auth.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import signinclient.SignInClientImpl;

public final class SignIn {

    public static final Api.ClientKey<SignInClientImpl> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> CLIENT_BUILDER = new SignInClientBuilder();
    static final Api.AbstractClientBuilder<SignInClientImpl, InternalSignInOptions> INTERNAL_CLIENT_BUILDER = new SignInInternalClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
        new Api<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
        new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
    }

}
