/*
 * Declares a binder callback that receives invalidated table names, identified by a descriptor
 * built with dots substituted for dollar signs.
 */
package app.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onTablesInvalidated(String[] mInvalidationTables) throws RemoteException;
}
