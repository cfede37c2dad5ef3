package app.mapper;

import functional.Function2;

/** Turns a summary's ScanResult details into their document. */
final class DetailsConverter implements Function2 {
    private static final DetailsConverter INSTANCE = new DetailsConverter();

    static Function2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ResponseFactory.toResponse((ScanResult) input);
    }
}
