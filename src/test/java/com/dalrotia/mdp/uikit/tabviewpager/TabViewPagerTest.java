package com.dalrotia.mdp.uikit.tabviewpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.binding.TabPageBinding;
import com.dalrotia.mdp.uikit.tabview.TabView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tabbed page (the trip list's Upcoming / Past) pages through its fragments under one tab each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabViewPagerTest {

    @Test
    public void eachFragmentGetsATabAndTheTabsHideWhenNotWanted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabPageBinding page = TabPageBinding.inflate(activity.getLayoutInflater(), null, false);
        activity.setContentView(page.getRoot());
        TabViewPager pager = page.pager;

        pager.configure(activity.getSupportFragmentManager(), List.of(new Fragment(), new Fragment()),
                List.of("Upcoming", "Past"), true);
        shadowOf(Looper.getMainLooper()).idle();
        TabView tabs = (TabView) pager.getTabView();
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, pager.getViewPager().getAdapter().getCount());
        assertEquals(2, tabs.getTabLayout().getTabCount());

        tabs.getTabLayout().getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getViewPager().getCurrentItem());

        pager.configure(activity.getSupportFragmentManager(), List.of(new Fragment()), List.of("Only"), false);
        assertEquals(View.GONE, tabs.getVisibility());
    }
}
