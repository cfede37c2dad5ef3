/*
 * Holds the whole app state as twenty-two slices, one per screen or feature. Each slice is set
 * once in the constructor and read back through a getter of the same name. Nothing replaces a
 * slice after construction, so a changed state needs a new AppEvent built from all twenty-two
 * slices. equals and hashCode walk the same twenty-two fields, so two roots built from equal
 * slices compare equal and hash alike, whatever their object identity.
 */
package app.appstate;

import java.util.Objects;
import org.rekotlin.StateType;

import app.state.HeaderState;
import app.state.HomeState;
import app.state.SearchState;
import app.state.TimeTableState;
import app.state.TripListState;
import app.state.WebViewState;
import app.state.CheckinState;
import app.state.BoardingPassState;
import app.state.CustomButtonState;
import app.state.FlightStatusState;
import app.state.PushNotificationState;
import app.state.SecondaryNavigationState;
import app.state.NotificationState;
import app.state.LoginState;
import app.state.AnalyticsState;
import app.state.ProfileViewState;
import app.state.RecentSearchListState;
import app.state.RuleEngineState;
import app.state.ForgotPasswordState;
import app.state.ConfirmPasswordState;
import app.state.EnrollState;
import app.state.VoucherViewState;

/** The app store's root state: one slice per reducer (app.actions.ActionParamsMapper builds it). */
public final class AppEvent implements StateType {
    /**
     * Each slice field is final and has no setter. A reducer that changes only the login slice,
     * for example, must still pass the other twenty-one slices unchanged into a new AppEvent.
     */
    private final HeaderState headerState;
    private final HomeState homeState;
    private final SearchState searchState;
    private final TimeTableState timeTableState;
    private final TripListState tripListState;
    private final WebViewState webViewState;
    private final CheckinState checkinState;
    private final BoardingPassState boardingPassState;
    private final CustomButtonState customButtonState;
    private final FlightStatusState flightStatusState;
    private final PushNotificationState pushNotificationState;
    private final SecondaryNavigationState secondaryNavigationState;
    private final NotificationState notificationState;
    private final LoginState loginState;
    private final AnalyticsState analyticsState;
    private final ProfileViewState profileViewState;
    /**
     * The field is typed RecentSearchListState but named recentSearchState; the constructor
     * parameter and the getter use that same name.
     */
    private final RecentSearchListState recentSearchState;
    private final RuleEngineState ruleEngineState;
    private final ForgotPasswordState forgotPasswordState;
    private final ConfirmPasswordState confirmPasswordState;
    private final EnrollState enrollState;
    /**
     * This is the last slice. The constructor, equals and hashCode all list the slices in this
     * same order.
     */
    private final VoucherViewState voucherViewState;

    /**
     * Arguments are stored as given, with no null check, so a null slice stays null and its getter
     * returns null. Every parameter has a distinct type, so passing two slices in swapped places
     * does not compile, unless a null literal is passed.
     */
    public AppEvent(HeaderState headerState, HomeState homeState, SearchState searchState, TimeTableState timeTableState, TripListState tripListState, WebViewState webViewState, CheckinState checkinState, BoardingPassState boardingPassState, CustomButtonState customButtonState, FlightStatusState flightStatusState, PushNotificationState pushNotificationState, SecondaryNavigationState secondaryNavigationState, NotificationState notificationState, LoginState loginState, AnalyticsState analyticsState, ProfileViewState profileViewState, RecentSearchListState recentSearchState, RuleEngineState ruleEngineState, ForgotPasswordState forgotPasswordState, ConfirmPasswordState confirmPasswordState, EnrollState enrollState, VoucherViewState voucherViewState) {
        this.headerState = headerState;
        this.homeState = homeState;
        this.searchState = searchState;
        this.timeTableState = timeTableState;
        this.tripListState = tripListState;
        this.webViewState = webViewState;
        this.checkinState = checkinState;
        this.boardingPassState = boardingPassState;
        this.customButtonState = customButtonState;
        this.flightStatusState = flightStatusState;
        this.pushNotificationState = pushNotificationState;
        this.secondaryNavigationState = secondaryNavigationState;
        this.notificationState = notificationState;
        this.loginState = loginState;
        this.analyticsState = analyticsState;
        this.profileViewState = profileViewState;
        this.recentSearchState = recentSearchState;
        this.ruleEngineState = ruleEngineState;
        this.forgotPasswordState = forgotPasswordState;
        this.confirmPasswordState = confirmPasswordState;
        this.enrollState = enrollState;
        this.voucherViewState = voucherViewState;
    }

    /**
     * Each getter is final and returns the stored slice reference itself, with no defaulting when
     * the field is null.
     */
    public final HeaderState getHeaderState() {
        return headerState;
    }

    public final HomeState getHomeState() {
        return homeState;
    }

    public final SearchState getSearchState() {
        return searchState;
    }

    public final TimeTableState getTimeTableState() {
        return timeTableState;
    }

    public final TripListState getTripListState() {
        return tripListState;
    }

    public final WebViewState getWebViewState() {
        return webViewState;
    }

    public final CheckinState getCheckinState() {
        return checkinState;
    }

    public final BoardingPassState getBoardingPassState() {
        return boardingPassState;
    }

    public final CustomButtonState getCustomButtonState() {
        return customButtonState;
    }

    public final FlightStatusState getFlightStatusState() {
        return flightStatusState;
    }

    public final PushNotificationState getPushNotificationState() {
        return pushNotificationState;
    }

    public final SecondaryNavigationState getSecondaryNavigationState() {
        return secondaryNavigationState;
    }

    public final NotificationState getNotificationState() {
        return notificationState;
    }

    public final LoginState getLoginState() {
        return loginState;
    }

    public final AnalyticsState getAnalyticsState() {
        return analyticsState;
    }

    public final ProfileViewState getProfileViewState() {
        return profileViewState;
    }

    /**
     * Returns recentSearchState; the method keeps the field's name rather than the name of the
     * RecentSearchListState type.
     */
    public final RecentSearchListState getRecentSearchState() {
        return recentSearchState;
    }

    public final RuleEngineState getRuleEngineState() {
        return ruleEngineState;
    }

    public final ForgotPasswordState getForgotPasswordState() {
        return forgotPasswordState;
    }

    public final ConfirmPasswordState getConfirmPasswordState() {
        return confirmPasswordState;
    }

    public final EnrollState getEnrollState() {
        return enrollState;
    }

    public final VoucherViewState getVoucherViewState() {
        return voucherViewState;
    }

    /**
     * Equality is by value over all twenty-two slices: two roots are equal only when every pair of
     * slices is equal under the slices' own equals.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: comparing a root with itself returns true without touching any slice.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make the comparison asymmetric.
        if (!(other instanceof AppEvent)) {
            return false;
        }
        // The cast cannot fail after the instanceof check above.
        AppEvent o = (AppEvent) other;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal. The
        // && chain stops at the first pair that differs, so when only voucherViewState differs,
        // all twenty-one earlier pairs are compared before false is returned.
        return Objects.equals(headerState, o.headerState)
            && Objects.equals(homeState, o.homeState)
            && Objects.equals(searchState, o.searchState)
            && Objects.equals(timeTableState, o.timeTableState)
            && Objects.equals(tripListState, o.tripListState)
            && Objects.equals(webViewState, o.webViewState)
            && Objects.equals(checkinState, o.checkinState)
            && Objects.equals(boardingPassState, o.boardingPassState)
            && Objects.equals(customButtonState, o.customButtonState)
            && Objects.equals(flightStatusState, o.flightStatusState)
            && Objects.equals(pushNotificationState, o.pushNotificationState)
            && Objects.equals(secondaryNavigationState, o.secondaryNavigationState)
            && Objects.equals(notificationState, o.notificationState)
            && Objects.equals(loginState, o.loginState)
            && Objects.equals(analyticsState, o.analyticsState)
            && Objects.equals(profileViewState, o.profileViewState)
            && Objects.equals(recentSearchState, o.recentSearchState)
            && Objects.equals(ruleEngineState, o.ruleEngineState)
            && Objects.equals(forgotPasswordState, o.forgotPasswordState)
            && Objects.equals(confirmPasswordState, o.confirmPasswordState)
            && Objects.equals(enrollState, o.enrollState)
            && Objects.equals(voucherViewState, o.voucherViewState);
    }

    /**
     * Hashes the same twenty-two fields as equals, in the same order, so roots that are equal
     * always get equal hash codes.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts its arguments into an array and hashes it with Arrays.hashCode. A null
        // slice counts as 0, and changing any one slice usually changes the result.
        return Objects.hash(headerState, homeState, searchState, timeTableState, tripListState, webViewState, checkinState, boardingPassState, customButtonState, flightStatusState, pushNotificationState, secondaryNavigationState, notificationState, loginState, analyticsState, profileViewState, recentSearchState, ruleEngineState, forgotPasswordState, confirmPasswordState, enrollState, voucherViewState);
    }
}
