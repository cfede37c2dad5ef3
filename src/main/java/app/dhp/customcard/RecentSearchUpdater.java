/*
 * A singleton one-argument Kotlin function object that records in preferences how many whole days
 * have passed since the first entry of a recent-search list. Its invoke casts the argument and
 * delegates to updateLastSearch, so it can be passed wherever a Function1 callback is expected.
 * One example is the recent-search load in RuleLoader.
 */
package app.dhp.customcard;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.booking.model.SearchData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecentSearchUpdater extends Lambda implements Function1 {
    public static final RecentSearchUpdater INSTANCE = new RecentSearchUpdater();

    private RecentSearchUpdater() {
        super(1);
    }

    public final void updateLastSearch(ArrayList<SearchData> searchDataList) {
        String numOfDays = "";
        Intrinsics.checkNotNullParameter(searchDataList, "searchDataList");
        boolean isListNotEmpty = !searchDataList.isEmpty();
        if (isListNotEmpty) {
            // Only element 0 is read, and the age is taken from it alone.
            SearchData lastRecentSearch = searchDataList.get(0);
            Intrinsics.checkNotNullExpressionValue(lastRecentSearch, "searchDataList.get(0)");
            // Day counts are truncated by toDays, so a search made 3.5 days ago stores "3".
            long diffDays = System.currentTimeMillis() - lastRecentSearch.getSearchTimeInMillis();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long days = timeUnit.toDays(diffDays);
            SearchCardUtils.putPreference("lastSearchSince", String.valueOf(days));
        } else {
            // With no searches, the flag is set to "false" and the day count is blanked.
            SearchCardUtils.putPreference("recentSearch", "false");
            SearchCardUtils.putPreference("lastSearchSince", numOfDays);
        }
    }

    @Override
    public Object invoke(Object value) {
        // A non-list argument fails this cast with a ClassCastException.
        updateLastSearch((ArrayList<SearchData>) value);
        return Unit.INSTANCE;
    }
}
