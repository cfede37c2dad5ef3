/*
 * Selector used by StatusFlowSelector that picks the forgot-password slice out of the whole
 * AppEvent state, so subscribers see only that part.
 */
package app.forgotpassword2;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;

import app.state.ForgotPasswordState;

final class StatusExtractor implements Function1<AppEvent, ForgotPasswordState> {
    public static final StatusExtractor INSTANCE = new StatusExtractor();

    private StatusExtractor() {}

    @Override
    public ForgotPasswordState invoke(AppEvent data) {
        return data.getForgotPasswordState();
    }
}
