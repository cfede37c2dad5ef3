/*
 * Clicks CounterView's plus and minus buttons. It then checks the number shown in the counter text
 * and the value/step pairs passed to the change listener. Setting the text seeds the count, and
 * text that does not parse as a number counts as zero.
 */
package com.dalrotia.mdp.uikit.counterview;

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
public class CounterViewTest {

    @Test
    public void plusAndMinusStepTheShownCountAndReportIt() {
        CounterView counter = new CounterView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light), null);
        List<String> changes = new ArrayList<>();
        counter.setOnCounterChange((value, step) -> { changes.add(value + "/" + step); return null; });
        // Worked case: seeded at 2, plus reports 3/1, plus reports 4/1, and minus reports 3/-1,
        // which leaves 3 on screen.
        counter.getCounterTextView().setText("2");

        counter.getPlusButtonView().performClick();
        counter.getPlusButtonView().performClick();
        counter.getMinusButtonView().performClick();

        assertEquals("3", counter.getCounterTextView().getText().toString());
        assertEquals(List.of("3/1", "4/1", "3/-1"), changes);
    }

    @Test
    public void textThatIsNotANumberStartsTheCountAtZero() {
        CounterView counter = new CounterView(RuntimeEnvironment.getApplication(), null);
        // "two" is not a number, so the count starts at 0 and one plus click shows 1.
        counter.getCounterTextView().setText("two");
        counter.getPlusButtonView().performClick();
        assertEquals("1", counter.getCounterTextView().getText().toString());
    }
}
