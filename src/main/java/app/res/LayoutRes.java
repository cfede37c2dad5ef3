/*
 * Gives code fixed aliases for layout ids, kept in alphabetical order; each alias is the
 * camel-case form of its resource file name, e.g. cardLayout for card_layout.
 */
package app.res;

import com.app.aircaraibes.R;

/** Layouts, as aapt numbers them in R.layout. */
public final class LayoutRes {
    public static final int animatedEmptyStateLayout = R.layout.animated_empty_state_layout;
    /**
     * Shares its card prefix with the cardTitle id in IdRes.
     */
    public static final int cardLayout = R.layout.card_layout;
    public static final int counterCardLayout = R.layout.counter_card_layout;
    public static final int headerLayout = R.layout.header_layout;
    public static final int imageLayout = R.layout.image_layout;
    public static final int largeHeaderFormLayout = R.layout.large_header_form_layout;
    public static final int listPageLayout = R.layout.list_page_layout;
    public static final int listWithFooterLayout = R.layout.list_with_footer_layout;
    public static final int loadingStateLayout = R.layout.loading_state_layout;
    /**
     * Unlike most aliases here, no id in IdRes starts with its prefix.
     */
    public static final int myTripsCardLayout = R.layout.my_trips_card_layout;
    public static final int recyclerListLayout = R.layout.recycler_list_layout;
    public static final int searchFormLayout = R.layout.search_form_layout;
    public static final int toggleInfoLayout = R.layout.toggle_info_layout;
}
