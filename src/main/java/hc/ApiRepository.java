package hc;

import android.content.Context;

import ebt.network.ApiClient;

import kotlinx.coroutines.c1_2;
import kotlinx.coroutines.i0_2;

import rn.DefaultConstructorMarker;
import rn.Intrinsics;

/**
 * Implements gc.ApiRepository by holding only the API client; the context and dispatcher are
 * checked for null but not stored.
 */
public final class ApiRepository implements gc.ApiRepository {
    private final ApiClient apiService;

    public ApiRepository(Context context, ApiClient apiService, i0_2 ioDispatcher) {
        Intrinsics.e(context, "context");
        Intrinsics.e(apiService, "apiService");
        Intrinsics.e(ioDispatcher, "ioDispatcher");
        this.apiService = apiService;
    }

    // Default-argument constructor: bit 4 of the mask selects the default dispatcher
    public ApiRepository(Context context, ApiClient apiService, i0_2 ioDispatcher, int mask, DefaultConstructorMarker marker) {
        // Mask value 4 marks the third parameter (ioDispatcher) as omitted, so c1_2.b() replaces
        // it; any other mask bits are ignored.
        this(context, apiService, (mask & 4) != 0 ? c1_2.b() : ioDispatcher);
    }
}
