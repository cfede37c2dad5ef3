/*
 * Holds a ChallengeClient and applies each DigestConfig to it through
 * ChallengeClient.applyDigestConfig, returning the Result. create and apply each write the counter
 * the other reads, so the branch a call takes depends on the call before it.
 */
package app.convert;

import digest.DigestConfig;

import functional.Mapper;
import functional.Result;

// The counter arithmetic below only decides which branch is taken.
final class ResultMapper implements Mapper {
    private final ChallengeClient client;
    private static int sequence;
    private static int sequence2 = 1;

    private ResultMapper(ChallengeClient client) {
        this.client = client;
    }

    public static Mapper create(ChallengeClient client) {
        ResultMapper resultMapper = new ResultMapper(client);
        int sequence2 = ResultMapper.sequence2;
        int i = sequence2 & 0x55;
        int i1 = (sequence2 ^ 0x55 | i) << 1;
        int i2 = -((sequence2 | 0x55) & ~i);
        // i3 equals sequence2 + 0x55. From the initial 1 it is 86, which is stored in sequence;
        // because it is even, the mapper is returned directly.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return resultMapper;
        }
        try {
            int i4 = 83 / 0;
            return resultMapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int sequence = ResultMapper.sequence;
        // i is sequence + 0x5e - 1. After that first create it is 179, so sequence2 becomes 51,
        // and the odd value selects the first branch.
        int i = (sequence & 0x5e) + (sequence | 0x5e) - 1;
        sequence2 = i % 128;
        Result result;
        if ((i % 2 == 0 ? 24 : 45) != 24) {
            result = ChallengeClient.applyDigestConfig(this.client, (DigestConfig) obj);
        } else {
            result = ChallengeClient.applyDigestConfig(this.client, (DigestConfig) obj);
            try {
                int i1 = 13 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
