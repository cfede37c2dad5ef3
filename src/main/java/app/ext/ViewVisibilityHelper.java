/*
 * Toggles the strike-through paint flag on a TextView.
 */
package app.ext;

import android.graphics.Paint;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityHelper {

    public static final void setStrikeThrough(TextView setStrikeThrough, boolean value) {
        Intrinsics.checkNotNullParameter(setStrikeThrough, "<this>");
        if (value) {
            // OR sets and AND-NOT clears only the strike-through bit, so other paint flags such as
            // underline survive, and repeated calls with the same value change nothing.
            setStrikeThrough.setPaintFlags(setStrikeThrough.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            setStrikeThrough.setPaintFlags(setStrikeThrough.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
