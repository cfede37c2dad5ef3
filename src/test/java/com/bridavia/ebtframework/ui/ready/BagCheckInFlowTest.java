package com.bridavia.ebtframework.ui.ready;

import static ebt.framework.BagTagFlows.destination;
import static ebt.framework.BagTagFlows.idle;
import static ebt.framework.BagTagFlows.screen;
import static ebt.framework.BagTagFlows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.app.aircaraibes.R;
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity;
import com.bridavia.ebtframework.ui.dangerous_goods.BridaviaDangerousGoodsFragment;
import ebt.framework.BagTagFlows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalServer;

/** The eligible bags of the boarding pass, the dangerous-goods confirmation and the bag's check-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BagCheckInFlowTest {
    static final String BCBP = "M1DOE/JOHN            EABC123 CDGJFKAF 0012 123Y012A0001 100";

    private BridaviaUpdateEbtActivity toEligibleBags() throws InterruptedException {
        return toEligibleBags(BCBP);
    }

    private BridaviaUpdateEbtActivity toEligibleBags(String bcbp) throws InterruptedException {
        BridaviaUpdateEbtActivity flow = BagTagFlows.openFlow(bcbp).get();
        BagTagFlows.toBoardingPasses(flow, "jo@example.com");
        BagTagFlows.listedPasses(flow);
        return flow;
    }

    @Test
    public void eligibleBagsAreListedAndOneIsChosen() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = toEligibleBags();
        ViewGroup list = flow.findViewById(R.id.footer_layout);
        assertEquals(2, list.getChildCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.linear_text)).getText().toString().contains("DOE/JOHN"));
        assertTrue(LocalServer.requests().get(0).body.contains(BCBP));

        list.getChildAt(1).performClick();
        idle();
        assertEquals(R.id.checkInDestination, destination(flow));
    }

    @Test
    public void anUnreadableBoardingPassListsNoBagToChoose() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = toEligibleBags("M1DOE/JOHN");
        ViewGroup list = flow.findViewById(R.id.footer_layout);
        assertEquals(2, list.getChildCount());
        assertNull(list.getChildAt(1).findViewById(R.id.itemIcon));
        list.getChildAt(1).performClick();
        idle();
        assertEquals(R.id.boardingPassesDestination, destination(flow));
    }

    @Test
    public void dangerousGoodsMustBeConfirmedBeforeTheBagIsCheckedIn() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = toEligibleBags();
        ((ViewGroup) flow.findViewById(R.id.footer_layout)).getChildAt(1).performClick();
        idle();
        flow.findViewById(R.id.web_button).performClick();
        idle();
        BridaviaDangerousGoodsFragment goods = (BridaviaDangerousGoodsFragment) screen(flow);
        goods.onViewReady(goods.requireView());
        idle();
        assertTrue(!flow.findViewById(R.id.web_button).isEnabled());
        flow.findViewById(R.id.web_checkbox).performClick();
        flow.findViewById(R.id.web_button).performClick();
        idle();
        assertEquals(R.id.checkingBagInDestination, destination(flow));
    }

    @Test
    public void checkingTheBagInSendsItsBoardingPassAndKeepsTheLabel() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = toEligibleBags();
        ((ViewGroup) flow.findViewById(R.id.footer_layout)).getChildAt(1).performClick();
        idle();
        flow.findViewById(R.id.web_button).performClick();
        idle();
        BridaviaDangerousGoodsFragment goods = (BridaviaDangerousGoodsFragment) screen(flow);
        goods.onViewReady(goods.requireView());
        flow.findViewById(R.id.web_checkbox).performClick();
        flow.findViewById(R.id.web_button).performClick();
        waitFor(() -> LocalServer.requests().size() > 1);
        assertTrue(LocalServer.requests().get(1).path.endsWith("/checkin"));
        assertTrue(LocalServer.requests().get(1).body.contains("\"bcbp\":\"" + BCBP + "\""));
        checkin2.BridaviaViewModel model = new androidx.lifecycle.ViewModelProvider(flow, di.AppContainer.getInstance().getViewModelFactory())
                .get(checkin2.BridaviaViewModel.class);
        waitFor(() -> model.getCheckInUser().getValue() != null);
        assertEquals("ABC123", model.getCheckInUser().getValue().getPnr());
    }
}
