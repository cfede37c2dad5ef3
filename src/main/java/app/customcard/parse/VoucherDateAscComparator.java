package app.customcard.parse;

import java.util.Comparator;

import passenger.VoucherObject;
import gn.ComparisonUtils;

/**
 * Orders by expiry time, earliest first.
 */
public final class VoucherDateAscComparator<T> implements Comparator<VoucherObject> {

    @Override
    public final int compare(VoucherObject voucherObject2, VoucherObject voucherObject1) {
        return ComparisonUtils.compareValues(voucherObject2.getExpireDateInMillis(), voucherObject1.getExpireDateInMillis());
    }
}
