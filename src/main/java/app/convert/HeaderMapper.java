/*
 * Adapts ChallengeClient.toWindow to the Mapper interface. getInstance hands out one shared
 * instance, and apply casts its input to RetryableException and returns the Window2 that toWindow
 * builds. Nothing in the class assigns the counter after its initializer, so it stays at 1.
 */
package app.convert;

import app.rx.model.RetryableException;
import app.rx.model.Window2;

import functional.Mapper;

// The counter arithmetic below only decides which branch is taken.
final class HeaderMapper implements Mapper {
    private static int sequence = 1;
    private static final HeaderMapper INSTANCE = new HeaderMapper();

    static {
        // With sequence at 1, i is 1 + 51 - 2 = 50, which is even, so the ternary yields 95 and
        // the guarded block is skipped while the class loads.
        int i = sequence + 51 - 1 - 1;
        int i1 = i % 128;
        if ((i % 2 != 0 ? 14 : 95) != 95) {
            try {
                int i2 = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private HeaderMapper() {
    }

    public static Mapper getInstance() {
        int sequence = HeaderMapper.sequence;
        int i = sequence & 0x1b;
        int i1 = (sequence | 0x1b) & ~i;
        int i2 = i << 1;
        // i3 works out to sequence + 0x1b. For 1 that is 28, which is even, so the shared instance
        // is returned.
        int i3 = (i1 & i2) + (i1 | i2);
        int i4 = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 1) {
            return HeaderMapper.INSTANCE;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int sequence = HeaderMapper.sequence;
        int i = (sequence ^ 0x57) - ~-(-((sequence & 0x57) << 1)) - 1;
        int i1 = i % 128;
        int i2 = i % 2;
        // A non-RetryableException argument fails the cast before toWindow runs.
        Window2 window2 = ChallengeClient.toWindow((RetryableException) obj);
        int latest = HeaderMapper.sequence;
        int i3 = latest & 0x2b;
        int i4 = -(-(latest | 0x2b));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        int i6 = i5 % 128;
        int i7 = i5 % 2;
        return window2;
    }
}
