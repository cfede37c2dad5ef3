/*
 * Lists general-purpose R.layout ids under camelCase or snake_case names, one field per resource.
 * A field name does not always repeat its resource name, so check the right-hand side before
 * reusing one.
 */
package res;

import com.app.aircaraibes.R;

/** Layouts, as aapt numbers them in R.layout. */
public final class LayoutRes {
    /**
     * actionButtons is action_buttons; action_button_row is a separate layout.
     */
    public static final int actionButtons = R.layout.action_buttons;
    public static final int action_button_row = R.layout.action_button_row;
    public static final int boardingPass = R.layout.boarding_pass;
    public static final int buttonBar = R.layout.button_bar;
    /**
     * cardItem resolves to card_item_layout, while card_item three lines down resolves to
     * card_item. They are two different layouts despite the similar names.
     */
    public static final int cardItem = R.layout.card_item_layout;
    public static final int cardPair = R.layout.card_pair;
    public static final int card_body = R.layout.card_body;
    public static final int card_item = R.layout.card_item;
    public static final int detailPanel = R.layout.detail_panel;
    public static final int dualAction = R.layout.dual_action;
    public static final int formHeader = R.layout.form_header;
    /**
     * frameCard and framedText are unrelated resources: frame_card and framed_text.
     */
    public static final int frameCard = R.layout.frame_card;
    public static final int framedText = R.layout.framed_text;
    /**
     * The guided family has mixed spellings: guidedCard, guidedText and guided_image.
     * guidelineText is yet another resource, guideline_text.
     */
    public static final int guidedCard = R.layout.guided_card;
    public static final int guidedText = R.layout.guided_text;
    public static final int guided_image = R.layout.guided_image;
    public static final int guidelineText = R.layout.guideline_text;
    public static final int imageGrid = R.layout.image_grid;
    public static final int imageText = R.layout.image_text;
    public static final int image_row = R.layout.image_row;
    /**
     * listEmpty and recyclerEmpty point at different empty-state layouts, list_empty and
     * recycler_empty.
     */
    public static final int listEmpty = R.layout.list_empty;
    public static final int listItem = R.layout.list_item;
    /**
     * listItem3 is its own resource, list_item3, not a variant id of listItem; searchForm3 and
     * tabBar2 follow the same pattern.
     */
    public static final int listItem3 = R.layout.list_item3;
    public static final int pageHeaderPager = R.layout.page_header_pager;
    public static final int page_form = R.layout.page_form;
    public static final int page_layout = R.layout.page_layout;
    public static final int pairContainer = R.layout.pair_container;
    public static final int paxSelector = R.layout.pax_selector;
    public static final int progressToggle = R.layout.progress_toggle;
    public static final int recentSearch = R.layout.recent_search;
    public static final int recyclerEmpty = R.layout.recycler_empty;
    public static final int recyclerList = R.layout.recycler_list;
    public static final int recyclerOnly = R.layout.recycler_only;
    public static final int scrollForm = R.layout.scroll_form;
    public static final int searchForm = R.layout.search_form;
    public static final int searchForm3 = R.layout.search_form3;
    public static final int splash_screen = R.layout.splash_screen;
    public static final int summaryPanel = R.layout.summary_panel;
    public static final int tabBar2 = R.layout.tab_bar2;
    public static final int tabForm = R.layout.tab_form;
    /**
     * textImage resolves to text_image_layout, and text_image on the next line resolves to
     * text_image. Swapping the two changes which layout inflates.
     */
    public static final int textImage = R.layout.text_image_layout;
    public static final int text_image = R.layout.text_image;
    public static final int titleList = R.layout.title_list;
    public static final int twoText = R.layout.two_text;
}
