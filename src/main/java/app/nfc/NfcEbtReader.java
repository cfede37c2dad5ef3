/*
 * Reads and updates a tag over Android NFC reader mode, and hands Bluetooth discovery to an
 * EbtBluetoothScanner. enableReaderMode connects each NFC-A tag that is tapped and stores it as
 * connectedTag. It also starts a job that checks the connection every 500 ms and reports a lost
 * tag through onNfcLost. requestEbtInfo reads the tag's header and data area on the single tagIo
 * thread and marks that tag as verifiedTag. updateEbts accepts only that same tag, sends it the
 * server's command frames and then reads it again. Both suspend on a SafeContinuation resumed from
 * tagIo, and cancelPendingJob raises operation so that queued tag work fails at its next step.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;
import kotlin.ResultKt;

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
    private NfcAdapter nfcAdapter;
    private Function0<Unit> onNfcDetected;
    private Function0<Unit> onNfcLost;
    private List<DiscoveredEbt> discoveredEbts;
    private Job job;
    private nfc.NfcDiscoveryCallback discoveryCallback;
    /** The tag held to the phone, connected in reader mode; null when none is (or reading stopped). */
    private volatile NfcA connectedTag;
    /** The tag whose info was read last: commands go only to a tag that was read first. */
    private volatile NfcA verifiedTag;
    /** Raised by cancelPendingJob: tag work started before stops at its next command. */
    private volatile int operation;
    /** Talks to the tag off the main thread, one exchange after another over the one connection. */
    private final ExecutorService tagIo = Executors.newSingleThreadExecutor(runnable -> {
        // The thread is a daemon, so this thread alone does not keep the JVM alive.
        Thread thread = new Thread(runnable, "ebt-nfc");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * executeCommands runs on tagIo, so it posts its progress callbacks through this handler to
     * reach the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NfcEbtReader(Context context, EbtBluetoothScanner ebtBluetoothScanner, PermissionChecker permissionHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ebtBluetoothScanner, "ebtBluetoothScanner");
        Intrinsics.checkNotNullParameter(permissionHelper, "permissionHelper");
        this.context = context;
        this.ebtScanner = ebtBluetoothScanner;
        this.permissionHelper = permissionHelper;
        this.discoveredEbts = CollectionsKt.emptyList();
        // Null on a device without NFC hardware. isNfcAvailable and both reader-mode methods test
        // for that.
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        this.onNfcDetected = OnNfcDetectedDefault.INSTANCE;
        this.onNfcLost = OnNfcLostDefault.INSTANCE;
    }

    @Override
    public boolean isNfcEnabled() {
        NfcAdapter nfcAdapter;
        // False when there is no adapter or when the adapter reports NFC as switched off.
        return (this.nfcAdapter == null || (nfcAdapter = this.nfcAdapter) == null || !nfcAdapter.isEnabled()) ? false : true;
    }

    @Override
    public boolean disableReaderMode(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        NfcAdapter nfcAdapter = this.nfcAdapter;
        if (nfcAdapter != null) {
            // closeTag also clears verifiedTag, so an update after this needs a fresh
            // requestEbtInfo. Returns false and does nothing else when there is no adapter.
            nfcAdapter.disableReaderMode(activity);
            closeTag();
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
        // Stops the connection poller left over from an earlier tag before reader mode is
        // registered again.
        if (this.job != null) {
            this.job.cancel((CancellationException) null);
        }
        NfcAdapter nfcAdapter = this.nfcAdapter;
        if (nfcAdapter != null) {
            nfcAdapter.enableReaderMode(activity, new NfcAdapter.ReaderCallback() {
                @Override
                public final void onTagDiscovered(Tag tag) {
                    try {
                        // Only NFC-A tags are read; other tags the flags accept are ignored.
                        if (NfcA.get(tag) == null) {
                            return;
                        }
                        // Runs before connect(), so the listener hears of the tap even if
                        // connecting fails afterwards.
                        access$getOnNfcDetected$p(NfcEbtReader.this).invoke();
                        // A tapped tag wakes its radio, so the search starts again from here.
                        if (discoveryCallback != null) {
                            discoveryCallback.onNfcDiscoveryStarted();
                        }
                        // Only the newest tag is polled: the previous tag's job is cancelled
                        // before a new one replaces it.
                        Job currentJob = access$getJob$p(NfcEbtReader.this);
                        if (currentJob != null) {
                            currentJob.cancel((CancellationException) null);
                        }
                        NfcA nfcATag = NfcA.get(tag);
                        // A connect() failure is an IOException, which leaves connectedTag as it
                        // was; the field is set only after connect returns.
                        nfcATag.connect();
                        connectedTag = nfcATag;
                        // Checks the tag connection and reports when it is gone.
                        final class ConnectionCheck extends Lambda implements Function0 {
                            public final void run() {
                                NfcA checkedTag = nfcATag;
                                Intrinsics.checkNotNullExpressionValue(checkedTag, "nfcATag");
                                // When the tag has dropped, onNfcLost is told, and then the job
                                // that runs this very check is cancelled.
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
                        // Hands ConnectionCheck to CoroutineTimers.repeatEvery with 500L on a
                        // main-dispatcher scope. The returned Job is stored so that
                        // enableReaderMode, cancelPendingJob, stopScanning and the next tap can
                        // stop it.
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
        return this.nfcAdapter != null;
    }

    @Override
    public void cancelPendingJob() {
        // Stops only the connection poller and the tag work under way. The Bluetooth scan keeps
        // running.
        operation++;
        if (this.job != null) {
            this.job.cancel((CancellationException) null);
        }
    }

    @Override
    public boolean stopScanning() {
        if (this.job != null) {
            this.job.cancel((CancellationException) null);
        }
        // Stops the poller and then the Bluetooth scan, and returns whatever the scanner's stop()
        // returns.
        return this.ebtScanner.stop();
    }

    @Override
    public Object requestEbtInfo(Protocol protocol, DiscoveredEbt ebt, Continuation<? super VerifyData> continuation) {
        // Bridges the tagIo callback to the suspending caller. It is resumed exactly once, either
        // right here on a precondition failure or later from tagIo.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        Iterator<Device> it = protocol.getDevices().iterator();
        Device device = null;
        // Takes the first device in the protocol whose description equals the tag's protocol
        // description. If there is no match, device stays null.
        while (device == null && it.hasNext()) {
            Device candidate = it.next();
            if (Intrinsics.areEqual(candidate.getDescription(), ebt.getProtocolDescription())) {
                device = candidate;
            }
        }
        // Both values are captured now. A later tap cannot change which tag the task reads, and a
        // cancelPendingJob after this point makes the task fail.
        final NfcA tag = connectedTag;
        final int started = operation;
        if (device == null) {
            // Resuming before getOrThrow makes getOrThrow throw this exception at once instead of
            // suspending; the same happens when no tag is held.
            safeContinuation.resumeWith(ResultKt.createFailure(new IllegalArgumentException("The tag found is not a device of the protocol.")));
        } else if (tag == null) {
            safeContinuation.resumeWith(ResultKt.createFailure(new IOException("No tag is held to the phone.")));
        } else {
            tagIo.execute(() -> {
                try {
                    VerifyData verifyData = readVerifyData(tag, started);
                    // Set only after a complete, successful read. This is the tag that updateEbts
                    // will agree to write.
                    verifiedTag = tag;
                    safeContinuation.resumeWith(verifyData);
                } catch (Exception e) {
                    safeContinuation.resumeWith(ResultKt.createFailure(e));
                }
            });
        }
        // Returns COROUTINE_SUSPENDED while tagIo has not resumed yet, otherwise the VerifyData. A
        // failure that has already arrived is thrown here.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public boolean scanEbts(Protocol protocol, Long l, Function1<? super List<DiscoveredEbt>, Unit> onNext, Function1<? super Exception, Unit> onError) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        Intrinsics.checkNotNullParameter(onError, "onError");
        final class ScanListener extends Lambda implements Function1 {
            public final void onEbtsDiscovered(List<DiscoveredEbt> discoveredEbts) {
                Intrinsics.checkNotNullParameter(discoveredEbts, "discoveredEbts");
                // Stores the list built by toList as the latest result, and onNext receives that
                // same snapshot.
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
        // The Long argument and onError go to the scanner unchanged, and its result is returned as
        // it is.
        return this.ebtScanner.startScan(protocol, l, scanListener, onError);
    }

    @Override
    public Object updateEbts(List<Object> list, Function2<? super UpdateStage, ? super Float, Unit> onProgress, Continuation<? super VerifyData> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // Commands go only to the tag whose info was read, while it is still held to the phone.
        final NfcA tag = connectedTag;
        // Thrown directly, not through the continuation. A tag tapped after the last read is a new
        // NfcA object, so it fails the identity check, as does a tag closed by disableReaderMode.
        if (tag == null || tag != verifiedTag) {
            throw new IllegalStateException("You must first get EBT info before updating.");
        }
        final int started = operation;
        tagIo.execute(() -> {
            try {
                // The commands and the read that follows share one started value, so a cancel
                // between them stops the read as well.
                executeCommands(tag, list, onProgress, started);
                // What the tag holds after the commands, for the server to confirm.
                safeContinuation.resumeWith(readVerifyData(tag, started));
            } catch (Exception e) {
                // Catches IOException from the tag and the CancellationException from
                // checkNotCancelled alike, and delivers either one as the caller's failure.
                safeContinuation.resumeWith(ResultKt.createFailure(e));
            }
        });
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /** NFC Forum Type 2 READ: four pages (16 bytes) from the page given. */
    private static final byte READ = 0x30;
    /** The tag's 4-bit ACK, answered to a write. */
    private static final int ACK = 0x0A;

    /**
     * Reads the tag over its NFC-A connection: the header pages 0-3 (serial number and capability
     * container), then its whole data area, as the capability container gives its size. Each
     * 16-byte block is one hex string of the verify data, the header first.
     */
    private VerifyData readVerifyData(NfcA tag, int started) throws IOException {
        checkNotCancelled(started);
        // The page number 0 makes the tag return pages 0 to 3, which is 16 bytes.
        byte[] header = tag.transceive(new byte[]{READ, 0});
        // Capability container (page 3): magic number E1h, then version, then data area size / 8.
        if (header.length < 16 || (header[12] & 0xFF) != 0xE1) {
            throw new IOException("The tag is not an NFC Forum Type 2 tag.");
        }
        // Example: header[14] = 0x12 (18) gives 144 data bytes, so dataEnd = 160 and the loop
        // reads offsets 16, 32 and so on up to 144, which is nine blocks.
        int dataEnd = 16 + (header[14] & 0xFF) * 8;
        List<String> blocks = new ArrayList<>();
        blocks.add(hex(Arrays.copyOf(header, 16)));
        for (int offset = 16; offset < dataEnd; offset += 16) {
            checkNotCancelled(started);
            // Pages are 4 bytes long, so the page is offset / 4; offset 32 asks for page 8.
            byte[] block = tag.transceive(new byte[]{READ, (byte) (offset / 4)});
            if (block.length < 16) {
                throw new IOException("The tag answered a short block at page " + offset / 4 + ".");
            }
            // Trims the last block to the data area. With header[14] = 1, dataEnd is 24, the
            // single read at offset 16 keeps min(16, 8) = 8 bytes.
            blocks.add(hex(Arrays.copyOf(block, Math.min(16, dataEnd - offset))));
        }
        return new VerifyData(blocks);
    }

    /**
     * Sends the server's commands (each one NFC-A frame, in hex) to the tag in order. A one-byte
     * answer is the tag's ACK or NAK; a NAK stops the update. Progress runs from 5 to 80 over the
     * commands (the library reports 80 itself when they are done), on the main thread.
     */
    private void executeCommands(NfcA tag, List<Object> commands, Function2<? super UpdateStage, ? super Float, Unit> onProgress, int started) throws IOException {
        int total = commands.size();
        for (int i = 0; i < total; i++) {
            checkNotCancelled(started);
            byte[] frame = unhex(String.valueOf(commands.get(i)));
            byte[] answer = tag.transceive(frame);
            // Only a one-byte answer is judged: its low nibble must be 0x0A. Longer answers pass
            // unchecked, so an answer of 0x00 stops the update.
            if (answer.length == 1 && (answer[0] & 0x0F) != ACK) {
                throw new IOException("The tag refused command " + (i + 1) + " of " + total + ".");
            }
            // Example with four commands: 23.75, 42.5, 61.25, then 80. With no commands the loop
            // never divides by zero.
            final float progress = 5f + 75f * (i + 1) / total;
            // Posted rather than called, so the callback runs on the main thread while tagIo moves
            // on to the next command.
            mainHandler.post(() -> onProgress.invoke(UpdateStage.UPDATING, progress));
        }
    }

    private void checkNotCancelled(int started) {
        if (operation != started) {
            // Thrown on tagIo, where the task's catch turns it into the caller's failure.
            throw new CancellationException("The tag operation was cancelled.");
        }
    }

    private void closeTag() {
        NfcA tag = connectedTag;
        // Both fields are cleared before the tag closes, so a request arriving meanwhile finds no
        // tag instead of a closing one.
        connectedTag = null;
        verifiedTag = null;
        if (tag != null) {
            try {
                tag.close();
            } catch (IOException ignored) {
                // The tag has gone already.
            }
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops the sign bits of negative bytes, so (byte) 0xE1 gives
            // the digits e and 1.
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        // forDigit gives lower-case letters; using Locale.ROOT turns "e1" into "E1" whatever the
        // device language.
        return out.toString().toUpperCase(java.util.Locale.ROOT);
    }

    /** A command frame in hex; spaces and colons between bytes are allowed. */
    private static byte[] unhex(String command) throws IOException {
        // Example: "30:04" and "30 04" both become "3004", which gives the bytes 0x30 and 0x04.
        String digits = command.replaceAll("[\\s:]", "");
        // An empty command or an odd number of digits cannot form whole bytes.
        if (digits.isEmpty() || digits.length() % 2 != 0) {
            throw new IOException("Unreadable tag command: " + command);
        }
        byte[] out = new byte[digits.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(digits.charAt(2 * i), 16);
            int lo = Character.digit(digits.charAt(2 * i + 1), 16);
            // Character.digit returns -1 for a character that is not hex, such as 'G'.
            if (hi < 0 || lo < 0) {
                throw new IOException("Unreadable tag command: " + command);
            }
            // Example: "E1" gives 14 * 16 + 1 = 225, which is stored as the byte -31.
            out[i] = (byte) (hi * 16 + lo);
        }
        return out;
    }

    @Override
    public void setDiscoveryCallback(nfc.NfcDiscoveryCallback callback) {
        this.discoveryCallback = callback;
    }

    @Override
    public void setOnNfcLost(Function0<Unit> onNfcLost) {
        Intrinsics.checkNotNullParameter(onNfcLost, "onNfcLost");
        this.onNfcLost = onNfcLost;
    }

    /**
     * These static accessors let the anonymous ReaderCallback and ConnectionCheck read and set the
     * reader's private fields.
     */
    public static final Function0 access$getOnNfcDetected$p(NfcEbtReader reader) {
        return reader.onNfcDetected;
    }

    public static final Function0 access$getOnNfcLost$p(NfcEbtReader reader) {
        return reader.onNfcLost;
    }

    public static final Job access$getJob$p(NfcEbtReader reader) {
        return reader.job;
    }

    public static final void access$setJob$p(NfcEbtReader reader, Job job) {
        reader.job = job;
    }

    public static final List access$getDiscoveredEbts$p(NfcEbtReader reader) {
        return reader.discoveredEbts;
    }

    public static final void access$setDiscoveredEbts$p(NfcEbtReader reader, List list) {
        reader.discoveredEbts = list;
    }
}
