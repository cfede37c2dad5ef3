/*
 * Feeds six CustomButtons to BottomNavigationComponent and checks the menu it builds. The first
 * four buttons become tabs, and a fifth item carries the configured more label, five items in all.
 * The test also clicks the second item view and expects the registered listener to receive the
 * second button object itself, exactly once.
 */
package com.dalrotia.mdp.uikit.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import app.config2.AppConfig;
import app.model2.CustomButton;

import com.app.aircaraibes.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomNavigationComponentTest {

    @Test
    public void showsTheFirstFourTabsAndMoreAndAnswersATap() {
        BottomNavigationComponent bar = new BottomNavigationComponent(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light), null);
        List<CustomButton> buttons = new ArrayList<>();
        for (String label : new String[]{"Home", "Trips", "Book", "Check-in", "Miles", "Settings"}) {
            buttons.add(new CustomButton(label, 0, label.toUpperCase() + "-N", label, "", "", 0, "{}"));
        }
        List<CustomButton> tapped = new ArrayList<>();

        bar.setCustomButtons(buttons, null);
        // The listener is set before the click that follows. That click hits child 1 of the
        // navigation view's first child, which is the second tab's item view.
        bar.setBottomTabListener(button -> { tapped.add(button); return kotlin.Unit.INSTANCE; });
        ((ViewGroup) bar.getBottomNavigationView().getChildAt(0)).getChildAt(1).performClick();

        Menu menu = bar.getBottomNavigationView().getMenu();
        assertEquals(5, menu.size());
        // Index 3 is the fourth button, so the list is cut after "Check-in", and "Miles" and
        // "Settings" get no tab of their own.
        assertEquals("Check-in", menu.getItem(3).getTitle().toString());
        // The expected text comes from the same AppConfig label lookup, so the test does not
        // depend on the wording. String.valueOf turns a missing label into "null" rather than
        // throwing.
        assertEquals(String.valueOf(AppConfig.Companion.getLabel("tx_merciapps_more")), menu.getItem(4).getTitle().toString());
        assertEquals(1, tapped.size());
        assertSame(buttons.get(1), tapped.get(0));
    }
}
