/*
 * Orders vouchers by expireDateInMillis, smallest first, so an ascending sort puts the soonest
 * expiry at the front.
 */
package app.customcard.parse;

import java.util.Comparator;

import passenger.VoucherObject;
import kotlin.comparisons.ComparisonsKt;

public final class VoucherDateAscComparator<T> implements Comparator<VoucherObject> {

    @Override
    public final int compare(VoucherObject voucherObject2, VoucherObject voucherObject1) {
        return ComparisonsKt.compareValues(voucherObject2.getExpireDateInMillis(), voucherObject1.getExpireDateInMillis());
    }
}
