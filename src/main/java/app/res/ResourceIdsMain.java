/*
 * Integer resource ids: a long block of fixed literals, followed by layout ids read from the
 * generated R.
 */
package app.res;

public final class ResourceIdsMain {
    /**
     * These literals are compile-time constants, so javac copies each value into every class that
     * reads it, and an edit here reaches a caller only after that caller is recompiled. Unlike the
     * R-based fields below, they do not move when the resources are rebuilt, so they stay valid
     * only while the built resources keep the same numbering.
     */
    public static final int resId7f0c0093 = 2131493011;
    public static final int resId7f0c00d1 = 2131493073;
    public static final int resId7f0c0094 = 2131493012;
    public static final int resId7f0c00d2 = 2131493074;
    public static final int resId7f0c0095 = 2131493013;
    public static final int resId7f0c00d3 = 2131493075;
    public static final int resId7f0c0097 = 2131493015;
    public static final int resId7f0c00d4 = 2131493076;
    public static final int resId7f0c0098 = 2131493016;
    public static final int resId7f0c00d5 = 2131493077;
    public static final int resId7f0c0099 = 2131493017;
    public static final int resId7f0c00d6 = 2131493078;
    public static final int resId7f0c009a = 2131493018;
    public static final int resId7f0c00d7 = 2131493079;
    public static final int resId7f0c009b = 2131493019;
    public static final int resId7f0c00d9 = 2131493081;
    public static final int resId7f0c009c = 2131493020;
    public static final int resId7f0c00da = 2131493082;
    public static final int resId7f0c009d = 2131493021;
    public static final int resId7f0c00db = 2131493083;
    public static final int resId7f0c009e = 2131493022;
    public static final int resId7f0c00dc = 2131493084;
    public static final int resId7f0c00a0 = 2131493024;
    public static final int resId7f0c00dd = 2131493085;
    /**
     * The block is not in numeric order, so find a field by its name rather than by its position.
     */
    public static final int resId7f0c0020 = 2131492896;
    public static final int resId7f0c00b3 = 2131493043;
    public static final int resId7f0c00ec = 2131493100;
    public static final int resId7f0c0066 = 2131492966;
    public static final int resId7f0c00b4 = 2131493044;
    public static final int resId7f0c00ed = 2131493101;
    public static final int resId7f0c0068 = 2131492968;
    public static final int resId7f0c00b6 = 2131493046;
    public static final int resId7f0c00ee = 2131493102;
    public static final int resId7f0c006d = 2131492973;
    public static final int resId7f0c00b7 = 2131493047;
    public static final int resId7f0c00ef = 2131493103;
    public static final int resId7f0c006e = 2131492974;
    public static final int resId7f0c00ba = 2131493050;
    public static final int resId7f0c00f0 = 2131493104;
    public static final int resId7f0c0078 = 2131492984;
    public static final int resId7f0c00bb = 2131493051;
    public static final int resId7f0c00f1 = 2131493105;
    public static final int resId7f0c0079 = 2131492985;
    public static final int resId7f0c00bc = 2131493052;
    public static final int resId7f0c00f2 = 2131493106;
    public static final int resId7f0c007c = 2131492988;
    public static final int resId7f0c00bd = 2131493053;
    public static final int resId7f0c00f3 = 2131493107;
    public static final int resId7f0c007d = 2131492989;
    public static final int resId7f0c00bf = 2131493055;
    public static final int resId7f0c00f4 = 2131493108;
    public static final int resId7f0c007e = 2131492990;
    public static final int resId7f0c00c0 = 2131493056;
    public static final int resId7f0c00f5 = 2131493109;
    public static final int resId7f0c007f = 2131492991;
    public static final int resId7f0c00c1 = 2131493057;
    public static final int resId7f0c00f6 = 2131493110;
    public static final int resId7f0c0080 = 2131492992;
    public static final int resId7f0c00c2 = 2131493058;
    public static final int resId7f0c00f7 = 2131493111;
    public static final int resId7f0c0081 = 2131492993;
    public static final int resId7f0c00c3 = 2131493059;
    public static final int resId7f0c0109 = 2131493129;
    public static final int resId7f0c0082 = 2131492994;
    public static final int resId7f0c00c4 = 2131493060;
    public static final int resId7f0c0127 = 2131493159;
    public static final int resId7f0c0083 = 2131492995;
    public static final int resId7f0c00c5 = 2131493061;
    public static final int resId7f0c0143 = 2131493187;
    public static final int resId7f0c0084 = 2131492996;
    public static final int resId7f0c00c6 = 2131493062;
    public static final int resId7f0c0144 = 2131493188;
    public static final int resId7f0c0085 = 2131492997;
    public static final int resId7f0c00c7 = 2131493063;
    public static final int resId7f0c0146 = 2131493190;
    public static final int resId7f0c0086 = 2131492998;
    public static final int resId7f0c00c8 = 2131493064;
    public static final int resId7f0c0087 = 2131492999;
    public static final int resId7f0c00c9 = 2131493065;
    public static final int resId7f0c0088 = 2131493000;
    public static final int resId7f0c00ca = 2131493066;
    public static final int resId7f0c0089 = 2131493001;
    public static final int resId7f0c00cb = 2131493067;
    public static final int resId7f0c008a = 2131493002;
    public static final int resId7f0c00cc = 2131493068;
    public static final int resId7f0c008e = 2131493006;
    public static final int resId7f0c00cd = 2131493069;
    public static final int resId7f0c008f = 2131493007;
    public static final int resId7f0c00ce = 2131493070;
    public static final int resId7f0c0090 = 2131493008;
    public static final int resId7f0c00cf = 2131493071;
    public static final int resId7f0c0092 = 2131493010;
    public static final int resId7f0c00d0 = 2131493072;
    public static final int resId7f0c00a1 = 2131493025;
    public static final int resId7f0c00de = 2131493086;
    public static final int resId7f0c00a2 = 2131493026;
    public static final int resId7f0c00df = 2131493087;
    public static final int resId7f0c00a3 = 2131493027;
    public static final int resId7f0c00e0 = 2131493088;
    public static final int resId7f0c00a4 = 2131493028;
    public static final int resId7f0c00e1 = 2131493089;
    public static final int resId7f0c00a5 = 2131493029;
    public static final int resId7f0c00e2 = 2131493090;
    public static final int resId7f0c00a6 = 2131493030;
    public static final int resId7f0c00e3 = 2131493091;
    public static final int resId7f0c00a7 = 2131493031;
    public static final int resId7f0c00e4 = 2131493092;
    public static final int resId7f0c00a8 = 2131493032;
    public static final int resId7f0c00e5 = 2131493093;
    public static final int resId7f0c00a9 = 2131493033;
    public static final int resId7f0c00e6 = 2131493094;
    public static final int resId7f0c00aa = 2131493034;
    public static final int resId7f0c00e7 = 2131493095;
    public static final int resId7f0c00ae = 2131493038;
    public static final int resId7f0c00e8 = 2131493096;
    public static final int resId7f0c00af = 2131493039;
    public static final int resId7f0c00e9 = 2131493097;
    public static final int resId7f0c00b0 = 2131493040;
    public static final int resId7f0c00ea = 2131493098;
    public static final int resId7f0c00b1 = 2131493041;
    public static final int resId7f0c00eb = 2131493099;
    // Resources used by name; values come from the R that aapt writes.
    public static final int actionListLayout = com.app.aircaraibes.R.layout.action_list_layout;
    /**
     * Each of these is read from the generated R layout class, so it follows the current build of
     * the resources.
     */
    public static final int actionPage = com.app.aircaraibes.R.layout.action_page;
    public static final int autoCompleteLayout = com.app.aircaraibes.R.layout.auto_complete_layout;
    public static final int boardingPassActivity = com.app.aircaraibes.R.layout.boarding_pass_activity;
    public static final int cabinListItem = com.app.aircaraibes.R.layout.cabin_list_item;
    public static final int cardDetailLayout = com.app.aircaraibes.R.layout.card_detail_layout;
    public static final int detailCardLayout = com.app.aircaraibes.R.layout.detail_card_layout;
    public static final int detailPage = com.app.aircaraibes.R.layout.detail_page;
    public static final int dhpRecentCardItem = com.app.aircaraibes.R.layout.dhp_recent_card_item;
    public static final int emptyListLayout = com.app.aircaraibes.R.layout.empty_list_layout;
    public static final int fieldSelector = com.app.aircaraibes.R.layout.field_selector;
    public static final int footerLayout = com.app.aircaraibes.R.layout.footer_layout;
    public static final int formPage = com.app.aircaraibes.R.layout.form_page;
    public static final int iconText = com.app.aircaraibes.R.layout.icon_text;
    public static final int imageFrameLayout = com.app.aircaraibes.R.layout.image_frame_layout;
    public static final int imagesLayout = com.app.aircaraibes.R.layout.images_layout;
    public static final int launchPageLayout = com.app.aircaraibes.R.layout.launch_page_layout;
    public static final int listDetailItem = com.app.aircaraibes.R.layout.list_detail_item;
    public static final int listHeadingItem = com.app.aircaraibes.R.layout.list_heading_item;
    public static final int listItemLayout = com.app.aircaraibes.R.layout.list_item_layout;
    public static final int listSection = com.app.aircaraibes.R.layout.list_section;
    public static final int milesScreenLayout = com.app.aircaraibes.R.layout.miles_screen_layout;
    public static final int monthLayout = com.app.aircaraibes.R.layout.month_layout;
    public static final int nearestAirportItem = com.app.aircaraibes.R.layout.nearest_airport_item;
    public static final int pageDetailLayout = com.app.aircaraibes.R.layout.page_detail_layout;
    public static final int pageHeaderLayout = com.app.aircaraibes.R.layout.page_header_layout;
    public static final int pageHeaderList = com.app.aircaraibes.R.layout.page_header_list;
    public static final int profileHubLayout = com.app.aircaraibes.R.layout.profile_hub_layout;
    public static final int recyclerLayout = com.app.aircaraibes.R.layout.recycler_layout;
    /**
     * This name drops the _page suffix: recyclerList reads recycler_list_page, while the similarly
     * named recyclerLayout reads recycler_layout.
     */
    public static final int recyclerList = com.app.aircaraibes.R.layout.recycler_list_page;
    public static final int refreshListLayout = com.app.aircaraibes.R.layout.refresh_list_layout;
    /**
     * The resID_ fields keep the underscores of their layout names, unlike the camelCase fields
     * around them.
     */
    public static final int resID_field_selector = com.app.aircaraibes.R.layout.res_id_field_selector;
    public static final int resID_form_fields = com.app.aircaraibes.R.layout.res_id_form_fields;
    public static final int resID_item_frame = com.app.aircaraibes.R.layout.res_id_item_frame;
    public static final int resID_large_header_form = com.app.aircaraibes.R.layout.res_id_large_header_form;
    public static final int resID_pageheader_scroll = com.app.aircaraibes.R.layout.res_id_pageheader_scroll;
    public static final int resID_paginated_list = com.app.aircaraibes.R.layout.res_id_paginated_list;
    public static final int resID_progress_image = com.app.aircaraibes.R.layout.res_id_progress_image;
    public static final int tabPageLayout = com.app.aircaraibes.R.layout.tab_page_layout;
    /**
     * tabPagerLayout differs from tabPageLayout by one letter and reads a different layout.
     */
    public static final int tabPagerLayout = com.app.aircaraibes.R.layout.tab_pager_layout;
    public static final int textInputForm = com.app.aircaraibes.R.layout.text_input_form;
    public static final int webPage = com.app.aircaraibes.R.layout.web_page;
}
