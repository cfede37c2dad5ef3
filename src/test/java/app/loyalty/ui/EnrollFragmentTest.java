package app.loyalty.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** Job 6: enrol in the loyalty programme; a missing field is refused, the new member is logged in. */
@RunWith(RobolectricTestRunner.class)
public class EnrollFragmentTest {
    private EnrollFragment page;

    @Before
    public void setUp() {
        String base = LocalServer.start();
        String host = base.substring("http://".length());
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.registerEnrolment();
        // The program starts as the launcher starts it; the enrolment page opens in its main window.
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\"}");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + host + "\"}");
        // Nobody is logged in (a session left in the process by an earlier test is ended).
        AppSettings.setLoggedIn(false);
        page = EnrollFragment.factory.create(null);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, page, "ENROLL").commitNow();
        // The form asks the server for its configuration and the site's cities first.
        StartDriver.settle(() -> ((android.widget.AutoCompleteTextView) page.getFooterContainer().getChildAt(3)).getAdapter() != null);
    }

    private int enrolRequests() {
        int n = 0;
        for (LocalServer.Request r : LocalServer.requests()) {
            if (r.path.endsWith("/enrollMember")) n++;
        }
        return n;
    }

    private void type(int index, String text) {
        LinearLayout form = page.getFooterContainer();
        ((EditText) form.getChildAt(index)).setText(text);
    }

    @Test
    public void aMissingSurnameIsRefusedThenTheNewMemberIsLoggedIn() {
        android.widget.ListAdapter cities = ((android.widget.AutoCompleteTextView) page.getFooterContainer().getChildAt(3)).getAdapter();
        assertNotNull(cities);
        assertEquals(2, cities.getCount());
        type(0, "Chidi");
        type(2, "chidi@example.com");
        PasswordFieldView password = null;
        LinearLayout form = page.getFooterContainer();
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof PasswordFieldView) password = (PasswordFieldView) form.getChildAt(i);
        }
        assertNotNull(password);
        password.getInput().setText("8642");

        page.getPrimaryButton().performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(((EditText) form.getChildAt(1)).getError());
        assertEquals(0, enrolRequests());

        type(1, "Okeke");
        page.getPrimaryButton().performClick();
        StartDriver.settle(AppSettings::isLoggedIn);
        assertEquals(1, enrolRequests());
        assertTrue(AppSettings.isLoggedIn());
    }
}
