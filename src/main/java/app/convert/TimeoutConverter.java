/*
 * Converts a Long amount, in the TimeUnit fixed by create, into milliseconds. The counter is never
 * assigned, so it stays at 0 and both parity tests in apply resolve the same way on every call.
 */
package app.convert;

import java.util.concurrent.TimeUnit;

import functional.Mapper;

// The counter arithmetic below only decides which branch is taken.
final class TimeoutConverter implements Mapper {
    private final TimeUnit unit;
    private static int sequence;

    private TimeoutConverter(TimeUnit unit) {
        this.unit = unit;
    }

    public static Mapper create(TimeUnit unit) {
        TimeoutConverter timeoutConverter = new TimeoutConverter(unit);
        int i = sequence + 1;
        int i1 = i % 128;
        int i2 = i % 2;
        return timeoutConverter;
    }

    @Override
    public final Object apply(Object obj) {
        // 0 + 51 is odd, so i2 is 1 and the conversion branch is taken.
        int i = TimeoutConverter.sequence + 51;
        int i1 = i % 128;
        int i2 = i % 2;
        int i3 = 0;
        if ((i2 == 0 ? 1 : 0) == 0) {
            // toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow. For SECONDS and
            // 5 it gives 5000. A null input fails at longValue.
            Long millis = this.unit.toMillis(((Long) obj).longValue());
            int sequence = TimeoutConverter.sequence;
            int i4 = sequence & 0x13;
            int i5 = sequence | 0x13;
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            int i7 = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : i3) != 1) {
                return millis;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.unit.toMillis(((Long) obj).longValue());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
