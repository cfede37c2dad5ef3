package com.bridavia.ebtframework.ui;

import static ebt.framework.BagTagFlows.destination;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.aircaraibes.R;
import di.CheckInComponent;
import ebt.framework.BagTagFlows;
import ebt.framework.BridaviaFramework;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import trips2.EmptyTripRepository;

/**
 * Jobs 7 to 10: nothing in the program starts the tag's own flows; their host does, with the
 * framework initialised and a session started (which starts the library's Koin container), as
 * these tests do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EbtFlowsTest {
    private Activity open(Class<? extends Activity> flow) {
        BagTagFlows.servers();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BridaviaFramework.Companion.initialize(host, "app-uuid-1", "jo@example.com", null, null);
        CheckInComponent.companion.start(host, EmptyTripRepository.INSTANCE, null);
        BagTagFlows.deviceReady(host);
        Activity activity = Robolectric.buildActivity(flow, new Intent(host, flow)).setup().get();
        BagTagFlows.idle();
        return activity;
    }

    @Test
    public void registerFlowOpens() {
        assertEquals(R.id.registerDestination, destination(open(BridaviaRegisterEbtActivity.class)));
    }

    @Test
    public void deregisterFlowOpens() {
        assertEquals(R.id.deregisterDestination, destination(open(BridaviaDeregisterEbtActivity.class)));
    }

    @Test
    public void firmwareFlowOpens() {
        assertEquals(R.id.firmwareDestination, destination(open(BridaviaFirmwareEbtActivity.class)));
    }

    @Test
    public void imageFlowOpens() {
        assertEquals(R.id.imageDestination, destination(open(BridaviaImageEbtActivity.class)));
    }
}
