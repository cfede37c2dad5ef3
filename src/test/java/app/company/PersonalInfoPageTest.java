package app.company;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** From the profile hub, the personal information page shows the member's names (the form fields come from www/registerPageFields.json). */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoPageTest {

    @Test
    public void thePersonalInformationShowsTheMembersNames() {
        AppCompatActivity main = StartDriver.loggedInProfileHub("enablePersonalDetail");

        ((ProfileFragment) shown(main)).personalInformationTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof PersonalInfoFragment && shown(main).getView() != null);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof PersonalInfoFragment);
        List<String> texts = StartDriver.texts(shown(main).getView());
        assertTrue(texts.toString(), texts.contains("Anna"));
        assertTrue(texts.toString(), texts.contains("Lind"));
        assertTrue(texts.toString(), texts.contains("MR"));
    }
}
