/*
 * Re-exports nine layout resource ids from the generated R under camel-case names, so they can be
 * inflated by code outside that package.
 */
package resources;

import com.app.aircaraibes.R;

/** Layouts, as aapt numbers them in R.layout. */
public final class LayoutRes {
    public static final int actionRow = R.layout.action_row;
    public static final int card2 = R.layout.card2;
    public static final int detail = R.layout.detail;
    public static final int frameText = R.layout.frame_text;
    public static final int iconLabel = R.layout.icon_label;
    public static final int listScreen = R.layout.list_screen;
    public static final int moreRow = R.layout.more_row;
    public static final int search2 = R.layout.search2;
    public static final int tabBar = R.layout.tab_bar;
}
