/*
 * Resolves each TypedToken against the URI fixed at creation through ChallengeClient.resolve and
 * returns its Result. create and apply exchange two counters, and each write sets up the parity
 * that the other's test expects.
 */
package app.convert;

import java.net.URI;

import app.rx.model.TypedToken;

import functional.Mapper;
import functional.Result;

// The counter arithmetic below only decides which branch is taken.
final class UriMapper implements Mapper {
    private final URI uri;
    private static int sequence;
    private static int sequence2 = 1;

    private UriMapper(URI uri) {
        this.uri = uri;
    }

    public static Mapper create(URI uri) {
        UriMapper uriMapper = new UriMapper(uri);
        int i = sequence + 26;
        // (i | -1) << 1 is -2, and -2 - ~i equals i - 1, so i1 is sequence + 25. From 0 that makes
        // sequence2 25.
        int i1 = ((i | 0xffffffff) << 1) - ~i;
        sequence2 = i1 % 128;
        int i2 = i1 % 2;
        return uriMapper;
    }

    @Override
    public final Object apply(Object obj) {
        int sequence2 = UriMapper.sequence2;
        int i = sequence2 & 0x73;
        int i1 = (sequence2 | 0x73) & ~i;
        int i2 = i << 1;
        // i3 is sequence2 + 0x73. From 25 it is 140, which is even, so the resolve branch runs.
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 0;
        if ((i4 != 0 ? 1 : 0) != 1) {
            Result resolve = ChallengeClient.resolve(this.uri, (TypedToken) obj);
            int latest = UriMapper.sequence2;
            int i6 = latest & 0x1f;
            // i7 is sequence2 + 0x1f, here 56. It is even, so the result is returned and sequence
            // is left at 56.
            int i7 = ((latest ^ 0x1f | i6) << 1) - ((latest | 0x1f) & ~i6);
            sequence = i7 % 128;
            if ((i7 % 2 != 0 ? 1 : i5) != 1) {
                return resolve;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ChallengeClient.resolve(this.uri, (TypedToken) obj);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
