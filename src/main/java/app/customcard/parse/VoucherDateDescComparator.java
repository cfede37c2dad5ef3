/*
 * Compares expireDateInMillis with the arguments swapped, so the latest expiry sorts to the front.
 */
package app.customcard.parse;

import java.util.Comparator;

import passenger.VoucherObject;
import kotlin.comparisons.ComparisonsKt;

public final class VoucherDateDescComparator<T> implements Comparator<VoucherObject> {

    @Override
    public final int compare(VoucherObject voucherObject2, VoucherObject voucherObject1) {
        return ComparisonsKt.compareValues(voucherObject1.getExpireDateInMillis(), voucherObject2.getExpireDateInMillis());
    }
}
