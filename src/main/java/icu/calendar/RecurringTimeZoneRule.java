/*
 * Time zone rule that recurs once a year from startYear to endYear inclusive, where an endYear of
 * Integer.MAX_VALUE means the rule has no end. computeDate turns the DateTimeRule into a UTC Date
 * for one year. getNextDate and getPreviousDate find the Gregorian year of the base time, try that
 * year's transition and step one year forward or back when it falls on the wrong side of the base.
 * Years outside the range give null, and a base before the first year or after the last one gets
 * the first or last transition.
 */
package icu.calendar;

import java.util.Date;

import util.GregorianUtil;

public class RecurringTimeZoneRule extends TimeZoneRule {
    private final int endYear;
    private final DateTimeRule rule;
    private final int startYear;

    public RecurringTimeZoneRule(String name, int rawOffset, int dstSavings, DateTimeRule dateTimeRule, int startYear, int endYear) {
        super(name, rawOffset, dstSavings);
        this.rule = dateTimeRule;
        this.startYear = startYear;
        this.endYear = endYear;
    }

    @Override
    public Date getNextDate(long base, int rawOffset, int dstSavings, boolean inclusive) {
        // Element 0 of the fields computed from the base time is its Gregorian year.
        int year = GregorianUtil.timeToFields(base, (int[]) null)[0];
        if (year < this.startYear) {
            return getStartDate(rawOffset, dstSavings);
        }
        Date computeDate = computeDate(year, rawOffset, dstSavings);
        // This year's date is accepted when it is after base, or equal to base with inclusive set;
        // otherwise next year's date is used, which is null past endYear. Example: a base exactly
        // on this year's transition with inclusive false moves on to next year.
        return (computeDate == null || (computeDate.getTime() >= base && (inclusive || computeDate.getTime() != base))) ? computeDate : computeDate(year + 1, rawOffset, dstSavings);
    }

    @Override
    public boolean isTransitionRule() {
        return true;
    }

    public int getEndYear() {
        return this.endYear;
    }

    public Date getEndDate(int rawOffset, int dstSavings) {
        // MAX_VALUE marks an open-ended rule, which has no last transition.
        if (this.endYear == Integer.MAX_VALUE) {
            return null;
        }
        return computeDate(this.endYear, rawOffset, dstSavings);
    }

    public Date getStartDate(int rawOffset, int dstSavings) {
        return computeDate(this.startYear, rawOffset, dstSavings);
    }

    public Date getPreviousDate(long base, int rawOffset, int dstSavings, boolean inclusive) {
        int year = GregorianUtil.timeToFields(base, (int[]) null)[0];
        if (year > this.endYear) {
            return getEndDate(rawOffset, dstSavings);
        }
        Date computeDate = computeDate(year, rawOffset, dstSavings);
        // This mirrors getNextDate: a date at or before base is accepted, otherwise the previous
        // year's date is used, which is null before startYear.
        return (computeDate == null || (computeDate.getTime() <= base && (inclusive || computeDate.getTime() != base))) ? computeDate : computeDate(year - 1, rawOffset, dstSavings);
    }

    public Date computeDate(int year, int rawOffset, int dstSavings) {
        long day;
        if (year < this.startYear || year > this.endYear) {
            return null;
        }
        // Rule type 0 is a fixed month and day, type 1 counts weeks from the month's first or last
        // day, type 3 seeks the weekday on or before the day, and any other type seeks it on or
        // after the day.
        int type = this.rule.getDateRuleType();
        boolean after = false;
        if (type == 0) {
            day = GregorianUtil.fieldsToDay(year, this.rule.getMonth(), this.rule.getDayOfMonth());
        } else {
            if (type == 1) {
                int weekInMonth = this.rule.getWeekInMonth();
                if (weekInMonth > 0) {
                    // Positive weeks count from day 1, so week 2 starts the search on day 8 and
                    // moves forward to the rule's weekday.
                    day = GregorianUtil.fieldsToDay(year, this.rule.getMonth(), 1) + ((long) ((weekInMonth - 1) * 7));
                    after = true;
                } else {
                    // Negative weeks count back from the last day: week -1 searches backward from
                    // the last day, and week -2 from seven days earlier.
                    day = GregorianUtil.fieldsToDay(year, this.rule.getMonth(), GregorianUtil.monthLength(year, this.rule.getMonth())) + ((long) ((weekInMonth + 1) * 7));
                }
            } else {
                int month = this.rule.getMonth();
                int dayOfMonth = this.rule.getDayOfMonth();
                if (type != 3) {
                    after = true;
                } else if (month == 1 && dayOfMonth == 29 && !GregorianUtil.isLeapYear(year)) {
                    dayOfMonth = 28;
                }
                day = GregorianUtil.fieldsToDay(year, month, dayOfMonth);
            }
            // Example: a day of week of 4 and a rule weekday of 1 moves forward (1-4+7)%7 = 4
            // days, or back (4-1+7)%7 = 3 days; a match moves 0 days.
            int dayOfWeek = GregorianUtil.dayOfWeek(day);
            // move forward (after) or backward to the rule's day of week
            day += (long) ((after ? ((this.rule.getDayOfWeek() - dayOfWeek) + 7) % 7 : -(((dayOfWeek - this.rule.getDayOfWeek()) + 7) % 7)) + 0);
        }
        // Day number times 86400000 plus the time of day gives local milliseconds. Time rule type
        // 2 is taken as already UTC, type 1 subtracts only the raw offset, and type 0 subtracts
        // the DST savings too; e.g. 7200000 with a raw offset of 3600000 under type 1 lands
        // 3600000 ms after the day's start.
        long millis = day * 86400000 + this.rule.getMillisInDay();
        if (this.rule.getTimeRuleType() != 2) {
            millis -= (long) rawOffset;
        }
        if (this.rule.getTimeRuleType() == 0) {
            millis -= (long) dstSavings;
        }
        return new Date(millis);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", rule={" + this.rule + "}");
        sb.append(", startYear=" + this.startYear);
        sb.append(", endYear=");
        // Prints "max" for an open-ended rule instead of the raw integer.
        if (this.endYear == Integer.MAX_VALUE) {
            sb.append("max");
        } else {
            sb.append(this.endYear);
        }
        return sb.toString();
    }
}
