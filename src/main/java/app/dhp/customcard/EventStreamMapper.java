/*
 * Narrows an app-store subscription from whole AppEvent values to their RuleEngineState and drops
 * repeated states.
 */
package app.dhp.customcard;

import app.appstate.AppEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.RuleEngineState;
import org.rekotlin.Subscription;

final class EventStreamMapper extends Lambda<Subscription<RuleEngineState>> implements kotlin.jvm.functions.Function1<Subscription<AppEvent>, Subscription<RuleEngineState>> {
    public static final EventStreamMapper INSTANCE = new EventStreamMapper();

    @Override
    public final Subscription<RuleEngineState> invoke(Subscription<AppEvent> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The state is selected first, so SamePayloadCheck compares the extracted states and the
        // subscriber hears only about a state that differs by equals.
        return it.select(SelectEventPayload.INSTANCE).skipRepeats(SamePayloadCheck.INSTANCE);
    }

    EventStreamMapper() {
        super(1);
    }
}
