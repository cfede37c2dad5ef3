package com.bridavia.ebtframework.ui;

import static ebt.framework.BagTagFlows.destination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.ProcessReset;
import bridavia.ActionEvent;
import bridavia.BridaviaValue;
import bridavia.PermissionEvent;
import bridavia.ScreenEvent;
import devices.BagTagDevice;
import ebt.framework.BagTagFlows;
import ebt.framework.BridaviaFramework;
import ebt.framework.FirmwareStrings;
import ebt.framework.FrameworkListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import server.LocalServer;

/**
 * Nothing in the program starts the tag's own flows; their host does, in a fresh
 * process, with the framework initialised (its app id) and the flow's token, as these tests do. Each
 * flow then works on the tag held to the phone (stand-in) against the local tag server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EbtFlowsTest {
    private Activity open(Class<? extends Activity> flow, String token, String image) {
        // A fresh process: no container, library or session left by an earlier test.
        ProcessReset.stopKoin();
        BagTagFlows.servers();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BridaviaFramework.Companion.initialize(host, "app-uuid-1", "jo@example.com", null, null);
        BagTagFlows.deviceReady(host);
        Intent intent = new Intent(host, flow).putExtra("extra_access_token", token);
        if (image != null) {
            intent.putExtra("extra_base_64_image", image);
        }
        Activity activity = Robolectric.buildActivity(flow, intent).setup().get();
        BagTagFlows.idle();
        return activity;
    }

    /** Holds a tag to the phone once the flow reads, and waits for the flow's result (its text for success or for failure). */
    private int tapAndWait(Activity flow, String serial, int done, int failed) throws InterruptedException {
        BagTagFlows.waitFor(() -> org.robolectric.Shadows.shadowOf(BagTagFlows.readerNfc()).isInReaderMode());
        BagTagFlows.tap(new BagTagDevice(serial));
        BagTagFlows.waitFor(() -> BagTagFlows.shows(flow, flow.getString(done)) || BagTagFlows.shows(flow, flow.getString(failed)));
        return BagTagFlows.shows(flow, flow.getString(done)) ? done : failed;
    }

    private static LocalServer.Request last(String path) {
        LocalServer.Request found = null;
        for (LocalServer.Request request : LocalServer.requests()) {
            if (request.path.endsWith(path)) {
                found = request;
            }
        }
        return found;
    }

    @Test
    public void registerFlowRegistersTheTagWithTheHostsApiToken() throws InterruptedException {
        Activity flow = open(BridaviaRegisterEbtActivity.class, "api-token-1", null);
        assertEquals(R.id.registerDestination, destination(flow));
        assertEquals(FirmwareStrings.successText, tapAndWait(flow, "04000000000001", FirmwareStrings.successText, FirmwareStrings.errorText));
        assertTrue(last("/ebt/register").body.contains("\"tokenType\":\"api\""));
        assertTrue(last("/ebt/register/acknowledge") != null);
    }

    @Test
    public void deregisterFlowWorksWithTheSessionToken() throws InterruptedException {
        Activity flow = open(BridaviaDeregisterEbtActivity.class, "session-token-1", null);
        assertEquals(R.id.deregisterDestination, destination(flow));
        assertEquals(FirmwareStrings.SUCCESS, tapAndWait(flow, "04000000000002", FirmwareStrings.SUCCESS, FirmwareStrings.ERROR));
        assertTrue(last("/ebt/register").body.contains("\"tokenType\":\"session\""));
    }

    @Test
    public void firmwareFlowUpdatesTheTagWithTheBearerToken() throws InterruptedException {
        Activity flow = open(BridaviaFirmwareEbtActivity.class, "bearer-token-1", null);
        assertEquals(R.id.firmwareDestination, destination(flow));
        assertEquals(FirmwareStrings.SUCCESS, tapAndWait(flow, "04000000000003", FirmwareStrings.SUCCESS, FirmwareStrings.ERROR));
        assertTrue(last("/ebt/register").body.contains("\"tokenType\":\"bearer\""));
    }

    @Test
    public void imageFlowWritesTheImageAndATooLargeOneFails() throws InterruptedException {
        Activity flow = open(BridaviaImageEbtActivity.class, "bearer-token-1", "iVBORw0KGgo=");
        assertEquals(R.id.imageDestination, destination(flow));
        assertEquals(FirmwareStrings.SUCCESS, tapAndWait(flow, "04000000000004", FirmwareStrings.SUCCESS, FirmwareStrings.ERROR));
        assertTrue(last("/ebt/register").body.contains("\"base64Image\":\"iVBORw0KGgo"));

        // A harmless mistake: an image larger than the tag's 144-byte data area, which the tag refuses.
        StringBuilder large = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            large.append("AAAAAAAA");
        }
        Activity tooLarge = open(BridaviaImageEbtActivity.class, "bearer-token-1", large.toString());
        assertEquals(FirmwareStrings.ERROR, tapAndWait(tooLarge, "04000000000005", FirmwareStrings.SUCCESS, FirmwareStrings.ERROR));
    }

    @Test
    public void bluetoothPermissionScreenTellsTheHostWhetherThePermissionIsHeld() throws InterruptedException {
        ProcessReset.stopKoin();
        BagTagFlows.servers();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<PermissionEvent> told = new ArrayList<>();
        BridaviaFramework.Companion.initialize(host, "app-uuid-1", "jo@example.com", null, new FrameworkListener() {
            public void onAction(ActionEvent event, Map<BridaviaValue, String> map) { }
            public void onStateChange(PermissionEvent event, Map<BridaviaValue, String> map) { told.add(event); }
            public void onViewAppear(ScreenEvent event, Map<BridaviaValue, String> map) { }
        });
        BagTagFlows.deviceReady(host);
        String[] bluetooth = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        org.robolectric.Shadows.shadowOf(host.getApplication()).denyPermissions(bluetooth);
        ActivityController<BridaviaRegisterEbtActivity> controller = Robolectric.buildActivity(BridaviaRegisterEbtActivity.class,
                new Intent(host, BridaviaRegisterEbtActivity.class).putExtra("extra_access_token", "api-token-1")).setup();
        Activity flow = controller.get();
        BagTagFlows.waitFor(() -> destination(flow) == R.id.permissionsDestination);

        // The user refuses the permission in the system's dialog, later grants it in the settings and comes back.
        flow.findViewById(R.id.action_btn).performClick();
        ShadowActivity.PermissionsRequest request = org.robolectric.Shadows.shadowOf(flow).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, -1);
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        BagTagFlows.idle();
        assertEquals(R.id.bluetoothPermissionDeniedDestination, destination(flow));
        assertEquals(PermissionEvent.REQUEST_PERMISSIONS_BLUETOOTH_DENIED, told.get(told.size() - 1));
        int before = told.size();
        org.robolectric.Shadows.shadowOf(host.getApplication()).grantPermissions(bluetooth);
        controller.pause().resume();
        BagTagFlows.idle();
        assertEquals(PermissionEvent.REQUEST_PERMISSIONS_BLUETOOTH_ACCEPTED, told.get(before));
    }
}
