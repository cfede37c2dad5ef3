package app.dhp.customcard;

import appstate.AppEvent;

import rn.k_2;
import rn.l_2;

import app.state.RuleEngineState;

/**
 * Projects each app event onto its rule engine state for the store stream.
 */
final class SelectEventPayload extends l_2<RuleEngineState> implements qn.l_2<AppEvent, RuleEngineState> {
    public static final SelectEventPayload INSTANCE = new SelectEventPayload();

    /**
     * The input is checked non-null; a null state is a valid return.
     */
    @Override
    public final RuleEngineState l(AppEvent it) {
        k_2.e(it, "it");
        return it.getRuleEngineState();
    }

    SelectEventPayload() {
        super(1);
    }
}
