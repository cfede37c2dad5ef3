package com.dalrotia.mdp.uikit.datepicker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;

import androidx.appcompat.view.ContextThemeWrapper;

import app.style2.ThemeTokens;

import com.app.aircaraibes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerTest {

    @Test
    public void labelsComeFromTheLocalisationAndTheActiveTabTakesTheActiveStyle() {
        com.dalrotia.mdesmdp.StartDriver.siteTexts();
        ThemeTokens.loadThemes("{\"colors\":{\"datePickerTabActiveHeadingText\":\"#FF0000\","
                + "\"datePickerTabInActiveHeadingText\":\"#00FF00\"}}", "{\"fonts\":{}}");
        DatePicker picker = new DatePicker(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light), null);

        assertEquals("Departure", picker.getDepartureTitle().getText().toString());
        assertEquals("Return", picker.getReturnTitle().getText().toString());
        assertEquals("Select date", picker.getReturnDate().getText().toString());
        // Departure starts active.
        assertEquals(Color.RED, picker.getDepartureTitle().getCurrentTextColor());
        assertEquals(Color.GREEN, picker.getReturnTitle().getCurrentTextColor());

        picker.activateReturn();
        assertEquals(Color.GREEN, picker.getDepartureTitle().getCurrentTextColor());
        assertEquals(Color.RED, picker.getReturnTitle().getCurrentTextColor());

        // A second call while return is active changes nothing; departure takes the style back.
        picker.activateReturn();
        assertEquals(Color.RED, picker.getReturnTitle().getCurrentTextColor());
        picker.activateDeparture();
        assertEquals(Color.RED, picker.getDepartureTitle().getCurrentTextColor());
        assertEquals(Color.GREEN, picker.getReturnTitle().getCurrentTextColor());
    }
}
