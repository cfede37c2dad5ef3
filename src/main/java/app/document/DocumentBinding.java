package app.document;

import payload.QueryOutput;

/** The bot-protection service's answer, read from its JSON text. */
public final class DocumentBinding {
    private final QueryOutput values;

    public DocumentBinding(QueryOutput values) {
        this.values = values;
    }

    public QueryOutput getValues() {
        return values;
    }
}
