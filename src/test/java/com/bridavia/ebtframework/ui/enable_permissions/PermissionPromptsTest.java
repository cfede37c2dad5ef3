package com.bridavia.ebtframework.ui.enable_permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.aircaraibes.R;
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity;
import com.bridavia.ebtframework.ui.ready.ReadyToCheckInBoardingPassesFragment;
import ebt.framework.BagTagFlows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * Without the permissions the flow asks for them, and with Bluetooth or location off it asks
 * to switch it on; each, once put right, leads on to the boarding passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionPromptsTest {
    static final String BCBP = "M1DOE/JOHN            EABC123 CDGJFKAF 0012 123Y012A0001 100";
    static final String[] BLUETOOTH = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
    static final String[] LOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @Test
    public void missingPermissionsThenBluetoothOffArePrompted() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = BagTagFlows.openFlow(BCBP).get();
        proceed(flow);
        NavController nav = Navigation.findNavController(flow, R.id.nav_host_fragment);
        assertEquals(R.id.permissionsDestination, nav.getCurrentDestination().getId());

        BagTagFlows.deviceReady(flow);
        BluetoothAdapter.getDefaultAdapter().disable();
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        flow.findViewById(R.id.home_primary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.bluetoothDisabledDestination, nav.getCurrentDestination().getId());

        flow.findViewById(R.id.image_action_button).performClick();
        flow.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        showsTheBoardingPasses(flow);
    }

    @Test
    public void refusedBluetoothPermissionOnceGrantedGoesToTheBoardingPasses() throws InterruptedException {
        refusedThenGranted(BLUETOOTH, R.id.bluetoothPermissionDeniedDestination);
    }

    @Test
    public void refusedLocationPermissionOnceGrantedGoesToTheBoardingPasses() throws InterruptedException {
        refusedThenGranted(LOCATION, R.id.locationPermissionDeniedDestination);
    }

    /** PERMISSIONS refused in the system's dialog lead to DENIED's screen; granted in the settings, back in the flow, to the boarding passes. */
    private static void refusedThenGranted(String[] permissions, int denied) throws InterruptedException {
        ActivityController<BridaviaUpdateEbtActivity> controller = BagTagFlows.openFlow(BCBP);
        BridaviaUpdateEbtActivity flow = controller.get();
        BagTagFlows.deviceReady(flow);
        shadowOf(flow.getApplication()).denyPermissions(permissions);
        proceed(flow);
        refuse(flow);
        assertEquals(denied, BagTagFlows.destination(flow));

        shadowOf(flow.getApplication()).grantPermissions(permissions);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        showsTheBoardingPasses(flow);
    }

    @Test
    public void locationOffOnceSwitchedOnGoesToTheBoardingPasses() throws InterruptedException {
        ActivityController<BridaviaUpdateEbtActivity> controller = BagTagFlows.openFlow(BCBP);
        BridaviaUpdateEbtActivity flow = controller.get();
        BagTagFlows.deviceReady(flow);
        LocationManager location = (LocationManager) flow.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        proceed(flow);
        assertEquals(R.id.locationDisabledDestination, BagTagFlows.destination(flow));

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        showsTheBoardingPasses(flow);
    }

    /**
     * The boarding passes' screen is up and lists the pass once the check-in server has answered, so
     * that no answer is still on its way to the screen when the test ends.
     */
    private static void showsTheBoardingPasses(BridaviaUpdateEbtActivity flow) throws InterruptedException {
        assertTrue(BagTagFlows.screen(flow) instanceof ReadyToCheckInBoardingPassesFragment);
        assertTrue(BagTagFlows.listedPasses(flow).getChildCount() > 1);
    }

    /** Gives a valid e-mail on the start screen, accepts the terms and proceeds. */
    private static void proceed(BridaviaUpdateEbtActivity flow) {
        ((EditText) flow.findViewById(R.id.home_input)).setText("jo@example.com");
        flow.findViewById(R.id.home_checkbox).performClick();
        flow.findViewById(R.id.home_primary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the permissions screen, asks for the missing permission and refuses it in the system's dialog. */
    private static void refuse(BridaviaUpdateEbtActivity flow) {
        flow.findViewById(R.id.action_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(flow).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
