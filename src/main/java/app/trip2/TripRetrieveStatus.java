/*
 * Five outcome values for trip retrieval: success and four kinds of failure.
 */
package app.trip2;

public enum TripRetrieveStatus {
    NO_TRIP_FUOUND,
    NO_NETWORK_AVAILABLE,
    TRIP_RETRIEVE_FAILED,
    SUCCESS,
    NETWORK_CLIENT_ERROR
}
