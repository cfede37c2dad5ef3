/*
 * Date comparison helpers that keep no state.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DateUtils {

    /**
     * The product of the two compareTo results is 1 when date1 lies strictly between the bounds in
     * either order, and 0 when it equals one of them. So the range is inclusive and the bounds may
     * come in either order. Example: Jan 1, Jan 5, Jan 9 gives (-1)·(-1)=1, true; date1 Jan 10
     * gives (-1)·(1)=-1, false.
     */
    public static final boolean isBetween(@NotNull Date date1, @NotNull Date date2, @NotNull Date date3) {
        Intrinsics.checkNotNullParameter(date1, "date1");
        Intrinsics.checkNotNullParameter(date2, "date2");
        Intrinsics.checkNotNullParameter(date3, "date3");
        int i = (date2.compareTo(date1) * date1.compareTo(date3));
        return i == 0 || i == 1;
    }

    public static final boolean isSameDay(@NotNull Date date, @NotNull Date date2) {
        Intrinsics.checkNotNullParameter(date, "first");
        Intrinsics.checkNotNullParameter(date2, "second");
        // Compares the formatted year, month and day in the default time zone; a new formatter is
        // made on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyMMdd", Locale.getDefault());
        return Intrinsics.areEqual(simpleDateFormat.format(date), simpleDateFormat.format(date2));
    }
}
