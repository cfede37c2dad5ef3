package com.dalrotia.mdesmdp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import app.navigation.FlowNavigator;

/** The main window takes its tabs from the customButtons list and opens the first one. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsComeFromCustomButtonsAndFirstTabOpens() {
        StartDriver.returningUser();
        Activity next = StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        MainActivity main = (MainActivity) next;
        StartDriver.settle(() -> !main.getVisitedTabs().isEmpty());

        assertEquals(new HashSet<>(Arrays.asList("HOME", "BOOKFLIGHT", "RETRIEVE", "BOARDINGPASS", "MORE-N")), main.getVisitedTabs());
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertEquals("HOME", main.getSupportFragmentManager().findFragmentById(R.id.container).getTag());
    }
}
