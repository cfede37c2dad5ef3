/*
 * Tracking keys for button taps and other user actions, one enum constant per action, grouped by
 * screen. Each constant is bound to its key string through the constructor.
 */
package bridavia;

/**
 * Tracking keys for user actions, grouped by screen. Every key starts with "bridavia_action_", but
 * the rest does not always mirror the constant name, so a key cannot be rebuilt from name().
 */
public enum ActionEvent {

    /**
     * Login screen actions: proceeding, editing the email, opening more info and viewing or
     * accepting the terms of service.
     */
    LOGIN_PROCEED("bridavia_action_login_proceed"),
    LOGIN_EDIT_EMAIL("bridavia_action_login_edit_email"),
    LOGIN_MORE_INFO("bridavia_action_login_more_info"),
    LOGIN_TERMS_OF_SERVICE("bridavia_action_login_terms_of_service"),
    LOGIN_ACCEPT_TERMS_OF_SERVICE("bridavia_action_login_accept_terms_of_service"),
    /**
     * Actions on the permission request screen and on the Bluetooth-off and location-off screens,
     * where the user can switch the feature on or open system settings.
     */
    REQUEST_PERMISSIONS_TURN_ON("bridavia_action_request_permissions_turn_on"),
    BLUETOOTH_DISABLED_TURN_ON("bridavia_action_bluetooth_disabled_turn_on"),
    BLUETOOTH_DISABLED_OPEN_SETTINGS("bridavia_action_bluetooth_disabled_open_settings"),
    LOCATION_DISABLED_TURN_ON("bridavia_action_location_disabled_turn_on"),
    LOCATION_DISABLED_OPEN_SETTINGS("bridavia_action_location_disabled_open_settings"),
    /**
     * Check-in actions, including the retry offered while check-in is loading.
     */
    CHECK_IN_BAG("bridavia_action_check_in_bag"),
    CHECK_IN_LOADING_TRY_AGAIN("bridavia_action_check_in_loading_try_again"),
    /**
     * In both profile keys the words after the prefix drop "profile" or reorder it: PROFILE_OPEN
     * becomes "bridavia_action_open_profile", not "..._profile_open".
     */
    PROFILE_CHANGE_EMAIL("bridavia_action_change_email"),
    PROFILE_OPEN("bridavia_action_open_profile"),
    /**
     * Five EBT flows follow: update, register, deregister, update image and update firmware. Each
     * has the same three actions (retry after error, close, activate NFC). Only the update flow
     * adds a fourth, UPDATE_EBT_CHECK_IN_MORE.
     */
    UPDATE_EBT_BRIDAVIA_ERROR_TRY_AGAIN("bridavia_action_update_ebt_bridavia_error_try_again"),
    UPDATE_EBT_CHECK_IN_MORE("bridavia_action_update_ebt_check_in_more"),
    UPDATE_EBT_CLOSE("bridavia_action_update_ebt_close"),
    UPDATE_EBT_ACTIVATE_NFC("bridavia_action_update_ebt_activate_nfc"),
    REGISTER_EBT_BRIDAVIA_ERROR_TRY_AGAIN("bridavia_action_register_ebt_bridavia_error_try_again"),
    REGISTER_EBT_CLOSE("bridavia_action_register_ebt_close"),
    REGISTER_EBT_ACTIVATE_NFC("bridavia_action_register_ebt_activate_nfc"),
    DEREGISTER_EBT_BRIDAVIA_ERROR_TRY_AGAIN("bridavia_action_deregister_ebt_bridavia_error_try_again"),
    DEREGISTER_EBT_CLOSE("bridavia_action_deregister_ebt_close"),
    DEREGISTER_EBT_ACTIVATE_NFC("bridavia_action_deregister_ebt_activate_nfc"),
    UPDATE_IMAGE_EBT_BRIDAVIA_ERROR_TRY_AGAIN("bridavia_action_update_image_ebt_bridavia_error_try_again"),
    UPDATE_IMAGE_EBT_CLOSE("bridavia_action_update_image_ebt_close"),
    UPDATE_IMAGE_EBT_ACTIVATE_NFC("bridavia_action_update_image_ebt_activate_nfc"),
    UPDATE_FIRMWARE_EBT_BRIDAVIA_ERROR_TRY_AGAIN("bridavia_action_update_firmware_ebt_bridavia_error_try_again"),
    UPDATE_FIRMWARE_EBT_CLOSE("bridavia_action_update_firmware_ebt_close"),
    UPDATE_FIRMWARE_EBT_ACTIVATE_NFC("bridavia_action_update_firmware_ebt_activate_nfc"),
    /**
     * Actions on the dialog for closing the framework: the dialog opening, then the user
     * proceeding or cancelling.
     */
    CLOSE_FRAMEWORK_DIALOG_OPEN("bridavia_action_close_framework_dialog_open"),
    CLOSE_FRAMEWORK_DIALOG_PROCEED("bridavia_action_close_framework_dialog_proceed"),
    CLOSE_FRAMEWORK_DIALOG_CANCEL("bridavia_action_close_framework_dialog_cancel");



    ActionEvent( String value){
    }
}
