package enrollment;

import app.state.EnrollState;

import app.root.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reactive.Observable;

/**
 * The EnrollmentSourceMapper transforms the emitted states from AppStore.
 * Implements the Function1 to define a function type and
 * turn anonymous functions into objects in Kotlin
 */
final class EnrollmentSourceMapper extends Lambda<Observable<EnrollState>> implements Function1<Observable<AppEvent>, Observable<EnrollState>> {
    public static final EnrollmentSourceMapper INSTANCE = new EnrollmentSourceMapper();

    /**
     * Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
     */
    EnrollmentSourceMapper() {
        super(1);
    }

    @Override
    public final Observable<EnrollState> invoke(Observable<AppEvent> observable) {
        Intrinsics.checkNotNullParameter(observable, "it");
        // Equal consecutive states are suppressed so observers only see real changes.
        return observable.map(EnrollmentPayloadExtractor.INSTANCE).distinctUntilChanged(EnrollmentEqualityCheck.INSTANCE);
    }
}
