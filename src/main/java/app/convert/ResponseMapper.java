/*
 * Binds a source Mapper and an Optional at creation, then maps each DocumentBinding to a
 * MappedResponse through ChallengeClient.mapDocument. The counter is only ever read, so it stays
 * at 1 and the same branch is chosen on every call.
 */
package app.convert;

import app.document.DocumentBinding;
import app.model.MappedResponse;

import functional.Mapper;
import functional.Optional;

// The counter arithmetic below only decides which branch is taken.
final class ResponseMapper implements Mapper {
    private final Mapper source;
    private final Optional optional;
    private static int sequence = 1;

    private ResponseMapper(Mapper source, Optional optional) {
        this.source = source;
        this.optional = optional;
    }

    @Override
    public final Object apply(Object obj) {
        int sequence = ResponseMapper.sequence;
        int i = sequence & 5;
        // i1 = (sequence & 5) + (sequence | 5), which equals sequence + 5. For 1 it is 6, so the
        // ternary gives 80 and the else branch runs.
        int i1 = i + (sequence ^ 5 | i);
        int i2 = i1 % 128;
        MappedResponse response;
        if ((i1 % 2 != 0 ? 40 : 80) != 80) {
            response = ChallengeClient.mapDocument(this.source, this.optional, (DocumentBinding) obj);
            try {
                int i3 = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // The input must be a DocumentBinding; any other type fails the cast before
            // mapDocument is reached.
            response = ChallengeClient.mapDocument(this.source, this.optional, (DocumentBinding) obj);
        }
        int i3 = ResponseMapper.sequence + 90 - 1;
        int i4 = i3 % 128;
        int i5 = i3 % 2;
        return response;
    }

    public static Mapper create(Mapper source, Optional optional) {
        ResponseMapper responseMapper = new ResponseMapper(source, optional);
        int sequence = ResponseMapper.sequence;
        int i = sequence & 0x55;
        int i1 = i + (sequence ^ 0x55 | i);
        int i2 = i1 % 128;
        int i3 = i1 % 2;
        return responseMapper;
    }
}
