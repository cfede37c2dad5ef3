/*
 * Maps UpdateStage constants, by ordinal, to case numbers used in a switch.
 */
package app.nfc.status;

import app.boarding.UpdateStage;

public final class NfcStateSwitchMap {
    /**
     * Sized to hold every UpdateStage value; the six listed stages get 1 to 6, and any other stage
     * stays 0.
     */
    public static final int[] $SwitchMap$nfc$NfcState = new int[UpdateStage.values().length];

    static {
        $SwitchMap$nfc$NfcState[UpdateStage.NFC_DETECTED.ordinal()] = 1;
        $SwitchMap$nfc$NfcState[UpdateStage.CONNECTING.ordinal()] = 2;
        $SwitchMap$nfc$NfcState[UpdateStage.UPDATING.ordinal()] = 3;
        $SwitchMap$nfc$NfcState[UpdateStage.VERIFYING.ordinal()] = 4;
        $SwitchMap$nfc$NfcState[UpdateStage.SUCCESS.ordinal()] = 5;
        $SwitchMap$nfc$NfcState[UpdateStage.ERROR.ordinal()] = 6;
    }
}
