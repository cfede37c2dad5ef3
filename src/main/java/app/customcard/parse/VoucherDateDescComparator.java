/*
 * Orders vouchers by expiry time in milliseconds, latest first, by swapping the operands passed to
 * Kotlin's compareValues.
 */
package app.customcard.parse;

import java.util.Comparator;

import passenger.VoucherObject;
import kotlin.comparisons.ComparisonsKt;

public final class VoucherDateDescComparator<T> implements Comparator<VoucherObject> {

    @Override
    public final int compare(VoucherObject first, VoucherObject second) {
        return ComparisonsKt.compareValues(second.getExpireDateInMillis(), first.getExpireDateInMillis());
    }
}
