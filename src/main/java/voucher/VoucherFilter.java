package voucher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * VoucherFilter filters voucher items based on certain rules.
 */
public final class VoucherFilter {

    public static final VoucherFilter INSTANCE = new VoucherFilter();

    private VoucherFilter() {
    }

    /**
     * Receives a list of each items of vouchers, and restrictedValues
     * and returns a filtered list of voucher items
     *
     * @param tempVoucherItems The list containing each voucher item.
     * @param restrictedParam  The String containing restricted values.
     * @return The filtered list containing voucher items.
     */
    public final ArrayList<String> filterVouchers(List<String> tempVoucherItems, String restrictedParam) {
        Intrinsics.checkNotNullParameter(tempVoucherItems, "tempVoucherItems");
        Intrinsics.checkNotNullParameter(restrictedParam, "restrictedParam");

        ArrayList<String> voucherItems = new ArrayList();
        ArrayList<String> tempItems = new ArrayList<>();
        List restrictedList = StringsKt.split(restrictedParam, new char[]{','}, false, 0);

        // Membership is tested on the raw item while restrictedList entries keep any spaces around
        // commas, so "A, B" restricts "A" and " B" but not "B".
        for (String restrictedItem : tempVoucherItems) {
            boolean result = restrictedList.contains(restrictedItem) ^ true;

            if (result) {
                tempItems.add(restrictedItem);
            }
        }

        boolean drinkFound = false;
        boolean voucherFound = false;

        // Checks each item of tempItems and assigns each to their respective values
        for (String item : tempItems) {
            Intrinsics.checkNotNullExpressionValue(item, "voucher");

            // Matching uses the trimmed text, but the untrimmed item is what gets added, so
            // padding survives into the result.
            switch (StringsKt.trim(item).toString()) {
                case "DRNK":
                    voucherItems.add(item);
                    drinkFound = true;
                    break;
                case "LNGE":
                case "FAST":
                    voucherItems.add(item);
                    break;
                // VCHR is never copied to the output; it only sets a flag that is expanded after
                // the loop.
                case "VCHR":
                    voucherFound = true;
                    break;
                default:
                    voucherItems.add(item);
                    break;
            }
        }

        /*
         * If drinkFound and voucherFound are true, it adds the SNAK voucher.
         * If drinkFound is false and voucherFound is true, it adds both SNAK and DRNK vouchers.
         */
        if (drinkFound && voucherFound) {
            voucherItems.add("SNAK");
        } else if (!drinkFound && voucherFound) {
            voucherItems.add("SNAK");
            voucherItems.add("DRNK");
        }

        return voucherItems;
    }

}
