package hc;

import android.content.Context;

import ebt.network.ApiClient;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements repository.ApiRepository by holding only the API client; the context and dispatcher are
 * checked for null but not stored.
 */
public final class ApiRepository implements repository.ApiRepository {
    private final ApiClient apiService;

    public ApiRepository(Context context, ApiClient apiService, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.apiService = apiService;
    }

    // Default-argument constructor: bit 4 of the mask selects the default dispatcher
    public ApiRepository(Context context, ApiClient apiService, CoroutineDispatcher ioDispatcher, int mask, DefaultConstructorMarker marker) {
        // Mask value 4 marks the third parameter (ioDispatcher) as omitted, so c1_2.b() replaces
        // it; any other mask bits are ignored.
        this(context, apiService, (mask & 4) != 0 ? Dispatchers.getIO() : ioDispatcher);
    }
}
