/*
 * Orders vouchers by expiry time in milliseconds, earliest first, using Kotlin's compareValues on
 * the two values.
 */
package app.customcard.parse;

import java.util.Comparator;

import passenger.VoucherObject;
import kotlin.comparisons.ComparisonsKt;

public final class VoucherDateAscComparator<T> implements Comparator<VoucherObject> {

    @Override
    public final int compare(VoucherObject first, VoucherObject second) {
        return ComparisonsKt.compareValues(first.getExpireDateInMillis(), second.getExpireDateInMillis());
    }
}
