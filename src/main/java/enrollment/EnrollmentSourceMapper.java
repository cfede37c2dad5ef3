package enrollment;

import app.state.EnrollState;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;

/**
 * The EnrollmentSourceMapper transforms the emitted states from AppStore.
 * Implements the Function1 to define a function type and
 * turn anonymous functions into objects in Kotlin
 */
final class EnrollmentSourceMapper extends Lambda<Subscription<EnrollState>> implements Function1<Subscription<AppEvent>, Subscription<EnrollState>> {
    public static final EnrollmentSourceMapper INSTANCE = new EnrollmentSourceMapper();

    /**
     * Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
     */
    EnrollmentSourceMapper() {
        super(1);
    }

    @Override
    public final Subscription<EnrollState> invoke(Subscription<AppEvent> observable) {
        Intrinsics.checkNotNullParameter(observable, "it");
        // Equal consecutive states are suppressed so observers only see real changes.
        return observable.select(EnrollmentPayloadExtractor.INSTANCE).skipRepeats(EnrollmentEqualityCheck.INSTANCE);
    }
}
