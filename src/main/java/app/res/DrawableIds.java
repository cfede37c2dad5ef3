package app.res;

import com.app.aircaraibes.R;

/**
 * Values are consecutive; each name carries its own value in hex.
 */
public final class DrawableIds {
    public static final int icon7f020000 = 2130837504;
    public static final int icon7f020001 = 2130837505;
    public static final int icon7f020002 = 2130837506;
    public static final int icon7f020003 = 2130837507;
    // Resources used by name; values come from the R that aapt writes.
    public static final int airline_logo = com.app.aircaraibes.R.drawable.airline_logo;
    public static final int backArrow = com.app.aircaraibes.R.drawable.back_arrow;
    public static final int closeIcon = com.app.aircaraibes.R.drawable.close_icon;
    public static final int emptyStateIcon = com.app.aircaraibes.R.drawable.empty_state_icon;
    public static final int icCheckin = com.app.aircaraibes.R.drawable.ic_checkin;
    public static final int icDelete = com.app.aircaraibes.R.drawable.ic_delete;
    public static final int icDetails = com.app.aircaraibes.R.drawable.ic_details;
    public static final int icFlightStatus = com.app.aircaraibes.R.drawable.ic_flight_status;
    public static final int icOneWayArrow = com.app.aircaraibes.R.drawable.ic_one_way_arrow;
    public static final int icRefresh = com.app.aircaraibes.R.drawable.ic_refresh;
    public static final int icRoundTripArrow = com.app.aircaraibes.R.drawable.ic_round_trip_arrow;
    public static final int icShare = com.app.aircaraibes.R.drawable.ic_share;
    public static final int ic_airline_t2 = com.app.aircaraibes.R.drawable.ic_airline_t2;
    public static final int ic_ic_back_arrow = com.app.aircaraibes.R.drawable.ic_ic_back_arrow;
    public static final int paxAdult = com.app.aircaraibes.R.drawable.pax_adult;
    public static final int paxChildren = com.app.aircaraibes.R.drawable.pax_children;
    public static final int paxInfant = com.app.aircaraibes.R.drawable.pax_infant;
    public static final int tripCardPlaceholder = com.app.aircaraibes.R.drawable.trip_card_placeholder;
    // Drawables, as aapt numbers them in R.drawable.
    public static final int CLOSE_ICON = R.drawable.close_icon;
    public static final int accountInfoIcon = R.drawable.account_info_icon;
    public static final int arrow = R.drawable.arrow;
    public static final int arrowIcon = R.drawable.arrow_icon;
    public static final int arrow_one_way = R.drawable.arrow_one_way;
    public static final int arrow_round_trip = R.drawable.arrow_round_trip;
    public static final int backIcon = R.drawable.back_icon;
    public static final int bp_card_placeholder = R.drawable.bp_card_placeholder;
    public static final int caretIcon = R.drawable.caret_icon;
    public static final int claimMilesIcon = R.drawable.claim_miles_icon;
    public static final int companionsIcon = R.drawable.companions_icon;
    public static final int contactDetailsIcon = R.drawable.contact_details_icon;
    public static final int destination_placeholder = R.drawable.destination_placeholder;
    public static final int emptyTripsIcon = R.drawable.empty_trips_icon;
    public static final int emptyVouchersIcon = R.drawable.empty_vouchers_icon;
    public static final int headerActionIcon = R.drawable.header_action_icon;
    public static final int headerBackIcon = R.drawable.header_back_icon;
    public static final int hidePassword = R.drawable.hide_password;
    public static final int highFareIcon = R.drawable.high_fare_icon;
    public static final int ic_app_settings = R.drawable.ic_app_settings;
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_cookie_settings = R.drawable.ic_cookie_settings;
    public static final int ic_general_settings = R.drawable.ic_general_settings;
    public static final int ic_global_settings = R.drawable.ic_global_settings;
    public static final int ic_language = R.drawable.ic_language;
    public static final int ic_notification_settings = R.drawable.ic_notification_settings;
    public static final int ic_voucher_default = R.drawable.ic_voucher_default;
    public static final int ic_voucher_drink = R.drawable.ic_voucher_drink;
    public static final int ic_voucher_fasttrack = R.drawable.ic_voucher_fasttrack;
    public static final int ic_voucher_item = R.drawable.ic_voucher_item;
    public static final int ic_voucher_lounge = R.drawable.ic_voucher_lounge;
    public static final int ic_voucher_snack = R.drawable.ic_voucher_snack;
    public static final int iconCountry = R.drawable.icon_country;
    public static final int iconCurrentLocationOff = R.drawable.icon_current_location_off;
    public static final int iconCurrentLocationOn = R.drawable.icon_current_location_on;
    public static final int iconDefault = R.drawable.icon_default;
    public static final int iconRecent = R.drawable.icon_recent;
    public static final int iconSelectLanguage = R.drawable.icon_select_language;
    public static final int imagePlaceholder = R.drawable.image_placeholder;
    public static final int languageIcon = R.drawable.language_icon;
    public static final int leftIcon = R.drawable.left_icon;
    public static final int logo = R.drawable.logo;
    public static final int lowFareIcon = R.drawable.low_fare_icon;
    public static final int milesActivitiesIcon = R.drawable.miles_activities_icon;
    public static final int moreIcon = R.drawable.more_icon;
    public static final int no_trips = R.drawable.no_trips;
    public static final int oneWayIcon = R.drawable.one_way_icon;
    public static final int oneWayTripIcon = R.drawable.one_way_trip_icon;
    public static final int passportIcon = R.drawable.passport_icon;
    public static final int personalInfoIcon = R.drawable.personal_info_icon;
    public static final int preferencesIcon = R.drawable.preferences_icon;
    public static final int redeemMilesIcon = R.drawable.redeem_miles_icon;
    public static final int returnTripIcon = R.drawable.return_trip_icon;
    public static final int rightIcon = R.drawable.right_icon;
    public static final int roundTripIcon = R.drawable.round_trip_icon;
    public static final int selectorArrow = R.drawable.selector_arrow;
    public static final int shareButtonBackground = R.drawable.share_button_background;
    public static final int showPassword = R.drawable.show_password;
    public static final int voucherIcon = R.drawable.voucher_icon;
    public static final int vouchersIcon = R.drawable.vouchers_icon;
}
