/*
 * Sorts SearchData newest first by comparing the second argument's search time with the first's,
 * so times 200 and 100 order as 200, 100.
 */
package app.dhp.customcard;

import java.util.Comparator;

import app.booking.model.SearchData;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders search data by search time, newest first.
 */
public final class SearchDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((SearchData) second).getSearchTimeInMillis(), ((SearchData) first).getSearchTimeInMillis());
    }
}
