package app.payload;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Encodes request values as bytes: text as UTF-8, numbers as decimal text. */
public final class RequestEncoder {
    private RequestEncoder() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encode(Long number) {
        return encode(String.valueOf(number));
    }

    /** Joins parts that are already encoded. */
    public static byte[] encode(Iterable<?> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            out.writeBytes((byte[]) part);
        }
        return out.toByteArray();
    }
}
