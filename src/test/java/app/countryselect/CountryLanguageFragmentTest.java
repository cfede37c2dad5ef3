package app.countryselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.uikit.autocomplete.AutoCompleteView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import preferences.AppPreferences;
import store.DataStore;

/** A first start asks for country and language; choosing France and French starts the French site. */
@RunWith(RobolectricTestRunner.class)
public class CountryLanguageFragmentTest {

    /** As a new process has it: the French site's global lists (customButtons...) stay cached in DataStore otherwise. */
    @After
    public void forgetCachedGlobalLists() {
        DataStore.INSTANCE.clear();
    }

    @Test
    public void firstStartChoosesFranceAndFrenchThenOpensTheFrenchSite() {
        // Only the choice is new: the walkthrough and the cookie question are answered (their own tests).
        LaunchActivity launch = firstStart();
        CountryLanguageFragment choice = (CountryLanguageFragment) launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch);

        pick(launch, choice.getLaunchPage().getFieldSelectorLanguage(), "LanguageAutoComplete", "Franc");
        pick(launch, choice.getLaunchPage().getFieldSelectorCountry(), "CountryAutoComplete", "France");
        assertEquals("FR", AppPreferences.INSTANCE.getPreferences().getString("LANGUAGE", ""));
        assertEquals("FR", AppPreferences.INSTANCE.getPreferences().getString("COUNTRY_SITE", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the language's site data loads 300 ms after the pick
        StartDriver.settle(() -> "FR".equals(AppConfig.Companion.getParameter("defaultLanguage")));
        choice.getLaunchPage().getConfirmButton().performClick();

        Activity next = StartDriver.next(launch);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        assertEquals("FR", AppConfig.Companion.getParameter("defaultLanguage"));
    }

    /** The device's English and the site's country are chosen by default: confirming them at once opens the site. */
    @Test
    public void confirmingTheDefaultChoiceAtOnceOpensTheSite() {
        LaunchActivity launch = firstStart();
        CountryLanguageFragment choice = (CountryLanguageFragment) launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch);
        StartDriver.settle(() -> choice.getLaunchPage().getConfirmButton().getAlpha() == 1.0F);

        choice.getLaunchPage().getConfirmButton().performClick();

        Activity next = StartDriver.next(launch);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }

    /** A first start with the walkthrough and the cookie question answered: the launch screen once it shows the choice. */
    private static LaunchActivity firstStart() {
        AppPreferences.INSTANCE.getPreferences().edit().putInt("appGuidanceVersion", 1)
                .putLong("COOKIE_PREFERENCE_INTERVAL", System.currentTimeMillis() + 86_400_000L).commit();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch) instanceof CountryLanguageFragment);
        Fragment shown = launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch);
        assertTrue(String.valueOf(shown), shown instanceof CountryLanguageFragment);
        return launch;
    }

    /** Opens the field's list dialog, types TEXT into its search box and taps the one match. */
    public static void pick(AppCompatActivity screen, View field, String tag, String text) {
        field.performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        StartDriver.settle(() -> (dialog[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)) != null && dialog[0].getView() != null);
        AutoCompleteView list = dialog[0].requireView().findViewById(R.id.autocomplete_view);
        list.getSearchBoxEditText().setText(text);
        RecyclerView rows = list.findViewById(R.id.airport_list);
        StartDriver.settle(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1000, 2000);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2;
        });
        rows.getChildAt(1).performClick(); // a header line, then the match
        StartDriver.settle(() -> !dialog[0].isAdded());
    }
}
