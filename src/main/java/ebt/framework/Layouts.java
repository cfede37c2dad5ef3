/*
 * Gives the bag-tag screens named int fields for R.layout ids, each copied from R.layout when the
 * class initialises. A layout is listed under its own resource name in snake_case, and many are
 * listed again under upper-case, camelCase or unrelated-looking names. Fields that point at the
 * same resource hold equal ints, so a check on a layout id cannot tell those names apart. Changing
 * the target of one name moves only that name; every other name for the old layout keeps pointing
 * where it did.
 */
package ebt.framework;

import com.app.aircaraibes.R;

/**
 * The bag-tag layouts under the names the bindings and screens use; several names stand for one
 * layout.
 */
public final class Layouts {
    /**
     * Private and empty so the class is never instantiated; it is only a holder for static
     * constants.
     */
    private Layouts() {
    }

    /**
     * These four upper-case names hold the same ids as bridavia_activity_deregister, _firmware,
     * _image and _register further down. A new activity layout needs both spellings if callers use
     * both.
     */
    public static final int BRIDAVIA_ACTIVITY_DEREGISTER = R.layout.bridavia_activity_deregister;
    public static final int BRIDAVIA_ACTIVITY_FIRMWARE = R.layout.bridavia_activity_firmware;
    public static final int BRIDAVIA_ACTIVITY_IMAGE = R.layout.bridavia_activity_image;
    public static final int BRIDAVIA_ACTIVITY_REGISTER = R.layout.bridavia_activity_register;
    /**
     * Resolves to bridavia_fragment_image_ebt, the same id as the bridavia_fragment_image_ebt
     * field.
     */
    public static final int bridaviaEbt = R.layout.bridavia_fragment_image_ebt;
    /**
     * Despite the name, this resolves to bridavia_fragment_location_disabled, the same id as the
     * field of that name.
     */
    public static final int bridaviaFooter = R.layout.bridavia_fragment_location_disabled;
    /**
     * Resolves to bridavia_fragment_location_permission_disabled, not to a separate footer layout.
     */
    public static final int bridaviaFooterWithText = R.layout.bridavia_fragment_location_permission_disabled;
    /**
     * The camelCase names bridaviaLayoutEbtInfo and bridaviaLayoutEbtText equal
     * bridavia_layout_ebt_info and bridavia_layout_ebt_text. They also equal layout_ebt_info and
     * layout_ebt_text, so each id has three fields.
     */
    public static final int bridaviaLayoutEbtInfo = R.layout.bridavia_layout_ebt_info;
    public static final int bridaviaLayoutEbtText = R.layout.bridavia_layout_ebt_text;
    /**
     * The two toolbar layouts also have snake_case and short toolbar and toolbar_ebt names;
     * bridavia_toolbar has three fields, as does bridavia_toolbar_ebt.
     */
    public static final int bridaviaToolbar = R.layout.bridavia_toolbar;
    public static final int bridaviaToolbarEbt = R.layout.bridavia_toolbar_ebt;
    /**
     * From here the field names match the R.layout resource names exactly, so this block lists
     * every layout the class covers once.
     */
    public static final int bridavia_activity_deregister = R.layout.bridavia_activity_deregister;
    public static final int bridavia_activity_firmware = R.layout.bridavia_activity_firmware;
    public static final int bridavia_activity_image = R.layout.bridavia_activity_image;
    public static final int bridavia_activity_register = R.layout.bridavia_activity_register;
    /**
     * bridavia_activity_update has no alias anywhere in the class, so this is its only field.
     */
    public static final int bridavia_activity_update = R.layout.bridavia_activity_update;
    /**
     * The NFC update bottom sheet has only this field; bridavia_fragment_no_registered_tags and
     * bridavia_layout_update_ebt_info likewise have a single field each.
     */
    public static final int bridavia_bottom_sheet_fragment_update_nfc = R.layout.bridavia_bottom_sheet_fragment_update_nfc;
    public static final int bridavia_fragment_bluetooth_disabled = R.layout.bridavia_fragment_bluetooth_disabled;
    public static final int bridavia_fragment_bluetooth_permission_disabled = R.layout.bridavia_fragment_bluetooth_permission_disabled;
    public static final int bridavia_fragment_checking_bag_in = R.layout.bridavia_fragment_checking_bag_in;
    public static final int bridavia_fragment_dangerous_goods = R.layout.bridavia_fragment_dangerous_goods;
    public static final int bridavia_fragment_deregister_ebt = R.layout.bridavia_fragment_deregister_ebt;
    public static final int bridavia_fragment_enable_permissions = R.layout.bridavia_fragment_enable_permissions;
    public static final int bridavia_fragment_firmware_ebt = R.layout.bridavia_fragment_firmware_ebt;
    public static final int bridavia_fragment_image_ebt = R.layout.bridavia_fragment_image_ebt;
    public static final int bridavia_fragment_location_disabled = R.layout.bridavia_fragment_location_disabled;
    public static final int bridavia_fragment_location_permission_disabled = R.layout.bridavia_fragment_location_permission_disabled;
    public static final int bridavia_fragment_no_devices_found = R.layout.bridavia_fragment_no_devices_found;
    public static final int bridavia_fragment_no_registered_tags = R.layout.bridavia_fragment_no_registered_tags;
    public static final int bridavia_fragment_ready_to_check_in_bag = R.layout.bridavia_fragment_ready_to_check_in_bag;
    public static final int bridavia_fragment_ready_to_check_in_boarding_passes = R.layout.bridavia_fragment_ready_to_check_in_boarding_passes;
    public static final int bridavia_fragment_register_ebt = R.layout.bridavia_fragment_register_ebt;
    public static final int bridavia_fragment_start = R.layout.bridavia_fragment_start;
    public static final int bridavia_fragment_update_ebt = R.layout.bridavia_fragment_update_ebt;
    public static final int bridavia_layout_bag_check_in_error = R.layout.bridavia_layout_bag_check_in_error;
    public static final int bridavia_layout_bag_check_in_loading = R.layout.bridavia_layout_bag_check_in_loading;
    public static final int bridavia_layout_bag_check_in_success = R.layout.bridavia_layout_bag_check_in_success;
    public static final int bridavia_layout_barcode = R.layout.bridavia_layout_barcode;
    public static final int bridavia_layout_ebt_info = R.layout.bridavia_layout_ebt_info;
    public static final int bridavia_layout_ebt_text = R.layout.bridavia_layout_ebt_text;
    public static final int bridavia_layout_passenger_bag = R.layout.bridavia_layout_passenger_bag;
    public static final int bridavia_layout_passenger_bag_loading = R.layout.bridavia_layout_passenger_bag_loading;
    public static final int bridavia_layout_passenger_name = R.layout.bridavia_layout_passenger_name;
    public static final int bridavia_layout_passenger_no_bags = R.layout.bridavia_layout_passenger_no_bags;
    public static final int bridavia_layout_passenger_unable_to_get_flights = R.layout.bridavia_layout_passenger_unable_to_get_flights;
    public static final int bridavia_layout_update_ebt_info = R.layout.bridavia_layout_update_ebt_info;
    public static final int bridavia_popup_profile = R.layout.bridavia_popup_profile;
    public static final int bridavia_toolbar = R.layout.bridavia_toolbar;
    public static final int bridavia_toolbar_ebt = R.layout.bridavia_toolbar_ebt;
    /**
     * From here on, names do not follow the resource they hold: check_in resolves to the
     * deregister fragment and ebt_layout to the register fragment. Look up the target before
     * reusing one of them.
     */
    public static final int check_in = R.layout.bridavia_fragment_deregister_ebt;
    public static final int ebt_layout = R.layout.bridavia_fragment_register_ebt;
    /**
     * form_layout is bridavia_fragment_start.
     */
    public static final int form_layout = R.layout.bridavia_fragment_start;
    /**
     * itemDetail resolves to bridavia_layout_passenger_bag; linearContainer below is its loading
     * variant.
     */
    public static final int itemDetail = R.layout.bridavia_layout_passenger_bag;
    /**
     * The layout_ prefixed names drop only the bridavia_ prefix and keep the same ids.
     */
    public static final int layout_bag_check_in_error = R.layout.bridavia_layout_bag_check_in_error;
    public static final int layout_bag_check_in_loading = R.layout.bridavia_layout_bag_check_in_loading;
    public static final int layout_bag_check_in_success = R.layout.bridavia_layout_bag_check_in_success;
    public static final int layout_barcode = R.layout.bridavia_layout_barcode;
    public static final int layout_ebt_info = R.layout.bridavia_layout_ebt_info;
    public static final int layout_ebt_text = R.layout.bridavia_layout_ebt_text;
    public static final int linearContainer = R.layout.bridavia_layout_passenger_bag_loading;
    /**
     * main_screen resolves to bridavia_fragment_checking_bag_in.
     */
    public static final int main_screen = R.layout.bridavia_fragment_checking_bag_in;
    public static final int plain_linear_layout = R.layout.bridavia_layout_passenger_no_bags;
    public static final int screen_with_buttons = R.layout.bridavia_fragment_update_ebt;
    public static final int simple_linear_layout = R.layout.bridavia_layout_passenger_unable_to_get_flights;
    public static final int textItem = R.layout.bridavia_layout_passenger_name;
    /**
     * text_item resolves to the profile popup, while textItem above resolves to the passenger name
     * layout; the two differ only by spelling and are different layouts.
     */
    public static final int text_item = R.layout.bridavia_popup_profile;
    public static final int text_toolbar_layout = R.layout.bridavia_fragment_bluetooth_permission_disabled;
    public static final int ticket_detail_page = R.layout.bridavia_fragment_firmware_ebt;
    /**
     * toolbar equals bridavia_toolbar, whereas toolbarButton on the next line resolves to
     * bridavia_fragment_no_devices_found.
     */
    public static final int toolbar = R.layout.bridavia_toolbar;
    public static final int toolbarButton = R.layout.bridavia_fragment_no_devices_found;
    public static final int toolbar_ebt = R.layout.bridavia_toolbar_ebt;
    /**
     * toolbar_image_layout is the Bluetooth-disabled fragment, and toolbar_page is the
     * enable-permissions fragment.
     */
    public static final int toolbar_image_layout = R.layout.bridavia_fragment_bluetooth_disabled;
    public static final int toolbar_page = R.layout.bridavia_fragment_enable_permissions;
    /**
     * webView and web_layout are the two ready-to-check-in fragments, for the bag and for the
     * boarding passes; neither resolves to a web view layout.
     */
    public static final int webView = R.layout.bridavia_fragment_ready_to_check_in_bag;
    public static final int web_layout = R.layout.bridavia_fragment_ready_to_check_in_boarding_passes;
    /**
     * web_view_screen resolves to bridavia_fragment_dangerous_goods.
     */
    public static final int web_view_screen = R.layout.bridavia_fragment_dangerous_goods;
}
