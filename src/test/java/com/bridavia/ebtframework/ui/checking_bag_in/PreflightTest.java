package com.bridavia.ebtframework.ui.checking_bag_in;

import static ebt.framework.BagTagFlows.destination;
import static ebt.framework.BagTagFlows.idle;
import static ebt.framework.BagTagFlows.screen;
import static ebt.framework.BagTagFlows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.app.aircaraibes.R;
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity;
import com.bridavia.ebtframework.ui.dangerous_goods.BridaviaDangerousGoodsFragment;
import com.bridavia.ebtlibrary.BridaviaEbtLibrary;
import ebt.framework.BagTagFlows;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalServer;

/**
 * Preflight: once the bag is checked in, the library (its Koin container started by the program's
 * CheckInComponent) asks the tag server for the tag protocol, and the flow goes on to the tag update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreflightTest {
    static final String BCBP = "M1DOE/JOHN            EABC123 CDGJFKAF 0012 123Y012A0001 100";

    /** The library keeps a successful preflight for the life of the process; each test starts without one. */
    @Before
    public void forgetEarlierPreflight() throws Exception {
        Field cached = BridaviaEbtLibrary.class.getDeclaredField("preflightData");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    private BridaviaUpdateEbtActivity checkInTheBag() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = BagTagFlows.openFlow(BCBP).get();
        BagTagFlows.toBoardingPasses(flow, "jo@example.com");
        BagTagFlows.listedPasses(flow).getChildAt(1).performClick();
        idle();
        flow.findViewById(R.id.web_button).performClick();
        idle();
        BridaviaDangerousGoodsFragment goods = (BridaviaDangerousGoodsFragment) screen(flow);
        goods.onViewReady(goods.requireView());
        flow.findViewById(R.id.web_checkbox).performClick();
        flow.findViewById(R.id.web_button).performClick();
        return flow;
    }

    private static LocalServer.Request preflightRequest() {
        return LocalServer.requests().stream().filter(r -> r.path.endsWith("/ebt/preflight")).findFirst().orElse(null);
    }

    @Test
    public void preflightGetsTheProtocolAndTheFlowGoesOnToTheTagUpdate() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = checkInTheBag();
        // After Success the screen waits a moment (DelayProvider) before moving on: let the clock run.
        for (int i = 0; i < 100 && destination(flow) != R.id.updateTagDestination; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        LocalServer.Request preflight = preflightRequest();
        assertTrue(preflight != null);
        assertTrue(preflight.body, preflight.body.contains("\"appUuid\":\"app-uuid-1\""));
        assertTrue(preflight.body, preflight.body.contains("\"libType\":\"EBT\""));
        assertEquals(R.id.updateTagDestination, destination(flow));
    }

    @Test
    public void aFlowLeftDuringTheWaitAfterCheckInGoesOnToTheTagUpdateOnReturn() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = checkInTheBag();
        // The bag is checked in: the screen waits a moment (DelayProvider) before it moves on.
        android.os.Looper main = android.os.Looper.getMainLooper();
        waitFor(() -> preflightRequest() != null && org.robolectric.Shadows.shadowOf(main).getNextScheduledTaskTime().toMillis() > android.os.SystemClock.uptimeMillis());
        // The user switches to another app during that wait and comes back.
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnStop(flow);
        system.callActivityOnStart(flow);
        org.robolectric.Shadows.shadowOf(main).idleFor(java.time.Duration.ofMillis(config.DelayProvider.getDelay()));
        assertEquals(R.id.updateTagDestination, destination(flow));
    }

    @Test
    public void anExpiredSessionAtPreflightKeepsTheFlowOnTheCheckInScreen() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = BagTagFlows.openFlow(BCBP).get();
        LocalServer.route("POST", "/ebt/preflight", request -> LocalServer.Response.json(200,
                "{\"statusCode\":-127,\"statusMessage\":\"session expired\",\"errorMessageResourceId\":0}"));
        BagTagFlows.toBoardingPasses(flow, "jo@example.com");
        BagTagFlows.listedPasses(flow).getChildAt(1).performClick();
        idle();
        flow.findViewById(R.id.web_button).performClick();
        idle();
        BridaviaDangerousGoodsFragment goods = (BridaviaDangerousGoodsFragment) screen(flow);
        goods.onViewReady(goods.requireView());
        flow.findViewById(R.id.web_checkbox).performClick();
        flow.findViewById(R.id.web_button).performClick();
        waitFor(() -> preflightRequest() != null);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(R.id.checkingBagInDestination, destination(flow));
    }
}
