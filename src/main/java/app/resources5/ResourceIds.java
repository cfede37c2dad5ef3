/*
 * Holds three R.id resource ids as plain constants.
 */
package app.resources5;

import com.app.aircaraibes.R;

public final class ResourceIds {
    public static final int resourceIdFirst = R.id.iconTite;
    public static final int resourceIdSecond = R.id.sou;
    public static final int resourceIdThird = R.id.uuuuu;
}
