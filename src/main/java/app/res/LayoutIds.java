package app.res;

/**
 * Each layout constant equals the hex value in its name; 0x7f110005 is 2131820549.
 */
public final class LayoutIds {
    public static final int layout7f110002 = 2131820546;
    public static final int layout7f110003 = 2131820547;
    public static final int layout7f110005 = 2131820549;
    public static final int layout7f110006 = 2131820550;
    // Lottie animations (raw) used by name; layoutOne and layoutTwo keep the numbers that
    // app.resources3.LayoutIds holds for them.
    public static final int layoutOne = app.resources3.LayoutIds.layoutOne;
    public static final int layoutTwo = app.resources3.LayoutIds.layoutTwo;
    public static final int tripFlightAnimation = com.app.aircaraibes.R.raw.trip_flight_animation;
}
