/*
 * Holds an error code and its description, read by Gson from the keys error and error_description,
 * with equals, hashCode and toString based on both values.
 */
package app.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {
    @Expose
    @SerializedName("error")
    private final String error;
    @Expose
    @SerializedName("error_description")
    private final String errorDescription;

    public ErrorResponse(String error, String errorDescription) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    /**
     * Each set bit of i nulls its argument: bit 1 for error and bit 2 for errorDescription.
     */
    public ErrorResponse(String error, String errorDescription, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : error, (i & 2) != 0 ? null : errorDescription);
    }

    /**
     * Only the description has a getter; error shows up only through equals, hashCode and
     * toString.
     */
    public final String getErrorDescription() {
        return this.errorDescription;
    }

    /**
     * Mask 3 sets both bits, so both fields start null.
     */
    public ErrorResponse() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        return Intrinsics.areEqual(this.error, errorResponse.error) && Intrinsics.areEqual(this.errorDescription, errorResponse.errorDescription);
    }

    @Override
    public int hashCode() {
        // Computes the error hash times 31 plus the description hash, with null counting as 0.
        String error = this.error;
        int hashCode = (error != null ? error.hashCode() : 0) * 31;
        String errorDescription = this.errorDescription;
        return hashCode + (errorDescription != null ? errorDescription.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorResponse(error=" + this.error + ", errorDescription=" + this.errorDescription + ")";
    }
}
