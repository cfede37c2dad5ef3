package bridavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.config2.AppConfig;
import com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity;
import com.app.aircaraibes.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.BagTagHandlers;
import server.LocalServer;

/** A boarding pass's bag-tag button opens the bag-tag flow, and leaving it hands the result back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridaViaManagerTest {
    static final String BCBP = "M1DOE/JOHN            EABC123 CDGJFKAF 0012 123Y012A0001 100";

    @Test
    public void checkInOpensTheFlowAndReturnsTheResultOnClose() {
        LocalServer.reset();
        String base = LocalServer.start();
        BagTagHandlers.register("/api", "/ebt");
        AppConfig.Companion.parseParameters("{\"bridaViaBaseUrl\":\"" + base + "/\"}");
        AppCompatActivity boardingPass = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        BridaViaManager manager = BridaViaManager.Companion.create(BridaViaManager.companion, boardingPass, "app-uuid-1",
                "jo@example.com", results::add, null, 16, null);

        BridaViaManager.checkIn(manager, Collections.singletonList(BCBP), false, null, null, 12, null);

        Intent opened = shadowOf(boardingPass).getNextStartedActivity();
        assertEquals(BridaviaUpdateEbtActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<BridaviaUpdateEbtActivity> flow = Robolectric.buildActivity(BridaviaUpdateEbtActivity.class, opened).setup();
        EditText email = flow.get().findViewById(R.id.home_input);
        assertEquals("jo@example.com", email.getText().toString());

        flow.get().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(flow.get().isFinishing());
    }
}
