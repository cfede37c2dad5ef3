/*
 * Exposes one raw resource id as a static int constant.
 */
package app.work2;

public final class ResourceIds {
    // Raw resource id.
    public static final int resourceId;

    static {
        resourceId = 2130968601;
    }
}
