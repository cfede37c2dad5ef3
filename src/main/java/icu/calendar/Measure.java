/*
 * Immutable pair of a number and a unit, both required to be non-null. Two measures are equal when
 * their units are equal and their numbers match either by their own equals or by double value, so
 * Integer 2 equals Double 2.0. hashCode uses the double value, so such pairs also hash alike.
 */
package icu.calendar;

public class Measure {
    private final Number number;
    private final MeasureUnit unit;

    private static boolean numbersEqual(Number first, Number second) {
        // A double NaN never matches itself through ==, but two Double NaN objects still match
        // through equals.
        return first.equals(second) || first.doubleValue() == second.doubleValue();
    }

    public Measure(Number number, MeasureUnit unit) {
        // Both values are checked up front, so the later methods use them without null checks.
        if (number == null || unit == null) {
            throw new NullPointerException("Number and MeasureUnit must not be null");
        }
        this.number = number;
        this.unit = unit;
    }

    public Number getNumber() {
        return this.number;
    }

    public MeasureUnit getUnit() {
        return this.unit;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Measure)) {
            return false;
        }
        Measure measure = (Measure) obj;
        if (!this.unit.equals(measure.unit) || !numbersEqual(this.number, measure.number)) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return (Double.valueOf(this.number.doubleValue()).hashCode() * 31) + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return this.number.toString() + " " + this.unit.toString();
    }
}
