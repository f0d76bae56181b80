/*
 * Sends table-invalidation notices over a binder. The remote field must be set before use, and
 * each call packs the descriptor and table names into a parcel that is recycled afterwards.
 */
package app.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationProxy implements MultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onTablesInvalidated(String[] mInvalidationTables) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            obtain.writeStringArray(mInvalidationTables);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the receiver.
            remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
