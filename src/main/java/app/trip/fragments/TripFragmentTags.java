/*
 * Constant string tags for the upcoming and past trip fragments, available as fields or static
 * getters. The private constructor leaves INSTANCE as the only instance.
 */
package app.trip.fragments;

public final class TripFragmentTags {
   public static final String upcomingTripFragment = "UPCOMING_TRIP_FRAGMENT";
   public static final String pastTripFragment = "PAST_TRIP_FRAGMENT";
   public static final TripFragmentTags INSTANCE = new TripFragmentTags();

   private TripFragmentTags() {
   }

   public static String getUpcomingTripFragment() {
      return upcomingTripFragment;
   }

   public static String getPastTripFragment() {
      return pastTripFragment;
   }
}
