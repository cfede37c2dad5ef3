/*
 * Wraps a CountryLanguageFragment as a no-argument function: invoking it calls the fragment's
 * resetAllViews through access$resetAllViews and returns Unit, so it can be passed where a
 * Function0 is expected.
 */
package app.countryselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ResetViewsRefA extends FunctionReferenceImpl implements Function0 {
    ResetViewsRefA(Object receiver) {
        super(0, receiver, CountryLanguageFragment.class, "resetAllViews", "resetAllViews()V", 0);
    }

    @Override
    public Object invoke() {
        this.resetViews();
        return Unit.INSTANCE;
    }

    public final void resetViews() {
        CountryLanguageFragment.access$resetAllViews((CountryLanguageFragment) this.receiver);
    }
}
