/*
 * Orders trip objects by time, ascending; Kotlin compareValues puts null times first.
 */
package app.watch;

import java.util.Comparator;

import app.trip4.TripObject;

import kotlin.comparisons.ComparisonsKt;

public final class TripTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object p, Object p2) {
        return ComparisonsKt.compareValues(((TripObject) p).getTime(), ((TripObject) p2).getTime());
    }
}
