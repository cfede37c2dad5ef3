package com.bridavia.ebtframework.ui.enable_permissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.aircaraibes.R;
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity;
import ebt.framework.BagTagFlows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 11: without the permissions the flow asks for them, and with Bluetooth off it asks to switch it on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionPromptsTest {
    static final String BCBP = "M1DOE/JOHN            EABC123 CDGJFKAF 0012 123Y012A0001 100";

    @Test
    public void missingPermissionsThenBluetoothOffArePrompted() {
        BridaviaUpdateEbtActivity flow = BagTagFlows.openFlow(BCBP).get();
        ((EditText) flow.findViewById(R.id.home_input)).setText("jo@example.com");
        flow.findViewById(R.id.home_checkbox).performClick();
        flow.findViewById(R.id.home_primary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(flow, R.id.nav_host_fragment);
        assertEquals(R.id.permissionsDestination, nav.getCurrentDestination().getId());

        BagTagFlows.deviceReady(flow);
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().disable();
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        flow.findViewById(R.id.home_primary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.bluetoothDisabledDestination, nav.getCurrentDestination().getId());
    }
}
