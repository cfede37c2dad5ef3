/*
 * Checks that SquareRelativeLayout makes its measured height follow its measured width.
 */
package com.dalrotia.mdp.uiKitCommon.squareLayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SquareRelativeLayoutTest {

    @Test
    public void heightFollowsWidth() {
        SquareRelativeLayout square = new SquareRelativeLayout(RuntimeEnvironment.getApplication(), null);
        // Worked case: the parent demands exactly 240 wide and exactly 90 high, yet the height
        // must come out as 240, so the exact height spec does not win.
        square.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        assertEquals(240, square.getMeasuredHeight());
    }
}
