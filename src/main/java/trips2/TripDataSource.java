/*
 * Declares a single accessor, getTrips, that supplies a ClientInfo value.
 */
package trips2;

import app.boarding.ClientInfo;

public interface TripDataSource {

    ClientInfo getTrips();
}
