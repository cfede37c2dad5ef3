package app.mapper;

import app.payload.RequestEncoder;

/** Turns request text into the bytes that are sent. */
public final class RequestPipeline {
    public byte[] toBytes(String text) {
        return RequestEncoder.encode(text);
    }
}
