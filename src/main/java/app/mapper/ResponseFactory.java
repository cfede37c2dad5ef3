package app.mapper;

import payload.ParsedValue;
import payload.QueryResult;
import app.document.DocumentBuilder;

final class ResponseFactory {
    // Opaque counters; they only drive the control-flow obfuscation.
    private static int cursor = 0;
    private static int slot = 1;

    /**
     * Builds the response as text (items or null), a child of labels, then the size.
     */
    static QueryResult toResponse(ScanResult scanResult) {
        int a = slot;
        cursor = ((a & 81) + (a | 81)) % 128;
        try {
            DocumentBuilder builder = DocumentBuilder.builder();
            builder.setText((String) scanResult.getItems().orNull());
            QueryResult result = builder.setChild(DocumentBuilder.builder().setLabels(scanResult.getLabels()).build())
                    .setNumber(scanResult.getSize()).build();
            int b = cursor;
            slot = ((b & 107) + (b | 107)) % 128;
            return result;
        }
        catch (ParsedValue entityStoreError) {
            return new QueryResult();
        }
    }
}
