package app.trips;

import en.Unit;

import qn.Function1;

import rn.FunctionReferenceImpl;

/**
 * Function reference that forwards a Boolean to toggleEmptyView on the presenter it was built
 * with.
 */
final class EmptyToggleAction extends FunctionReferenceImpl implements Function1<Boolean, Unit> {
    EmptyToggleAction(Object receiver) {
        super(1, receiver, PastTripPresenter.class, "toggleEmptyView", "toggleEmptyView$androidLibs_release(Z)V", 0);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing throws if the caller passes null.
        toggleEmpty(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void toggleEmpty(boolean isEmpty) {
        ((PastTripPresenter) this.receiver).toggleEmptyView(isEmpty);
    }
}
