/*
 * Hosts an AirportSelector in a set-up activity and records its callbacks in the order they fire.
 * One tap goes on the departure side and one on the switch icon. The test expects the tap reported
 * with index -1, then a swap notice. Afterwards the view that showed the arrival code must serve
 * as the departure code, and the swap status must be true.
 */
package com.dalrotia.mdp.uikit.airportselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirportSelectorTest {

    @Test
    public void aTapOnAnEndpointIsReportedAndTheSwitchSwapsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AirportSelector selector = new AirportSelector(activity, null);
        activity.setContentView(selector);
        TextView arrivalCode = selector.getArrivalAirportCode();
        List<Object> events = new ArrayList<>();
        selector.setOnDepartureSelected((picked, index) -> { events.add(index); return Unit.INSTANCE; });
        selector.setOnViewsSwapped(() -> { events.add("swapped"); return Unit.INSTANCE; });

        selector.getDepartureContainer().performClick();
        selector.getSwitchIcon().performClick();
        // The paused main looper is advanced by twice the animation duration, so the swap has time
        // to finish and report before the checks run.
        ShadowLooper.idleMainLooper(selector.getAnimationDuration() * 2, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(List.of(-1, "swapped"), events);
        // assertSame shows that the code views themselves trade places, rather than their texts
        // being copied between them.
        assertSame(arrivalCode, selector.getDepartureAirportCode());
        assertTrue(selector.getSwapStatus());
    }
}
