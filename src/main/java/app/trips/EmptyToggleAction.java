/*
 * Wraps PastTripPresenter.toggleEmptyView as a Kotlin one-argument function, so code that expects
 * a Function1 can switch a given presenter between its list and its empty state.
 */
package app.trips;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class EmptyToggleAction extends FunctionReferenceImpl implements Function1 {
    EmptyToggleAction(Object receiver) {
        super(1, receiver, PastTripPresenter.class, "toggleEmptyView", "toggleEmptyView$androidLibs_release(Z)V", 0);
    }

    @Override
    public Object invoke(Object bool) {
        // The cast and unboxing throw unless the argument is a non-null Boolean.
        toggleEmpty(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void toggleEmpty(boolean isEmpty) {
        ((PastTripPresenter) this.receiver).toggleEmptyView(isEmpty);
    }
}
