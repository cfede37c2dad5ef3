package app.mapper;

import payload.QueryResult;
import app.document.DocumentBuilder;
import functional.Function2;

/**
 * Turns RequestData into a QueryResult with fields in a fixed order: name, value, count, kind.
 */
final class RequestConverter implements Function2 {
    private static final RequestConverter INSTANCE = new RequestConverter();
    // Opaque counters; their parity selects branches that throw.
    private static int cursor = 0;
    private static int slot = 1;

    static {
        int a = cursor;
        // (a & 119) + (a | 119) equals a + 119; with cursor 0 slot is 119, so class initialization
        // succeeds.
        slot = ((a & 119) + (a | 119)) % 128;
        if (slot % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    private RequestConverter() {
    }

    public static Function2 getInstance() {
        int b = slot;
        // Starting from slot 119, cursor becomes 218 % 128 = 90, which is even, so the singleton
        // is returned.
        cursor = ((b & 99) + (b | 99)) % 128;
        if (cursor % 2 != 0) {
            throw new NullPointerException();
        }
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        int c = cursor;
        // This sets slot to cursor + 81; from cursor 90 it becomes 43, which is odd, so the
        // non-throwing branch runs.
        slot = c + 82 - 1;
        slot %= 128;
        RequestData r = (RequestData) input;
        QueryResult result;
        if (slot % 2 == 0) {
            // Both branches build the same document, so the field order must change in both
            // together.
            result = DocumentBuilder.builder().setText(r.getName()).setText(r.getValue())
                    .setNumber(r.getCount()).setText(r.getKind()).build();
            throw new ArithmeticException("/ by zero");
        } else {
            result = DocumentBuilder.builder().setText(r.getName()).setText(r.getValue())
                    .setNumber(r.getCount()).setText(r.getKind()).build();
        }

        int d = slot;
        // From slot 43, cursor becomes 30, which is even, so the result is returned.
        cursor = ((d + 115) % 128);
        if (cursor % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }
}
