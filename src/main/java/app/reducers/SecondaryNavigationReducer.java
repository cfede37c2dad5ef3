/*
 * Stores the latest navigation request's source, destination, activity reference and extras in
 * SecondaryNavigationState, replacing all four at once; a null state starts from defaults, and
 * actions other than NavigationRequest return null.
 */
package app.reducers;

import app.booking2.NavigationRequest;
import app.state.SecondaryNavigationState;
import org.rekotlin.Action;

public final class SecondaryNavigationReducer {
    public static final SecondaryNavigationState reduce(Action action, SecondaryNavigationState secondaryNavigationState) {
        if (secondaryNavigationState == null) {
            secondaryNavigationState = new SecondaryNavigationState(null, null, null, null, 15, null);
        }
        if (action instanceof NavigationRequest) {
            NavigationRequest navigationRequest = (NavigationRequest) action;
            return secondaryNavigationState.copy(navigationRequest.getSource(), navigationRequest.getDestination(), navigationRequest.getActivityRef(), navigationRequest.getExtras());
        }
        return null;
    }
}
