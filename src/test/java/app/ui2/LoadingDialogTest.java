/*
 * Drives LoadingDialog through show, showMessage and close, reading its texts by position in the
 * content view. The column is the first child of android.R.id.content, with the title at index 1
 * and the message at index 2. The title comes from the map under UiKeys.getDialogTitleKey(), and
 * the message comes from the first argument.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingDialogTest {

    @Test
    public void showsTitleAndMessageUntilClosed() {
        LoadingDialog dialog = new LoadingDialog(RuntimeEnvironment.getApplication());
        dialog.show("Loading your trips", Map.of(UiKeys.getDialogTitleKey(), "Please wait"));
        assertTrue(dialog.isShowing());
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup column = (ViewGroup) content.getChildAt(0);
        assertEquals("Please wait", ((TextView) column.getChildAt(1)).getText().toString());
        assertEquals("Loading your trips", ((TextView) column.getChildAt(2)).getText().toString());

        // An empty message hides the message view entirely (GONE, not just blank).
        dialog.showMessage("");
        assertEquals(View.GONE, column.getChildAt(2).getVisibility());
        // close() dismisses the dialog, so isShowing turns false.
        dialog.close();
        assertFalse(dialog.isShowing());
    }
}
