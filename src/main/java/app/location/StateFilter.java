/*
 * Narrows the app store subscription to HomeState. ValueExtractor maps each event to its home
 * state, and consecutive states that ValueComparator treats as equal are skipped, so a subscriber
 * only sees changes.
 */
package app.location;

import app.state.HomeState;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;

final class StateFilter extends Lambda<Subscription<HomeState>> implements Function1<Subscription<AppEvent>, Subscription<HomeState>> {
    public static final StateFilter INSTANCE = new StateFilter();

    StateFilter() {
        super(1);
    }

    @Override
    public final Subscription<HomeState> invoke(Subscription<AppEvent> state) {
        Intrinsics.checkNotNullParameter(state, "it");
        return state.select(ValueExtractor.INSTANCE).skipRepeats(ValueComparator.INSTANCE);
    }
}
