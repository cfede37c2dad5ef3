/*
 * Holds integer constants for three layout resources, read as static fields.
 */
package app.resources3;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int layoutOne = 0x7f0a0002;
    public static final int layoutTwo = 0x7f0a001a;
    public static final int layoutThree = 0x7f0a0026;
}
