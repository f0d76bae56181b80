// Stand-in for Play Billing's ProxyBillingActivity (T = the external-offer result receiver, under the app's name).
// The stand-in billing never starts it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    public ResultReceiver T;
}
