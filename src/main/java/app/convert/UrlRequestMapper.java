/*
 * Pairs a TwoArgFunction with a URL and, for each TypedToken, returns whatever
 * ChallengeClient.requestWithUrl builds from the three. The counter is read but never assigned, so
 * it stays at 1.
 */
package app.convert;

import java.net.URL;

import app.rx.model.TypedToken;

import functional.Mapper;
import functional.TwoArgFunction;

// The counter arithmetic below only decides which branch is taken.
final class UrlRequestMapper implements Mapper {
    private final TwoArgFunction mapper;
    private final URL url;
    private static int sequence = 1;

    private UrlRequestMapper(TwoArgFunction mapper, URL url) {
        this.mapper = mapper;
        this.url = url;
    }

    public static Mapper create(TwoArgFunction mapper, URL url) {
        UrlRequestMapper urlRequestMapper = new UrlRequestMapper(mapper, url);
        // 1 + 45 - 2 is 44, which is even. That selects 28, so the new mapper is returned
        // directly.
        int i = sequence + 45 - 1 - 1;
        int i1 = i % 128;
        if ((i % 2 != 0 ? 66 : 28) != 28) {
            try {
                int i2 = 68 / 0;
                return urlRequestMapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return urlRequestMapper;
    }

    @Override
    public final Object apply(Object obj) {
        int sequence = UrlRequestMapper.sequence;
        // i is sequence + 0x17, here 24. The even value selects 11, so the request result is
        // returned.
        int i = (sequence ^ 0x17) + ((sequence & 0x17) << 1);
        int i1 = i % 128;
        if ((i % 2 != 0 ? 68 : 11) != 68) {
            return ChallengeClient.requestWithUrl(this.mapper, this.url, (TypedToken) obj);
        }
        ChallengeClient.requestWithUrl(this.mapper, this.url, (TypedToken) obj);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
