/*
 * Options value for the public sign-in API, with a shared DEFAULT instance. Every field is set to
 * false or null where it is declared, and the constructor leaves them unchanged, so each instance
 * carries the same settings whatever arguments it gets. equals checks identity and type first and
 * then compares the boolean flags pairwise, and hashCode hashes a fixed array of the same constant
 * values through the common helper.
 */
package auth.signin;

import com.google.android.gms.common.api.Api;

public final class SignInOptions implements Api.ApiOptions {
    /**
     * The constructor ignores all of its arguments, so DEFAULT ends up with the declaration values
     * listed below.
     */
    public static final SignInOptions DEFAULT = new SignInOptions(false, false, (String) null, false, (String) null, (String) null, false, (Long) null, (Long) null, (ConstructorMarker) null);

    /**
     * These final fields get their values here, so they are fixed for every instance no matter
     * what the constructor receives.
     */
    private final boolean forceCodeForRefreshToken = false;
    private final boolean forceRefresh = false;
    private final String serverClientId = null;
    private final boolean offlineAccess = false;
    private final boolean idTokenRequested = false;
    private final String accountName = null;
    private final String hostedDomain = null;
    private final Long expirationTime = null;
    private final Long issuedTime = null;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // This check also rejects null, since instanceof is false for null.
        if (!(obj instanceof SignInOptions)) {
            return false;
        }

        SignInOptions signInOptions = (SignInOptions) obj;
        // The flags are compared one by one, and the first mismatch returns false.
        if (this.forceCodeForRefreshToken != signInOptions.forceCodeForRefreshToken) return false;
        if (this.forceRefresh != signInOptions.forceRefresh) return false;
        if (!common.ObjectHelper.equal(null, null)) return false;
        if (this.offlineAccess != signInOptions.offlineAccess) return false;
        if (this.idTokenRequested != signInOptions.idTokenRequested) return false;
        if (!common.ObjectHelper.equal(null, null)) return false;
        if (!common.ObjectHelper.equal(null, null)) return false;
        if (!common.ObjectHelper.equal(null, null)) return false;
        if (!common.ObjectHelper.equal(null, null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The array lists values in field declaration order, false for each flag and null for each
        // reference, so every instance yields the same hash.
        return common.ObjectHelper.hash(new Object[]{
                Boolean.valueOf(false),
                Boolean.valueOf(false),
                null,
                Boolean.valueOf(false),
                Boolean.valueOf(false),
                null,
                null,
                null,
                null
        });
    }

    /**
     * The argument order differs from the field order: accountName and hostedDomain come before
     * idTokenRequested.
     */
    SignInOptions(boolean forceCodeForRefreshToken, boolean forceRefresh, String serverClientId, boolean offlineAccess, String accountName, String hostedDomain, boolean idTokenRequested, Long expirationTime, Long issuedTime, ConstructorMarker marker) {
    }

}
