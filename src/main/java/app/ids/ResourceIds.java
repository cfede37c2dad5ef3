/*
 * Holds one integer resource constant, assigned in a static initializer.
 */
package app.ids;

public final class ResourceIds {
    public static final int RESOURCE_ID;
    static {
        RESOURCE_ID = 2131297803;
    }
}
