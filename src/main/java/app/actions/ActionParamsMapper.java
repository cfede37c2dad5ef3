package app.actions;

import app.appstate.AppEvent;
import app.reducers.BoardingPassReducer;
import app.reducers.CardReducer;
import app.reducers.ConfirmPasswordReducer;
import app.reducers.CustomButtonsReducer;
import app.reducers.DataReducer;
import app.reducers.DateReducer;
import app.reducers.DetailsReducer;
import app.reducers.EnrollReducer;
import app.reducers.FlagReducer;
import app.reducers.ForgotPasswordReducer;
import app.reducers.HeaderReducer;
import app.reducers.PushNotificationReducer;
import app.reducers.RequestReducer;
import app.reducers.SummaryReducer;
import app.reducers.ToggleReducer;
import app.reducers.TripListReducer;
import app.reducers.TripReducer;
import app.reducers.UserReducer;
import app.reducers.VisibilityReducer;
import app.reducers.VoucherReducer;
import app.reducers.WebViewReducer;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

/**
 * Builds a new event by passing the action through each reducer with the matching slice of the
 * previous state. A null previous event gives every reducer a null slice to start from.
 */
public final class ActionParamsMapper {
    public static final AppEvent appReducer(Action action, AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The constructor arguments are positional, so the reducer order must match the parameter
        // order of AppEvent exactly.
        return new AppEvent(HeaderReducer.reduce(action, appEvent == null ? null : appEvent.getHeaderState()), CardReducer.reduce(action, appEvent == null ? null : appEvent.getHomeState()), TripReducer.reduceTrip(action, appEvent == null ? null : appEvent.getSearchState()), DataReducer.reduce(action, appEvent == null ? null : appEvent.getTimeTableState()), TripListReducer.reduce(action, appEvent == null ? null : appEvent.getTripListState()), WebViewReducer.reduce(action, appEvent == null ? null : appEvent.getWebViewState()), RequestReducer.reduceRequest(action, appEvent == null ? null : appEvent.getCheckinState()), BoardingPassReducer.reduceFlightList(action, appEvent == null ? null : appEvent.getBoardingPassState()), CustomButtonsReducer.reduceCustomButtons(action, appEvent == null ? null : appEvent.getCustomButtonState()), DateReducer.reduceDates(action, appEvent == null ? null : appEvent.getFlightStatusState()), PushNotificationReducer.reduce(action, appEvent == null ? null : appEvent.getPushNotificationState()), SummaryReducer.reduce(action, appEvent == null ? null : appEvent.getSecondaryNavigationState()), ToggleReducer.reduce(action, appEvent == null ? null : appEvent.getNotificationState()), FlagReducer.reduce(action, appEvent == null ? null : appEvent.getLoginState()), UserReducer.reduceUser(action, appEvent == null ? null : appEvent.getAnalyticsState()), DetailsReducer.reduce(action, appEvent == null ? null : appEvent.getProfileViewState()), TripReducer.reduceRecentSearch(action, appEvent == null ? null : appEvent.getRecentSearchState()), VisibilityReducer.reduce(action, appEvent == null ? null : appEvent.getRuleEngineState()), ForgotPasswordReducer.reduceFilters(action, appEvent == null ? null : appEvent.getForgotPasswordState()), ConfirmPasswordReducer.reduceSettings(action, appEvent == null ? null : appEvent.getConfirmPasswordState()), EnrollReducer.reduceSearch(action, appEvent == null ? null : appEvent.getEnrollState()), VoucherReducer.reduce(action, appEvent == null ? null : appEvent.getVoucherViewState()));
    }
}
