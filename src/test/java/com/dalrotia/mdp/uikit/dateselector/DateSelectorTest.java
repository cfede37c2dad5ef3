package com.dalrotia.mdp.uikit.dateselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateSelectorTest {

    @Test
    public void aReturnTripShowsBothDatesAndAOneWayTripOnlyTheDeparture() {
        DateSelector selector = new DateSelector(RuntimeEnvironment.getApplication());
        View returnGroup = (View) selector.getArrDateView().getParent();

        selector.showEmptyDates("R");
        assertEquals(View.VISIBLE, selector.getEmptyView().getVisibility());
        assertEquals(View.GONE, selector.getDateSelectorView().getVisibility());

        selector.hideEmptyDates("R");
        assertEquals(View.GONE, selector.getEmptyView().getVisibility());
        assertEquals(View.VISIBLE, returnGroup.getVisibility());

        selector.hideEmptyDates("O");
        assertEquals(View.VISIBLE, selector.getDateSelectorView().getVisibility());
        assertEquals(View.GONE, returnGroup.getVisibility());
    }

    @Test
    public void animatingTheDepartureHidesTheReturnDateThenCallsBack() {
        DateSelector selector = new DateSelector(RuntimeEnvironment.getApplication());
        View returnGroup = (View) selector.getArrDateView().getParent();
        boolean[] ended = {false};

        selector.animateDeparture(10, () -> { ended[0] = true; return kotlin.Unit.INSTANCE; });
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertTrue(ended[0]);
        assertEquals(View.GONE, returnGroup.getVisibility());

        selector.disableDates();
        assertFalse(selector.getDateSelectorView().isEnabled());
        assertEquals(0.5f, selector.getDateSelectorView().getAlpha(), 0.001f);
    }
}
