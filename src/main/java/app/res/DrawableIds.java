package app.res;

/**
 * Values are consecutive; each name carries its own value in hex.
 */
public final class DrawableIds {
    public static final int icon7f020000 = 2130837504;
    public static final int icon7f020001 = 2130837505;
    public static final int icon7f020002 = 2130837506;
    public static final int icon7f020003 = 2130837507;
}
