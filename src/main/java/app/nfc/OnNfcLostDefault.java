/*
 * One shared instance is created when the class loads and installed by NfcEbtReader's constructor.
 * Invoking it runs an empty body and returns Unit.
 */
package app.nfc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op handler used until a connection-lost listener is set.
final class OnNfcLostDefault extends Lambda implements Function0 {
    public static final OnNfcLostDefault INSTANCE;

    static {
        OnNfcLostDefault onNfcLostDefault = new OnNfcLostDefault();
        INSTANCE = onNfcLostDefault;
    }

    OnNfcLostDefault() {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
