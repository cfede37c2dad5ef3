/*
 * Keys recorded when a screen appears, one constant per screen.
 */
package bridavia;

/**
 * Screen-appearance keys, each prefixed "bridavia_view_appear_"; one per screen, with one per EBT
 * flow below.
 */
public enum ScreenEvent {
    LOGIN_INFO("bridavia_view_appear_login_info"),
    REQUEST_PERMISSIONS("bridavia_view_appear_request_permissions"),
    BLUETOOTH_DISABLED("bridavia_view_appear_bluetooth_disabled"),
    LOCATION_DISABLED("bridavia_view_appear_location_disabled"),
    CHECK_IN("bridavia_view_appear_check_in"),
    CHECK_IN_LOADING("bridavia_view_appear_check_in_loading"),

    /**
     * One appearance key for each of the five EBT flows, matching the flows in the action and
     * state keys.
     */
    UPDATE_EBT("bridavia_view_appear_update_ebt"),
    REGISTER_EBT("bridavia_view_appear_register_ebt"),
    DEREGISTER_EBT("bridavia_view_appear_deregister_ebt"),
    UPDATE_IMAGE_EBT("bridavia_view_appear_update_image_ebt"),
    UPDATE_FIRMWARE_EBT("bridavia_view_appear_update_firmware_ebt");

    ScreenEvent (String value){
    }
}
