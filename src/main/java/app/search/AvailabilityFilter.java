/*
 * Predicate that keeps only travel list items whose isValidForToday returns true; shared as a
 * singleton when route restriction items are filtered before caching.
 */
package app.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cabin.model.TravelListItem;

final class AvailabilityFilter extends Lambda<Boolean> implements Function1<TravelListItem, Boolean> {
    public static final AvailabilityFilter INSTANCE = new AvailabilityFilter();

    @Override
    public final Boolean invoke(TravelListItem it) {
        return it.isValidForToday();
    }

    AvailabilityFilter() {
        super(1);
    }
}
