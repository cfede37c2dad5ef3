package app.trip.model;

import app.trip4.TripObject;

/**
 * Listener for trip events
 */
public interface TripListener {

    /**
     * Called when a trip is selected
     */
    void onTripSelected(TripObject tripObject, int index);

    /**
     * Called when a button is pressed
     */
    void onTripButtonPressed(TripObject tripObject, TripButtonType buttonType, int index);

    /**
     * Called when a button is released
     */
    void onTripButtonReleased(TripObject tripObject, TripButtonType buttonType, int index);

    /**
     * Called when a button is tapped
     */
    void onTripButtonTapped(TripObject tripObject, TripButtonType buttonType);

    /**
     * Called when a trip is dismissed
     */
    void onTripDismissed(TripObject tripObject);

    /**
     * Called when a trip is refreshed
     */
    void onTripRefreshed(TripObject tripObject);

}
