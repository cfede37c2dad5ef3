/*
 * Wraps PastTripPresenter.displayPastTripList as a Kotlin zero-argument function object, so code
 * that expects a Function0 can show the list on a given presenter.
 */
package app.trips;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DisplayListAction extends FunctionReferenceImpl implements Function0 {
    DisplayListAction(Object receiver) {
        super(0, receiver, PastTripPresenter.class, "displayPastTripList", "displayPastTripList$androidLibs_release()V", 0);
    }

    @Override
    public Object invoke() {
        // Returns Unit.INSTANCE because a Kotlin function for a void method must yield Unit.
        displayList();
        return Unit.INSTANCE;
    }

    public final void displayList() {
        ((PastTripPresenter) this.receiver).displayPastTripList();
    }
}
