/*
 * Abstract time zone base that adds lookups of the next and previous transition from a base time.
 * Its deprecated computeOffsets throws IllegalStateException on every call.
 */
package icu.calendar;

public abstract class TimeZoneRuleBase extends BasicTimeZone {
    public abstract TimeZoneTransition getNextTransition(long base, boolean inclusive);

    public abstract TimeZoneTransition getPreviousTransition(long base, boolean inclusive);

    protected TimeZoneRuleBase() {
    }

    @Deprecated
    public void computeOffsets(long time, int firstOption, int secondOption, int[] offsets) {
        throw new IllegalStateException("Not implemented");
    }

    @Deprecated
    protected TimeZoneRuleBase(String id) {
        super(id);
    }
}
