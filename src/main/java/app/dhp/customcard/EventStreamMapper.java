package app.dhp.customcard;

import appstate.AppEvent;

import rn.k_2;
import rn.l_2;

import app.state.RuleEngineState;

/**
 * Maps the event stream to rule engine states and suppresses repeats of an equal state.
 */
final class EventStreamMapper extends l_2<xp.f_2<RuleEngineState>> implements qn.l_2<xp.f_2<AppEvent>, xp.f_2<RuleEngineState>> {
    public static final EventStreamMapper INSTANCE = new EventStreamMapper();

    @Override
    public final xp.f_2<RuleEngineState> l(xp.f_2<AppEvent> it) {
        k_2.e(it, "it");
        // Selection runs before the distinct check, so only the projected states are compared.
        return it.d(SelectEventPayload.INSTANCE).f(SamePayloadCheck.INSTANCE);
    }

    EventStreamMapper() {
        super(1);
    }
}
