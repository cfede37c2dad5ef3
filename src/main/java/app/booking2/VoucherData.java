/*
 * Carries one voucher JSON string, kept as text with no parsing here.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class VoucherData implements BusEvent {

    private final String voucherJSON;

    public VoucherData(@NotNull String voucherJSON) {
        this.voucherJSON = voucherJSON;
    }

    public final String getVoucherJSON() {
        return voucherJSON;
    }
}
