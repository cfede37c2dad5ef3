/*
 * Contract for NFC reader mode and EBT scanning. Callers enable reader mode on an activity,
 * register the detection, loss and discovery listeners, scan with scanEbts, and stop polling with
 * cancelPendingJob or stopScanning. The boolean returns report whether the adapter or scanner
 * acted.
 */
package app.nfc;

import androidx.appcompat.app.AppCompatActivity;

import ebt.DiscoveredEbt;
import ebt.Protocol;
import ebt.UpdateStage;
import ebt.VerifyData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface NfcReader {
    boolean disableReaderMode(AppCompatActivity activity);

    boolean enableReaderMode(AppCompatActivity activity);

    boolean isNfcAvailable();

    boolean isNfcEnabled();

    void setOnNfcDetected(Function0<Unit> onNfcDetected);

    void setOnNfcLost(Function0<Unit> onNfcLost);

    /** Told when reader mode starts and when it ends. */
    void setDiscoveryCallback(nfc.NfcDiscoveryCallback callback);

    void cancelPendingJob();

    boolean stopScanning();

    /**
     * This is a suspending-style call. The Continuation is resumed with the VerifyData, and the
     * method may return COROUTINE_SUSPENDED in the meantime.
     */
    Object requestEbtInfo(Protocol protocol, DiscoveredEbt ebt, Continuation<? super VerifyData> continuation);

    boolean scanEbts(Protocol protocol, Long l, Function1<? super List<DiscoveredEbt>, Unit> onNext, Function1<? super Exception, Unit> onError);

    /**
     * onProgress receives an UpdateStage with a Float. The result arrives through the
     * Continuation, as with requestEbtInfo.
     */
    Object updateEbts(List<Object> list, Function2<? super UpdateStage, ? super Float, Unit> onProgress, Continuation<? super VerifyData> continuation);
}
