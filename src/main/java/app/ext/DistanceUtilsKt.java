/*
 * Converts metres to miles at 1609.34 metres per mile, so 3218.68 gives 2.0, and negative input
 * stays negative.
 */
package app.ext;

public final class DistanceUtilsKt {

    // Returns -1 for a zero distance
    public static final double metersToMiles(double meters) {
        if (meters == 0.0d) {
            return -1.0;
        }
        double metersToMiles = meters / 1609.34d;
        return metersToMiles;
    }
}
