/*
 * Holds the fields of a token response read or written with Gson, each one mapped to a snake_case
 * JSON key through @SerializedName. All eleven fields are final and nullable, and a key absent
 * from the JSON leaves its field null. equals, hashCode and toString cover every field, while only
 * six fields have getters. The no-argument constructor goes through the bit-mask constructor and
 * produces an instance whose fields are all null.
 */
package app.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthData {
    @Expose
    @SerializedName("access_token")
    private final String accessToken;

    @Expose
    @SerializedName("id_token")
    private final String idToken;

    @Expose
    @SerializedName("token_type")
    private final String tokenType;

    /**
     * The numeric values are boxed Integers, so a missing value stays null instead of turning into
     * 0.
     */
    @Expose
    @SerializedName("not_before")
    private final Integer notBefore;

    @Expose
    @SerializedName("expires_in")
    private final Integer expiresIn;

    @Expose
    @SerializedName("expires_on")
    private final Integer expiresOn;

    @Expose
    @SerializedName("resource")
    private final String resource;

    @Expose
    @SerializedName("id_token_expires_in")
    private final Integer idTokenExpiresIn;

    @Expose
    @SerializedName("profile_info")
    private final String profileInfo;

    @Expose
    @SerializedName("refresh_token")
    private final String refreshToken;

    @Expose
    @SerializedName("refresh_token_expires_in")
    private final Integer refreshTokenExpiresIn;

    /**
     * Stores each argument exactly as given, nulls included.
     */
    public AuthData(String accessToken, String idToken, String tokenType, Integer notBefore, Integer expiresIn, Integer expiresOn, String resource, Integer idTokenExpiresIn, String profileInfo, String refreshToken, Integer refreshTokenExpiresIn) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.tokenType = tokenType;
        this.notBefore = notBefore;
        this.expiresIn = expiresIn;
        this.expiresOn = expiresOn;
        this.resource = resource;
        this.idTokenExpiresIn = idTokenExpiresIn;
        this.profileInfo = profileInfo;
        this.refreshToken = refreshToken;
        this.refreshTokenExpiresIn = refreshTokenExpiresIn;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final Integer getExpiresOn() {
        return this.expiresOn;
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final Integer getRefreshTokenExpiresIn() {
        return this.refreshTokenExpiresIn;
    }

    /**
     * Default-argument constructor: each set bit of i replaces its argument with null, from bit 1
     * for accessToken to bit 1024 for refreshTokenExpiresIn. For example, i = 5 (1 | 4) nulls
     * accessToken and tokenType and keeps the other nine. The marker argument is ignored.
     */
    public AuthData(String accessToken, String idToken, String tokenType, Integer notBefore, Integer expiresIn, Integer expiresOn, String resource, Integer idTokenExpiresIn, String profileInfo, String refreshToken, Integer refreshTokenExpiresIn, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : accessToken, (i & 2) != 0 ? null : idToken, (i & 4) != 0 ? null : tokenType, (i & 8) != 0 ? null : notBefore, (i & 16) != 0 ? null : expiresIn, (i & 32) != 0 ? null : expiresOn, (i & 64) != 0 ? null : resource, (i & 128) != 0 ? null : idTokenExpiresIn, (i & 256) != 0 ? null : profileInfo, (i & 512) != 0 ? null : refreshToken, (i & 1024) != 0 ? null : refreshTokenExpiresIn);
    }

    /**
     * Compares all eleven fields with null-safe equality, so two all-null instances are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthData)) {
            return false;
        }
        AuthData authData = (AuthData) obj;
        return Intrinsics.areEqual(this.accessToken, authData.accessToken) && Intrinsics.areEqual(this.idToken, authData.idToken) && Intrinsics.areEqual(this.tokenType, authData.tokenType) && Intrinsics.areEqual(this.notBefore, authData.notBefore) && Intrinsics.areEqual(this.expiresIn, authData.expiresIn) && Intrinsics.areEqual(this.expiresOn, authData.expiresOn) && Intrinsics.areEqual(this.resource, authData.resource) && Intrinsics.areEqual(this.idTokenExpiresIn, authData.idTokenExpiresIn) && Intrinsics.areEqual(this.profileInfo, authData.profileInfo) && Intrinsics.areEqual(this.refreshToken, authData.refreshToken) && Intrinsics.areEqual(this.refreshTokenExpiresIn, authData.refreshTokenExpiresIn);
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash, with 0 for a null field; an
     * all-null instance therefore hashes to 0.
     */
    @Override
    public int hashCode() {
        String str = this.accessToken;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.idToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.tokenType;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.notBefore;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.expiresIn;
        int hashCode5 = (hashCode4 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.expiresOn;
        int hashCode6 = (hashCode5 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str4 = this.resource;
        int hashCode7 = (hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num4 = this.idTokenExpiresIn;
        int hashCode8 = (hashCode7 + (num4 != null ? num4.hashCode() : 0)) * 31;
        String str5 = this.profileInfo;
        int hashCode9 = (hashCode8 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.refreshToken;
        int hashCode10 = (hashCode9 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Integer num5 = this.refreshTokenExpiresIn;
        return hashCode10 + (num5 != null ? num5.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field by name, token values included.
        return "AuthData(accessToken=" + this.accessToken + ", idToken=" + this.idToken + ", tokenType=" + this.tokenType + ", notBefore=" + this.notBefore + ", expiresIn=" + this.expiresIn + ", expiresOn=" + this.expiresOn + ", resource=" + this.resource + ", idTokenExpiresIn=" + this.idTokenExpiresIn + ", profileInfo=" + this.profileInfo + ", refreshToken=" + this.refreshToken + ", refreshTokenExpiresIn=" + this.refreshTokenExpiresIn + ")";
    }

    /**
     * 2047 is 2^11 − 1, which sets all eleven mask bits, so every field ends up null.
     */
    public AuthData() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }
}
