/*
 * Combines all the feature reducers into one root reducer. For each dispatched action it passes
 * the action and the matching slice of the previous AppEvent to that slice's reducer, then builds
 * a new AppEvent from the returned slices. When the previous state is null, as before any state
 * exists, every reducer receives null and must supply its own initial slice. The constructor
 * arguments are positional, so their order has to match the AppEvent constructor exactly.
 */
package app.actions;

import app.appstate.AppEvent;
import app.reducers.AnalyticsReducer;
import app.reducers.BoardingPassReducer;
import app.reducers.CheckinReducer;
import app.reducers.ConfirmPasswordReducer;
import app.reducers.CustomButtonsReducer;
import app.reducers.EnrollReducer;
import app.reducers.FlightStatusReducer;
import app.reducers.ForgotPasswordReducer;
import app.reducers.HeaderReducer;
import app.reducers.HomeReducer;
import app.reducers.LoginReducer;
import app.reducers.NotificationReducer;
import app.reducers.ProfileViewReducer;
import app.reducers.PushNotificationReducer;
import app.reducers.RuleEngineReducer;
import app.reducers.SearchReducer;
import app.reducers.SecondaryNavigationReducer;
import app.reducers.TimeTableReducer;
import app.reducers.TripListReducer;
import app.reducers.VoucherReducer;
import app.reducers.WebViewReducer;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

public final class ActionParamsMapper {
    /**
     * Runs once per dispatched action. A null action makes checkNotNullParameter throw before any
     * reducer runs, while a null appEvent is allowed. SearchReducer serves two slices:
     * reduceSearch builds the search state and reduceRecentSearch builds the recent-search state.
     */
    public static final AppEvent appReducer(Action action, AppEvent appEvent) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Each argument is read from the same slice it rebuilds. Adding a slice needs a new
        // AppEvent field and a reducer call placed at the same position here, otherwise slices end
        // up in the wrong fields.
        return new AppEvent(HeaderReducer.reduce(action, appEvent == null ? null : appEvent.getHeaderState()), HomeReducer.reduce(action, appEvent == null ? null : appEvent.getHomeState()), SearchReducer.reduceSearch(action, appEvent == null ? null : appEvent.getSearchState()), TimeTableReducer.reduce(action, appEvent == null ? null : appEvent.getTimeTableState()), TripListReducer.reduce(action, appEvent == null ? null : appEvent.getTripListState()), WebViewReducer.reduce(action, appEvent == null ? null : appEvent.getWebViewState()), CheckinReducer.reduce(action, appEvent == null ? null : appEvent.getCheckinState()), BoardingPassReducer.reduce(action, appEvent == null ? null : appEvent.getBoardingPassState()), CustomButtonsReducer.reduceCustomButtons(action, appEvent == null ? null : appEvent.getCustomButtonState()), FlightStatusReducer.reduce(action, appEvent == null ? null : appEvent.getFlightStatusState()), PushNotificationReducer.reduce(action, appEvent == null ? null : appEvent.getPushNotificationState()), SecondaryNavigationReducer.reduce(action, appEvent == null ? null : appEvent.getSecondaryNavigationState()), NotificationReducer.reduce(action, appEvent == null ? null : appEvent.getNotificationState()), LoginReducer.reduce(action, appEvent == null ? null : appEvent.getLoginState()), AnalyticsReducer.reduce(action, appEvent == null ? null : appEvent.getAnalyticsState()), ProfileViewReducer.reduce(action, appEvent == null ? null : appEvent.getProfileViewState()), SearchReducer.reduceRecentSearch(action, appEvent == null ? null : appEvent.getRecentSearchState()), RuleEngineReducer.reduce(action, appEvent == null ? null : appEvent.getRuleEngineState()), ForgotPasswordReducer.reduce(action, appEvent == null ? null : appEvent.getForgotPasswordState()), ConfirmPasswordReducer.reduce(action, appEvent == null ? null : appEvent.getConfirmPasswordState()), EnrollReducer.reduce(action, appEvent == null ? null : appEvent.getEnrollState()), VoucherReducer.reduce(action, appEvent == null ? null : appEvent.getVoucherViewState()));
    }
}
