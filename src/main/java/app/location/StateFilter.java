package app.location;

import app.state.HomeState;

import event.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import xp.f_2;

/**
 * Narrows the event stream to the state part and drops consecutive duplicates before the observer
 * sees it.
 */
final class StateFilter extends Lambda<f_2<HomeState>> implements Function1<f_2<AppEvent>, f_2<HomeState>> {
    public static final StateFilter INSTANCE = new StateFilter();

    StateFilter() {
        super(1);
    }

    @Override
    public final f_2<HomeState> invoke(f_2<AppEvent> state) {
        Intrinsics.checkNotNullParameter(state, "it");
        // Mapping comes first so the comparison sees states rather than whole events.
        return state.d(ValueExtractor.INSTANCE).f(ValueComparator.INSTANCE);
    }
}
