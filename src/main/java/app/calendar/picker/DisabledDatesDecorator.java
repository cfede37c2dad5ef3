/*
 * Grays out calendar days that must not be picked: days before a minimum date, when a remote
 * config flag is on, and, when a non-empty date set is given, every day not in that set. The
 * constructor reads the flag once, so later config changes do not reach an existing instance.
 */
package app.calendar.picker;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import app.config2.AppConfig;

import app.ext.StringUtilsKt;

import com.dalrotia.mdp.calendarkit.calendar.CalendarCellView;
import com.dalrotia.mdp.calendarkit.calendar.DayDecorator;

import java.util.Date;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DisabledDatesDecorator implements DayDecorator {

    private final Set<Date> disabledDates;
    private final Date minDate;
    private final boolean flightRouteSaleEnabled;

    public DisabledDatesDecorator(Set<Date> disabledDates, Date minDate) {
        Intrinsics.checkNotNullParameter(minDate, "minDate");
        this.disabledDates = disabledDates;
        this.minDate = minDate;
        this.flightRouteSaleEnabled = StringUtilsKt.toBoolean(AppConfig.instance.getConfigValue("flightRouteSaleEnabled"));
    }

    /**
     * Turns off selection and clicking, then recolors the cell's whole day number gray; the span
     * covers the full text, so it has to be the same string the spannable was built from.
     */
    private final void grayOut(CalendarCellView cellView, String text ,SpannableString spannable) {
        cellView.setSelectable(false);
        cellView.setSelected(false);
        cellView.setClickable(false);
        spannable.setSpan(new ForegroundColorSpan(Color.GRAY), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        cellView.getDayOfMonthTextView().setText(spannable);
    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        Intrinsics.checkNotNullParameter(cellView, "cellView");
        Intrinsics.checkNotNullParameter(date, "date");
        String text = String.valueOf(cellView.getDayOfMonthTextView().getText());
        SpannableString spannableString = new SpannableString(text);
        // Before the minimum date, days are grayed only if the flag read at construction was true;
        // otherwise they stay selectable.
        if (date.before(minDate) && this.flightRouteSaleEnabled) {
            grayOut(cellView, text, spannableString);
        }
        Set<Date> set = disabledDates;
        // A null or empty set applies no limit; otherwise only dates contained in it stay enabled,
        // matched by Date.equals, which compares exact milliseconds, so stored dates must carry
        // the same time of day as the cell's date.
        if (set != null && !set.isEmpty()) {
            if (!disabledDates.contains(date)) {
                grayOut(cellView, text, spannableString);
            }
        }
        // Both checks may gray the same cell twice, which is harmless because the same span and
        // flags are reapplied.
        cellView.refreshDrawableState();
    }

    /**
     * Bit 1 of the mask swaps in a null set, and bit 2 swaps in the current time as the minimum
     * date.
     */
    public DisabledDatesDecorator(Set set, Date date, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : set, (mask & 2) != 0 ? new Date() : date);
    }

}
