// Stand-in for the ads SDK's mediation adapter listener (bb is the name the app's code uses): c = onAdClosed, W0 = onAdOpened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface bb {
    void c() throws RemoteException;

    void W0() throws RemoteException;
}
