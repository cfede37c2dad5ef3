package app.loyalty.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginFragment;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** From the program's start (login page, register): enrol in the loyalty programme; a missing field is refused, the new member is logged in; a title is chosen in the title picker. */
@RunWith(RobolectricTestRunner.class)
public class EnrollFragmentTest {
    private EnrollFragment page;

    @Before
    public void setUp() {
        LoyaltyHandlers.registerEnrolment();
        // The login page's register button opens the enrolment page in the main window.
        AppCompatActivity main = StartDriver.loginPage("{}");
        ((LoginFragment) StartDriver.shown(main)).registerButton.performClick();
        StartDriver.settle(() -> StartDriver.shown(main) instanceof EnrollFragment);
        page = (EnrollFragment) StartDriver.shown(main);
        // The form asks the server for its configuration and the site's cities first.
        StartDriver.settle(() -> page.getFooterContainer().getChildCount() > 3
                && ((android.widget.AutoCompleteTextView) page.getFooterContainer().getChildAt(3)).getAdapter() != null);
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

    @Test
    public void theTitlePickerSetsTheChosenTitle() {
        LinearLayout form = page.getFooterContainer();
        EditText title = (EditText) form.getChildAt(form.getChildCount() - 1);
        title.performClick();
        StartDriver.settle(() -> page.getParentFragmentManager().findFragmentByTag("item_dialog") != null);
        CabinPickerDialog picker = (CabinPickerDialog) page.getParentFragmentManager().findFragmentByTag("item_dialog");
        StartDriver.settle(() -> picker.getTitleListView().getChildCount() == 2);
        picker.getTitleListView().getChildAt(1).performClick();
        StartDriver.settle(() -> !picker.isAdded());
        assertEquals("Ms", title.getText().toString());
        assertEquals("MS", page.getEnrollPageStateHandler().getTitle());
    }
}
