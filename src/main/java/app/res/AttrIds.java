/*
 * Integer resource ids: two fixed literals and one taken from the generated anim resource.
 */
package app.res;

public final class AttrIds {
    public static final int attr7f01002e = 2130772014;
    public static final int attr7f010034 = 2130772020;
    public static final int listItemAnimation = com.app.aircaraibes.R.anim.list_item_animation;
}
