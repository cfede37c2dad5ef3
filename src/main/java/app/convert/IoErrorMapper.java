/*
 * Turns an IOException into a RetryableException through ChallengeClient.toRetryable, passing
 * along the Supplier fixed at creation. create is the only way to build one. apply picks its
 * branch from a counter that nothing reassigns, so the counter stays at 1.
 */
package app.convert;

import java.io.IOException;

import app.rx.model.RetryableException;

import functional.Mapper;
import functional.Supplier;

// The counter arithmetic below only decides which branch is taken.
final class IoErrorMapper implements Mapper {
    private final Supplier handler;
    private static int sequence = 1;

    private IoErrorMapper(Supplier handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        int sequence = IoErrorMapper.sequence;
        int i = sequence & 0x73;
        // i1 equals sequence + 0x73. For 1 that is 116, which is even, so i3 is 0 and the else
        // branch below runs.
        int i1 = i - ~-(-(sequence ^ 0x73 | i)) - 1;
        int i2 = i1 % 128;
        int i3 = i1 % 2;
        int i4 = 0;
        RetryableException retryableException;
        if ((i3 != 0 ? 1 : 0) != 0) {
            retryableException = ChallengeClient.toRetryable(this.handler, (IOException) obj);
            try {
                int i5 = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            retryableException = ChallengeClient.toRetryable(this.handler, (IOException) obj);
        }
        int latest = IoErrorMapper.sequence;
        // i5 equals sequence + 0x53, here 84. It is even, so the converted exception is returned.
        int i5 = ((latest | 0x53) << 1) - (latest ^ 0x53);
        int i6 = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : i4) == 1) {
            return retryableException;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Mapper create(Supplier handler) {
        IoErrorMapper ioErrorMapper = new IoErrorMapper(handler);
        int i = sequence + 120 - 1;
        int i1 = i % 128;
        int i2 = i % 2;
        return ioErrorMapper;
    }
}
