/*
 * Carries one flag saying whether the rule engine should start, as store state compared and hashed
 * by that flag.
 */
package app.state;

import org.rekotlin.StateType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RuleEngineState implements StateType {
    private final boolean startRuleEngine;
    public RuleEngineState() {
        // Mask 1 replaces the passed false with the default true, so new RuleEngineState() has
        // startRuleEngine set.
        this(false, 1, null);
    }

    public RuleEngineState(boolean startRuleEngine) {
        this.startRuleEngine = startRuleEngine;
    }

    public final RuleEngineState copy(boolean startRuleEngine) {
        return new RuleEngineState(startRuleEngine);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleEngineState)) {
            return false;
        }
        return this.startRuleEngine == ((RuleEngineState) obj).startRuleEngine;
    }

    public final boolean isStartRuleEngine() {
        return this.startRuleEngine;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, matching equals on the flag.
        boolean startRuleEngine = this.startRuleEngine;
        if (startRuleEngine) {
            return 1;
        }
        return startRuleEngine ? 1 : 0;
    }

    @Override
    public String toString() {
        return "RuleEngineState(startRuleEngine=" + this.startRuleEngine + ")";
    }

    public RuleEngineState(boolean startRuleEngine, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit 1 ignores the argument and uses true.
        this((mask & 1) != 0 ? true : startRuleEngine);
    }
}
