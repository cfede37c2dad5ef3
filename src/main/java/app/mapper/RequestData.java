package app.mapper;

import payload.QueryResult;
import app.document.DocumentBuilder;
import app.document.DocumentSummary;
import app.document.FlagBuilder;
import formdata.FormParamsBuilder;

/**
 * Holds one request entry; the getters and the static converters share the class's static
 * counters.
 */
public final class RequestData {
    private String name;
    private String value;
    private String kind;
    private int count;
    // Opaque counters; their parity selects branches that throw.
    private static int cursor = 0;
    private static int slot = 1;

    public RequestData() {
    }

    public RequestData(String name, String value, String kind, int count) {
        this.name = name;
        this.value = value;
        this.kind = kind;
        this.count = count;
    }

    public final String getName() {
        int a = slot;
        cursor = ((a & 83) + (a | 83)) % 128;
        String name = this.name;
        // This sets cursor to slot + 27, overwriting the previous line; from slot 1 it is 28,
        // which is even, so the name is returned.
        cursor = ((a + 28 - 1) % 128);
        if (cursor % 2 != 0) {
            throw new NullPointerException();
        }
        return name;
    }

    public final String getValue() {
        int a = cursor;
        slot = (((a | 78) << 1) - (a ^ 78) - 1) % 128;
        String value = this.value;
        // (a ^ 3) + ((a & 3) << 1) equals a + 3; this replaces the value set two lines above.
        slot = ((a ^ 3) + ((a & 3) << 1)) % 128;
        return value;
    }

    public final String getKind() {
        int a = slot;
        cursor = ((a & 31) + (a | 31)) % 128;
        String kind = this.kind;
        // The check uses slot + 31; a different sequence of calls to other accessors can change
        // it.
        if (cursor % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        cursor = ((a ^ 93) + ((a & 93) << 1)) % 128;
        return kind;
    }

    public final int getCount() {
        int a = cursor;
        // Uses cursor + 11; from cursor 0 slot is 11, which is odd, so the count is returned.
        slot = ((a & 11) + (a | 11)) % 128;
        if (slot % 2 == 0) {
            throw new NullPointerException();
        }
        return this.count;
    }

    public static QueryResult toResponse(DocumentSummary summary) {
        int a = slot;
        cursor = ((a + 91) % 128);
        // The option flags are packed as bits 1 and 2. Missing details fall back to an empty
        // QueryResult, and a missing label becomes null text.
        QueryResult result = DocumentBuilder.builder().setNumber(summary.getPages()).setNumber(summary.getCount())
                .setNumber(FlagBuilder.builder().put(1, summary.isFirstOption()).put(2, summary.isSecondOption()).build().value())
                .setText(summary.getTitle())
                .setParams(FormParamsBuilder.create().putAll(summary.getAttributes().entrySet()).build())
                .setChild((QueryResult) summary.getDetails().map(DetailsConverter.getInstance()).orElseGet(EmptyResponseSupplier.getInstance()))
                .setText((String) summary.getLabel().orNull()).setText(summary.getSummary()).build();
        int c = slot;
        cursor = ((c & 33) + (c ^ 33 | c & 33)) % 128;
        return result;
    }
}
