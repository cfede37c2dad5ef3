/*
 * Callback for write progress: bytes written so far, the total length, and whether writing has
 * finished.
 */
package com.dalrotia.dxapi.invoker;

public interface RequestProgressListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
