package app.customcard.parse;

import java.util.Comparator;

import passenger.VoucherObject;
import gn.ComparisonUtils;

/**
 * Orders by expiry time, latest first.
 */
public final class VoucherDateDescComparator<T> implements Comparator<VoucherObject> {

    @Override
    public final int compare(VoucherObject voucherObject2, VoucherObject voucherObject1) {
        return ComparisonUtils.compareValues(voucherObject1.getExpireDateInMillis(), voucherObject2.getExpireDateInMillis());
    }
}
