package com.bridavia.ebtframework.ui.ebt.update;

import static ebt.framework.BagTagFlows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.app.aircaraibes.R;
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity;
import com.bridavia.ebtlibrary.BridaviaEbtLibrary;
import devices.BagTagDevice;
import ebt.framework.BagTagFlows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalServer;

/**
 * From the boarding pass's bag-tag button through the bag's check-in, the tag held to the
 * phone is read over NFC, written with the bag's flight from the tag server's commands, read back
 * and confirmed; closing hands the result back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateTagTest {
    static final String BCBP = "M1DOE/JOHN            EABC123 CDGJFKAF 0012 123Y012A0001 100";

    private static String title(BridaviaUpdateEbtActivity flow) {
        return ((TextView) flow.findViewById(R.id.detail_title_text)).getText().toString();
    }

    @Test
    public void theTagHeldToThePhoneGetsTheBagsFlight() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = BagTagFlows.toTagUpdate(BCBP, "jo@example.com");
        assertEquals(R.id.updateTagDestination, BagTagFlows.destination(flow));
        BagTagDevice tag = new BagTagDevice("04A1B2C3D4E5F6");

        BagTagFlows.tap(tag);
        String done = flow.getString(R.string.ebtf_update_ebt_success);
        waitFor(() -> done.equals(title(flow)));

        assertEquals(done, title(flow));
        assertEquals("AF0012123CDG JFK", tag.dataText());
        assertTrue(LocalServer.requests().stream().anyMatch(r -> r.path.endsWith("/ebt/update/confirm")));

        // Close: the flow ends and hands the updated tag back (the caller's ResultCallback gets this list).
        flow.findViewById(R.id.detail_second_button).performClick();
        assertTrue(flow.isFinishing());
        assertTrue(String.valueOf(BridaviaEbtLibrary.Companion.getInstance(flow).getUpdatedEbtInfoList()).contains("status=success"));
    }

    @Test
    public void aTagTakenAwayTooEarlyEndsInTheErrorAndOffersATryAgain() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = BagTagFlows.toTagUpdate(BCBP, "jo@example.com");
        BagTagDevice tag = new BagTagDevice("04A1B2C3D4E5F7");

        BagTagFlows.tap(tag);
        tag.takeAway();
        String failed = flow.getString(R.string.ebtf_bridavia_error_update_ebt);
        waitFor(() -> failed.equals(title(flow)));

        assertEquals(failed, title(flow));
        assertEquals(View.VISIBLE, flow.findViewById(R.id.detail_third_button).getVisibility());
        assertEquals("", tag.dataText());
    }
}
