/*
 * Combines the device NfcAdapter and an EbtBluetoothScanner behind NfcReader. enableReaderMode
 * registers a callback that runs on each tag: it fires onNfcDetected, notifies the discovery
 * callback, cancels the previous polling job, connects to the tag as NfcA, and starts a job that
 * checks the connection every tick. The job field is the shared state, and enableReaderMode,
 * cancelPendingJob, stopScanning and the poller itself all cancel it. scanEbts forwards to the
 * scanner and keeps a copy of each discovered list before passing it on.
 */
package app.nfc;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ebt.Device;
import ebt.DiscoveredEbt;
import ebt.Protocol;
import ebt.UpdateStage;
import ebt.VerifyData;
import app.device.PermissionChecker;
import app.timer.CoroutineTimers;

import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class NfcEbtReader implements NfcReader {
    private final Context context;
    private final EbtBluetoothScanner ebtScanner;
    private final PermissionChecker permissionHelper;
    /**
     * NfcAdapter.getDefaultAdapter returns null on devices without NFC. Every method that uses
     * this field checks for null first.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Starts as the shared no-op listener, so a tag seen before setOnNfcDetected is called
     * triggers nothing.
     */
    private Function0<Unit> onNfcDetected;
    private Function0<Unit> onNfcLost;
    /**
     * Starts empty rather than null, and each scan callback replaces it with a fresh copy.
     */
    private List<DiscoveredEbt> discoveredEbts;
    /**
     * Holds the current connection poller. It is null until the first tag and is replaced on each
     * later tag.
     */
    private Job job;
    /**
     * May stay null; every call site checks it before notifying.
     */
    private nfc.NfcDiscoveryCallback discoveryCallback;

    public NfcEbtReader(Context context, EbtBluetoothScanner ebtBluetoothScanner, PermissionChecker permissionHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ebtBluetoothScanner, "ebtBluetoothScanner");
        Intrinsics.checkNotNullParameter(permissionHelper, "permissionHelper");
        this.context = context;
        this.ebtScanner = ebtBluetoothScanner;
        this.permissionHelper = permissionHelper;
        this.discoveredEbts = CollectionsKt.emptyList();
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        this.onNfcDetected = OnNfcDetectedDefault.INSTANCE;
        this.onNfcLost = OnNfcLostDefault.INSTANCE;
    }

    @Override
    public boolean isNfcEnabled() {
        NfcAdapter nfcAdapter;
        // Reports true only when an adapter exists and is switched on. A device without NFC gets
        // false instead of failing.
        return (this.nfcAdapter == null || (nfcAdapter = this.nfcAdapter) == null || !nfcAdapter.isEnabled()) ? false : true;
    }

    /**
     * Returns false when there is no adapter. This method does not cancel the polling job;
     * cancelPendingJob or stopScanning do that.
     */
    @Override
    public boolean disableReaderMode(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        NfcAdapter nfcAdapter = this.nfcAdapter;
        if (nfcAdapter != null) {
            nfcAdapter.disableReaderMode(activity);
            if (discoveryCallback != null) {
                discoveryCallback.onNfcDiscoveryFinished();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnNfcDetected(Function0<Unit> onNfcDetected) {
        Intrinsics.checkNotNullParameter(onNfcDetected, "onNfcDetected");
        this.onNfcDetected = onNfcDetected;
    }

    @Override
    public boolean enableReaderMode(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (this.job != null) {
            // Cancelling first stops a poller from an earlier session from firing onNfcLost after
            // reader mode is re-enabled.
            this.job.cancel((CancellationException) null);
        }
        NfcAdapter nfcAdapter = this.nfcAdapter;
        if (nfcAdapter != null) {
            // Registering a new reader callback for the activity replaces the one set by any
            // earlier call.
            nfcAdapter.enableReaderMode(activity, new NfcAdapter.ReaderCallback() {
                @Override
                public final void onTagDiscovered(Tag tag) {
                    try {
                        // The detection listener runs before the connection attempt, so it fires
                        // even when connect later fails.
                        access$getOnNfcDetected$p(NfcEbtReader.this).invoke();
                        // A tapped tag wakes its radio, so the search starts again from here.
                        if (discoveryCallback != null) {
                            discoveryCallback.onNfcDiscoveryStarted();
                        }
                        // Only one poller should watch the newest tag, so the previous one is
                        // cancelled before the new connection is made.
                        Job currentJob = access$getJob$p(NfcEbtReader.this);
                        if (currentJob != null) {
                            currentJob.cancel((CancellationException) null);
                        }
                        NfcA nfcATag = NfcA.get(tag);
                        // connect can throw IOException. The failure leaves onTagDiscovered
                        // through rethrow, and no new poller is started for this tag.
                        nfcATag.connect();
                        // Checks the tag connection and reports when it is gone.
                        final class ConnectionCheck extends Lambda implements Function0 {
                            public final void run() {
                                NfcA checkedTag = nfcATag;
                                Intrinsics.checkNotNullExpressionValue(checkedTag, "nfcATag");
                                // While the tag stays connected, each tick does nothing. On the
                                // first disconnected tick, onNfcLost fires and the job stored in
                                // the field is cancelled.
                                if (!checkedTag.isConnected()) {
                                    access$getOnNfcLost$p(NfcEbtReader.this).invoke();
                                    Job pollingJob = access$getJob$p(NfcEbtReader.this);
                                    if (pollingJob != null) {
                                        pollingJob.cancel((CancellationException) null);
                                    }
                                }
                            }

                            @Override
                            public Object invoke() {
                                run();
                                return Unit.INSTANCE;
                            }

                            ConnectionCheck() {
                                super(0);
                            }
                        }
                        // The repeat helper gets a new scope on Dispatchers.getMain(), the period
                        // 500L and the check. Only the returned Job is kept, so the next tag,
                        // cancelPendingJob or stopScanning can cancel it.
                        access$setJob$p(NfcEbtReader.this, CoroutineTimers.repeatEvery(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), 500L, new ConnectionCheck()));
                    } catch (Throwable error) {
                        throw rethrow(error);
                    }
                }

                // Rethrows any throwable, including checked ones from connect(), unchanged.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }, 31, Bundle.EMPTY);
            return true;
        }
        return false;
    }

    @Override
    public boolean isNfcAvailable() {
        // Checks only that an adapter exists; an adapter that is switched off still counts as
        // available.
        return this.nfcAdapter != null;
    }

    @Override
    public void cancelPendingJob() {
        // Does nothing when no tag has started a poller yet.
        if (this.job != null) {
            this.job.cancel((CancellationException) null);
        }
    }

    @Override
    public boolean stopScanning() {
        if (this.job != null) {
            this.job.cancel((CancellationException) null);
        }
        // Stops tag polling first, then returns whatever the scanner's stop reports.
        return this.ebtScanner.stop();
    }

    @Override
    public Object requestEbtInfo(Protocol protocol, DiscoveredEbt ebt, Continuation<? super VerifyData> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        Iterator<Device> it = protocol.getDevices().iterator();
        if (it.hasNext()) {
            it.next().getDescription();
            throw null;
        }
        Object result = safeContinuation.getOrThrow();
        // The debug probe is notified only when the call actually suspends, following the usual
        // suspendCoroutine pattern.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Wraps onNext so that each discovered list is stored before the caller sees it. onError goes
     * to the scanner unchanged, and the scanner's startScan result is returned.
     */
    @Override
    public boolean scanEbts(Protocol protocol, Long l, Function1<? super List<DiscoveredEbt>, Unit> onNext, Function1<? super Exception, Unit> onError) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        Intrinsics.checkNotNullParameter(onError, "onError");
        final class ScanListener extends Lambda implements Function1 {
            public final void onEbtsDiscovered(List<DiscoveredEbt> discoveredEbts) {
                Intrinsics.checkNotNullParameter(discoveredEbts, "discoveredEbts");
                // toList builds a new list, so later changes to the scanner's list do not alter
                // the stored copy. onNext receives that same stored copy.
                NfcEbtReader.this.discoveredEbts = CollectionsKt.toList(discoveredEbts);
                onNext.invoke(NfcEbtReader.this.discoveredEbts);
            }

            @Override
            public Object invoke(Object obj) {
                onEbtsDiscovered((List) obj);
                return Unit.INSTANCE;
            }

            ScanListener() {
                super(1);
            }
        }
        ScanListener scanListener = new ScanListener();
        return this.ebtScanner.startScan(protocol, l, scanListener, onError);
    }

    @Override
    public Object updateEbts(List<Object> list, Function2<? super UpdateStage, ? super Float, Unit> onProgress, Continuation<? super VerifyData> continuation) {
        new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // Every call throws here, so it never suspends or reports progress through onProgress.
        throw new IllegalStateException("You must first get EBT info before updating.");
    }

    @Override
    public void setDiscoveryCallback(nfc.NfcDiscoveryCallback callback) {
        // Passing null turns off the start and finish notifications.
        this.discoveryCallback = callback;
    }

    @Override
    public void setOnNfcLost(Function0<Unit> onNfcLost) {
        Intrinsics.checkNotNullParameter(onNfcLost, "onNfcLost");
        this.onNfcLost = onNfcLost;
    }

    /**
     * These static accessors let the anonymous reader callback and the local lambda classes read
     * and replace the private fields.
     */
    public static final Function0 access$getOnNfcDetected$p(NfcEbtReader $this) {
        return $this.onNfcDetected;
    }

    public static final Function0 access$getOnNfcLost$p(NfcEbtReader $this) {
        return $this.onNfcLost;
    }

    public static final Job access$getJob$p(NfcEbtReader $this) {
        return $this.job;
    }

    public static final void access$setJob$p(NfcEbtReader $this, Job job) {
        $this.job = job;
    }

    public static final List access$getDiscoveredEbts$p(NfcEbtReader $this) {
        return $this.discoveredEbts;
    }

    public static final void access$setDiscoveredEbts$p(NfcEbtReader $this, List list) {
        $this.discoveredEbts = list;
    }
}
