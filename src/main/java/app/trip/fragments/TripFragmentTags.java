package app.trip.fragments;

/**
 * Holds the fixed fragment tags for the upcoming and past trip lists, exposed through a single
 * shared instance.
 */
public final class TripFragmentTags {
   private static final String upcomingTripFragment = "UPCOMING_TRIP_FRAGMENT";
   private static final String pastTripFragment = "PAST_TRIP_FRAGMENT";
   public static final TripFragmentTags INSTANCE = new TripFragmentTags();

   /**
    * Private so INSTANCE stays the only instance.
    */
   private TripFragmentTags() {
   }

   public final String getUpcomingTripFragment() {
      return upcomingTripFragment;
   }

   public final String getPastTripFragment() {
      return pastTripFragment;
   }
}
