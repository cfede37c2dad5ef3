package app.actions;

import app.events.AppEvent;
import app.reducers.CardReducer;
import app.reducers.CustomButtonsReducer;
import app.reducers.DataReducer;
import app.reducers.DateReducer;
import app.reducers.DetailsReducer;
import app.reducers.FilterReducer;
import app.reducers.FilterReducer2;
import app.reducers.FlagReducer;
import app.reducers.FlightListReducer;
import app.reducers.FlightListReducer2;
import app.reducers.HeaderReducer;
import app.reducers.RequestReducer;
import app.reducers.SearchReducer;
import app.reducers.SearchReducer2;
import app.reducers.SettingsReducer;
import app.reducers.SettingsReducer2;
import app.reducers.SummaryReducer;
import app.reducers.ToggleReducer;
import app.reducers.TripReducer;
import app.reducers.UserReducer;
import app.reducers.VisibilityReducer;

import rn.k_2;

import xp.a_2;

/**
 * Builds a new event by passing the action through each reducer with the matching slice of the
 * previous state. A null previous event gives every reducer a null slice to start from.
 */
public final class ActionParamsMapper {
    public static final AppEvent mapActionParams(a_2 action, AppEvent appEvent) {
        k_2.e(action, "action");
        // The constructor arguments are positional, so the reducer order must match the parameter
        // order of AppEvent exactly.
        return new AppEvent(HeaderReducer.reduce(action, appEvent == null ? null : appEvent.getHeader()), CardReducer.reduce(action, appEvent == null ? null : appEvent.getCard()), TripReducer.reduceTrip(action, appEvent == null ? null : appEvent.getTrip()), DataReducer.reduce(action, appEvent == null ? null : appEvent.getData()), FlightListReducer2.reduce(action, appEvent == null ? null : appEvent.getFlightList2()), SearchReducer2.reduce(action, appEvent == null ? null : appEvent.getSearch2()), RequestReducer.reduceRequest(action, appEvent == null ? null : appEvent.getRequest()), FlightListReducer.reduceFlightList(action, appEvent == null ? null : appEvent.getFlightList()), CustomButtonsReducer.reduceCustomButtons(action, appEvent == null ? null : appEvent.getCustomButtons()), DateReducer.reduceDates(action, appEvent == null ? null : appEvent.getDates()), SettingsReducer2.reduce(action, appEvent == null ? null : appEvent.getSettings2()), SummaryReducer.reduce(action, appEvent == null ? null : appEvent.getSummary()), ToggleReducer.reduce(action, appEvent == null ? null : appEvent.getToggle()), FlagReducer.reduce(action, appEvent == null ? null : appEvent.getFlags()), UserReducer.reduceUser(action, appEvent == null ? null : appEvent.getUser()), DetailsReducer.reduce(action, appEvent == null ? null : appEvent.getDetails()), TripReducer.reduceRecentSearch(action, appEvent == null ? null : appEvent.getRecentSearch()), VisibilityReducer.reduce(action, appEvent == null ? null : appEvent.getVisibility()), FilterReducer.reduceFilters(action, appEvent == null ? null : appEvent.getFilters()), SettingsReducer.reduceSettings(action, appEvent == null ? null : appEvent.getSettings()), SearchReducer.reduceSearch(action, appEvent == null ? null : appEvent.getSearch()), FilterReducer2.reduce(action, appEvent == null ? null : appEvent.getFilters2()));
    }
}
