package app.nfc4;

import nfc.NfcState;
import nfc.ResultStatus;

/**
 * Maps enum ordinals to 1-based case labels for switch statements. Constants not listed keep 0 and
 * reach the default branch. Arrays are sized from values(), so adding constants does not break
 * indexing, but new ones need an entry here to get their own case.
 */
public final class NfcStateSwitchMap {
    public static final int[] $SwitchMap$nfc$ResultStatus = new int[ResultStatus.values().length];
    public static final int[] $SwitchMap$nfc$NfcState;

    static {
        $SwitchMap$nfc$ResultStatus[ResultStatus.Success.ordinal()] = 1;
        $SwitchMap$nfc$NfcState = new int[NfcState.values().length];
        $SwitchMap$nfc$NfcState[NfcState.NFC_DETECTED.ordinal()] = 1;
        $SwitchMap$nfc$NfcState[NfcState.CONNECTING.ordinal()] = 2;
        $SwitchMap$nfc$NfcState[NfcState.UPDATING.ordinal()] = 3;
        $SwitchMap$nfc$NfcState[NfcState.VERIFYING.ordinal()] = 4;
        $SwitchMap$nfc$NfcState[NfcState.SUCCESS.ordinal()] = 5;
        $SwitchMap$nfc$NfcState[NfcState.ERROR.ordinal()] = 6;
    }
}
