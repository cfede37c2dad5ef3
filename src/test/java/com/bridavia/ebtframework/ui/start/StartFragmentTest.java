package com.bridavia.ebtframework.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.app.aircaraibes.R;
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity;
import com.bridavia.ebtlibrary.BridaviaEbtLibrary;
import ebt.framework.BagTagFlows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The e-mail and terms screen keeps a wrong address back and saves a right one once the terms are accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartFragmentTest {
    static final String BCBP = "M1DOE/JOHN            EABC123 CDGJFKAF 0012 123Y012A0001 100";

    @Test
    public void wrongAddressShowsTheErrorAndARightOneIsSavedAndGoesOn() throws InterruptedException {
        BridaviaUpdateEbtActivity flow = BagTagFlows.openFlow(BCBP).get();
        BagTagFlows.deviceReady(flow);
        EditText email = flow.findViewById(R.id.home_input);
        View proceed = flow.findViewById(R.id.home_primary_button);
        assertTrue(com.dalrotia.mdesmdp.StartDriver.texts(flow.getWindow().getDecorView()).contains("I accept the terms of service"));

        email.setText("not-an-address");
        proceed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, flow.findViewById(R.id.home_footer_text).getVisibility());
        assertEquals(R.id.question_main, Navigation.findNavController(flow, R.id.nav_host_fragment).getCurrentDestination().getId());

        email.setText("jo@example.com");
        flow.findViewById(R.id.home_checkbox).performClick();
        proceed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("jo@example.com", BridaviaEbtLibrary.Companion.getInstance(flow).getEmailAddress());
        assertEquals(R.id.boardingPassesDestination, Navigation.findNavController(flow, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertNull(shadowOf(flow).getNextStartedActivity());
        // The boarding passes screen asks the server for the bags: its answer lands before the test ends.
        assertTrue(BagTagFlows.listedPasses(flow).getChildCount() > 1);
    }

    @Test
    public void theTermsLinkOpensTheTermsAndNoSettingsPage() {
        BridaviaUpdateEbtActivity flow = BagTagFlows.openFlow(BCBP).get();
        flow.findViewById(R.id.home_footer_text).performClick();
        Intent opened = shadowOf(flow).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertNull(shadowOf(flow).getNextStartedActivity());
    }
}
