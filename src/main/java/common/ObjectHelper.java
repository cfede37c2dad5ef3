package common;

import com.google.android.gms.common.internal.Objects;

/** Equality and hashing of option values, as Play services' Objects helper does them. */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static int hash(Object[] values) {
        return Objects.hashCode(values);
    }
}
