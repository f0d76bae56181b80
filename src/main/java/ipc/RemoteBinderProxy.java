/*
 * Client-side binder proxy that sends a request parcel filled by the caller as a transaction and
 * returns the reply parcel, which the caller then reads and recycles.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBinderProxy implements RemoteService, IInterface {

    public final IBinder binder;

    public RemoteBinderProxy(IBinder binder) {
        this.binder = binder;
    }

    // Sends the request over the binder and returns the reply; the request parcel is always recycled.
    public final Parcel transactAndRead(Parcel request, int methodId) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags of 0 make this a blocking call that waits for the reply.
            binder.transact(methodId, request, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply before
            // any result data.
            reply.readException();
        } catch (RuntimeException e) {
            // On a runtime exception the reply is recycled before rethrowing, so the caller gets
            // no parcel to free.
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
