package com.dalrotia.dxapi.invoker;

public class StringUtils {

    /**
     * Check if the given array contains the given value (with case-insensitive comparison).
     *
     * @param array The array
     * @param value The value to search
     * @return true if the array contains the value
     */
    public static boolean containsIgnoreCase(String[] array, String value) {
        for (String str : array) {
            // A null value matches a null element; a null value never matches a non-null element.
            if (value == null && str == null) {
                return true;
            }
            // equalsIgnoreCase returns false for a null str, so null elements are skipped here.
            if (value != null && value.equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Join an array of strings with the given separator.
     *
     * @param array     The array of strings
     * @param separator The separator
     * @return the resulting string
     */
    public static String join(String[] array, String separator) {
        // A null array throws NullPointerException; null elements and separator are appended as
        // "null".
        int len = array.length;
        if (len == 0) {
            return "";
        }

        StringBuilder out = new StringBuilder();
        // The first element is written without a separator so there is none at the start or end:
        // {"a","b"} with "," gives "a,b".
        out.append(array[0]);
        for (int i = 1; i < len; i++) {
            out.append(separator).append(array[i]);
        }
        return out.toString();
    }
}
