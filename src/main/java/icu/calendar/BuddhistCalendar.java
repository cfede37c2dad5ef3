/*
 * Gregorian calendar whose year field is the one in field 19 shifted by 543, with field 0 pinned
 * to 0. computeFields lets the parent fill the fields and then writes the shifted year,
 * computeExtendedYear reverses the shift, and getFieldLimit holds every limit of field 0 at 0.
 */
package icu.calendar;

public class BuddhistCalendar extends GregorianCalendar {
    @Override
    protected int computeMonthStart(int extendedYear, int month, boolean useMonth) {
        return super.computeMonthStart(extendedYear, month, useMonth);
    }

    @Override
    public String getType() {
        return "buddhist";
    }

    public BuddhistCalendar(BasicTimeZone basicTimeZone, ULocale uLocale) {
        super(basicTimeZone, uLocale);
    }

    @Override
    protected void computeFields(int julianDay) {
        super.computeFields(julianDay);
        // Example: field 19 holding 2024 gives a year of 2567.
        int buddhistYear = getFieldValue(19) + 543;
        setFieldValue(0, 0);
        setFieldValue(1, buddhistYear);
    }

    @Override
    protected int computeExtendedYear() {
        // Uses whichever of fields 19 and 1 was set more recently; the two defaults agree, since
        // 2513 minus 543 is 1970.
        return newerField(19, 1) == 19 ? getFieldValueOrDefault(19, 1970) : getFieldValueOrDefault(1, 2513) - 543;
    }

    @Override
    protected int getFieldLimit(int field, int limitType) {
        if (field == 0) {
            return 0;
        }
        return super.getFieldLimit(field, limitType);
    }
}
