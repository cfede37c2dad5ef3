/*
 * Holds a single integer resource identifier as a compile-time constant.
 */
package app.resources6;

public final class ResourceIds {
    public static final int resourceId = 2131165342;
}
