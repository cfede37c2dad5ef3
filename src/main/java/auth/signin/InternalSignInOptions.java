/*
 * Options type for the internal sign-in API; it holds no fields of its own.
 */
package auth.signin;

import com.google.android.gms.common.api.Api;

public final class InternalSignInOptions implements Api.ApiOptions {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
