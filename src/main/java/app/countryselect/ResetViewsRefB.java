/*
 * Function0 wrapper bound to one CountryLanguageFragment; each invoke runs that fragment's
 * resetAllViews via access$resetAllViews and returns Unit, letting the reset be passed around as a
 * callback.
 */
package app.countryselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ResetViewsRefB extends FunctionReferenceImpl implements Function0 {
    ResetViewsRefB(Object receiver) {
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
