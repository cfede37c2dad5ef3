/*
 * Compares a fact value with a reference value, choosing numeric, boolean or text comparison from
 * the type ValueTypeDetector assigns to the first value alone. The second value is then parsed the
 * same way, so an Int or Double first value with a non-numeric second value throws
 * NumberFormatException. Equality tests ignore case for boolean and text values, and the ordering
 * tests return false whenever the first value is boolean or text.
 */
package app.rules;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FactComparator {
    public static final FactComparator INSTANCE = new FactComparator();

    private FactComparator() {
        super();
    }

    /**
     * Example: ("5", "05") is Int and true, since both parse to 5; ("TRUE", "true") is Bool and
     * true; ("5", "5.0") throws, because the first value is Int and "5.0" is not an int.
     */
    public final boolean isEqual(String uiFactValue, String compareWithValue) {
        Intrinsics.checkNotNullParameter(uiFactValue, "uiFactValue");
        Intrinsics.checkNotNullParameter(compareWithValue, "compareWithValue");
        switch(app.rules.ValueTypeDetector.INSTANCE.detectType(uiFactValue)) {
            case Int:
                if (Integer.parseInt(uiFactValue) == Integer.parseInt(compareWithValue)) {
                    return true;
                }
                break;
            case Bool:
                if (StringsKt.equals(uiFactValue, compareWithValue, true)) {
                    return true;
                }
                break;
            case Double:
                // Both parse to 2.5, so ("2.50", "2.5") is true even though the strings differ.
                if (Double.parseDouble(uiFactValue) == Double.parseDouble(compareWithValue)) {
                    return true;
                }
                break;
            case String:
                // Text is equal when it matches ignoring case, so ("Gate", "GATE") is true.
                if (StringsKt.equals(uiFactValue, compareWithValue, true)) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Mirrors isEqual with each test negated, so for the same inputs it returns the opposite
     * result and throws in the same cases.
     */
    public final boolean isNotEqual(String uiFactValue, String compareWithValue) {
        Intrinsics.checkNotNullParameter(uiFactValue, "uiFactValue");
        Intrinsics.checkNotNullParameter(compareWithValue, "compareWithValue");
        switch(app.rules.ValueTypeDetector.INSTANCE.detectType(uiFactValue)) {
            case Int:
                if (Integer.parseInt(uiFactValue) != Integer.parseInt(compareWithValue)) {
                    return true;
                }
                break;
            case Bool:
                if (!StringsKt.equals(uiFactValue, compareWithValue, true)) {
                    return true;
                }
                break;
            case Double:
                if (Double.parseDouble(uiFactValue) != Double.parseDouble(compareWithValue)) {
                    return true;
                }
                break;
            case String:
                if (!StringsKt.equals(uiFactValue, compareWithValue, true)) {
                    return true;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return false;
    }

    /**
     * Only numeric first values can compare greater; a Bool or String first value returns false.
     * Example: ("7.5", "7") is Double and 7.5 > 7, so true; ("7", "7.5") is Int and throws on
     * parsing "7.5".
     */
    public final boolean isGreater(String uiFactValue, String compareWithValue) {
        Intrinsics.checkNotNullParameter(uiFactValue, "uiFactValue");
        Intrinsics.checkNotNullParameter(compareWithValue, "compareWithValue");
        switch(app.rules.ValueTypeDetector.INSTANCE.detectType(uiFactValue)) {
            case Int:
                if (Integer.parseInt(uiFactValue) > Integer.parseInt(compareWithValue)) {
                    return true;
                }
                break;
            case Double:
                if (Double.parseDouble(uiFactValue) > Double.parseDouble(compareWithValue)) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Same dispatch as isGreater with >=, so ("3", "3") is true and ("abc", "abc") is false,
     * because text is never ordered.
     */
    public final boolean isGreaterOrEqual(String uiFactValue, String compareWithValue) {
        Intrinsics.checkNotNullParameter(uiFactValue, "uiFactValue");
        Intrinsics.checkNotNullParameter(compareWithValue, "compareWithValue");
        switch(app.rules.ValueTypeDetector.INSTANCE.detectType(uiFactValue)) {
            case Int:
                if (Integer.parseInt(uiFactValue) >= Integer.parseInt(compareWithValue)) {
                    return true;
                }
                break;
            case Double:
                if (Double.parseDouble(uiFactValue) >= Double.parseDouble(compareWithValue)) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Same dispatch as isGreater with <; "-2" is detected as Int, so ("-2", "1") is true.
     */
    public final boolean isLess(String uiFactValue, String compareWithValue) {
        Intrinsics.checkNotNullParameter(uiFactValue, "uiFactValue");
        Intrinsics.checkNotNullParameter(compareWithValue, "compareWithValue");
        switch(app.rules.ValueTypeDetector.INSTANCE.detectType(uiFactValue)) {
            case Int:
                if (Integer.parseInt(uiFactValue) < Integer.parseInt(compareWithValue)) {
                    return true;
                }
                break;
            case Double:
                if (Double.parseDouble(uiFactValue) < Double.parseDouble(compareWithValue)) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Same dispatch as isGreater with <=; a boolean first value such as "false" returns false
     * whatever the second value is.
     */
    public final boolean isLessOrEqual(String uiFactValue, String compareWithValue) {
        Intrinsics.checkNotNullParameter(uiFactValue, "uiFactValue");
        Intrinsics.checkNotNullParameter(compareWithValue, "compareWithValue");
        switch(app.rules.ValueTypeDetector.INSTANCE.detectType(uiFactValue)) {
            case Int:
                if (Integer.parseInt(uiFactValue) <= Integer.parseInt(compareWithValue)) {
                    return true;
                }
                break;
            case Double:
                if (Double.parseDouble(uiFactValue) <= Double.parseDouble(compareWithValue)) {
                    return true;
                }
        }

        return false;
    }
}
