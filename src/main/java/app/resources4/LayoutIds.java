/*
 * Three fixed int constants for layout resources, held for lookup by id.
 */
package app.resources4;

public final class LayoutIds {
    public static final int layoutIdFirst = 2130903090;
    public static final int layoutIdSecond = 2130903647;
    public static final int layoutIdThird = 2130903896;
}
