/*
 * Starts a protocol-specific scan that reports discovered lists to onNext and failures to onError,
 * and ends it with stop.
 */
package app.nfc;

import ebt.DiscoveredEbt;
import ebt.Protocol;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EbtBluetoothScanner {
    boolean startScan(Protocol protocol, Long l, Function1<? super List<DiscoveredEbt>, Unit> onNext, Function1<? super Exception, Unit> onError);

    boolean stop();
}
