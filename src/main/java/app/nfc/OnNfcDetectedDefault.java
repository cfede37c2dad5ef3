/*
 * One shared instance is created when the class loads and installed by NfcEbtReader's constructor.
 * Invoking it runs an empty body and returns Unit.
 */
package app.nfc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op handler used until a detection listener is set.
final class OnNfcDetectedDefault extends Lambda implements Function0 {
    public static final OnNfcDetectedDefault INSTANCE;

    static {
        OnNfcDetectedDefault onNfcDetectedDefault = new OnNfcDetectedDefault();
        INSTANCE = onNfcDetectedDefault;
    }

    OnNfcDetectedDefault() {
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
