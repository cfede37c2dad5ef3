package app.mapper;

import app.document.DocumentBuilder;
import app.document.Settings;
import app.document.FlagBuilder;
import payload.QueryResult;
import functional.Optional;
import functional.TransformedIterable;
import java.util.Collection;
import java.util.Collections;

/**
 * Scan output: optional items text, a label collection and a size; equality and hashing use all
 * three.
 */
public final class ScanResult {
    private Optional<String> items;
    private Collection<String> labels;
    private int size;
    // Opaque counters; their parity selects branches that throw.
    private static int cursor = 0;
    private static int slot = 1;

    public ScanResult() {
    }

    public ScanResult(Optional<String> items, Collection<String> labels, int size) {
        this.items = items;
        this.labels = labels;
        this.size = size;
    }

    public static QueryResult toResponse(Settings query) {
        int a = slot;
        // This sets cursor to slot + 109.
        cursor = ((a + 110 - 1) % 128);
        // The five option flags map to bits 1, 2, 4, 8 and 16. For example, only the first and
        // third options set gives 5. Absent labels become an empty set, and absent texts become
        // null.
        DocumentBuilder builder = DocumentBuilder.builder()
                .setNumber(FlagBuilder.builder().put(1, query.isActive()).put(2, query.isVisible())
                        .put(4, query.isLocked()).put(8, query.isMuted()).put(16, query.isRemote())
                        .build().value())
                .setChild(DocumentBuilder.builder()
                        .setLabels((Iterable) query.getItems().map(IterableMapper.getInstance()).orElse(Collections.emptySet()))
                        .build())
                .setText((String) query.getTitle().orNull())
                .setNumber(query.getCount())
                .setText((String) query.getLabel().orNull());
        // Each RequestData is converted through RequestConverter; the order of document fields
        // must stay fixed.
        RequestData[] requests = query.getEntries();
        QueryResult result = builder.setChild(DocumentBuilder.builder()
                        .setItems(TransformedIterable.transformArray(RequestConverter.getInstance(), requests)).build())
                .setNumber((Integer) query.getLevel().orNull()).setText((String) query.getTag().orNull())
                .setLong((Long) query.getTimestamp().orNull()).setLong((Long) query.getDuration().orNull())
                .setText((String) query.getSummary().orNull()).setText(query.getLocale().toString()).build();
        int b = slot;
        cursor = ((b ^ 23) + ((b & 23) << 1)) % 128;
        if (cursor % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public final Optional<String> getItems() {
        int a = slot;
        // ((a | 62) << 1) - (a ^ 62) - 1 equals a + 61.
        cursor = (((a | 62) << 1) - (a ^ 62) - 1) % 128;
        Optional<String> items = this.items;
        int b = cursor;
        slot = ((b ^ 125) + ((b & 125) << 1)) % 128;
        if (slot % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return items;
    }

    public final int getSize() {
        int a = slot;
        // From slot 1, cursor becomes 4, which is even, so the size is returned.
        cursor = ((a + 3) % 128);
        if (cursor % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return this.size;
    }

    public final Collection<String> getLabels() {
        int a = slot;
        cursor = ((a & 19) + (a | 19)) % 128;
        Collection<String> labels = this.labels;
        if (cursor % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return labels;
    }

    @Override
    public final boolean equals(Object obj) {
        int a = slot;
        cursor = ((a & 21) + (a | 21)) % 128;
        if (this == obj) {
            // The identity check returns true before any field is compared.
            cursor = (a + 11) % 128;
            return true;
        }
        if (obj != null) {
            int b = cursor;
            slot = ((b & 85) + (b | 85)) % 128;
            // Requires the exact class, so subclasses are never equal.
            if (ScanResult.class == obj.getClass()) {
                ScanResult other = (ScanResult) obj;
                // Size is compared first because it is the cheapest check. Items and labels are
                // then compared with their own equals.
                if (this.size != other.size) {
                    int c = cursor;
                    slot = ((c & 119) + (c | 119)) % 128;
                    return false;
                }
                if (this.items.equals(other.items)) {
                    boolean equal = this.labels.equals(other.labels);
                    int c = slot;
                    cursor = ((c & 99) + (c | 99)) % 128;
                    return equal;
                }
                cursor = (slot + 47) % 128;
                int c = cursor;
                slot = ((c ^ 19) + ((c & 19) << 1)) % 128;
                return false;
            }
        }
        int d = cursor;
        slot = ((d & 27) + (d | 27)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int a = cursor;
        slot = ((a & 49) + (a | 49)) % 128;
        // Combines items, labels and size with multiplier 31, matching the fields used by equals;
        // for example, hashes 1 and 2 with size 3 give (31 + 2) * 31 + 3 = 1026.
        int result = (this.items.hashCode() * 31 + this.labels.hashCode()) * 31 + this.size;
        int b = cursor;
        slot = (((b | 62) << 1) - (b ^ 62) - 1) % 128;
        if (slot % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }
}
