package app.nfc.status;

import nfc.NfcState;

/**
 * Maps each NfcState ordinal to a case number from 1 to 6 for switch statements. Any constant not
 * listed here stays 0.
 */
public final class NfcStateSwitchMap {
    public static final int[] $SwitchMap$nfc$NfcState = new int[NfcState.values().length];

    static {
        $SwitchMap$nfc$NfcState[NfcState.NFC_DETECTED.ordinal()] = 1;
        $SwitchMap$nfc$NfcState[NfcState.CONNECTING.ordinal()] = 2;
        $SwitchMap$nfc$NfcState[NfcState.UPDATING.ordinal()] = 3;
        $SwitchMap$nfc$NfcState[NfcState.VERIFYING.ordinal()] = 4;
        $SwitchMap$nfc$NfcState[NfcState.SUCCESS.ordinal()] = 5;
        $SwitchMap$nfc$NfcState[NfcState.ERROR.ordinal()] = 6;
    }
}
