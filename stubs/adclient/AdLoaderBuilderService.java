// Stand-in for the ads SDK's native-ad loader builder service (AdLoader.Builder.b); keeps the listeners it is given.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.D9;
import com.google.android.gms.internal.ads.O8;

public class AdLoaderBuilderService {
    public D9 nativeListener;
    public AdListener adListener;

    public void addNativeAdListener(D9 listener) throws RemoteException {
        nativeListener = listener;
    }

    /** The placeholder ad has no images or video, so there is nothing for the options to change. */
    public void setNativeAdOptions(O8 options) throws RemoteException {
    }
}
