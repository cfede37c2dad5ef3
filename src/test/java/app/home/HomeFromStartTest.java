package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import app.home.cards.HomeFragment;
import app.init.AppInitializer;
import app.login.LoginFragment;
import kotlin.Unit;
import server.LocalServer;
import server.LoyaltyHandlers;
import ui.customcard.CustomCardView;

/**
 * From the program's start: the launcher leads to the main window, whose first tab is the home page with the
 * site's cards; it greets with the site's welcome text, and a member who logs in by name.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFromStartTest {

    @Test
    public void theMainWindowOpensOnTheHomePageWithItsCardsAndGreetsTheMember() {
        String base = LocalServer.start();
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        // Nobody is logged in (a member left in the process by an earlier test is forgotten).
        StartDriver.noMember();
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.settle(() -> StartDriver.shown(main) instanceof HomeFragment);
        Fragment shown = StartDriver.shown(main);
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

        // A member logs in and starts the program again: the page greets her by name.
        String login = "{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\"}";
        StartDriver.addSettings(login);
        Boolean[] loggedIn = new Boolean[1];
        AppInitializer.Companion.getInstance().login("anna@example.com", "4321", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null);
        assertEquals(Boolean.TRUE, loggedIn[0]);
        MainActivity again = (MainActivity) StartDriver.startWith(login);
        StartDriver.settle(() -> StartDriver.shown(again) instanceof HomeFragment
                && ((HomeFragment) StartDriver.shown(again)).getTitleView().getText().toString().endsWith(" Anna"));
        String greeting = ((HomeFragment) StartDriver.shown(again)).getTitleView().getText().toString();
        assertTrue(greeting, greeting.endsWith(" Anna"));
    }

    /** The header's avatar shows its image and, for a guest, opens the login page. */
    @Test
    public void theAvatarOpensTheLoginPageForAGuest() {
        String base = LocalServer.start();
        StartDriver.noMember();
        MainActivity main = (MainActivity) StartDriver.startWith("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\"}");
        StartDriver.settle(() -> StartDriver.shown(main) instanceof HomeFragment);
        ImageView avatar = ((HomeFragment) StartDriver.shown(main)).getPageHeader().getPageHeaderIcon3();
        assertNotNull(avatar.getDrawable());

        avatar.performClick();
        StartDriver.settle(() -> StartDriver.shown(main) instanceof LoginFragment);
        assertTrue(String.valueOf(StartDriver.shown(main)), StartDriver.shown(main) instanceof LoginFragment);
    }
}
