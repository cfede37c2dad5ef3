package app.document;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character set the token pipeline encodes its text in. */
public final class Charsets {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
