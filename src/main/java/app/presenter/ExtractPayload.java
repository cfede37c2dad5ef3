/*
 * Singleton selector that picks the recent-search list state out of an AppEvent, letting a store
 * subscription narrow to that part of the state.
 */
package app.presenter;

import app.appstate.AppEvent;
import app.state.RecentSearchListState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExtractPayload extends Lambda<RecentSearchListState> implements Function1<AppEvent, RecentSearchListState> {
    public static final ExtractPayload INSTANCE = new ExtractPayload();

    ExtractPayload() {
        super(1);
    }

    @Override
    public final RecentSearchListState invoke(AppEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRecentSearchState();
    }
}
