/*
 * Re-exports two MeasureUnit constants, plus a NONE entry that is null.
 */
package icu.calendar;

public final class MeasureUnits {
    public static final MeasureUnit NONE = null;
    public static final MeasureUnit FIRST_UNIT = MeasureUnit.FIRST_UNIT;
    public static final MeasureUnit SECOND_UNIT = MeasureUnit.SECOND_UNIT;
}
