/*
 * Subscription transform that ForgotPasswordPresenter.register passes to the store. It first maps
 * the full AppEvent to its ForgotPasswordState with StatusExtractor. It then skips any new value
 * that StatusEqualityFunction finds equal to the previous one.
 */
package app.forgotpassword2;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;

import org.rekotlin.Subscription;

import app.state.ForgotPasswordState;

final class StatusFlowSelector implements Function1<Subscription<AppEvent>, Subscription<ForgotPasswordState>> {
    public static final StatusFlowSelector INSTANCE = new StatusFlowSelector();

    private StatusFlowSelector() {}

    @Override
    public Subscription<ForgotPasswordState> invoke(Subscription<AppEvent> data) {
        return data.select(StatusExtractor.INSTANCE)
                .skipRepeats(StatusEqualityFunction.INSTANCE);
    }
}
