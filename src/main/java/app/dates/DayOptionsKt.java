package app.dates;

import app.config2.AppConfig;

import app.ext.DateFormatter;

import app.tabs.TabItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the three day tabs for yesterday, today and tomorrow, in that order, each keyed by its
 * epoch millis as a string.
 */
public final class DayOptionsKt {
    public static final ArrayList<TabItem> dayOptions() {
        ArrayList<TabItem> options = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        // Field 5 is Calendar.DAY_OF_MONTH; the calendar is moved back one day first, so the next
        // two steps of +1 land on today and tomorrow.
        calendar.add(Calendar.DATE, -1);
        AppConfig.ConfigLoader configLoader = AppConfig.instance;
        String localization = configLoader.getLocalization("tx_merciapps_yesterday");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        // The time of day is kept from the current instant, so each key holds the current clock
        // time on its day rather than midnight.
        options.add(new TabItem(localization, DateFormatter.format$default(time, "EEE, d MMM", null, 2, null), String.valueOf(calendar.getTimeInMillis())));
        calendar.add(Calendar.DATE, 1);
        String localization2 = configLoader.getLocalization("tx_merciapps_today");
        Date time2 = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
        options.add(new TabItem(localization2, DateFormatter.format$default(time2, "EEE, d MMM", null, 2, null), String.valueOf(calendar.getTimeInMillis())));
        calendar.add(Calendar.DATE, 1);
        String localization3 = configLoader.getLocalization("tx_merciapps_tomorrow");
        Date time3 = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time3, "calendar.time");
        options.add(new TabItem(localization3, DateFormatter.format$default(time3, "EEE, d MMM", null, 2, null), String.valueOf(calendar.getTimeInMillis())));
        return options;
    }

    /**
     * Zero is treated as "no date" and gives null.
     */
    public static final Date toDate(long timeMillis) {
        return timeMillis == 0 ? null : new Date(timeMillis);
    }
}
