package app.document;

import payload.QueryOutput;
import payload.QueryResult;

/** Builds a request document: each set call appends one field, so call order is field order. */
public final class DocumentBuilder {
    private final QueryResult result = new QueryResult();

    private DocumentBuilder() {
    }

    public static DocumentBuilder builder() {
        return new DocumentBuilder();
    }

    public DocumentBuilder setText(String text) {
        result.put(text);
        return this;
    }

    public DocumentBuilder setNumber(Integer number) {
        result.put(number);
        return this;
    }

    public DocumentBuilder setLong(Long number) {
        result.put(number);
        return this;
    }

    public DocumentBuilder setChild(QueryResult child) {
        result.put(child);
        return this;
    }

    public DocumentBuilder setParams(QueryOutput params) {
        result.put(params);
        return this;
    }

    /** Appends the items as one nested list. */
    public DocumentBuilder setItems(Iterable<?> items) {
        QueryResult list = new QueryResult();
        for (Object item : items) {
            list.put(item);
        }
        return setChild(list);
    }

    public DocumentBuilder setLabels(Iterable<?> labels) {
        return setItems(labels);
    }

    public QueryResult build() {
        return result;
    }
}
