package app.res;

import com.app.aircaraibes.R;

/** Strings, as aapt numbers them. */
public final class StringRes {
    public static final int dateSeparator = R.string.date_separator;
}
