/*
 * Reduces header actions into a HeaderState: a title action sets the title, an enabled action sets
 * a flag, and a JSON action is parsed into a page header from which title, back and close actions,
 * page name, popup and home-navigation flags are derived. The JSON path goes through
 * resolveHeaderData, which picks a Gson model by matching app configuration values against the
 * action's source and then maps the header into one state copy. Config values are read again on
 * every JSON action.
 */
package app.reducers;

import app.booking2.EnabledState;
import app.booking2.JsonSource;
import app.booking2.HeaderTitle;
import app.config2.AppConfig;
import app.page.Header;
import app.page.HeaderData;
import app.page.PageData;
import app.page.PageHeaderHolder;
import app.state.HeaderState;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import org.rekotlin.Action;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public final class HeaderReducer {
    /**
     * A null incoming state is replaced by a newly built default HeaderState before any branch
     * runs.
     */
    public static final HeaderState reduce(Action action, HeaderState state) {
        if (state == null) {
            state = new HeaderState(null, null, null, null, false, false, 63);
        }
        if (action instanceof HeaderTitle) {
            return HeaderState.copy$default(state, ((HeaderTitle) action).getText(), null, null, null, false, false, 62, null);
        }
        if (action instanceof JsonSource) {
            HeaderState clearedState = HeaderState.copy$default(state, null, null, null, null, false, false, 63, null);
            JsonSource jsonSource = (JsonSource) action;
            String jsonData = jsonSource.getJsonData();
            return resolveHeaderData(clearedState, jsonData, jsonSource.getSource());
        }
        if (action instanceof EnabledState) {
            return HeaderState.copy$default(state, null, null, null, null, ((EnabledState) action).isEnabled(), false, 47, null);
        }
        // Any action other than the three handled types yields null, not the incoming state.
        return null;
    }

    private static final HeaderState resolveHeaderData(HeaderState state, String jsonData, String source) {
        Header header;
        try {
            AppConfig.Companion config = AppConfig.Companion;
            // The config values are upper-cased before comparison, so a configured 'refx' matches
            // 'REFX'; the action's source string is compared as given, case-sensitive.
            String bookingType = config.getConfigValue("bookingType").toUpperCase();
            String checkinType = config.getConfigValue("checkinType").toUpperCase();
            String tripType = config.getConfigValue("getTripType").toUpperCase();
            String bravaRenFlow = config.getConfigValue("bravaRenFlow").toUpperCase();
            // Lenient parsing accepts loosely formed JSON; only a JsonSyntaxException is caught
            // below, and it leaves the header null.
            Gson gson = new GsonBuilder().setLenient().create();
            PageData pageData;
            // Some configured flows deliver the header inside a different payload model
            if (Intrinsics.areEqual(bookingType, "REFX") && Intrinsics.areEqual(source, "SEARCH")
                    || (Intrinsics.areEqual(checkinType, "REFX") || Intrinsics.areEqual(checkinType, "AICUSTOM")) && Intrinsics.areEqual(source, "CHECK-IN")
                    || Intrinsics.areEqual(tripType, "REFX") && Intrinsics.areEqual(source, "TRIP-DETAILS")
                    || Intrinsics.areEqual(bravaRenFlow, "DC") && Intrinsics.areEqual(source, "SELF-REACCOMODATION")) {
                // Example: bookingType 'refx' with source 'SEARCH' reads the header through
                // PageHeaderHolder; the same payload with source 'CHECK-IN' falls to HeaderData
                // unless checkinType is REFX or AICUSTOM.
                PageHeaderHolder holder = gson.fromJson(jsonData, PageHeaderHolder.class);
                pageData = holder != null ? holder.getPageHeaderData() : null;
            } else {
                HeaderData headerData = gson.fromJson(jsonData, HeaderData.class);
                pageData = headerData != null ? headerData.getPageData() : null;
            }
            // A null parse result, missing page data or missing header all end with a null header
            // rather than an exception.
            header = pageData != null ? pageData.getHeader() : null;
        } catch (JsonSyntaxException e) {
            Logger.error(e);
            header = null;
        }
        // With no header, pageName stays null and showBack is false; backButtonForApp counts only
        // when exactly Boolean.TRUE, so a null flag gives an empty back action.
        String pageName = header == null ? null : header.getId();
        boolean showBack = header == null ? false : Intrinsics.areEqual(header.getBackButtonForApp(), Boolean.TRUE);
        String backAction = showBack ? "BACK" : "";
        String closeAction;
        boolean isHomeNavigation;
        // These pages offer navigation home instead of a close button
        if (!Intrinsics.areEqual(String.valueOf(pageName), "RTPL") && !Intrinsics.areEqual(String.valueOf(pageName), "CONF")
                && !Intrinsics.areEqual(String.valueOf(pageName), "CONFIRMATION") && !Intrinsics.areEqual(String.valueOf(pageName), "MANAGEBOOKING")
                && !Intrinsics.areEqual(String.valueOf(pageName), "confirmation") && !Intrinsics.areEqual(String.valueOf(pageName), "thankscommon")
                && !Intrinsics.areEqual(String.valueOf(pageName), "OVERVIEW")) {
            // String.valueOf turns a null pageName into 'null', which matches none of the listed
            // names, so a missing header lands here with an empty close action. Example: pageName
            // 'SEAT' with cancelButtonForApp TRUE gives 'CLOSE'; pageName 'CONF' skips this branch
            // and gets 'HOME_NAV' whatever the cancel flag. Matching is case-sensitive, so 'Conf'
            // is not treated as home navigation.
            closeAction = (header == null ? false : Intrinsics.areEqual(header.getCancelButtonForApp(), Boolean.TRUE)) ? "CLOSE" : "";
            isHomeNavigation = false;
        } else {
            closeAction = "HOME_NAV";
            isHomeNavigation = true;
        }
        // The fifth value is the negation of popupForApp: a popup header gives false, a non-popup
        // or missing header gives true.
        return state.copy(header != null ? header.getTitle() : null, backAction, closeAction, pageName,
                !(header != null ? Intrinsics.areEqual(header.getPopupForApp(), Boolean.TRUE) : false), isHomeNavigation);
    }
}
