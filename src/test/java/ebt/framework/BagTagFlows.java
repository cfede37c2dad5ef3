package ebt.framework;

import android.content.Context;


/**
 * Drives the bag-tag flows in tests the way the program does: the flow opens from the boarding pass
 * screen's bag-tag button through BridaViaManager (which starts the session and its Koin container
 * through di.CheckInComponent), against the local check-in and tag servers; the tag is a stand-in
 * (devices.BagTagDevice) held to the phone through the reader's own NFC adapter.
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
     * Opens the bag-tag flow the way the program does: the boarding pass screen (BoardingPassActivity)
     * shows this pass with the bag tag enabled in the app's settings, its bag-tag button goes through
     * BridaViaManager.checkIn to the framework, which starts the flow's activity; returns that
     * activity, against the local check-in and tag servers.
     */
    public static org.robolectric.android.controller.ActivityController<com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity> openFlow(String bcbp) {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        servers();
        String base = server.LocalServer.start();
        preferences.AppPreferences.INSTANCE.init(application);
        // The phone has NFC hardware (switched on by deviceReady): the tag reader, built once, keeps it.
        org.robolectric.Shadows.shadowOf(application.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        app.config2.AppConfig.instance.parseParameters("{\"enableBridaVia\":\"true\",\"bridaViaAppUUID\":\"app-uuid-1\",\"bridaViaBaseUrl\":\""
                + base + "/\",\"bridaviaEbtBaseUrl\":\"" + base + "/ebt/\"}");
        com.dalrotia.mdesmdp.StartDriver.siteTexts();
        app.config2.AppConfig.instance.putBaseParams("{\"siteCode\":\"TX\"}");
        appstore.AppStoreHolder.setAppStore(new org.rekotlin.Store<app.appstate.AppEvent>(app.actions.ActionParamsMapper::appReducer, null));
        app.boardingpass6.BoardingPassData pass = new com.google.gson.Gson().fromJson(
                new org.json.JSONObject(java.util.Collections.singletonMap("bcbp", bcbp)).toString(), app.boardingpass6.BoardingPassData.class);
        java.util.ArrayList<app.boardingpass6.BoardingPassData> passes = new java.util.ArrayList<>();
        passes.add(pass);
        android.content.Intent intent = new android.content.Intent(application, com.dalrotia.mdp.boardingpasspage.boardingpassdetailspage.BoardingPassActivity.class)
                .putParcelableArrayListExtra("boardingPassData", passes);
        android.app.Activity boardingPass = org.robolectric.Robolectric.buildActivity(
                com.dalrotia.mdp.boardingpasspage.boardingpassdetailspage.BoardingPassActivity.class, intent).setup().get();
        idle();
        boardingPass.findViewById(res.IdRes.page_action_button).performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(boardingPass).getNextStartedActivity();
        return org.robolectric.Robolectric.buildActivity(com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity.class, opened).setup();
    }

    /** Grants the bag tag's permissions and switches location, Bluetooth and NFC on. */
    public static void deviceReady(Context context) {
        org.robolectric.Shadows.shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        if (org.koin.core.context.GlobalContext.INSTANCE.getOrNull() != null) {
            readerBluetooth().enable();
            org.robolectric.Shadows.shadowOf(readerNfc()).setEnabled(true);
        }
    }

    /**
     * The tag reader is a singleton of the program's Koin container, which lives as long as the
     * process and keeps the adapters of the test that built it: the tests reach the device through
     * the reader's own NFC adapter and Bluetooth scanner.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static android.nfc.NfcAdapter readerNfc() {
        android.nfc.NfcAdapter nfc = (android.nfc.NfcAdapter) field(org.koin.java.KoinJavaComponent.get(app.nfc.NfcReader.class), "nfcAdapter");
        if (nfc == null) {
            throw new AssertionError("The tag reader was built before the phone had NFC (deviceReady)");
        }
        return nfc;
    }

    private static android.bluetooth.BluetoothAdapter readerBluetooth() {
        Object scanner = org.koin.java.KoinJavaComponent.get(app.nfc.EbtBluetoothScanner.class);
        return ((android.bluetooth.BluetoothManager) field(scanner, "bluetoothManager")).getAdapter();
    }

    /**
     * Holds the stand-in tag to the phone: the reader mode that the flow switched on gets it over
     * NFC, the tag wakes up and advertises over Bluetooth LE, and the flow's scan sees it.
     */
    public static void tap(devices.BagTagDevice tag) {
        org.robolectric.Shadows.shadowOf(readerNfc()).dispatchTagDiscovered(tag.tag());
        idle();
        android.bluetooth.BluetoothAdapter bluetooth = readerBluetooth();
        for (android.bluetooth.le.ScanCallback scan : new java.util.ArrayList<>(
                org.robolectric.Shadows.shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks())) {
            scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, tag.advertisement(bluetooth));
        }
    }

    /**
     * From the boarding pass to the tag-update screen: accepts the terms, chooses the pass's bag,
     * confirms the dangerous goods and checks the bag in; returns once the tag-update screen is up.
     */
    public static com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity toTagUpdate(String bcbp, String email) throws InterruptedException {
        com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity flow = openFlow(bcbp).get();
        toBoardingPasses(flow, email);
        listedPasses(flow).getChildAt(1).performClick();
        idle();
        flow.findViewById(com.app.aircaraibes.R.id.web_button).performClick();
        idle();
        com.bridavia.ebtframework.ui.dangerous_goods.BridaviaDangerousGoodsFragment goods =
                (com.bridavia.ebtframework.ui.dangerous_goods.BridaviaDangerousGoodsFragment) screen(flow);
        goods.onViewReady(goods.requireView());
        flow.findViewById(com.app.aircaraibes.R.id.web_checkbox).performClick();
        flow.findViewById(com.app.aircaraibes.R.id.web_button).performClick();
        // After the check-in the screen waits a moment (DelayProvider) before moving on: let the clock run.
        for (int i = 0; i < 100 && destination(flow) != com.app.aircaraibes.R.id.updateTagDestination; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        return flow;
    }

    /** Accepts the terms with this e-mail address on the start screen, on a ready device. */
    public static void toBoardingPasses(android.app.Activity flow, String email) {
        deviceReady(flow);
        ((android.widget.EditText) flow.findViewById(com.app.aircaraibes.R.id.home_input)).setText(email);
        flow.findViewById(com.app.aircaraibes.R.id.home_checkbox).performClick();
        flow.findViewById(com.app.aircaraibes.R.id.home_primary_button).performClick();
        idle();
    }

    /**
     * The boarding passes' list, once the check-in server's answer has filled it past its header:
     * no answer is then still on its way to the screen (for at most waitFor's 10 s).
     */
    public static android.view.ViewGroup listedPasses(android.app.Activity flow) throws InterruptedException {
        android.view.ViewGroup list = flow.findViewById(com.app.aircaraibes.R.id.footer_layout);
        waitFor(() -> list.getChildCount() > 1);
        return list;
    }

    public static int destination(android.app.Activity flow) {
        return androidx.navigation.Navigation.findNavController(flow, com.app.aircaraibes.R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    public static androidx.fragment.app.Fragment screen(androidx.fragment.app.FragmentActivity flow) {
        return flow.getSupportFragmentManager().findFragmentById(com.app.aircaraibes.R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Whether a text view of the activity's window shows exactly this text. */
    public static boolean shows(android.app.Activity activity, String text) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
                return true;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return false;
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
