/*
 * Maps voucher actions onto a VoucherViewState that holds a loading flag and a voucher list,
 * starting from defaults when no state exists. The two loading actions change only the flag.
 * VoucherData parses the action's JSON, sorts the result and replaces only the list, because mask
 * 1 keeps the flag's previous value even though false is passed.
 */
package app.reducers;

import app.booking2.VoucherData;
import app.booking2.VoucherLoadingAction;
import app.booking2.VoucherLoadingDoneAction;
import app.customcard.parse.VoucherParser;
import app.state.VoucherViewState;
import kotlin.jvm.internal.Intrinsics;
import org.rekotlin.Action;

import java.util.ArrayList;
import java.util.List;

public final class VoucherReducer {
    public static final VoucherViewState reduce(Action action, VoucherViewState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (state == null) state = new VoucherViewState(false, null, 3, null);
        VoucherViewState voucherViewState = state;
        if (action instanceof VoucherLoadingAction) {
            // Mask 2 keeps the current voucher list while the flag is set.
            return VoucherViewState.copy$default(voucherViewState, true, null, 2, null);
        }
        if (action instanceof VoucherLoadingDoneAction) {
            return VoucherViewState.copy$default(voucherViewState, false, null, 2, null);
        }
        if (action instanceof VoucherData) {
            VoucherParser parser = VoucherParser.instance;
            ArrayList vouchers = parser.sortVouchers(parser.parseVouchers(((VoucherData) action).getVoucherJSON()));
            return VoucherViewState.copy$default(voucherViewState, false, vouchers, 1, null);
        }
        // Any other action keeps the previous state.
        return voucherViewState;
    }
}
