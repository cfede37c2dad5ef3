/*
 * Two fixed int constants for string resources, held for lookup by id.
 */
package app.resources4;

public final class StringIds {
    public static final int stringIdFirst = 2131099803;
    public static final int stringIdSecond = 2131099804;
}
