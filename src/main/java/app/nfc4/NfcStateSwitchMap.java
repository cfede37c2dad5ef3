/*
 * Tables that turn enum ordinals into small case numbers, so code can switch on LoadStatus and
 * UpdateStage values by integer.
 */
package app.nfc4;

import app.boarding.UpdateStage;
import app.boarding.LoadStatus;

public final class NfcStateSwitchMap {
    /**
     * Only Success is set, to 1; every other LoadStatus ordinal reads the default 0.
     */
    public static final int[] $SwitchMap$nfc$ResultStatus = new int[LoadStatus.values().length];
    public static final int[] $SwitchMap$nfc$NfcState;

    static {
        $SwitchMap$nfc$ResultStatus[LoadStatus.Success.ordinal()] = 1;
        // Sized by UpdateStage.values(), so every constant has a slot; the six listed stages get 1
        // to 6 and any other stage stays 0.
        $SwitchMap$nfc$NfcState = new int[UpdateStage.values().length];
        $SwitchMap$nfc$NfcState[UpdateStage.NFC_DETECTED.ordinal()] = 1;
        $SwitchMap$nfc$NfcState[UpdateStage.CONNECTING.ordinal()] = 2;
        $SwitchMap$nfc$NfcState[UpdateStage.UPDATING.ordinal()] = 3;
        $SwitchMap$nfc$NfcState[UpdateStage.VERIFYING.ordinal()] = 4;
        $SwitchMap$nfc$NfcState[UpdateStage.SUCCESS.ordinal()] = 5;
        $SwitchMap$nfc$NfcState[UpdateStage.ERROR.ordinal()] = 6;
    }
}
