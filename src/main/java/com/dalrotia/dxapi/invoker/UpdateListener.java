/*
 * Callback for read progress: bytes read so far, the total length, and a completion flag.
 */
package com.dalrotia.dxapi.invoker;

public interface UpdateListener {
    void update(long bytesRead, long contentLength, boolean done);
}
