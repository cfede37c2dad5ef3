package com.dalrotia.mdp.androidCommon.mdpCoreKtx.utilities;

/** Parameter names of the analytics events (the value is the name sent to the analytics host). */
public enum AnalyticsKey {
    APPLANGUAGE("applanguage"),
    COUNTRY("country"),
    CURRENT_DATE("current_date"),
    DEVICEMODEL("devicemodel"),
    DEVICEOS("deviceos"),
    EMBEDDEDMODE("embeddedmode"),
    FFTIER_STATUS("fftier_status"),
    FLOW_SOURCE("flow_source"),
    INPUTMODE("inputmode"),
    LOCATION_AUTHORIZATION_STATUS("location_authorization_status"),
    LOGIN_STATUS("login_status"),
    MA("ma"),
    MILEBALANCE("milebalance"),
    NETWORK_INFO("network_info"),
    NUMBEROF_UPCOMINGTRIPS("numberof_upcomingtrips"),
    PAXTYPE("paxtype"),
    PUSH_NOTIFICATION_STATUS("push_notification_status"),
    SEARCH_BUTTON_STATUS("search_button_status"),
    SELF_REACCOMODATION("self_reaccomodation"),
    STATUS("status"),
    TRIPTYPE("triptype"),
    USERDOB("userdob"),
    USERID("userid"),
    MAppBravaRen("MAppBravaRen"),
    MAppCheckin("MAppCheckin"),
    MAppCustomCard("MAppCustomCard"),
    MAppDalvoTecIconTapped("MAppDalvoTecIconTapped"),
    MAppNavigation("MAppNavigation"),
    MAppRetrieval("MAppRetrieval"),
    MAppSearch("MAppSearch"),
    MAppShareTrip("MAppShareTrip");

    private final String value;

    AnalyticsKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final String getKey() {
        return value;
    }
}
