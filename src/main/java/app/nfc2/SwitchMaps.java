/*
 * Lookup tables that turn enum ordinals into small case numbers for a switch: LoadStatus.Success
 * becomes 1, the six UpdateStage constants become 1 through 6, and any other ordinal stays 0.
 */
package app.nfc2;

import app.boarding.UpdateStage;
import app.boarding.LoadStatus;

/**
 * Ordinal lookup tables for switches over {@link ResultStatus} and {@link NfcState}.
 */
public final class SwitchMaps {
	/**
	 * Sized by the LoadStatus constant count, so every constant except Success maps to 0.
	 */
	public static final int[] $SwitchMap$app$nfc$ResultStatus = new int[LoadStatus.values().length];
	public static final int[] $SwitchMap$app$nfc$NfcState;

	static {
		$SwitchMap$app$nfc$ResultStatus[LoadStatus.Success.ordinal()] = 1;
		$SwitchMap$app$nfc$NfcState = new int[UpdateStage.values().length];
		$SwitchMap$app$nfc$NfcState[UpdateStage.NFC_DETECTED.ordinal()] = 1;
		$SwitchMap$app$nfc$NfcState[UpdateStage.CONNECTING.ordinal()] = 2;
		$SwitchMap$app$nfc$NfcState[UpdateStage.UPDATING.ordinal()] = 3;
		$SwitchMap$app$nfc$NfcState[UpdateStage.VERIFYING.ordinal()] = 4;
		$SwitchMap$app$nfc$NfcState[UpdateStage.SUCCESS.ordinal()] = 5;
		$SwitchMap$app$nfc$NfcState[UpdateStage.ERROR.ordinal()] = 6;
	}
}
