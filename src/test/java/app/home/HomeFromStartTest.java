package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import app.home.cards.HomeFragment;
import ui.customcard.CustomCardView;

/** Job 1 from the program's start: the launcher leads to the main window, whose first tab is the home page with the site's cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeFromStartTest {

    @Test
    public void theMainWindowOpensOnTheHomePageWithItsCards() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment);

        // The site's app data has no sign-in: the page greets with the site's welcome text.
        HomeFragment home = (HomeFragment) shown;
        String welcome = AppConfig.instance.getLocalization("tx_merciapps_welcome_text_1");
        assertFalse(welcome.isEmpty());
        StartDriver.settle(() -> welcome.contentEquals(home.getTitleView().getText()));
        assertEquals(welcome, home.getTitleView().getText().toString());

        // The site's three static cards are paged at the top of the page.
        StartDriver.settle(() -> home.getContentLayout().getChildCount() > 0);
        ViewPager pager = (ViewPager) home.getContentLayout().getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(AppConfig.instance.getLocalization("tx_merciapps_card_title_1"),
                ((CustomCardView) pager.getChildAt(0)).getCustomCardTextContent1().getText().toString());
    }
}
