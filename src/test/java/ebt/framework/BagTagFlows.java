package ebt.framework;

import android.content.Context;


/**
 * Drives the bag-tag flows in tests the way the program does: the flow opens from a host activity
 * through BridaViaManager (which starts the session and its Koin container through
 * di.CheckInComponent), against the local check-in and tag servers.
 */
public final class BagTagFlows {
    private BagTagFlows() {
    }

    /** Starts the local check-in (/api) and tag (/ebt) servers and points the app's settings at them. */
    public static void servers() {
        server.LocalServer.reset();
        String base = server.LocalServer.start();
        server.BagTagHandlers.register("/api", "/ebt");
        app.config2.AppConfig.Companion.parseParameters("{\"bridaViaBaseUrl\":\"" + base + "/\",\"bridaviaEbtBaseUrl\":\"" + base + "/ebt/\"}");
    }

    /**
     * Opens the bag-tag flow for one boarding pass from a host activity the way the boarding pass
     * screen does, against the local check-in and tag servers, and returns the flow's activity.
     */
    public static org.robolectric.android.controller.ActivityController<com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity> openFlow(
            String bcbp, String email, ResultCallback callback) {
        servers();
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        bridavia.BridaViaManager manager = bridavia.BridaViaManager.Companion.create(bridavia.BridaViaManager.companion, host,
                "app-uuid-1", email, callback, null, 16, null);
        bridavia.BridaViaManager.checkIn(manager, java.util.Collections.singletonList(bcbp), false, null, null, 12, null);
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        return org.robolectric.Robolectric.buildActivity(com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity.class, opened).setup();
    }

    /** Grants the bag tag's permissions and switches location and Bluetooth on. */
    public static void deviceReady(Context context) {
        org.robolectric.Shadows.shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
    }

    /** Accepts the terms with this e-mail address on the start screen, on a ready device. */
    public static void toBoardingPasses(android.app.Activity flow, String email) {
        deviceReady(flow);
        ((android.widget.EditText) flow.findViewById(com.app.aircaraibes.R.id.home_input)).setText(email);
        flow.findViewById(com.app.aircaraibes.R.id.home_checkbox).performClick();
        flow.findViewById(com.app.aircaraibes.R.id.home_primary_button).performClick();
        idle();
    }

    public static int destination(android.app.Activity flow) {
        return androidx.navigation.Navigation.findNavController(flow, com.app.aircaraibes.R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    public static androidx.fragment.app.Fragment screen(androidx.fragment.app.FragmentActivity flow) {
        return flow.getSupportFragmentManager().findFragmentById(com.app.aircaraibes.R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the servers answer on other threads), for at most 10 s. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

}
