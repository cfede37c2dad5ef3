package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for remote stubs.
 */
public class BaseStub extends Binder implements IInterface {

    protected BaseStub(String descriptor) {
        // Registers this stub so queryLocalInterface with the same descriptor returns it directly,
        // without a Parcel round trip.
        attachInterface(this, descriptor);
    }

    /**
     * Codes above 0xFFFFFF are first offered to the default Binder handling;
     * other codes must carry this stub's interface token.
     * Transactions not handled by the default Binder handling go to the custom implementation.
     *
     * @param code    operation code
     * @param data    request data
     * @param reply   response
     * @param flags   flags describing oneway behaviour
     *
     * @return true if the default Binder handling took the transaction, custom implementation result otherwise
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are outside FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION and
        // include system transactions such as INTERFACE_TRANSACTION, which must skip the token
        // check.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code,  data, reply, flags))
            	return true;
        } else {
            // Throws SecurityException when the caller's token does not match this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onExtraTransact(code, data, reply, flags);
    }

    /**
     * Transaction forwarding to the custom implementation.
     * <p>
     * Default implementation always returns false.
     *
     * @param code    operation code
     * @param data    request data
     * @param reply   response
     * @param flags   flags describing oneway behaviour
     *
     * @return the behaviour as per {@link Binder#onTransact}
     */
    protected boolean onExtraTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false reports the code as unknown to the Binder framework.
        return false;
    }

    /**
     * @return itself
     */
    @Override
	public final IBinder asBinder() {
        return this;
    }
}
