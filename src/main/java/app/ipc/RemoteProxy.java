package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxy implementations of remote-invocable interfaces.
 */
public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /**
     * The descriptor must match the one the remote stub enforces, or checked calls fail.
     */
    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Create a new {@link Parcel} with the interface descriptor in the first slot,
     * prepared to send a remote request.
     *
     * @return a new parcel
     */
    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Shortcut method to transact a request given its code and body parcel.
     * The body input parcel should be created using {@link #newRequestParcel}
     * <p>
     * The passed body parcel will be always recycled.<br>
     * If the call throws, the response parcel will be recycled.
     * <p>
     * Response exceptions are re-thrown if present.
     *
     * @param code            operation code
     * @param requestPayload  request data
     * @return the response parcel
     * @throws RemoteException on lower-level remote invocation exceptions
     */
    protected final Parcel transact(int code, Parcel requestPayload) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that blocks until the reply arrives.
            remote.transact(code, requestPayload, response, 0);
            // Rethrows an exception written by the remote side into the reply.
            response.readException();
        } catch (RuntimeException | RemoteException e) {
            // Any exception recycles the response before it is rethrown.
            // On success the caller owns the returned parcel and must recycle it.
            response.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch it after this call.
            requestPayload.recycle();
        }
        return response;
    }
}
