package app.mapper;

import app.rx.model.EmailToken;
import functional.Function2;

/** Gives an EmailToken's text. */
final class StringExtractor implements Function2 {
    private static final StringExtractor INSTANCE = new StringExtractor();

    static Function2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((EmailToken) input).getValue();
    }
}
