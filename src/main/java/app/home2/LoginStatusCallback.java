/*
 * Turns a stored profiles response into the login state: a non-empty string means logged in, and
 * null or empty means logged out. The state is saved under login as "true" or "false", and the
 * Boolean read back from the settings goes to the wrapped callback.
 */
package app.home2;

import kotlin.Unit;

import settings.AppSettings;

import app.trip.UpcomingTripStore;

import kotlin.jvm.functions.Function1;

final class LoginStatusCallback implements Function1 {
    final Function1 callback;

    LoginStatusCallback(Function1 callback) {
        this.callback = callback;
    }

    public final void handleLoginStatus(String logInfo) {
        boolean isLoginDataAvailable = true;
        if (logInfo != null && logInfo.length() != 0) {
            isLoginDataAvailable = false;
        }
        AppSettings.setLoggedIn(!isLoginDataAvailable);
        UpcomingTripStore.putString("login", String.valueOf(AppSettings.isLoggedIn()));
        this.callback.invoke(Boolean.valueOf(AppSettings.isLoggedIn()));
    }

    public Object invoke(Object p1) {
        handleLoginStatus((String) p1);
        return Unit.INSTANCE;
    }
}
