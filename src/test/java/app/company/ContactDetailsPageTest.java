package app.company;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** From the profile hub, the contact details page shows the member's e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsPageTest {

    @Test
    public void theContactDetailsShowTheMembersEmail() {
        AppCompatActivity main = StartDriver.loggedInProfileHub("appsShowContactSection");

        ((ProfileFragment) shown(main)).contactDetailsTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof ContactDetailsFragment && shown(main).getView() != null);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ContactDetailsFragment);
        List<String> texts = StartDriver.texts(shown(main).getView());
        assertTrue(texts.toString(), texts.contains("anna@example.com"));
    }
}
