// Stand-in for the ads SDK's native-ad assets (y9 is the name the app's code uses): s = headline, p = call to action,
// H = price, v = store, n = advertiser, u = destroy. The placeholder ad has a headline and a call to action only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class y9 {
    public String s() throws RemoteException {
        return "Placeholder ad";
    }

    public String p() throws RemoteException {
        return "Open";
    }

    public String H() throws RemoteException {
        return null;
    }

    public String v() throws RemoteException {
        return null;
    }

    public String n() throws RemoteException {
        return null;
    }

    /** Nothing is held, so nothing is released. */
    public void u() throws RemoteException {
    }
}
