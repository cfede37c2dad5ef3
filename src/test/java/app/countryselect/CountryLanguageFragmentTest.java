/*
 * Builds and sets up the launch activity under Robolectric, then checks which fragment sits in its
 * launch container.
 */
package app.countryselect;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: a first start asks for country and language before anything else. */
@RunWith(RobolectricTestRunner.class)
public class CountryLanguageFragmentTest {

    @Test
    public void firstStartShowsCountryAndLanguageChoice() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        // The lookup is handed to StartDriver.settle before asserting, so a fragment committed
        // after setup can still be found; the assertion then repeats the same lookup.
        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch) instanceof CountryLanguageFragment);

        Fragment shown = launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch);
        // String.valueOf turns a null fragment into the text "null" for the failure message
        // instead of throwing.
        assertTrue(String.valueOf(shown), shown instanceof CountryLanguageFragment);
    }
}
