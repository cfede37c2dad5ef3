/*
 * Copies a few R.layout ids under mostly matching names for the screens outside the bag-tag code.
 */
package res;

import com.app.aircaraibes.R;

/** Layouts, as aapt numbers them in R.layout. */
public final class LayoutIds {
    public static final int activity_calendar = R.layout.activity_calendar;
    /**
     * activity_main resolves to the bottom_navigation layout, not to a layout named activity_main.
     */
    public static final int activity_main = R.layout.bottom_navigation;
    public static final int activity_search = R.layout.activity_search;
    public static final int gvoucher2 = R.layout.gvoucher2;
    public static final int item_card = R.layout.item_card;
    public static final int item_image_card = R.layout.item_image_card;
    public static final int item_list = R.layout.item_list;
    public static final int item_title = R.layout.item_title;
    public static final int searchfield = R.layout.searchfield;
}
