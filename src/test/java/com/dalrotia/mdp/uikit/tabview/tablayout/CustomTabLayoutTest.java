/*
 * Checks that CustomTabLayout will not select a disabled tab, or any tab while locked. Listeners
 * must hear only the selections that succeed. Of the four select calls, only "Three" and, after
 * unlocking, "One" are reported, and tab 0 ends selected.
 */
package com.dalrotia.mdp.uikit.tabview.tablayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.view.ContextThemeWrapper;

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
public class CustomTabLayoutTest {

    @Test
    public void disabledAndLockedTabsCannotBeSelected() {
        CustomTabLayout tabs = new CustomTabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light));
        List<CharSequence> selected = new ArrayList<>();
        tabs.addTab(tabs.newTab().setText("One"));
        CustomTabLayout.Tab two = tabs.newTab();
        two.setText("Two");
        // setDisabled returns the tab, so the disabled tab can be passed straight to addTab.
        tabs.addTab(two.setDisabled(true));
        tabs.addTab(tabs.newTab().setText("Three"));
        // The listener is registered only after all three tabs are added, so only the select calls
        // below can reach it.
        tabs.addOnTabSelectedListener(new CustomTabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(CustomTabLayout.Tab tab) { selected.add(tab.getText()); }
            @Override public void onTabUnselected(CustomTabLayout.Tab tab) { }
            @Override public void onTabReselected(CustomTabLayout.Tab tab) { }
        });

        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        // While locked, selecting tab 0 must leave "Three" selected and report nothing. Unlocking
        // then lets the same call succeed.
        tabs.lockTabs();
        tabs.getTabAt(0).select();
        tabs.unlockTabs();
        tabs.getTabAt(0).select();

        assertEquals(List.of("Three", "One"), selected);
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
