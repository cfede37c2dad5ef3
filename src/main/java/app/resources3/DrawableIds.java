/*
 * Holds integer constants for four drawable resources, exposed as public static final fields for
 * other code to read.
 */
package app.resources3;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    public static final int drawableOne = 0x7f020020;
    public static final int drawableTwo = 0x7f020021;
    public static final int drawableThree = 0x7f020022;
    public static final int drawableFour = 0x7f020023;
}
