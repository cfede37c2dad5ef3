package enrollment;

import app.state.EnrollState;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The EnrollmentPayloadExtractor extracts the state from the AppStore
 * Implements the Function1 to define a function type and
 * turn anonymous functions into objects in Kotlin
 */
final class EnrollmentPayloadExtractor extends Lambda<EnrollState> implements Function1<AppEvent, EnrollState> {
    public static final EnrollmentPayloadExtractor INSTANCE = new EnrollmentPayloadExtractor();

    /**
     * Arity 1 matches the single AppEvent argument of invoke.
     */
    EnrollmentPayloadExtractor() {
        super(1);
    }

    @Override
    public final EnrollState invoke(AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(appEvent, "it");
        // Maps each app event to its enrollment state for the subscription chain.
        return appEvent.getEnrollState();
    }
}
