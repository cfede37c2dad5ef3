/*
 * Maps the texts used by the bag-tag screens onto string resource ids. The upper-case group covers
 * the update progress steps, a retry toast and a close-flow dialog, while the camel-case group
 * holds the bridavia-prefixed texts. Unlike BagIconRes, the names here do not share values: each
 * one points at its own string, even when two groups describe the same step.
 */
package ebt.framework;

import com.app.aircaraibes.R;

/** The bag-tag screens' texts under the names the screens use. */
public final class FirmwareStrings {
    private FirmwareStrings() {
    }

    /**
     * These six match the FirmwareMessage steps one to one: DEVICE_FOUND, CONNECTING, UPDATING,
     * VERIFYING, SUCCESS and ERROR.
     */
    public static final int CONNECTING = R.string.update_firmware_connecting;
    public static final int DEVICE_FOUND = R.string.update_firmware_device_found;
    public static final int UPDATING = R.string.update_firmware_updating;
    public static final int VERIFYING = R.string.update_firmware_verifying;
    public static final int SUCCESS = R.string.update_firmware_success;
    public static final int ERROR = R.string.update_firmware_error;
    public static final int TOAST_MESSAGE = R.string.update_firmware_retry_toast;
    /**
     * TITLE, MESSAGE and the two button names make up the dialog that asks before the flow is
     * closed.
     */
    public static final int TITLE = R.string.close_framework_dialog_title;
    public static final int MESSAGE = R.string.close_framework_dialog_message;
    public static final int POSITIVE_BUTTON = R.string.close_framework_dialog_proceed;
    public static final int NEGATIVE_BUTTON = R.string.close_framework_dialog_cancel;
    public static final int confirmLabel = R.string.bridavia_confirm_label;
    /**
     * A different resource from CONNECTING above, so changing one text leaves the other unchanged.
     */
    public static final int connectingText = R.string.bridavia_connecting_text;
    public static final int dangerousGoodsTitle = R.string.bridavia_dangerous_goods_title;
    public static final int deregisterLabel = R.string.bridavia_deregister_label;
    public static final int deviceFoundText = R.string.bridavia_device_found_text;
    public static final int ebtHeaderSubtitle = R.string.bridavia_ebt_header_subtitle;
    public static final int ebtHeaderTitle = R.string.bridavia_ebt_header_title;
    public static final int ebt_text_subtitle = R.string.bridavia_ebt_text_subtitle;
    public static final int ebt_text_title = R.string.bridavia_ebt_text_title;
    public static final int errorText = R.string.bridavia_error_text;
    public static final int imageLabel = R.string.bridavia_image_label;
    public static final int locationPermissionDisabledDescription = R.string.bridavia_location_permission_disabled_description;
    public static final int navigateBackText = R.string.bridavia_navigate_back_text;
    public static final int registerEbtLabel = R.string.bridavia_register_ebt_label;
    public static final int successText = R.string.bridavia_success_text;
    public static final int ticket_detail_subtitle = R.string.bridavia_ticket_detail_subtitle;
    public static final int ticket_detail_title = R.string.bridavia_ticket_detail_title;
    public static final int ticket_refresh_subtitle = R.string.bridavia_ticket_refresh_subtitle;
    public static final int ticket_refresh_title = R.string.bridavia_ticket_refresh_title;
    public static final int updateFirmwareLabel = R.string.bridavia_update_firmware_label;
    public static final int updatingText = R.string.bridavia_updating_text;
    public static final int verifyingText = R.string.bridavia_verifying_text;
    /**
     * These four form the dialog that asks the user to turn on wireless, with a button that leads
     * to settings.
     */
    public static final int wirelessDialogCancel = R.string.bridavia_wireless_dialog_cancel;
    public static final int wirelessDialogMessage = R.string.bridavia_wireless_dialog_message;
    public static final int wirelessDialogSettings = R.string.bridavia_wireless_dialog_settings;
    public static final int wirelessDialogTitle = R.string.bridavia_wireless_dialog_title;
}
