/*
 * Builds a three-entry tab list for yesterday, today and tomorrow, each pairing a localized label,
 * a short weekday-and-date text and that instant's epoch milliseconds as a string; toDate turns
 * stored milliseconds back into a Date, treating zero as absent.
 */
package app.dates;

import app.config2.AppConfig;

import app.ext.DateFormatter;

import app.tabs.TabItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DayOptionsKt {
    public static final ArrayList<TabItem> dayOptions() {
        ArrayList<TabItem> options = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        // One shared calendar is stepped back a day, then forward a day twice, so each entry
        // depends on the previous add and keeps the current time of day.
        calendar.add(Calendar.DATE, -1);
        AppConfig.ConfigLoader configLoader = AppConfig.instance;
        String yesterdayLabel = configLoader.getLocalization("tx_merciapps_yesterday");
        Date yesterday = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(yesterday, "calendar.time");
        // The third value is the instant as decimal milliseconds, for example "1700000000000".
        options.add(new TabItem(yesterdayLabel, DateFormatter.format$default(yesterday, "EEE, d MMM", null, 2, null), String.valueOf(calendar.getTimeInMillis())));
        calendar.add(Calendar.DATE, 1);
        String todayLabel = configLoader.getLocalization("tx_merciapps_today");
        Date today = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(today, "calendar.time");
        options.add(new TabItem(todayLabel, DateFormatter.format$default(today, "EEE, d MMM", null, 2, null), String.valueOf(calendar.getTimeInMillis())));
        calendar.add(Calendar.DATE, 1);
        String tomorrowLabel = configLoader.getLocalization("tx_merciapps_tomorrow");
        Date tomorrow = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(tomorrow, "calendar.time");
        options.add(new TabItem(tomorrowLabel, DateFormatter.format$default(tomorrow, "EEE, d MMM", null, 2, null), String.valueOf(calendar.getTimeInMillis())));
        return options;
    }

    public static final Date toDate(long timeMillis) {
        // Zero yields null rather than the epoch start.
        return timeMillis == 0 ? null : new Date(timeMillis);
    }
}
