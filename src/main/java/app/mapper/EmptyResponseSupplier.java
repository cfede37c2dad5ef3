package app.mapper;

import payload.QueryResult;
import functional.Supplier;

/**
 * Supplies a new empty QueryResult for absent optional children.
 */
final class EmptyResponseSupplier implements Supplier {
    private static final EmptyResponseSupplier INSTANCE = new EmptyResponseSupplier();
    // Opaque counters; their parity selects branches that throw.
    private static int cursor = 0;
    private static int slot;

    static {
        slot = 1;
        int a = cursor;
        // From cursor 0, slot becomes 69, which is odd, so class initialization succeeds.
        slot = ((a & 69) + (a | 69)) % 128;
        if (slot % 2 == 0) {
            throw new NullPointerException();
        }
    }

    private EmptyResponseSupplier() {
    }

    public static Supplier getInstance() {
        int a = slot;
        // From slot 69, cursor is 186 % 128 = 58, which is even, so the instance is returned.
        cursor = ((a & 117) + (a | 117)) % 128;
        if (cursor % 2 != 0) {
            throw new NullPointerException();
        }
        return INSTANCE;
    }

    @Override
    public final Object get() {
        QueryResult response = new QueryResult();
        int a = cursor;
        // From cursor 58, slot becomes 61, which is odd, so the empty result is returned.
        slot = ((a + 3) % 128);
        if (slot % 2 == 0) {
            throw new NullPointerException();
        }
        return response;
    }
}
