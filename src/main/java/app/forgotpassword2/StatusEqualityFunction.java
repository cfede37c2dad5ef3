/*
 * Equality test for skipRepeats in StatusFlowSelector: two ForgotPasswordState values are compared
 * with equals, and two nulls also count as equal, so a repeated null is dropped.
 */
package app.forgotpassword2;

import kotlin.jvm.functions.Function2;

import app.state.ForgotPasswordState;

final class StatusEqualityFunction implements Function2<ForgotPasswordState, ForgotPasswordState, Boolean> {
    public static final StatusEqualityFunction INSTANCE = new StatusEqualityFunction();

    private StatusEqualityFunction() {}

    @Override
    public Boolean invoke(ForgotPasswordState one, ForgotPasswordState two) {
        return one != null ? one.equals(two) : two == null;
    }
}
