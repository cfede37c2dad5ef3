/*
 * Maps each app event to its home state. StateFilter passes it to select, and ValueComparator also
 * accepts a null result.
 */
package app.location;

import app.appstate.AppEvent;

import app.state.HomeState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

final class ValueExtractor extends Lambda<HomeState> implements Function1<AppEvent, HomeState> {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    ValueExtractor() {
        super(1);
    }

    @Override
    public final HomeState invoke(AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(appEvent, "it");
        return appEvent.getHomeState();
    }
}
