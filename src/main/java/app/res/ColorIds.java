/*
 * Two integer ids held as fixed literals, which stay the same when resources are rebuilt.
 */
package app.res;

public final class ColorIds {
    public static final int color7f0600db = 2131099867;
    public static final int color7f0600dd = 2131099869;
}
