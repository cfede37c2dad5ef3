/*
 * Keys for tracked states: login validity, permission and switch results, flight and check-in
 * loading outcomes, and the progress of each EBT flow. Constants are grouped by screen or flow,
 * one key string each.
 */
package bridavia;

/**
 * State keys, prefixed "bridavia_state_". TERMS_OF_SERVICE_CHECKED shares its name with a
 * BridaviaValue constant but maps to a different key.
 */
public enum PermissionEvent {
    /**
     * This key carries the "state" prefix. The BridaviaValue constant of the same name carries the
     * "value" prefix, so the two are separate keys.
     */
    TERMS_OF_SERVICE_CHECKED("bridavia_state_terms_of_service_checked"),
    /**
     * The key drops "login" and reads "bridavia_state_email_not_valid".
     */
    LOGIN_EMAIL_NOT_VALID("bridavia_state_email_not_valid"),
    /**
     * Location has both permission results (accepted, denied) and switch states (on, off).
     * Bluetooth has only the permission results. All six keys shorten "request_permissions" to
     * "permissions".
     */
    REQUEST_PERMISSIONS_LOCATION_ACCEPTED("bridavia_state_permissions_location_accepted"),
    REQUEST_PERMISSIONS_LOCATION_DENIED("bridavia_state_permissions_location_denied"),
    REQUEST_PERMISSIONS_LOCATION_ON("bridavia_state_permissions_location_on"),
    REQUEST_PERMISSIONS_LOCATION_OFF("bridavia_state_permissions_location_off"),
    REQUEST_PERMISSIONS_BLUETOOTH_ACCEPTED("bridavia_state_permissions_bluetooth_accepted"),
    REQUEST_PERMISSIONS_BLUETOOTH_DENIED("bridavia_state_permissions_bluetooth_denied"),
    /**
     * States of loading a flight's data: a bag found, no bags, in progress, error and success.
     */
    LOADING_FLIGHT_BAG("bridavia_state_loading_flight_bag"),
    LOADING_FLIGHT_NO_BAGS("bridavia_state_loading_flight_no_bags"),
    LOADING_FLIGHT("bridavia_state_loading_flight"),
    LOADING_FLIGHT_ERROR("bridavia_state_loading_flight_error"),
    LOADING_FLIGHT_SUCCESS("bridavia_state_loading_flight_success"),

    /**
     * Check-in progress states: loading, then error or success.
     */
    CHECK_IN_LOADING("bridavia_state_check_in_loading"),
    CHECK_IN_ERROR("bridavia_state_check_in_error"),
    CHECK_IN_SUCCESS("bridavia_state_check_in_success"),

    /**
     * Each of the five EBT flows below has the same six step names: DEVICE_FOUND, CONNECTING,
     * SENDING, VERIFYING, SUCCESS and ERROR. Keys follow "bridavia_state_ebt_<flow>_<step>", for
     * example "bridavia_state_ebt_update_image_sending".
     */
    EBT_UPDATE_DEVICE_FOUND("bridavia_state_ebt_update_device_found"),
    EBT_UPDATE_CONNECTING("bridavia_state_ebt_update_connecting"),
    EBT_UPDATE_SENDING("bridavia_state_ebt_update_sending"),
    EBT_UPDATE_VERIFYING("bridavia_state_ebt_update_verifying"),
    EBT_UPDATE_SUCCESS("bridavia_state_ebt_update_success"),
    EBT_UPDATE_ERROR("bridavia_state_ebt_update_error"),

    EBT_REGISTER_DEVICE_FOUND("bridavia_state_ebt_register_device_found"),
    EBT_REGISTER_CONNECTING("bridavia_state_ebt_register_connecting"),
    EBT_REGISTER_SENDING("bridavia_state_ebt_register_sending"),
    EBT_REGISTER_VERIFYING("bridavia_state_ebt_register_verifying"),
    EBT_REGISTER_SUCCESS("bridavia_state_ebt_register_success"),
    EBT_REGISTER_ERROR("bridavia_state_ebt_register_error"),

    EBT_DEREGISTER_DEVICE_FOUND("bridavia_state_ebt_deregister_device_found"),
    EBT_DEREGISTER_CONNECTING("bridavia_state_ebt_deregister_connecting"),
    EBT_DEREGISTER_SENDING("bridavia_state_ebt_deregister_sending"),
    EBT_DEREGISTER_VERIFYING("bridavia_state_ebt_deregister_verifying"),
    EBT_DEREGISTER_SUCCESS("bridavia_state_ebt_deregister_success"),
    EBT_DEREGISTER_ERROR("bridavia_state_ebt_deregister_error"),

    EBT_UPDATE_IMAGE_DEVICE_FOUND("bridavia_state_ebt_update_image_device_found"),
    EBT_UPDATE_IMAGE_CONNECTING("bridavia_state_ebt_update_image_connecting"),
    EBT_UPDATE_IMAGE_SENDING("bridavia_state_ebt_update_image_sending"),
    EBT_UPDATE_IMAGE_VERIFYING("bridavia_state_ebt_update_image_verifying"),
    EBT_UPDATE_IMAGE_SUCCESS("bridavia_state_ebt_update_image_success"),
    EBT_UPDATE_IMAGE_ERROR("bridavia_state_ebt_update_image_error"),

    EBT_UPDATE_FIRMWARE_DEVICE_FOUND("bridavia_state_ebt_update_firmware_device_found"),
    EBT_UPDATE_FIRMWARE_CONNECTING("bridavia_state_ebt_update_firmware_connecting"),
    EBT_UPDATE_FIRMWARE_SENDING("bridavia_state_ebt_update_firmware_sending"),
    EBT_UPDATE_FIRMWARE_VERIFYING("bridavia_state_ebt_update_firmware_verifying"),
    EBT_UPDATE_FIRMWARE_SUCCESS("bridavia_state_ebt_update_firmware_success"),
    EBT_UPDATE_FIRMWARE_ERROR("bridavia_state_ebt_update_firmware_error"),
    /**
     * The lone semicolon ends the constant list. Java accepts the trailing comma on the constant
     * before it.
     */
    ;

    PermissionEvent(String value ) {
    }
}
