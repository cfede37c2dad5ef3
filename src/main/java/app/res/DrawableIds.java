/*
 * Drawable resource ids. Four are held as fixed literals and the rest are read from the generated
 * R, so only the latter follow changes to the resources.
 */
package app.res;

public final class DrawableIds {
    /**
     * As compile-time constants, these literals are copied into each class that reads them, so a
     * change here reaches a caller only when that caller is recompiled.
     */
    public static final int icon7f020000 = 2130837504;
    public static final int icon7f020001 = 2130837505;
    public static final int icon7f020002 = 2130837506;
    public static final int icon7f020003 = 2130837507;
    // Resources used by name; values come from the R that aapt writes.
    public static final int airline_logo = com.app.aircaraibes.R.drawable.airline_logo;
    /**
     * Most field names are a camelCase form of the resource they read; for example, backArrow
     * reads back_arrow.
     */
    public static final int backArrow = com.app.aircaraibes.R.drawable.back_arrow;
    public static final int closeIcon = com.app.aircaraibes.R.drawable.close_icon;
    public static final int emptyStateIcon = com.app.aircaraibes.R.drawable.empty_state_icon;
    public static final int icCheckin = com.app.aircaraibes.R.drawable.ic_checkin;
    public static final int icDelete = com.app.aircaraibes.R.drawable.ic_delete;
    public static final int icDetails = com.app.aircaraibes.R.drawable.ic_details;
    public static final int icFlightStatus = com.app.aircaraibes.R.drawable.ic_flight_status;
    public static final int icOneWayArrow = com.app.aircaraibes.R.drawable.ic_one_way_arrow;
    public static final int icRefresh = com.app.aircaraibes.R.drawable.ic_refresh;
    public static final int icRoundTripArrow = com.app.aircaraibes.R.drawable.ic_round_trip_arrow;
    public static final int icShare = com.app.aircaraibes.R.drawable.ic_share;
    /**
     * This field and the next keep their resource names as they stand, underscores included.
     */
    public static final int ic_airline_t2 = com.app.aircaraibes.R.drawable.ic_airline_t2;
    public static final int ic_ic_back_arrow = com.app.aircaraibes.R.drawable.ic_ic_back_arrow;
    public static final int paxAdult = com.app.aircaraibes.R.drawable.pax_adult;
    public static final int paxChildren = com.app.aircaraibes.R.drawable.pax_children;
    public static final int paxInfant = com.app.aircaraibes.R.drawable.pax_infant;
    public static final int tripCardPlaceholder = com.app.aircaraibes.R.drawable.trip_card_placeholder;
}
