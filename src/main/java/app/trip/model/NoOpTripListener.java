/*
 * A shared, stateless TripListener that ignores every trip event. Each callback only checks that
 * its object arguments are non-null and then returns. Use INSTANCE where a listener is required
 * but nothing should happen.
 */
package app.trip.model;

import app.trip4.TripObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * No-op implementation of TripListener
 */
public final class NoOpTripListener implements TripListener {
    /**
     * Single instance; the private constructor stops any other from being made.
     */
    public static final NoOpTripListener INSTANCE = new NoOpTripListener();

    private NoOpTripListener() {}

    @Override
    public void onTripSelected(TripObject tripObject, int index) {
        // Intrinsics.checkNotNullParameter throws when the argument is null, so a null trip still
        // fails here even though nothing else is done. The int index is not checked.
        Intrinsics.checkNotNullParameter(tripObject, "tripObject");
    }

    @Override
    public void onTripButtonPressed(TripObject tripObject, TripButtonType buttonType, int index) {
        Intrinsics.checkNotNullParameter(tripObject, "tripObject");
        Intrinsics.checkNotNullParameter(buttonType, "tripButtonType");
    }

    @Override
    public void onTripButtonReleased(TripObject tripObject, TripButtonType buttonType, int index) {
        Intrinsics.checkNotNullParameter(tripObject, "tripObject");
        Intrinsics.checkNotNullParameter(buttonType, "tripButtonType");
    }

    @Override
    public void onTripButtonTapped(TripObject tripObject, TripButtonType buttonType) {
        Intrinsics.checkNotNullParameter(tripObject, "tripObject");
        Intrinsics.checkNotNullParameter(buttonType, "tripButtonType");
    }

    @Override
    public void onTripDismissed(TripObject tripObject) {
        Intrinsics.checkNotNullParameter(tripObject, "tripObject");
    }

    @Override
    public void onTripRefreshed(TripObject tripObject) {
        Intrinsics.checkNotNullParameter(tripObject, "tripObject");
    }
}
