/*
 * Holds one integer attribute identifier as a shared constant.
 */
package app.resources2;

public final class AttributeIds {
    public static final int themeAttribute = 2130772014;
}
