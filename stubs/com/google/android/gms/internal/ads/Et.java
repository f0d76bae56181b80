// Stand-in for the ads SDK's mediation interstitial listener implementation (Et is the name the app's code uses);
// x is the adapter listener it forwards to. Nothing in the stand-in ads creates one.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class Et implements MediationInterstitialListener {
    public bb x;
}
