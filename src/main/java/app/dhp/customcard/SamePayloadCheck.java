/*
 * Tells whether two rule-engine states count as the same, exposed as a single shared two-argument
 * function.
 */
package app.dhp.customcard;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.state.RuleEngineState;

final class SamePayloadCheck extends Lambda<Boolean> implements Function2<RuleEngineState, RuleEngineState, Boolean> {
    public static final SamePayloadCheck INSTANCE = new SamePayloadCheck();

    @Override
    public final Boolean invoke(RuleEngineState previous, RuleEngineState current) {
        if (previous != null) {
            // Delegates to equals, so a non-null previous compared with a null current depends on
            // that equals.
            return Boolean.valueOf(previous.equals(current));
        }
        // Two nulls count as the same, and a null previous with a non-null current does not.
        return Boolean.valueOf(current == null);
    }

    SamePayloadCheck() {
        super(2);
    }
}
