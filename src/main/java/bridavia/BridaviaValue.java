/*
 * Keys for values attached to tracked events, such as the terms checkbox state, bag label data,
 * the email and a server response's status code and message.
 */
package bridavia;

/**
 * Keys for values attached to events, each prefixed "bridavia_value_".
 */
public enum BridaviaValue {
    TERMS_OF_SERVICE_CHECKED("bridavia_value_terms_of_service_checked"),
    BAG_LABEL_DATA("bridavia_value_bag_label_data"),
    /**
     * The two line keys omit "label_data", so BAG_LABEL_DATA_LINE_ONE maps to
     * "bridavia_value_bag_line_one".
     */
    BAG_LABEL_DATA_LINE_ONE("bridavia_value_bag_line_one"),
    BAG_LABEL_DATA_LINE_TWO("bridavia_value_bag_line_two"),
    EMAIL("bridavia_value_email"),
    RESPONSE_STATUS_CODE("bridavia_value_response_status_code"),
    RESPONSE_MESSAGE("bridavia_value_response_message");

    BridaviaValue(String value) {
    }
}
