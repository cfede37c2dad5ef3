/*
 * Sets the RuleEngineState flag to true when a HomeStateReset arrives; every other action returns
 * null, and a null state gets a default first.
 */
package app.reducers;

import app.booking2.HomeStateReset;
import app.state.RuleEngineState;
import org.rekotlin.Action;

public final class RuleEngineReducer {
    public static final RuleEngineState reduce(Action action, RuleEngineState ruleEngineState) {
        if (ruleEngineState == null) {
            ruleEngineState = new RuleEngineState(false, 1, null);
        }
        return action instanceof HomeStateReset ? ruleEngineState.copy(true) : null;
    }
}
